/*
 * Drives a call from the point where it must join the RTC room until it is either connected or
 * torn down. enter() resets the call timestamps and queues a retrying room-join job. The job's
 * callbacks post event 10010 on success or 10011 with an integer error code, and both are handled
 * in handleMessage here. Success sets remote audio by the carrier-call check, registers the room
 * listener, reports the connection and moves to the connected state. Failure maps the code to a
 * hangup reason and defers message 20041 before moving to the disconnecting state.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;
import android.util.Log;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallConfig;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.api.callback.IRetryListener;
import cn.rongcloud.calllib.retry.work.JoinRTCRoomWork;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.rtc.RoomEventsListenerWrapper;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallTimeStampManager;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.calllib.utils.CarrierPhoneTools;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCUser;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在连接状态
 */
public class ConnectingState extends CallBaseState {
    private static final String TAG = "ConnectingState";

    /**
     * Error codes that joinRTCRoomFailed compares against the integer carried by event 10011.
     */
    private static final int NOT_OPEN_VOIP_ERROR = 40010;
    private static final int USER_IS_BLOCKED = 40021;
    private static final int REFUSE = 40032;
    private static final int RTC_ILLEGAL_STATE = 50007;

    public ConnectingState(RCCallClientImpl client) {
        super(client);
    }

    /**
     * Maps a join error code to a hangup reason: USER_IS_BLOCKED gives KICKED_BY_SERVER, REFUSE
     * gives OTHER_CLIENT_IN_RTC and NOT_OPEN_VOIP_ERROR keeps NONE. Any other code, for example
     * 50007, gives JOIN_RTC_ERROR.
     */
    private void joinRTCRoomFailed(int code) {
        RCCallReason reason = RCCallReason.NONE;
        if (code == USER_IS_BLOCKED) {
            reason = RCCallReason.KICKED_BY_SERVER;
        } else if (code == REFUSE) {
            reason = RCCallReason.OTHER_CLIENT_IN_RTC;
        } else if (code != NOT_OPEN_VOIP_ERROR) {
            reason = RCCallReason.JOIN_RTC_ERROR;
        }
        hangupDueToFailureToJoinRoom(reason);
    }


