/*
 * On each popup show, runs the base handling and then posts a PopupShown event on the app event
 * bus.
 */
package com.solrodex.im.ui.conversation

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupShowEventListener : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        bus.EventBusHelper.post(
            event.Events.PopupShown()
        )
    }
}
