// Stands in for RongCloud RTC's RCRTCConfigImpl (cn.rongcloud.rtc.center.config, not served by the registry): the
// built engine settings, printable for the log.
package cn.rongcloud.rtc.center.config;

import java.util.Map;

import cn.rongcloud.rtc.api.RCRTCConfig;

public class RCRTCConfigImpl extends RCRTCConfig {
    public RCRTCConfigImpl(Map<String, Object> values) {
        this.values.putAll(values);
    }

    public Object formatLogString() {
        return values.toString();
    }
}
