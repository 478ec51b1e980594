package cn.rongcloud.callplus.api;

/**
 * Options of one call start.
 */
public abstract class RCCallPlusOption {
}
