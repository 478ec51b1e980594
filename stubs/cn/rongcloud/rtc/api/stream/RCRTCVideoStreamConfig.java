// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig: video capture settings.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.center.config.RCVideoConfigImpl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values are only stored for the log in this stub; the library applies them to capture and
 * encoding.
 */
public abstract class RCRTCVideoStreamConfig {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            values.put("resolution", resolution);
            return this;
        }

        public Builder setVideoFps(int fps) {
            values.put("fps", fps);
            return this;
        }

        public Builder setMinRate(int minRate) {
            values.put("minRate", minRate);
            return this;
        }

        public Builder setMaxRate(int maxRate) {
            values.put("maxRate", maxRate);
            return this;
        }

        public RCRTCVideoStreamConfig build() {
            return new RCVideoConfigImpl(values);
        }
    }
}
