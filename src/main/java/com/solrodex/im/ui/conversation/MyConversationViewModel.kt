/*
 * Backs a conversation screen: it loads the peer's profile, sends moderation requests and loads
 * heart scores. The profile is fetched through a RoomUserManager from Router and published on
 * userProfileLiveData. Kick, ban speaking, blacklist, account ban and message delete each send an
 * ImApi request on the io scheduler, paired with a nested callback that toasts success text or the
 * handled error. Heart scores go to heartScoresLiveData, with the loading flag blocking
 * overlapping requests. userId is the shared key read by the profile fetch and its two aliases, so
 * it must be set first.
 */
package com.solrodex.im.ui.conversation

import androidx.lifecycle.MutableLiveData
import com.solrodex.im.api.ImApi
import com.solrodex.im.model.ImDeleteMessageReqBean
import com.solrodex.im.model.ImHeartScoreReqBean
import com.solrodex.im.model.ImReqBean
import com.zebra.biz_common.response.ApiListResponse
import com.zebra.biz_common.response.BaseResponseCallback
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UserInfo
import app.common.ToastUtil
import router.Router
import app.network.ErrorMessages
import rx.schedulers.Schedulers
import router.ServiceFactory
import app.service.RoomUserManager

class MyConversationViewModel : BaseViewModel() {

    /**
     * Zero means no user has been set, which isInvalid reports; getUserProfile, uId and
     * conversationId all read this one value.
     */
    var userId = 0L
    /**
     * uId and conversationId are read-only aliases of userId, so the conversation is keyed by the
     * peer's user id.
     */
    val uId: Long get() = userId
    val conversationId: Long get() = userId
    fun isInvalid(): Boolean = userId == 0L
    var userInfo: UserInfo? = null
    var isPending: Boolean = false

    /**
     * Stores and publishes the profile; postValue rather than setValue lets this run on whatever
     * thread fetchUserInfo calls back on, and a null profile is stored and posted as is.
     */
    private fun postUserProfile(userInfo: UserInfo?) {
        this.userInfo = userInfo
        userProfileLiveData.postValue(userInfo)

    }

    fun getUserProfile() {
        var roomUserManager = Router.getService(RoomUserManager::class.java)
        // userId is read when the fetch starts, so changing it later does not redirect a fetch
        // already sent.
        roomUserManager.fetchUserInfo(userId) { userInfo -> postUserProfile(userInfo) }
    }

    val userProfileLiveData = MutableLiveData<UserInfo?>()


    /**
     * The room id goes into ImReqBean, and the caller-supplied toast text is shown only on
     * success.
     */
    fun kickOutUser2(roomId: Long, toast: String) {
        // subscribeOn(Schedulers.io()) runs the request on the io scheduler; no observeOn follows,
        // so the callback methods are not moved to the main thread here.
        ServiceFactory.create(ImApi::class.java)
            .kickOutUser(ImReqBean(roomId))
            .subscribeOn(Schedulers.io())
            .subscribe(KickOutCallback(toast))
    }

    /**
     * Holds its success text per instance so one class serves any wording the caller passes.
     */
    class KickOutCallback(private val toastText: String) : ResponseCallback<Void>() {
        override fun onResponseSucceed(data: Void?) {
            super.onResponseSucceed(data)
            ToastUtil.showToast(toastText)
        }

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            // handleError turns the code and message into display text; a null or empty result
            // shows no toast, and the other moderation callbacks follow the same rule.
            val error = ErrorMessages.handleError(code, msg)
            if (!error.isNullOrEmpty()) {
                ToastUtil.showToast(error)
            }
        }
    }

    fun banSpeaking2(roomId: Long, toastText: String) {
        ServiceFactory.create(ImApi::class.java)
            .banSpeaking(ImReqBean(roomId))
            .subscribeOn(Schedulers.io())
            .subscribe(BanSpeakingCallback(toastText))
    }

    class BanSpeakingCallback(private val toastText: String) : ResponseCallback<Void>() {
        override fun onResponseSucceed(data: Void?) {
            super.onResponseSucceed(data)
            ToastUtil.showToast(toastText)
        }

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            val error = ErrorMessages.handleError(code, msg)
            if (!error.isNullOrEmpty()) {
                ToastUtil.showToast(error)
            }
        }
    }

    /**
     * Sends the user id in the same ImReqBean type that the room-based calls use for a room id.
     */
    fun blackUser2(uid: Long) {
        ServiceFactory.create(ImApi::class.java)
            .blackUser(ImReqBean(uid))
            .subscribeOn(Schedulers.io())
            .subscribe(BlackUserCallback())
    }

    class BlackUserCallback : ResponseCallback<Void>() {
        override fun onResponseSucceed(data: Void?) {
            super.onResponseSucceed(data)
            ToastUtil.showToast("用户已加入黑名单")
        }

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            val error = ErrorMessages.handleError(code, msg)
            if (!error.isNullOrEmpty()) {
                ToastUtil.showToast(error)
            }
        }
    }

    fun banUser2(uid: Long) {
        ServiceFactory.create(ImApi::class.java)
            .banUser(ImReqBean(uid))
            .subscribeOn(Schedulers.io())
            .subscribe(BanUserCallback())
    }

    class BanUserCallback : ResponseCallback<Void>() {
        override fun onResponseSucceed(data: Void?) {
            super.onResponseSucceed(data)
            ToastUtil.showToast("用户已封号")
        }

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            val error = ErrorMessages.handleError(code, msg)
            if (!error.isNullOrEmpty()) {
                ToastUtil.showToast(error)
            }
        }
    }

    /**
     * The request bean carries both the user id and the message id string.
     */
    fun deleteMessage2(uid: Long, msgId: String) {
        ServiceFactory.create(ImApi::class.java)
            .deleteMessage(ImDeleteMessageReqBean(uid, msgId))
            .subscribeOn(Schedulers.io())
            .subscribe(DeleteMessageCallback())
    }

    class DeleteMessageCallback : ResponseCallback<Void>() {
        override fun onResponseSucceed(data: Void?) {
            super.onResponseSucceed(data)
            ToastUtil.showToast("该消息已删除")
        }

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            val error = ErrorMessages.handleError(code, msg)
            if (!error.isNullOrEmpty()) {
                ToastUtil.showToast(error)
            }
        }
    }


    // Set while a heart score request is in flight, so requests do not overlap
    var loading = false

    /**
     * Holds the list from the latest successful heart score load; a failed load leaves the
     * previous value in place.
     */
    val heartScoresLiveData = MutableLiveData<List<UserInfo>?>()

    /**
     * Drops the call while a load is in flight or when uid is empty; for example, calling with [1,
     * 2] and then with [3] before the first answer means [3] is never requested. An empty list
     * returns before loading is set, so the flag stays false.
     */
    fun loadHeartScores(uid: List<Long>) {
        if (loading) {
            return
        }

        if (uid.isEmpty()) {
            return
        }

        loading = true

        // toMutableList copies uid, so later edits to the caller's list do not reach the request
        // bean.
        ServiceFactory.create(ImApi::class.java)
            .getHeartScores(ImHeartScoreReqBean(uid.toMutableList()))
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseResponseCallback<UserInfo>() {
                override fun onResponseSucceed(response: ApiListResponse<UserInfo>) {
                    super.onResponseSucceed(response)
                    heartScoresLiveData.postValue(response.list)
                    loading = false
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                    // Failure must clear loading as well, or every later call would stop at the
                    // first check.
                    loading = false
                    ErrorMessages.handleError(code, msg)
                }
            })
    }
}
