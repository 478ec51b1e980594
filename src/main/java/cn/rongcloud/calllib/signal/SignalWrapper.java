/*
 * Builds JSON request bodies for call signaling: starting single and group calls, accepting,
 * ringing, joining, inviting, hanging up, status and event reports, call-log sync and session
 * queries. Each body goes through one private sender, which calls a core client method by
 * reflection. The sender decides success from the reply's "code" field and passes the text of its
 * "data" object onward. Many public methods wrap the caller's callback to turn that text into
 * typed results such as sessions, records, timestamps or statuses. Every send uses the Method
 * handle found in the constructor, so a failed lookup makes every request fail through its
 * callback.
 */
package cn.rongcloud.calllib.signal;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallRecord;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCDeletedRecords;
import cn.rongcloud.calllib.api.RCHasCallStatus;
import cn.rongcloud.calllib.api.RCNotEndedCallRecord;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.RCSingleCallPreParams;
import cn.rongcloud.calllib.api.RCStartCallConfig;
import cn.rongcloud.calllib.api.RCTargetInfo;
import cn.rongcloud.calllib.api.RCTargetType;
import cn.rongcloud.calllib.api.RCUserData;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.impl.CallRecordImpl;
import cn.rongcloud.calllib.impl.CallSessionImpl;
import cn.rongcloud.calllib.impl.DeletedRecordsImpl;
import cn.rongcloud.calllib.impl.InviteUserInfoImpl;
import cn.rongcloud.calllib.impl.NotEndedCallRecordImpl;
import cn.rongcloud.calllib.impl.RCCallUserImpl;
import cn.rongcloud.calllib.impl.RCRecordImpl;
import cn.rongcloud.calllib.impl.RCSingleCallPreParamsImpl;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import io.rong.imlib.GroupCallListener;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongCoreClientImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-call state. Each request is built from its arguments, so the methods can be called
 * in any order. Request order is kept only by the cseqId values the callers pass in.
 */
public class SignalWrapper {
    /**
     * The core client implementation class name. It is used both to find the send method once, in
     * the constructor, and to find the listener setter on each setCallSignalListener call.
     */
    private final String className = RongCoreClientImpl.class.getName();
    private final RongCoreClient rongCoreClient = RongCoreClient.getInstance();
    /**
     * Stays null when the constructor's lookup fails. Invoking it then throws, and the sender's
     * catch turns that into INVALID_SERVER_RESPONSE_DATA for the callback.
     */
    private Method sendMessageMethod;
    /**
     * Only a reply whose "code" equals 0 counts as success. For example, {"code":0,"data":{}}
     * succeeds.
     */
    private final int RESPONSE_SUCCESS_CODE = 0;
    /**
     * Used as the fallback when a reply has no "code" field. For example, {"desc":"x"} reads as
     * -1, which is not 0, so that reply is treated as a failure.
     */
    private final int DEFAULT_RESPONSE_SUCCESS_CODE = -1;
    /**
     * Names the two report fields used by most builder error reports: the signal name, then the
     * exception.
     */
    private static final String CALL_SIGNAL_REPORT_KEY = "signalName|desc";

    /**
     * Reports the start of the lookup, then either a result code of "0" or the exception. The
     * constructor never throws, so a wrapper can exist without a usable send method.
     */
    public SignalWrapper() {
        CallReportUtil.libTask("GroupCallSignal", "", "");
        try {
            // The signal channel is a hidden method of the core client, reached by reflection
            sendMessageMethod =
                    Class.forName(className)
                            .getDeclaredMethod(
                                    "sendGroupCallSignalInfo",
                                    String.class,
                                    String.class,
                                    String.class,
                                    GroupCallListener.GroupCallSignalCallBack.class);
            // Lets invoke reach the method even if it is not public. getDeclaredMethod also
            // returns non-public methods, but calling them without this step throws
            // IllegalAccessException.
            sendMessageMethod.setAccessible(true);
            CallReportUtil.libResNotSplit("GroupCallSignal", "code", "0");
        } catch (Exception e) {
            // The exception is logged and reported only. The object is still built, with
            // sendMessageMethod left null.
            e.printStackTrace();
            CallReportUtil.libError("GroupCallSignal", "exception", e);
        }
    }

    /**
     * Builds a new wrapper on every call, stores it in Holder.instance and returns it. Each call
     * therefore repeats the reflective lookup and its reports.
     */
    public static SignalWrapper getInstance() {
        return Holder.instance = new SignalWrapper();
    }

