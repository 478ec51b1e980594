/*
 * Forwards RTC room events to the call engine as integer-coded messages, with the same
 * null-guarded sendMessage helper as the engine event wrapper. Remote-user callbacks reduce
 * RCRTCRemoteUser to its user id before sending, so the receiver gets plain strings plus any
 * stream or list arguments. Leaving the room and live-stream publish and unpublish are overridden
 * with empty bodies and forward nothing.
 */
package cn.rongcloud.calllib.rtc;

import cn.rongcloud.calllib.states.AbstractCallEngineImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import io.rong.imlib.model.Message;

import java.util.List;

public class RoomEventsListenerWrapper extends IRCRTCRoomEventsListener {
    /**
     * Target for every forwarded event. When it is null, each event is logged as an error and
     * dropped.
     */
    private final AbstractCallEngineImpl mCallClient;

    public RoomEventsListenerWrapper(AbstractCallEngineImpl client) {
        mCallClient = client;
    }

    private void sendMessage(int what, Object... obj) {
        if (mCallClient == null) {
            CallReportUtil.libError("IRCRTCRoomEventsListener", "desc", "mCallClient is empty");
            return;
        }
        mCallClient.sendMessage(what, obj);
    }

    /**
     * Empty override: it neither calls super nor sends a message, so leaving the room produces no
     * message from this class.
     */
    @Override
    public void onLeaveRoom(int reasonCode) {
    }

    @Override
    public void onFirstLocalVideoFrame(String tinyId, int width, int height) {
        super.onFirstLocalVideoFrame(tinyId, width, height);
        // The engine receives the array [tinyId, width, height], e.g. ["t1", 640, 480] for a
        // 640x480 first frame.
        sendMessage(20018, tinyId, width, height);
    }

    @Override
    public void onFirstRemoteAudioFrame(String userId, String streamId) {
        super.onFirstRemoteAudioFrame(userId, streamId);
        sendMessage(20019, userId, streamId);
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, String tinyId, int width, int height) {
        super.onFirstRemoteVideoFrame(userId, tinyId, width, height);
        sendMessage(20020, userId, tinyId, width, height);
    }

    @Override
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    @Override
    public void onReceiveMessage(Message message) {
        super.onReceiveMessage(message);
        sendMessage(20013, message);
    }

    @Override
    public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean isMute) {
        // Unlike the first-frame callbacks, the mute, publish and user callbacks don't call super.
        // Only the user id is sent, not the RCRTCRemoteUser object.
        sendMessage(20009, remoteUser.getUserId(), stream, isMute);
    }

    @Override
    public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean isMute) {
        sendMessage(20010, remoteUser.getUserId(), stream, isMute);
    }

    @Override
    public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
        // Publish and unpublish send the whole stream list as one argument after the user id,
        // under two distinct codes.
        sendMessage(20014, remoteUser.getUserId(), streams);
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
        sendMessage(20015, remoteUser.getUserId(), streams);
    }

    @Override
    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser remoteUser) {
        // Joined, left and offline use three distinct codes, each with the same single user-id
        // argument.
        sendMessage(20026, remoteUser.getUserId());
    }

    @Override
    public void onUserLeft(RCRTCRemoteUser remoteUser) {
        sendMessage(20024, remoteUser.getUserId());
    }

    @Override
    public void onUserOffline(RCRTCRemoteUser remoteUser) {
        sendMessage(20025, remoteUser.getUserId());
    }
}
