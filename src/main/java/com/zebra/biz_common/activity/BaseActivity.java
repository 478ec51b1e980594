/*
 * A shared AppCompatActivity base that sets up the toolbar, keeps an optional immersive
 * full-screen mode applied and wraps several lifecycle callbacks. The activity itself is the
 * Runnable posted on its Handler. After setImmersive has run, each window-focus gain reposts run
 * 200 ms later to reapply the immersive flags, and focus loss or onStop cancels that post.
 * cleanupUi restores the system UI and clears every Handler message; onPause runs it when
 * finishing, and onDestroy runs it only if onPause did not. onCreate drops every fragment the
 * system restored, and permission results are forwarded to PermissionManager.
 */
package com.zebra.biz_common.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixdeza.widget.R;
import com.zebra.biz_common.AppResources;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import permission.PermissionManager;

import statusbar.StatusBarUtils;

import java.util.List;

/**
 * activity基类
 */
public class BaseActivity extends AppCompatActivity implements Runnable {
    public final String className;
    public boolean finishingInPause;
    /**
     * Set only by setImmersive and never cleared in this class; once true, every focus gain
     * schedules run().
     */
    public boolean immersive;
    /**
     * Read by setupToolbar and setupToolbarWithColors: when false, they still install the toolbar
     * as the action bar but hide it and skip the title and icon.
     */
    public boolean toolbarEnabled = true;
    public boolean statusBarEnabled = true;

    public final Handler handler;

    {
        className = getClass().getSimpleName();
        // The no-argument Handler binds to the looper of the constructing thread, which is the
        // main thread when the framework creates the activity.
        handler = new Handler();
    }

    public void showSystemUi() {
        // A visibility of 0 clears all the flags setImmersive set, bringing the status and
        // navigation bars back.
        getWindow().getDecorView().setSystemUiVisibility(0);
    }

    public void hideActionBar() {
        getSupportActionBar().hide();
    }

    public void setupToolbarWithBack(Toolbar toolbarView, String title, boolean hasBackAction) {
        setupToolbar(toolbarView, title);
        if (hasBackAction)
            toolbarView.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
    }

    public final void cleanupUi() {
        showSystemUi();

        // A null token removes every pending callback and message, including a delayed run() that
        // would otherwise re-enter immersive mode after cleanup.
        handler.removeCallbacksAndMessages(null);
    }

    public void setImmersive() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        immersive = true;
        StatusBarUtils.setImmersiveStatusBar(getWindow(), true);
    }

    public void setStatusBarEnabled(boolean statusBarEnabled) {
        this.statusBarEnabled = statusBarEnabled;
    }

    public void setToolbarRightImage(int iconRes) {
        final ImageView imageView = (ImageView) findViewById(R.id.toolbar_right_image);
        if (imageView != null) {
            imageView.setImageResource(iconRes);
            // An iconRes of 0 clears the image and hides the view, so setToolbarRightImage(0)
            // removes the right icon.
            imageView.setVisibility(iconRes == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setToolbarRightImageDrawable(Drawable drawable) {
        final ImageView imageView = (ImageView) findViewById(R.id.toolbar_right_image);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setToolbarRightImageClickListener(View.OnClickListener onClickListener) {
        final ImageView imageView = (ImageView) findViewById(R.id.toolbar_right_image);
        if (imageView != null) {
            imageView.setOnClickListener(onClickListener);
        }
    }

    public void setupToolbar(Toolbar toolbar, String title) {
        // setSupportActionBar must come first so that getSupportActionBar returns this toolbar's
        // bar before it is hidden or shown.
        setSupportActionBar(toolbar);
        if(!toolbarEnabled) {
            getSupportActionBar().hide();
            return;
        }
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        // Layouts with a toolbar_title view get the text there; otherwise the title is handed to
        // the action bar.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        } else {
            getSupportActionBar().setTitle(title);
        }
        toolbar.setNavigationIcon(AppResources.Drawables.nav_icon_back);
    }

    public void setupToolbarWithColors(Toolbar toolbar, String title, @DrawableRes int icon, @ColorRes int color) {
        setSupportActionBar(toolbar);
        if(!toolbarEnabled) {
            getSupportActionBar().hide();
            return;
        }
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        final TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        // Unlike setupToolbar, this requires a toolbar_title view in the current layout; the text
        // color is looked up from the given color resource id.
        toolbarTitle.setTextColor(getResources().getColor(color));
        toolbarTitle.setText(title);
        toolbar.setNavigationIcon(icon);
    }

    public void setupToolbarWithListener(Toolbar toolbar, String title, View.OnClickListener listener) {
        setupToolbar(toolbar, title);
        if (listener != null)
            toolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate and the fragment cleanup sit in a try whose catch ignores the exception,
        // so a failure here still lets onCreate return normally.
        try {
            super.onCreate(savedInstanceState);

            // drop fragments restored by the system
            FragmentManager manager = getSupportFragmentManager();
            if (manager != null) {
                int count = manager.getBackStackEntryCount();
                List<Fragment> fragments = manager.getFragments();

                // Every fragment the manager holds after super.onCreate is removed in one
                // transaction; commitAllowingStateLoss lets the commit go through even after state
                // has been saved.
                if (count > 0 || (fragments != null && fragments.size() > 0)) {
                    final FragmentTransaction transaction = manager.beginTransaction();
                    int size = fragments.size();
                    for (int i = 0; i < size; i++) {
                        transaction.remove(fragments.get(i));
                    }
                    transaction.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {

        }
        if (!finishingInPause) {
            cleanupUi();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            finishingInPause = true;
            cleanupUi();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The superclass handles the results first; PermissionManager then receives them along
        // with this activity.
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {

        }
    }

    @Override
    public void onStop() {
        // Cancels a pending run() before the activity stops, so the immersive flags are not
        // reapplied while it is not visible.
        handler.removeCallbacks(this);

        try {
            super.onStop();
        } catch (Exception e) {

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (!immersive) {
            return;
        }

        if (hasFocus) {
            // Removing before posting keeps at most one run() pending; two quick focus gains leave
            // a single call 200 ms after the last one.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 200);
        } else {
            handler.removeCallbacks(this);
        }
    }

    public void setTransparentStatusBar() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } catch (Exception e) {}
    }

    @Override
    public void run() {
        setImmersive();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        try {
            TextView tv = (TextView) findViewById(R.id.toolbar_title);
        } catch (Exception e) { }
    }
}
