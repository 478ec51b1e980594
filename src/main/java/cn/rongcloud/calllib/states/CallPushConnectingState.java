/*
 * Acts as a holding state after the user accepted or joined a pushed call, while the invite itself
 * has not yet arrived. The pending action arrives by event 10062 and is kept until exit. A
 * matching invite (10019) updates the session, rings and then runs the stored accept or join. An
 * invite for another call sends control back to idle with the message posted again. Events 10020
 * and 10028 report success and move to the connecting state.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;
import android.text.TextUtils;

import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

public class CallPushConnectingState extends CallBaseState {

    /**
     * Pending user action, set only by event 10062, read when an invite arrives and cleared on
     * exit.
     */
    private AcceptCallAction mAcceptCallAction;

    public CallPushConnectingState(RCCallClientImpl impl) {
        super(impl);
    }

    @Override
    public void enter() {
        super.enter();
        CallReportUtil.libStatus("CallProcessLog", "state", "CallPushConnectingState");
    }

    @Override
    public void exit() {
        super.exit();
        // Clearing it on exit keeps an old action from being applied to a later call.
        mAcceptCallAction = null;
    }

    @Override
    public boolean handleMessage(Message message, MsgObjectWraper wrapper) {
        CallReportUtil.libStatus("CallProcessLog", "state|event", getName(), CallEvent.eventToString(message.what));
        switch (message.what) {
            // 收到开始呼叫消息
            case 10019:
                receivedStartCall(message, wrapper);
                return true;
            case 10062:
                // The wrapper's whole data is the action, posted by the push-incoming state right
                // after it moves here.
                mAcceptCallAction = (AcceptCallAction) wrapper.getData();
                return true;
            case 10063:
                blockCall(mCallClientImpl, wrapper);
                return true;
            // Both success events report to the caller and then move to connecting; 10020 reads
            // the callback from the whole data, and 10028 reads it from index 0.
            case 10020:
                // 加入/接听成功回调
                acceptSuccessWitoutTransitionTo((IRCCallResultCallback) wrapper.getData());
                mCallClientImpl.transitionTo(mCallClientImpl.mConnectingState);
                return true;
            case 10064:
                hangUpCall((String) wrapper.getData());
                return true;
            case 10028:
                onSuccessCallback((IRCCallResultCallback) wrapper.getData(0));
                mCallClientImpl.transitionTo(mCallClientImpl.mConnectingState);
                return true;
            default:
                return false;
        }
    }

    /**
     * 收到开始呼叫消息
     */
    private void receivedStartCall(Message message, MsgObjectWraper wrapper) {
        String callId = (String) wrapper.getData(0);
        if (isSameCall(callId)) {
            // 更新通话会话
            updateCallSession(mCallClientImpl, wrapper);
            // 播放响铃
            ringCall(mCallClientImpl.getCurrentCallSession().getCallId());

            if (mAcceptCallAction == null) {
                CallReportUtil.libError("CallProcessLog", "desc", new Object[]{"receivedStartCall().mAcceptCallAction is empty"});
                return;
            }
            String userCallId = mAcceptCallAction.getCallId();
            IRCCallResultCallback callback = mAcceptCallAction.getCallback();
            // The action chooses accept or join, and both reuse the call id the user supplied.
            if (mAcceptCallAction.isAccept()) {
                // 接听
                acceptCallGeneralMethod(userCallId, "", callback);
            } else {
                // 加入
                joinCallGeneralMethod(userCallId, callback);
            }
        } else {
            // Any other call id returns to idle and posts a copy of the message, because the
            // original belongs to the current dispatch. For example, with a stored action for "A"
            // and an invite for "B", idle then handles B as a new incoming call.
            transitionTo(mCallClientImpl.mIdleState);
            Message renewMessage = new Message();
            renewMessage.copyFrom(message);
            sendMessage(renewMessage);
        }
    }

    /**
     * 是否是同一通电话：比较用户调用接听/加入时的 callId 与传入的 callId
     */
    private Boolean isSameCall(String callId) {
        CallReportUtil.libStatus("CallProcessLog", "callId|desc", callId, "isSameCall()");
        // With no stored action, every invite counts as a different call; TextUtils.equals also
        // treats two null ids as equal.
        if (mAcceptCallAction == null) {
            CallReportUtil.libError("CallProcessLog", "desc", new Object[]{"isSameCall().mAcceptCallAction is empty"});
            return false;
        }
        return TextUtils.equals(mAcceptCallAction.getCallId(), callId);
    }

    private void hangUpCall(String callId) {
    }
}
