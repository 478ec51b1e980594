// Stands in for RongCloud RTC's RCRTCConfig (cn.rongcloud.rtc.api, not served by the registry): the engine
// settings, kept by name. No media engine runs, so they are only held and reported.
package cn.rongcloud.rtc.api;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.rongcloud.rtc.api.socks.RCRTCProxy;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.center.config.RCRTCConfigImpl;

public abstract class RCRTCConfig {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public static Builder create() {
            return new Builder();
        }

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfigImpl(values);
        }

        public Builder enableAutoReconnect(boolean v) { return put("autoReconnect", v); }

        public Builder enableCamera2(boolean v) { return put("camera2", v); }

        public Builder enableEncoderTexture(boolean v) { return put("encoderTexture", v); }

        public Builder enableHardwareDecoder(boolean v) { return put("hardwareDecoder", v); }

        public Builder enableHardwareEncoder(boolean v) { return put("hardwareEncoder", v); }

        public Builder enableHardwareEncoderHighProfile(boolean v) { return put("hardwareEncoderHighProfile", v); }

        public Builder enableLowLatencyRecording(boolean v) { return put("lowLatencyRecording", v); }

        public Builder enableMicrophone(boolean v) { return put("microphone", v); }

        public Builder enableSRTP(boolean v) { return put("srtp", v); }

        public Builder enableStereo(boolean v) { return put("stereo", v); }

        public Builder enableVersionMismatch(boolean v) { return put("versionMismatch", v); }

        public Builder enableVideoStreamAdaptExactOutput(boolean v) { return put("videoStreamAdaptExactOutput", v); }

        public Builder setAudioBitrate(int v) { return put("audioBitrate", v); }

        public Builder setAudioCodecType(RCRTCParamsType.AudioCodecType v) { return put("audioCodecType", v); }

        public Builder setAudioSampleRate(int v) { return put("audioSampleRate", v); }

        public Builder setAudioSource(int v) { return put("audioSource", v); }

        public Builder setCustomizedCameraParameter(Map<String, String> v) { return put("customizedCameraParameter", v); }

        public Builder setHardwareDecoderColor(int v) { return put("hardwareDecoderColor", v); }

        public Builder setHardwareEncoderBitrateMode(RCRTCParamsType.VideoBitrateMode v) { return put("hardwareEncoderBitrateMode", v); }

        public Builder setHardwareEncoderColor(int v) { return put("hardwareEncoderColor", v); }

        public Builder setHardwareEncoderFrameRate(int v) { return put("hardwareEncoderFrameRate", v); }

        public Builder setProxy(RCRTCProxy v) { return put("proxy", v); }

        public Builder setStatusReportInterval(int v) { return put("statusReportInterval", v); }
    }
}
