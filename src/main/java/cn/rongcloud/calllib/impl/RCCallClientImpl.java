/*
 * Runs the call client as a singleton state machine that all call operations share. Most public
 * methods validate their arguments, report them through CallReportUtil, and queue a numbered event
 * with a wrapping callback; the current state (idle, incoming, inviting, connecting, connected,
 * disconnecting or a push variant) decides what happens. Events no state takes come back through
 * unhandledMessage, which fails their callbacks with CALL_ILLEGAL_STATE. Record and session
 * queries go straight to CallSignalManager, and stream and room calls go straight to RTCManager.
 * initCall must supply the application context before local streams can be created.
 */
package cn.rongcloud.calllib.impl;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallAudioVideoStream;
import cn.rongcloud.calllib.api.RCCallCameraOutputStream;
import cn.rongcloud.calllib.api.RCCallConfig;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallRecord;
import cn.rongcloud.calllib.api.RCCallTimeInfo;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCHasCallStatus;
import cn.rongcloud.calllib.api.RCNotEndedCallRecord;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.RCSignalRefer;
import cn.rongcloud.calllib.api.RCSingleCallPreParams;
import cn.rongcloud.calllib.api.RCStartCallConfig;
import cn.rongcloud.calllib.api.RCTargetInfo;
import cn.rongcloud.calllib.api.RCTargetType;
import cn.rongcloud.calllib.api.RCUserData;
import cn.rongcloud.calllib.api.RCUserVersionSupportInfo;
import cn.rongcloud.calllib.api.callback.IRCCallFailedCallback;
import cn.rongcloud.calllib.api.callback.IRCCallListener;
import cn.rongcloud.calllib.api.callback.IRCCallRecordEventListener;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCHangupCallback;
import cn.rongcloud.calllib.api.callback.IRCInviteCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCReceivedCallListener;
import cn.rongcloud.calllib.api.callback.IRCStartCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.RCCallDurationListener;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.rtc.RTCEngineEventWrapper;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.signal.CallSignalListener;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.states.AbstractBaseState;
import cn.rongcloud.calllib.states.AbstractCallEngineImpl;
import cn.rongcloud.calllib.states.CallDisconnectingState;
import cn.rongcloud.calllib.states.CallEvent;
import cn.rongcloud.calllib.states.CallIdleState;
import cn.rongcloud.calllib.states.CallParentState;
import cn.rongcloud.calllib.states.CallPushConnectingState;
import cn.rongcloud.calllib.states.CallPushInComingState;
import cn.rongcloud.calllib.states.ConnectedState;
import cn.rongcloud.calllib.states.ConnectingState;
import cn.rongcloud.calllib.states.IncomingState;
import cn.rongcloud.calllib.states.InvitingState;
import cn.rongcloud.calllib.utils.CallDurationManager;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallStatisticsUtils;
import cn.rongcloud.calllib.utils.CallTimeStampManager;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.calllib.utils.RCCallTimer;
import cn.rongcloud.calllib.utils.SharedPreferencesUtils;
import cn.rongcloud.callplus.api.RCCallPlusEncryption;
import cn.rongcloud.callplus.api.RCCallPlusOption;
import cn.rongcloud.callplus.impl.CallPlusOptionImpl;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCFileVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCScreenShareOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCJoinedRoomInfo;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.center.config.RCRTCConfigImpl;
import cn.rongcloud.rtc.core.ThreadUtils;
import cn.rongcloud.rtc.engine.MsgObjectWraper;
import cn.rongcloud.rtc.engine.RTCEngineImpl;
import cn.rongcloud.rtc.stateMachine.State;

