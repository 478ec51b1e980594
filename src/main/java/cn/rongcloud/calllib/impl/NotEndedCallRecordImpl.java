package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCNotEndedCallRecord;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** An unfinished call of the current user, parsed from the signal server's JSON. */
public class NotEndedCallRecordImpl extends RCNotEndedCallRecord {
    private final String callId;
    private final RCCallType callType;
    private final RCRTCMediaType mediaType;
    private final String callingUserId;
    private final long startTime;
    private final long duration;
    private final long syncTime;
    private final List<String> callUserIds = new ArrayList<>();
    private final RCCallSessionStatus callSessionStatus;
    private final RCCallUserSessionStatus currentUserSessionStatus;
    private final long sessionCreationTime;
    private final long firstFrameTime;
    private final String syncData;

    public NotEndedCallRecordImpl(JSONObject o) {
        callId = o.optString("callId");
        callType = RCCallType.setValue(o.optInt("callType"));
        mediaType = RCRTCMediaType.getMediaType(o.optInt("mediaType"));
        callingUserId = o.optString("callingUserId");
        startTime = o.optLong("startTime");
        duration = o.optLong("duration");
        syncTime = o.optLong("syncTime");
        JSONArray users = o.optJSONArray("callUserIds");
        if (users != null) {
            for (int i = 0; i < users.length(); i++) callUserIds.add(users.optString(i));
        }
        callSessionStatus = RCCallSessionStatus.getCallSessionStatus(o.optInt("callStatus"));
        currentUserSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(o.optInt("sessionStatus", -1));
        sessionCreationTime = o.optLong("createTime");
        firstFrameTime = o.optLong("firstFrameTime");
        syncData = o.optString("innerExtra");
    }

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public RCCallType getCallType() {
        return callType;
    }

    @Override
    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    @Override
    public String getCallingUserId() {
        return callingUserId;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getSyncTime() {
        return syncTime;
    }

    @Override
    public List<String> getCallUserIds() {
        return callUserIds;
    }

    @Override
    public RCCallSessionStatus getCallSessionStatus() {
        return callSessionStatus;
    }

    @Override
    public RCCallUserSessionStatus getCurrentUserSessionStatus() {
        return currentUserSessionStatus;
    }

    @Override
    public long getSessionCreationTime() {
        return sessionCreationTime;
    }

    @Override
    public long getFirstFrameTime() {
        return firstFrameTime;
    }

    @Override
    public String getSyncData() {
        return syncData;
    }
}
