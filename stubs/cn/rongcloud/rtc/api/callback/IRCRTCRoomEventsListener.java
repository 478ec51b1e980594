// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener: events of the joined room.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import io.rong.imlib.model.Message;
import java.util.List;

public abstract class IRCRTCRoomEventsListener {
    public void onLeaveRoom(int reasonCode) {
    }

    public void onFirstLocalVideoFrame(String tinyId, int width, int height) {
    }

    public void onFirstRemoteAudioFrame(String userId, String streamId) {
    }

    public void onFirstRemoteVideoFrame(String userId, String tinyId, int width, int height) {
    }

    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onReceiveMessage(Message message) {
    }

    public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean isMute) {
    }

    public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean isMute) {
    }

    public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onUserJoined(RCRTCRemoteUser remoteUser) {
    }

    public void onUserLeft(RCRTCRemoteUser remoteUser) {
    }

    public void onUserOffline(RCRTCRemoteUser remoteUser) {
    }
}
