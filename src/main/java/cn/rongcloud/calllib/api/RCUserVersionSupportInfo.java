package cn.rongcloud.calllib.api;

/** Whether a callee's client version can take the call. */
public abstract class RCUserVersionSupportInfo {
    public abstract String getUserId();

    public abstract int getValue();
}
