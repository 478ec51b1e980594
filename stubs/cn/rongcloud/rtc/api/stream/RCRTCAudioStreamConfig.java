// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig: audio capture settings.
package cn.rongcloud.rtc.api.stream;

import java.util.LinkedHashMap;
import java.util.Map;

public class RCRTCAudioStreamConfig {
    private final Map<String, Object> values;

    private RCRTCAudioStreamConfig(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "RCRTCAudioStreamConfig" + values;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public static Builder create() {
            return new Builder();
        }

        public Builder enableEchoCancel(boolean enable) {
            values.put("echoCancel", enable);
            return this;
        }

        public Builder enableNoiseSuppression(boolean enable) {
            values.put("noiseSuppression", enable);
            return this;
        }

        public RCRTCAudioStreamConfig build() {
            return new RCRTCAudioStreamConfig(new LinkedHashMap<>(values));
        }
    }
}
