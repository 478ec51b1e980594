/*
 * Handles an invitation that has arrived but is not yet answered. enter() cancels pending
 * non-long-term retry work, rings, starts a timer keyed by the call id and records the start time.
 * Accept and join requests go to inherited helpers. Their success events (10020, 10028) complete
 * the caller's callback, update the secret-chat config and move to the connecting state, while
 * failures (10025, 10029) go to onAcceptCallFailed. A timeout (10042) or a busy-line request
 * (10008) ends in the disconnecting state.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.callback.IRCCallFailedCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.api.callback.IRetryListener;
import cn.rongcloud.calllib.retry.work.JoinCallWork;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallTimeStampManager;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.calllib.utils.TimerUtils;
import cn.rongcloud.calllib.utils.lifecy.CallEventLifecycleUtils;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到通话邀请状态
 */
public class IncomingState extends CallBaseState {

    private static final String TAG = "IncomingState";

    public IncomingState(RCCallClientImpl client) {
        super(client);
    }

    /**
     * Cancels the timer keyed by errorMsg, then defers message 20056 carrying that text and the
     * callback, and moves to the disconnecting state. The callback is handed along in the message
     * rather than called here.
     */
    private void sysStatusUpBusyLineRinging(String errorMsg, IRCCallResultCallback callback) {
        TimerUtils.getInstance().cancelTimer(errorMsg);
        Message msg = Message.obtain();
        msg.what = 20056;
        List<Object> args = new ArrayList<Object>(2);
        args.add(errorMsg);
        args.add(callback);
        msg.obj = args.toArray();
        mCallClientImpl.deferMessage(msg);
        mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
    }

    /**
     * Queues a retrying join of the call, with the preconnect to the media server started before
     * the join work is queued. Success posts 10028 with the callback. A direct failure, a
     * completed retry and an interruption all post 10029 with an error code and then the callback,
     * the order in which handleMessage reads them.
     */
    private void joinCallInternal(final String callId, final IRCCallResultCallback callback) {

        CallReportUtil.libTask("joinCall", "callId", callId);

        RTCManager.getInstance().preconnectMediaServer();

        TimeIntervalStrategy timeIntervalStrategy = TimeIntervalStrategy.Builder.create(new JoinCallWork(callId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CallReportUtil.libRes("joinCall", "callId", callId);
                sendMessage(10028, callback);
            }

            @Override
            public void onFailed(CallErrorCode e) {
                CallReportUtil.libError("joinCall", "callId|code", callId, e);
                sendMessage(10029, e, callback);
            }
        })).setTag("JoinCallWork").setTimeInterval(CallUtils.retryTimeInterval()).setRetryListener(new IRetryListener() {
            @Override
            public void onComplete(Object obj) {
                // The retry result must be a CallErrorCode for this cast to succeed; it is logged
                // as an integer and then posted as the code object itself.
                CallErrorCode errorCode = (CallErrorCode) obj;
                CallReportUtil.libError("joinCall", "callId|code", callId, errorCode.getValue());
                sendMessage(10029, errorCode, callback);
            }

            @Override
            public void onInterrupt() {
                sendMessage(10029, CallErrorCode.EXECUTION_METHOD_INTERRUPTED, callback);
            }
        }).build();
        RetryClient.getInstance().enqueue(timeIntervalStrategy);
    }

    @Override
    public void enter() {
        super.enter();
        CallEventLifecycleUtils.getInstance().onIncomingStateEnter();
        // Pending retry work that is not long-term is cancelled before ringing starts. The timer
        // started next is keyed by the call id, which is the key the 10042 timeout path cancels
        // with.
        RetryClient.getInstance().cancelNonLongTermRetentionWork();
        String callId = mCallClientImpl.mCallSession.getCallId();
        ringCall(callId);
        TimerUtils.getInstance().startTimer(mCallClientImpl, callId);
        CallTimeStampManager.getInstance().init();
        // The start time is local wall-clock milliseconds taken on entry.
        mCallClientImpl.mCallSession.setStartCallLocalTime(System.currentTimeMillis());
    }

    /**
     * 处理消息。
     *
     * @param message 消息。
     * @return 是否消费此事件。
     */
    @Override
    public boolean handleMessage(Message message, MsgObjectWraper obj) {
        CallReportUtil.libStatus("CallProcessLog", "state|event", getName(), CallEvent.eventToString(message.what));
        switch (message.what) {
            case 10003://接听操作
                // Payload order is two strings and then the callback, passed unchanged to
                // acceptCallGeneralMethod.
                acceptCallGeneralMethod((String) obj.getData(0), (String) obj.getData(1), (IRCCallResultCallback) obj.getData(2));
                break;
            case 10005:
                joinCallGeneralMethod((String) obj.getData(0), (IRCCallResultCallback) obj.getData(1));
                break;
            case 10028:
                // The callback is completed before the transition, and the secret-chat config
                // update is tagged incomingJoinCallSuccess to name this path.
                onSuccessCallback((IRCCallResultCallback) obj.getData(0));
                CallUtils.updateRCConfigSecretChat(mCallClientImpl.mCallSession, mCallClientImpl.getCallConfig(), "incomingJoinCallSuccess");
                mCallClientImpl.transitionTo(mCallClientImpl.mConnectingState);
                break;
            case 10025:
            // Accept failure and join failure both carry an error code followed by a callback, so
            // they share one failure handler.
            case 10029:
                onAcceptCallFailed((CallErrorCode) obj.getData(0), (IRCCallFailedCallback) obj.getData(1));
                break;
            case 10020: {
                // Takes the same finishing steps as a join success, tagged acceptCallSuccess, but
                // here the payload is the callback alone.
                acceptSuccessWitoutTransitionTo((IRCCallResultCallback) obj.getData());
                CallUtils.updateRCConfigSecretChat(mCallClientImpl.mCallSession, mCallClientImpl.getCallConfig(), "acceptCallSuccess");
                mCallClientImpl.transitionTo(mCallClientImpl.mConnectingState);
                break;
            }
            case 10010:
                // A room-join success that arrives while still in this state is answered by
                // leaving the room, with no callback.
                RTCManager.getInstance().leaveRoom(null);
                break;
            case 10008: {
                sysStatusUpBusyLineRinging((String) obj.getData(0), (IRCCallResultCallback) obj.getData(1));
                break;
            }
            case 10022: //被叫方收到对端user的状态改变的事件
                receivedRemoteUserStatusChange((String) obj.getData(0), (String) obj.getData(1), (Integer) obj.getData(2), (RCCallReason) obj.getData(3), (Boolean) obj.getData(4));
                break;
            case 10042: { //收到通话超时，来电用户未接听后则主动挂断
                // The timer is cancelled first. MISSED is then both the status signalled and the
                // reason used for the disconnect.
                TimerUtils.getInstance().cancelTimer(mCallClientImpl.mCallSession.getCallId());
                // 发送超时信令
                sendTimeoutSignaling(mCallClientImpl.mCallSession.getCallId(), RCCallUserSessionStatus.MISSED);
                // 转入 disconnecting 状态的关闭条件
                timeOutTransitionToDisconnectingState(mCallClientImpl.mCallSession.getCallId(), RCCallReason.MISSED);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return TAG;
    }

}
