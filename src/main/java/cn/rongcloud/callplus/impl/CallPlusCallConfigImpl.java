/*
 * Collects CallPlus call settings by forwarding almost every option to an RTC configuration
 * builder it owns, while keeping the tiny-stream switch in its own field. The nested Builder
 * creates one config object up front. Each setter changes that object's RTC builder or field and
 * returns the builder for chaining. build hands back that same object, so setters called after
 * build still change the config already returned. Consumers read the RTC part through
 * getRTCConfigBuilder, which builds an RCRTCConfig from the options set so far, and read the
 * tiny-stream flag through isEnableTinyStream.
 */
package cn.rongcloud.callplus.impl;

import cn.rongcloud.callplus.api.RCCallPlusConfig;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.socks.RCRTCProxy;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.center.config.RCRTCConfigImpl;

import java.util.Map;

/**
 * 呼叫核心模块的相关配置信息
 */
public class CallPlusCallConfigImpl implements RCCallPlusConfig {

    /**
     * Holds all RTC-level options; it is final and created in the constructor, so it is non-null
     * for the life of the config.
     */
    private final RCRTCConfig.Builder mRTCConfigBuilder;

    /**
     *  是否启用小流，不填默认启用
     */
    private boolean mEnableTinyStream;

    /**
     * Tiny stream defaults to on, so a config built without calling enableTinyStream still reports
     * true.
     */
    public CallPlusCallConfigImpl() {
        mEnableTinyStream = true;
        mRTCConfigBuilder = RCRTCConfig.Builder.create();
    }

    @Override
    public String toString() {
        // Returns an empty string if the builder yields no config, so the cast and call below are
        // skipped.
        if (mRTCConfigBuilder == null || mRTCConfigBuilder.build() == null) {
            return "";
        }
        // The cast assumes the builder produces the RCRTCConfigImpl implementation, whose
        // formatLogString supplies the text for this string.
        RCRTCConfigImpl rtcConfig = (RCRTCConfigImpl) mRTCConfigBuilder.build();

        return (String) rtcConfig.formatLogString();
    }

    /**
     * Despite the name, this returns the result of build on the stored RTC builder, not the
     * builder itself, and it reflects every option set so far.
     */
    public RCRTCConfig getRTCConfigBuilder() {
        return mRTCConfigBuilder.build();
    }

    public boolean isEnableTinyStream() {
        return mEnableTinyStream;
    }

    public static class Builder extends RCCallPlusConfig.Builder {
        /**
         * The single config instance this builder fills in and returns from every build call.
         */
        private final CallPlusCallConfigImpl mConfig;

        public Builder() {
            mConfig = new CallPlusCallConfigImpl();
        }

        @Override
        public RCCallPlusConfig build() {
            // No copy is made, so repeated build calls return the same instance.
            return mConfig;
        }

        public RCCallPlusConfig.Builder enableAutoReconnect(boolean autoReconnect) {
            mConfig.mRTCConfigBuilder.enableAutoReconnect(autoReconnect);
            return this;
        }

