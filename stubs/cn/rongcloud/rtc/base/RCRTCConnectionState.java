// Stands in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCConnectionState: connection state of the RTC engine.
package cn.rongcloud.rtc.base;

public enum RCRTCConnectionState {
    CONNECTED,
    DISCONNECTED
}
