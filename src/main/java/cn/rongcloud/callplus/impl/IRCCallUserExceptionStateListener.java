package cn.rongcloud.callplus.impl;

/** Told when the call user's state is broken beyond repair, so the client must be reset. */
public interface IRCCallUserExceptionStateListener {
    void onExceptionState();
}