        public RCCallPlusConfig.Builder enableCamera2(boolean useCamera2) {
            mConfig.mRTCConfigBuilder.enableCamera2(useCamera2);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder enableEncoderTexture(boolean enableEncoderTexture) {
            mConfig.mRTCConfigBuilder.enableEncoderTexture(enableEncoderTexture);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder enableHardwareDecoder(boolean enableHardwareDecoder) {
            mConfig.mRTCConfigBuilder.enableHardwareDecoder(enableHardwareDecoder);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder enableHardwareEncoder(boolean enableHardwareEncoder) {
            mConfig.mRTCConfigBuilder.enableHardwareEncoder(enableHardwareEncoder);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder enableHardwareEncoderHighProfile(boolean enableHardwareEncoderHighProfile) {
            mConfig.mRTCConfigBuilder.enableHardwareEncoderHighProfile(enableHardwareEncoderHighProfile);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder enableLowLatencyRecording(boolean enableLowLatencyRecording) {
            mConfig.mRTCConfigBuilder.enableLowLatencyRecording(enableLowLatencyRecording);
            return this;
        }

        public RCCallPlusConfig.Builder enableMicrophone(boolean enableMicrophone) {
            mConfig.mRTCConfigBuilder.enableMicrophone(enableMicrophone);
            return this;
        }

        public RCCallPlusConfig.Builder enableSRTP(boolean enableSRTP) {
            mConfig.mRTCConfigBuilder.enableSRTP(enableSRTP);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder enableStereo(boolean enableStereo) {
            mConfig.mRTCConfigBuilder.enableStereo(enableStereo);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder enableTinyStream(boolean enableTinyStream) {
            // Stored on the CallPlus config and not passed to the RTC builder, so it is absent
            // from the RTC config and from toString; read it with isEnableTinyStream.
            mConfig.mEnableTinyStream = enableTinyStream;
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder enableVersionMismatch(boolean enableVersionMismatch) {
            mConfig.mRTCConfigBuilder.enableVersionMismatch(enableVersionMismatch);
            return this;
        }

        public RCCallPlusConfig.Builder enableVideoStreamAdaptExactOutput(boolean enableVideoStreamAdaptExactOutput) {
            mConfig.mRTCConfigBuilder.enableVideoStreamAdaptExactOutput(enableVideoStreamAdaptExactOutput);
            return this;
        }

        public RCCallPlusConfig.Builder setAudioBitrate(int audioBitrate) {
            mConfig.mRTCConfigBuilder.setAudioBitrate(audioBitrate);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder setAudioCodecType(RCRTCParamsType.AudioCodecType audioCodecType) {
            mConfig.mRTCConfigBuilder.setAudioCodecType(audioCodecType);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder setAudioSampleRate(int audioSampleRate) {
            mConfig.mRTCConfigBuilder.setAudioSampleRate(audioSampleRate);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder setAudioSource(int audioSource) {
            mConfig.mRTCConfigBuilder.setAudioSource(audioSource);
            return this;
        }

        public RCCallPlusConfig.Builder setCustomizedCameraParameter(Map<String, String> customizedCameraParameter) {
            mConfig.mRTCConfigBuilder.setCustomizedCameraParameter(customizedCameraParameter);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder setHardwareDecoderColor(int hardwareDecoderColor) {
            mConfig.mRTCConfigBuilder.setHardwareDecoderColor(hardwareDecoderColor);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder setHardwareEncoderBitrateMode(RCRTCParamsType.VideoBitrateMode hardwareEncoderBitrateMode) {
            // A null mode is ignored, leaving whatever mode the RTC builder already had.
            if (hardwareEncoderBitrateMode == null) {
                return this;
            }
            // Looks up the enum constant by its integer value before passing it on; the constant
            // type stays the same.
            RCRTCParamsType.VideoBitrateMode bitrateMode = RCRTCParamsType.VideoBitrateMode.valueOf(hardwareEncoderBitrateMode.getValue());
            mConfig.mRTCConfigBuilder.setHardwareEncoderBitrateMode(bitrateMode);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder setHardwareEncoderColor(int hardwareEncoderColor) {
            mConfig.mRTCConfigBuilder.setHardwareEncoderColor(hardwareEncoderColor);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder setHardwareEncoderFrameRate(int hardwareEncoderFrameRate) {
            mConfig.mRTCConfigBuilder.setHardwareEncoderFrameRate(hardwareEncoderFrameRate);
            return this;
        }

        @Override
        public RCCallPlusConfig.Builder setProxy(RCRTCProxy proxy) {
            mConfig.mRTCConfigBuilder.setProxy(proxy);
            return this;
        }

        /**
         * Like the other setters, this only forwards the value; no range check happens here.
         */
        public RCCallPlusConfig.Builder setStatusReportInterval(int statusReportInterval) {
            mConfig.mRTCConfigBuilder.setStatusReportInterval(statusReportInterval);
            return this;
        }
    }
}
