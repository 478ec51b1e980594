/*
 * Switches a window between drawing its content edge to edge under a transparent status bar and
 * keeping the content below the bar. Each branch reads the current system UI flags and changes
 * only its own bits, so flags already set on the decor view survive.
 */
package statusbar;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the content draw under a transparent status bar, or gives the bar back its own space.
 */
public class StatusBarUtils {
    public static void setImmersiveStatusBar(Window window, boolean immersive) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (immersive) {
            // The translucent flag would override the bar color, and the window must draw the
            // system bar background itself for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // Turning immersive off clears only LAYOUT_FULLSCREEN; LAYOUT_STABLE, the transparent
            // color and the window flags set above stay as they were.
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
