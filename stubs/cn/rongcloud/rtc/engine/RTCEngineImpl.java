// Stands in for RongCloud RTC's cn.rongcloud.rtc.engine.RTCEngineImpl: the engine behind RCRTCEngine.
package cn.rongcloud.rtc.engine;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;

public class RTCEngineImpl {
    private static final RTCEngineImpl INSTANCE = new RTCEngineImpl();

    public static RTCEngineImpl getInstance() {
        return INSTANCE;
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return RCRTCEngine.getInstance().getDefaultVideoStream();
    }
}
