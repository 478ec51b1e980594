// Stand-in for XPopup's SimpleCallback (com.lxj.xpopup.interfaces, not served by the registry): told when a popup is
// created, shown, dismissed, or asked to go back.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onCreated(BasePopupView popupView) {
    }

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }

    /** Returns true when the back press was handled here and the popup stays. */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
