/*
 * Callback for the teenager-mode on request; success only reaches the superclass handler.
 */
package com.zebra.account.teenager

import com.zebra.biz_common.response.ResponseCallback

class TeenagerModeOnObserver : ResponseCallback<Any>() {
    override fun onResponseSucceed(data: Any?) {
        super.onResponseSucceed(data)
    }
}
