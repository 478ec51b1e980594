// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCAudioRouteManager: the audio route, read from the
// device's AudioManager (speaker, wired headset, bluetooth or earpiece).
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.media.AudioManager;

import cn.rongcloud.rtc.audioroute.IRCRTCAudioRouteListener;
import cn.rongcloud.rtc.audioroute.RCAudioRouteType;

public class RCRTCAudioRouteManager {
    private static final RCRTCAudioRouteManager INSTANCE = new RCRTCAudioRouteManager();
    private AudioManager audioManager;
    private IRCRTCAudioRouteListener listener;

    public static RCRTCAudioRouteManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void unInit() {
        audioManager = null;
        listener = null;
    }

    public boolean hasInit() {
        return audioManager != null;
    }

    /**
     * The listener is only stored, and unInit clears it. Nothing here ever calls it, unlike
     * RongCloud RTC, which notifies it when the audio route changes.
     */
    public void setOnAudioRouteChangedListener(IRCRTCAudioRouteListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public boolean hasHeadSet() {
        return audioManager != null && audioManager.isWiredHeadsetOn();
    }

    public boolean hasBluetoothA2dpConnected() {
        return audioManager != null && audioManager.isBluetoothA2dpOn();
    }

    public void resetAudioRouteState() {
        if (audioManager != null) audioManager.setSpeakerphoneOn(false);
    }

    public RCAudioRouteType getCurrentRouteType() {
        if (audioManager == null) return null;
        if (hasBluetoothA2dpConnected()) return RCAudioRouteType.BLUETOOTH;
        if (hasHeadSet()) return RCAudioRouteType.HEADSET;
        return audioManager.isSpeakerphoneOn() ? RCAudioRouteType.SPEAKER : RCAudioRouteType.EARPIECE;
    }
}
