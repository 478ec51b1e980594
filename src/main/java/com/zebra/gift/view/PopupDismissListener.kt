package com.zebra.gift.view

import com.lxj.xpopup.core.BasePopupView
import event.Events
import bus.EventDispatcher
import rf.i_2

/**
 * Posts HalfRechargeDismissed each time h runs, after the base handling.
 */
class PopupDismissListener : i_2() {
    override fun h(popupView: BasePopupView?) {
        super.h(popupView)
        EventDispatcher.post(Events.HalfRechargeDismissed())
    }
}
