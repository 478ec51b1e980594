package cn.rongcloud.calllib.api.callback;

/** Result of a call operation that returns no data. */
public interface IRCCallResultCallback extends IRCCallFailedCallback {
    void onSuccess();
}
