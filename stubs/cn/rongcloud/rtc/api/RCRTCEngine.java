// Stands in for RongCloud RTC's RCRTCEngine (cn.rongcloud.rtc.api, not served by the registry): the one engine,
// holding the default microphone and camera streams and the joined room. No media engine runs behind it:
// joining a room succeeds at once and leaves the room empty of remote media.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.media.AudioManager;

import cn.rongcloud.rtc.api.callback.IRCRTCEngineEventListener;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final RCRTCMicOutputStream defaultAudioStream = new RCRTCMicOutputStream();
    private final RCRTCCameraOutputStream defaultVideoStream = new RCRTCCameraOutputStream("");
    private Context context;
    private RCRTCConfig config;
    private RCRTCRoom room;
    private boolean speakerOn;
    private IRCRTCEngineEventListener eventListener;
    private IRCRTCRoomEventsListener roomListener;
    private IRCRTCStatusReportListener statusReportListener;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, RCRTCConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
    }

    public synchronized void unInit() {
        room = null;
        config = null;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return defaultAudioStream;
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return defaultVideoStream;
    }

    public synchronized RCRTCRoom getRoom() {
        return room;
    }

    public void joinRoom(String roomId, RCRTCRoomConfig roomConfig, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        RCRTCRoom joined;
        synchronized (this) {
            if (room == null || !room.getRoomId().equals(roomId)) room = new RCRTCRoom(roomId);
            joined = room;
        }
        // The callback runs on the caller's thread before joinRoom returns. No server is
        // contacted, and onFailed is never reached, while RongCloud RTC reports the join result
        // asynchronously once the server answers.
        if (callback != null) callback.onSuccess(joined);
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        boolean wasIn;
        synchronized (this) {
            wasIn = room != null;
            room = null;
        }
        if (callback == null) return;
        if (wasIn) callback.onSuccess();
        else callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
    }

    public void enableSpeaker(boolean enable) {
        speakerOn = enable;
        if (context != null) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) am.setSpeakerphoneOn(enable);
        }
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerOn;
    }

    /**
     * This and the two other register methods only store their listener. No event, room event or
     * status report is ever delivered to it here, as it would be by RongCloud RTC.
     */
    public void registerEventListener(IRCRTCEngineEventListener listener) {
        eventListener = listener;
    }

    public void unregisterEventListener() {
        eventListener = null;
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        roomListener = listener;
    }

    public void unregisterRoomListener() {
        roomListener = null;
    }

    public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        statusReportListener = listener;
    }

    public void unregisterStatusReportListener() {
        statusReportListener = null;
    }
}
