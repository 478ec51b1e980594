// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCScreenShareOutputStream: the screen-share stream.
package cn.rongcloud.rtc.api.stream;

public class RCRTCScreenShareOutputStream extends RCRTCVideoOutputStream {
    public RCRTCScreenShareOutputStream(String userId) {
        super(userId, "screen_share");
    }
}
