// Stands in for RongCloud RTC's RendererCommon (cn.rongcloud.rtc.core, not served by the registry): how a video
// is scaled into its view.
package cn.rongcloud.rtc.core;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
