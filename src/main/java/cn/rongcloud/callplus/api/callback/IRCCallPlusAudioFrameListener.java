package cn.rongcloud.callplus.api.callback;

/**
 * Handed the call's raw audio frames.
 */
public interface IRCCallPlusAudioFrameListener {
}
