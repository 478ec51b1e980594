/*
 * Reads the fields every call record shares from one JSONObject in the constructor and never
 * changes them afterwards. The exception is the user id list, which getCallUserIds hands out
 * itself. Every read uses an opt method, so a missing key never throws: strings become "", numbers
 * become 0 and the list stays empty.
 */
package cn.rongcloud.calllib.api;

import cn.rongcloud.rtc.base.RCRTCMediaType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** What a call log entry and a call not ended yet share, read from the signal server's JSON. */
public abstract class RCBaseCallRecord {
    private final String callId;
    private final RCCallType callType;
    private final RCRTCMediaType mediaType;
    private final String callingUserId;
    private final long startTime;
    private final long duration;
    private final long syncTime;
    private final List<String> callUserIds = new ArrayList<>();
    private final RCCallSessionStatus callSessionStatus;
    private final long sessionCreationTime;
    private final long firstFrameTime;
    private final String syncData;

    protected RCBaseCallRecord(JSONObject o) {
        callId = o.optString("callId");
        // setValue returns PRIVATE, the first constant, for any number without a match, such as a
        // callType of 7.
        callType = RCCallType.setValue(o.optInt("callType"));
        mediaType = RCRTCMediaType.getMediaType(o.optInt("mediaType"));
        callingUserId = o.optString("callingUserId");
        startTime = o.optLong("startTime");
        duration = o.optLong("duration");
        syncTime = o.optLong("syncTime");
        JSONArray users = o.optJSONArray("callUserIds");
        if (users != null) {
            // A non-string entry is kept as its string form, so 42 becomes "42".
            for (int i = 0; i < users.length(); i++) callUserIds.add(users.optString(i));
        }
        // Some JSON keys differ from the field names: callStatus, createTime and innerExtra feed
        // callSessionStatus, sessionCreationTime and syncData. A missing or unknown status number
        // gives NONE.
        callSessionStatus = RCCallSessionStatus.getCallSessionStatus(o.optInt("callStatus"));
        sessionCreationTime = o.optLong("createTime");
        firstFrameTime = o.optLong("firstFrameTime");
        syncData = o.optString("innerExtra");
    }

    public String getCallId() {
        return callId;
    }

    public RCCallType getCallType() {
        return callType;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public String getCallingUserId() {
        return callingUserId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getSyncTime() {
        return syncTime;
    }

    /**
     * Returns the record's own list, so changes a caller makes show up in the record.
     */
    public List<String> getCallUserIds() {
        return callUserIds;
    }

    public RCCallSessionStatus getCallSessionStatus() {
        return callSessionStatus;
    }

    public long getSessionCreationTime() {
        return sessionCreationTime;
    }

    public long getFirstFrameTime() {
        return firstFrameTime;
    }

    public String getSyncData() {
        return syncData;
    }
}