    /**
     * Queues the room join on the shared RetryClient, and every outcome becomes a state-machine
     * message rather than being handled inside the callback, so the reaction runs in
     * handleMessage. The speaker is pre-set from the call's media type before the join is queued.
     */
    private void joinRtcRoom(String callId, RCCallConfig callConfig) {

        CallUtils.speakerPreControl(callConfig.getMediaType());

        TimeIntervalStrategy timeIntervalStrategy = TimeIntervalStrategy.Builder.create(new JoinRTCRoomWork(callId, callConfig, new IRCCallResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                sendMessage(10010);
            }

            @Override
            public void onFailed(CallErrorCode e) {
                sendMessage(10011, e.getValue());
            }
        })).setTag("JoinRTCRoomWork").setTimeInterval(CallUtils.retryTimeInterval()).setRetryListener(new IRetryListener() {
            // The object the retry client passes on completion is cast to CallErrorCode, so it
            // must be one. Its value goes through the same 10011 path as a direct join failure.
            @Override
            public void onComplete(Object obj) {
                sendMessage(10011, ((CallErrorCode) obj).getValue());
            }

            @Override
            public void onInterrupt() {
                // An interrupted retry is reported as EXECUTION_METHOD_INTERRUPTED, which
                // joinRTCRoomFailed maps to JOIN_RTC_ERROR because it matches none of the special
                // codes.
                sendMessage(10011, CallErrorCode.EXECUTION_METHOD_INTERRUPTED.getValue());
            }
        }).build();
        RetryClient.getInstance().enqueue(timeIntervalStrategy);
    }

    @Override
    public void enter() {
        super.enter();
        // Timestamps are reset before the join is queued, so the reset always precedes any join
        // result.
        CallTimeStampManager.getInstance().init();
        RCCallClientImpl client = mCallClientImpl;
        joinRtcRoom(client.mCallSession.getCallId(), client.getCallConfig());
    }

    /**
     * 处理消息。
     *
     * @param message 消息。
     * @return 是否消费此事件。
     */
    @Override
    public boolean handleMessage(Message message, MsgObjectWraper obj) {
        Log.i(TAG, "handleMessage: " + CallEvent.eventToString(message.what));
        CallReportUtil.libStatus("CallProcessLog", "state|event", getName(), CallEvent.eventToString(message.what));

        switch (message.what) {
            case 10010: {
                // The carrier-call result is passed straight through as the mute flag: true mutes
                // all remote audio while a carrier phone call is active, and false is passed as
                // is. The callback only reports the outcome and does not hold up the transition
                // below.
                boolean isCarrierCall = CarrierPhoneTools.getInstance().isCarrierCall(mCallClientImpl.mApplicationContext);
                CallReportUtil.libTask("carrierPhone", "muteAllRemoteAudio", isCarrierCall);
                RTCManager.getInstance().muteAllRemoteAudio(isCarrierCall, new IRCCallResultCallback() {
                    @Override
                    public void onSuccess() {
                        CallReportUtil.libRes("carrierPhone", "muteAllRemoteAudio", "");
                    }

                    @Override
                    public void onFailed(CallErrorCode errorCode) {
                        CallReportUtil.libError("carrierPhone", "muteAllRemoteAudio|code", isCarrierCall, errorCode.getValue());
                    }
                });
                // The room listener is registered only after a successful join, and before the
                // connected callback is raised.
                RoomEventsListenerWrapper roomEventsListener = new RoomEventsListenerWrapper(mCallClientImpl);
                RTCManager.getInstance().registerRoomListener(roomEventsListener);
                mCallClientImpl.getCallListenerWrapper().onCallConnected(mCallClientImpl.mCallSession);
                // In private chats, users already in the room when the join succeeded go through
                // receivedRtcUserJoin, the same path as later 20026 join events. Other call types
                // only log the ids; for example, users a and b give the string a,b, with a
                // trailing comma.
                if (isPrivateChat()) {
                    for (RCRTCRemoteUser user : RCRTCEngine.getInstance().getRoom().getRemoteUsers()) {
                        receivedRtcUserJoin(user.getUserId());
                    }
                } else {
                    //记录RTC的用户
                    StringBuilder users = new StringBuilder();
                    for (RCRTCUser user : RCRTCEngine.getInstance().getRoom().getRemoteUsers()) {
                        if (user != null) {
                            users.append(user.getUserId());
                            users.append(",");
                        }
                    }
                    CallReportUtil.libStatus("CallProcessLog", "remoteUsers", users.toString());
                }

                mCallClientImpl.transitionTo(mCallClientImpl.mConnectedState);
                break;
            }
            case 10022:
                receivedRemoteUserStatusChange((String) obj.getData(0), (String) obj.getData(1), (Integer) obj.getData(2), (RCCallReason) obj.getData(3), (Boolean) obj.getData(4));
                break;
            case 10011: {
                // The payload is the single Integer posted by joinRtcRoom or its retry listener.
                joinRTCRoomFailed((Integer) obj.getData());
                break;
            }
            case 20026: {
                receivedRtcUserJoin((String) obj.getData(0));
                break;
            }
            case 20024: {
                rtcUserLeft((String) obj.getData(0));
                break;
            }

            // Events not listed here return false and are left unconsumed by this state.
            default:
                return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * 加入RTC房间失败时转入挂断
     *
     * @param endCallReason 挂断原因。
     */
    public void hangupDueToFailureToJoinRoom(final RCCallReason endCallReason) {
        // Builds the hangup payload as an array holding the reason, the call id and the client
        // call id, in that order. It then defers it as message 20041, and only afterwards switches
        // to the disconnecting state.
        String clientCallId = mCallClientImpl.mCallSession.getClientCallId();
        Message msg = Message.obtain();
        msg.what = 20041;
        List<Object> args = new ArrayList<>(2);
        args.add(endCallReason);
        args.add(mCallClientImpl.mCallSession.getCallId());
        args.add(clientCallId);
        msg.obj = args.toArray();
        mCallClientImpl.deferMessage(msg);
        mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
    }
}
