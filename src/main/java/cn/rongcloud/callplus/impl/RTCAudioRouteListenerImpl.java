package cn.rongcloud.callplus.impl;

import cn.rongcloud.callplus.api.callback.IRCCallPlusAudioRouteListener;
import cn.rongcloud.rtc.audioroute.IRCRTCAudioRouteListener;

/** Hands the RTC engine's audio route changes to the CallPlus listener. */
public class RTCAudioRouteListenerImpl implements IRCRTCAudioRouteListener {
    private final IRCCallPlusAudioRouteListener mListener;

    public RTCAudioRouteListenerImpl(IRCCallPlusAudioRouteListener listener) {
        mListener = listener;
    }
}
