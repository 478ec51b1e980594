// Stands in for RongCloud RTC's RCRTCEngine (cn.rongcloud.rtc.api, not served by the registry): the one engine,
// holding the default microphone stream. No media engine runs behind it.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final RCRTCMicOutputStream defaultAudioStream = new RCRTCMicOutputStream();

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return defaultAudioStream;
    }
}
