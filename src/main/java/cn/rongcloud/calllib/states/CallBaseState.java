/*
 * Shared base for the call state machine's states: it answers the events common to every state and
 * gives subclasses helpers that change call sessions, notify listeners and start retried
 * signalling work. Each message goes first through the common switch, and only events it does not
 * claim reach the subclass's handleMessage. Retry work reports its result by posting a new event
 * code through sendMessage, so a later message, not the callback, carries the outcome into the
 * state machine. The client's current session and its map of temporary sessions (other call ids)
 * are shared state: most helpers check the current session first and fall back to a temporary one.
 */
package cn.rongcloud.calllib.states;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.RCUserVersionSupportInfo;
import cn.rongcloud.calllib.api.callback.IRCCallFailedCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.impl.CallSessionImpl;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.impl.RCCallUserImpl;
import cn.rongcloud.calllib.impl.RCUserVersionSupportInfoImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.api.callback.IRetryListener;
import cn.rongcloud.calllib.retry.work.AcceptCallWork;
import cn.rongcloud.calllib.retry.work.EndUserAbnormalCallsWork;
import cn.rongcloud.calllib.retry.work.JoinCallWork;
import cn.rongcloud.calllib.retry.work.RingCallWork;
import cn.rongcloud.calllib.retry.work.TimeoutWork;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.signal.GroupCallExtraManager;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallTimeStampManager;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.calllib.utils.CarrierPhoneTools;
import cn.rongcloud.calllib.utils.SharedPreferencesUtils;
import cn.rongcloud.calllib.utils.TimerUtils;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

import io.rong.imlib.IMLibRTCClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract state that concrete call states extend. Subclasses supply handleMessage and reuse the
 * shared session, listener and retry helpers below.
 */
public abstract class CallBaseState extends AbstractBaseState {
    private static final String TAG = "CallBaseState";

    public CallBaseState(RCCallClientImpl callClientImpl) {
        super(callClientImpl);
    }

    /**
     * Common events are claimed here and logged with this state's name. Every other message goes
     * to the subclass with a fresh wrapper built from msg.obj, not with the wrapper passed in.
     */
    @Override
    public boolean processMessage(Message msg, MsgObjectWraper wraper) {
        if (commonMessage(msg, wraper)) {
            CallReportUtil.libStatus("CallProcessLog", "state|event", getName(), CallEvent.eventToString(msg.what));
            return true;
        }
        return handleMessage(msg, new MsgObjectWraper(msg.obj));
    }

