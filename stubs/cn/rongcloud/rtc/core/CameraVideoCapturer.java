// Stands in for RongCloud RTC's cn.rongcloud.rtc.core.CameraVideoCapturer: the camera switch result.
package cn.rongcloud.rtc.core;

public interface CameraVideoCapturer {
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
