/*
 * One call participant, built from known values or from the signal server's user JSON. Status and
 * end reason can be replaced after construction, but id and target cannot. The video view starts
 * null and is attached later through setVideoView.
 */
package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCTargetInfo;
import cn.rongcloud.calllib.api.RCTargetType;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import org.json.JSONObject;

/**
 * A call user. From the signal server it comes as {userId, sessionStatus, sysStatus (end reason),
 * targetId, targetType, changed}; changed is -1 when the server sent none.
 */
public class RCCallUserImpl extends RCCallUser {
    private final String userId;
    private RCCallUserSessionStatus userSessionStatus;
    private RCCallReason endCallReason;
    private final RCTargetInfo targetInfo;
    private RCRTCVideoView videoView;
    /**
     * Stays -1 for objects made by the four-argument constructor, which never sets it.
     */
    private int changed = -1;

    public RCCallUserImpl(String userId, RCCallUserSessionStatus userSessionStatus, RCCallReason endCallReason, RCTargetInfo targetInfo) {
        this.userId = userId;
        this.userSessionStatus = userSessionStatus;
        this.endCallReason = endCallReason;
        this.targetInfo = targetInfo;
    }

    public RCCallUserImpl(JSONObject json) {
        this.userId = json.optString("userId");
        // A missing sessionStatus becomes -1 before it is mapped.
        int status = json.optInt("sessionStatus", -1);
        this.userSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(status);
        // sysStatus falls back to the session status code. For example, {sessionStatus: 3} with no
        // sysStatus passes 3 to both mappings.
        this.endCallReason = RCCallReason.valueOf(json.optInt("sysStatus", status));
        String targetId = json.optString("targetId");
        // optString gives an empty string when targetId is absent, so a missing target leaves
        // targetInfo null. A missing targetType reads as 0, which setValue maps to PERSONAL.
        this.targetInfo = targetId.isEmpty() ? null : new RCTargetInfo(targetId, RCTargetType.setValue(json.optInt("targetType")));
        this.changed = json.optInt("changed", -1);
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public RCCallUserSessionStatus getUserSessionStatus() {
        return userSessionStatus;
    }

    public void setUserSessionStatus(RCCallUserSessionStatus userSessionStatus) {
        this.userSessionStatus = userSessionStatus;
    }

    @Override
    public RCCallReason getEndCallReason() {
        return endCallReason;
    }

    public void setEndCallReason(RCCallReason endCallReason) {
        this.endCallReason = endCallReason;
    }

    public RCTargetInfo getTargetInfo() {
        return targetInfo;
    }

    public int getChanged() {
        return changed;
    }

    @Override
    public RCRTCVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public String toString() {
        // Leaves out the target, changed and the video view.
        return "RCCallUser{userId='" + userId + "', status=" + userSessionStatus + ", reason=" + endCallReason + "}";
    }
}
