// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCInputStream: a remote user's stream.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCInputStream extends RCRTCStream {
    public RCRTCInputStream(String userId, String tag, RCRTCMediaType mediaType) {
        super(userId, tag, mediaType);
    }
}
