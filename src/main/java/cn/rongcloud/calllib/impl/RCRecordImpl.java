/*
 * Builds a call-log entry from a JSON string. The string is parsed once, and the base classes read
 * their shared fields from the resulting object. This class reads the user id, secret chat, end
 * time, status, direction and end reason from the same object. Every field is final and read with
 * opt defaults, so a missing key falls back to a default here instead of failing.
 */
package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCCallDirection;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.utils.CallReportUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** A call log entry parsed from the signal server's JSON. */
public class RCRecordImpl extends RCRecord {
    private final String userId;
    private final RCSecretChat secretChat;
    private final long endTime;
    private final RCCallUserSessionStatus callUserSessionStatus;
    private final RCCallDirection callDir;
    private final RCCallReason endCallReason;

    public RCRecordImpl(String json) {
        // Parsing goes through the static parse so that a malformed string still yields an object.
        // Every field then takes its default.
        this(parse(json));
    }

    private RCRecordImpl(JSONObject o) {
        super(o);
        userId = o.optString("userId");
        JSONObject secret = o.optJSONObject("secretChat");
        // Without a secretChat object the entry gets RCSecretChat(false, ""), so getSecretChat
        // does not return null.
        secretChat = secret == null ? new RCSecretChat(false, "") : new RCSecretChat(secret);
        // A missing endTime reads as 0.
        endTime = o.optLong("endTime");
        callUserSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(o.optInt("sessionStatus", -1));
        // A missing callDir reads as 0 before it is mapped.
        callDir = RCCallDirection.getCallDirection(o.optInt("callDir"));
        // Unlike RCCallUserImpl, sysStatus has no fallback to sessionStatus; a missing value
        // passes -1.
        endCallReason = RCCallReason.valueOf(o.optInt("sysStatus", -1));
    }

    /** A malformed entry is reported and read as an empty one. */
    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            CallReportUtil.libError("RCRecordImpl", "json|desc", json, e);
            return new JSONObject();
        }
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public RCSecretChat getSecretChat() {
        return secretChat;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public RCCallUserSessionStatus getCallUserSessionStatus() {
        return callUserSessionStatus;
    }

    @Override
    public RCCallDirection getCallDir() {
        return callDir;
    }

    @Override
    public RCCallReason getEndCallReason() {
        return endCallReason;
    }

    @Override
    public String toString() {
        // Prints only fields kept by the base class.
        return "RCRecord{callId='" + getCallId() + "', callingUserId='" + getCallingUserId() + "', duration=" + getDuration() + "}";
    }
}
