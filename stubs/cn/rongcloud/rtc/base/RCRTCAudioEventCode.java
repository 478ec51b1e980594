// Stands in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCAudioEventCode: local audio device events.
package cn.rongcloud.rtc.base;

public enum RCRTCAudioEventCode {
    DEVICE_ERROR,
    DEVICE_RECOVERED
}
