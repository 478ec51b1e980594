package cn.rongcloud.callplus.api;

/**
 * How a video fills its view.
 */
public enum RCCallPlusRenderMode {
    FIT,
    FILL,
    BALANCED
}
