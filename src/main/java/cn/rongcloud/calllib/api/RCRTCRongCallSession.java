/*
 * Abstract call session passed to received-call listeners and start-call callbacks. It exposes the
 * call's ids (call id and client call id), status, type, media, users, extra and sync data, the
 * secret-chat settings and several time stamps. Its one mutator is setVideoView, which attaches a
 * view to one user of the call.
 */
package cn.rongcloud.calllib.api;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import java.util.List;

/** A call as the call engine holds it: its id, type, media, users and times. */
public abstract class RCRTCRongCallSession {
    public abstract long getActiveCallLocalTime();

    public abstract long getCallFirstFrameTime();

    public abstract String getCallId();

    public abstract RCCallSessionStatus getCallSessionStatus();

    public abstract long getCallStartTime();

    public abstract RCCallType getCallType();

    public abstract List<RCCallUser> getCallUsers();

    public abstract String getCallingUserId();

    public abstract String getClientCallId();

    public abstract long getEnCallLocalTime();

    public abstract String getExtra();

    public abstract RCInviteUser getInviteUser();

    public abstract RCRTCMediaType getMediaType();

    /**
     * The reason is looked up for one user of the call, not once for the whole session.
     */
    public abstract RCCallReason getReason(String userId);

    public abstract RCSecretChat getSecretChat();

    public abstract long getStartCallLocalTime();

    public abstract String getSyncData();

    public abstract RCRTCVideoView getVideoView(String userId);

    /**
     * Paired with getVideoView, and keyed by the same user id.
     */
    public abstract void setVideoView(String userId, RCRTCVideoView videoView);

    public abstract boolean isFromPush();

    public abstract boolean isSelfHangup();
}
