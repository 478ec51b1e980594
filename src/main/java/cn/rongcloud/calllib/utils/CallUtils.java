package cn.rongcloud.calllib.utils;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallConfig;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.impl.CallSessionImpl;
import cn.rongcloud.calllib.impl.InviteUserInfoImpl;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.impl.RCCallUserImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.work.HangupCallWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.states.AbstractCallEngineImpl;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

/** Helpers of the call engine: ids, retry rules, the unfinished-call list, and events built from signals. */
public final class CallUtils {
    private static final String DID_NOT_END_THE_CALL_NORMALLY_KEY = "didNotEndTheCallNormally";
    /** Seconds to wait before each attempt of a retried signal. */
    private static final int[] RETRY_TIME_INTERVAL = {0, 1, 2, 4, 8};

    private CallUtils() {
    }

    public static String makeCallId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String randomUUID() {
        return UUID.randomUUID().toString();
    }

    /** Only a signal that did not get through (the IM link was down or timed out) is worth sending again. */
    public static boolean needRetry(int code) {
        return code == 30002 || code == 30003 || code == 34006;
    }

    public static int[] retryTimeInterval() {
        return RETRY_TIME_INTERVAL.clone();
    }

    /** Each user's own list: the login ends the calls that user left, as that user. */
    public static String getDidNotEndTheCallNormallyKey() {
        return DID_NOT_END_THE_CALL_NORMALLY_KEY + ":" + IMManager.getInstance().getCurrentUserId();
    }

    /** Remembers a call as not ended yet, so it can be ended on the server after a crash. */
    public static synchronized void saveCallId(String callId) {
        JSONArray ids = readCallIds();
        for (int i = 0; i < ids.length(); i++) {
            if (TextUtils.equals(ids.optString(i), callId)) return;
        }
        ids.put(callId);
        SharedPreferencesUtils.getInstance().putString(getDidNotEndTheCallNormallyKey(), ids.toString());
    }

