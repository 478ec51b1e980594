/*
 * Adapts the RTC audio-route manager to the CallPlus audio-route client API. A single instance,
 * reached through getInstance, forwards init, teardown, headset and Bluetooth queries and route
 * resets to the RCRTCAudioRouteManager singleton, so it and any other user of that manager share
 * one state. Listener registration and route-type lookup also translate between RTC and CallPlus
 * types.
 */
package cn.rongcloud.callplus.impl;

import android.content.Context;

import cn.rongcloud.callplus.api.RCCallPlusAudioRouteClient;
import cn.rongcloud.callplus.api.RCCallPlusAudioRouteType;
import cn.rongcloud.callplus.api.callback.IRCCallPlusAudioRouteListener;
import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.audioroute.RCAudioRouteType;

public final class CallPlusAudioRouteImpl extends RCCallPlusAudioRouteClient {
    private CallPlusAudioRouteImpl(){}
    /**
     * The nested holder creates the instance when the holder class is first initialized, which the
     * first getInstance call triggers.
     */
    public static class Holder{
        public static CallPlusAudioRouteImpl instance = new CallPlusAudioRouteImpl();

        private Holder(){}
    }

    public static CallPlusAudioRouteImpl getInstance() {
        return CallPlusAudioRouteImpl.Holder.instance;
    }

    @Override
    public void setOnAudioRouteChangedListener(IRCCallPlusAudioRouteListener listener) {
        // A null listener clears the listener on the RTC manager rather than being wrapped.
        if (listener == null) {
            RCRTCAudioRouteManager.getInstance().setOnAudioRouteChangedListener(null);
            return;
        }
        // Each call wraps the CallPlus listener in a new adapter and replaces whatever listener
        // the RTC manager held before.
        RTCAudioRouteListenerImpl rtcAudioRouteListener = new RTCAudioRouteListenerImpl(listener);
        RCRTCAudioRouteManager.getInstance().setOnAudioRouteChangedListener(rtcAudioRouteListener);
    }

    @Override
    public void unInit() {
        RCRTCAudioRouteManager.getInstance().unInit();
    }

    @Override
    public boolean hasInit() {
        return RCRTCAudioRouteManager.getInstance().hasInit();
    }

    @Override
    public boolean hasHeadSet() {
        return RCRTCAudioRouteManager.getInstance().hasHeadSet();
    }

    @Override
    public boolean hasBluetoothA2dpConnected() {
        return RCRTCAudioRouteManager.getInstance().hasBluetoothA2dpConnected();
    }

    @Override
    public void init(Context context) {
        RCRTCAudioRouteManager.getInstance().init(context);

    }

    @Override
    public void resetAudioRouteState() {
         RCRTCAudioRouteManager.getInstance().resetAudioRouteState();
    }

    @Override
    public RCCallPlusAudioRouteType getCurrentRouteType() {
        RCAudioRouteType audioRouteType = RCRTCAudioRouteManager.getInstance().getCurrentRouteType();
        // A missing RTC route maps to UNKNOWN; otherwise the CallPlus type is looked up by the RTC
        // type's integer value.
        if (audioRouteType == null) {
            return RCCallPlusAudioRouteType.UNKNOWN;
        }
        return RCCallPlusAudioRouteType.getAudioRouteType(audioRouteType.getValue());
    }
}
