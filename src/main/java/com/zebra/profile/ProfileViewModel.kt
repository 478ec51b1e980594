/*
 * Loads a user's profile through the suspend getProfile endpoint and publishes it to userProfile.
 * On failure it publishes null instead, and it shows a toast when ErrorMessages yields a non-empty
 * message for the error code and text.
 */
package com.zebra.profile

import androidx.lifecycle.MutableLiveData

import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UserInfoReqBean
import com.zebra.common.model.UserProfile
import router.ServiceFactory
import app.network.ErrorMessages
import app.AppContext
import request.request
import app.common.ToastUtil as ToastUtils

class ProfileViewModel : BaseViewModel() {
    var userId: Long = 0L
    var isSelf: Boolean = false
    val userProfile = MutableLiveData<UserProfile>()

    fun loadProfile(id: Long) {
        // postValue can be called from any thread, so the updates do not depend on which thread
        // request runs its callbacks on. Posting null on error lets observers tell a failed load
        // apart from a successful one.
        request(block = {
            val service = ServiceFactory.create(ProfileApiKt::class.java)
            service.getProfile(UserInfoReqBean(id, 1))
        }, success = {
            userProfile.postValue(it)
        }, error = { code, message ->
            userProfile.postValue(null)
            val msg = ErrorMessages.getMessage(code, message)
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showStringToast(AppContext.getContext(), msg)
            }
        })
    }
}
