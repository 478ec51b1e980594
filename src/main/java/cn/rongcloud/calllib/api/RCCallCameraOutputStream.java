package cn.rongcloud.calllib.api;

/** The local camera as calls use it. */
public abstract class RCCallCameraOutputStream {
    public abstract boolean isCapturing();

    public abstract void stopCamera();
}
