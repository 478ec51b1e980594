/*
 * Backs a one-to-one call screen and a random-match flow. Each action sends one request through
 * the request helper, using a CallApi client created for that call, then shows a toast on error
 * and posts the result to its own LiveData. The shared streamId ties the steps together: startCall
 * stores it, and the answer, reject, hangup and match-answer/hangup requests send it. When it is
 * still null they send 0. getUserProfile separately loads the user named by userId and derives
 * payer from it.
 */
package com.pelvelin.call

import androidx.lifecycle.MutableLiveData
import com.pelvelin.call.api.CallApi
import com.pelvelin.call.bean.CallReqBean
import com.pelvelin.call.bean.MatchStartReqBean
import com.pelvelin.call.bean.MatchStartRespBean
import com.pelvelin.call.bean.StartCallReqBean
import com.pelvelin.call.bean.StartCallRespBean
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UserInfo
import router.Router
import router.ServiceFactory as ApiClient
import app.network.ErrorMessages
import com.zebra.login.UserSession
import app.AppContext
import app.service.RoomUserManager
import request.request
import toast.MemeToast

class CallViewModel : BaseViewModel() {

    /**
     * Only read by getUserProfile, so it must be assigned before that call.
     */
    var userId    = 0L
    var roomId    = 0L
    var currentUser: UserInfo? = null
    /**
     * True when the loaded profile's whoPay equals the signed-in user's id; recomputed on every
     * getUserProfile result.
     */
    var payer     = false

    /**
     * Every LiveData here is written with .value, so the request and fetch callbacks must arrive
     * on the main thread.
     */
    val userProfileLiveData = MutableLiveData<UserInfo>()
    val streamIdLiveData    = MutableLiveData<Long>()
    val hangupLiveData      = MutableLiveData<Boolean>()
    val rejectLiveData      = MutableLiveData<Boolean>()
    val answerLiveData      = MutableLiveData<Boolean>()
    /** 开启匹配成功后写入头像列表；失败写 null */
    val portraitsLiveData   = MutableLiveData<List<String>>()
    /** 挂断匹配结果；失败写 false。 */
    val hangupMatchLiveData = MutableLiveData<Boolean>()
    /** 结束匹配结果；失败写 false。 */
    val endMatchLiveData    = MutableLiveData<Boolean>()
    /** 接听匹配结果；失败写 false。 */
    val matchAnswerLiveData = MutableLiveData<Boolean>()
    /**
     * Null until startCall succeeds or a caller assigns it. The stream requests below replace null
     * with 0 instead of failing locally.
     */
    var streamId    : Long? = null
    var matched     : Boolean = false
    var callStatus  = -1
    var callFlag    = -1
    var callMode    = -1
    var hintText    = ""
    var tipText     = ""
    var micEnabled  = true
    var cameraEnabled = true
    /** Set by the request page once it has opened the call on the server, and the stream id it placed the call with. */
    var callStarted = false
    var placedStreamId = 0L

    /**
     * Unlike the other error branches, this one toasts the raw server message without passing it
     * through ErrorMessages. It falls back to a fixed text only when that message is empty.
     */
    fun answerCall() {
        request({
            ApiClient.create(CallApi::class.java)
                .answerCall(CallReqBean(streamId = streamId ?: 0))
        }, success = {
            answerLiveData.value = true
        }, error = { code, msg ->
            val text = msg
            if (text.isNotEmpty()) MemeToast.showStringToast(AppContext.context, text)
            else MemeToast.showStringToast(AppContext.context,"接听失败")
            answerLiveData.value = false
        })
    }

    /** 接听匹配。 */
    fun answerMatch() {
        request({
            ApiClient.create(CallApi::class.java)
                .answerMatch(CallReqBean(streamId = streamId ?: 0))
        }, success = {
            matchAnswerLiveData.value = true
        }, error = { code, msg ->
            val ec = ErrorMessages.messageFor(code, msg)
            if (ec != null && ec.isNotEmpty()) MemeToast.showStringToast(AppContext.context, ec)
            else MemeToast.showStringToast(AppContext.context, "匹配失败")
            matchAnswerLiveData.value = false
        })
    }

    /** 结束匹配。 */
    fun endMatch() {
        // Takes no streamId. If ErrorMessages yields null or empty, no toast is shown and the
        // failure reaches the UI only through endMatchLiveData = false.
        request({
            ApiClient.create(CallApi::class.java).endMatch()
        }, success = {
            endMatchLiveData.value = true
        }, error = { code, msg ->
            val ec = ErrorMessages.messageFor(code, msg)
            if (ec != null && ec.isNotEmpty()) MemeToast.showStringToast(AppContext.context, ec)
            endMatchLiveData.value = false
        })
    }

