/*
 * Wraps the RongCloud CallPlus client in one process-wide object that outgoing commands and all
 * SDK callbacks pass through. `init` initialises the client, sets video and audio defaults and
 * installs `eventProxy` and `resultProxy` as the SDK's only listeners. Those proxies log each
 * callback and forward it to every listener in two copy-on-write lists, which screens fill through
 * the add and remove methods. `connect` logs in through RongCoreClient, and `LoginCallback` runs
 * `init` again on both success and error. Because `init` clears both lists and then adds a fresh
 * `IncomingCallListener`, listeners registered before a reconnect are dropped.
 */
package call.sdk

import android.content.Context
import android.view.SurfaceView

import cn.rongcloud.calllib.api.RCCallPlusOrder
import cn.rongcloud.callplus.api.RCCallPlusCallRecord
import cn.rongcloud.callplus.api.RCCallPlusClient
import cn.rongcloud.callplus.api.RCCallPlusCode
import cn.rongcloud.callplus.api.RCCallPlusConfig
import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView
import cn.rongcloud.callplus.api.RCCallPlusMediaType
import cn.rongcloud.callplus.api.RCCallPlusMediaTypeChangeResult
import cn.rongcloud.callplus.api.RCCallPlusPushConfig
import cn.rongcloud.callplus.api.RCCallPlusReason
import cn.rongcloud.callplus.api.RCCallPlusRecordInfo
import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView
import cn.rongcloud.callplus.api.RCCallPlusSession
import cn.rongcloud.callplus.api.RCCallPlusType
import cn.rongcloud.callplus.api.RCCallPlusUser
import cn.rongcloud.callplus.api.RCCallPlusUserSessionStatus
import cn.rongcloud.callplus.api.RCCallPlusVideoConfig
import cn.rongcloud.callplus.api.RCCallPlusVideoFps
import cn.rongcloud.callplus.api.RCCallPlusVideoResolution
import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.base.RCRTCParamsType

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Message

import com.blankj.utilcode.util.ActivityUtils

