/*
 * Covers the caller side while an invitation is outstanding. On entry, group calls pass straight
 * to the connecting state, while other call types start a timer keyed by the call id. In both
 * cases the timestamps are reset and the start time recorded afterwards. A timeout (10042) cancels
 * the timer, signals NO_ANSWER and disconnects with that reason, and a room-join success here is
 * answered by leaving the room.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;

import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallTimeStampManager;
import cn.rongcloud.calllib.utils.TimerUtils;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

/**
 * 发起通话邀请状态
 */
public class InvitingState extends CallBaseState {

    private static final String TAG = "InvitingState";

    public InvitingState(RCCallClientImpl client) {
        super(client);
    }

    @Override
    public void enter() {
        super.enter();
        // The group check runs first, so a group call requests its transition before the timestamp
        // reset and start-time stamp below are applied.
        if (mCallClientImpl.mCallSession.getCallType() == RCCallType.GROUP) {
            mCallClientImpl.transitionTo(mCallClientImpl.mConnectingState);
        } else {
            TimerUtils.getInstance().startTimer(mCallClientImpl, mCallClientImpl.mCallSession.getCallId());
        }
        CallTimeStampManager.getInstance().init();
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
            case 10022: //主叫方收到对端user的状态改变的事件
                receivedRemoteUserStatusChange((String) obj.getData(0), (String) obj.getData(1), (Integer) obj.getData(2), (RCCallReason) obj.getData(3), (Boolean) obj.getData(4));
                break;
            case 10042:
                // The call id is read once for cancelling and signalling, and NO_ANSWER is both
                // the status sent and the disconnect reason.
                String callId = mCallClientImpl.mCallSession.getCallId();
                TimerUtils.getInstance().cancelTimer(callId);
                // 发送超时信令
                sendTimeoutSignaling(callId, RCCallUserSessionStatus.NO_ANSWER);
                // 转入 disconnecting 状态的关闭条件
                timeOutTransitionToDisconnectingState(mCallClientImpl.mCallSession.getCallId(), RCCallReason.NO_ANSWER);
                break;
            case 10010:
                RTCManager.getInstance().leaveRoom(null);
                break;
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
