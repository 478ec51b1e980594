/*
 * Runs the connected phase of the call state machine: on entry it marks the session as on call,
 * stamps the active-call time and starts the duration counter, and on exit it clears the start
 * time. Each message is logged and then dispatched by its what code. A user status change and two
 * room events go to handlers in the base state. Two other codes hand the event on to the
 * disconnecting state.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;

import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.utils.CallDurationManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

/**
 * In the call: the room is joined and media runs. Remote users' status changes and their joining
 * or leaving the room are followed here; a failed publish or subscribe ends the call.
 */
public class ConnectedState extends CallBaseState {
    private static final String TAG = "ConnectedState";
    /** When the call was accepted on this device, set before the state is entered. */
    private long mStartTime;

    public ConnectedState(RCCallClientImpl callClientImpl) {
        super(callClientImpl);
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    @Override
    public void enter() {
        super.enter();
        if (mCallClientImpl.mCallSession == null) return;
        // A start time set by the caller wins; zero or less, including the value exit leaves,
        // falls back to the clock at entry.
        if (mStartTime <= 0) mStartTime = System.currentTimeMillis();
        mCallClientImpl.mCallSession.setCallSessionStatus(RCCallSessionStatus.ON_CALL);
        mCallClientImpl.mCallSession.setActiveCallLocalTime(mStartTime);
        CallDurationManager.getInstance().start(mCallClientImpl.mCallSession.getCallId());
    }

    @Override
    public void exit() {
        super.exit();
        // Cleared so that a later entry without setStartTime uses the clock instead of this call's
        // time.
        mStartTime = 0;
    }

    @Override
    public boolean handleMessage(Message message, MsgObjectWraper obj) {
        CallReportUtil.libStatus("CallProcessLog", "state|event", getName(), CallEvent.eventToString(message.what));
        switch (message.what) {
            case 10022:
                // The data order matches the status-change event CallUtils sends: call id, user
                // id, status, reason, and whether the change includes this user.
                receivedRemoteUserStatusChange((String) obj.getData(0), (String) obj.getData(1), (Integer) obj.getData(2),
                        (RCCallReason) obj.getData(3), (Boolean) obj.getData(4));
                return true;
            case 20026:
                receivedRtcUserJoin((String) obj.getData(0));
                return true;
            case 20024:
                rtcUserLeft((String) obj.getData(0));
                return true;
            case 20052:
            case 20053: {
                // A copy is deferred rather than the incoming message, so the disconnecting state
                // gets the same event again after the transition.
                Message msg = Message.obtain();
                msg.copyFrom(message);
                mCallClientImpl.deferMessage(msg);
                mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public String getName() {
        return TAG;
    }
}
