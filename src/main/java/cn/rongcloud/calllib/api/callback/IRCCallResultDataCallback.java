package cn.rongcloud.calllib.api.callback;

/** Result of a call operation that returns data. */
public interface IRCCallResultDataCallback<T> extends IRCCallFailedCallback {
    void onSuccess(T data);
}
