/*
 * Loads the personal data through the MyDataApi service and publishes it to the observing screen
 * through liveData. On failure, the message is shown as a toast only when it is non-empty.
 */
package com.zebra.account.mydata.ui

import androidx.lifecycle.MutableLiveData

import app.AppContext

import com.zebra.account.mydata.api.MyDataApi
import com.zebra.account.mydata.model.MyDataResultBean
import com.zebra.common.base.BaseViewModel

import request.request

import router.ServiceFactory

import toast.MemeToast as ToastUtils

class MyDataViewModel : BaseViewModel() {

    /**
     * Created on first access.
     */
    val liveData: MutableLiveData<MyDataResultBean> by lazy { MutableLiveData() }

    fun getPersonalData() {
        request(
            block = {
                ServiceFactory.create(MyDataApi::class.java).getPersonalData()
            },
            success = {
                liveData.value = it
            },
            error = { errorCode: Int, message: String ->
                if (message.isNotEmpty()) ToastUtils.showStringToast(AppContext.context, message)
            }
        )
    }
}