import io.rong.common.RLog;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RCCallClientImpl extends AbstractCallEngineImpl {
    private static String TAG = RCCallClientImpl.class.getSimpleName();
    /**
     * Active call configuration. setCallConfig replaces it on every start, accept and join, and
     * turns a null argument into a default build, so it stays non-null after construction.
     */
    public RCCallConfig mCallConfig = RCCallConfig.Builder.create().build();
    /**
     * Local audio/video stream wrapper returned to the app. Start, accept and join create it on
     * demand when it is still null, and each createLocalAudioVideoStream call replaces it with a
     * new CallAudioVideoStreamImpl.
     */
    private RCCallAudioVideoStream mCallAudioVideoStream;
    /**
     * Engine event listener registered with RTCManager after each engine init. It is cleared when
     * the engine is torn down or released, so the next init registers a fresh instance.
     */
    private RTCEngineEventWrapper mRtcEngineEventWrapper;
    /**
     * RTC configuration applied at the next engine init. createLocalAudioVideoStream resets it to
     * a default build when given null, and otherwise stores the config it was given.
     */
    private RCRTCConfig mRTCConfig = RCRTCConfig.Builder.create().build();

    /**
     * Value 405. A start-call failure carrying this error value also triggers onBlacklisted after
     * the ordinary onFailed.
     */
    private final int BLACKLISTED = 405;
    private IRCRTCStatusReportListener mRtcStatusReportListener;//最后一次
    // 注册的IRCRTCStatusReportListener，重新初始化 RTC 引擎时再次注册


    public final RCCallTimer mCallTimer;
    /**
     * Both listener wrappers and the record listener are built with mCallbackHandler. They
     * therefore share one callback looper with postCallback.
     */
    private final RCReceivedCallListenerWrapper mReceivedCallListenerWrapper;
    private final RCCallListenerWrapper mCallListenerWrapper;
    private CallRecordEventListenerImpl mCallRecordEventListener;

    /**
     * Sessions cached by call id apart from the main session, for example for calls not yet
     * promoted to mCallSession. A null value passed to setTemporaryCallSession removes the entry.
     */
    private final ConcurrentHashMap<String, CallSessionImpl> mTemporaryCallSessionHashMap;
    /**
     * The main call session that getCurrentCallSession returns. It is set through setCallSession
     * and is null when there is no call; getCallSession(String) checks it before the temporary
     * cache.
     */
    public CallSessionImpl mCallSession;
    /**
     * Handler on the CallPlusCallbackThread looper. postCallback, onFailedCallback and the
     * onSuccessCallback overloads queue app callbacks here, so callbacks posted this way run one
     * at a time in posting order.
     */
    private Handler mCallbackHandler;


    /**
     * State instances built once by initStates. Code elsewhere compares them by identity against
     * getCurrentState() to pick hang-up reasons and state codes.
     */
    public ConnectedState mConnectedState;
    public ConnectingState mConnectingState;
    public CallDisconnectingState mDisconnectingState;
    public CallIdleState mIdleState;
    public IncomingState mIncomingState;
    public InvitingState mInvitingState;
    public CallParentState mParentState;
    public CallPushConnectingState mPushConnectingState;
    public CallPushInComingState mPushInComingState;

    /**
     * Set only by initCall. While it is null, createLocalAudioVideoStream(RCRTCConfig) returns
     * null instead of starting the engine.
     */
    public Context mApplicationContext;

    /**
     * Resolves a call id to a session. The main session wins when its id matches; otherwise the
     * temporary cache is consulted, which logs an error on an empty id or a miss. Returns null
     * when neither holds the id.
     */
    private CallSessionImpl getCallSession(String callId) {
        if (mCallSession != null && TextUtils.equals(mCallSession.getCallId(), callId)) {
            return mCallSession;
        }

        CallSessionImpl temporaryCallSession = getTemporaryCallSession(callId, "getCallSession");
        if (temporaryCallSession != null) {
            return temporaryCallSession;
        }
        return null;
    }


    /**
     * Shared by getCallTimeData and getCallTimeInfo. An empty id fails on the callback thread with
     * CALL_ID_CANNOT_BE_EMPTY. Otherwise event 20061 is queued with the id, and its result is
     * reported and forwarded. A null callback is tolerated on every path.
     */
    private void getCallTime(String callId, final IRCCallResultDataCallback<RCCallTimeInfo> callback) {
        CallReportUtil.appTask("getCallTimeInfo", "callId", callId);
        if (TextUtils.isEmpty(callId)) {
            CallErrorCode code = CallErrorCode.CALL_ID_CANNOT_BE_EMPTY;
            onFailedCallback(code, callback);
            CallReportUtil.appError("getCallTimeInfo", "code", code.getValue());
            return;
        }

        sendMessage(20061, callId, new IRCCallResultDataCallback<RCCallTimeInfo>() {
            @Override
            public void onSuccess(RCCallTimeInfo callTimeInfo) {
                CallReportUtil.appRes("getCallTimeInfo", "callTimeInfo", callTimeInfo.toString());
                if (callback != null) {
                    callback.onSuccess(callTimeInfo);
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("getCallTimeInfo", "code", callErrorCode.getValue());
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Same flow as getCallTime, but with event 20063 and a timestamp-info result. Only the
     * empty-id error is reported; no task or success reports are written.
     */
    private void getCallTime2(String callId, final IRCCallResultDataCallback<RCCallTimeStampInfo> callback) {
        if (TextUtils.isEmpty(callId)) {
            CallErrorCode code = CallErrorCode.CALL_ID_CANNOT_BE_EMPTY;
            onFailedCallback(code, callback);
            CallReportUtil.appError("getCallTimeInfo2", "code", code.getValue());
            return;
        }

        sendMessage(20063, callId, new IRCCallResultDataCallback<RCCallTimeStampInfo>() {
            @Override
            public void onSuccess(RCCallTimeStampInfo callTimeInfo) {
                if (callback != null) {
                    callback.onSuccess(callTimeInfo);
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }


    /**
     * Derives the reason for hanging up from the current state: inviting gives CANCELED, incoming
     * gives DECLINED, connected gives ENDED. Any state not listed, including the push states and
     * disconnecting, gives IDLE.
     */
    private RCCallReason getHangupReason() {
        RCCallReason reason = RCCallReason.IDLE;
        AbstractBaseState currentState = getCurrentState();
        if (currentState == mInvitingState) {
            reason = RCCallReason.CANCELED;
        } else if (currentState == mIncomingState) {
            reason = RCCallReason.DECLINED;
        } else if (currentState == mConnectedState) {
            reason = RCCallReason.ENDED;
        } else if (currentState == mConnectingState) {
            // Connecting depends on who placed the call. When the session's calling user is the
            // current IM user, the hang-up counts as a cancel; otherwise it counts as a decline.
            // This branch reads mCallSession directly, so it relies on a session existing while
            // connecting.
            reason = TextUtils.equals(mCallSession.getCallingUserId(), IMManager.getInstance().getCurrentUserId()) ?
                    RCCallReason.CANCELED : RCCallReason.DECLINED;
        }
        return reason;
    }

    /**
     * Holder's static field is initialised when Holder is first used. The one instance, and with
     * it its callback thread and started state machine, is therefore created on the first call
     * here.
     */
    public static RCCallClientImpl getInstance() {
        return Holder.instance;
    }

    /**
     * Shared end point of both hangUpCall overloads. It looks up the session for statistics and
     * the client call id, queues event 10004 with the reason and extension, and then reports the
     * elapsed time and forwards the result with the call id.
     */
    private void hangUpCallInternal(final String callId, RCCallReason reason, CallExtension callExtension, final IRCHangupCallback callback) {
        final long startTime = System.currentTimeMillis();
        final CallSessionImpl callSession = getCallSession(callId);
        String clientId = "";
        // With no matching session, clientId stays empty and the extension is left untouched. The
        // statistics then carry -1 for the media and call types.
        if (callSession != null) {
            clientId = callSession.getClientCallId();
            callExtension.setClientCallId(clientId, callId);
        }
        CallReportUtil.appStatus("hangupCall", "callId|clientCallId|reason", callId, clientId, reason.name());
        // Both outcomes upload the elapsed milliseconds under Call-hangup-S. The code is 0 on
        // success and the error value on failure. The callback receives the call id in both cases.
        sendMessage(10004, callId, reason, callExtension, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                uploadStatistics(callId, callSession, "Call-hangup-S", startTime, null);
                CallReportUtil.appRes("hangupCall", "callId", callId);
                if (callback != null) {
                    callback.onSuccess(callId);
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                uploadStatistics(callId, callSession, "Call-hangup-S", startTime, callErrorCode);
                CallReportUtil.appError("hangupCall", "callId|code", callId, callErrorCode.getValue());
                if (callback != null) {
                    callback.onFailed(callId, callErrorCode);
                }
            }
        });
    }

    /**
     * Starts a dedicated looper thread. The constructor runs this before building the listener
     * wrappers, because they take mCallbackHandler as an argument.
     */
    private void initCallBackHandler() {
        HandlerThread handlerThread = new HandlerThread("CallPlusCallbackThread");
        handlerThread.start();
        mCallbackHandler = new Handler(handlerThread.getLooper());
    }


    /**
     * Builds every state with a back reference to this engine, then registers them. Every state
     * except disconnecting is registered under mParentState.
     */
    private void initStates() {
        mIdleState = new CallIdleState(this);
        mPushInComingState = new CallPushInComingState(this);
        mPushConnectingState = new CallPushConnectingState(this);
        mIncomingState = new IncomingState(this);
        mInvitingState = new InvitingState(this);
        mConnectingState = new ConnectingState(this);
        mConnectedState = new ConnectedState(this);
        mDisconnectingState = new CallDisconnectingState(this);


        mParentState = new CallParentState(this);
        addState(mIdleState, mParentState);
        addState(mPushInComingState, mParentState);
        addState(mPushConnectingState, mParentState);
        addState(mIncomingState, mParentState);
        addState(mConnectingState, mParentState);
        addState(mConnectedState, mParentState);
        addState(mInvitingState, mParentState);
        // The disconnecting state is the only one added without mParentState as its parent.
        addState(mDisconnectingState);

        // The machine begins in the idle state; the constructor calls start() right after this
        // method.
        setInitialState(mIdleState);
    }

    /**
     * Reports an invite that arrived in a state that cannot take it. The received-call wrapper
     * gets onInterceptSignal with PUB_INVITE_CALL and a map holding the call id, caller, media
     * type, call type and a CALL_ILLEGAL_STATE error whose reason names the current state. The
     * secret chat, extra and user list are not forwarded.
     */
    private void onBlockedInviteCall(String newCallId, InviteUserInfoImpl inviteUserInfo, int callType, int mediaType, RCSecretChat secretChat, String extra, List<RCCallUser> callUsers, String callingUserId) {
        CallErrorCode errorCode = CallErrorCode.CALL_ILLEGAL_STATE;
        errorCode.setReason("illegal State: current state = " + getCurrentState().getName());
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("callId", newCallId);
        extMap.put("callingUserId", callingUserId);
        extMap.put("reason", errorCode);
        extMap.put("mediaType", mediaType);
        extMap.put("callType", callType);
        this.getReceivedCallListenerWrapper().onInterceptSignal(RCSignalRefer.PUB_INVITE_CALL, extMap);
    }

    /**
     * A null or empty list fails synchronously with PARAMETER_ERROR. Otherwise the streams pass
     * through CallUtils.defaultStreamClassCast and are queued as event 10050. The result is
     * reported and forwarded on whatever thread the state machine completes it.
     */
    private void sendPublishStreamsMessage(List<? extends RCRTCOutputStream> streams,
                                           final IRCCallResultCallback callBack) {
        CallReportUtil.appTaskNotSplit("callPublishStreams", "streams", streams);
        if (streams == null || streams.size() == 0) {
            CallReportUtil.appError("callPublishStreams", "code", CallErrorCode.PARAMETER_ERROR.getValue());
            if (callBack != null) {
                callBack.onFailed(CallErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        sendMessage(10050, CallUtils.defaultStreamClassCast(streams), new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("callPublishStreams", "", "");
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("callPublishStreams", "code", callErrorCode.getValue());
                if (callBack != null) {
                    callBack.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Same checks as publishing. The input streams are queued unchanged as event 10053, and a null
     * or empty list fails synchronously with PARAMETER_ERROR.
     */
    private void sendSubscribeStreamsMessage(List<? extends RCRTCInputStream> streams,
                                             final IRCCallResultCallback callBack) {
        CallReportUtil.appTaskNotSplit("callSubscribeStreams", "streams", streams);
        if (streams == null || streams.size() == 0) {
            CallReportUtil.appError("callSubscribeStreams", "code", CallErrorCode.PARAMETER_ERROR.getValue());
            if (callBack != null) {
                callBack.onFailed(CallErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        this.sendMessage(10053, streams, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("callSubscribeStreams", "", "");
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("callSubscribeStreams", "code", callErrorCode.getValue());
                if (callBack != null) {
                    callBack.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Unlike publish and subscribe, unpublishing skips the state machine and calls RTCManager
     * directly after the same empty check. The result is posted to the callback thread.
     */
    private void sendUnpublishStreamsMessage(List<RCRTCOutputStream> streams, final IRCCallResultCallback callBack) {
        CallReportUtil.appTaskNotSplit("callUnpublishStreams", "streams", streams);
        if (streams == null || streams.size() == 0) {
            CallReportUtil.appError("callUnpublishStreams", "code", CallErrorCode.PARAMETER_ERROR.getValue());
            if (callBack != null) {
                callBack.onFailed(CallErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        RTCManager.getInstance().unpublishStreams(CallUtils.defaultStreamClassCast(streams), new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("callUnpublishStreams", "", "");
                onSuccessCallback(callBack);
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("callUnpublishStreams", "code", callErrorCode.getValue());
                onFailedCallback(callErrorCode, callBack);
            }
        });
    }

    /**
     * Stores the call config, or a default build when given null. It then pushes that config's
     * audio stream settings to RTCManager with no callback, so later calls use the same audio
     * setup.
     */
    private void setCallConfig(RCCallConfig callConfig) {
        if (callConfig == null) {
            callConfig = RCCallConfig.Builder.create().build();
        }
        mCallConfig = callConfig;
        RTCManager.getInstance().setAudioConfig(mCallConfig.getAudioStreamConfig(), null);
    }

    /**
     * A push may start an incoming call when there is no current session, or when IM is not
     * connected, whatever the session state.
     */
    private boolean shouldReceiveCallPush() {
        return getCurrentCallSession() == null// 当前没有通话
                || IMManager.getInstance().getCurrentIMConnectionStatus() != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED; // IM 未连接
    }

    /**
     * Shared by every start variant and synchronized, so two starts cannot interleave their config
     * and stream setup. It generates a client call id, fills in defaults for the extension and
     * secret chat, and applies the call config. After validating the invitees it makes sure a
     * local stream exists, then queues event 10002.
     */
    private synchronized void startCallInternal(RCStartCallConfig startCallConfig, List<RCUserData> userDataList, RCCallType callType,
                                                RCCallConfig callConfig, RCSecretChat secretChat, CallExtension ext,
                                                final IRCStartCallResultDataCallback callback) {
        final long startTime = System.currentTimeMillis();
        // The client-side id exists before the server assigns a call id. It is passed as both
        // arguments of setClientCallId and is the only id reported when the start fails.
        final String clientCallId = CallUtils.makeCallId();
        if (ext == null) {
            ext = new CallExtension(null, null);
        }
        ext.setClientCallId(clientCallId, clientCallId);


        if (secretChat == null) {
            secretChat = new RCSecretChat(false, "");
        }

        // The media type name is read before setCallConfig runs, so the task report shows the
        // media type of the config that was active before this call.
        String mediaTypeName = "";
        if (mCallConfig != null && mCallConfig.getMediaType() != null) {
            mediaTypeName = mCallConfig.getMediaType().name();
        }

        // The active config is replaced here, even if the user-list check below then rejects the
        // call.
        setCallConfig(callConfig);


        CallReportUtil.appTask("startCall",
                "clientCallId|startCallConfig|callType|secretChat|mediaType|callConfig",
                clientCallId,
                startCallConfig == null ? "null" : startCallConfig.toString(),
                callType == null ? "null" : callType.name(),
                secretChat.toString(),
                mediaTypeName,
                mCallConfig == null ? "null" : mCallConfig.toString());


        // An empty invitee list fails on the callback thread with USER_LIST_CANNOT_BE_EMPTY.
        // Nothing is queued in that case.
        if (userDataList == null || userDataList.isEmpty()) {
            CallReportUtil.appError("startCall", "");
            onFailedCallback(CallErrorCode.USER_LIST_CANNOT_BE_EMPTY, callback);
            return;
        }

        // Without a local stream, passing null restarts the engine with a default RTC config
        // before the call starts.
        if (mCallAudioVideoStream == null) {
            CallReportUtil.libWarn("CallProcessLog", "desc", "RCCallAudioVideoStream is empty");
            createLocalAudioVideoStream(null);
        }

        // Queues the start with the target config, client id, invitees, the media type value of
        // the config just applied, the call type value, the secret chat and the extension.
        sendMessage(10002, startCallConfig, clientCallId, userDataList, mCallConfig.getMediaType().getValue(), callType.getValue(), secretChat, ext,
                new IRCStartCallResultDataCallback() {
                    @Override
                    public void onSuccess(RCRTCRongCallSession data) {
                        // Uploads the start duration. For example, a success 350 ms after
                        // startTime uploads 350 with code 0, plus the media and call types and
                        // both ids from the returned session.
                        CallStatisticsUtils.uploadDurationStart("Call-start-S", 0, System.currentTimeMillis() - startTime,
                                data.getMediaType().getValue(), data.getCallType().getValue(),
                                data.getCallId(), data.getClientCallId());

                        CallReportUtil.appRes("startCall", "clientCallId", clientCallId);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }


                    @Override
                    public void OnBusyLineUsers(String callId, List<RCCallUser> userList) {
                        CallReportUtil.appStatus("startCall", "desc", "OnBusyLineUsers");
                        if (callback != null) {
                            callback.OnBusyLineUsers(callId, userList);
                        }
                    }

                    @Override
                    public void onFailed(CallErrorCode callErrorCode) {
                        // On failure there is no server id, so an empty call id is uploaded next
                        // to the client id. The media type comes from callConfig when one was
                        // given, otherwise from mCallConfig.
                        CallStatisticsUtils.uploadDurationStart("Call-start-S", callErrorCode.getValue(), System.currentTimeMillis() - startTime,
                                (callConfig != null ? callConfig : mCallConfig).getMediaType().getValue(), callType.getValue(), "", clientCallId);


                        CallReportUtil.appError("startCall", "clientCallId|code", clientCallId, callErrorCode.getValue());
                        if (callback != null) {
                            callback.onFailed(callErrorCode);
                        }
                        // A 405 failure reaches the app twice: first through onFailed, then
                        // through onBlacklisted with the client call id.
                        if (callErrorCode.getValue() == 405 && callback != null) {
                            callback.onBlacklisted(callErrorCode, clientCallId);
                        }
                    }

                    @Override
                    public void onUserVersionSupport(String callId, List<RCUserVersionSupportInfo> userVersionSupportInfoList) {
                        // The superclass version runs first, then the version list is reported and
                        // forwarded to the app callback.
                        super.onUserVersionSupport(callId, userVersionSupportInfoList);
                        CallReportUtil.appStatus("startCall", "desc", "onUserVersionSupport");
                        if (callback != null) {
                            callback.onUserVersionSupport(callId, userVersionSupportInfoList);
                        }
                    }

                });
    }


    /**
     * Builds one duration sample for an operation. The elapsed time is measured from startTime,
     * the error code is 0 when callErrorCode is null, and the media type, call type and client id
     * fall back to -1, -1 and empty without a session.
     */
    private void uploadStatistics(String callId, CallSessionImpl callSession, String eventName, long startTime, CallErrorCode callErrorCode) {
        int mediaType = callSession != null ? callSession.getMediaType().getValue() : -1;
        int callType = callSession != null ? callSession.getCallType().getValue() : -1;
        String clientId = callSession != null ? callSession.getClientCallId() : "";
        CallStatisticsUtils.upload_duration(eventName, callErrorCode == null ? 0 : callErrorCode.getValue(),
                System.currentTimeMillis() - startTime, mediaType, callType, callId, clientId);
    }

    /**
     * Accept-call variant of uploadStatistics. It sends no client call id and uses the
     * accept-specific upload method.
     */
    private void uploadStatisticsAcceptCall(String callId, CallSessionImpl callSession, String eventName, long startTime, CallErrorCode callErrorCode) {
        int mediaType = callSession != null ? callSession.getMediaType().getValue() : -1;
        int callType = callSession != null ? callSession.getCallType().getValue() : -1;
        CallStatisticsUtils.uploadDurationAcceptCall(eventName, callErrorCode == null ? 0 : callErrorCode.getValue(),
                System.currentTimeMillis() - startTime, mediaType, callType, callId);
    }

    /**
     * Synchronized like startCallInternal. It looks up the session first so that statistics can
     * carry its types even on early failure. It applies the config, ensures a local stream, and
     * queues event 10003 with the call id and extra.
     */
    @Override
    public synchronized void acceptCall(final String callId, RCCallConfig callConfig, String extra,
                                        final IRCCallResultCallback callback) {

        final long startTime = System.currentTimeMillis();
        final CallSessionImpl callSession = getCallSession(callId);

        CallReportUtil.appTask("acceptCall", "callId|callConfig|extra",
                callId, callConfig == null ? "null" : callConfig.toString(), extra);

        // Validation runs after the task report, so an empty-id attempt is still logged and
        // counted. The failure is delivered directly on the calling thread rather than posted.
        if (TextUtils.isEmpty(callId)) {
            CallErrorCode code = CallErrorCode.CALL_ID_CANNOT_BE_EMPTY;
            uploadStatisticsAcceptCall(callId, callSession, "Call-accept-S", startTime, code);
            if (callback != null) {
                callback.onFailed(code);
            }
            CallReportUtil.appError("acceptCall", "code", code.getValue());
            return;
        }


        // A null callConfig resets to defaults, and the audio config reaches the engine before the
        // accept event is queued.
        setCallConfig(callConfig);

        if (mCallAudioVideoStream == null) {
            CallReportUtil.appError("CallProcessLog", "desc", "RCCallAudioVideoStream is empty");
            createLocalAudioVideoStream(null);
        }


        // Both outcomes upload Call-accept-S before reporting and forwarding, so the statistics do
        // not depend on the app callback.
        sendMessage(10003, callId, extra, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                uploadStatisticsAcceptCall(callId, callSession, "Call-accept-S", startTime, null);
                CallReportUtil.appRes("acceptCall", "callId", callId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                uploadStatisticsAcceptCall(callId, callSession, "Call-accept-S", startTime, callErrorCode);
                CallReportUtil.appError("acceptCall", "callId|code", callId, callErrorCode.getValue());
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Cancels a pending media-type change by its transaction id through event 10014. An empty id
     * fails synchronously with TRANSACTION_ID_CANNOT_BE_EMPTY, and nothing is queued.
     */
    @Override
    public void cancelChangeMediaType(String transactionId, final IRCCallResultCallback callback) {
        CallReportUtil.appTask("cancelChangeMediaType", "transactionId", transactionId);
        if (TextUtils.isEmpty(transactionId)) {
            if (callback != null) {
                callback.onFailed(CallErrorCode.TRANSACTION_ID_CANNOT_BE_EMPTY);
            }
            CallReportUtil.appError("cancelChangeMediaType", "code", CallErrorCode.TRANSACTION_ID_CANNOT_BE_EMPTY
                    .getValue());
            return;
        }
        sendMessage(10014, transactionId, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("cancelChangeMediaType", "transactionId", transactionId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("cancelChangeMediaType", "transactionId|code", transactionId, callErrorCode.getValue());
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Connects IM with appToken only when the current status is neither CONNECTED nor CONNECTING,
     * so repeated calls during a connect do not start another one. Only whether the token is empty
     * is reported.
     */
    @Override
    public void checkIMConnectStatus(String appToken) {
        int statusValue = IMManager.getInstance().getCurrentIMConnectionStatus().getValue();
        // 不记录 token 明文
        CallReportUtil.appStatus("connectIM", "token|value", TextUtils.isEmpty(appToken) ? "empty" : "***", statusValue);

        if (statusValue != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()
                && statusValue != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING.getValue()) {
            IMManager.getInstance().connectIM(appToken, 50);
        }
    }

    /**
     * Clears the current user's call records through CallSignalManager. The outcome is reported
     * and posted to the callback thread.
     */
    @Override
    public void cleanCurrentUserCallRecords(final IRCCallResultCallback callback) {
        CallReportUtil.appTask("cleanCurrentUserCallRecords", "", "");
        String userId = IMManager.getInstance().getCurrentUserId();
        CallSignalManager.getInstance().cleanCurrentUserCallRecords(userId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                CallReportUtil.appRes("cleanCurrentUserCallRecords", "", "");
                onSuccessCallback(callback);
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("cleanCurrentUserCallRecords", "code", callErrorCode.getValue());
                onFailedCallback(callErrorCode, callback);
            }
        });
    }

    /**
     * Queues event 20050 with the allDevice flag; the task is reported under the name
     * endUserAbnormalCalls. Results are forwarded directly with a null-callback check.
     */
    @Override
    public void cleanCurrentUserCallSession(boolean allDevice, final IRCCallResultCallback callback) {
        CallReportUtil.appTask("endUserAbnormalCalls", "allDevice", allDevice);
        sendMessage(20050, allDevice, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("endUserAbnormalCalls", "", "");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("endUserAbnormalCalls", "code", callErrorCode.getValue());
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Direct pass-through to RTCManager; no call state is checked.
     */
    @Override
    public RCRTCFileVideoOutputStream createFileVideoOutputStream(String mediaPathName, boolean loop,
                                                                  boolean sync, String tag,
                                                                  RCRTCVideoStreamConfig videoConfig) {
        return RTCManager.getInstance().createFileVideoOutputStream(mediaPathName, loop, sync, tag, videoConfig);
    }

    /**
     * Synchronized (re)creation of the local stream wrapper. It needs mApplicationContext. It
     * leaves the engine alone when the engine's room is the current call; otherwise it stops a
     * capturing camera, restarts the RTC engine with the chosen config, re-registers listeners,
     * and then wraps the new streams.
     */
    @Override
    public synchronized RCCallAudioVideoStream createLocalAudioVideoStream(RCRTCConfig rtcConfig) {
        IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus = RongCoreClient.getInstance().getCurrentConnectionStatus();
        // For logging, a non-null rtcConfig is cast to RCRTCConfigImpl, so callers must pass that
        // implementation.
        CallReportUtil.appTask("createLocalAudioVideoStream", "IMCurrentConnectionStatus|version|RCRTCConfig",
                connectionStatus == null ? "null" : connectionStatus.name(),
                "0.0.4",
                rtcConfig == null ? "null" : ((RCRTCConfigImpl) rtcConfig).formatLogString());

        if (mApplicationContext == null) {
            CallReportUtil.appError("createLocalAudioVideoStream", "desc", "applicationContext is empty.IM is not init");
            return null;
        }

        // A null config resets mRTCConfig to defaults instead of reusing an earlier config; the
        // later fallback assignment then keeps that default.
        if (rtcConfig == null) {
            mRTCConfig = RCRTCConfig.Builder.create().build();
        }


        // When the engine's room id equals the current call id, a call is running on this engine.
        // Only a new wrapper is made; the engine is not restarted, and a given rtcConfig is not
        // applied.
        if (RTCManager.getInstance().getRoom() != null
                && !TextUtils.isEmpty(RTCManager.getInstance().getRoom().getRoomId())
                && mCallSession != null && TextUtils.equals(RTCManager.getInstance().getRoom().getRoomId(),
                mCallSession.getCallId())) {
            mCallAudioVideoStream = new CallAudioVideoStreamImpl(this);

            CallReportUtil.appRes("createLocalAudioVideoStream", "desc|RCCallAudioVideoStream",
                    "the current call", mCallAudioVideoStream);
            return mCallAudioVideoStream;
        }

        // A capturing camera is stopped before the engine is uninitialised.
        if (mCallAudioVideoStream != null) {
            RCCallCameraOutputStream rcCallCameraOutputStream = mCallAudioVideoStream.getCameraOutputStream();
            if (rcCallCameraOutputStream != null && rcCallCameraOutputStream.isCapturing()) {
                CallReportUtil.appError("createLocalAudioVideoStream", "desc", "releaseCamera");
                rcCallCameraOutputStream.stopCamera();
            }

        }
        // Restart order: uninit, drop the old event wrapper, init with the config, register a new
        // RTCEngineEventWrapper, then restore mRtcStatusReportListener if one was registered.
        RTCManager.getInstance().unInit();
        mRtcEngineEventWrapper = null;

        mRTCConfig = rtcConfig == null ? mRTCConfig : rtcConfig;
        RTCManager.getInstance().init(mApplicationContext, mRTCConfig);
        mRtcEngineEventWrapper = new RTCEngineEventWrapper(this);
        RTCManager.getInstance().registerEventListener(mRtcEngineEventWrapper);
        if (mRtcStatusReportListener != null) {
            RTCManager.getInstance().registerStatusReportListener(mRtcStatusReportListener);
        }
        mCallAudioVideoStream = new CallAudioVideoStreamImpl(this);
        CallReportUtil.appRes("createLocalAudioVideoStream", "", "");
        return mCallAudioVideoStream;
    }

    @Override
    public RCRTCVideoOutputStream createVideoOutputStream(String tag, RCRTCVideoStreamConfig videoConfig) {
        RCRTCVideoOutputStream videoOutputStream = RTCManager.getInstance().createVideoOutputStream(tag, videoConfig);
        return videoOutputStream;
    }

    /**
     * Deletes room attributes by key through RTCManager, optionally with a message; there is no
     * validation here.
     */
    @Override
    public void deleteCallAttributes(List<String> keys, MessageContent messagecontent,
                                     final IRCCallResultCallback callback) {
        RTCManager.getInstance().deleteRoomAttributes(keys, messagecontent, callback);
    }

    /**
     * An empty or null id list fails on the callback thread with CALL_ID_CANNOT_BE_EMPTY.
     * Otherwise the ids are deleted from the current user's call log through CallSignalManager,
     * and the outcome is posted.
     */
    @Override
    public void deleteCallRecords(final List<String> callIds, final IRCCallResultCallback callback) {
        CallReportUtil.appTask("deleteCallRecords", "callId", callIds == null ? "null" : callIds.toString());
        if (callIds == null || callIds.size() == 0) {
            CallErrorCode code = CallErrorCode.CALL_ID_CANNOT_BE_EMPTY;
            onFailedCallback(code, callback);
            CallReportUtil.appError("deleteCallRecords", "code", code.getValue());
            return;
        }
        String userId = IMManager.getInstance().getCurrentUserId();
        CallSignalManager.getInstance().deleteCallLog(userId, callIds, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                CallReportUtil.appRes("deleteCallRecords", "callId", callIds.toString());
                onSuccessCallback(callback);
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("deleteCallRecords", "callId|code", callIds.toString(), callErrorCode.getValue());
                onFailedCallback(callErrorCode, callback);
            }
        });
    }

    @Override
    public void enableSpeaker(boolean enable) {
        RTCManager.getInstance().enableSpeaker(enable);
    }

    /**
     * Reads room attributes for the given keys straight from RTCManager, with no call-state check.
     */
    @Override
    public void getCallAttributes(List<String> keys, IRCCallResultDataCallback<Map<String, String>> callback) {
        RTCManager.getInstance().getRoomAttributes(keys, callback);
    }

    public RCCallConfig getCallConfig() {
        return mCallConfig;
    }

    public RCCallListenerWrapper getCallListenerWrapper() {
        return mCallListenerWrapper;
    }

    public CallRecordEventListenerImpl getCallRecordEventListener() {
        return mCallRecordEventListener;
    }


    /**
     * Pages the current user's call log from syncTime. A negative count is clamped to 0 before the
     * request, for example -5 becomes 0. The success report logs the page size, the hasMore flag
     * and the next syncTime.
     */
    @Override
    public void getCallRecords(long syncTime, int count, int order, final IRCCallResultDataCallback<RCCallRecord> callback) {
        CallReportUtil.appTask("(CallPlus)getCallRecordsFromServer", "syncTime|pageSize|order", syncTime, count, order);
        if (count < 0) {
            count = 0;
        }
        String userId = IMManager.getInstance().getCurrentUserId();
        CallSignalManager.getInstance().syncCallLog(userId, syncTime, count, order, new IRCCallResultDataCallback<RCCallRecord>() {
            @Override
            public void onSuccess(RCCallRecord info) {
                CallReportUtil.appRes("(CallPlus)getCallRecordsFromServer", "size|hasMore|syncTime|order",
                        info.getRecordArrayList().size(), info.isHasMore(), info.getSyncTime(), order);
                onSuccessCallback(info, callback);
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("(CallPlus)getCallRecordsFromServer", "code", callErrorCode.getValue());
                onFailedCallback(callErrorCode, callback);
            }
        });
    }

    @Override
    public void getCallTimeData(String callId, IRCCallResultDataCallback<RCCallTimeInfo> callback) {
        getCallTime(callId, callback);
    }

    @Override
    public void getCallTimeData2(String callId, IRCCallResultDataCallback<RCCallTimeStampInfo> callback) {
        getCallTime2(callId, callback);
    }


    /**
     * Adapts getCallTime to a duration-only result by forwarding RCCallTimeInfo.getDuration().
     * Failures pass through unchanged.
     */
    @Override
    public void getCallTimeInfo(String callId, final IRCCallResultDataCallback<Long> callback) {
        getCallTime(callId, new IRCCallResultDataCallback<RCCallTimeInfo>() {
            @Override
            public void onSuccess(RCCallTimeInfo data) {
                if (callback != null) {
                    callback.onSuccess(data.getDuration());
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return mApplicationContext;
    }

    /**
     * Returns mCallSession whatever the current state is, and logs the session id and state name
     * on each call.
     */
    @Override
    public RCRTCRongCallSession getCurrentCallSession() {
        AbstractBaseState currentState = getCurrentState();

        CallReportUtil.libStatusPrint("CallProcessLog", "getCurrentCallSession|currentStateMachine",
                mCallSession == null ? "null" : mCallSession.getCallId(),
                currentState == null ? "null" : currentState.getName());

        return mCallSession;
    }

    /**
     * Maps the current state to a numeric code and name: idle 1, incoming 2, inviting 3,
     * connecting 4, connected 5, disconnecting 6. No state, the push states and the parent state
     * all give (0, "null").
     */
    public Pair<Integer, String> getCurrentCallStateMachine() {
        Pair<Integer, String> pair = Pair.create(0, "null");
        AbstractBaseState currentState = getCurrentState();
        if (currentState == null) {
            return pair;
        }
        if (currentState == mIdleState) {
            pair = Pair.create(1, "IdleState");
        } else if (currentState == mIncomingState) {
            pair = Pair.create(2, "IncomingState");
        } else if (currentState == mInvitingState) {
            pair = Pair.create(3, "InvitingState");
        } else if (currentState == mConnectingState) {
            pair = Pair.create(4, "ConnectingState");
        } else if (currentState == mConnectedState) {
            pair = Pair.create(5, "ConnectedState");
        } else if (currentState == mDisconnectingState) {
            pair = Pair.create(6, "DisconnectingState");
        }
        return pair;
    }

    /**
     * Returns {standard time in ms, round-trip time}. The live timer is trusted only when its
     * round-trip time is below 500 ms. For example, an RTT of 120 and a difference of 3000 give
     * {now + 3000, 120}, while an RTT of 600 gives {0, -1}.
     */
    @Override
    public long[] getCurrentStandardTimeMillis() {
        long roundTripTime = mCallTimer.getRoundTripTime();
        long[] times = new long[2];
        if (roundTripTime > -1) {
            if (roundTripTime < 500) {
                //系统当前时间和录制的时间差+获取通话时的录制时间====得到当前标准时间
                times[0] = System.currentTimeMillis() + mCallTimer.getGlobalTimeDifference();
                times[1] = roundTripTime;
            } else {
                times[0] = 0;
                times[1] = -1;
            }
        } else {
            // With no live measurement (RTT of -1 or less), the stored RTT and difference are used
            // instead. The stored RTT must be strictly between 0 and 500, otherwise the result is
            // {0, -1}.
            Long roundTripTimeNew = SharedPreferencesUtils.getInstance().getLong("roundTripTimeKey");
            if (roundTripTimeNew > 0 && roundTripTimeNew < 500) {
                //系统当前时间和录制的时间差+获取通话时的录制时间====得到当前标准时间
                times[0] = System.currentTimeMillis() + SharedPreferencesUtils.getInstance().getLong("globalTimeDifferenceKey");
                times[1] = roundTripTimeNew;
            } else {
                times[0] = 0;
                times[1] = -1;
            }
        }
        return times;
    }


    /**
     * Asks the signal server whether the current user has a call. The status name is reported, and
     * the result is posted to the callback thread.
     */
    @Override
    public void getCurrentUserHasCallStatus(final IRCCallResultDataCallback<RCHasCallStatus> callback) {
        CallReportUtil.appTask("getCurrentUserHasCallStatus", "", "");
        String userId = IMManager.getInstance().getCurrentUserId();
        CallSignalManager.getInstance().getCurrentUserHasCall(userId, new IRCCallResultDataCallback<RCHasCallStatus>() {
            @Override
            public void onSuccess(RCHasCallStatus data) {
                CallReportUtil.appRes("getCurrentUserHasCallStatus", "HasCallStatus", data.name());
                onSuccessCallback(data, callback);
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("getCurrentUserHasCallStatus", "code", callErrorCode.getValue());
                onFailedCallback(callErrorCode, callback);
            }
        });
    }

    /**
     * Fetches the current user's not-ended call records from the signal server. The result is
     * posted to the callback thread.
     */
    @Override
    public void getCurrentUserHasNotEndedCallRecords(final IRCCallResultDataCallback<List<RCNotEndedCallRecord>> callback) {
        CallReportUtil.appTask("getCurrentUserHasNotEndedCallRecords", "", "");
        String userId = IMManager.getInstance().getCurrentUserId();
        CallSignalManager.getInstance().getCurrentUserHasNotEndedCallRecords(userId, new IRCCallResultDataCallback<List<RCNotEndedCallRecord>>() {
            @Override
            public void onSuccess(List<RCNotEndedCallRecord> data) {
                CallReportUtil.appRes("getCurrentUserHasNotEndedCallRecords", "", "");
                onSuccessCallback(data, callback);
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("getCurrentUserHasNotEndedCallRecords", "code", callErrorCode.getValue());
                onFailedCallback(callErrorCode, callback);
            }
        });
    }


    /**
     * Returns -1 when there is no timer; otherwise returns the timer's current difference.
     */
    public long getGlobalTimeDifference() {
        if (mCallTimer == null) {
            return -1;
        }
        // 录制时间和当前手机时间差；
        return mCallTimer.getGlobalTimeDifference();
    }

    @Override
    public List<RCRTCOutputStream> getPublishedStreams() {
        return RTCManager.getInstance().getStreams();
    }

    public RCReceivedCallListenerWrapper getReceivedCallListenerWrapper() {
        return mReceivedCallListenerWrapper;
    }

    /**
     * Same -1 fallback for the round-trip time.
     */
    public long getRoundTripTime() {
        if (mCallTimer == null) {
            return -1;
        }
        return mCallTimer.getRoundTripTime();
    }

    @Override
    public RCRTCScreenShareOutputStream getScreenShareVideoStream() {
        return RTCManager.getInstance().getScreenShareVideoStream();
    }

    /**
     * Returns null at once when any argument is missing or empty. Otherwise the lookup runs on the
     * getHandler() thread and the caller waits for it. Any exception is reported and turned into
     * null.
     */
    public RCRTCInputStream getStream(final String userId, final String tag, final RCRTCMediaType rcrtcMediaType) {
        if (rcrtcMediaType == null || TextUtils.isEmpty(tag) || TextUtils.isEmpty(userId)) {
            return null;
        }

        try {
            RLog.d("CallGetUserStream", "userId : " + userId + " , tag : " + tag + " , type : " + rcrtcMediaType.name());
            return ThreadUtils.invokeAtFrontUninterruptibly(getHandler(),
                    new Callable<RCRTCInputStream>() {
                        public RCRTCInputStream call() throws Exception {
                            return RTCManager.getInstance().getStream(userId, tag, rcrtcMediaType);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            CallReportUtil.libError("CallGetUserStream", "userId|tag|type|desc", userId, tag, rcrtcMediaType.name(), e);
            return null;
        }
    }

    /**
     * Same blocking lookup for all of a user's streams. On an exception it returns an empty list
     * rather than null.
     */
    public List<RCRTCInputStream> getStreams(final String userId) {
        try {
            RLog.d("CallGetUserStream", "userId : " + userId + " getStreams start");
            return ThreadUtils.invokeAtFrontUninterruptibly(getHandler(),
                    new Callable<List<RCRTCInputStream>>() {
                        public List<RCRTCInputStream> call() throws Exception {
                            return RTCManager.getInstance().getStreams(userId);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            CallReportUtil.libError("CallGetUserStream", "userId|desc", userId, e);
            return new ArrayList<>();
        }
    }

    /**
     * Reads the temporary cache and reports each failure mode separately. The map is assigned last
     * in the constructor, so a lookup during construction finds it null and returns null.
     */
    public CallSessionImpl getTemporaryCallSession(String callId, String executionFunctionName) {
        if (mTemporaryCallSessionHashMap == null) {
            CallReportUtil.libError("CacheSession", "desc|executionFunctionName",
                    "getTemporaryCallSession().mTemporaryCallSessionHashMap is empty",
                    executionFunctionName);
            return null;
        }
        if (TextUtils.isEmpty(callId)) {
            CallReportUtil.libError("CacheSession", "desc|executionFunctionName",
                    "getTemporaryCallSession(). callId is empty",
                    executionFunctionName);
            return null;
        }
        CallSessionImpl callSession = mTemporaryCallSessionHashMap.get(callId);
        if (callSession == null) {
            CallReportUtil.libError("CacheSession",
                    "desc|callId|executionFunctionName",
                    "mTemporaryCallSessionHashMap.get.callSession is empty",
                    callId, executionFunctionName);
        }

        return callSession;
    }

    /**
     * Hangs up the current call, if any. The call id and client id come from mCallSession, or stay
     * empty when there is none; the reason comes from the current state, and a fresh extension
     * carries the ids.
     */
    @Override
    public void hangUpCall(IRCHangupCallback callback) {
        String callId = "";
        String clientId = "";
        if (mCallSession != null && !TextUtils.isEmpty(mCallSession.getCallId())) {
            callId = mCallSession.getCallId();
            clientId = mCallSession.getClientCallId();
        }

        RCCallReason hangupReason = getHangupReason();

        CallReportUtil.appTask("hangupCall", "currentCallId|clienetCallId|reason",
                callId,
                clientId,
                hangupReason.name());

        CallExtension callExtension = new CallExtension(null, null);
        callExtension.setClientCallId(clientId, callId);

        hangUpCallInternal(callId, hangupReason, callExtension, callback);
    }

    /**
     * Hangs up with BUSY_LINE_RINGING through event 10008. The id must be non-empty and must name
     * the current call. Each rejection uploads Call-hangup-S with its error code and fails on the
     * callback thread.
     */
    @Override
    public void hangupForBusyRing(final String callId, final IRCCallResultCallback callback) {
        final long startTime = System.currentTimeMillis();
        final RCCallReason reason = RCCallReason.BUSY_LINE_RINGING;
        final CallSessionImpl callSession = getCallSession(callId);

        CallReportUtil.appTask("hangupCall", "callId|reason", callId, reason.name());
        if (TextUtils.isEmpty(callId)) {
            CallErrorCode code = CallErrorCode.CALL_ID_CANNOT_BE_EMPTY;
            uploadStatistics(callId, callSession, "Call-hangup-S", startTime, code);
            onFailedCallback(code, callback);
            CallReportUtil.appError("hangupCall", "code", code.getValue());
            return;
        }

        // An id that names a cached temporary session but not mCallSession is rejected with
        // CALL_ID_NOT_THE_CURRENT_CALL.
        if (mCallSession == null// 当前没有通话
                || !TextUtils.equals(mCallSession.getCallId(), callId)) {
            CallErrorCode code = CallErrorCode.CALL_ID_NOT_THE_CURRENT_CALL;
            uploadStatistics(callId, callSession, "Call-hangup-S", startTime, code);
            onFailedCallback(code, callback);
            CallReportUtil.appError("hangupCall", "code", code.getValue());
            return;
        }
        sendMessage(10008, callId, new IRCCallResultCallback() {

            @Override
            public void onSuccess() {
                uploadStatistics(callId, callSession, "Call-hangup-S", startTime, null);
                CallReportUtil.appRes("hangupCall", "callId|reason", callId, reason);
                if (callback != null) {
                    callback.onSuccess();
                }

            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                uploadStatistics(callId, callSession, "Call-hangup-S", startTime, callErrorCode);
                CallReportUtil.appError("hangupCall", "callId|code|reason", callId, callErrorCode.getValue(),
                        reason);
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Must run before streams are created. It initialises IM with the application context, stores
     * the context, hands it to statistics and shared preferences, and installs the signal listener
     * bound to this engine.
     */
    public void initCall(Context applicationContext) {
        IMManager.getInstance().init(applicationContext);
        mApplicationContext = applicationContext;
        CallStatisticsUtils.setContext(applicationContext);
        CallSignalManager.getInstance().setCallSignalListener(new CallSignalListener(this));
        SharedPreferencesUtils.getInstance().init(applicationContext);

    }

    /**
     * Invites more users through event 10030. The report lists only non-empty user ids, and a null
     * or empty list fails synchronously. callExtension is dereferenced for the report, so it must
     * be non-null.
     */
    @Override
    public void inviteCall(List<RCUserData> users, CallExtension callExtension,
                           final IRCCallResultDataCallback<List<RCCallUser>> callback) {
        StringBuilder stringBuilder = new StringBuilder();
        if (users != null) {
            for (RCUserData user : users) {
                if (user != null && !TextUtils.isEmpty(user.getUserId())) {
                    stringBuilder.append(user.getUserId());
                    stringBuilder.append(",");
                }
            }
        }
        CallReportUtil.appTask("inviteCall", "userIds|callExtension", stringBuilder.toString(), callExtension.toString());
        if (users == null || users.isEmpty()) {
            CallReportUtil.appError("inviteCall", "code", CallErrorCode.USER_LIST_CANNOT_BE_EMPTY.getValue());
            if (callback != null) {
                callback.onFailed(CallErrorCode.USER_LIST_CANNOT_BE_EMPTY);
            }
            return;
        }

        sendMessage(10030, users, callExtension, new IRCCallResultDataCallback<List<RCCallUser>>() {
            @Override
            public void onSuccess(List<RCCallUser> data) {
                CallReportUtil.appRes("inviteCall", "", "");
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("inviteCall", "code", callErrorCode.getValue());
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Returns true when there is no call, as well as for PRIVATE calls; only a current non-private
     * call gives false.
     */
    public boolean isPrivateChat() {
        RCRTCRongCallSession currentCallSession = getCurrentCallSession();
        return currentCallSession == null || currentCallSession.getCallType() == RCCallType.PRIVATE;
    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        return RTCManager.getInstance().isSpeakerphoneEnabled();
    }

    /**
     * The config is applied and reported before the id check, so even a rejected join replaces
     * mCallConfig. A missing local stream is created with defaults, and then event 10005 is
     * queued.
     */
    @Override
    public void joinCall(final String callId, RCCallConfig callConfig, final IRCCallResultCallback callback) {
        setCallConfig(callConfig);
        CallReportUtil.appTask("joinCall", "callId|callConfig", callId, mCallConfig.toString());
        if (TextUtils.isEmpty(callId)) {
            if (callback != null) {
                callback.onFailed(CallErrorCode.CALL_ID_CANNOT_BE_EMPTY);
            }
            CallReportUtil.appError("joinCall", "code", CallErrorCode.CALL_ID_CANNOT_BE_EMPTY.getValue());
            return;
        }

        if (mCallAudioVideoStream == null) {
            CallReportUtil.appError("CallProcessLog", "desc", "RCCallAudioVideoStream is empty");
            createLocalAudioVideoStream(null);
        }

        sendMessage(10005, callId, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("joinCall", "callId", callId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("joinCall", "callId|code", callId, callErrorCode.getValue());
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });

    }

    /**
     * Mutes or unmutes all remote audio straight through RTCManager.
     */
    @Override
    public void muteAllRemoteAudio(boolean isMute, IRCCallResultCallback cameraCallback) {
        RTCManager.getInstance().muteAllRemoteAudio(isMute, cameraCallback);
    }


    /**
     * Posts the failure to the callback thread. A null callback or a null code is silently
     * dropped.
     */
    public void onFailedCallback(final CallErrorCode code, final IRCCallFailedCallback callback) {
        if (callback == null || code == null) {
            return;
        }
        postCallback(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(code);
            }
        });
    }

    /**
     * Only CONNECTED queues event 20005; every other status is ignored here.
     */
    public void onIMConnectChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case CONNECTED:
                sendMessage(20005);
                break;
            default:
                break;
        }
    }

    /**
     * Only in the incoming state does a permission denial hang up, with no callback. Any
     * exception, such as a null current state, is caught and reported.
     */
    @Override
    public void onPermissionDenied() {
        try {
            State currentState = getCurrentState();
            CallReportUtil.appOperate("onPermissionDenied", "currentState", currentState.getName());

            if (currentState == mIncomingState) {
                hangUpCall(null);
            }
        } catch (Exception e) {
            CallReportUtil.appError("onPermissionDenied", "desc", "Exception:" + e.getMessage());
        }

    }


    /**
     * Posts a no-data success to the callback thread; a null callback is ignored.
     */
    public void onSuccessCallback(final IRCCallResultCallback callback) {
        if (callback == null) {
            return;
        }
        postCallback(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Runs the runnable on the callback thread, so the app sees results in posting order. A null
     * runnable becomes a no-op there.
     */
    public void postCallback(final Runnable runnable) {
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Wraps one stream in a list. A null stream still makes a one-element list, which passes the
     * empty-list check.
     */
    @Override
    public void publishStream(RCRTCOutputStream stream, IRCCallResultCallback callBack) {
        List<RCRTCOutputStream> list = new ArrayList<>();
        list.add(stream);
        sendPublishStreamsMessage(list, callBack);
    }

    @Override
    public void publishStreams(List<? extends RCRTCOutputStream> streams, IRCCallResultCallback callBack) {
        sendPublishStreamsMessage(streams, callBack);
    }

    @Override
    public void queryJoinedRoom(IRCRTCResultDataCallback<RCRTCJoinedRoomInfo[]> callback) {
        RTCManager.getInstance().queryJoinedRoom(callback);
    }

    /**
     * Needs a remote user with a non-empty id, otherwise PARAMETER_ERROR is posted. It then asks
     * the signal server for pre-call parameters between the current user and that user.
     */
    @Override
    public void querySingleCallPreParams(final RCUserData remoteUser, final IRCCallResultDataCallback<RCSingleCallPreParams> callback) {
        String userId = IMManager.getInstance().getCurrentUserId();
        CallReportUtil.appTask("querySingleCallPreParams", "userData|currentUserId", remoteUser, userId);
        if (remoteUser == null || TextUtils.isEmpty(remoteUser.getUserId())) {
            CallReportUtil.appError("querySingleCallPreParams", "code", CallErrorCode.PARAMETER_ERROR.getValue());
            onFailedCallback(CallErrorCode.PARAMETER_ERROR, callback);
            return;
        }
        String remoteUserId = remoteUser.getUserId();
        CallSignalManager.getInstance().querySingleCallPreParams(userId, remoteUserId, new IRCCallResultDataCallback<RCSingleCallPreParams>() {
            @Override
            public void onSuccess(RCSingleCallPreParams data) {
                CallReportUtil.appRes("querySingleCallPreParams", "data", data.toString());
                onSuccessCallback(data, callback);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.appError("querySingleCallPreParams", "code", errorCode.getValue());
                onFailedCallback(errorCode, callback);
            }
        });
    }


    /**
     * Asks the signal server whether toUserId supports calls. The answer is JSON; "supported"
     * equal to 1 gives true.
     */
    @Override
    public void queryUserSupport(final String toUserId, final IRCCallResultDataCallback<Boolean> callback) {
        CallReportUtil.appTask("queryUserSupport", "toUserId", toUserId);
        if (TextUtils.isEmpty(toUserId)) {
            CallErrorCode callErrorCode = CallErrorCode.USER_ID_CANNOT_BE_EMPTY;
            onFailedCallback(callErrorCode, callback);
            CallReportUtil.appError("queryUserSupport", "code", callErrorCode.getValue());
            return;
        }
        final String userId = IMManager.getInstance().getCurrentUserId();
        CallSignalManager.getInstance().queryUserSupport(userId, toUserId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                CallReportUtil.appRes("queryUserSupport", "supported|toUserId", data, toUserId);

                // Unparseable JSON is printed and still reported as a success with false.
                boolean support = false;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    support = jsonObject.optInt("supported") == 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onSuccessCallback(support, callback);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.appError("queryUserSupport", "code", errorCode.getValue());
                onFailedCallback(errorCode, callback);
            }
        });
    }

    /**
     * Acts only when there is a current session. The pushed JSON must contain "callId", and only
     * when it matches the current call is event 10064 queued. A parse failure is reported and
     * otherwise ignored.
     */
    @Override
    public void receiveCallMissedPush(String s) {
        RCRTCRongCallSession session = getCurrentCallSession();
        if (session != null) {
            String notEndCallId = null;
            try {
                JSONObject jsonObject = new JSONObject(s);
                notEndCallId = jsonObject.getString("callId");
                if (TextUtils.equals(notEndCallId, session.getCallId())) {
                    sendMessage(10064, notEndCallId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                CallReportUtil.libError("GroupCallSignal", "desc|exception|json", "RCRecordImpl push", e, s);
            }
        }
    }


    /**
     * Turns a pushed call invite into an incoming call when shouldReceiveCallPush allows it. It
     * parses the JSON, builds a user list with the inviter plus placeholders, and forwards
     * everything through CallUtils.sendReceiveStartCallEvent. A missing required key aborts with a
     * report.
     */
    @Override
    public void receiveCallPush(String s) {
        Log.i(TAG, "receiveCallPush");
        if (!shouldReceiveCallPush()) {
            Log.i(TAG, "shouldReceiveCallPush: false");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(s);
            String encryptedMessage = "";
            // The secret chat is enabled only when "secretChatKey" is present and non-empty; its
            // value is passed as the encrypted message.
            if (jsonObject.has("secretChatKey")) {
                encryptedMessage = jsonObject.getString("secretChatKey");
            }
            ArrayList<RCCallUser> userProfileList = new ArrayList();
            int groupNumberToInt = jsonObject.getInt("memberCount");
            int callType = jsonObject.getInt("callType");
            // "callStatus" is optional and defaults to -1; the other keys read with getInt or
            // getString are required.
            int callStatus = jsonObject.optInt("callStatus", -1);
            InviteUserInfoImpl inviteUserProfile = new InviteUserInfoImpl(jsonObject.getString("inviteUserId"),
                    jsonObject.getString("inviteUserNickName"));
            userProfileList.add(new RCCallUserImpl(inviteUserProfile.getInviteUserId(),
                    RCCallUserSessionStatus.CALLING, RCCallReason.CALLING,
                    new RCTargetInfo(inviteUserProfile.getInviteUserId(), RCTargetType.PERSONAL)
            ));
            // For group calls with more than two members, placeholders "empty_1" up to
            // "empty_(memberCount-2)" are added. For example, memberCount 4 yields the inviter
            // plus "empty_1" and "empty_2", three entries in all.
            if (callType == RCCallType.GROUP.getValue() && groupNumberToInt > 2) {
                for (int i = 1; i < groupNumberToInt - 1; i++) {
                    String key = "empty_" + i;
                    userProfileList.add(new RCCallUserImpl(key,
                            RCCallUserSessionStatus.CALLING, RCCallReason.CALLING,
                            new RCTargetInfo(key, RCTargetType.PERSONAL)
                    ));
                }
            }

            String callId = jsonObject.getString("callId");
            int mediaType = jsonObject.getInt("mediaType");
            String inviteUserId = jsonObject.getString("inviteUserId");

            CallUtils.sendReceiveStartCallEvent(this, callId, inviteUserProfile, callType, mediaType, new RCSecretChat(!encryptedMessage.isEmpty(), encryptedMessage),
                    "", userProfileList, inviteUserId, true, callStatus, "");
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("GroupCallSignal", "desc|exception", "RCRecordImpl push", e);
        }
    }

    /**
     * Replaces the status listener. It unregisters first, then remembers the new listener so that
     * an engine restart in createLocalAudioVideoStream registers it again.
     */
    @Override
    public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        RTCManager.getInstance().unregisterStatusReportListener();
        mRtcStatusReportListener = listener;
        RTCManager.getInstance().registerStatusReportListener(mRtcStatusReportListener);
    }

    /**
     * Unregisters room and event listeners only when RTCManager says the engine needs release. The
     * event wrapper reference is dropped either way.
     */
    public void releaseRTCEngine() {
        boolean needRelease = RTCManager.getInstance().needReleaseRTCEngine();
        if (needRelease) {
            RTCManager.getInstance().unregisterRoomListener();
            RTCManager.getInstance().unregisterEventListener();
        }
        mRtcEngineEventWrapper = null;
        CallReportUtil.libStatus("CallProcessLog", "needReleaseRTCEngine|desc", needRelease, "releaseRTCEngine");

    }

    /**
     * Marks callId as the last read call for the current user. A fresh random UUID accompanies
     * each report. An empty id is posted as CALL_ID_CANNOT_BE_EMPTY.
     */
    @Override
    public void reportLastReadCall(String callId, final IRCCallResultCallback callback) {
        String currentUserId = IMManager.getInstance().getCurrentUserId();

        CallReportUtil.appTask("reportLastReadCall", "callId|currentUserId", callId, currentUserId);
        if (TextUtils.isEmpty(callId)) {
            CallErrorCode errorCode = CallErrorCode.CALL_ID_CANNOT_BE_EMPTY;
            CallReportUtil.appError("reportLastReadCall", "code", errorCode.getValue());
            onFailedCallback(errorCode, callback);
            return;
        }
        CallSignalManager.getInstance().reportLastReadCall(CallUtils.randomUUID(), currentUserId, callId, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("reportLastReadCall", "", "");
                onSuccessCallback(callback);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.appError("reportLastReadCall", "code", errorCode.getValue());
                onFailedCallback(errorCode, callback);
            }
        });
    }

    /**
     * Asks the listed users to switch media type through event 10013. A null or empty user list
     * fails synchronously; a null mediaType is only logged as "null" and still sent.
     */
    @Override
    public void requestChangeMediaType(List<String> toUserIds, RCRTCMediaType mediaType,
                                       final IRCCallResultDataCallback<String> callback) {
        StringBuilder stringBuilder = new StringBuilder();
        if (toUserIds != null) {
            for (String id : toUserIds) {
                stringBuilder.append(id);
                stringBuilder.append(",");
            }
        }
        CallReportUtil.appTask("requestChangeMediaType", "toUserIds|mediaType",
                stringBuilder.toString(),
                mediaType == null ? "null" : mediaType.name());
        if (toUserIds == null || toUserIds.isEmpty()) {
            CallReportUtil.appError("requestChangeMediaType", "code", CallErrorCode.USER_LIST_CANNOT_BE_EMPTY.getValue());
            if (callback != null) {
                callback.onFailed(CallErrorCode.USER_LIST_CANNOT_BE_EMPTY);
            }
            return;
        }
        sendMessage(10013, toUserIds, mediaType,
                new IRCCallResultDataCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        CallReportUtil.appRes("requestChangeMediaType", "data", data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailed(CallErrorCode callErrorCode) {
                        CallReportUtil.appError("requestChangeMediaType", "code", callErrorCode.getValue());
                        if (callback != null) {
                            callback.onFailed(callErrorCode);
                        }
                    }
                });
    }

    /**
     * Answers a media-type change request by its transaction id with agree or refuse, through
     * event 10032. An empty id fails synchronously.
     */
    @Override
    public void responseChangeMediaType(String transactionId, boolean agree, final IRCCallResultCallback callback) {
        CallReportUtil.appTask("responseChangeMediaType", "transactionId|agree", transactionId, agree);
        if (TextUtils.isEmpty(transactionId)) {
            if (callback != null) {
                callback.onFailed(CallErrorCode.TRANSACTION_ID_CANNOT_BE_EMPTY);
            }
            CallReportUtil.appError("responseChangeMediaType", "code", CallErrorCode.TRANSACTION_ID_CANNOT_BE_EMPTY.getValue());
            return;
        }
        sendMessage(10032, transactionId, agree, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("responseChangeMediaType", "transactionId", transactionId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("responseChangeMediaType", "transactionId|code", transactionId, callErrorCode.getValue());
                if (callback != null) {
                    callback.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * The varargs array is passed straight on as sendMessage's arguments, so event handlers see
     * the same items.
     */
    @Override
    public void sendCustomMessage(int event, Object... args) {
        sendMessage(event, args);
    }

    /**
     * Queues event 10010 with no arguments or callback.
     */
    @Override
    public void sendTestMessage() {
        sendMessage(10010);
    }

    /**
     * Queues event 10059 with the streams. Results are reported and forwarded directly with
     * null-callback checks.
     */
    public void sendUnsubscribeStreamsMessage(List<? extends RCRTCInputStream> streams, final IRCCallResultCallback callBack) {
        CallReportUtil.appTask("callUnsubscribeStreams", "", "");
        this.sendMessage(10059, streams, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.appRes("callUnsubscribeStreams", "", "");
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onFailed(CallErrorCode callErrorCode) {
                CallReportUtil.appError("callUnsubscribeStreams", "code", callErrorCode.getValue());
                if (callBack != null) {
                    callBack.onFailed(callErrorCode);
                }
            }
        });
    }

    /**
     * Sets one room attribute through RTCManager; the message content goes along unchanged.
     */
    @Override
    public void setCallAttribute(String key, String value, MessageContent messagecontent,
                                 final IRCCallResultCallback callback) {
        RTCManager.getInstance().setRoomAttribute(key, value, messagecontent, callback);
    }

    @Override
    public void setCallDurationListener(RCCallDurationListener listener) {
        CallDurationManager.getInstance().setCallDurationListener(listener);
    }

    /**
     * The app listener is attached to the record-event wrapper created in the constructor, so
     * events keep going through the callback handler.
     */
    @Override
    public void setCallRecordEventListener(IRCCallRecordEventListener listener) {
        if (mCallRecordEventListener != null) {
            mCallRecordEventListener.setCallRecordEventListener(listener);
        }
    }

    /**
     * Replaces the main session without touching the temporary cache; null clears it, and the
     * change is reported.
     */
    public void setCallSession(CallSessionImpl callSession) {
        mCallSession = callSession;
        CallReportUtil.libStatus("CacheSession", "callId|desc", callSession == null ? "null" : callSession
                .getCallId(), "setMainCallSession");

    }

    /**
     * Installs the app listener into the wrapper that also receives onInterceptSignal for blocked
     * invites.
     */
    @Override
    public void setReceivedCallListener(IRCReceivedCallListener listener) {
        if (mReceivedCallListenerWrapper != null) {
            mReceivedCallListenerWrapper.setReceivedCallListener(listener);
        }
    }

    /**
     * A null session removes the id from the cache, while an empty id or a missing map only logs
     * an error. A put that throws is reported as a failed store rather than propagated.
     */
    public void setTemporaryCallSession(String callId, CallSessionImpl session) {
        if (TextUtils.isEmpty(callId)) {
            CallReportUtil.libError("CacheSession", "desc", "setTemporaryCallSession(). " +
                    "callId is empty");
            return;
        }
        if (mTemporaryCallSessionHashMap == null) {
            CallReportUtil.libError("CacheSession", "desc|callId",
                    "setTemporaryCallSession(). mTemporaryCallSessionHashMap is empty",
                    callId);
            return;
        }
        if (session == null) {
            mTemporaryCallSessionHashMap.remove(callId);
            CallReportUtil.libStatus("CacheSession", "desc|callId", "mTemporaryCallSessionHashMap.remove", callId);
            return;
        }
        boolean isStorageSuccess = true;
        try {
            mTemporaryCallSessionHashMap.put(callId, session);
        } catch (Exception e) {
            CallReportUtil.libError("CacheSession", "desc|callId|exception", "mTemporaryCallSessionHashMap.put",
                    callId, e.getMessage());
            isStorageSuccess = false;
        }
        CallReportUtil.libStatus("CacheSession", "callId|isStorageSuccess", callId, isStorageSuccess);
    }

    @Override
    public void setVoIPCallListener(IRCCallListener listener) {
        if (mCallListenerWrapper != null) {
            mCallListenerWrapper.setRCCallListener(listener);
        }
    }

    /**
     * Uses the engine's default camera stream. If it is missing, CALL_NOT_INIT is posted. Results
     * of startCamera are posted to the callback thread.
     */
    @Override
    public void startCamera(int type, boolean isPublish, final IRCCallResultDataCallback<Boolean> cameraCallback) {
        RCRTCCameraOutputStream cameraOutputStream = RTCEngineImpl.getInstance().getDefaultVideoStream();
        if (cameraOutputStream == null) {
            onFailedCallback(CallErrorCode.CALL_NOT_INIT, cameraCallback);
            return;
        }
        cameraOutputStream.startCamera(type, isPublish, new IRCRTCResultDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                onSuccessCallback(aBoolean, cameraCallback);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                // RTC error codes are converted by numeric value through CallErrorCode.valueOf.
                onFailedCallback(CallErrorCode.valueOf(errorCode.getValue()), cameraCallback);
            }
        });
    }

    /**
     * Group start without a secret chat or extension; startCallInternal substitutes defaults for
     * both.
     */
    @Override
    public void startMultiCall(RCTargetInfo targetInfo, List<RCUserData> inviteList, RCCallConfig callConfig,
                               IRCStartCallResultDataCallback callback) {
        RCStartCallConfig startCallConfig =
                RCStartCallConfig.Builder.create()
                        .setTargetInfo(targetInfo)
                        .build();
        startCallInternal(startCallConfig, inviteList, RCCallType.GROUP, callConfig, null, null, callback);
    }

    /**
     * Private start with one invitee. A null user or empty user id fails synchronously with
     * PARAMETER_ERROR. The target info is wrapped into an RCStartCallConfig.
     */
    @Override
    public void startSingleCall(RCTargetInfo targetInfo, RCUserData remoteUserData, RCCallConfig callConfig,
                                RCSecretChat secretChat, CallExtension callExtension, IRCStartCallResultDataCallback callback) {
        if (remoteUserData == null || TextUtils.isEmpty(remoteUserData.getUserId())) {
            if (callback != null) {
                callback.onFailed(CallErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        List<RCUserData> inviteList = new ArrayList<RCUserData>(1);
        inviteList.add(remoteUserData);
        RCStartCallConfig startCallConfig =
                RCStartCallConfig.Builder.create()
                        .setTargetInfo(targetInfo)
                        .build();
        startCallInternal(startCallConfig, inviteList, RCCallType.PRIVATE, callConfig, secretChat, callExtension, callback);
    }

    /**
     * Same null handling as startCamera. A successful stop is posted as a plain success.
     */
    @Override
    public void stopCamera(final IRCCallResultCallback cameraCallback) {
        RCRTCCameraOutputStream cameraOutputStream = RTCEngineImpl.getInstance().getDefaultVideoStream();
        if (cameraOutputStream == null) {
            onFailedCallback(CallErrorCode.CALL_NOT_INIT, cameraCallback);
            return;
        }
        cameraOutputStream.stopCamera(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                onSuccessCallback(cameraCallback);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                onFailedCallback(CallErrorCode.valueOf(errorCode.getValue()), cameraCallback);
            }
        });
    }

    /**
     * Only both lists being null is rejected; one null list is sent through event 10056 together
     * with the other.
     */
    @Override
    public void subscribeAndUnsubscribeStreams(List<? extends RCRTCInputStream> subscribeStreams, List<? extends RCRTCInputStream> unsubscribeStreams, final IRCCallResultCallback callBack) {
        CallReportUtil.appTask("CallSubscribeAndUnsubscribeStreams", "", "");
        if (subscribeStreams == null && unsubscribeStreams == null) {
            CallReportUtil.appError("CallSubscribeAndUnsubscribeStreams", "code", CallErrorCode.PARAMETER_ERROR.getValue());
            if (callBack != null) {
                callBack.onFailed(CallErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        this.sendMessage(10056,
                subscribeStreams, unsubscribeStreams,
                new IRCCallResultCallback() {
                    @Override
                    public void onSuccess() {
                        CallReportUtil.appRes("CallSubscribeAndUnsubscribeStreams", "", "");
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void onFailed(CallErrorCode callErrorCode) {
                        CallReportUtil.appError("CallSubscribeAndUnsubscribeStreams", "code", callErrorCode.getValue());
                        if (callBack != null) {
                            callBack.onFailed(callErrorCode);
                        }
                    }
                });
    }


    /**
     * Wraps one stream in a list for the shared subscribe path.
     */
    @Override
    public void subscribeStream(RCRTCInputStream stream, IRCCallResultCallback callBack) {
        List<RCRTCInputStream> list = new ArrayList<>();
        list.add(stream);
        sendSubscribeStreamsMessage(list, callBack);
    }

    @Override
    public void subscribeStreams(List<? extends RCRTCInputStream> streams, IRCCallResultCallback callBack) {
        sendSubscribeStreamsMessage(streams, callBack);
    }

    /**
     * Called when no state accepts a message. For event 10019 it first reports a blocked invite.
     * Then it builds a CALL_ILLEGAL_STATE error naming the current state, the numeric event and
     * its name, and fails every failure callback found in the message data. Those callbacks run
     * directly on the calling thread, not through postCallback.
     */
    @Override
    public void unhandledMessage(Message msg) {
        super.unhandledMessage(msg);
        MsgObjectWraper msgObjectWraper = new MsgObjectWraper(msg.obj);
        // The eight values are read by position, in the order the invite event packs them: id,
        // inviter, call type, media type, secret chat, extra, users, caller id.
        if (msg.what == 10019) {
            String newCallId = msgObjectWraper.getData(0);
            InviteUserInfoImpl inviteUserInfo = msgObjectWraper.getData(1);
            int callType = msgObjectWraper.getData(2);
            int mediaType = msgObjectWraper.getData(3);
            RCSecretChat secretKey = msgObjectWraper.getData(4);
            String extra = msgObjectWraper.getData(5);
            List<RCCallUser> callUserProfileList = msgObjectWraper.getData(6);
            String callingUserId = msgObjectWraper.getData(7);
            onBlockedInviteCall(newCallId, inviteUserInfo, callType, mediaType, secretKey, extra,
                    callUserProfileList, callingUserId);
        }
        // The same CallErrorCode constant receives the reason text. For example, event 10004 in
        // some state yields "illegalState CurrentState:<state> messageWhat:10004 event:<name>".
        CallErrorCode callErrorCode = CallErrorCode.CALL_ILLEGAL_STATE;
        callErrorCode.setReason(new StringBuffer()
                .append("illegalState CurrentState:")
                .append(getCurrentState().getName())
                .append(" messageWhat:")
                .append(msg.what)
                .append(" event:")
                .append(CallEvent.eventToString(msg.what))
                .toString());
        // Data can be a single callback, an argument array, or a map; arrays and maps are scanned,
        // and every element that is a failure callback is notified.
        if (msgObjectWraper.getData() instanceof IRCCallFailedCallback) {
            IRCCallFailedCallback callback = msgObjectWraper.getData();
            callback.onFailed(callErrorCode);
        } else if (msgObjectWraper.getData() instanceof Object[]) {
            Object[] callbackArr = msgObjectWraper.getData();
            for (Object callback : callbackArr) {
                if (callback instanceof IRCCallFailedCallback) {
                    ((IRCCallFailedCallback) callback).onFailed(callErrorCode);
                }
            }
        } else if (msgObjectWraper.getData() instanceof Map) {
            Map callbackMap = msgObjectWraper.getData();
            Iterator iterator = callbackMap.values().iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                if (callback instanceof IRCCallFailedCallback) {
                    ((IRCCallFailedCallback) callback).onFailed(callErrorCode);
                }
            }
        }
    }

    @Override
    public void unpublishStream(RCRTCOutputStream stream, IRCCallResultCallback callBack) {
        List<RCRTCOutputStream> list = new ArrayList<>();
        list.add(stream);
        sendUnpublishStreamsMessage(list, callBack);
    }

    @Override
    public void unpublishStreams(List<RCRTCOutputStream> streams, IRCCallResultCallback callBack) {
        sendUnpublishStreamsMessage(streams, callBack);
    }

    /**
     * Also forgets the remembered listener, so an engine restart does not register it again.
     */
    @Override
    public void unregisterStatusReportListener() {
        RTCManager.getInstance().unregisterStatusReportListener();
        mRtcStatusReportListener = null;
    }


    @Override
    public void unsubscribeStream(RCRTCInputStream stream, IRCCallResultCallback callBack) {
        ArrayList<RCRTCInputStream> list = new ArrayList<>();
        list.add(stream);
        sendUnsubscribeStreamsMessage(list, callBack);
    }

    @Override
    public void unsubscribeStreams(List<? extends RCRTCInputStream> streams, IRCCallResultCallback callBack) {
        sendUnsubscribeStreamsMessage(streams, callBack);
    }


    /**
     * Holds the singleton instance; see getInstance.
     */
    public static class Holder {
        public static RCCallClientImpl instance = new RCCallClientImpl();

        private Holder() {}
    }

    /**
     * Order matters: the timer first, then the callback thread, which the three listener wrappers
     * need, then the states, which must exist before start(). The duration and timestamp managers
     * are wired afterwards, and the temporary session map comes last.
     */
    private RCCallClientImpl() {
        mCallTimer = new RCCallTimer();
        initCallBackHandler();
        mReceivedCallListenerWrapper = new RCReceivedCallListenerWrapper(mCallbackHandler);
        mCallListenerWrapper = new RCCallListenerWrapper(mCallbackHandler);
        mCallRecordEventListener = new CallRecordEventListenerImpl(mCallbackHandler);
        initStates();
        start();

        CallDurationManager.getInstance().init(this);

        CallTimeStampManager.getInstance().setCallbackHandler(mCallbackHandler);
        mTemporaryCallSessionHashMap = new ConcurrentHashMap<>();

    }

    /**
     * Posts a success carrying data to the callback thread; a null callback is ignored.
     */
    public void onSuccessCallback(final Object data, final IRCCallResultDataCallback callback) {
        if (callback == null) {
            return;
        }
        postCallback(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Start-call result delivered as one posted task, in this order: busy users, version support,
     * then onSuccess with the session.
     */
    public void onSuccessCallback(final String callId, final RCRTCRongCallSession session,
                                  final List<RCCallUser> busyLineUsers,
                                  final List<RCUserVersionSupportInfo> userVersionSupportInfoList,
                                  final IRCStartCallResultDataCallback callback) {
        if (callback == null) {
            return;
        }
        postCallback(new Runnable() {
            @Override
            public void run() {
                callback.OnBusyLineUsers(callId, busyLineUsers);
                callback.onUserVersionSupport(callId, userVersionSupportInfoList);
                callback.onSuccess(session);
            }
        });
    }

    /**
     * Group start that derives the secret chat from the extension's call-plus encryption settings.
     * Without an option or encryption it uses an unencrypted secret chat. callExtension must be
     * non-null, and a present option must be a CallPlusOptionImpl.
     */
    @Override
    public void startMultiCall(RCStartCallConfig startCallConfig, List<RCUserData> inviteList, RCCallConfig callConfig,
                               CallExtension callExtension, IRCStartCallResultDataCallback callback) {
        RCCallPlusOption callPlusOption = callExtension.getCallPlusOption();
        RCCallPlusEncryption callPlusEncryption = null;
        if (callPlusOption != null) {
            callPlusEncryption = ((CallPlusOptionImpl) callPlusOption).getCallPlusEncryption();
        }
        RCSecretChat secretChat = null;
        if (callPlusEncryption == null) {
            secretChat = new RCSecretChat(false, "");
        } else {
            secretChat = new RCSecretChat(callPlusEncryption.isEncrypted(), callPlusEncryption.getEncryptedMessage());
        }
        this.startCallInternal(startCallConfig, inviteList, RCCallType.GROUP, callConfig, secretChat, callExtension, callback);
    }

    /**
     * Unlike the private lookup by id, this asks the signal server for the session. An empty id
     * fails synchronously; the server result is posted.
     */
    @Override
    public void getCallSession(final String callId, final IRCCallResultDataCallback<RCRTCRongCallSession> callback) {
        CallReportUtil.appTask("getCallSession", "callId", callId);
        if (TextUtils.isEmpty(callId)) {
            if (callback != null) {
                callback.onFailed(CallErrorCode.CALL_ID_CANNOT_BE_EMPTY);
            }
            CallReportUtil.appError("getCallSession", "code", CallErrorCode.CALL_ID_CANNOT_BE_EMPTY.getValue());
            return;
        }
        CallSignalManager.getInstance().getCallSession(callId, new IRCCallResultDataCallback<RCRTCRongCallSession>() {
            @Override
            public void onSuccess(RCRTCRongCallSession data) {
                CallReportUtil.appRes("getCallSession", "callId", callId);
                onSuccessCallback(data, callback);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.appError("getCallSession", "code", errorCode.getValue());
                onFailedCallback(errorCode, callback);
            }
        });
    }

    /**
     * Invite result delivered as one posted task, in a different order from the start-call
     * variant: onSuccess first, then busy users, then version support.
     */
    public void onSuccessCallback(final String callId, final List<RCCallUser> busyLineUsers,
                                  final List<RCUserVersionSupportInfo> userVersionSupportInfoList,
                                  final IRCInviteCallResultDataCallback callback) {
        if (callback == null) {
            return;
        }
        postCallback(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
                callback.OnBusyLineUsers(callId, busyLineUsers);
                callback.onUserVersionSupport(callId, userVersionSupportInfoList);
            }
        });
    }


    /**
     * Private start with a ready start config. It passes no extension, so startCallInternal
     * creates one.
     */
    @Override
    public void startSingleCall(RCStartCallConfig startCallConfig, RCUserData remoteUserData, RCCallConfig callConfig,
                                RCSecretChat secretChat, IRCStartCallResultDataCallback callback) {
        if (remoteUserData == null || TextUtils.isEmpty(remoteUserData.getUserId())) {
            if (callback != null) {
                callback.onFailed(CallErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        List<RCUserData> inviteList = new ArrayList<RCUserData>(1);
        inviteList.add(remoteUserData);
        startCallInternal(startCallConfig, inviteList, RCCallType.PRIVATE, callConfig, secretChat, null, callback);
    }

    /**
     * A reason of -1 means the reason is derived from the current state; any other value is
     * converted through RCCallReason.valueOf. callExtension must be non-null because it is logged
     * and then used for the client id.
     */
    @Override
    public void hangUpCall(final String callId, int reason, CallExtension callExtension, final IRCHangupCallback callback) {
        RCCallReason rcCallReason = RCCallReason.NONE;
        if (reason == -1) {
            rcCallReason = getHangupReason();
        } else {
            rcCallReason = RCCallReason.valueOf(reason);
        }
        CallReportUtil.appTask("hangupCall", "callId|reason|callExtension|reasonCode", callId,
                rcCallReason.name(), callExtension.toString(), reason);
        hangUpCallInternal(callId, rcCallReason, callExtension, callback);
    }

    /**
     * Invite variant with detailed callbacks. The user list check matches the other inviteCall,
     * but this one queues event 20071 with a new extension instead of one from the caller.
     */
    @Override
    public void inviteCall(List<RCUserData> users, final IRCInviteCallResultDataCallback callback) {
        StringBuilder stringBuilder = new StringBuilder();
        if (users != null) {
            for (RCUserData user : users) {
                if (user != null && !TextUtils.isEmpty(user.getUserId())) {
                    stringBuilder.append(user.getUserId());
                    stringBuilder.append(",");
                }
            }
        }
        CallReportUtil.appTask("inviteCall", "userIds", stringBuilder.toString());
        if (users == null || users.isEmpty()) {
            CallReportUtil.appError("inviteCall", "code", CallErrorCode.USER_LIST_CANNOT_BE_EMPTY.getValue());
            if (callback != null) {
                callback.onFailed(CallErrorCode.USER_LIST_CANNOT_BE_EMPTY);
            }
            return;
        }

        sendMessage(20071, users, new CallExtension(null, ""),
                new IRCInviteCallResultDataCallback() {
                    @Override
                    public void OnBusyLineUsers(String callId, List<RCCallUser> list) {
                        CallReportUtil.appStatus("inviteCall", "desc|userList", "OnBusyLineUsers", list);
                        if (callback != null) {
                            callback.OnBusyLineUsers(callId, list);
                        }
                    }

                    @Override
                    public void onFailed(CallErrorCode callErrorCode) {
                        CallReportUtil.appError("inviteCall", "code", callErrorCode.getValue());
                        if (callback != null) {
                            callback.onFailed(callErrorCode);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        CallReportUtil.appRes("inviteCall", "", "");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onUserVersionSupport(String callId,
                                                     List<RCUserVersionSupportInfo> userVersionSupportInfoList) {
                        // The superclass version runs first, then the list is reported and
                        // forwarded.
                        super.onUserVersionSupport(callId, userVersionSupportInfoList);
                        CallReportUtil.appStatus("inviteCall", "desc|list", "onUserVersionSupport", userVersionSupportInfoList);
                        if (callback != null) {
                            callback.onUserVersionSupport(callId, userVersionSupportInfoList);
                        }
                    }
                });
    }

    /**
     * Reuses the engine's default camera and mic streams when both exist, only replacing the
     * wrapper. If either is missing it falls back to the config overload with null, which restarts
     * the engine with defaults.
     */
    @Override
    public synchronized RCCallAudioVideoStream createLocalAudioVideoStream() {
        RCRTCCameraOutputStream videoOutput = RCRTCEngine.getInstance().getDefaultVideoStream();
        RCRTCMicOutputStream audioOutput = RCRTCEngine.getInstance().getDefaultAudioStream();
        IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus = RongCoreClient.getInstance().getCurrentConnectionStatus();
        CallReportUtil.appTask("createLocalAudioVideoStream",
                "IMCurrentConnectionStatus|version|defaultVideoStream|defaultAudioStream",
                connectionStatus == null ? "null" : connectionStatus.name(),
                "0.0.4",
                videoOutput,
                audioOutput);
        if (videoOutput == null || audioOutput == null) {
            // 如果RCRTCEngine中的默认音视频流为空,那么复用 createLocalAudioVideoStream(RCRTCConfig) 方法;传递空的RTCConfig
            return createLocalAudioVideoStream(null);
        }
        mCallAudioVideoStream = new CallAudioVideoStreamImpl(this);
        CallReportUtil.appRes("createLocalAudioVideoStream", "", "");
        return mCallAudioVideoStream;
    }

}
