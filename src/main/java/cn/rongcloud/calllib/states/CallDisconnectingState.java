/*
 * Drives a call client through teardown. On entry it stops the call timer, pending retry work and
 * duration tracking, and `handleMessage` then turns incoming event codes into hangup signalling,
 * room leaving and, finally, `releaseCall`. Most handlers are asynchronous: they call
 * `CallSignalManager` or `RTCManager` and, in the callbacks, use `sendMessage` with a follow-up
 * code that `handleMessage` also handles, so every path ends in `releaseCall`. `releaseCall`
 * reports the disconnection, resets session and config, returns buffered messages to the client
 * and moves it to the idle state. The `deferredMessages` list is shared state: `handleMessage`
 * fills it, `releaseCall` drains it, and `enter` empties it.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallConfig;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.callback.IRCCallFailedCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.impl.CallSessionImpl;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.signal.GroupCallExtraManager;
import cn.rongcloud.calllib.utils.CallDurationManager;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallStatisticsUtils;
import cn.rongcloud.calllib.utils.CallTimeStampManager;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.calllib.utils.TimerUtils;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

import java.util.ArrayList;
import java.util.List;

/**
 * `mCallClientImpl`, `sendMessage`, `onSuccessCallback` and `onFailedCallback` are not declared
 * here, so they come from `CallBaseState` or its ancestors.
 */
public class CallDisconnectingState extends CallBaseState {

    private final static String TAG = "CallDisconnectingState";

    /**
     * Holds copies of messages that arrive for codes 10017 and 10019 while disconnecting, in
     * arrival order, until `releaseCall` hands them back to the client.
     */
    private List<Message> deferredMessages = new ArrayList<>();

    public CallDisconnectingState(RCCallClientImpl calllibClientImpl) {
        super(calllibClientImpl);
    }

    @Override
    public void enter() {
        super.enter();
        // Emptied on every entry so messages buffered during an earlier teardown are never
        // replayed into a later one.
        deferredMessages.clear();
        mCallClientImpl.mCallTimer.releaseFirstFrame();
        // Without a session the id falls back to an empty string, so the timer lookup never
        // dereferences a null session.
        String callId = mCallClientImpl.mCallSession != null ? mCallClientImpl.mCallSession.getCallId() : "";
        TimerUtils.getInstance().cancelTimer(callId);

        //取消除了长期保留任务之外的任务以及 rtcCallInvokeThread 线程上的任务
        RetryClient.getInstance().cancelNonLongTermRetentionWork();
        RetryClient.getInstance().cancelWorkByThreadName("rtcCallInvokeThread");

        // Clearing the parent state's start session and the duration and timestamp managers means
        // a later call starts without this call's leftovers.
        mCallClientImpl.mParentState.setStartCallSession(null);
        CallDurationManager.getInstance().release();
        CallTimeStampManager.getInstance().unInit();
    }

