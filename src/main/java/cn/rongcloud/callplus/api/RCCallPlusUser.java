package cn.rongcloud.callplus.api;

/**
 * One user of a call.
 */
public abstract class RCCallPlusUser {
    public abstract String getUserId();
}
