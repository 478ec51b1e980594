// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core, not served by the registry): the options the Builder sets.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public boolean isViewMode;
    public boolean hasNavigationBar = true;
    public boolean hasStatusBar = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isLightStatusBar;
    public boolean isRequestFocus = true;
    public PopupAnimation popupAnimation;
    public SimpleCallback xPopupCallback;
    public View atView;
}
