// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCFileVideoOutputStream: a video stream read
// from a media file; the file is not played.
package cn.rongcloud.rtc.api.stream;

public class RCRTCFileVideoOutputStream extends RCRTCVideoOutputStream {
    public RCRTCFileVideoOutputStream(String userId, String tag) {
        super(userId, tag);
    }
}
