/*
 * Abstract contract for the call's audio output. An implementation is initialised with a Context,
 * reports headset and bluetooth A2DP presence and the current route, notifies a listener on
 * changes, and is released with unInit.
 */
package cn.rongcloud.callplus.api;

import android.content.Context;

import cn.rongcloud.callplus.api.callback.IRCCallPlusAudioRouteListener;

/** Where call audio plays: speaker, earpiece, wired headset or bluetooth. */
public abstract class RCCallPlusAudioRouteClient {
    public abstract void setOnAudioRouteChangedListener(IRCCallPlusAudioRouteListener listener);

    public abstract void unInit();

    public abstract boolean hasInit();

    public abstract boolean hasHeadSet();

    public abstract boolean hasBluetoothA2dpConnected();

    public abstract void init(Context context);

    public abstract void resetAudioRouteState();

    public abstract RCCallPlusAudioRouteType getCurrentRouteType();
}