    /**
     * Failure posts false, so observers must treat false as "reject not confirmed" rather than as
     * an event to ignore.
     */
    fun rejectCall() {
        request({
            ApiClient.create(CallApi::class.java)
                .rejectCall(CallReqBean(streamId = streamId ?: 0))
        }, success = {
            rejectLiveData.value = true
        }, error = { code, msg ->
            val ec = ErrorMessages.messageFor(code, msg)
            if (ec != null && ec.isNotEmpty()) MemeToast.showStringToast(AppContext.context, ec)
            else MemeToast.showStringToast(AppContext.context,"挂断失败")
            rejectLiveData.value = false
        })
    }

    /**
     * 挂断通话。未传 reason 时默认 "cancel"。
     */
    fun hangupCall(reason: String = "cancel") {
        // The reason travels in the request's status field; callers that omit it send "cancel".
        request({
            ApiClient.create(CallApi::class.java)
                .hangupCall(CallReqBean(streamId = streamId ?: 0, status = reason))
        }, success = {
            hangupLiveData.value = true
        }, error = { code, msg ->
            val ec = ErrorMessages.messageFor(code, msg)
            if (ec != null && ec.isNotEmpty()) MemeToast.showStringToast(AppContext.context, ec)
            else MemeToast.showStringToast(AppContext.context,"挂断失败")
            hangupLiveData.value = false
        })
    }

    /**
     * The call type sent is 2 for video and 1 for voice. On success with streamId 123, streamId
     * becomes 123 and observers get 123. A success with a null body leaves streamId null and posts
     * 0, which is the same value posted on error.
     */
    fun startCall(targetUserId: Long, video: Boolean) {
        request({
            ApiClient.create(CallApi::class.java)
                .startCall(StartCallReqBean(targetUserId, if (video) 2 else 1))
        }, success = {
            streamId = it?.streamId
            streamIdLiveData.value = it?.streamId ?: 0
        }, error = { code, msg ->
            // 40003 和 40011 不弹 toast
            if (code != 40003 && code != 40011) {
                // Here the server text is shown as-is, without ErrorMessages. The caller falls
                // back to "拨打失败" only when that text is empty.
                if (msg.isNotEmpty()) MemeToast.showStringToast(AppContext.context, msg)
                else MemeToast.showStringToast(AppContext.context,"拨打失败")
            }
            streamIdLiveData.value = 0
        })
    }

    /** 开启匹配。成功后 portraitsLiveData 写服务端返回的头像列表 */
    fun startMatch(video: Boolean) {
        // A success with no portraits posts an empty list, while an error posts null, so observers
        // can tell "no portraits" apart from failure.
        request({
            ApiClient.create(CallApi::class.java)
                .startMatch(MatchStartReqBean(callType = if (video) 2 else 1))
        }, success = {
            portraitsLiveData.value = it?.portraits ?: emptyList()
        }, error = { code, msg ->
            if (code != 40003 && code != 40011) {
                if (msg.isNotEmpty()) MemeToast.showStringToast(AppContext.context, msg)
                else MemeToast.showStringToast(AppContext.context, "开启匹配失败")
            }
            portraitsLiveData.value = null
        })
    }

    /** 挂断匹配通话。 */
    fun hangupMatch() {
        // Uses the same fallback toast text as answerMatch; a missing streamId is sent as 0.
        request({
            ApiClient.create(CallApi::class.java).hangupMatch(CallReqBean(streamId = streamId ?: 0))
        }, success = {
            hangupMatchLiveData.value = true
        }, error = { code, msg ->
            val ec = ErrorMessages.messageFor(code, msg)
            if (ec != null && ec.isNotEmpty()) MemeToast.showStringToast(AppContext.context, ec)
            else MemeToast.showStringToast(AppContext.context, "匹配失败")
            hangupMatchLiveData.value = false
        })
    }

    fun getUserProfile() {
        // currentUser and payer are set before the profile is posted, so observers reading them in
        // their callback see the new values.
        Router.get(RoomUserManager::class.java).fetchUserInfo(userId) {
            currentUser = it
            payer = it.whoPay == UserSession.getUserId()
            userProfileLiveData.value = it
        }
    }
}
