/*
 * Holds one call's settings, which can only be made through Builder because the constructor is
 * private. The defaults are AUDIO media, KICK join type, no audio stream config and encryption
 * off. Builder sets the media type and audio config. Encryption is switched only on the built
 * object, and the join type has no setter.
 */
package cn.rongcloud.calllib.api;

import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;

/** Settings of one call: its media, audio settings, how the room is joined and whether media is encrypted. */
public class RCCallConfig {
    private RCRTCMediaType mediaType = RCRTCMediaType.AUDIO;
    private RCRTCAudioStreamConfig audioStreamConfig;
    private RCRTCParamsType.RCRTCJoinType joinType = RCRTCParamsType.RCRTCJoinType.KICK;
    private boolean videoEncryptionEnable;
    private boolean audioEncryptionEnable;

    private RCCallConfig() {
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public RCRTCAudioStreamConfig getAudioStreamConfig() {
        return audioStreamConfig;
    }

    public RCRTCParamsType.RCRTCJoinType getJoinType() {
        return joinType;
    }

    public boolean isVideoEncryptionEnable() {
        return videoEncryptionEnable;
    }

    public boolean isAudioEncryptionEnable() {
        return audioEncryptionEnable;
    }

    /** A secret-chat call encrypts both audio and video. */
    public void setEncryptionEnable(boolean enable) {
        // The two flags change together, so through this class one can never be on while the other
        // is off.
        videoEncryptionEnable = enable;
        audioEncryptionEnable = enable;
    }

    @Override
    public String toString() {
        return "RCCallConfig{mediaType=" + mediaType + ", audioStreamConfig=" + audioStreamConfig + ", joinType=" + joinType
                + ", videoEncryption=" + videoEncryptionEnable + ", audioEncryption=" + audioEncryptionEnable + "}";
    }

    public static class Builder {
        /**
         * The builder fills one instance, and build returns that same object every time. Setters
         * called after build therefore change configs already handed out.
         */
        private final RCCallConfig config = new RCCallConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder setMediaType(RCRTCMediaType mediaType) {
            config.mediaType = mediaType;
            return this;
        }

        public Builder setAudioStreamConfig(RCRTCAudioStreamConfig audioStreamConfig) {
            config.audioStreamConfig = audioStreamConfig;
            return this;
        }

        public RCCallConfig build() {
            return config;
        }
    }
}
