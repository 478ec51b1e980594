/*
 * Shows a business fragment inside a bottom-anchored, full-width dialog and tunes the dialog
 * window and the system bars. onCreateDialog builds an AppCompatDialog whose window has bottom
 * gravity and match-parent size. onCreateView inflates a placeholder layout, and onViewCreated
 * swaps the fragment given to setBusinessFragment into it through the child fragment manager.
 * Window setup runs in configWindow when the dialog starts and again when focus returns, steered
 * by the overridable hooks hideNavigationBar, fullScreen, keepLayoutStable and windowDimAmount.
 */
package com.zebra.common.resource;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import com.ixdeza.widget.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DimenUtil;

public class ZbBottomDialog extends AppCompatDialogFragment {

    /**
     * Fragment placed into the placeholder; it is held only by this field and stays null until
     * setBusinessFragment is called.
     */
    private Fragment mBizFragment;


    /**
     * Called from the dialog's onStart with its window, and a null window is ignored. With the
     * default hooks, full screen and nav-bar hiding are skipped, the dim branch runs, and
     * setLayoutStable follows.
     */
    public void configWindow(Window window) {
        if (window != null) {
            if (fullScreen()) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (hideNavigationBar()) {
                DimenUtil.hideNavigationBar(window);
            }
            if (!this.hideNavigationBar()) {
                // The shade's alpha comes from the dim amount: with the default 0.65, (int)(255 *
                // 0.65) = 165, so the background is black at alpha 165.
                window.setBackgroundDrawable(new ColorDrawable(Color.argb((int) (255 * windowDimAmount()), 0, 0, 0)));
                window.setDimAmount(windowDimAmount());
                if (getActivity() != null) {
                    // This changes the host activity's window, not the dialog's: its
                    // translucent-navigation flag is cleared and its navigation bar is painted
                    // white, and no code in this class reverts either change.
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    getActivity().getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
                }
            }
            if (keepLayoutStable()) {
                // Exceptions from setLayoutStable are swallowed so that window setup never stops
                // the dialog from starting.
                try {
                    setLayoutStable();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Override to change the dim; the value feeds both setDimAmount and the background alpha, so
     * it should stay between 0 and 1.
     */
    public float windowDimAmount() {
        return 0.65f;
    }

    public Fragment getFragment() {
        return mBizFragment;
    }

    @Override
    public int getTheme() {
        return R.style.Translucent_BottomSlideDialog_FullWidth;
    }

    /**
     * Works on getDialog()'s window rather than the window passed to configWindow, and returns
     * quietly when the dialog or its window is null.
     */
    public void setLayoutStable() {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null ) {
            return;
        }
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (null != window.getDecorView()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.setDimAmount(windowDimAmount());
    }


    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The anonymous dialog runs window setup at onStart, handles the nav bar on attach and on
        // focus, and requests no title before any content is set.
        Dialog d = new AppCompatDialog(getContext(), getTheme()) {
            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (hideNavigationBar()) {
                    Window window = getWindow();
                    if (window != null) {
                        try {
                            // getView() here is the fragment's view. The three parents above it
                            // are walked without checks, so a missing or non-ViewGroup ancestor at
                            // the first two levels throws and is caught, leaving the flags
                            // unchanged; only the third level may be null.
                            ViewGroup v1 = (ViewGroup) getView().getParent();
                            View v2 = (View) v1.getParent();
                            ViewGroup v3 = (ViewGroup) v2.getParent();
                            if (null != v3) {
                                v3.setFitsSystemWindows(false);
                            }
                            v2.setFitsSystemWindows(false);
                            // With fitsSystemWindows off on those ancestors, content may lay out
                            // behind the navigation bar.
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        } catch (Exception ignore) {
                        }
                    }
                }
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }

            @Override
            public void onStart() {
                super.onStart();
                configWindow(getWindow());
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                // On regaining focus only one branch runs, so nav-bar hiding wins over the stable
                // layout when both hooks return true.
                if (hasFocus && hideNavigationBar()) {
                    DimenUtil.hideNavigationBar(getWindow());
                } else if (hasFocus && keepLayoutStable()) {
                    try {
                        setLayoutStable();
                    } catch (Exception ignore) {
                    }
                }
            }

            @Override
            public void setContentView(@NonNull View view) {
                // Window features must be requested before content is added, so both overloads
                // make the no-title request first.
                this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                super.setContentView(view);
            }

            @Override
            public void setContentView(int layoutResID) {
                this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                super.setContentView(layoutResID);
            }
        };
        Window window = d.getWindow();
        if (window != null) {
            // Bottom gravity with match-parent width and height makes the window cover the screen
            // while its content sits at the bottom.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return d;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_bottom_sheet, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A null fragment leaves the placeholder empty. The commit is asynchronous, and any
            // exception thrown while starting it is printed and swallowed.
            Fragment fragment = getFragment();
            if (fragment != null) {
                // Puts the business fragment into the placeholder container
                getChildFragmentManager().beginTransaction().replace(R.id.bottom_sheet_place_holder, fragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before the view is created; a later call only changes the field and does not
     * replace a fragment already shown.
     */
    public void setBusinessFragment(Fragment bizFragment) {
        this.mBizFragment = bizFragment;
    }

    /**
     * Hooks for subclasses; the defaults are no nav-bar hiding, no full screen and a stable
     * layout.
     */
    public boolean hideNavigationBar() {
        return false;
    }

    public boolean fullScreen() {
        return false;
    }

    public boolean keepLayoutStable() {
        return true;
    }

    /**
     * Sets or clears only the translucent-status bit and leaves other flags alone: on ORs the bit
     * in, off ANDs with its complement. A null window throws.
     */
    public static void setTransStatusBar(Window window, boolean on) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

}
