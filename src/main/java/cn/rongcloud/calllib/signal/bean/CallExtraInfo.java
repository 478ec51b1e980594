package cn.rongcloud.calllib.signal.bean;

import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;

/** The extra a user's status change carried in a call, with the status and reason it came with. */
public class CallExtraInfo {
    private final String callId;
    private final String userId;
    private final String extra;
    private final RCCallUserSessionStatus userSessionStatus;
    private final RCCallReason endCallReason;

    public CallExtraInfo(String callId, String userId, String extra, RCCallUserSessionStatus userSessionStatus, RCCallReason endCallReason) {
        this.callId = callId;
        this.userId = userId;
        this.extra = extra;
        this.userSessionStatus = userSessionStatus;
        this.endCallReason = endCallReason;
    }

    public String getCallId() {
        return callId;
    }

    public String getExtra() {
        return extra;
    }

    public RCCallUserSessionStatus getUserSessionStatus() {
        return userSessionStatus;
    }

    public RCCallReason getEndCallReason() {
        return endCallReason;
    }

    @Override
    public String toString() {
        return "CallExtraInfo{callId='" + callId + "', userId='" + userId + "', extra='" + extra
                + "', status=" + userSessionStatus + ", reason=" + endCallReason + "}";
    }
}