    /**
     * Handles the events shared by all call states.
     *
     * @return true! Intercept and do not handle future
     */
    private boolean commonMessage(Message msg, MsgObjectWraper wraper) {
        // Stays false for any code not listed, which lets processMessage hand the message to the
        // subclass.
        boolean ret = false;
        switch (msg.what) {
            // A status change for a call other than the current one is forwarded to the
            // received-call listener. The event is consumed even when the id is the current call.
            case 10015:
                String callId = (String) wraper.getData(0);
                if (!isCurrentCallSession(callId)) {
                    mCallClientImpl.getReceivedCallListenerWrapper().onReceivedOtherClientCallChange(callId, RCCallSessionStatus.getCallSessionStatus((int) wraper.getData(1)), (RCCallUser) wraper.getData(2));
                }
                ret = true;
                break;
            case 20050:
                // Data slot 0 is the all-devices flag and slot 1 the result callback. A null flag
                // would fail when it is unboxed.
                endUserAbnormalCalls((Boolean) wraper.getData(0), (IRCCallResultCallback) wraper.getData(1));
                ret = true;
                break;
            case 20051:
                // Posted by endUserAbnormalCalls after its work succeeds. The stored list of
                // unfinished call ids is removed only here, so a failed attempt leaves it for the
                // next call.
                final IRCCallResultCallback callback = (IRCCallResultCallback) wraper.getData();
                onSuccessCallback(callback);
                CallReportUtil.libStatus("endUserAbnormalCalls", "desc", "remove");
                String key = CallUtils.getDidNotEndTheCallNormallyKey();
                SharedPreferencesUtils.getInstance().remove(key);
                ret = true;
                break;
            case 10017:
                // Slots are callId, status, server start time and a call-type flag, in that order.
                // Unboxing fails if any slot is null.
                receivedCallStatusChange((String) wraper.getData(0), (Integer) wraper.getData(1), (Long) wraper.getData(2), (Integer) wraper.getData(3));
                ret = true;
                break;
            case 20060:
                mCallClientImpl.getCallRecordEventListener().onCallRecordReadStatus((String) wraper.getData(0), (String) wraper.getData(1));
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * Ends calls that were stored as not finished normally. It reads a JSON array of call ids from
     * SharedPreferences, skips the current call and sends the rest to EndUserAbnormalCallsWork
     * under the retry client.
     */
    private void endUserAbnormalCalls(boolean allDevice, final IRCCallResultCallback callback) {

        String key = CallUtils.getDidNotEndTheCallNormallyKey();
        String error_array = SharedPreferencesUtils.getInstance().getString(key);

        List<String> userAbnormalCallIds = new ArrayList<>();
        CallReportUtil.libTask("endUserAbnormalCalls", "key|value|allDevice", key, error_array, allDevice);
        final CallSessionImpl currentCallSession = mCallClientImpl.mCallSession;
        // With no current session an empty string is compared, so no stored id is skipped on its
        // account.
        String currentCallId = currentCallSession == null ? "" : currentCallSession.getCallId();
        if (!TextUtils.isEmpty(error_array)) {

            // A parse error is only printed. Ids added before the failure are still used, and if
            // none were added the empty-list path below runs.
            try {
                JSONArray jsonArray = new JSONArray(error_array);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String getcallId = jsonArray.getString(i);
                    // The live call is never ended here. For example, stored ["a","b"] with
                    // current call "b" sends only ["a"].
                    if (TextUtils.equals(currentCallId, getcallId)) {
                        CallReportUtil.libError("endUserAbnormalCalls", "desc", "currentCallId");
                        continue;
                    }
                    userAbnormalCallIds.add(getcallId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Nothing to end, from a missing key, bad JSON or only the current call, counts as success
        // for the caller, though an error code is logged.
        if (userAbnormalCallIds.size() == 0) {
            CallReportUtil.libError("endUserAbnormalCalls", "code", CallErrorCode.PARAMETER_ERROR.getValue());
            onSuccessCallback(callback);
            return;
        }

        TimeIntervalStrategy timeIntervalStrategy = TimeIntervalStrategy.Builder.create(new EndUserAbnormalCallsWork(userAbnormalCallIds, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                CallReportUtil.libRes("endUserAbnormalCalls", "", "");
                // Success goes through event 20051 so that the key is removed and the caller is
                // told by the common handler.
                sendMessage(20051, callback);
            }

            @Override
            public void onFailed(CallErrorCode e) {
                CallReportUtil.libError("endUserAbnormalCalls", "code", e.getValue());
                onFailedCallback(e, callback);
            }
        })).setTag("EndUserAbnormalCallsWork")
                .setTimeInterval(CallUtils.retryTimeInterval())
                .setRetryListener(new IRetryListener() {
                    @Override
                    public void onComplete(Object result) {
                        CallErrorCode callErrorCode = (CallErrorCode) result;
                        onFailedCallback(callErrorCode, callback);
                    }

                    @Override
                    public void onInterrupt() {
                        onFailedCallback(CallErrorCode.EXECUTION_METHOD_INTERRUPTED, callback);
                    }
                }).build();
        RetryClient.getInstance().enqueue(timeIntervalStrategy);
    }

    /**
     * Applies a server-reported session status to the current session or to a temporary session
     * with that id. An unknown id with no temporary session is ignored.
     */
    private void receivedCallStatusChange(String callId, int status, long startTime, int onCallTypeFlag) {
        final RCCallSessionStatus callSessionStatus = RCCallSessionStatus.getCallSessionStatus(status);
        if (isCurrentCallSession(callId)) {
            Log.e("getCallTimeInfo2", "receivedCallStatusChange->status: " + status + " ,startTime : " + startTime + " currentCallStatus: " + mCallClientImpl.mCallSession.getCallSessionStatus().name() + " ,currentUserSessionStatus: " + onCallTypeFlag);
            // Only ON_CALL carries a useful start time. It is stored on the session and, adjusted
            // by the timer's global time difference, in the timestamp manager.
            if (callSessionStatus == RCCallSessionStatus.ON_CALL) {
                mCallClientImpl.mCallSession.setCallServerStartTime(startTime);
                //设置时间戳，音视频通话时间使用
                CallTimeStampManager.getInstance().setCallStartTime(callId, startTime, mCallClientImpl.mCallTimer.getGlobalTimeDifference(), onCallTypeFlag);
            }
            mCallClientImpl.mCallSession.setCallSessionStatus(callSessionStatus);

        } else {
            final CallSessionImpl temporaryCallSession = mCallClientImpl.getTemporaryCallSession(callId, "receivedCallStatusChange");
            if (temporaryCallSession != null) {
                temporaryCallSession.setCallSessionStatus(callSessionStatus);
            }
        }
    }

    /**
     * Accepts an incoming call. It cancels the call's timer, gives up at once if the RTC service
     * is not available, and otherwise starts AcceptCallWork under the retry client.
     */
    public void acceptCallGeneralMethod(final String callId, String mediaType, final IRCCallResultCallback callback) {
        TimerUtils.getInstance().cancelTimer(callId);
        // Without VoIP info the caller gets ENGINE_NOT_FOUND and the machine returns to idle, so
        // no retry work is queued.
        if (rtcServiceNotAvailable()) {
            TimerUtils.getInstance().cancelTimer(callId);
            onFailedCallback(CallErrorCode.ENGINE_NOT_FOUND, callback);
            mCallClientImpl.transitionTo(mCallClientImpl.mIdleState);
            return;
        }

        // The media server connection is started before the accept signal so that both run
        // together.
        RTCManager.getInstance().preconnectMediaServer();
        TimeIntervalStrategy timeIntervalStrategy = TimeIntervalStrategy.Builder.create(new AcceptCallWork(callId, mediaType, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The connected state's start time is set when the accept succeeds. Event 10020
                // then carries the callback to whichever state handles it.
                mCallClientImpl.mConnectedState.setStartTime(System.currentTimeMillis());
                sendMessage(10020, callback);
            }

            @Override
            public void onFailed(CallErrorCode e) {
                // Direct failure, exhausted retries and interruption all post 10025 with an error
                // code and the callback, so one handler covers every failed accept.
                sendMessage(10025, e, callback);
            }
        })).setTag("IncomingAcceptCallWork")
                .setTimeInterval(CallUtils.retryTimeInterval())
                .setRetryListener(new IRetryListener() {
                    @Override
                    public void onComplete(Object result) {
                        CallErrorCode callErrorCode = (CallErrorCode) result;
                        sendMessage(10025, callErrorCode, callback);
                    }

                    @Override
                    public void onInterrupt() {
                        sendMessage(10025, CallErrorCode.EXECUTION_METHOD_INTERRUPTED, callback);
                    }
                }).build();
        RetryClient.getInstance().enqueue(timeIntervalStrategy);
    }

    /**
     * Finishes a successful accept without changing state. It reports the phone status for the
     * current call id, which must not be null, then calls the caller's success callback.
     */
    public void acceptSuccessWitoutTransitionTo(IRCCallResultCallback callback) {
        CarrierPhoneTools.getInstance().reportCarrierPhoneStatus(mCallClientImpl.mApplicationContext, mCallClientImpl.mCallSession.getCallId());
        onSuccessCallback(callback);
    }

    /**
     * Each transition helper packs an ordered Object[] into a message, defers it and then moves to
     * the disconnecting state. Deferring first puts the event on hold for that state. Here slot 0
     * is callId and slot 1 the reason.
     */
    public void timeOutTransitionToDisconnectingState(String callId, RCCallReason realReason) {
        Message msg = Message.obtain();
        msg.what = 10033;
        List<Object> objList = new ArrayList<>(2);
        objList.add(callId);
        objList.add(realReason);
        msg.obj = objList.toArray();
        mCallClientImpl.deferMessage(msg);
        mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
    }

    /**
     * The order differs from the other helpers: slot 0 is the reason and slot 1 the calling user
     * id.
     */
    public void receiveHangupMsgTransitionToDisconnectingState(String callingUserId, RCCallReason realReason) {
        Message msg = Message.obtain();
        msg.what = 10036;
        List<Object> objList = new ArrayList<>(2);
        objList.add(realReason);
        objList.add(callingUserId);
        msg.obj = objList.toArray();
        mCallClientImpl.deferMessage(msg);
        mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
    }

    /**
     * Slot 0 is callId and slot 1 the kick reason, under event 10034.
     */
    public void rtcKickActionTransitionToDisconnectingState(String callId, RCCallReason reason) {
        Message msg = Message.obtain();
        msg.what = 10034;
        List<Object> objList = new ArrayList<>(2);
        objList.add(callId);
        objList.add(reason);
        msg.obj = objList.toArray();
        mCallClientImpl.deferMessage(msg);
        mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
    }

    /**
     * Slots are callId, result callback, reason and extension, in that order. The receiver reads
     * them by index, so the add order must stay this way.
     */
    public void hangupActionTransitionToDisconnectingState(String callId, RCCallReason reason, CallExtension callExtension, IRCCallResultCallback resultCallback) {
        Message msg = Message.obtain();
        msg.what = 10035;
        List<Object> objList = new ArrayList<>(3);
        objList.add(callId);
        objList.add(resultCallback);
        objList.add(reason);
        objList.add(callExtension);
        msg.obj = objList.toArray();
        mCallClientImpl.deferMessage(msg);
        mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
    }

    /**
     * @param status The session status value of the remote user
     */
    public void receivedRemoteUserStatusChange(
            String callId,
            String userId,
            int status,
            RCCallReason endCallReason,
            boolean containsYourself) {
        // Maps the remote status, logs it, adjusts the end reason, updates the user, notifies
        // listeners, and finally checks whether the whole session has ended.
        final RCCallUserSessionStatus userSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(status);
        CallReportUtil.libStatus("CallProcessLog",
                "callId|userId|userStatus|endCallReason|containsYourself|desc",
                callId, userId, userSessionStatus.name(), endCallReason.name(), containsYourself, "receivedRemoteUserStatusChange");

        // ON_PHONE_ENDED is kept only when the user's stored reason is ON_PHONE. Otherwise the
        // reason is rebuilt from the raw status, so a user who was never on the phone does not
        // report a phone-ended reason.
        if (endCallReason == RCCallReason.ON_PHONE_ENDED) {
            if (isCurrentCallSession(callId)) {
                if (mCallClientImpl.getCurrentCallSession().getReason(userId) != RCCallReason.ON_PHONE) {
                    endCallReason = RCCallReason.valueOf(status);
                }

            } else {
                final CallSessionImpl tmpSession = mCallClientImpl.getTemporaryCallSession(callId, "receivedRemoteUserStatusChange.ON_PHONE");
                if (tmpSession != null) {
                    if (tmpSession.getReason(userId) != RCCallReason.ON_PHONE) {
                        endCallReason = RCCallReason.valueOf(status);
                    }
                }
            }
        }

        // Read once here and used by the 1v1 inviting check below.
        AbstractBaseState currentState = getCurrentState();

        //1v1中，受邀请者需要等待获取对方通话的状态后再connectionState
        if (isCurrentCallSession(callId) &&
                mCallClientImpl.mCallSession.getCallType() == RCCallType.PRIVATE
                && currentState == mCallClientImpl.mInvitingState &&
                (userSessionStatus == RCCallUserSessionStatus.CONNECTING || userSessionStatus == RCCallUserSessionStatus.ON_CALL)) {
            // In a current private call, while this side is still inviting, a remote CONNECTING or
            // ON_CALL stops the invite timer and moves to the connecting state. The end-of-session
            // checks below are skipped.
            updateUserInfo(callId, userId, userSessionStatus, endCallReason);
            TimerUtils.getInstance().cancelTimer(callId);
            String extra = GroupCallExtraManager.getInstance().getExtra(callId, userId, userSessionStatus, endCallReason);
            mCallClientImpl.getCallListenerWrapper().onRemoteUserStatusChange(callId, userId, userSessionStatus, endCallReason, extra);
            transitionTo(mCallClientImpl.mConnectingState);
            return;
        }

        // Listeners hear of the change only when updateUserInfo returns true. That stays false
        // when no session matches the id.
        boolean enter = updateUserInfo(callId, userId, userSessionStatus, endCallReason);
        if (enter) {
            String extra = GroupCallExtraManager.getInstance().getExtra(callId, userId, userSessionStatus, endCallReason);
            mCallClientImpl.getCallListenerWrapper().onRemoteUserStatusChange(callId, userId, userSessionStatus, endCallReason, extra);
        }

        // When the change includes this device's own user, the ending is left to other paths.
        if (containsYourself) {
            return;
        }

        // session finished
        if (isCurrentCallSession(callId)
                && mCallClientImpl.mCallSession.getCallSessionStatus() == RCCallSessionStatus.ENDED) {
            TimerUtils.getInstance().cancelTimer(callId);
            receivedCallingUserEnded(callId, CallUtils.convertCallReason(endCallReason));
        } else {
            final CallSessionImpl tmpSession = mCallClientImpl.getTemporaryCallSession(callId, "receivedRemoteUserStatusChange.containsYourself");
            if (tmpSession != null) {
                if (CallUtils.callEnded(tmpSession.getCallSessionStatus())) {
                    TimerUtils.getInstance().cancelTimer(callId);
                    onCallDisconnected(tmpSession, CallUtils.convertCallReason(endCallReason));
                }
            } else {
                CallReportUtil.libError("CallProcessLog", "callId|desc", callId, "receivedRemoteUserStatusChange().invalid callId");
            }
        }
    }


    /**
     * Ends a call whose calling user has hung up. The current call defers event 20054 with the
     * reason and moves to disconnecting, while a temporary call is reported as disconnected
     * directly.
     */
    private void receivedCallingUserEnded(String callId, RCCallReason realReason) {
        TimerUtils.getInstance().cancelTimer(callId);
        if (isCurrentCallSession(callId)) {
            Message msg = Message.obtain();
            msg.what = 20054;
            List<Object> objList = new ArrayList<>(1);
            objList.add(realReason);
            msg.obj = objList.toArray();
            mCallClientImpl.deferMessage(msg);
            mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
        } else {
            final CallSessionImpl tmpSession = mCallClientImpl.getTemporaryCallSession(callId, "receivedCallingUserEnded");
            if (tmpSession != null) {
                onCallDisconnected(tmpSession, realReason);
            }
        }
    }

    /**
     * Looks up a user's status in the current session, then in the temporary session for callId.
     * It returns NONE when neither has that id.
     */
    public RCCallUserSessionStatus getUserSessionStatus(String callId, String userId) {
        RCCallUserSessionStatus status = RCCallUserSessionStatus.NONE;
        if (isCurrentCallSession(callId)) {
            status = mCallClientImpl.mCallSession.getUserSessionStatus(userId);
        } else {
            CallSessionImpl callSession = mCallClientImpl.getTemporaryCallSession(callId, "getUserSessionStatus");
            if (callSession != null) {
                status = callSession.getUserSessionStatus(userId);
            }
        }
        return status;
    }

    /**
     * Joins an existing call with the same retry pattern as accept, but without the RTC
     * availability check. Success posts 10028, and every failure posts 10029 with the error and
     * callback.
     */
    public void joinCallGeneralMethod(final String callId, final IRCCallResultCallback callback) {
        TimerUtils.getInstance().cancelTimer(callId);
        CallReportUtil.libTask("joinCall", "callId", callId);
        RTCManager.getInstance().preconnectMediaServer();
        TimeIntervalStrategy timeIntervalStrategy = TimeIntervalStrategy.Builder.create(new JoinCallWork(callId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CallReportUtil.libRes("joinCall", "callId", callId);
                sendMessage(10028, callback);
            }

            @Override
            public void onFailed(CallErrorCode e) {
                CallReportUtil.libError("joinCall", "callId|code", callId, e);
                sendMessage(10029, e, callback);
            }
        })).setTag("JoinCallWork")
                .setTimeInterval(CallUtils.retryTimeInterval())
                .setRetryListener(new IRetryListener() {
                    @Override
                    public void onComplete(Object result) {
                        CallErrorCode callErrorCode = (CallErrorCode) result;
                        CallReportUtil.libError("joinCall", "callId|code", callId, callErrorCode.getValue());
                        // The retry result is posted without a cast. Like the other failure paths
                        // it is expected to be a CallErrorCode.
                        sendMessage(10029, result, callback);
                    }

                    @Override
                    public void onInterrupt() {
                        sendMessage(10029, CallErrorCode.EXECUTION_METHOD_INTERRUPTED, callback);
                    }
                }).build();
        RetryClient.getInstance().enqueue(timeIntervalStrategy);
    }

    /**
     * Updates one user's status and reason in the current session or a matching temporary session.
     * It returns the session's own result, or false when no session matches.
     */
    public boolean updateUserInfo(String currentCallId, String userId, RCCallUserSessionStatus userSessionStatus, RCCallReason reason) {
        boolean ret = false;
        if (isCurrentCallSession(currentCallId)) {
            // By Java precedence this reads (start time unset and CONNECTING) or ON_CALL. With
            // start time 0 and CONNECTING the start time is set. With start time 5000 and
            // CONNECTING it is kept, and with any start time and ON_CALL it is reset to now.
            if (mCallClientImpl.mConnectedState.getStartTime() <= 0
                    && userSessionStatus == RCCallUserSessionStatus.CONNECTING
                    || userSessionStatus == RCCallUserSessionStatus.ON_CALL) {
                mCallClientImpl.mConnectedState.setStartTime(System.currentTimeMillis());
            }
            ret = mCallClientImpl.mCallSession.updateUserInfo(userId, userSessionStatus, reason);
        } else {
            final CallSessionImpl temporaryCallSession = mCallClientImpl.getTemporaryCallSession(currentCallId, "updateUserInfo");
            if (temporaryCallSession != null) {
                ret = temporaryCallSession.updateUserInfo(userId, userSessionStatus, reason);
            }
        }
        return ret;
    }

    /**
     * Builds a fresh session from the wrapper with zeroed times except the current time, and
     * installs it on the client passed in. The parameter shadows the inherited field of the same
     * name.
     */
    public void updateCallSession(RCCallClientImpl mCallClientImpl, MsgObjectWraper wraper) {
        CallSessionImpl callSessionImpl = new CallSessionImpl(wraper, 0, 0, System.currentTimeMillis(), 0, 0, false);
        CallReportUtil.libTask("updateCallSession", "callId", callSessionImpl.getCallId());
        mCallClientImpl.setCallSession(callSessionImpl);
    }

    /**
     * 判断是否是当前的 Session
     *
     * @param callId 呼叫 ID
     * @return boolean
     */
    public boolean isCurrentCallSession(String callId) {
        // TextUtils.equals counts two nulls as equal, so a null callId matches a current session
        // whose id is null.
        CallSessionImpl callSession = mCallClientImpl.mCallSession;
        return callSession != null && TextUtils.equals(callId, callSession.getCallId());
    }

    /**
     * True only in a private call when userId is the calling user. Needs a current session:
     * isPrivateChat and getCallingUserId dereference it.
     */
    public boolean ignoreCallUser(String userId) {
        final String callingUserId = mCallClientImpl.mCallSession.getCallingUserId();
        if (isPrivateChat() && TextUtils.equals(userId, mCallClientImpl.mCallSession.getCallingUserId())) {
            CallReportUtil.libStatus("CallProcessLog",
                    "userId|callingUserId|desc",
                    userId, callingUserId, "1v1.ignore calling user");
            return true;
        }
        return false;
    }

    /**
     * Precondition: mCallSession must be non-null, because it is dereferenced without a check.
     */
    public boolean isPrivateChat() {
        final CallSessionImpl callSession = mCallClientImpl.mCallSession;
        return callSession.getCallType() == RCCallType.PRIVATE;
    }

    /**
     * Turns a JSON array of {userId, sessionStatus} objects into users. Entries that are not
     * objects are skipped, and a missing sessionStatus becomes -1. The same integer is mapped to
     * both the user status and the reason.
     */
    public List<RCCallUser> parseBusyUserListData(JSONArray jsonArray) {
        List<RCCallUser> users = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return users;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                String userId = jsonObject.optString("userId");
                int sessionStatus = jsonObject.optInt("sessionStatus", -1);
                RCCallUserSessionStatus userSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(sessionStatus);
                RCCallReason reason = RCCallReason.valueOf(sessionStatus);
                users.add(new RCCallUserImpl(userId, userSessionStatus, reason, null));
            }
        }

        return users;
    }

    /**
     * Reads an object of userId to integer pairs, for example {"u1":1,"u2":0} becomes two entries.
     * A null object, or one with no keys (names() returns null), gives an empty list. optInt
     * yields 0 for values that are not numbers.
     */
    public List<RCUserVersionSupportInfo> parseUserSupportListData(JSONObject jsonObject) {
        List<RCUserVersionSupportInfo> userVersionSupportInfoList = new ArrayList<>();
        if (jsonObject == null) {
            CallReportUtil.libError("startCall", "desc", "parseUserSupportListData().JsonObject is empty");
            return userVersionSupportInfoList;
        }

        JSONArray jsonArray = jsonObject.names();
        if (jsonArray == null) {
            CallReportUtil.libError("startCall", "desc", "parseUserSupportListData().JSONArray is empty");
            return userVersionSupportInfoList;
        }

        for (int i = 0, len = jsonArray.length(); i < len; i++) {
            String key = jsonArray.optString(i);
            int value = jsonObject.optInt(jsonArray.optString(i));
            userVersionSupportInfoList.add(new RCUserVersionSupportInfoImpl(key, value));
        }
        return userVersionSupportInfoList;
    }

    /**
     * Sends the timeout signal as a fire-and-forget task. Every outcome is only logged, and the
     * work runs on a new thread named callEndTaskThread instead of the default queue.
     */
    public void sendTimeoutSignaling(String callId, RCCallUserSessionStatus userSessionStatus) {

        CallReportUtil.libTask("timeout", "callId|userSessionStatus", callId, userSessionStatus.name());

        TimeIntervalStrategy timeIntervalStrategy = TimeIntervalStrategy.Builder.create(new TimeoutWork(callId, userSessionStatus, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CallReportUtil.libRes("timeout", "callId", callId);
            }

            @Override
            public void onFailed(CallErrorCode e) {
                CallReportUtil.libError("timeout", "callId|code", callId, e.getValue());
            }
        })).setTag("TimeoutWork")
                .setTimeInterval(CallUtils.retryTimeInterval())
                .setRetryListener(new IRetryListener() {
                    @Override
                    public void onComplete(Object result) {
                        CallErrorCode callErrorCode = (CallErrorCode) result;
                        CallReportUtil.libError("timeout", "callId|code", callId, callErrorCode.getValue());
                    }

                    @Override
                    public void onInterrupt() {
                        CallErrorCode callErrorCode = CallErrorCode.EXECUTION_METHOD_INTERRUPTED;
                        CallReportUtil.libError("timeout", "callId|code", callId, callErrorCode.getValue());
                    }
                }).build();
        RetryClient.getInstance().enqueueOnNewThread(timeIntervalStrategy, "callEndTaskThread", true);
    }

    /**
     * Deletes the saved call id, which undoes onReceivedCall's save, then notifies listeners with
     * a copy of the session and clears its temporary entry. A null session is still passed, as a
     * copy, to the listener.
     */
    public void onCallDisconnected(CallSessionImpl callSession, RCCallReason reason) {
        if (callSession != null) {
            CallUtils.deleteCallId(callSession.getCallId());
        }
        mCallClientImpl.getCallListenerWrapper().onCallDisconnected(CallUtils.copyCallSession(callSession), reason);

        if (callSession != null) {
            mCallClientImpl.setTemporaryCallSession(callSession.getCallId(), null);
        }
    }

    /**
     * Handles an RTC user leaving the current call. It marks the user IDLE and notifies listeners,
     * and in a private call it also starts the hang-up path with reason ENDED.
     */
    public void rtcUserLeft(String userId) {
        RCCallReason realReason = RCCallReason.IDLE;
        RCCallUserSessionStatus userSessionStatus = RCCallUserSessionStatus.IDLE;
        String callId = mCallClientImpl.mCallSession.getCallId();
        RCCallUserSessionStatus userCurrentStatus = getUserSessionStatus(callId, userId);
        CallReportUtil.libStatus("CallProcessLog", "userId|userCurrentStatus|desc", userId, userCurrentStatus.name(), "rtcUserLeft()");
        // A user already IDLE or ENDED has been handled, so a repeated leave callback stops here
        // and listeners are not told twice.
        if (userCurrentStatus == RCCallUserSessionStatus.IDLE || userCurrentStatus == RCCallUserSessionStatus.ENDED) {
            CallReportUtil.libError("CallProcessLog",
                    "callId|userId|userCurrentStatus|desc",
                    callId, userId, userCurrentStatus.name(), "rtcUserLeft().User exits the call, ignoring duplicate callbacks");
            return;
        }

        updateUserInfo(callId, userId, userSessionStatus, realReason);
        // The reported reason comes from the IDLE status value, not from the IDLE reason set
        // above.
        RCCallReason endCallReason = RCCallReason.valueOf(userSessionStatus.getValue());
        mCallClientImpl.getCallListenerWrapper().onRemoteUserStatusChange(callId, userId, userSessionStatus, endCallReason, "");

        if (isPrivateChat()) {
            receiveHangupMsgTransitionToDisconnectingState(userId, RCCallReason.ENDED);
        }
    }

    /**
     * Slot 0 is the calling user and slot 1 that user's status on another client. Connecting or
     * on-call means another client took the call. A terminal status posts 20049, and a null status
     * would make the switch throw.
     */
    public void blockCall(RCCallClientImpl stateMachine, MsgObjectWraper resultWraper) {
        final String callingUserId = (String) resultWraper.getData(0);
        RCCallUserSessionStatus userSessionStatus = (RCCallUserSessionStatus) resultWraper.getData(1);
        final String currentUserId = IMManager.getInstance().getCurrentUserId();
        switch (userSessionStatus) {
            case CONNECTING:
            case ON_CALL:
                CallUtils.sendReceiveOtherClientAcceptEvent(stateMachine, callingUserId, currentUserId);
                break;
            case NO_ANSWER:
            case MISSED:
            case CANCELED:
            case DECLINED:
            case ERROR:
            case ENDED:
            case IDLE:
                sendMessage(20049, callingUserId);
                break;
            default:
                break;
        }
    }

    /**
     * Timer expiry for a temporary call. The call is reported as disconnected with reason MISSED
     * and a MISSED timeout signal is sent. Any exception is logged and not rethrown.
     */
    public void timeOut(String callId) {
        try {
            TimerUtils.getInstance().cancelTimer(callId);
            CallSessionImpl temporaryCallSession = mCallClientImpl.getTemporaryCallSession(callId, "timeOut");
            if (temporaryCallSession == null) {
                CallReportUtil.libWarn("CallProcessLog", "desc|callId", "ConnectedState#timeOut().temporaryCallSession is empty", callId);
                return;
            }
            RCCallUserSessionStatus userSessionStatus = RCCallUserSessionStatus.MISSED;
            onCallDisconnected(temporaryCallSession, RCCallReason.MISSED);
            // The session reference is still held, so its id stays readable after
            // onCallDisconnected has removed the temporary entry.
            sendTimeoutSignaling(temporaryCallSession.getCallId(), userSessionStatus);
            mCallClientImpl.setTemporaryCallSession(temporaryCallSession.getCallId(), null);
        } catch (Exception e) {
            CallReportUtil.libError("CallProcessLog",
                    "desc", "CallBaseState#timeOut().exception:" + e.getMessage());
        }

    }

    /**
     * Sends the ringing signal for callId under the retry client. Success and every failure are
     * only logged, and nothing is posted back to the state machine.
     */
    public void ringCall(final String callId) {
        CallReportUtil.libTask("ringCall", "callId", callId);
        TimeIntervalStrategy timeIntervalStrategy = TimeIntervalStrategy.Builder.create(new RingCallWork(callId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CallReportUtil.libRes("ringCall", "callId", callId);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.libError("ringCall", "callId|code", callId, errorCode.getValue());
            }
        })).setTag("RingCallWork")
                .setTimeInterval(CallUtils.retryTimeInterval())
                .setRetryListener(new IRetryListener() {
                    @Override
                    public void onComplete(Object result) {
                        CallErrorCode callErrorCode = (CallErrorCode) result;
                        CallReportUtil.libError("ringCall", "callId|code", callId, callErrorCode.getValue());
                    }

                    @Override
                    public void onInterrupt() {
                        CallReportUtil.libError("ringCall", "callId|code", callId, CallErrorCode.EXECUTION_METHOD_INTERRUPTED.getValue());
                    }
                }).build();
        RetryClient.getInstance().enqueue(timeIntervalStrategy);
    }

    /**
     * Error value 41010 goes through the disconnecting state with reason ENDED, using slots error,
     * reason and callback in that order. Any other error is reported to the caller at once and the
     * machine returns to idle.
     */
    public void onAcceptCallFailed(final CallErrorCode e, final IRCCallFailedCallback callback) {
        if (e.getValue() == 41010) {
            Message msg = Message.obtain();
            msg.what = 20036;
            List<Object> objList = new ArrayList<>(2);
            objList.add(e);
            objList.add(RCCallReason.ENDED);
            objList.add(callback);
            msg.obj = objList.toArray();
            mCallClientImpl.deferMessage(msg);
            mCallClientImpl.transitionTo(mCallClientImpl.mDisconnectingState);
        } else {
            onFailedCallback(e, callback);
            mCallClientImpl.transitionTo(mCallClientImpl.mIdleState);
        }
    }

    /**
     * Saves the call id before the listener hears of the call. The id is later deleted in
     * onCallDisconnected.
     */
    public void onReceivedCall(CallSessionImpl callSession, String shouldExistedCallId) {
        CallUtils.saveCallId(callSession.getCallId());
        mCallClientImpl.getReceivedCallListenerWrapper().onReceivedCall(callSession, shouldExistedCallId);
    }

    /**
     * Marks an RTC-joined user ON_CALL in the current session, which must be non-null, and
     * notifies listeners. A user already ON_CALL is skipped, so repeated join events do not notify
     * twice.
     */
    public void receivedRtcUserJoin(String userId) {
        String callId = mCallClientImpl.mCallSession.getCallId();
        RCCallUserSessionStatus userCurrentStatus = mCallClientImpl.mCallSession.getUserSessionStatus(userId);
        CallReportUtil.libStatus("CallProcessLog", "userId|userStatus|desc", userId, userCurrentStatus.name(), "receivedRtcUserJoin()");

        if (userCurrentStatus == RCCallUserSessionStatus.ON_CALL) {
            return;
        }
        RCCallUserSessionStatus userSessionStatus = RCCallUserSessionStatus.ON_CALL;
        RCCallReason reason = RCCallReason.ON_CALL;
        updateUserInfo(callId, userId, userSessionStatus, reason);
        mCallClientImpl.getCallListenerWrapper().onRemoteUserStatusChange(callId, userId, userSessionStatus, reason, "");
    }

    public void receivedCallRecords(RCRecord record) {
        mCallClientImpl.getReceivedCallListenerWrapper().onReceivedCallRecords(record);
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Receives every message the common switch did not claim. Its return value is what
     * processMessage returns.
     */
    public abstract boolean handleMessage(Message msg, MsgObjectWraper wraper);

    /**
     * The RTC service counts as unavailable when the IM client's VoIP info is null or empty.
     * acceptCallGeneralMethod checks this before it signals.
     */
    public boolean rtcServiceNotAvailable() {
        String voIPInfo = IMLibRTCClient.getInstance().getVoIPInfo();
        CallReportUtil.libStatus("VoIPInfo", "info", voIPInfo);
        return TextUtils.isEmpty(voIPInfo);
    }
}
