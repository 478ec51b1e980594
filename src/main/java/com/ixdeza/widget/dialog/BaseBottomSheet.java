package com.ixdeza.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import util.DimenUtil;

/**
 * A dialog fragment that sits at the bottom of the screen, full width. Subclasses choose the theme
 * and whether the window goes full screen, hides the navigation bar or keeps a stable layout.
 */
public class BaseBottomSheet extends AppCompatDialogFragment {

    public boolean keepLayoutStable() {
        return true;
    }

    public boolean fullScreen() {
        return false;
    }

    public boolean hideNavigationBar() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (fullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (hideNavigationBar()) {
            DimenUtil.hideNavigationBar(window);
        } else if (keepLayoutStable()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
