// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core, not served by the registry): its layout across the
// bottom of the screen, sliding up when shown.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void animateShow(View impl) {
        impl.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        impl.animate().translationY(0f).setDuration(250).start();
    }
}
