/*
 * Bundles the local microphone stream and a camera stream for a call, both taken from the
 * RTCManager singleton's default streams at construction and kept for the object's life. The
 * camera stream is wrapped together with the given call client, and the pair is logged as a status
 * event.
 */
package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCCallAudioVideoStream;
import cn.rongcloud.calllib.api.RCCallCameraOutputStream;
import cn.rongcloud.calllib.rtc.RCCallCameraOutputStreamWrapper;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;

public class CallAudioVideoStreamImpl extends RCCallAudioVideoStream {

    private final RCCallCameraOutputStream mCameraOutputStream;
    private final RCRTCMicOutputStream mMicOutputStream;

    public CallAudioVideoStreamImpl(RCCallClientImpl callClientImpl) {
        mMicOutputStream = RTCManager.getInstance().getDefaultAudioStream();
        mCameraOutputStream = new RCCallCameraOutputStreamWrapper(RTCManager.getInstance().getDefaultVideoStream(), callClientImpl);
        CallReportUtil.libStatus("createLocalAudioVideoStream", "RCCallCameraOutputStream|RCRTCMicOutputStream", mCameraOutputStream, mMicOutputStream);
    }

    @Override
    public RCCallCameraOutputStream getCameraOutputStream() {
        return mCameraOutputStream;
    }

    @Override
    public RCRTCMicOutputStream getMicOutputStream() {
        return mMicOutputStream;
    }
}