    @Override
    public boolean handleMessage(Message msg, MsgObjectWraper obj) {
        // Every event seen in this state is logged with the state name and the event's readable
        // form before dispatch.
        CallReportUtil.libStatus("CallProcessLog", "state|event", getName(),
                CallEvent.eventToString(msg.what));
        // Codes outside the switch fall to `default` and return false, leaving the message
        // unhandled by this state.
        boolean isHandleMessage = true;
        switch (msg.what) {
            case 10010:
                RTCManager.getInstance().leaveRoom(null);
                break;
            // 挂断过程中收到的消息先缓存，释放通话后再交回 client 处理
            case 10017:
            case 10019:
                // Android's `Looper` recycles a `Message` after dispatch, so a copy is kept
                // instead. Obtaining it from the same target keeps the handler it belongs to.
                Message message = msg.getTarget().obtainMessage();
                message.copyFrom(msg);
                deferredMessages.add(message);
                break;
            case 10022:
                // The status arrives boxed as `Integer` and is unboxed into the `int` parameter of
                // `receivedRemoteUserStatus`.
                receivedRemoteUserStatus((String) obj.getData(0), (String) obj.getData(1), (Integer) obj.getData(2), (RCCallReason) obj.getData(3));
                break;
            case 10036:
            case 10038:
            case 20045:
            case 20046:
            case 20054:
                // These five codes share one path: the reason in slot 0 drives a room leave that
                // ends in 20029 or 20030.
                RCCallReason reason = (RCCallReason) obj.getData(0);
                receiveHangupInternal(reason);
                break;
            case 20002:
                otherJoinedRTC(obj);
                break;
            case 20068:
                receiveHangupInternal(RCCallReason.BOUNDARY_ENDED);
                break;
            case 20029:
            case 20030:
            case 20039:
            case 20040:
            case 20042:
            case 20043:
            case 20070:
                // Follow-up codes posted by the helpers below land here: 20029/20030 from
                // `receiveHangupInternal`, 20039/20040 from the other-client path, 20042/20043
                // from `hangUpCall` and 20070 from the kick path. Each carries only the reason.
                releaseCall((RCCallReason) obj.getData());
                break;
            case 10016:
                RCRecord singleRecord = (RCRecord) obj.getData(0);
                receivedCallRecords(singleRecord);
                break;
            case 10042:
                String callId = (String) obj.getData();
                timeOut(callId);
                break;
            case 10043:
                hangupDueToOtherClientCallingInternal();
                break;
            case 20077:
            case 20078:
                // The room is left only when the engine reports it still needs releasing. The call
                // is released in either case.
                if (RTCManager.getInstance().needReleaseRTCEngine()) {
                    RTCManager.getInstance().leaveRoom(null);
                }
                releaseCall((RCCallReason) obj.getData(0));
                break;
            case 10033:
                // For this code the reason sits in slot 1, not slot 0.
                RCCallReason hangupSuccessReason = (RCCallReason) obj.getData(1);
                releaseCall(hangupSuccessReason);
                break;
            case 10034:
                rtcKickHangupCallInternal((String) obj.getData(0), (RCCallReason) obj.getData(1));
                break;
            case 10035:
                String hungupCallId = (String) obj.getData(0);
                IRCCallResultCallback hangupCallback = (IRCCallResultCallback) obj.getData(1);
                RCCallReason hangupReason = (RCCallReason) obj.getData(2);
                CallExtension extension = (CallExtension) obj.getData(3);
                hangupInternal(hungupCallId, hangupReason, hangupCallback, extension);
                break;
            case 20031:
            case 20033:
            case 20035:
                // Payload layout matches what `hangUpAndLeaveRoomComplete` sends for success:
                // reason in slot 0, callback in slot 1. The caller is told of success before the
                // call is released.
                onSuccessCallback((IRCCallResultCallback) obj.getData(1));
                releaseCall((RCCallReason) obj.getData(0));
                break;
            case 20032:
            case 20034:
            case 20036:
                // Failure layout is error in slot 0, reason in slot 1, callback in slot 2,
                // matching `hangUpAndLeaveRoomComplete`.
                onFailedCallback((CallErrorCode) obj.getData(0), (IRCCallFailedCallback) obj.getData(2));
                releaseCall((RCCallReason) obj.getData(1));
                break;
            case 20041:
                hangupDueToJoinRoomFailed((String) obj.getData(1), (RCCallReason) obj.getData(0), (String) obj.getData(2));
                break;
            case 20052:
                // Ids are read from the live session at this moment. The hangup is sent with
                // `PUBLISH_ERROR` and no user callback, so only the state machine sees the
                // outcome.
                CallExtension publishExtension = new CallExtension(null, null);
                String publishCallId = mCallClientImpl.mCallSession.getCallId();
                publishExtension.setClientCallId(mCallClientImpl.mCallSession.getClientCallId(), publishCallId);
                hangupInternal(publishCallId, RCCallReason.PUBLISH_ERROR, null, publishExtension);
                break;
            case 20053:
                // Same path as the publish case, but the hangup carries `SUBSCRIBE_ERROR`.
                CallExtension subscribeExtension = new CallExtension(null, null);
                String subscribeCallId = mCallClientImpl.mCallSession.getCallId();
                subscribeExtension.setClientCallId(mCallClientImpl.mCallSession.getClientCallId(), subscribeCallId);
                hangupInternal(subscribeCallId, RCCallReason.SUBSCRIBE_ERROR, null, subscribeExtension);
                break;
            case 20056:
                String busyCallId = (String) obj.getData(0);
                IRCCallResultCallback busyCallback = (IRCCallResultCallback) obj.getData(1);
                hangupDueToBusyLineRinging(busyCallId, busyCallback);
                break;
            case 20057:
                // Unlike 20031–20036, the busy-line results release the call first and notify the
                // caller afterwards.
                releaseCall(RCCallReason.BUSY_LINE_RINGING);
                onSuccessCallback((IRCCallResultCallback) obj.getData());
                break;
            case 20058:
                releaseCall(RCCallReason.BUSY_LINE_RINGING);
                onFailedCallback((CallErrorCode) obj.getData(0), (IRCCallFailedCallback) obj.getData(1));
                break;
            default:
                isHandleMessage = false;
                break;

        }
        return isHandleMessage;
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Converts the numeric status, looks up group-call extra data for that user and forwards all
     * of it to the client's listener. Any exception is logged and swallowed, so a bad status event
     * cannot stop message handling.
     */
    private void receivedRemoteUserStatus(String callId, String userId, int status, RCCallReason reason) {
        RCCallUserSessionStatus userStatus = RCCallUserSessionStatus.getCallUserSessionStatus(status);
        try {
            String extra = GroupCallExtraManager.getInstance().getExtra(callId, userId, userStatus, reason);
            mCallClientImpl.getCallListenerWrapper().onRemoteUserStatusChange(callId, userId, userStatus, reason, extra);
        } catch (Exception e) {
            CallReportUtil.libError("CallProcessLog", "desc", new Object[]{"receivedRemoteUserStatus().exception: " + e.getMessage()});
        }
    }

    /**
     * Releases the call with the reason in slot 0 when there is a session. With no session it only
     * logs, and the call is not released from here.
     */
    private void otherJoinedRTC(MsgObjectWraper msgObjectWraper) {
        try {
            CallSessionImpl cs = mCallClientImpl.mCallSession;
            if (cs == null) {
                CallReportUtil.libError("CallProcessLog", "event|desc", new Object[]{"otherJoinedRTC", "mCallSession is empty"});
                return;
            }
            String callId = cs.getCallId();
            RCCallReason reason = (RCCallReason) msgObjectWraper.getData(0);
            CallReportUtil.libStatus("CallProcessLog", "callId|reason|desc", callId, reason, "otherJoinedRTC()-->releaseCall()");
            releaseCall(reason);
        } catch (Exception e) {
            CallReportUtil.libError("CallProcessLog", "desc", new Object[]{"otherJoinedRTC()-->releaseCall()->Exception:" + e.getMessage()});
        }
    }

    /**
     * Sends a status-up with hangup requested. Success posts 20057 with the caller's callback;
     * failure posts 20058 with the error and callback and schedules a retry under the same
     * `seqId`. Both codes release the call, so teardown finishes whatever the network does.
     */
    private void hangupDueToBusyLineRinging(String callId, IRCCallResultCallback callback) {
        RCCallReason reason = RCCallReason.BUSY_LINE_RINGING;
        String seqId = CallUtils.randomUUID();
        CallSignalManager.getInstance().sysStatusUp(seqId, callId, reason, true, new IRCCallResultDataCallback<String>() {

            @Override
            public void onFailed(CallErrorCode error) {
                sendMessage(20058, error, callback);
                retryHangupDueToBusyLineRinging(seqId, callId, reason, true);
            }

            @Override
            public void onSuccess(String s) {
                sendMessage(20057, callback);
            }
        });
    }

    /**
     * The status-up is sent without hangup (`false`), so the hangup signal is sent separately by
     * `hangUpCall`. Code 20042 follows a successful status-up and 20043 a failed one, plus a
     * retry, and both lead to `releaseCall`.
     */
    private void hangupDueToJoinRoomFailed(final String callId, final RCCallReason reason, final String clientCallId) {
        final String seqId = CallUtils.randomUUID();
        CallSignalManager.getInstance().sysStatusUp(seqId, callId, reason, false, new IRCCallResultDataCallback<String>() {

            @Override
            public void onFailed(CallErrorCode error) {
                hangUpCall(callId, 20043, reason, clientCallId);
                retryHangupDueToJoinRoomFailed(seqId, callId, reason, false);
            }

            @Override
            public void onSuccess(String s) {
                hangUpCall(callId, 20042, reason, clientCallId);
            }
        });
    }

    // 发送挂断信令，无论成功与否都以 what 通知状态机继续释放
    private void hangUpCall(final String callId, final int what, final RCCallReason reason, final String clientCallId) {
        // One `seqId` and one extension are created per hangup and reused by the retry, so a
        // retried send carries the same identifiers as the first attempt.
        final String seqId = CallUtils.randomUUID();
        final CallExtension extension = new CallExtension(null, null);
        extension.setClientCallId(clientCallId, callId);
        CallSignalManager.getInstance().hangUpCall(seqId, callId, reason.getValue(), extension, new IRCCallResultDataCallback<String>() {

            @Override
            public void onFailed(CallErrorCode error) {
                sendMessage(what, reason);
                CallUtils.retryHangupWork(seqId, callId, reason, "hangUpCall:" + what, extension);
            }

            @Override
            public void onSuccess(String s) {
                sendMessage(what, reason);
            }
        });
    }

    /**
     * Releases with `OTHER_CLIENT_CALLING`. The room is left only if the engine needs releasing,
     * and leave failure (20040) still releases just like success (20039).
     */
    private void hangupDueToOtherClientCallingInternal() {
        final RCCallReason reason = RCCallReason.OTHER_CLIENT_CALLING;
        if (RTCManager.getInstance().needReleaseRTCEngine()) {
            RTCManager.getInstance().leaveRoom(new IRCCallResultCallback() {

                @Override
                public void onFailed(CallErrorCode error) {
                    sendMessage(20040, reason);
                }

                @Override
                public void onSuccess() {
                    sendMessage(20039, reason);
                }
            });
        } else {
            CallReportUtil.libError("CallProcessLog", "desc", new Object[]{"hangupDueToOtherClientCallingInternal.not leaving the room"});
            sendMessage(20039, reason);
        }
    }

    /**
     * The three retry helpers differ only in the tag string passed to
     * `CallUtils.retrySysStatusUpWork`.
     */
    private void retryHangupDueToBusyLineRinging(String seqId, String callId, RCCallReason reason, boolean needHangup) {
        CallUtils.retrySysStatusUpWork(seqId, callId, reason, needHangup, "retryHangupDueToBusyLineRinging");
    }

    private void retryHangupDueToJoinRoomFailed(String seqId, String callId, RCCallReason reason, boolean needHangup) {
        CallUtils.retrySysStatusUpWork(seqId, callId, reason, needHangup, "retryHangupDueToJoinRoomFailed");
    }

    private void retryRtcKickHangupCallInternal(String seqId, String callId, RCCallReason reason, boolean needHangup) {
        CallUtils.retrySysStatusUpWork(seqId, callId, reason, needHangup, "retryRtcKickHangupCallInternal");
    }

    /**
     * Leaves the room when the engine still needs releasing, then reports 20029 or 20030. If no
     * leave is needed it reports 20029 at once, so a remote hangup always ends in `releaseCall`.
     */
    private void receiveHangupInternal(RCCallReason reason) {
        if (RTCManager.getInstance().needReleaseRTCEngine()) {
            RTCManager.getInstance().leaveRoom(new IRCCallResultCallback() {
                @Override
                public void onFailed(CallErrorCode error) {
                    sendMessage(20030, reason);
                }

                @Override
                public void onSuccess() {
                    sendMessage(20029, reason);
                }
            });
        } else {
            CallReportUtil.libError("CallProcessLog", "desc", new Object[]{"receiveHangupInternal.not leaving the room"});
            sendMessage(20029, reason);
        }
    }

    /**
     * Status-up with hangup requested. Both outcomes post 20070, so release never waits on the
     * server; a failure also schedules a retry with the same `seqId`.
     */
    private void rtcKickHangupCallInternal(String callId, RCCallReason reason) {
        boolean needHangup = true;
        String seqId = CallUtils.randomUUID();
        CallSignalManager.getInstance().sysStatusUp(seqId, callId, reason, needHangup, new IRCCallResultDataCallback<String>() {

            @Override
            public void onFailed(CallErrorCode error) {
                sendMessage(20070, reason);
                retryRtcKickHangupCallInternal(seqId, callId, reason, needHangup);
            }

            @Override
            public void onSuccess(String s) {
                sendMessage(20070, reason);
            }
        });
    }

    /**
     * Thin entry point that only reorders arguments for `hangUpAndLeaveRoom`.
     */
    private void hangupInternal(final String callId, final RCCallReason reason, final IRCCallResultCallback
            hangupCallResultCallback, final CallExtension extension) {
        hangUpAndLeaveRoom(callId, reason, extension, hangupCallResultCallback);
    }

    /**
     * Sends the hangup signal first and leaves the room only after it answers. A signalling error
     * is carried through to completion, so the caller's failure callback reports the signal error
     * even if the room leave succeeds. A failed send is also retried in the background.
     */
    private void hangUpAndLeaveRoom(final String callId, final RCCallReason reason
            , final CallExtension extension, final IRCCallResultCallback hangupCallResultCallback) {
        final String seqId = CallUtils.randomUUID();
        CallSignalManager.getInstance().hangUpCall(seqId, callId, reason.getValue(), extension, new IRCCallResultDataCallback<String>() {

            @Override
            public void onFailed(CallErrorCode error) {
                CallReportUtil.libStatus("CallProcessLog", "desc|code", "hangUpAndLeaveRoom().hangUpCallFailed", error.getValue());
                leaveRoom(reason, error, hangupCallResultCallback);
                CallUtils.retryHangupWork(seqId, callId, reason, "hangUpAndLeaveRoom", extension);
            }

            @Override
            public void onSuccess(String s) {
                CallReportUtil.libStatus("CallProcessLog", "desc", "hangUpAndLeaveRoom().hangUpCallSuccess");
                leaveRoom(reason, null, hangupCallResultCallback);
            }
        });
    }

    /**
     * A null error selects success (20031); otherwise failure (20032) with the error placed first,
     * matching the slot layout `handleMessage` reads.
     */
    private void hangUpAndLeaveRoomComplete(CallErrorCode error, RCCallReason reason,
                                            final IRCCallResultCallback hangupCallResultCallback) {
        if (error == null) {
            sendMessage(20031, reason, hangupCallResultCallback);
        } else {
            sendMessage(20032, error, reason, hangupCallResultCallback);
        }
    }

    /**
     * Gated on `needLeaveRoom`, unlike the other paths, which check `needReleaseRTCEngine`. Both
     * leave outcomes complete identically, and the leave's own error code is dropped, so only the
     * signalling error reaches the caller.
     */
    private void leaveRoom(final RCCallReason reason, final CallErrorCode error, final IRCCallResultCallback hangupCallResultCallback) {
        CallReportUtil.libStatusPrint("CallProcessLog", "desc", "leaveRoom");
        if (RTCManager.getInstance().needLeaveRoom()) {
            RTCManager.getInstance().leaveRoom(new IRCCallResultCallback() {
                @Override
                public void onFailed(CallErrorCode errorCode) {
                    hangUpAndLeaveRoomComplete(error, reason, hangupCallResultCallback);
                }

                @Override
                public void onSuccess() {
                    hangUpAndLeaveRoomComplete(error, reason, hangupCallResultCallback);
                }
            });
        } else {
            CallReportUtil.libError("CallProcessLog", "desc", new Object[]{"leaveRoom.not leaving the room"});
            hangUpAndLeaveRoomComplete(error, reason, hangupCallResultCallback);
        }
    }

    /**
     * A reason not listed in `ACTIVE_HANGUP_REASON` counts as passive. For example, a reason
     * missing from that array leaves `isCallExitPassive` true, and an interrupt point is uploaded
     * with the session's media type, call type and id before any state is cleared.
     */
    private void releaseCall(RCCallReason reason) {
        CallSessionImpl callSession = mCallClientImpl.mCallSession;
        boolean isCallExitPassive = true;
        for (RCCallReason hangupReason : RCCallReason.ACTIVE_HANGUP_REASON) {
            if (reason == hangupReason) {
                isCallExitPassive = false;
                break;
            }
        }
        if (isCallExitPassive) {
            CallStatisticsUtils.uploadPointInterrupt("Call-interrupt-S", reason.getValue(),
                    callSession.getMediaType().getValue(), callSession.getCallType().getValue(),
                    callSession.getCallId());
        }
        // The listener is notified while `mCallSession` still points at the ended session, because
        // the next lines drop it.
        onCallDisconnected(callSession, reason);
        mCallClientImpl.mCallConfig = null;
        // The config is replaced with a fresh default build rather than left null, so later reads
        // of `mCallConfig` always find an instance.
        mCallClientImpl.mCallConfig = RCCallConfig.Builder.create().build();
        mCallClientImpl.mCallSession = null;
        mCallClientImpl.releaseRTCEngine();
        CallReportUtil.libStatusPrint("CallProcessLog", "deferredMsgSize|desc", deferredMessages.size(), "release");
        // The client's deferred queue is emptied, then this state's copies are re-deferred in
        // arrival order, so only messages caught during this teardown are replayed.
        mCallClientImpl.clearDeferredMessage();
        for (Message deferredMessage : deferredMessages) {
            mCallClientImpl.deferMessage(deferredMessage);
        }
        deferredMessages.clear();
        // Moving to idle is the final step, after session, config, engine and buffered messages
        // have all been handled.
        mCallClientImpl.transitionTo(mCallClientImpl.mIdleState);
    }
}
