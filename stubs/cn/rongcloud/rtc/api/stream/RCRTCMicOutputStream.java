// Stands in for RongCloud RTC's RCRTCMicOutputStream (cn.rongcloud.rtc, not served by the registry): the local
// microphone stream; it keeps its audio settings and mute state, no audio is captured.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCMicOutputStream extends RCRTCOutputStream {
    private RCRTCParamsType.AudioQuality audioQuality = RCRTCParamsType.AudioQuality.SPEECH;
    private RCRTCParamsType.AudioScenario audioScenario = RCRTCParamsType.AudioScenario.DEFAULT;

    public RCRTCMicOutputStream() {
        super("", "RongCloudRTC", RCRTCMediaType.AUDIO);
    }

    public void setAudioQuality(RCRTCParamsType.AudioQuality quality, RCRTCParamsType.AudioScenario scenario) {
        this.audioQuality = quality;
        this.audioScenario = scenario;
    }

    public RCRTCParamsType.AudioQuality getAudioQuality() {
        return audioQuality;
    }

    public RCRTCParamsType.AudioScenario getAudioScenario() {
        return audioScenario;
    }
}
