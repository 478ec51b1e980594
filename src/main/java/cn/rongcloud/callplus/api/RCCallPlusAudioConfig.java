/*
 * Holds a call's audio quality and scenario. Both start null until set through the nested Builder.
 * Each Builder setter writes straight into one config object and returns the builder for chaining.
 */
package cn.rongcloud.callplus.api;

/**
 * Audio settings of a call: quality and scenario.
 */
public class RCCallPlusAudioConfig {
    private RCCallPlusAudioQuality audioQuality;
    private RCCallPlusAudioScenario audioScenario;

    public RCCallPlusAudioQuality getAudioQuality() {
        return audioQuality;
    }

    public RCCallPlusAudioScenario getAudioScenario() {
        return audioScenario;
    }

    public static class Builder {
        private final RCCallPlusAudioConfig config = new RCCallPlusAudioConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder setAudioQuality(RCCallPlusAudioQuality quality) {
            config.audioQuality = quality;
            return this;
        }

        public Builder setAudioScenario(RCCallPlusAudioScenario scenario) {
            config.audioScenario = scenario;
            return this;
        }

        /**
         * Returns the same object the setters wrote into, so setting values after build also
         * changes a config already handed out.
         */
        public RCCallPlusAudioConfig build() {
            return config;
        }
    }
}
