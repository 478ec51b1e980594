// Stands in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCVideoEventCode: local camera events.
package cn.rongcloud.rtc.base;

public enum RCRTCVideoEventCode {
    CAMERA_ERROR,
    CAMERA_RECOVERED
}
