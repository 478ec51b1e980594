/*
 * Declares the engine settings as an interface whose only member is an abstract Builder.
 * Builder.create() hands back the CallPlusCallConfigImpl builder, and callers chain its enable and
 * set methods before calling build(). CallPlusManager.init casts any non-null config to
 * CallPlusCallConfigImpl to read its RTC config builder, so a config given there must be that
 * class. A null config is passed on to the engine as null.
 */
package cn.rongcloud.callplus.api;

import java.util.Map;

import cn.rongcloud.callplus.impl.CallPlusCallConfigImpl;
import cn.rongcloud.rtc.api.socks.RCRTCProxy;
import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * Settings of the call engine, made with its Builder and handed to RCCallPlusClient.init.
 */
public interface RCCallPlusConfig {

    abstract class Builder {
        /**
         * Gives a new builder instance on each call.
         */
        public static Builder create() {
            return new CallPlusCallConfigImpl.Builder();
        }

        /**
         * Every setter below returns a Builder so calls chain. The settings only reach the engine
         * when CallPlusManager.init passes the built config's RTC builder to
         * createLocalAudioVideoStream.
         */
        public abstract RCCallPlusConfig build();

        public abstract Builder enableAutoReconnect(boolean autoReconnect);

        public abstract Builder enableCamera2(boolean useCamera2);

        public abstract Builder enableEncoderTexture(boolean enableEncoderTexture);

        public abstract Builder enableHardwareDecoder(boolean enableHardwareDecoder);

        public abstract Builder enableHardwareEncoder(boolean enableHardwareEncoder);

        public abstract Builder enableHardwareEncoderHighProfile(boolean enableHardwareEncoderHighProfile);

        public abstract Builder enableLowLatencyRecording(boolean enableLowLatencyRecording);

        public abstract Builder enableMicrophone(boolean enableMicrophone);

        public abstract Builder enableSRTP(boolean enableSRTP);

        public abstract Builder enableStereo(boolean enableStereo);

        public abstract Builder enableTinyStream(boolean enableTinyStream);

        public abstract Builder enableVersionMismatch(boolean enableVersionMismatch);

        public abstract Builder enableVideoStreamAdaptExactOutput(boolean enableVideoStreamAdaptExactOutput);

        public abstract Builder setAudioBitrate(int audioBitrate);

        public abstract Builder setAudioCodecType(RCRTCParamsType.AudioCodecType audioCodecType);

        public abstract Builder setAudioSampleRate(int audioSampleRate);

        public abstract Builder setAudioSource(int audioSource);

        public abstract Builder setCustomizedCameraParameter(Map<String, String> customizedCameraParameter);

        public abstract Builder setHardwareDecoderColor(int hardwareDecoderColor);

        public abstract Builder setHardwareEncoderBitrateMode(RCRTCParamsType.VideoBitrateMode hardwareEncoderBitrateMode);

        public abstract Builder setHardwareEncoderColor(int hardwareEncoderColor);

        public abstract Builder setHardwareEncoderFrameRate(int hardwareEncoderFrameRate);

        public abstract Builder setProxy(RCRTCProxy proxy);

        public abstract Builder setStatusReportInterval(int statusReportInterval);
    }
}