import logging.Logger
import notifier.CallNotifier

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object CallSdkManager {
    /**
     * The SDK holds one event listener and one result listener, which are the proxies below. These
     * lists fan each callback out to every registered listener; the SDK calls back on its own thread while screens
     * add and remove theirs on the main thread, so they are copy-on-write.
     */
    private val eventListeners = CopyOnWriteArrayList<IRCCallPlusEventListener>()
    private val resultListeners = CopyOnWriteArrayList<IRCCallPlusResultListener>()

    /**
     * Order matters here: the client is initialised with its config first, then the lists are
     * emptied, then the proxies and video config are set, and the incoming-call listener is added
     * last. The method can run more than once, since `LoginCallback` calls it again after every
     * connect attempt.
     */
    fun init() {
        Logger.info("CallSdkManager", "init")
        // Builds the client config with version mismatch enabled and tiny stream disabled; it is
        // applied by the `init` call just below, before any listener or video setting.
        val config = RCCallPlusConfig.Builder.create()
            .enableVersionMismatch(true)
            .enableTinyStream(false)
            .build()
        RCCallPlusClient.getInstance().init(config)
        // Clearing here means every run of `init`, including the one triggered by `connect`, drops
        // listeners that screens had added; only the listener added at the end of this method
        // survives.
        eventListeners.clear()
        resultListeners.clear()

        // 注册事件监听器
        RCCallPlusClient.getInstance().setCallPlusEventListener(eventProxy)
        // 注册结果监听器
        RCCallPlusClient.getInstance().setCallPlusResultListener(resultProxy)

        // 设置本地 <视频配置>
        val videoConfig =
            RCCallPlusVideoConfig.Builder.create().setVideoResolution(RCCallPlusVideoResolution.RESOLUTION_480_640)
                .setVideoFps(RCCallPlusVideoFps.Fps_15).setMinRate(200).setMaxRate(900).build()
        // The values above give 480x640 at 15 fps, with the bitrate kept between 200 and 900 in
        // the SDK's units; the config applies to every call made after this point.
        RCCallPlusClient.getInstance().setVideoConfig(videoConfig)
        // 设置默认音频流的音质和场景
        RCRTCEngine.getInstance().defaultAudioStream.setAudioQuality(
            RCRTCParamsType.AudioQuality.SPEECH, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM
        )
        // A new instance is created on each run, and the list was just cleared, so exactly one
        // `IncomingCallListener` is registered after `init` returns.
        addEventListener(IncomingCallListener())
    }

    /**
     * Connection is asynchronous; `LoginCallback` reports the result and re-runs `init` whether
     * the login succeeds or fails.
     */
    fun connect(token: String) {
        RongCoreClient.connect(token, LoginCallback())
    }

    /**
     * Starts a one-to-one call to a single user, whose Long id is sent as its decimal string.
     * Nothing is returned; the outcome and the new call id arrive later through
     * `resultProxy.onStartCall`. The `extra` string reaches the callee as the `extra` argument of
     * `onReceivedCall`.
     */
    fun requestCall(uid: Long, isVideo: Boolean, extra: String = "") {
        Logger.info("CallSdkManager", "requestCall -> uid: $uid, isVideo: $isVideo, extra: $extra")
        val list = ArrayList<String>()
        list.add(uid.toString())
        // Uses the builder's default push settings, so no custom push title or content is set for
        // this call.
        val pushConfig = RCCallPlusPushConfig.Builder.create().build()

        // The media type follows the flag: `isVideo = true` gives `VIDEO`, and `false` gives
        // `AUDIO`.
        RCCallPlusClient.getInstance().startCall(
            list, RCCallPlusType.PRIVATE, if (isVideo) RCCallPlusMediaType.VIDEO else RCCallPlusMediaType.AUDIO,
            pushConfig, extra
        )
    }

    /**
     * Accepts the call whose id came from `onReceivedCall`; the result is reported through
     * `resultProxy.onAccept`.
     */
    fun accept(callId: String) {
        Logger.info("CallSdkManager", "accept -> callId: $callId")
        RCCallPlusClient.getInstance().accept(callId)
    }

    /**
     * Ends the given call; the outcome is reported through `resultProxy.onHangup`, and the session
     * end through `eventProxy.onCallEnded`.
     */
    fun hangup(callId: String) {
        Logger.info("CallSdkManager", "hangup -> callId: $callId")
        RCCallPlusClient.getInstance().hangup(callId)
    }

    fun setMicrophoneEnabled(enabled: Boolean) {
        RCCallPlusClient.getInstance().enableMicrophone(enabled)
    }

    fun setSpeakerEnabled(enabled: Boolean) {
        RCCallPlusClient.getInstance().enableSpeaker(enabled)
    }

    /**
     * Maps one flag onto two separate client calls; the results come back through `onStartCamera`
     * or `onStopCamera` on the result listeners.
     */
    fun setCameraEnabled(enabled: Boolean) {
        if (enabled) {
            RCCallPlusClient.getInstance().startCamera()
        } else {
            RCCallPlusClient.getInstance().stopCamera()
        }
    }

    /**
     * Toggles the active camera; the new facing is reported through `onSwitchCamera` on the result
     * listeners.
     */
    fun switchCamera() {
        RCCallPlusClient.getInstance().switchCamera()
    }

    /**
     * Creates a new local preview surface on each call and binds it to the client, which then
     * renders the local camera into it.
     */
    fun createLocalVideoView(applicationContext: Context): SurfaceView {
        val view = RCCallPlusLocalVideoView(applicationContext)
        // `setZOrderOnTop(true)` places this `SurfaceView`'s surface above the window and above
        // other surfaces, so the local preview draws over the remote video.
        view.setZOrderOnTop(true)

        RCCallPlusClient.getInstance().setVideoView(view)
        return view
    }

    /**
     * Binds a new remote surface for one user and returns that same view for the caller to place
     * in its layout.
     */
    fun createRemoteVideoView(applicationContext: Context, uid: Long): SurfaceView {
        val uids = ArrayList<String>()
        val views = ArrayList<RCCallPlusRemoteVideoView>()

        uids.add(uid.toString())
        // Unbinds any view already attached to this uid first, so repeated calls for the same user
        // leave only the newest view bound.
        RCCallPlusClient.getInstance().removeVideoView(uids)
        // The view is keyed by the same decimal string of the uid that `requestCall` uses as the
        // user id.
        val view = RCCallPlusRemoteVideoView(uid.toString(), applicationContext, false)
        views.add(view)

        RCCallPlusClient.getInstance().setVideoView(views)
        return view
    }

    /**
     * 监听事件的代理
     */
    private val eventProxy = object : IRCCallPlusEventListener {
        /**
         * 收到通话回调
         * session: 通话的会话信息
         * extra: 发起通话时携带的附带信息
         */
        override fun onReceivedCall(session: RCCallPlusSession?, extra: String?) {
            // Safe calls keep this log line from throwing when the session is null; the missing
            // fields print as `null`.
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onReceivedCall -> callerUserId:" + session?.callerUserId + ";callId:" + session?.callId + ";mediaType" + session?.mediaType + ";extra:" + extra
            )
            // Iterating a `CopyOnWriteArrayList` walks a snapshot, so a listener that removes
            // itself or adds another during this callback does not change the current pass. An
            // exception thrown by one listener leaves this loop, and the listeners after it are
            // not called.
            eventListeners.forEach {
                it.onReceivedCall(session, extra)
            }
        }

        /**
         * 呼叫被接通
         */
        override fun onCallConnected(session: RCCallPlusSession?) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onCallConnected -> callerUserId:" + session?.callerUserId + ";callId:" + session?.callId + ";mediaType" + session?.mediaType
            )
            eventListeners.forEach {
                it.onCallConnected(session)
            }
        }

        override fun onCallEnded(session: RCCallPlusSession?, reason: RCCallPlusReason?) {
            // `toString()` on the nullable session uses Kotlin's `Any?.toString()`, so a null
            // session logs as `null` instead of throwing.
            Logger.info("CallSdkManager", "mIRCCallPlusEventListener -> onCallEnded -> session:" + session.toString() + ";reason:" + reason)
            eventListeners.forEach {
                it.onCallEnded(session, reason)
            }
        }

        // The server timestamp is passed through as the raw Long the SDK delivers; no unit
        // conversion happens here.
        override fun onCallFirstFrameTimeFromServer(firstFrameTime: Long) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onCallFirstFrameTimeFromServer -> callFirstFrameTime:$firstFrameTime"
            )
            eventListeners.forEach {
                it.onCallFirstFrameTimeFromServer(firstFrameTime)
            }
        }

        // Like the first-frame time, the start time is forwarded untouched; listeners must
        // interpret it in the SDK's units.
        override fun onCallStartTimeFromServer(startTime: Long) {
            Logger.info("CallSdkManager", "mIRCCallPlusEventListener -> onCallStartTimeFromServer -> callStartTime:$startTime")
            eventListeners.forEach {
                it.onCallStartTimeFromServer(startTime)
            }
        }

        override fun onCallTypeChanged(callId: String?, callType: RCCallPlusType?) {
            Logger.info("CallSdkManager", "mIRCCallPlusEventListener -> onCallTypeChanged -> callId:$callId;callType:$callType")
            eventListeners.forEach {
                it.onCallTypeChanged(callId, callType)
            }
        }

        // Reports the first locally rendered frame size; the listeners receive the same width and
        // height that are logged.
        override fun onFirstLocalVideoFrame(width: Int, height: Int) {
            Logger.info("CallSdkManager", "mIRCCallPlusEventListener -> onFirstLocalVideoFrame -> width:$width;height:$height")
            eventListeners.forEach {
                it.onFirstLocalVideoFrame(width, height)
            }
        }


        override fun onFirstRemoteAudioFrame(userId: String?) {
            Logger.info("CallSdkManager", "mIRCCallPlusEventListener -> onFirstRemoteAudioFrame -> userId:$userId")
            eventListeners.forEach {
                it.onFirstRemoteAudioFrame(userId)
            }
        }

        // `userId` matches the string key that `createRemoteVideoView` uses, so listeners can tie
        // this frame to the view they created.
        override fun onFirstRemoteVideoFrame(userId: String?, width: Int, height: Int) {
            Logger.info("CallSdkManager", "mIRCCallPlusEventListener -> onFirstRemoteVideoFrame -> userId:$userId;width:$width;height:$height")
            eventListeners.forEach {
                it.onFirstRemoteVideoFrame(userId, width, height)
            }
        }

        override fun onReceivedCallPlusSummaryMessage(message: Message?) {
            Logger.info("CallSdkManager", "mIRCCallPlusEventListener -> onReceivedCallPlusSummaryMessage -> message:" + message.toString())
            eventListeners.forEach {
                it.onReceivedCallPlusSummaryMessage(message)
            }
        }

        // Logs each record field separately through safe calls, so a null record prints `null` for
        // every field instead of failing.
        override fun onReceivedCallRecord(record: RCCallPlusCallRecord?) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onReceivedCallRecord -> callId:" + record?.callId + ";callerUserId:" + record?.callerUserId
                        + ";mediaType:" + record?.mediaType + ";callDirection:" + record?.callDirection + ";callSessionStatus:" + record?.callSessionStatus
                        + ";duration:" + record?.duration + ";endCallReason:" + record?.endCallReason + ";endTime:" + record?.endTime + ";"
            )
            eventListeners.forEach {
                it.onReceivedCallRecord(record)
            }
        }

        // The `transactionId` is forwarded unchanged. The same field appears in
        // `onReceivedChangeMediaTypeResult` and in the media-type result callbacks below, so
        // listeners can match the request to its outcome.
        override fun onReceivedChangeMediaTypeRequest(
            transactionId: String?, userId: String?, mediaType: RCCallPlusMediaType?
        ) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onReceivedChangeMediaTypeRequest -> transactionId:$transactionId;userId:$userId;mediaType:$mediaType;"
            )
            eventListeners.forEach {
                it.onReceivedChangeMediaTypeRequest(transactionId, userId, mediaType)
            }
        }

        override fun onReceivedChangeMediaTypeResult(
            transactionId: String?, userId: String?, mediaType: RCCallPlusMediaType?, result: RCCallPlusMediaTypeChangeResult?
        ) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onReceivedChangeMediaTypeResult -> transactionId:$transactionId;userId:$userId;mediaType:$mediaType;result:$result"
            )
            eventListeners.forEach {
                it.onReceivedChangeMediaTypeResult(transactionId, userId, mediaType, result)
            }
        }

        // `disabled` is true when the remote side has turned its camera off; it is passed through
        // as-is, together with the call and user ids.
        override fun onRemoteCameraStateChanged(callId: String?, userId: String?, disabled: Boolean) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onRemoteCameraStateChanged -> callId:$callId;userId:$userId;disabled:$disabled;"
            )
            eventListeners.forEach {
                it.onRemoteCameraStateChanged(callId, userId, disabled)
            }
        }

        override fun onRemoteMicrophoneStateChanged(callId: String?, userId: String?, disabled: Boolean) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onRemoteMicrophoneStateChanged -> callId:$callId;userId:$userId;disabled:$disabled;"
            )
            eventListeners.forEach {
                it.onRemoteMicrophoneStateChanged(callId, userId, disabled)
            }
        }

        /**
         * 远端的用户被邀请回调
         * callId 通话ID
         * inviteeUserList 被邀请的用户ID列表
         * inviterUserId 邀请者的用户ID
         */
        override fun onRemoteUserInvited(callId: String?, inviteeUserList: ArrayList<String?>?, inviterUserId: String?) {
            // The invitee list is forwarded as the same list reference to every listener, and it
            // may be null.
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onRemoteUserInvited -> callId:$callId;inviteeUserList:$inviteeUserList;inviterUserId$inviterUserId"
            )
            eventListeners.forEach {
                it.onRemoteUserInvited(callId, inviteeUserList, inviterUserId)
            }
        }

        override fun onRemoteUserStateChanged(
            callId: String?, userId: String?, status: RCCallPlusUserSessionStatus?, reason: RCCallPlusReason?
        ) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusEventListener -> onRemoteUserStateChanged -> callId:$callId;userId:$userId;status$status;reason$reason"
            )
            eventListeners.forEach {
                it.onRemoteUserStateChanged(callId, userId, status, reason)
            }
        }

        // The same map instance goes to every listener in turn, so a listener that changes it
        // affects what later listeners see.
        override fun onUserAudioLevelChanged(hashMap: HashMap<String?, Int?>?) {
            Logger.info("CallSdkManager", "mIRCCallPlusEventListener -> onUserAudioLevelChanged -> hashMap:$hashMap")
            eventListeners.forEach {
                it.onUserAudioLevelChanged(hashMap)
            }
        }


    }

    /**
     * Works like `eventProxy`, for operation results: each callback carries an `RCCallPlusCode`,
     * and the proxy forwards it without inspecting it. Successes and failures alike reach all
     * result listeners, and any listener that needs only success must check the code itself.
     */
    private val resultProxy = object : IRCCallPlusResultListener {
        override fun onAccept(code: RCCallPlusCode?, callId: String?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onAccept -> code:$code;callId:$callId;")
            resultListeners.forEach {
                it.onAccept(code, callId)
            }
        }

        override fun onCancelChangeMediaType(code: RCCallPlusCode?, callId: String?, transactionId: String?) {
            Logger.info(
                "CallSdkManager", "mIRCCallPlusResultListener -> onCancelChangeMediaType -> code:$code;callId:$callId;transactionId:$transactionId;"
            )
            resultListeners.forEach {
                it.onCancelChangeMediaType(code, callId, transactionId)
            }
        }

        override fun onDeleteAllCallRecordsFromServer(code: RCCallPlusCode?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onDeleteAllCallRecordsFromServer -> code:$code;")
            resultListeners.forEach {
                it.onDeleteAllCallRecordsFromServer(code)
            }
        }

        override fun onDeleteCallRecordsFromServer(code: RCCallPlusCode?, callIds: List<String?>?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onDeleteCallRecordsFromServer -> code:$code;callIds:$callIds;")
            resultListeners.forEach {
                it.onDeleteCallRecordsFromServer(code, callIds)
            }
        }

        override fun onGetAvailableCallRecordsFromServer(code: RCCallPlusCode?, recordList: List<RCCallPlusCallRecord?>?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onGetAvailableCallRecordsFromServer -> code:$code;recordList:$recordList;")
            resultListeners.forEach {
                it.onGetAvailableCallRecordsFromServer(code, recordList)
            }
        }

        override fun onGetCallRecordsFromServer(code: RCCallPlusCode?, record: RCCallPlusRecordInfo?) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusResultListener -> onGetCallRecordsFromServer -> code:" + code + ";record:" + record.toString() + ";"
            )
            resultListeners.forEach {
                it.onGetCallRecordsFromServer(code, record)
            }
        }

        override fun onHangup(code: RCCallPlusCode?, callId: String?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onHangup -> code:$code;callId:$callId;")
            resultListeners.forEach {
                it.onHangup(code, callId)
            }
        }

        override fun onInvite(code: RCCallPlusCode?, callId: String?, userIds: List<String?>?, userList: List<RCCallPlusUser?>?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onInvite -> code:$code;callId:$callId;userIds:$userIds;userList:$userList")
            resultListeners.forEach {
                it.onInvite(code, callId, userIds, userList)
            }
        }

        override fun onJoinCall(code: RCCallPlusCode?, callId: String?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onJoinCall -> code:$code;callId:$callId;")
            resultListeners.forEach {
                it.onJoinCall(code, callId)
            }
        }

        override fun onReplyChangeMediaType(code: RCCallPlusCode?, callId: String?, transactionId: String?, isAgreed: Boolean) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusResultListener -> onReplyChangeMediaType -> code:$code;callId:$callId;transactionId:$transactionId;isAgreed:$isAgreed;"
            )
            resultListeners.forEach {
                it.onReplyChangeMediaType(code, callId, transactionId, isAgreed)
            }
        }

        override fun onRequestChangeMediaType(
            code: RCCallPlusCode?, callId: String?, transactionId: String?, mediaType: RCCallPlusMediaType?
        ) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusResultListener -> onRequestChangeMediaType -> code:$code;callId:$callId;transactionId:$transactionId;mediaType:$mediaType;"
            )
            resultListeners.forEach {
                it.onRequestChangeMediaType(code, callId, transactionId, mediaType)
            }
        }

        // `busyUserList` comes with the start result and is forwarded as given; it may be null or
        // empty.
        override fun onStartCall(code: RCCallPlusCode?, callId: String?, busyUserList: List<RCCallPlusUser?>?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onStartCall -> code:$code;callId:$callId;busyUserList:$busyUserList")
            resultListeners.forEach {
                it.onStartCall(code, callId, busyUserList)
            }
        }

        override fun onStartCamera(code: RCCallPlusCode?, mirror: Boolean) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onStartCamera -> code:$code;mirror:$mirror;")
            resultListeners.forEach {
                it.onStartCamera(code, mirror)
            }
        }

        override fun onStopCamera(code: RCCallPlusCode?) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onStopCamera -> code:$code")
            resultListeners.forEach {
                it.onStopCamera(code)
            }
        }

        override fun onSwitchCamera(code: RCCallPlusCode?, isFrontCamera: Boolean) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onSwitchCamera -> code:$code;isFrontCamera:$isFrontCamera;")
            resultListeners.forEach {
                it.onSwitchCamera(code, isFrontCamera)
            }
        }

        // The interface declares two variants of `onGetCallRecordsFromServer`, and of
        // `onStartCamera` and `onSwitchCamera`. Each variant is forwarded only to the matching
        // overload on the listeners, so a listener receives whichever variant the SDK invokes.
        override fun onGetCallRecordsFromServer(code: RCCallPlusCode?, record: RCCallPlusRecordInfo?, order: RCCallPlusOrder?) {
            Logger.info(
                "CallSdkManager",
                "mIRCCallPlusResultListener -> onGetCallRecordsFromServer -> code:" + code + ";record:" + record.toString() + ";order:" + order + ";"
            )
            resultListeners.forEach {
                it.onGetCallRecordsFromServer(code, record, order)
            }
        }

        // Carries the camera id in addition to the mirror flag of the shorter `onStartCamera`.
        override fun onStartCamera(code: RCCallPlusCode?, cameraId: Int, mirror: Boolean) {
            Logger.info("CallSdkManager", "mIRCCallPlusResultListener -> onStartCamera -> code:$code;cameraId:$cameraId;mirror:$mirror;")
            resultListeners.forEach {
                it.onStartCamera(code, cameraId, mirror)
            }
        }

        // This variant adds the camera id and the mirror state to the front-camera flag of the
        // shorter overload.
        override fun onSwitchCamera(code: RCCallPlusCode?, cameraId: Int, mirror: Boolean, isFrontCamera: Boolean) {
            Logger.info(
                "CallSdkManager", "mIRCCallPlusResultListener -> onSwitchCamera -> code:$code;cameraId:$cameraId;mirror:$mirror;isFrontCamera:$isFrontCamera;"
            )
            resultListeners.forEach {
                it.onSwitchCamera(code, cameraId, mirror, isFrontCamera)
            }
        }
    }

    /**
     * Both terminal outcomes re-run `init`, so the client, proxies and incoming-call listener are
     * set up again after either a successful or a failed login.
     */
    private class LoginCallback : IRongCoreCallback.ConnectCallback() {
        /**
         * Only logs the database status; it does not trigger `init`.
         */
        override fun onDatabaseOpened(status: IRongCoreEnum.DatabaseOpenStatus?) {
            Logger.info("CallSdkManager", "login -> onDatabaseOpened " + status?.value)
        }

        /**
         * `init` still runs on failure, so the client stays configured even without a connection,
         * and listener lists are cleared here too.
         */
        override fun onError(code: IRongCoreEnum.ConnectionErrorCode?) {
            Logger.info("CallSdkManager", "login -> onError " + code?.value + ", " + code?.name)
            init()
        }

        override fun onSuccess(userId: String?) {
            Logger.info("CallSdkManager", "login -> onSuccess $userId")
            init()
        }
    }

    /**
     * Null is ignored, and a listener equal to one already present is not added twice, so each
     * registered listener is notified once per event.
     */
    fun addEventListener(listener: IRCCallPlusEventListener?) {
        if (listener == null) {
            return
        }
        // 已经存在
        if (eventListeners.contains(listener)) {
            return
        }
        eventListeners.add(listener)
    }

    /**
     * `init` adds no result listener, so this list is empty until a screen registers one, and it
     * is emptied again by each `init`.
     */
    fun addResultListener(listener: IRCCallPlusResultListener?) {
        if (listener == null) {
            return
        }
        // 已经存在
        if (resultListeners.contains(listener)) {
            return
        }
        resultListeners.add(listener)
    }

    /**
     * Removing null or a listener that was never added does nothing; removal uses `equals`, as the
     * `contains` check in the add methods does.
     */
    fun removeEventListener(listener: IRCCallPlusEventListener?) {
        if (listener == null) {
            return
        }
        if (!eventListeners.contains(listener)) {
            return
        }
        eventListeners.remove(listener)
    }

    /**
     * Mirrors `removeEventListener` for result listeners; screens should call it when they stop
     * wanting results, or their listener keeps receiving them until the next `init`.
     */
    fun removeResultListener(listener: IRCCallPlusResultListener?) {
        if (listener == null) {
            return
        }
        if (!resultListeners.contains(listener)) {
            return
        }
        resultListeners.remove(listener)
    }

    /**
     * Registered by `init` to surface incoming calls through `CallNotifier` when no call screen is
     * already in front.
     */
    class IncomingCallListener : IRCCallPlusEventListener {
        override fun onReceivedCall(callSession: RCCallPlusSession, extra: String?) {
            Logger.info("CallSdkManager", "onReceivedCall  callSession:$callSession;extra$extra")

            val topActivity = ActivityUtils.getTopActivity()
            // When there is no top activity, the class name becomes an empty string, which does
            // not contain `CallActivity`, so the notifier is still called.
            val topClass = topActivity?.localClassName ?: ""
            // The check is a substring match on the local class name, so any top activity whose
            // name contains `CallActivity` suppresses the notification.
            if (topClass.contains("CallActivity")) {
                return
            }

            // The caller id must parse as a Long, which matches the decimal ids that `requestCall`
            // sends; a non-numeric id throws `NumberFormatException` here. The media argument is 2
            // only for `VIDEO` and 1 for any other type, so an audio call passes 1. A null `extra`
            // becomes an empty string.
            CallNotifier.showIncomingCall(
                ActivityUtils.getTopActivity(),
                callSession.callerUserId.toLong(),
                if (callSession.mediaType != RCCallPlusMediaType.VIDEO) 1 else 2,
                3,
                callSession.callId,
                extra ?: ""
            )
        }
    }

    /**
     * Unbinds the remote view of one user; the uid becomes the same decimal-string key that
     * `createRemoteVideoView` used.
     */
    fun removeRemoteVideoView(uid: Long) {
        RCCallPlusClient.getInstance().removeVideoView(arrayOf(uid.toString()).toList())
    }

    /**
     * Unbinds two users' views in a single client call, using the same uid-to-string keys.
     */
    fun removeRemoteVideoViews(uid1: Long, uid2: Long) {
        RCCallPlusClient.getInstance().removeVideoView(arrayOf(uid1.toString(), uid2.toString()).toList())
    }
}
