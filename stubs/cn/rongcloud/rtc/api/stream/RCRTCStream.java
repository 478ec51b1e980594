// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCStream: a media stream of one user,
// named by user id, tag and media type. No media flows through it.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public abstract class RCRTCStream {
    private final String userId;
    private final String tag;
    private final RCRTCMediaType mediaType;

    protected RCRTCStream(String userId, String tag, RCRTCMediaType mediaType) {
        this.userId = userId;
        this.tag = tag;
        this.mediaType = mediaType;
    }

    public String getUserId() {
        return userId;
    }

    public String getTag() {
        return tag;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public String getStreamId() {
        return userId + "_" + tag + "_" + mediaType.getValue();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getStreamId() + "}";
    }
}
