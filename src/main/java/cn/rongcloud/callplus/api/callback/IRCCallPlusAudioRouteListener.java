package cn.rongcloud.callplus.api.callback;

/**
 * Told when call audio moves to another output.
 */
public interface IRCCallPlusAudioRouteListener {
}
