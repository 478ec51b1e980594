package cn.rongcloud.calllib.api;

/** Which signal an intercepted or directly delivered signal came from. */
public enum RCSignalRefer {
    PUB_INVITE_CALL,
    PULL_KV
}
