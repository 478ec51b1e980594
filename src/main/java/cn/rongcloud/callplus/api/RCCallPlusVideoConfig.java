/*
 * Carries the local video resolution, frame rate and minimum and maximum bitrates, filled through
 * the nested Builder. Builder.build() returns the very object its setters wrote into.
 * CallPlusManager.setVideoConfig copies the rates unconditionally into an RTC video stream config
 * builder, and copies resolution and fps only when they are non-null.
 */
package cn.rongcloud.callplus.api;

/**
 * Local video settings: resolution, frame rate and the bit-rate bounds (kbps).
 */
public class RCCallPlusVideoConfig {
    /**
     * Used when the builder never sets them: RESOLUTION_480_640 and Fps_15. Both rates stay 0
     * until set.
     */
    private RCCallPlusVideoResolution videoResolution = RCCallPlusVideoResolution.RESOLUTION_480_640;
    private RCCallPlusVideoFps videoFps = RCCallPlusVideoFps.Fps_15;
    private int minRate;
    private int maxRate;

    public RCCallPlusVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public RCCallPlusVideoFps getVideoFps() {
        return videoFps;
    }

    public int getMinRate() {
        return minRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public static class Builder {
        private final RCCallPlusVideoConfig config = new RCCallPlusVideoConfig();

        public static Builder create() {
            return new Builder();
        }

        /**
         * A null resolution makes CallPlusManager skip it, so the RTC builder keeps its own
         * resolution.
         */
        public Builder setVideoResolution(RCCallPlusVideoResolution resolution) {
            config.videoResolution = resolution;
            return this;
        }

        public Builder setVideoFps(RCCallPlusVideoFps fps) {
            config.videoFps = fps;
            return this;
        }

        public Builder setMinRate(int minRate) {
            config.minRate = minRate;
            return this;
        }

        public Builder setMaxRate(int maxRate) {
            config.maxRate = maxRate;
            return this;
        }

        public RCCallPlusVideoConfig build() {
            return config;
        }
    }
}
