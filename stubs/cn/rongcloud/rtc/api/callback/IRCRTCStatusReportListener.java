// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener: media quality reports.
// No media runs here, so nothing is ever reported.
package cn.rongcloud.rtc.api.callback;

public abstract class IRCRTCStatusReportListener {
}