    public static synchronized void deleteCallId(String callId) {
        JSONArray ids = readCallIds();
        JSONArray kept = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            if (!TextUtils.equals(ids.optString(i), callId)) kept.put(ids.optString(i));
        }
        SharedPreferencesUtils.getInstance().putString(getDidNotEndTheCallNormallyKey(), kept.toString());
    }

    private static JSONArray readCallIds() {
        String value = SharedPreferencesUtils.getInstance().getString(getDidNotEndTheCallNormallyKey());
        if (TextUtils.isEmpty(value)) return new JSONArray();
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** Reasons the server reports for states that are not an end (or none) read as a plain end. */
    public static RCCallReason convertCallReason(RCCallReason reason) {
        if (reason == null || reason.getValue() < RCCallReason.BOUNDARY_ENDED.getValue()) return RCCallReason.ENDED;
        return reason;
    }

    public static boolean callEnded(RCCallSessionStatus status) {
        return status == RCCallSessionStatus.ENDED;
    }

    /** A copy of the session, kept by listeners after the engine has released the call. */
    public static RCRTCRongCallSession copyCallSession(CallSessionImpl session) {
        if (session == null) return null;
        return new CallSessionImpl(session.getCallId(), session.getInviteUser(), session.getCallType().getValue(),
                session.getMediaType().getValue(), session.getSecretChat(), session.getExtra(),
                new ArrayList<>(session.getCallUsers()), session.getCallingUserId(), session.isFromPush(),
                session.getCallSessionStatus().getValue(), session.getCallStartTime(), session.getCallFirstFrameTime(),
                session.getStartCallLocalTime(), session.getActiveCallLocalTime(), session.getEnCallLocalTime(),
                session.isSelfHangup(), session.getSyncData());
    }

    public static List<RCRTCOutputStream> defaultStreamClassCast(List<? extends RCRTCOutputStream> streams) {
        return streams == null ? new ArrayList<RCRTCOutputStream>() : new ArrayList<RCRTCOutputStream>(streams);
    }

    /** The app's extra goes out as a JSON object when it is one, else as the text itself. */
    public static Object getExtraJSON(String extra) {
        if (TextUtils.isEmpty(extra)) return "";
        try {
            return new JSONObject(extra);
        } catch (JSONException e) {
            return extra;
        }
    }

    /** The extra as the app gave it: a JSON object back to its text, anything else as it is. */
    public static String parseExtra(String extra) {
        return extra == null ? "" : extra;
    }

    /** Video calls start on the speaker, voice calls on the earpiece. */
    public static void speakerPreControl(RCRTCMediaType mediaType) {
        RCRTCEngine.getInstance().enableSpeaker(mediaType == RCRTCMediaType.VIDEO);
    }

    public static void updateRCConfigSecretChat(CallSessionImpl session, RCCallConfig config, String tag) {
        if (session == null || config == null) return;
        RCSecretChat secretChat = session.getSecretChat();
        boolean secret = secretChat != null && secretChat.isSecretChat();
        CallReportUtil.libStatus("updateRCConfigSecretChat", "tag|secretChat", tag, secret);
        config.setEncryptionEnable(secret);
    }

    /** An invite signal becomes the received-call event (10019), in the session's field order. */
    public static void sendReceiveStartCallEvent(AbstractCallEngineImpl client, String callId, InviteUserInfoImpl inviteUser,
                                                 int callType, int mediaType, RCSecretChat secretChat, String extra,
                                                 List<RCCallUser> callUsers, String callingUserId, boolean isFromPush,
                                                 int callStatus, String innerExtra) {
        client.sendMessage(10019, callId, inviteUser, callType, mediaType, secretChat, extra, callUsers, callingUserId,
                isFromPush, callStatus, innerExtra);
    }

    /** Another user's status change in a call (10022). */
    public static void sendReceiveUserStatusChangeEvent(AbstractCallEngineImpl client, String callId, String userId, int status,
                                                        RCCallReason reason, boolean containsYourself) {
        client.sendMessage(10022, callId, userId, status, reason, containsYourself);
    }

    /** This user took the call on another device (10043): this device leaves it. */
    public static void sendReceiveOtherClientAcceptEvent(AbstractCallEngineImpl client, String callId, String userId) {
        client.sendMessage(10043, callId, userId);
    }

    /** This user's own status in a call changed on the server, from another device (10063). */
    public static void localUserStatusChange(AbstractCallEngineImpl client, String callId, RCCallUserImpl self) {
        if (self == null) return;
        client.sendMessage(10063, callId, self.getUserSessionStatus());
    }

    /**
     * A media-type dialog of the call: {callId, userId, mediaType, dialogType}; dialogType 1 asks to
     * change, 2 is the server allowing it, 3 a refusal, 4 a cancel and 5 a timeout.
     */
    public static void dialogDownCall(RCCallClientImpl client, String value) {
        try {
            JSONObject o = new JSONObject(value);
            String callId = o.optString("callId");
            String userId = o.optString("userId");
            RCRTCMediaType mediaType = RCRTCMediaType.getMediaType(o.optInt("mediaType"));
            switch (o.optInt("dialogType")) {
                case 1:
                    client.getCallListenerWrapper().onRequestChangeMediaType(callId, userId, mediaType);
                    break;
                case 2:
                    client.getCallListenerWrapper().onServerAllowMediaChange(callId, userId, mediaType);
                    break;
                case 3:
                    client.getCallListenerWrapper().onRefuseChangeMediaType(callId, userId, mediaType);
                    break;
                case 4:
                    client.getCallListenerWrapper().onCancelChangeMediaType(callId, userId, mediaType);
                    break;
                case 5:
                    client.getCallListenerWrapper().onChangeMediaTypeTimeout(callId, userId, mediaType);
                    break;
                default:
                    CallReportUtil.libError("dialogDownCall", "value|desc", value, "unknown dialogType");
            }
        } catch (JSONException e) {
            CallReportUtil.libError("dialogDownCall", "value|desc", value, e);
        }
    }

    /** Sends the hang-up signal again until it gets through. */
    public static void retryHangupWork(String seqId, final String callId, RCCallReason reason, String from, CallExtension extension) {
        TimeIntervalStrategy strategy = TimeIntervalStrategy.Builder.create(new HangupCallWork(seqId, callId, reason, from, extension))
                .setTag("HangupCallWork")
                .setTimeInterval(retryTimeInterval())
                .build();
        RetryClient.getInstance().enqueueOnNewThread(strategy, "callEndTaskThread", true);
    }

    /** Reports this user's end reason (busy, room join failure, kicked) until it gets through. */
    public static void retrySysStatusUpWork(String seqId, final String callId, final RCCallReason reason, final boolean forward, String from) {
        RetryWork work = new RetryWork(callId, "SysStatusUpWork_" + from, seqId) {
            @Override
            public RetryResults onCall() {
                final RetryResults results = new RetryResults();
                final Thread thread = Thread.currentThread();
                CallSignalManager.getInstance().sysStatusUp(mSequenceId, mCallId, reason, forward, new IRCCallResultDataCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        results.setNeedRetry(false);
                        LockSupport.unpark(thread);
                    }

                    @Override
                    public void onFailed(CallErrorCode errorCode) {
                        results.setNeedRetry(needRetry(errorCode.getValue()));
                        results.setObject(errorCode);
                        LockSupport.unpark(thread);
                    }
                });
                LockSupport.park();
                return results;
            }
        };
        TimeIntervalStrategy strategy = TimeIntervalStrategy.Builder.create(work)
                .setTag("SysStatusUpWork")
                .setTimeInterval(retryTimeInterval())
                .build();
        RetryClient.getInstance().enqueueOnNewThread(strategy, "callEndTaskThread", true);
    }
}
