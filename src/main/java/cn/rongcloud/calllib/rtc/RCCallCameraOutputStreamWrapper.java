package cn.rongcloud.calllib.rtc;

import cn.rongcloud.calllib.api.RCCallCameraOutputStream;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;

/** The RTC engine's camera stream, as calls use it. */
public class RCCallCameraOutputStreamWrapper extends RCCallCameraOutputStream {
    private final RCRTCCameraOutputStream mCameraOutputStream;
    private final RCCallClientImpl mCallClient;

    public RCCallCameraOutputStreamWrapper(RCRTCCameraOutputStream cameraOutputStream, RCCallClientImpl callClient) {
        this.mCameraOutputStream = cameraOutputStream;
        this.mCallClient = callClient;
    }

    @Override
    public boolean isCapturing() {
        return mCameraOutputStream != null && mCameraOutputStream.isCapturing();
    }

    @Override
    public void stopCamera() {
        CallReportUtil.libTask("stopCamera", "desc", "RCCallCameraOutputStreamWrapper");
        if (mCameraOutputStream != null) mCameraOutputStream.stopCamera();
    }

    @Override
    public String toString() {
        return "RCCallCameraOutputStream{" + mCameraOutputStream + "}";
    }
}
