package cn.rongcloud.calllib.api;

/** What the signal server says before a one-to-one call is placed. */
public abstract class RCSingleCallPreParams {
}
