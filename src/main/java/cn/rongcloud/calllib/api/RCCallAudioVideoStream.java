package cn.rongcloud.calllib.api;

import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;

/** The local camera and microphone streams of calls. */
public abstract class RCCallAudioVideoStream {
    public abstract RCCallCameraOutputStream getCameraOutputStream();

    public abstract RCRTCMicOutputStream getMicOutputStream();
}
