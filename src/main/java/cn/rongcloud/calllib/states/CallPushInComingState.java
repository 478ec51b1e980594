/*
 * Acts as the state for a call announced by push before its invite message arrives. An accept or
 * join here reports success to the caller at once, stores the request and moves to the
 * push-connecting state, which later carries it out. An invite for the current session updates it
 * and moves to the normal incoming state; any other invite returns control to idle and posts the
 * message again.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;
import android.text.TextUtils;

import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

public class CallPushInComingState extends CallBaseState {

    public CallPushInComingState(RCCallClientImpl impl) {
        super(impl);
    }

    @Override
    public void enter() {
        super.enter();
        CallReportUtil.libStatus("CallProcessLog", "state", "PushInComingState");
    }

    @Override
    public boolean handleMessage(Message message, MsgObjectWraper wrapper) {
        CallReportUtil.libStatus("CallProcessLog", "state|event", getName(), CallEvent.eventToString(message.what));
        switch (message.what) {
            // 收到开始呼叫消息
            case 10019:
                String callId = (String) wrapper.getData(0);
                // The invite matches only when a current session exists and its id equals the
                // invite's id; otherwise idle receives a fresh copy of the message.
                if (mCallClientImpl.getCurrentCallSession() != null && TextUtils.equals(mCallClientImpl.getCurrentCallSession().getCallId(), callId)) {
                    // 更新通话会话
                    updateCallSession(mCallClientImpl, wrapper);
                    transitionTo(mCallClientImpl.mIncomingState);
                } else {
                    transitionTo(mCallClientImpl.mIdleState);
                    Message renewMessage = new Message();
                    renewMessage.copyFrom(message);
                    sendMessage(renewMessage);
                }
                return true;
            case 10063:
                blockCall(mCallClientImpl, wrapper);
                return true;
            case 10064:
                // 此状态下挂断不做处理
                return true;
            case 10003:
                acceptOrJoinCall(wrapper, true);
                return true;
            case 10005:
                acceptOrJoinCall(wrapper, false);
                return true;
            default:
                return false;
        }
    }

    /**
     * 推送下收到接听/加入动作
     */
    private void acceptOrJoinCall(MsgObjectWraper wrapper, boolean isAccept) {
        String callId = (String) wrapper.getData(0);

        CallReportUtil.libTask("acceptPushCall", "callId", callId);
        // 存储操作数据
        AcceptCallAction action = new AcceptCallAction(
                callId,
                (IRCCallResultCallback) wrapper.getData(1),
                isAccept
        );

        // 执行成功，回调给上层
        acceptSuccessWitoutTransitionTo(action.getCallback());
        // 中介状态等待后台回传数据
        transitionTo(mCallClientImpl.mPushConnectingState);
        // 缓存加入/接听数据
        sendMessage(10062, action);
    }
}
