/*
 * Fetches one user's profile through RoomUserManager for userId and publishes it on
 * userProfileLiveData, keeping a copy in userInfo. Callers must set userId before calling
 * getUserProfile.
 */
package com.solrodex.im.ui.setting

import androidx.lifecycle.MutableLiveData
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UserInfo
import router.Router
import app.service.RoomUserManager

class ImSettingViewModel : BaseViewModel() {
    private val _userProfileLiveData: MutableLiveData<UserInfo> = MutableLiveData()
    var userInfo: UserInfo? = null
    val userProfileLiveData: MutableLiveData<UserInfo> get() = _userProfileLiveData
    var userId: Long = 0L

    private fun setUserInfoAndNotify(userInfo: UserInfo?) {
        this.userInfo = userInfo
        // postValue can be called from any thread and delivers to observers on the main thread;
        // when values are posted in quick succession, only the last may arrive.
        _userProfileLiveData.postValue(userInfo)
    }

    fun getUserProfile() {
        Router.get(RoomUserManager::class.java).fetchUserInfo(userId) { userInfo ->
            setUserInfoAndNotify(userInfo)
        }
    }
}
