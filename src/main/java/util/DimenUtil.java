/*
 * Converts dp to pixels and reports the screen size from display metrics kept in a static field.
 * The metrics are read from the system Resources on first use, and again when init is called.
 * Several methods are aliases of dp2px or getScreenWidth, while dip2px and dipToPx read the given
 * context's metrics on every call.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

/**
 * Screen sizes and dp to pixel conversion, from the display metrics.
 */
public class DimenUtil {

    private static DisplayMetrics metrics;

    /** Reads the display metrics again (after a configuration change). */
    public static void init() {
        // Resources.getSystem gives the device-wide metrics, and they are kept until init runs
        // again.
        metrics = Resources.getSystem().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        if (metrics == null) {
            init();
        }
        return metrics;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px((float) dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static float dipToPx(Context context, double dp) {
        // Unlike dip2px, this keeps the fraction: 10 dp at density 2.75 gives 27.5.
        return (float) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static void hideNavigationBar(Window window) {
        if (window == null) {
            return;
        }
        // This replaces all of the decor view's system UI flags instead of adding to them, so
        // flags set earlier, such as LAYOUT_FULLSCREEN, are cleared. IMMERSIVE_STICKY lets a swipe
        // show the bar for a moment without clearing the hide flag.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
