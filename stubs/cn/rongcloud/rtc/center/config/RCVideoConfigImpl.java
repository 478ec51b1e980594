// Stands in for RongCloud RTC's cn.rongcloud.rtc.center.config.RCVideoConfigImpl: built video settings,
// printable for the log.
package cn.rongcloud.rtc.center.config;

import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;

import java.util.Map;

public class RCVideoConfigImpl extends RCRTCVideoStreamConfig {
    public RCVideoConfigImpl(Map<String, Object> values) {
        this.values.putAll(values);
    }

    public String formatLogString() {
        return values.toString();
    }
}