    public static class Holder {
        /**
         * A public, mutable static that getInstance overwrites. Code that reads Holder.instance
         * directly gets whichever wrapper was stored last.
         */
        public static SignalWrapper instance = new SignalWrapper();

        private Holder() {
        }
    }

    /**
     * The single path to the server for every public method. It logs the request and picks a
     * routing id. It invokes the reflected method with an anonymous callback that parses the
     * reply, then reports exactly one outcome to the caller's callback, which may be null. Replies
     * arrive asynchronously, on whatever thread the core client uses.
     */
    private void sendGroupCallSignalInfo(final String targetId, final String currentCallId, final String signalName, String signalInfo, final IRCCallResultDataCallback<String> callback) {
        CallReportUtil.libTask("GroupCallSignal", "targetId|currentCallId|signalName|signalInfo", targetId, currentCallId, signalName, signalInfo);
        // The call id routes the signal when present, otherwise the target id does. For example,
        // cleanCurrentUserCallRecords passes ("u1", ""), so "u1" is used. acceptCall passes the
        // call id twice, so the call id is used either way.
        String callIdValue = TextUtils.isEmpty(currentCallId)?targetId:currentCallId;
        try {
            // The argument order (routing id, signal name, body, callback) must match the
            // parameter types looked up in the constructor: three Strings, then
            // GroupCallSignalCallBack. Any mismatch makes invoke throw.
            sendMessageMethod.invoke(rongCoreClient, callIdValue, signalName, signalInfo, new GroupCallListener.GroupCallSignalCallBack() {
                @Override
                public void onSuccess(String s, String responseStr) {
                    // Replies are logged for every signal except getCallStatus.
                    if (!TextUtils.equals(signalName, "getCallStatus")) {
                        CallReportUtil.libRes("GroupCallSignal", "signalName|signalInfo", signalName, responseStr);
                    }
                    // A transport-level success with an empty body still counts as a failure. The
                    // reply cannot be checked for a code.
                    if (TextUtils.isEmpty(responseStr)) {
                        if (callback != null) callback.onFailed(CallErrorCode.INVALID_SERVER_RESPONSE_DATA);
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(responseStr);
                        // A missing or non-integer "code" falls back to -1. Such replies are
                        // failures, not successes.
                        int code = jsonObject.optInt("code", DEFAULT_RESPONSE_SUCCESS_CODE);
                        if (code == RESPONSE_SUCCESS_CODE) {
                            // optJSONObject returns null when "data" is missing or is not an
                            // object. The callback then receives "", so every wrapping callback
                            // has to cope with an empty string.
                            JSONObject jsonData = jsonObject.optJSONObject("data");
                            if (callback != null) callback.onSuccess(jsonData == null ? "" : jsonData.toString());
                        } else {
                            // The server's desc text only goes into the report. The caller always
                            // sees the generic INVALID_SERVER_RESPONSE_DATA.
                            String desc = jsonObject.optString("desc");
                            CallReportUtil.libErrorNotSplit("GroupCallSignal", "signalName|signalInfo|desc", signalName, responseStr, desc);
                            if (callback != null) callback.onFailed(CallErrorCode.INVALID_SERVER_RESPONSE_DATA);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CallReportUtil.libErrorNotSplit("GroupCallSignal", "signalName|signalInfo|desc", signalName, responseStr, e);
                        if (callback != null) callback.onFailed(CallErrorCode.INVALID_SERVER_RESPONSE_DATA);
                    }
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    CallReportUtil.libErrorNotSplit("GroupCallSignal", "signalName|signalInfo|code", signalName, signalInfo, coreErrorCode.getValue());
                    // Converts the core error's integer value into this library's CallErrorCode
                    // with valueOf(int).
                    if (callback != null) callback.onFailed(CallErrorCode.valueOf(coreErrorCode.getValue()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", "signalName|signalInfo|desc", signalName, signalInfo, e);
            if (callback != null) callback.onFailed(CallErrorCode.INVALID_SERVER_RESPONSE_DATA);
        }
    }

    /**
     * Adds the fields shared by startGroupCall and startSingleCall to the caller's object in
     * place, after their own fields. Any exception here is reported and swallowed, so the caller
     * still sends whatever fields were added before the failure.
     */
    private void startCallRequestCommonParameters(JSONObject jsonObject, final String customCallId, final CallExtension callExtension, final RCSecretChat rcSecretChat) {
        try {
            // putOpt from org.json ignores null values. If getExtraJSON returns null, no "extra"
            // key is written.
            jsonObject.putOpt("extra", CallUtils.getExtraJSON(callExtension.getExtra()));
            if (!TextUtils.isEmpty(callExtension.getPushExtra())) {
                jsonObject.putOpt("pushExt", callExtension.getPushExtra());
            }
            if (rcSecretChat != null) {
                // The secret-chat flag goes on the wire as 1 or 0, not as a boolean. The key is
                // added only when it is non-empty.
                jsonObject.putOpt("secretChat", rcSecretChat.isSecretChat() ? 1 : 0);
                String secretChatKey = rcSecretChat.getSecretChatKey();
                if (!TextUtils.isEmpty(secretChatKey)) {
                    jsonObject.putOpt("secretChatKey", secretChatKey);
                }
            }
            String innerExtra = callExtension.getSyncData();
            if (!TextUtils.isEmpty(innerExtra)) {
                jsonObject.putOpt("innerExtra", innerExtra);
            }
            // A custom call id is sent as "callId" only when set. The callers also pass it to the
            // sender as the routing call id, so an empty one makes routing fall back to the user
            // id.
            if (!TextUtils.isEmpty(customCallId)) {
                jsonObject.putOpt("callId", customCallId);
            }
        } catch (Exception e) {
            CallReportUtil.libErrorNotSplit("GroupCallSignal", "desc", "startCallRequestCommonParameters.exception: " + e.getMessage());
        }
    }

    /**
     * Sends acceptCall with a body of callId and cseqId, routed by the call id. The callback must
     * be non-null, because the failure path calls it without a check.
     */
    public void acceptCall(String cseqId, String currentCallId, String signalInfo, final IRCCallResultDataCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // put with a null value stores nothing, and putOpt skips nulls. A null cseqId
            // therefore drops that field instead of failing.
            jsonObject.put("callId", currentCallId);
            jsonObject.putOpt("cseqId", cseqId);
            // JSONObject.toString never returns an empty string; even an empty object gives "{}".
            // So signalInfo becomes empty, and the check below fires, only through the catch.
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "acceptCall", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "acceptCall", signalInfo, callback);
    }

    /**
     * Sends cleanCallLog with an empty body. The call id is empty, so the signal is routed by the
     * user id.
     */
    public void cleanCurrentUserCallRecords(String userId, IRCCallResultDataCallback<String> callback) {
        sendGroupCallSignalInfo(userId, "", "cleanCallLog", "", callback);
    }

    /**
     * Sends deleteCallLog with the non-empty call ids, routed by user id. For example, ["a", "",
     * "b"] becomes {"callIds":["a","b"]}, and an empty list sends {"callIds":[]}. callIds must be
     * non-null: a NullPointerException is not a JSONException, so it is not caught here.
     */
    public void deleteCallLog(String userId, List<String> callIds, final IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray callIdArray = new JSONArray();
            for (String callId : callIds) {
                if (!TextUtils.isEmpty(callId))
                    callIdArray.put(callId);
            }
            jsonObject.putOpt("callIds", callIdArray);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "deleteCallLog", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(userId, "", "deleteCallLog", signalInfo, callback);
    }

    /**
     * Sends endUserAbnormalCalls with every given call id, empty ones included, and allDevice as 1
     * or 0. It adapts the data callback to a plain result callback, so the reply data is discarded
     * on success.
     */
    public void endUserAbnormalCalls(String userId, List<String> callIds, boolean allDevice, final IRCCallResultCallback callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray callIdArray = new JSONArray();
            for (String callId : callIds) {
                callIdArray.put(callId);
            }
            jsonObject.putOpt("callIds", callIdArray);
            jsonObject.putOpt("allDevice", allDevice ? 1 : 0);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "endUserAbnormalCalls", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(userId, "", "endUserAbnormalCalls", signalInfo, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String s) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Sends eventUpCall, routed by the call id. eventArgs is nested as an object under "eventArgs"
     * and is omitted when null. timestamp is sent as "eventTime".
     */
    public void eventUpCall(String cseqId, String currentCallId, int eventType, JSONObject eventArgs, long timestamp, final IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("callId", currentCallId);
            jsonObject.putOpt("eventType", eventType);
            jsonObject.putOpt("eventArgs", eventArgs);
            jsonObject.putOpt("eventTime", timestamp);
            jsonObject.putOpt("cseqId", cseqId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "eventUpCall", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "eventUpCall", signalInfo, callback);
    }

    /**
     * Sends getCallStatus, routed by the call id, and passes the reply data through unchanged. The
     * sender does not log replies for this signal name.
     */
    public void getCallStatus(String currentCallId, IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("callId", currentCallId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "getCallStatus", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "getCallStatus", signalInfo, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Sends getCallTimeInfo with only the call id, routed by it. The raw data text goes to the
     * callback.
     */
    public void getCallTimeInfo(String currentCallId, IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("callId", currentCallId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "getCallTimeInfo", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "getCallTimeInfo", signalInfo, callback);
    }

    /**
     * Sends getUserCallStateList with an empty body, routed by the given id as target. It parses
     * "callStateList" into not-ended records. Empty data or a missing array gives an empty list as
     * success, and array entries that are not objects are skipped.
     */
    public void getCurrentUserHasNotEndedCallRecords(String callId, final IRCCallResultDataCallback<List<RCNotEndedCallRecord>> callback) {
        sendGroupCallSignalInfo(callId, "", "getUserCallStateList", "", new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                List<RCNotEndedCallRecord> notEndedCallRecords = new ArrayList<>();
                if (TextUtils.isEmpty(data)) {
                    callback.onSuccess(notEndedCallRecords);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray callLogArray = jsonObject.optJSONArray("callStateList");
                    if (callLogArray != null) {
                        for (int i = 0; i < callLogArray.length(); i++) {
                            JSONObject jsonLog = callLogArray.optJSONObject(i);
                            if (jsonLog != null) {
                                notEndedCallRecords.add(new NotEndedCallRecordImpl(jsonLog));
                            }
                        }
                    }
                    callback.onSuccess(notEndedCallRecords);
                } catch (JSONException e) {
                    e.printStackTrace();
                    CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "getUserCallStateList", e);
                    callback.onFailed(CallErrorCode.JSON_EXCEPTION);
                }
            }
        });
    }

    /**
     * Sends getDownDataBySeqId with callId and cseqId, routed by the call id. The raw data text is
     * passed through.
     */
    public void getDownDataBySeqId(String currentCallId, String cseqId, IRCCallResultDataCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        String signalInfo;
        try {
            jsonObject.putOpt("callId", currentCallId);
            jsonObject.putOpt("cseqId", cseqId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "getDownDataBySeqId", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "getDownDataBySeqId", signalInfo, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Sends getCallSrvTimeStamp with an empty body, routed by callId, and returns the reply's
     * "syncTime" as a long. A missing syncTime gives 0. Empty data makes new JSONObject("") throw,
     * so the caller gets JSON_EXCEPTION. The callback may be null.
     */
    public void getServerCurrentTimeStamp(String callId, final IRCCallResultDataCallback<Long> callback) {
        sendGroupCallSignalInfo(callId, "", "getCallSrvTimeStamp", "", new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                if (callback != null) callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    long currentTime = jsonObject.optLong("syncTime");
                    if (callback != null)
                        callback.onSuccess(currentTime);
                } catch (JSONException e) {
                    e.printStackTrace();
                    CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "getCallSrvTimeStamp", e);
                    if (callback != null)
                        callback.onFailed(CallErrorCode.JSON_EXCEPTION);
                }
            }
        });
    }

    /**
     * Sends hangupCall, routed by the call id. An empty call id fails at once with
     * CALL_ID_CANNOT_BE_EMPTY, before any JSON is built. The callback may be null, but
     * callExtension must be non-null.
     */
    public void hangupCall(String cseqId, String currentCallId, int sysStatus, CallExtension callExtension, final IRCCallResultDataCallback<String> callback) {
        if (TextUtils.isEmpty(currentCallId)) {
            if (callback != null)
                callback.onFailed(CallErrorCode.CALL_ID_CANNOT_BE_EMPTY);
            return;
        }
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("callId", currentCallId);
            jsonObject.putOpt("sysStatus", sysStatus);
            jsonObject.putOpt("cseqId", cseqId);
            // The push extra is added only when non-empty. An empty value sends no "pushExt" key.
            if (!TextUtils.isEmpty(callExtension.getPushExtra()))
                jsonObject.putOpt("pushExt", callExtension.getPushExtra());
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "hangupCall", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            if (callback != null)
                callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "hangupCall", signalInfo, callback);
    }

    /**
     * Sends inviteCall, routed by the call id. The body holds the invitees as objects from
     * getJsonObject, the call id, the cseqId, extra, and an optional pushExt. Users with an empty
     * id are skipped, so an all-empty list sends "toUsers":[].
     */
    public void inviteCall(String cseqId, String currentCallId, List<RCUserData> toUsers, CallExtension callExtension, final IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray toUsersArray = new JSONArray();
            for (RCUserData user : toUsers) {
                if (TextUtils.isEmpty(user.getUserId())) {
                    continue;
                }
                toUsersArray.put(user.getJsonObject());
            }
            jsonObject.put("toUsers", toUsersArray);
            jsonObject.put("callId", currentCallId);
            jsonObject.putOpt("cseqId", cseqId);
            jsonObject.putOpt("extra", CallUtils.getExtraJSON(callExtension.getExtra()));
            if (!TextUtils.isEmpty(callExtension.getPushExtra()))
                jsonObject.putOpt("pushExt", callExtension.getPushExtra());
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "inviteCall", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        // Serializes jsonObject again instead of reusing signalInfo. Both are built from the same
        // object, so the text sent is the same.
        sendGroupCallSignalInfo(currentCallId, currentCallId, "inviteCall", jsonObject.toString(), callback);
    }

    /**
     * Sends joinCall with callId and cseqId, routed by the call id.
     */
    public void joinCall(String cseqId, String currentCallId, final IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("callId", currentCallId);
            jsonObject.putOpt("cseqId", cseqId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "joinCall", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "joinCall", signalInfo, callback);
    }

    /**
     * Sends getCallSession, routed by the call id, and builds a session object from the reply.
     * Every other member of the call is read into a user list, while the current user is left out.
     * A missing callStatus becomes -1. Empty data, or a callSessionUsers entry that is not an
     * object, ends in JSON_EXCEPTION.
     */
    public void queryCallSession(String currentCallId, final IRCCallResultDataCallback<RCRTCRongCallSession> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("callId", currentCallId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "getCallSession", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "getCallSession", signalInfo, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String responseStr) {
                JSONObject jsonObject;
                // Declared outside the try so that the error report can include the call id once
                // parsing has read it.
                String callId = "";
                try {
                    jsonObject = new JSONObject(responseStr);
                    callId = jsonObject.optString("callId");
                    int callStatus = jsonObject.optInt("callStatus", -1);
                    InviteUserInfoImpl invite = new InviteUserInfoImpl(jsonObject);
                    int callType = jsonObject.optInt("callType");
                    int mediaType = jsonObject.optInt("mediaType");

                    RCSecretChat rcSecretChat = new RCSecretChat(jsonObject);

                    String userId = jsonObject.optString("callingUserId");

                    String extra = jsonObject.optString("extra");
                    String innerExtra = jsonObject.optString("innerExtra");
                    JSONArray callSessionUsers = jsonObject.optJSONArray("callSessionUsers");
                    List<RCCallUser> rcCallUsers = new ArrayList<>();
                    if (callSessionUsers != null && callSessionUsers.length() > 0) {
                        for (int i = 0; i < callSessionUsers.length(); i++) {
                            // getJSONObject throws on an entry that is not an object. That fails
                            // the whole query, unlike the skipping done in
                            // getCurrentUserHasNotEndedCallRecords.
                            JSONObject callSessionUserJSONObject = callSessionUsers.getJSONObject(i);
                            String otherUserId = callSessionUserJSONObject.optString("userId");
                            // Users with an empty id are dropped, and so is the current user. For
                            // example, entries for "me" and "u2" seen by "me" yield a list with
                            // "u2" only.
                            if (!TextUtils.isEmpty(otherUserId) && !TextUtils.equals(otherUserId, IMManager.getInstance().getCurrentUserId())) {
                                // Each missing status field falls back to -1, and that value is
                                // then mapped by its enum factory.
                                int sessionStatus = callSessionUserJSONObject.optInt("sessionStatus", -1);
                                int sysStatus = callSessionUserJSONObject.optInt("sysStatus", -1);

                                String originTargetId = callSessionUserJSONObject.optString("targetId");
                                int originTargetType = callSessionUserJSONObject.optInt("targetType");
                                // A missing targetType reads as 0 and is mapped by
                                // RCTargetType.setValue. A missing targetId reads as "".
                                RCTargetInfo originTargetInfo = new RCTargetInfo(originTargetId, RCTargetType.setValue(originTargetType));

                                RCCallUser rcCallUser = new RCCallUserImpl(
                                        otherUserId,
                                        RCCallUserSessionStatus.getCallUserSessionStatus(sessionStatus),
                                        RCCallReason.valueOf(sysStatus),
                                        originTargetInfo);
                                rcCallUsers.add(rcCallUser);
                            }
                        }
                    }
                    // Only callId, the invite info, callType, mediaType, the secret-chat data,
                    // extra, the users, the calling user, callStatus and innerExtra come from the
                    // reply. The other arguments are fixed zeros and false.
                    RCRTCRongCallSession rcrtcRongCallSession = new CallSessionImpl(callId, invite, callType, mediaType, rcSecretChat, extra, rcCallUsers, userId, false,
                            callStatus, 0, 0, 0, 0, 0, false, innerExtra);
                    callback.onSuccess(rcrtcRongCallSession);
                } catch (JSONException e) {
                    e.printStackTrace();
                    CallReportUtil.libErrorNotSplit("getCallSession", "callId|desc", callId, e);
                    callback.onFailed(CallErrorCode.JSON_EXCEPTION);
                }
            }
        });
    }

    /**
     * Sends querySingleCallPreParams with {"toUserId":...}, routed by the current user id because
     * the call id is empty. It parses the data into RCSingleCallPreParamsImpl. Empty data throws
     * while parsing, so the caller gets JSON_EXCEPTION.
     */
    public void querySingleCallPreParams(String currentUserId, String toUserId, IRCCallResultDataCallback<RCSingleCallPreParams> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("toUserId", toUserId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "querySingleCallPreParams", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentUserId, "", "querySingleCallPreParams", signalInfo, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    RCSingleCallPreParamsImpl rcSingleCallPreParams = new RCSingleCallPreParamsImpl(jsonObject);
                    callback.onSuccess(rcSingleCallPreParams);
                } catch (JSONException e) {
                    e.printStackTrace();
                    CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "querySingleCallPreParams", e);
                    callback.onFailed(CallErrorCode.JSON_EXCEPTION);
                }
            }
        });
    }

    /**
     * Sends queryUserHasCall with an empty body, routed by the user id. Empty data maps to
     * NO_EXISTING_CALL. Otherwise "hasCallStage" is mapped, and a missing field reads as 0.
     */
    public void queryUserHasCall(String currentUserId, final IRCCallResultDataCallback<RCHasCallStatus> callback) {
        sendGroupCallSignalInfo(currentUserId, "", "queryUserHasCall", "", new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data)) {
                    callback.onSuccess(RCHasCallStatus.NO_EXISTING_CALL);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int hasCallStage = jsonObject.optInt("hasCallStage");
                    callback.onSuccess(RCHasCallStatus.getHasCallStatus(hasCallStage));
                } catch (JSONException e) {
                    e.printStackTrace();
                    CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "queryUserHasCall", e);
                    callback.onFailed(CallErrorCode.JSON_EXCEPTION);
                }
            }
        });
    }

    /**
     * Sends queryUserSupport with the target user id, routed by the current user id. The raw data
     * text goes to the callback.
     */
    public void queryUserSupport(String currentUserId, String toUserId, IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("toUserId", toUserId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "queryUserSupport", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentUserId, "", "queryUserSupport", signalInfo, callback);
    }

    /**
     * Sends reportDownDataAck with callId and cseqId, routed by the call id. The data callback is
     * adapted to a plain one, so reply data is discarded on success.
     */
    public void reportDownDataAck(String currentCallId, String cseqId, IRCCallResultCallback callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("callId", currentCallId);
            jsonObject.putOpt("cseqId", cseqId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "reportDownDataAck", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "reportDownDataAck", signalInfo, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Sends ringCall with callId and cseqId, routed by the call id. The callback may be null.
     */
    public void ringCall(String cseqId, String currentCallId, final IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("callId", currentCallId);
            jsonObject.putOpt("cseqId", cseqId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "ringCall", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            if (callback != null) callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "ringCall", signalInfo, callback);
    }

    /**
     * Looks up and invokes the core client's listener setter by reflection on every call. invoke
     * needs the listener to be assignable to GroupCallSignalListener. Any failure is only logged
     * and reported, so the caller is not told whether the listener was installed.
     */
    public void setCallSignalListener(CallSignalListener callSignalListener) {
        CallReportUtil.libTask("GroupCallSignal", "listener", callSignalListener);
        try {
            Method method =
                    Class.forName(className).getDeclaredMethod("setGroupCallSignalListener", GroupCallListener.GroupCallSignalListener.class);
            method.setAccessible(true);
            method.invoke(rongCoreClient, callSignalListener);
            CallReportUtil.libRes("GroupCallSignal", "listener", callSignalListener);
        } catch (Exception e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", "listener|desc", callSignalListener, e);
        }
    }

    /**
     * Sends startGroupCall. The client-side call id goes as "clientCallId", and the routing call
     * id is the custom id from callExtension. An empty custom id makes routing fall back to
     * currentUserId. A null startCallConfig drops targetId, targetType and oldRoomId.
     */
    public void startGroupCall(String cseqId, String currentUserId, RCStartCallConfig startCallConfig, String currentCallId, List<RCUserData> toUsers, int mediaType, CallExtension callExtension,
                               final RCSecretChat secretChat, final IRCCallResultDataCallback<String> callback) {
        // Starts empty, so a JSONException from the builder leaves it empty. That triggers the
        // JSON_EXCEPTION path without a reset in the catch.
        String signalInfo = "";
        JSONObject jsonObject = new JSONObject();
        RCTargetInfo targetInfo = null;
        String oldVersionRoomId = "";
        if (startCallConfig != null) {
            targetInfo = startCallConfig.getTargetInfo();
            oldVersionRoomId = startCallConfig.getOldVersionRoomId();
        }

        // callExtension must be non-null. Reading it here throws outside any try.
        String customCallId = callExtension.getCustomCallId();
        try {
            jsonObject.putOpt("clientCallId", currentCallId);

            JSONArray toUsersArray = new JSONArray();
            // Invitees with an empty id are skipped. Each remaining user is added as its own JSON
            // object.
            for (RCUserData user : toUsers) {
                if (TextUtils.isEmpty(user.getUserId())) {
                    continue;
                }
                toUsersArray.put(user.getJsonObject());
            }
            jsonObject.putOpt("toUsers", toUsersArray);
            if (targetInfo != null) {
                jsonObject.putOpt("targetId", targetInfo.getTargetId());
                // targetType is written only when the config has one. A target id without a type
                // sends just "targetId".
                if (targetInfo.getTargetType() != null)
                    jsonObject.putOpt("targetType", targetInfo.getTargetType().getValue());
            }
            jsonObject.putOpt("mediaType", mediaType);
            if (!TextUtils.isEmpty(oldVersionRoomId))
                jsonObject.putOpt("oldRoomId", oldVersionRoomId);
            jsonObject.putOpt("cseqId", cseqId);

            // Added last, so a failure inside it still leaves every field above in the body. Its
            // exceptions never reach the catch here.
            startCallRequestCommonParameters(jsonObject, customCallId, callExtension, secretChat);

            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "startGroupCall", e);
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentUserId, customCallId, "startGroupCall", signalInfo, callback);
    }

    /**
     * Sends startSingleCall to one user, with the same routing and common fields as
     * startGroupCall. toUser is sent as a flat "toUserId", plus "toOrgId" when it has one. toUser
     * and callExtension must be non-null.
     */
    public void startSingleCall(String cseqId, String currentUserId, RCStartCallConfig startCallConfig, String currentCallId, RCUserData toUser, int mediaType, RCSecretChat rcSecretChat, CallExtension callExtension, final IRCCallResultDataCallback<String> callback) {
        String signalInfo = "";
        JSONObject jsonObject = new JSONObject();

        RCTargetInfo targetInfo = null;
        String oldVersionRoomId = "";
        if (startCallConfig != null) {
            targetInfo = startCallConfig.getTargetInfo();
            oldVersionRoomId = startCallConfig.getOldVersionRoomId();
        }

        String customCallId = callExtension.getCustomCallId();
        try {
            jsonObject.putOpt("clientCallId", currentCallId);
            jsonObject.putOpt("toUserId", toUser.getUserId());
            String toOrgId = toUser.getOrgId();
            if (!TextUtils.isEmpty(toOrgId))
                jsonObject.putOpt("toOrgId", toOrgId);
            jsonObject.putOpt("mediaType", mediaType);
            if (targetInfo != null) {
                jsonObject.putOpt("targetId", targetInfo.getTargetId());
                if (targetInfo.getTargetType() != null)
                    jsonObject.putOpt("targetType", targetInfo.getTargetType().getValue());
            }
            if (!TextUtils.isEmpty(oldVersionRoomId))
                jsonObject.putOpt("oldRoomId", oldVersionRoomId);

            startCallRequestCommonParameters(jsonObject, customCallId, callExtension, rcSecretChat);

            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "startSingleCall", e);
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentUserId, customCallId, "startSingleCall", signalInfo, callback);
    }

    /**
     * Sends statusUpCall with the session status's integer value, routed by the call id. status
     * must be non-null. The callback may be null.
     */
    public void statusUpCall(String cseqId, String currentCallId, RCCallUserSessionStatus status, final IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("callId", currentCallId);
            jsonObject.putOpt("sessionStatus", status.getValue());
            jsonObject.putOpt("cseqId", cseqId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "statusUpCall", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            if (callback != null) callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "statusUpCall", signalInfo, callback);
    }

    /**
     * Parses the caller's JSON text, adds cseqId, and sends it as the dialogUpCall signal, routed
     * by the call id. For example, {"mediaType":1} with cseqId "7" becomes
     * {"mediaType":1,"cseqId":"7"}. If the text does not parse, it is sent unchanged, without
     * cseqId.
     */
    public void switchMediaType(String cseqId, String currentCallId, String signalInfo, IRCCallResultDataCallback<String> callback) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(signalInfo);
            jsonObject.putOpt("cseqId", cseqId);
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "dialogUpCall", e.getMessage());
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "dialogUpCall", jsonObject != null ? jsonObject.toString() :
                signalInfo, callback);
    }

    /**
     * Sends syncCallLog with syncTime, count and order, routed by the current user id, which is
     * passed as both ids. The reply is parsed into one record page, with order copied into it.
     * Unlike most queries, empty data is a failure here.
     */
    public void syncCallLog(String currentUserId, long syncTime, int count, int order, final IRCCallResultDataCallback<RCCallRecord> callback) {
        JSONObject jsonObject = new JSONObject();
        String signalInfo;
        try {
            jsonObject.putOpt("syncTime", syncTime);
            jsonObject.putOpt("count", count);
            jsonObject.putOpt("order", order);

            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "syncCallLog", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentUserId, currentUserId, "syncCallLog", signalInfo, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String s) {
                if (TextUtils.isEmpty(s)) {
                    CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "syncCallLog", "data is empty");
                    callback.onFailed(CallErrorCode.JSON_EXCEPTION);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // hasMore is true only when the field is exactly 1. A missing field reads as
                    // -1, so it becomes false.
                    int hasMoreInt = jsonObject.optInt("hasMore", -1);
                    boolean hasMore = hasMoreInt == 1;
                    long maxTime = jsonObject.optLong("maxTime");
                    long minTime = jsonObject.optLong("minTime");
                    String lastReadedCallId = jsonObject.optString("lastReadedCallId");
                    JSONArray callLogArray = jsonObject.optJSONArray("callLogList");
                    List<RCRecord> rcRecordList = new ArrayList<>();
                    if (callLogArray != null && callLogArray.length() > 0) {
                        for (int i = 0; i < callLogArray.length(); i++) {
                            // Each log entry is read with getString, which turns an object entry
                            // into its JSON text. RCRecordImpl parses that text.
                            rcRecordList.add(new RCRecordImpl(callLogArray.getString(i)));
                        }
                    }

                    List<RCDeletedRecords> rcDeletedRecords = new ArrayList<>();
                    JSONArray delLogArray = jsonObject.optJSONArray("delLogList");
                    if (delLogArray != null && delLogArray.length() > 0) {
                        for (int i = 0; i < delLogArray.length(); i++) {
                            // Deleted-log entries go through the same string step, into
                            // DeletedRecordsImpl.
                            rcDeletedRecords.add(new DeletedRecordsImpl(delLogArray.getString(i)));
                        }
                    }

                    RCCallRecord rcCallRecord = new CallRecordImpl(rcRecordList, rcDeletedRecords, hasMore, maxTime, lastReadedCallId, minTime, order);
                    callback.onSuccess(rcCallRecord);
                } catch (JSONException e) {
                    e.printStackTrace();
                    CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "syncCallLog", e);
                    callback.onFailed(CallErrorCode.JSON_EXCEPTION);
                }
            }
        });
    }

    /**
     * Sends sysStatusUp with the reason's integer value and forward as 1 or 0, routed by the call
     * id. reason must be non-null. The callback may be null.
     */
    public void sysStatusUp(String cseqId, String currentCallId, RCCallReason reason, boolean forwardValue, final IRCCallResultDataCallback<String> callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("callId", currentCallId);
            jsonObject.putOpt("sysStatus", reason.getValue());
            int forward = forwardValue ? 1 : 0;
            jsonObject.putOpt("forward", forward);
            jsonObject.putOpt("cseqId", cseqId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libErrorNotSplit("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "sysStatusUp", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            if (callback != null) callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentCallId, currentCallId, "sysStatusUp", signalInfo, callback);
    }

    /**
     * Sends upCallLogReaded with callId and cseqId. It is routed by the call id, or by
     * currentUserId when the call id is empty. The data callback is adapted to a plain one.
     */
    public void upCallLogReaded(String cseqId, String currentUserId, String currentCallId, IRCCallResultCallback callback) {
        String signalInfo;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("callId", currentCallId);
            jsonObject.putOpt("cseqId", cseqId);
            signalInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("GroupCallSignal", CALL_SIGNAL_REPORT_KEY, "upCallLogReaded", e);
            signalInfo = "";
        }
        if (TextUtils.isEmpty(signalInfo)) {
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        sendGroupCallSignalInfo(currentUserId, currentCallId, "upCallLogReaded", signalInfo, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                callback.onSuccess();
            }
        });
    }
}
