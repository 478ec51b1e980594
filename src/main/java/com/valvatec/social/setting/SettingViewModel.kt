/*
 * Sends the user's line-off and line-on requests through SettingApi. Each request uses a proxy
 * from ServiceFactory and is subscribed on the io scheduler. Each has its own ResponseCallback
 * subclass, which shows failures through ErrorMessages using the returned code and message, and on
 * success only defers to the base class. Nothing is returned to callers and no state is kept.
 */
package com.valvatec.social.setting

import com.valvatec.social.setting.api.SettingApi
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.BaseViewModel
import app.network.ErrorMessages
import router.ServiceFactory
import scheduler.RxSchedulers as AppSchedulers

class SettingViewModel : BaseViewModel() {

    /**
     * A new API proxy is made on each call. No observeOn is applied, so the observer's callbacks
     * run on whatever thread the stream emits on.
     */
    fun switchLineOff() {
        ServiceFactory
            .create(SettingApi::class.java)
            .lineOff()
            .subscribeOn(AppSchedulers.io())
            .subscribe(LineOffObserver())
    }

    fun switchLineOn() {
        ServiceFactory
            .create(SettingApi::class.java)
            .lineOn()
            .subscribeOn(AppSchedulers.io())
            .subscribe(LineOnObserver())
    }

    private class LineOffObserver : ResponseCallback<Any>() {
        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            ErrorMessages.show(code, msg)
        }

        override fun onResponseSucceed(t: Any?) {
            super.onResponseSucceed(t)
        }
    }

    private class LineOnObserver : ResponseCallback<Any>() {
        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            ErrorMessages.show(code, msg)
        }

        override fun onResponseSucceed(t: Any?) {
            super.onResponseSucceed(t)
        }
    }
}
