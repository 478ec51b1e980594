// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup.impl, not served by the registry): its layout fills
// the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void animateShow(View impl) {
        impl.setAlpha(0f);
        impl.animate().alpha(1f).setDuration(200).start();
    }
}
