/* Stands in for RongCloud push's io.rong.push.pushconfig.PushConfig: which vendor push channels are on (none is reached from this process). */
package io.rong.push.pushconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class PushConfig {
    private final Map<String, String> channels;

    private PushConfig(Map<String, String> channels) {
        this.channels = channels;
    }

    public Map<String, String> getChannels() {
        return channels;
    }

    public static class Builder {
        private final Map<String, String> channels = new LinkedHashMap<>();

        public Builder enableHWPush(boolean enable) {
            if (enable) channels.put("HW", "");
            return this;
        }

        public Builder enableHonorPush(boolean enable) {
            if (enable) channels.put("HONOR", "");
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            if (enable) channels.put("VIVO", "");
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            channels.put("MI", appId + ":" + appKey);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            channels.put("OPPO", appKey + ":" + appSecret);
            return this;
        }

        public PushConfig build() {
            return new PushConfig(new LinkedHashMap<>(channels));
        }
    }
}
