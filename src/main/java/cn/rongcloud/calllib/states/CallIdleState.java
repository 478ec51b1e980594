/*
 * Acts as the idle state of the call state machine: entering it stops the current call's timer and
 * drops pending retry work that is not kept long term. An accept or join request is handled in
 * three steps: it checks the RTC service, fetches the call session from the signalling layer, then
 * queues retrying accept or join work on RetryClient. When that work succeeds, it posts event
 * 20074 or 10006 back into this state. Those handlers save the call id, install the session,
 * report success and switch to the connecting state. An incoming invite builds a new session and
 * moves straight to the incoming state.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;
import android.util.Log;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.impl.CallSessionImpl;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.api.callback.IRetryListener;
import cn.rongcloud.calllib.retry.work.AcceptCallWork;
import cn.rongcloud.calllib.retry.work.JoinCallWork;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.calllib.utils.CarrierPhoneTools;
import cn.rongcloud.calllib.utils.TimerUtils;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

import io.rong.imlib.IRongCoreListener;

public class CallIdleState extends CallBaseState {

    private static final String TAG = "CallIdleState";

    public CallIdleState(RCCallClientImpl impl) {
        super(impl);
    }

    /**
     * Runs on each entry into idle. The timer keyed by the current session's call id is cancelled,
     * with an empty id passed when no session is set. Retry work that is not marked for long-term
     * retention is dropped, so attempts from an earlier call stop running.
     */
    @Override
    public void enter() {
        super.enter();
        String callId = "";
        if (null != mCallClientImpl.mCallSession) {
            callId = mCallClientImpl.mCallSession.getCallId();
        }

        // 结束定时器
        TimerUtils.getInstance().cancelTimer(callId);

        // 取消非长期保留的重试任务
        RetryClient.getInstance().cancelNonLongTermRetentionWork();
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Logs the state and event, then dispatches on the event code; it returns true when this state
     * consumed the event and false for any code it does not handle.
     */
    @Override
    public boolean handleMessage(Message message, MsgObjectWraper wrapper) {
        CallReportUtil.libStatus("CallProcessLog", "state|event", getName(), CallEvent.eventToString(message.what));
        switch (message.what) {
            // 空闲状态下接听通话
            case 10003:
                // Data layout for accept is index 0 call id, 1 media type and 2 callback; that
                // call's timer is cancelled before the accept starts.
                String callId = (String) wrapper.getData(0);
                TimerUtils.getInstance().cancelTimer(callId);
                acceptCall(callId, (String) wrapper.getData(1), (IRCCallResultCallback) wrapper.getData(2));
                return true;
            // 空闲状态下加入通话
            case 10005:
                String joinCallId = (String) wrapper.getData(0);
                TimerUtils.getInstance().cancelTimer(joinCallId);
                joinCall(joinCallId, (IRCCallResultCallback) wrapper.getData(1));
                return true;
            // 空闲状态下离开房间
            case 10010:
                RTCManager.getInstance().leaveRoom(null);
                return true;
            // 空闲状态收到 invite 消息，直接进入来电状态，等待用户接听
            case 10019:
                // The new session is built from the invite wrapper with the current time, and it
                // is installed as the current session before onReceivedCall and the transition, so
                // the incoming state starts with it.
                CallSessionImpl tempSession = new CallSessionImpl(wrapper, 0L, 0L, System.currentTimeMillis(), 0L, 0L, false);
                mCallClientImpl.setCallSession(tempSession);
                onReceivedCall(tempSession, (String) wrapper.getData(5));
                // Connection status is sampled only for reporting: the transition to the incoming
                // state happens either way, and a status other than CONNECTED, including null, is
                // logged as an error.
                IRongCoreListener.ConnectionStatusListener.ConnectionStatus curState = IMManager.getInstance().getCurrentIMConnectionStatus();
                mCallClientImpl.transitionTo(mCallClientImpl.mIncomingState);
                if (curState != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    CallReportUtil.libError("CallProcessLog", "connectionStatus|desc", new Object[]{curState == null ? "null" : curState.name(), "RECEIVED_START_CALL mCallClientImpl.mPushInComingState"});
                    Log.e("CallProcessLog", "connectionStatus: " + (curState == null ? "null" : curState.name()) + " ,RECEIVED_START_CALL mCallClientImpl.mPushInComingState");
                }
                return true;
            // 空闲状态收到呼叫记录
            case 10016:
                receivedCallRecords((RCRecord) wrapper.getData(0));
                return true;
            // Posted by the success branch of joinCallWithCallSession; index 0 holds the session
            // and index 1 holds the caller's callback.
            case 10006:
                final CallSessionImpl callSession = (CallSessionImpl) wrapper.getData(0);
                // 本地存储 callId 和呼叫 session
                IRCCallResultCallback joinCallback = (IRCCallResultCallback) wrapper.getData(1);
                callId = callSession.getCallId();
                CallUtils.saveCallId(callId);
                CarrierPhoneTools.getInstance().reportCarrierPhoneStatus(mCallClientImpl.mApplicationContext, callId);
                mCallClientImpl.setCallSession(callSession);
                // 加入成功回调
                onSuccessCallback(joinCallback);
                mCallClientImpl.setTemporaryCallSession(callId, null);
                CallUtils.updateRCConfigSecretChat(callSession, mCallClientImpl.getCallConfig(), "joinCallSuccess");
                mCallClientImpl.transitionTo(mCallClientImpl.mConnectingState);
                return true;
            // Posted by the success branch of acceptCallWithCallSession with the queried session
            // at index 0 and the callback at index 1.
            case 20074:
                // CallSessionImpl 为空时记录异常日志
                final CallSessionImpl acceptCallSession = (CallSessionImpl) wrapper.getData(0);
                // Without a session, this only records a diagnostic and consumes the event: no
                // callback fires and the state stays idle. For example, a two-element array yields
                // "object array length:2" followed by two className entries, and any exception
                // while inspecting is logged instead.
                if (acceptCallSession == null) {
                    try {
                        Object data = wrapper.getData();
                        // Data that is null or not an array ends handling with nothing logged.
                        if (data == null || !(data instanceof Object[])) return true;
                        Object[] arrays = (Object[]) data;
                        int length = arrays.length;
                        StringBuffer sb = new StringBuffer();
                        sb.append("CallSessionImpl is empty,object array length:" + length);
                        if (length > 0) {
                            for (Object content : arrays) {
                                sb.append(" className:");
                                sb.append(content.getClass().getSimpleName());
                            }
                        }
                        CallReportUtil.libError("CallProcessLog", "event|desc", new Object[]{CallEvent.eventToString(message.what), sb.toString()});
                    } catch (Exception e) {
                        CallReportUtil.libError("CallProcessLog", "event|desc", new Object[]{CallEvent.eventToString(message.what), "cast exception,e:" + e.getMessage()});
                    }
                    return true;
                }
                // 本地存储 callId 和呼叫 session
                String acceptCallId = acceptCallSession.getCallId();

                // Same bookkeeping as the join success path, except that the carrier phone status
                // is reported before the call id is saved.
                CarrierPhoneTools.getInstance().reportCarrierPhoneStatus(mCallClientImpl.mApplicationContext, acceptCallId);
                CallUtils.saveCallId(acceptCallId);
                mCallClientImpl.setCallSession(acceptCallSession);
                mCallClientImpl.setTemporaryCallSession(acceptCallId, null);

                // 接通成功回调
                onSuccessCallback((IRCCallResultCallback) wrapper.getData(1));
                CallUtils.updateRCConfigSecretChat(acceptCallSession, mCallClientImpl.getCallConfig(), "acceptCallSuccessWithCallSession");
                mCallClientImpl.transitionTo(mCallClientImpl.mConnectingState);
                return true;
            case 10042:
                // The timeout event carries the call id as the wrapper's whole data rather than at
                // an index.
                timeOut((String) wrapper.getData());
                return true;
            case 10022:
                receivedRemoteUserStatusChange((String) wrapper.getData(0), (String) wrapper.getData(1), (Integer) wrapper.getData(2), (RCCallReason) wrapper.getData(3), (Boolean) wrapper.getData(4));
                return true;
            default:
                return false;
        }
    }

    /**
     * Fails at once with ENGINE_NOT_FOUND when the RTC service is unavailable; otherwise it starts
     * preconnecting the media server before the session query.
     */
    private void acceptCall(final String callId, String mediaType, IRCCallResultCallback callback) {
        if (rtcServiceNotAvailable()) {
            onFailedCallback(CallErrorCode.ENGINE_NOT_FOUND, callback);
            return;
        }
        RTCManager.getInstance().preconnectMediaServer();
        queryAndAcceptCall(callId, mediaType, callback);
    }

    /**
     * Same guard and preconnect as acceptCall, but without a media type.
     */
    private void joinCall(final String callId, IRCCallResultCallback callback) {
        if (rtcServiceNotAvailable()) {
            onFailedCallback(CallErrorCode.ENGINE_NOT_FOUND, callback);
            return;
        }
        RTCManager.getInstance().preconnectMediaServer();
        queryAndJoinCall(callId, callback);
    }

    /**
     * Both outcomes of the session query are reported through onCallSignalSent as event 10003
     * "ACCEPT_CALL": success carries the session text, and failure carries an empty string and the
     * error. A failed query ends with onFailedCallback and is not retried.
     */
    private void queryAndAcceptCall(final String callId, final String mediaType, final IRCCallResultCallback callback) {
        CallReportUtil.libStatus("acceptCall", "callId|desc", callId, "getCallSession");
        CallSignalManager.getInstance().getCallSession(callId, new IRCCallResultDataCallback<RCRTCRongCallSession>() {
            @Override
            public void onSuccess(RCRTCRongCallSession rongCallSession) {
                mCallClientImpl.getCallListenerWrapper().onCallSignalSent(10003, "ACCEPT_CALL", "callId=" + callId, rongCallSession.toString(), null);
                acceptCallWithCallSession(callId, rongCallSession, mediaType, callback);
            }

            @Override
            public void onFailed(CallErrorCode error) {
                mCallClientImpl.getCallListenerWrapper().onCallSignalSent(10003, "ACCEPT_CALL", "callId=" + callId, "", error);
                CallReportUtil.libError("acceptCall", "callId|code", new Object[]{callId, error.getValue()});
                onFailedCallback(error, callback);
            }
        });
    }

    /**
     * Unlike the accept path, this query sends no signal notification; a failed query is logged
     * and reported to the caller without retry.
     */
    private void queryAndJoinCall(final String callId, final IRCCallResultCallback callback) {
        CallReportUtil.libStatus("joinCall", "callId|desc", callId, "getCallSession");
        CallSignalManager.getInstance().getCallSession(callId, new IRCCallResultDataCallback<RCRTCRongCallSession>() {
            @Override
            public void onSuccess(RCRTCRongCallSession rongCallSession) {
                joinCallWithCallSession(callId, rongCallSession, callback);
            }

            @Override
            public void onFailed(CallErrorCode error) {
                CallReportUtil.libError("joinCall", "callId|code|desc", new Object[]{callId, error.getValue(), "getCallSession"});
                onFailedCallback(error, callback);
            }
        });
    }

    /**
     * Wraps AcceptCallWork in a TimeIntervalStrategy tagged "IdleAcceptCallWork", spaced by
     * CallUtils.retryTimeInterval(), and queues it on RetryClient. Success does not finish the
     * accept here; it posts 20074 so the handler installs the session. A work failure goes to
     * onAcceptCallFailed.
     */
    private void acceptCallWithCallSession(final String callId, final RCRTCRongCallSession rongCallSession, String mediaType, final IRCCallResultCallback callback) {
        CallReportUtil.libTask("acceptCall", "callId", callId);
        TimeIntervalStrategy strategy = TimeIntervalStrategy.Builder.create(new AcceptCallWork(callId, mediaType, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String realCallId) {
                CallReportUtil.libRes("acceptCall", "callSession", rongCallSession.toString());
                sendMessage(20074, rongCallSession, callback);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.libError("acceptCall", "callId|code", new Object[]{callId, errorCode.getValue()});
                onAcceptCallFailed(errorCode, callback);
            }
        })).setTag("IdleAcceptCallWork").setTimeInterval(CallUtils.retryTimeInterval()).setRetryListener(new IRetryListener() {
            // The retry listener reports the CallErrorCode passed as the completion object, and an
            // interruption reports EXECUTION_METHOD_INTERRUPTED.
            @Override
            public void onComplete(Object object) {
                onFailedCallback((CallErrorCode) object, callback);
            }

            @Override
            public void onInterrupt() {
                onFailedCallback(CallErrorCode.EXECUTION_METHOD_INTERRUPTED, callback);
            }
        }).build();
        RetryClient.getInstance().enqueue(strategy);
    }

    /**
     * Same retry shape as the accept path, tagged "JoinCallWork", with success posting 10006. Work
     * failure, retry completion and interruption all end in onFailedCallback, each one logged
     * first.
     */
    private void joinCallWithCallSession(final String callId, final RCRTCRongCallSession rongCallSession, final IRCCallResultCallback callback) {
        CallReportUtil.libTask("joinCall", "callId", callId);
        TimeIntervalStrategy strategy = TimeIntervalStrategy.Builder.create(new JoinCallWork(callId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String realCallId) {
                // Logs whether the queried session is null, since that session is what the 10006
                // handler will install.
                CallReportUtil.libRes("joinCall", "callId|callSessionEmpty", callId, rongCallSession == null);
                sendMessage(10006, rongCallSession, callback);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.libError("joinCall", "callId|code", new Object[]{callId, errorCode});
                onFailedCallback(errorCode, callback);
            }
        })).setTag("JoinCallWork").setTimeInterval(CallUtils.retryTimeInterval()).setRetryListener(new IRetryListener() {
            @Override
            public void onComplete(Object object) {
                CallErrorCode errorCode = ((CallErrorCode) object);
                CallReportUtil.libError("joinCall", "callId|code", new Object[]{callId, errorCode.getValue()});
                onFailedCallback(errorCode, callback);
            }

            @Override
            public void onInterrupt() {
                CallErrorCode errorCode = CallErrorCode.EXECUTION_METHOD_INTERRUPTED;
                CallReportUtil.libError("joinCall", "callId|code", new Object[]{callId, errorCode.getValue()});
                onFailedCallback(errorCode, callback);
            }
        }).build();

        RetryClient.getInstance().enqueue(strategy);
    }


}
