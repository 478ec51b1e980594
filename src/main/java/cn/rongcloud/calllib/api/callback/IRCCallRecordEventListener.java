package cn.rongcloud.calllib.api.callback;

/** Told when a call record was read on another client. */
public abstract class IRCCallRecordEventListener {
    public abstract void onCallRecordReadStatus(String userId, String callId);
}
