/*
 * Each request method builds its service through ServiceFactory and runs it on the IO scheduler.
 * The three methods with results observe on the main thread and store the response in a LiveData
 * that the screen observes. loadCustomMsg goes through the ChatApi router service instead, and the
 * unread report and the group leave ignore their results. Only onResponseSucceed is overridden, so
 * a failed request leaves each LiveData at its last value.
 */
package com.valvatec.social

import androidx.lifecycle.MutableLiveData
import app.service.ChatApi
import com.solrodex.im.api.ImApi
import com.zebra.account.ProfileService
import com.zebra.account.ProfileSignBean
import com.zebra.account.ProfileSignResultBean
import com.zebra.account.UnreadCount
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.CustomMsgData
import com.zebra.common.sollatix.ActivityBannerBean
import router.Router
import router.ServiceFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The main screen's requests: the daily sign-in list and sign, the greet-menu banners, the custom
 * greeting messages, the IM unread report and leaving the square group.
 */
class MainViewModel : BaseViewModel() {

    val signLiveData = MutableLiveData<ProfileSignBean>()
    val signResultLiveData = MutableLiveData<ProfileSignResultBean>()
    val bannerLiveData = MutableLiveData<List<ActivityBannerBean>>()
    val customMsgLiveData = MutableLiveData<CustomMsgData>()

    fun loadSignList() {
        ServiceFactory.create(ProfileService::class.java).getSignList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<ProfileSignBean>() {
                override fun onResponseSucceed(response: ProfileSignBean?) {
                    // The response is stored as given, so observers can receive null here.
                    signLiveData.value = response
                }
            })
    }

    fun sign2() {
        ServiceFactory.create(ProfileService::class.java).sign()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<ProfileSignResultBean>() {
                override fun onResponseSucceed(response: ProfileSignResultBean?) {
                    signResultLiveData.value = response
                }
            })
    }

    fun loadActivityBanners() {
        ServiceFactory.create(ProfileService::class.java).getActivityBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<List<ActivityBannerBean>>() {
                override fun onResponseSucceed(response: List<ActivityBannerBean>?) {
                    // Unlike the other results, a null banner list is replaced with an empty one,
                    // so observers of this path get a list.
                    bannerLiveData.value = response ?: emptyList()
                }
            })
    }

    fun loadCustomMsg() {
        // If Router returns no ChatApi service, nothing is requested and customMsgLiveData keeps
        // its value.
        Router.getService(ChatApi::class.java)?.fetchCustomData { customMsgLiveData.value = it }
    }

    fun reportUnreadCount(count: Int) {
        // The callback overrides no method and no observeOn is set, so the result reaches no
        // LiveData.
        ServiceFactory.create(ProfileService::class.java).unreadCount(UnreadCount(count))
            .subscribeOn(Schedulers.io())
            .subscribe(ResponseCallback<ProfileSignResultBean>())
    }

    fun leaveGroup3() {
        ServiceFactory.create(ImApi::class.java).leaveGroup()
            .subscribeOn(Schedulers.io())
            .subscribe(ResponseCallback<Void>())
    }
}
