// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream: a local video stream,
// keeping its settings and the view it would render into.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCVideoOutputStream extends RCRTCOutputStream {
    private RCRTCVideoStreamConfig videoConfig;
    private RCRTCVideoView videoView;

    public RCRTCVideoOutputStream(String userId, String tag) {
        super(userId, tag, RCRTCMediaType.VIDEO);
    }

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        this.videoConfig = config;
    }

    public RCRTCVideoStreamConfig getVideoConfig() {
        return videoConfig;
    }

    public void setVideoView(RCRTCVideoView view) {
        this.videoView = view;
    }
}
