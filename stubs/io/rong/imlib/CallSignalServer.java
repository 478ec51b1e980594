/*
 * Stands in for RongCloud's call signalling service behind IMLib's group-call signal channel: it keeps
 * every call of this process (its users and their states) and answers the call SDK's signals the way the
 * service does ({"code":0,"data":{...}}), pushing pubInviteCall and statusDownCall to the other users of
 * a call; a status push names the user who changed (and the users' list only when none did). A push for a
 * user who is not the one connected waits until that user connects. A call that ends is reported to the
 * app's API server (apiserver.ApiServer.callEnded), as the service's status callback does.
 */
package io.rong.imlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CallSignalServer {
    private static final int CALL_CALLING = 1;
    private static final int CALL_INCOMING = 2;
    private static final int CALL_CONNECTING = 3;
    private static final int CALL_ON_CALL = 4;
    private static final int CALL_ENDED = 5;
    private static final int USER_CALLING = 100;
    private static final int USER_INVITED = 101;
    private static final int USER_RINGING = 102;
    private static final int USER_CONNECTING = 200;
    private static final int USER_ON_CALL = 300;
    private static final int USER_ENDED = 1000;
    private static final int USER_CANCELED = 1003;
    private static final int USER_DECLINED = 1004;
    private static final int CALL_NOT_EXIST = 41010;

    private static final CallSignalServer INSTANCE = new CallSignalServer();

    static CallSignalServer get() {
        return INSTANCE;
    }

    private static final class CallUser {
        int status;
        int reason;
        String targetId;
        int targetType;

        CallUser(int status) {
            this.status = status;
            this.reason = status;
        }
    }

    private static final class Call {
        String callId;
        int callType;
        int mediaType;
        String callingUserId;
        String extra = "";
        String innerExtra = "";
        JSONObject secretChat;
        int status = CALL_CALLING;
        long createTime = System.currentTimeMillis();
        long startTime;
        long endTime;
        final LinkedHashMap<String, CallUser> users = new LinkedHashMap<>();
    }

    private final Map<String, Call> calls = new HashMap<>();
    private final List<Call> ended = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> pending = new HashMap<>();

    /** Answers one signal of the connected user; the pushes it causes are queued for the other users. */
    synchronized String handle(String from, String signalName, String signalInfo) {
        try {
            JSONObject in = signalInfo == null || signalInfo.isEmpty() ? new JSONObject() : new JSONObject(signalInfo);
            switch (signalName) {
                case "startSingleCall":
                case "startGroupCall":
                    return startCall(from, in, "startSingleCall".equals(signalName) ? 0 : 1);
                case "ringCall":
                    return userStatus(from, in.optString("callId"), USER_RINGING, USER_RINGING, false);
                case "acceptCall":
                case "joinCall":
                    return userStatus(from, in.optString("callId"), USER_CONNECTING, USER_CONNECTING, false);
                case "sysStatusUp":
                    int sysStatus = in.optInt("sysStatus", USER_ENDED);
                    if (sysStatus > USER_ON_CALL && sysStatus < USER_ENDED) return deviceStatus(from, in.optString("callId"), sysStatus);
                    return hangup(from, in.optString("callId"), sysStatus);
                case "hangupCall":
                    return hangup(from, in.optString("callId"), in.optInt("sysStatus", USER_ENDED));
                case "statusUpCall":
                    return hangup(from, in.optString("callId"), in.optInt("sessionStatus", USER_ENDED));
                case "inviteCall":
                    return invite(from, in);
                case "getCallStatus":
                case "getCallSession":
                    return callData(in.optString("callId"));
                case "getCallTimeInfo":
                    return callTime(in.optString("callId"));
                case "queryUserHasCall":
                    return ok(new JSONObject().put("hasCallStage", activeCallOf(from) == null ? 0 : 1));
                case "getUserCallStateList":
                    return userCallStates(from);
                case "syncCallLog":
                    return callLog(from);
                case "getCallSrvTimeStamp":
                    return ok(new JSONObject().put("timestamp", System.currentTimeMillis()));
                case "endUserAbnormalCalls":
                    JSONArray ids = in.optJSONArray("callIds");
                    for (int i = 0; ids != null && i < ids.length(); i++) hangup(from, ids.optString(i), USER_ENDED);
                    return ok(new JSONObject());
                default:
                    return ok(new JSONObject());
            }
        } catch (JSONException e) {
            return "{\"code\":-1,\"desc\":\"" + e.getMessage() + "\"}";
        }
    }

    private static String ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("data", data).toString();
    }

    private static String fail(int code, String desc) throws JSONException {
        return new JSONObject().put("code", code).put("desc", desc).toString();
    }

    private Call activeCallOf(String userId) {
        for (Call call : calls.values()) {
            CallUser user = call.users.get(userId);
            if (call.status != CALL_ENDED && user != null && user.status < USER_ENDED) return call;
        }
        return null;
    }

    private String startCall(String from, JSONObject in, int callType) throws JSONException {
        Call call = new Call();
        String custom = in.optString("callId");
        call.callId = custom.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : custom;
        call.callType = callType;
        call.mediaType = in.optInt("mediaType");
        call.callingUserId = from;
        Object extra = in.opt("extra");
        call.extra = extra == null ? "" : extra.toString();
        call.innerExtra = in.optString("innerExtra");
        call.secretChat = in;
        call.users.put(from, new CallUser(USER_CALLING));
        List<String> invitees = new ArrayList<>();
        JSONArray busy = new JSONArray();
        if (callType == 0) {
            invitees.add(in.optString("toUserId"));
        } else {
            JSONArray toUsers = in.optJSONArray("toUsers");
            for (int i = 0; toUsers != null && i < toUsers.length(); i++) invitees.add(toUsers.getJSONObject(i).optString("userId"));
        }
        for (String userId : invitees) {
            if (userId.isEmpty() || userId.equals(from)) continue;
            if (activeCallOf(userId) != null) {
                busy.put(new JSONObject().put("userId", userId).put("sessionStatus", USER_ENDED));
                continue;
            }
            CallUser user = new CallUser(USER_INVITED);
            user.targetId = in.optString("targetId", from);
            user.targetType = in.optInt("targetType");
            call.users.put(userId, user);
        }
        calls.put(call.callId, call);
        for (String userId : call.users.keySet()) {
            if (!userId.equals(from)) push(userId, "pubInviteCall", inviteJson(call, from));
        }
        return ok(new JSONObject().put("callId", call.callId).put("busyLineUsers", busy));
    }

    private String invite(String from, JSONObject in) throws JSONException {
        Call call = calls.get(in.optString("callId"));
        if (call == null || call.status == CALL_ENDED) return fail(CALL_NOT_EXIST, "call not exist");
        JSONArray toUsers = in.optJSONArray("toUsers");
        JSONArray busy = new JSONArray();
        List<String> added = new ArrayList<>();
        for (int i = 0; toUsers != null && i < toUsers.length(); i++) {
            String userId = toUsers.getJSONObject(i).optString("userId");
            if (call.users.containsKey(userId)) continue;
            if (activeCallOf(userId) != null) {
                busy.put(new JSONObject().put("userId", userId).put("sessionStatus", USER_ENDED));
                continue;
            }
            call.users.put(userId, new CallUser(USER_INVITED));
            added.add(userId);
        }
        for (String userId : call.users.keySet()) {
            if (!userId.equals(from)) push(userId, "pubInviteCall", inviteJson(call, from));
        }
        return ok(new JSONObject().put("callId", call.callId).put("busyLineUsers", busy));
    }

    /** A user's own status change; a private call is connected once the callee accepts. */
    private String userStatus(String from, String callId, int status, int reason, boolean ends) throws JSONException {
        Call call = calls.get(callId);
        if (call == null || call.status == CALL_ENDED) return fail(CALL_NOT_EXIST, "call not exist");
        CallUser user = call.users.get(from);
        if (user == null) return fail(CALL_NOT_EXIST, "not in call");
        user.status = status;
        user.reason = reason;
        if (status == USER_CONNECTING) {
            call.status = CALL_ON_CALL;
            if (call.startTime == 0) call.startTime = System.currentTimeMillis();
            CallUser caller = call.users.get(call.callingUserId);
            if (caller != null && caller.status == USER_CALLING) caller.status = USER_ON_CALL;
        } else if (call.status == CALL_CALLING && status == USER_RINGING) {
            call.status = CALL_INCOMING;
        }
        notifyOthers(call, from);
        // The accepting user hears that the call is on, with its start time; no user changed for them.
        if (status == USER_CONNECTING) push(from, "statusDownCall", statusJson(call, ""));
        return ok(new JSONObject().put("callId", callId));
    }

    /** A device report (carrier phone on or ended, camera or mic off or on): the user stays in the call. */
    private String deviceStatus(String from, String callId, int sysStatus) throws JSONException {
        Call call = calls.get(callId);
        if (call == null || !call.users.containsKey(from)) return fail(CALL_NOT_EXIST, "call not exist");
        call.users.get(from).reason = sysStatus;
        notifyOthers(call, from);
        return ok(new JSONObject().put("callId", callId));
    }

    /** A user leaves the call; a private call, or a group call left with one user, ends. */
    private String hangup(String from, String callId, int reason) throws JSONException {
        Call call = calls.get(callId);
        if (call == null) return fail(CALL_NOT_EXIST, "call not exist");
        CallUser user = call.users.get(from);
        if (user == null || call.status == CALL_ENDED) return ok(new JSONObject().put("callId", callId));
        int status = reason >= USER_ENDED ? reason : USER_ENDED;
        if (status == USER_ENDED && call.status != CALL_ON_CALL) {
            status = from.equals(call.callingUserId) ? USER_CANCELED : USER_DECLINED;
        }
        user.status = status >= USER_ENDED && status <= USER_DECLINED ? status : USER_ENDED;
        user.reason = reason >= USER_ENDED ? reason : status;
        int inCall = 0;
        for (CallUser u : call.users.values()) if (u.status < USER_ENDED) inCall++;
        if (call.callType == 0 || inCall <= 1) {
            call.status = CALL_ENDED;
            call.endTime = System.currentTimeMillis();
            for (CallUser u : call.users.values()) if (u.status < USER_ENDED) u.status = USER_ENDED;
            calls.remove(callId);
            ended.add(call);
            apiserver.ApiServer.callEnded(call.extra, user.status == USER_DECLINED);
        }
        notifyOthers(call, from);
        return ok(new JSONObject().put("callId", callId));
    }

    private void notifyOthers(Call call, String changedUserId) throws JSONException {
        for (String userId : call.users.keySet()) {
            if (userId.equals(changedUserId)) continue;
            push(userId, "statusDownCall", statusJson(call, changedUserId));
        }
    }

    private String inviteJson(Call call, String inviter) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("callId", call.callId);
        o.put("callType", call.callType);
        o.put("mediaType", call.mediaType);
        o.put("callStatus", call.status);
        o.put("callingUserId", call.callingUserId);
        o.put("inviteUserId", inviter);
        o.put("extra", call.extra);
        o.put("innerExtra", call.innerExtra);
        o.put("secretChat", call.secretChat.optInt("secretChat", 0));
        o.put("secretChatKey", call.secretChat.optString("secretChatKey"));
        o.put("callSessionUsers", usersJson(call, null));
        return o.toString();
    }

    private String statusJson(Call call, String changedUserId) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("callId", call.callId);
        o.put("callStatus", call.status);
        o.put("startTime", call.startTime);
        o.put("cseqId", UUID.randomUUID().toString());
        o.put("callSessionUsers", usersJson(call, changedUserId));
        return o.toString();
    }

    private static JSONArray usersJson(Call call, String changedUserId) throws JSONException {
        JSONArray users = new JSONArray();
        for (Map.Entry<String, CallUser> e : call.users.entrySet()) {
            if (changedUserId != null && !changedUserId.isEmpty() && !e.getKey().equals(changedUserId)) continue;
            JSONObject u = new JSONObject();
            u.put("userId", e.getKey());
            u.put("sessionStatus", e.getValue().status);
            u.put("sysStatus", e.getValue().reason);
            if (e.getValue().targetId != null) {
                u.put("targetId", e.getValue().targetId);
                u.put("targetType", e.getValue().targetType);
            }
            if (changedUserId != null) u.put("changed", e.getKey().equals(changedUserId) ? 1 : 0);
            users.put(u);
        }
        return users;
    }

    private String callData(String callId) throws JSONException {
        Call call = calls.get(callId);
        if (call == null) {
            for (Call c : ended) if (c.callId.equals(callId)) call = c;
        }
        if (call == null) return fail(CALL_NOT_EXIST, "call not exist");
        JSONObject o = new JSONObject(inviteJson(call, call.callingUserId));
        o.put("startTime", call.startTime);
        return ok(o);
    }

    private String callTime(String callId) throws JSONException {
        Call call = calls.get(callId);
        if (call == null) return fail(CALL_NOT_EXIST, "call not exist");
        long now = System.currentTimeMillis();
        return ok(new JSONObject().put("startTime", call.startTime).put("serverTime", now)
                .put("duration", call.startTime == 0 ? 0 : (now - call.startTime) / 1000));
    }

    private String userCallStates(String userId) throws JSONException {
        JSONArray list = new JSONArray();
        Call call = activeCallOf(userId);
        if (call != null) {
            JSONObject o = recordJson(call, userId);
            list.put(o);
        }
        return ok(new JSONObject().put("callStateList", list));
    }

    private String callLog(String userId) throws JSONException {
        JSONArray list = new JSONArray();
        long max = 0;
        long min = Long.MAX_VALUE;
        for (Call call : ended) {
            if (!call.users.containsKey(userId)) continue;
            list.put(recordJson(call, userId));
            max = Math.max(max, call.endTime);
            min = Math.min(min, call.endTime);
        }
        return ok(new JSONObject().put("callLogList", list).put("hasMore", 0).put("maxTime", max)
                .put("minTime", min == Long.MAX_VALUE ? 0 : min));
    }

    private static JSONObject recordJson(Call call, String userId) throws JSONException {
        JSONObject o = new JSONObject();
        CallUser user = call.users.get(userId);
        o.put("callId", call.callId);
        o.put("userId", userId);
        o.put("callType", call.callType);
        o.put("mediaType", call.mediaType);
        o.put("callingUserId", call.callingUserId);
        o.put("startTime", call.startTime);
        o.put("endTime", call.endTime);
        o.put("duration", call.startTime == 0 ? 0 : ((call.endTime == 0 ? System.currentTimeMillis() : call.endTime) - call.startTime) / 1000);
        o.put("syncTime", call.endTime);
        o.put("callStatus", call.status);
        o.put("sessionStatus", user == null ? -1 : user.status);
        o.put("sysStatus", user == null ? -1 : user.reason);
        o.put("callDir", call.callType == 1 ? 2 : (userId.equals(call.callingUserId) ? 0 : 1));
        o.put("createTime", call.createTime);
        o.put("innerExtra", call.innerExtra);
        JSONArray ids = new JSONArray();
        for (String id : call.users.keySet()) ids.put(id);
        o.put("callUserIds", ids);
        return o;
    }

    private void push(String userId, String key, String value) {
        Map<String, String> signal = new HashMap<>();
        signal.put(key, value);
        List<Map<String, String>> box = pending.get(userId);
        if (box == null) {
            box = new ArrayList<>();
            pending.put(userId, box);
        }
        box.add(signal);
    }

    /** The pushes waiting for this user, removed from the queue. */
    synchronized List<Map<String, String>> take(String userId) {
        List<Map<String, String>> box = pending.remove(userId);
        return box == null ? new ArrayList<Map<String, String>>() : box;
    }
}
