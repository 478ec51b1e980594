// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream: the local camera stream.
// Starting succeeds and marks it capturing; no frames are captured.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.core.CameraVideoCapturer;

public class RCRTCCameraOutputStream extends RCRTCVideoOutputStream {
    private boolean capturing;
    private boolean frontCamera = true;

    public RCRTCCameraOutputStream(String userId) {
        super(userId, "RongCloudRTC");
    }

    public void startCamera(int cameraId, boolean mirror, IRCRTCResultDataCallback<Boolean> callback) {
        capturing = true;
        frontCamera = cameraId != 0;
        if (callback != null) callback.onSuccess(frontCamera);
    }

    public void stopCamera() {
        capturing = false;
    }

    public void stopCamera(IRCRTCResultCallback callback) {
        capturing = false;
        if (callback != null) callback.onSuccess();
    }

    public boolean isCapturing() {
        return capturing;
    }

    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler) {
        frontCamera = !frontCamera;
        if (handler != null) handler.onCameraSwitchDone(frontCamera);
    }

    public void switchCamera(int cameraId, boolean mirror, CameraVideoCapturer.CameraSwitchHandler handler) {
        frontCamera = cameraId != 0;
        if (handler != null) handler.onCameraSwitchDone(frontCamera);
    }
}
