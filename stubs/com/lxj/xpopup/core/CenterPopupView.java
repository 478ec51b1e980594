// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core, not served by the registry): its layout in the middle.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
