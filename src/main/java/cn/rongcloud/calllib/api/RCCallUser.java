package cn.rongcloud.calllib.api;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

/** One user of a call: id, state, end reason and the view their video renders into. */
public abstract class RCCallUser {
    public abstract String getUserId();

    public abstract RCCallUserSessionStatus getUserSessionStatus();

    public abstract RCCallReason getEndCallReason();

    public abstract RCRTCVideoView getVideoView();

    public abstract void setVideoView(RCRTCVideoView videoView);
}
