// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core, not served by the registry): a popup laid over the
// activity's content. show() adds it there, inflates getImplLayoutId() once and calls onCreate(); a dimmed
// background, back press and a touch outside dismiss it as the Builder's options say.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private boolean created;
    private boolean showing;
    private boolean dismissed;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated and the popup is on screen. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void doAfterDismiss() {
    }

    /** Returns true when the popup handled the back press itself. */
    protected boolean onBackPressed() {
        return false;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return dismissed;
    }

    /** The popup's own view: getImplLayoutId() inflated. */
    protected View createImplView() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /** Where the inflated layout sits in the full-screen popup. */
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    /** Plays the opening animation of the inflated layout. */
    protected void animateShow(View impl) {
        impl.setAlpha(0f);
        impl.setScaleX(0.85f);
        impl.setScaleY(0.85f);
        impl.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return this;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(127, 0, 0, 0) : Color.TRANSPARENT);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        dismissed = false;
        if (!created) {
            popupImplView = createImplView();
            if (popupImplView != null) {
                ViewGroup.LayoutParams lp = popupImplView.getLayoutParams();
                FrameLayout.LayoutParams params = lp instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) lp
                        : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                placeImplView(params);
                popupImplView.setClickable(true);
                addView(popupImplView, params);
            }
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (!showing) return this;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (popupInfo.isRequestFocus) requestFocus();
        // The popup's animation, enableDrag, isMoveUpToKeyboard and the bar options in popupInfo
        // are never read here, so every popup gets the fixed animation of its class; in XPopup
        // those options choose the animator, allow dragging and lift the popup above the keyboard.
        if (popupImplView != null) animateShow(popupImplView);
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /**
     * In this stub the popup is removed at once and onDismiss, doAfterDismiss and the callback run
     * straight away, whereas XPopup first plays the closing animation and only then calls them.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        dismissed = true;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
        doAfterDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    private void handleBack() {
        if (onBackPressed()) return;
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            View impl = popupImplView;
            boolean outside = impl == null || event.getX() < impl.getX() || event.getX() > impl.getX() + impl.getWidth()
                    || event.getY() < impl.getY() || event.getY() > impl.getY() + impl.getHeight();
            if (outside) dismiss();
        }
        return true;
    }
}
