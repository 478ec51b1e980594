package cn.rongcloud.callplus.api;

/**
 * Frame rate of the local video.
 */
public enum RCCallPlusVideoFps {
    Fps_10(10),
    Fps_15(15),
    Fps_24(24),
    Fps_30(30);

    private final int fps;

    RCCallPlusVideoFps(int fps) {
        this.fps = fps;
    }

    public int getFps() {
        return fps;
    }
}
