package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCCallDirection;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A call log entry parsed from the signal server's JSON. */
public class RCRecordImpl extends RCRecord {
    private String callId = "";
    private String userId = "";
    private RCCallType callType = RCCallType.PRIVATE;
    private RCRTCMediaType mediaType = RCRTCMediaType.AUDIO;
    private RCSecretChat secretChat;
    private String callingUserId = "";
    private long startTime;
    private long endTime;
    private long duration;
    private long syncTime;
    private final List<String> callUserIds = new ArrayList<>();
    private RCCallSessionStatus callSessionStatus = RCCallSessionStatus.NONE;
    private RCCallUserSessionStatus callUserSessionStatus = RCCallUserSessionStatus.NONE;
    private RCCallDirection callDir = RCCallDirection.CALL_OUT;
    private long sessionCreationTime;
    private RCCallReason endCallReason = RCCallReason.NONE;
    private long firstFrameTime;
    private String syncData = "";

    public RCRecordImpl(String json) {
        try {
            JSONObject o = new JSONObject(json);
            callId = o.optString("callId");
            userId = o.optString("userId");
            callType = RCCallType.setValue(o.optInt("callType"));
            mediaType = RCRTCMediaType.getMediaType(o.optInt("mediaType"));
            JSONObject secret = o.optJSONObject("secretChat");
            secretChat = secret == null ? new RCSecretChat(false, "") : new RCSecretChat(secret);
            callingUserId = o.optString("callingUserId");
            startTime = o.optLong("startTime");
            endTime = o.optLong("endTime");
            duration = o.optLong("duration");
            syncTime = o.optLong("syncTime");
            JSONArray users = o.optJSONArray("callUserIds");
            if (users != null) {
                for (int i = 0; i < users.length(); i++) callUserIds.add(users.optString(i));
            }
            callSessionStatus = RCCallSessionStatus.getCallSessionStatus(o.optInt("callStatus"));
            callUserSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(o.optInt("sessionStatus", -1));
            callDir = RCCallDirection.getCallDirection(o.optInt("callDir"));
            sessionCreationTime = o.optLong("createTime");
            endCallReason = RCCallReason.valueOf(o.optInt("sysStatus", -1));
            firstFrameTime = o.optLong("firstFrameTime");
            syncData = o.optString("innerExtra");
        } catch (JSONException e) {
            CallReportUtil.libError("RCRecordImpl", "json|desc", json, e);
        }
    }

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public String getUserId() {
        return userId;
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
    public RCSecretChat getSecretChat() {
        return secretChat;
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
    public long getEndTime() {
        return endTime;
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
    public RCCallUserSessionStatus getCallUserSessionStatus() {
        return callUserSessionStatus;
    }

    @Override
    public RCCallDirection getCallDir() {
        return callDir;
    }

    @Override
    public long getSessionCreationTime() {
        return sessionCreationTime;
    }

    @Override
    public RCCallReason getEndCallReason() {
        return endCallReason;
    }

    @Override
    public long getFirstFrameTime() {
        return firstFrameTime;
    }

    @Override
    public String getSyncData() {
        return syncData;
    }

    @Override
    public String toString() {
        return "RCRecord{callId='" + callId + "', callingUserId='" + callingUserId + "', duration=" + duration + "}";
    }
}
