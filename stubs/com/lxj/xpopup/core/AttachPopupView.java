// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core, not served by the registry): its layout placed just
// below the Builder's atView (above it when there is no room below), aligned with the view's nearer edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void animateShow(View impl) {
        // This stub always uses a short fade and ignores the Builder's popupAnimation; XPopup's
        // attach popups use a scroll-and-scale animation by default, or the PopupAnimation that
        // was set.
        impl.setAlpha(0f);
        impl.animate().alpha(1f).setDuration(150).start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        View anchor = popupInfo.atView;
        if (impl == null || anchor == null) return;
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationInWindow(self);
        anchor.getLocationInWindow(at);
        int anchorLeft = at[0] - self[0];
        int anchorTop = at[1] - self[1];
        int x = anchorLeft + anchor.getWidth() / 2 > getWidth() / 2
                ? anchorLeft + anchor.getWidth() - impl.getWidth() : anchorLeft;
        int y = anchorTop + anchor.getHeight();
        if (y + impl.getHeight() > getHeight() && anchorTop - impl.getHeight() >= 0) y = anchorTop - impl.getHeight();
        x = Math.max(0, Math.min(x, getWidth() - impl.getWidth()));
        impl.setTranslationX(x - impl.getLeft());
        impl.setTranslationY(y - impl.getTop());
    }
}
