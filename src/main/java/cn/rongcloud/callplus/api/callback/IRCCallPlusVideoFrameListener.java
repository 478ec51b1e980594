package cn.rongcloud.callplus.api.callback;

/**
 * Handed the call's raw video frames.
 */
public interface IRCCallPlusVideoFrameListener {
}
