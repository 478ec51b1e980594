// Stands in for RongCloud RTC's cn.rongcloud.rtc.audioroute.IRCRTCAudioRouteListener: told of audio route changes.
package cn.rongcloud.rtc.audioroute;

public interface IRCRTCAudioRouteListener {
}
