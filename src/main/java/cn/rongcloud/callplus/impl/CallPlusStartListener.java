package cn.rongcloud.callplus.impl;

/** Told the call id a started call got, once the server has answered. */
public interface CallPlusStartListener {
    void onStartCall(String callId);
}
