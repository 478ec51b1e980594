/*
 * Receives call signalling maps from the IM layer, logs each map, forwards it whole to the call
 * listener wrapper, then sends each entry by key to a handler that parses its JSON value and posts
 * numbered messages to the call client through sendMessage. Live status, event and dialog
 * down-signals are acknowledged to NetworkCompensation by callId and cseqId. A NACK signal carries
 * a sequence id whose 28th character chooses how the missing data is fetched again: as a call
 * status replayed through statusDownCall, or as a stored down-signal replayed through eventDownKey
 * or dialogDownCall. Replays pass getRecord as true, so they are logged and not acknowledged
 * again. Invite signals are checked against the local device and the session user list, and
 * rejected ones reach the received-call listener wrapper as intercepted signals.
 */
package cn.rongcloud.calllib.signal;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.RCSignalRefer;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.impl.InviteUserInfoImpl;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.impl.RCCallUserImpl;
import cn.rongcloud.calllib.impl.RCRecordImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallStatisticsUtils;
import cn.rongcloud.calllib.utils.CallUtils;

import io.rong.imlib.GroupCallListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallSignalListener implements GroupCallListener.GroupCallSignalListener {
    /**
     * Created once per listener and shared by all handlers, both to acknowledge live down-signals
     * and to fetch again the data named by NACKs.
     */
    private final NetworkCompensation mNetworkCompensation;
    private final RCCallClientImpl mCallClient;
    /**
     * The three identifier values that may appear at the 28th character of a sequence id;
     * parseSequenceId compares against them.
     */
    private static final String MAIN_LINE_PROCESS = "0";
    private static final String EVENT_LINE_PROCESS = "1";
    private static final String DIALOG_LINE_PROCESS = "2";
    /**
     * Compared with RCCallUserImpl.getChanged() so that session users whose state is reported as
     * unchanged are skipped.
     */
    private static final int THERE_IS_NO_CHANGE = 0;
    /**
     * While true, status, event and dialog down-signals are ignored and parseSequenceId skips its
     * cache check.
     */
    private boolean BEEM_TEST=false;


    /**
     * The client given here receives every posted message and supplies both listener wrappers, so
     * all handlers depend on it.
     */
    public CallSignalListener(RCCallClientImpl callClient) {
        this.mCallClient = callClient;
        mNetworkCompensation = new NetworkCompensation();
    }


    @Override
    public void onCallSignalReceived(Map<String, String> map) {
        // A null or empty map is logged and dropped before the listener wrapper sees it.
        if (map == null || map.size() == 0) {
            CallReportUtil.libError("CallProcessLog", "desc", "onCallSignalReceived().map is empty");
            return;
        }
        CallReportUtil.libStatusNotSplit("CallProcessLog", "callSignalInfo", map.toString());

        // The whole map is forwarded before any per-key handling, so the wrapper also sees entries
        // that fail to parse later.
        mCallClient.getCallListenerWrapper().onCallSignalReceived(map);
        // One map may carry several keys; each is handled on its own, in the map's iteration
        // order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            switch (entry.getKey()) {
                case "pubInviteCall":
                    pubInviteCall(entry.getKey(), entry.getValue());
                    break;
                case "statusDownCall":
                    if(!BEEM_TEST){
                        statusDownCall(entry.getValue(), false);
                    }
                    break;
                case "eventDownCall":
                    //eventDown 消息需要做消息补偿，
                    if(!BEEM_TEST){
                        eventDownKey(entry.getValue(), false);
                    }
                    break;
                case "dialogDownCall":
                    //dialogDownCall 消息需要做消息补偿
                    if(!BEEM_TEST){
                        dialogDownCall(entry.getValue(), false);
                    }
                    break;
                case "pubCallLog":
                    receivedCallRecords(entry.getValue());
                    break;
                case "pubNACKSeqId":
                    pubNACKSeqId(entry.getValue());
                    break;
                case "pubCallLogReaded":
                    pubCallLogReaded(entry.getValue());
                    break;
                default:
                    // Any unknown key is treated as a pulled KV entry, whose key must equal the
                    // callId inside its own JSON value.
                    pullKvMsgEvery30s(entry.getKey(), entry.getValue());
                    break;
            }
        }
    }

    private void pullKvMsgEvery30s(String key, String value) {
        try {
            JSONObject obj = new JSONObject(value);
            String callId = obj.optString("callId");
            // For example, key "abc" with value {"callId":"abc"} is posted as message 10021 with
            // the callId and the raw value, while key "abc" with callId "xyz" is intercepted as
            // PULL_KV_SIGNAL_ILLEGAL.
            if (!TextUtils.equals(callId, key)) {
                onBlockedSignalForKV(key, value, CallErrorCode.PULL_KV_SIGNAL_ILLEGAL);
                CallReportUtil.libError("CallProcessLog", "desc", "pullKvMsgEvery30s. key is not callId");
                return;
            }
            sendMessage(10021, callId, value);
        } catch (JSONException e) {
            // When the value is not valid JSON, the signal is intercepted with the map key
            // standing in as its callId.
            onBlockedSignalForKV(key, value, CallErrorCode.PARSE_PULL_KV_SIGNAL_FAILED);
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog", "desc", "pullKvMsgEvery30s()." + e);
        }
    }


    /**
     * Only event type 10 is handled. getRecord is true when the value is a compensation replay,
     * which is logged and not acknowledged.
     */
    private void eventDownKey(String value, boolean getRecord) {
        if(getRecord){
            CallReportUtil.libStatus("networkCompensationData", "methodKey|value", "eventDownCall", value);
        }
        String callId = "";
        int eventType = -1;
        String eventArgs = "";
        try {
            JSONObject obj = new JSONObject(value);
            eventType = obj.optInt("eventType");
            // Any other event type returns here, before the acknowledgement, so such signals are
            // never acknowledged.
            if (!(10 == eventType)) {
                CallReportUtil.libError("CallProcessLog", "desc", "eventDownKey().unable to process eventType");
                return;
            }
            eventArgs = obj.optString("eventArgs");
            callId = obj.optString("callId");
            // Live signals are acknowledged with their cseqId. Replays reached this point through
            // NACK recovery and skip the acknowledgement.
            if(!getRecord){
                String cseqId = obj.optString("cseqId");
                mNetworkCompensation.reportDownDataAck(callId, cseqId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog", "desc|exception", "eventDownKey()", e);
        }
        // eventType stays -1 when the value fails to parse, so nothing is sent on.
        if (10 == eventType) {
            receivedCallDuration(callId, eventArgs);
        }

    }

    private void receivedCallDuration(String callId, String eventArgs) {
        // The local receive time is taken on arrival and sent with the server's duration, syncTime
        // and firstFrameTime in message 20059. Any missing field becomes 0 through optLong.
        long rcvTime = System.currentTimeMillis();
        long duration;
        long syncTime;
        long firstFrameTime;
        try {
            JSONObject obj = new JSONObject(eventArgs);
            duration = obj.optLong("duration");
            syncTime = obj.optLong("syncTime");
            firstFrameTime = obj.optLong("firstFrameTime");
            sendMessage(20059, callId, duration, syncTime, rcvTime, firstFrameTime);
        } catch (JSONException e) {
            // A malformed eventArgs is dropped after printing the stack trace, with no report.
            e.printStackTrace();
        }
    }

    /**
     * Acknowledges live dialog signals, then passes the raw value to CallUtils.dialogDownCall.
     */
    private void dialogDownCall(String value, boolean getRecord) {
        if(getRecord){
            CallReportUtil.libStatus("networkCompensationData", "methodKey|value", "statusDownCall", value);
        }
        try {
            JSONObject obj = new JSONObject(value);
            String callId = obj.optString("callId");
            if(!getRecord){
                String cseqId = obj.optString("cseqId");
                mNetworkCompensation.reportDownDataAck(callId, cseqId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog", "desc", "dialogDownCall().reportDownDataAck(): exception :" + e.getMessage());
        }
        // Runs even if the acknowledgement step failed to parse the value, so CallUtils receives
        // the raw string either way.
        CallUtils.dialogDownCall(mCallClient, value);
    }


    private void statusDownCall(String value, boolean getRecord) {
        // Runs on every status signal, replays included, before any device check.
        GroupCallExtraManager.getInstance().parseStatusDownCall(value);

        if(getRecord){
            CallReportUtil.libStatus("networkCompensationData", "methodKey|value", "statusDownCall", value);
        }
        int userStatus = -1;
        int callStatus = -1;
        long lastJoinAt = 0;
        String callId = "";
        String cseqId = "";
        String toDeviceId = "";
        String currentUserId = IMManager.getInstance().getCurrentUserId();
        boolean selfWasSessionUser = false;
        JSONArray callSessionUsers;
        // Filled from callSessionUsers. userStatus takes the current user's status value, and
        // stays -1 if that user is not in the list.
        ArrayList<RCCallUserImpl> callSessionUserArrayList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(value);
            toDeviceId = obj.optString("toDeviceId");
            // A missing callStatus becomes -1 instead of optInt's default of 0.
            callStatus = obj.optInt("callStatus", -1);
            callId = obj.optString("callId");
            lastJoinAt = obj.optLong("startTime");
            if (!getRecord) {
                cseqId = obj.optString("cseqId");
                mNetworkCompensation.reportDownDataAck(callId, cseqId);
            }
            callSessionUsers = obj.optJSONArray("callSessionUsers");
            if (callSessionUsers != null && callSessionUsers.length() > 0) {
                for(int i=0; i<callSessionUsers.length(); i+=1) {
                    // If getJSONObject throws partway through the array, the catch below logs it
                    // and processing goes on with the users parsed so far.
                    RCCallUserImpl sessionUser = new RCCallUserImpl(callSessionUsers.getJSONObject(i));
                    callSessionUserArrayList.add(sessionUser);
                    if (TextUtils.equals(sessionUser.getUserId(), currentUserId)) {
                        selfWasSessionUser = true;
                        userStatus = sessionUser.getUserSessionStatus().getValue();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog", "desc", "statusDownCall()." + e);
        }
        CallReportUtil.libStatus("CallProcessLog", "desc|localDeviceId|toDeviceId", "Compare DeviceId", IMManager.getInstance().getDeviceId(), toDeviceId);
        // When toDeviceId differs from the local device id, each changed user posts message 10015;
        // for the current user, ON_CALL or CONNECTING raises the other-client-accepted event and
        // any end status posts 20049 first. A non-empty toDeviceId then returns. An empty one
        // falls through: with local "D1", toDeviceId "" posts 10015 per changed user, then 10017
        // and the status-change events.
        if (!TextUtils.equals(IMManager.getInstance().getDeviceId(), toDeviceId)) {
            for(RCCallUserImpl sessionUser : callSessionUserArrayList) {
                // Unchanged users produce no message at all on this path.
                if (sessionUser.getChanged() == THERE_IS_NO_CHANGE) {
                    CallReportUtil.libError("CallProcessLog", "desc|userId|userStatus", "not local device.user has not changed", sessionUser.getUserId(), sessionUser.getUserSessionStatus().name());
                    continue;
                }
                if (TextUtils.equals(sessionUser.getUserId(), currentUserId)) {
                    switch (sessionUser.getUserSessionStatus()) {
                        case ON_CALL:
                        case CONNECTING:
                            CallUtils.sendReceiveOtherClientAcceptEvent(mCallClient, callId, sessionUser.getUserId());
                            break;
                        case ENDED:
                        case NO_ANSWER:
                        case CANCELED:
                        case DECLINED:
                        case ERROR:
                        case IDLE:
                            sendMessage(20049, callId);
                            break;
                        default:
                    }
                }
                // Posted for every changed user, the current user included, after that user's own
                // event.
                sendMessage(10015, callId, callStatus, sessionUser);
            }
            if (!TextUtils.isEmpty(toDeviceId)) {
                return;
            }
        }
        // Carries the call status, the startTime value and the current user's status, or -1 if
        // that user was absent.
        sendMessage(10017, callId, callStatus, lastJoinAt, userStatus);
        // Receives the same list, so users skipped above as unchanged are skipped there too.
        userStatusChanges(callId, currentUserId, callSessionUserArrayList, selfWasSessionUser);
    }

    /**
     * Sends a status-change event for each changed remote user, then reports the current user's
     * entry separately.
     */
    private void userStatusChanges(String callId, String currentUserId, ArrayList<RCCallUserImpl> callSessionUserArrayList, boolean selfWasSessionUser) {
        RCCallUserImpl selfCallUser = null;
        for (RCCallUserImpl callUserItem : callSessionUserArrayList) {
            String userIdTmp = callUserItem.getUserId();
            int userStatusTmp = callUserItem.getUserSessionStatus().getValue();
            // Users whose changed flag is 0 are logged and skipped.
            if(callUserItem.getChanged() != -1 && callUserItem.getChanged() == THERE_IS_NO_CHANGE){
                CallReportUtil.libError("CallProcessLog", "desc|userId|userStatus", "user has not changed", userIdTmp, userStatusTmp);
                continue;
            }
            if (TextUtils.equals(userIdTmp, currentUserId)) {
                selfCallUser = callUserItem;
                continue;
            }
            // Each remote user's event carries its end reason and whether the current user is in
            // the session.
            CallUtils.sendReceiveUserStatusChangeEvent(mCallClient, callId, userIdTmp, userStatusTmp, callUserItem.getEndCallReason(), selfWasSessionUser);
        }
        // Called once after the loop, with null when the current user is absent from the list or
        // unchanged.
        CallUtils.localUserStatusChange(mCallClient, callId,selfCallUser);
    }

    /**
     * Handles a NACK. One addressed to another device is ignored, while an empty toDeviceId is
     * accepted on any device.
     */
    private void pubNACKSeqId(String value) {
        try {
            JSONObject obj = new JSONObject(value);
            String cseqId = obj.optString("cseqId");
            String toDeviceId = obj.optString("toDeviceId");

            String localDeviceId = IMManager.getInstance().getDeviceId();
            if (!TextUtils.isEmpty(toDeviceId) && !TextUtils.equals(localDeviceId, toDeviceId)) {
                CallReportUtil.libWarn("CallProcessLog", "desc|localDeviceId|toDeviceId", "pubNACKSeqId->CompareDeviceId", localDeviceId, toDeviceId);
                return;
            }

            if (TextUtils.isEmpty(cseqId)) {
                CallReportUtil.libError("networkCompensationData", "desc", "pubNACKSeqId(). seqId is empty");
                return;
            }
            // An empty cseqId is rejected above, so parsing always receives some text.
            parseSequenceId(cseqId);
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("networkCompensationData", "desc", "pubNACKSeqId(): exception :" + e.getMessage());
        }
    }

    /**
     * seqId组成：
     * 1-19位： callId
     * 28位： 标识 0: mainline需要做补偿  1：eventDown A路   2：dialogDown B路
     */
    private void parseSequenceId(String seqIdValue) {
        String callId = "";
        String identifier = "";
        // The callId is copied only when there are at least 19 characters, and the identifier only
        // when there are at least 28. A 27-character id yields a callId but no identifier, and is
        // rejected below.
        char[] seqIdCharArray = seqIdValue.toCharArray();
        try {
            if (seqIdCharArray.length >= 19) {
                char[] callIdCharArray = new char[19];
                System.arraycopy(seqIdCharArray, 0, callIdCharArray, 0, 19);
                callId = String.valueOf(callIdCharArray);
            }
            //第二十八位是 mainline，eventDown,dialogDown 标识
            if (seqIdCharArray.length >= 28) {
                char[] identifierArr = new char[1];
                // Index 27 is the 28th character.
                System.arraycopy(seqIdCharArray, 27, identifierArr, 0, 1);
                identifier = String.valueOf(identifierArr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallReportUtil.libError("networkCompensationData", "desc", "parseSequenceId.Exception:" + e.getMessage());
        }
        if (TextUtils.isEmpty(callId) || TextUtils.isEmpty(identifier)) {
            CallReportUtil.libError("networkCompensationData", "desc", "parseSequenceId.callId or Identifier is empty");
            return;
        }
        // Only sequence ids that NetworkCompensation still holds are fetched again; unknown ones
        // are logged and dropped.
        if(!BEEM_TEST && !mNetworkCompensation.contains(seqIdValue)) {
            CallReportUtil.libError("networkCompensationData", "seqId|desc", seqIdValue, "seqId does not exist in the cache");
            return;
        }

        // "0" fetches the full call status again. "1" and "2" both use the same fetch by seqId,
        // and parseCompensationData then routes by the returned methodKey, not by this identifier.
        if (TextUtils.equals(identifier, MAIN_LINE_PROCESS)) {
            //需要走 mainLine ： statusDown
            getCallStatus(callId, seqIdValue);
        } else if (TextUtils.equals(identifier, EVENT_LINE_PROCESS)) {
            // eventDown
            getDownDataBySeqId(callId, seqIdValue);
        } else if (TextUtils.equals(identifier, DIALOG_LINE_PROCESS)) {
            // dialogLine
            getDownDataBySeqId(callId, seqIdValue);
        } else {
            // Any other identifier character is logged and ignored.
            CallReportUtil.libWarn("networkCompensationData", "seqId|desc|identifier", seqIdValue, "parseSequenceId()", identifier);
        }
    }

    /**
     * On success the fetched status is replayed through statusDownCall with getRecord true, so it
     * is logged and not acknowledged again. Error 41010 posts 20075, and other failures are
     * ignored.
     */
    private void getCallStatus(String callId, String seqId) {
        mNetworkCompensation.getCallStatus(callId, seqId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                statusDownCall(data, true);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                if (errorCode.getValue() == 41010) {
                    sendMessage(20075, callId);
                }
            }
        });

    }

    /**
     * On success the stored signal is parsed and replayed. Error 41010 posts 20076, and other
     * failures are ignored.
     */
    private void getDownDataBySeqId(String callId, String seqId) {
        mNetworkCompensation.getDownDataBySeqId(callId, seqId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                parseCompensationData(data);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                if (errorCode.getValue() == 41010) {
                    sendMessage(20076, callId);
                }
            }
        });
    }

    /**
     * Expects JSON holding methodKey and payload. A methodKey other than eventDownCall or
     * dialogDownCall is silently ignored.
     */
    private void parseCompensationData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            String methodKey = obj.optString("methodKey");
            String payload = obj.optString("payload");
            if (TextUtils.isEmpty(methodKey) || TextUtils.isEmpty(payload)) {
                CallReportUtil.libError("networkCompensationData", "desc", "methodKey|payload|desc", methodKey, payload, "data is empty");
                return;
            }
            if (TextUtils.equals(methodKey, "eventDownCall")) {
                eventDownKey(payload, true);
            } else if (TextUtils.equals(methodKey, "dialogDownCall")) {
                dialogDownCall(payload, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("networkCompensationData", "desc", "desc", "parseCompensationDataException:" + e.getMessage());
        }
    }

    /**
     * Both userId and lastReadedCallId are required, and are then posted together as message
     * 20060.
     */
    private void pubCallLogReaded(String value) {
        try {
            JSONObject obj = new JSONObject(value);
            String lastReadedCallId = obj.optString("lastReadedCallId");
            String uid = obj.optString("userId");
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(lastReadedCallId)) {
                CallReportUtil.libError("CallProcessLog", "desc", "pubCallLogReaded().userId or lastReadedCallId is empty");
                return;
            }
        sendMessage(20060, uid, lastReadedCallId);
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog", "desc|exception", "pubCallLogReaded()", e);
        }

    }

    /**
     * Invite handling: the device must match, and callSessionUsers must be present and non-empty,
     * or the invite is intercepted with a reason code.
     */
    private void pubInviteCall(String key, String value) {
        String callId = "";
        int callType = -1;
        int mediaType = -1;
        String callingUserId = "";
        int callStatus = -1;
        String extra = "";
        List<RCCallUser> invitedUsers = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(value);
            String toDeviceId = obj.optString("toDeviceId");
            callId = obj.optString("callId");
            callType = obj.optInt("callType");
            mediaType = obj.optInt("mediaType");
            // Built from the whole invite object, not from a nested field.
            RCSecretChat rcSecretChat = new RCSecretChat(obj);
            callStatus = obj.optInt("callStatus", -1);
            callingUserId = obj.optString("callingUserId");
            // extra passes through CallUtils.parseExtra only when the key exists; innerExtra is
            // passed on raw.
            extra = obj.has("extra") ? CallUtils.parseExtra(obj.optString("extra")) : "";
            String innerExtra =obj.has("innerExtra")? obj.optString("innerExtra"):"";
            // An empty toDeviceId counts as local (see isLocalDevice).
            if (!isLocalDevice(toDeviceId)) {
                onBlockedSignal(callId, CallErrorCode.DEVICE_ID_NOT_EQUALS, callingUserId, mediaType, callType, value);
                CallReportUtil.libError("CallProcessLog", "desc", "pubInviteCall().not the local device");
                return;
            }

            InviteUserInfoImpl inviteUserInfo = new InviteUserInfoImpl(obj);
            JSONArray callSessionUsersArr = obj.optJSONArray("callSessionUsers");
            boolean selfWasSessionUser = false;
            // The current user's own entry only sets the flag; every other entry becomes an
            // invited user.
            if (callSessionUsersArr != null && callSessionUsersArr.length() != 0) {
                for (int i = 0; i < callSessionUsersArr.length(); i++) {
                    JSONObject jsonObject = callSessionUsersArr.getJSONObject(i);
                    if (!TextUtils.equals(jsonObject.optString("userId"), IMManager.getInstance().getCurrentUserId())) {
                        RCCallUser callUserItem = new RCCallUserImpl(jsonObject);
                        invitedUsers.add(callUserItem);
                    } else {
                        selfWasSessionUser = true;
                    }
                }
                // If the current user is in the session, the invite is treated as incoming:
                // statistics upload, a direct-received callback with the raw value, the start-call
                // event, then message 20066. Otherwise message 10018 passes the invite on with the
                // invited users.
                if (selfWasSessionUser) {
                    // The five values are in the same order as the five keys in the key string
                    // passed with them.
                    Object[] params = new Object[5];
                    params[0] = 0;
                    params[1] = mediaType;
                    params[2] = callType;
                    params[3] = callId;
                    params[4] = 0;
                    CallStatisticsUtils.uploadCommonParamsReceive("Call-recv-S", "cod|mtp|ctp|cid|rf", params);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("callId", callId);
                    map.put("extra", value);
                    mCallClient.getReceivedCallListenerWrapper().onDirectReceivedSignal(RCSignalRefer.PUB_INVITE_CALL, map);

                    CallUtils.sendReceiveStartCallEvent(mCallClient, callId, inviteUserInfo, callType, mediaType, rcSecretChat, extra, invitedUsers, callingUserId, false, callStatus, innerExtra);
                    sendMessage(20066);
                } else {
                    sendMessage(10018, callId, inviteUserInfo, invitedUsers);
                }
                return;
            }
            // Reached only when callSessionUsers is missing or empty.
            onBlockedSignal(callId, CallErrorCode.CALL_SESSION_USERS_IS_EMPTY, callingUserId, mediaType, callType, value);
            CallReportUtil.libError("CallProcessLog", "key|value|desc", key, value, "pubInviteCall().callSessionUsers is empty");
        } catch (JSONException e) {
            // The intercept carries whatever fields were read before the failure. For invalid JSON
            // that is callId "", callingUserId "", and -1 for mediaType and callType.
            onBlockedSignal(callId, CallErrorCode.PARSE_INVITE_CALL_SIGNAL_FAILED, callingUserId, mediaType, callType, value);
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog", "key|value|desc", key, value, "pubInviteCall()." + e);
        }
    }

    /**
     * The record is built straight from the raw value and posted as message 10016.
     */
    private void receivedCallRecords(String value) {
        sendMessage(10016, new RCRecordImpl(value));
    }

    /**
     * callId receives the map key, because a KV entry is identified by its key.
     */
    private void onBlockedSignalForKV(String callId, String value, CallErrorCode errorCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reason", errorCode);
        map.put("callId", callId);
        map.put("extra", value);
        mCallClient.getReceivedCallListenerWrapper().onInterceptSignal(RCSignalRefer.PULL_KV, map);
    }

    /**
     * Reports the rejected invite under PUB_INVITE_CALL, with the raw signal under "extra".
     */
    private void onBlockedSignal(String callId, CallErrorCode errorCode, String callingUserId, int mediaType, int callType, String extra) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("callId", callId);
        map.put("callingUserId", callingUserId);
        map.put("reason", errorCode);
        map.put("mediaType", mediaType);
        map.put("callType", callType);
        map.put("extra", extra);
        mCallClient.getReceivedCallListenerWrapper().onInterceptSignal(RCSignalRefer.PUB_INVITE_CALL, map);
    }

    /**
     * An empty target matches any device. For example, "" gives true, and "D2" on device "D1"
     * gives false and is logged.
     */
    private boolean isLocalDevice(String toDeviceId) {
        String localDeviceId = IMManager.getInstance().getDeviceId();
        if (!TextUtils.isEmpty(toDeviceId) && !TextUtils.equals(toDeviceId, localDeviceId)) {
            CallReportUtil.libError("CallProcessLog", "toDeviceId|currentDeviceId", toDeviceId, localDeviceId);
            return false;
        }
        return true;
    }

    /**
     * Without a client the message is logged and dropped; the varargs go on to the client
     * unchanged.
     */
    private void sendMessage(int what, Object... arg) {
        if (mCallClient == null) {
            CallReportUtil.libError("CallProcessLog", "desc", "mCallClient is empty");
            return;
        }
        mCallClient.sendMessage(what, arg);
    }
}
