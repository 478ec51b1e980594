/*
 * Popup callback for the recharge popup opened by GiftPreviewView, which posts
 * HalfRechargeDismissed on the event bus after the default dismiss handling.
 */
package com.zebra.gift.view

import com.lxj.xpopup.core.BasePopupView
import event.Events
import bus.EventBusHelper as EventDispatcher
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupDismissListener : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        EventDispatcher.post(Events.HalfRechargeDismissed())
    }
}
