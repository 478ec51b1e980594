package cn.rongcloud.callplus.api.callback;

/**
 * Told the call's network and media statistics.
 */
public interface IRCCallPlusStatusReportListener {
}
