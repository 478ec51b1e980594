package cn.rongcloud.calllib.api.callback;

/** Receives the running duration of the current call. */
public abstract class RCCallDurationListener {
    public abstract void onDuration(long duration);
}
