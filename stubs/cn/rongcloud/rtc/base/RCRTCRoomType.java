// Stands in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCRoomType: kinds of RTC room.
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType {
    MEETING,
    CALL
}
