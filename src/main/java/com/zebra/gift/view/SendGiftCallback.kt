/*
 * Receives the result of a send-gift request for a GiftPreviewView. On success with non-null gift
 * info, it plays the view's gift animation. On failure, it shows a toast and may open the recharge
 * popup.
 */
package com.zebra.gift.view

import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.model.GiftInfo
import app.network.ErrorMessages
import app.AppContext
import app.common.ToastUtil as AppToast

class SendGiftCallback(private val info: GiftInfo?, private val view: GiftPreviewView): ResponseCallback<Void?>() {
    override fun onResponseSucceed(data: Void?) {
        info?.let {
            view.showGiftAnim(it)
        }
    }

    override fun onResponseFailed(errorCode: Int, msg: String?) {
        super.onResponseFailed(errorCode, msg)
        val string = ErrorMessages.getMessage(errorCode, msg)
        // When no message is found, the raw code is shown instead, so errorCode 500 gives
        // "code:500".
        val errorMsg = string ?: "code:$errorCode"
        AppToast.showStringToast(AppContext.get(), errorMsg)
        if (errorCode == 60003) {
            view.openHalfRecharge()
        }
    }
}
