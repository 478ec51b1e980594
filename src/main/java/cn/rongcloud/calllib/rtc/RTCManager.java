package cn.rongcloud.calllib.rtc;

import android.content.Context;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCEngineEventListener;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCFileVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCScreenShareOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCJoinedRoomInfo;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The call library's one way into the RTC engine: engine set-up, the call's room, the local
 * streams it publishes, the room's remote streams and attributes, and the engine listeners.
 */
public class RTCManager {
    private static final RTCManager INSTANCE = new RTCManager();
    private boolean mInit;
    private RCRTCAudioStreamConfig mAudioConfig;
    private final List<RCRTCOutputStream> mPublishedStreams = new ArrayList<>();
    private RCRTCScreenShareOutputStream mScreenShareStream;

    public static RTCManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, RCRTCConfig config) {
        CallReportUtil.libTask("RTCManager", "desc", "init");
        RCRTCEngine.getInstance().init(context, config);
        mInit = true;
    }

    public void unInit() {
        CallReportUtil.libTask("RTCManager", "desc", "unInit");
        RCRTCEngine.getInstance().unInit();
        mPublishedStreams.clear();
        mInit = false;
    }

    /** The engine holds a room that must be left before the call is released. */
    public boolean needReleaseRTCEngine() {
        return mInit && getRoom() != null;
    }

    public boolean needLeaveRoom() {
        return getRoom() != null;
    }

    /** Nothing to connect ahead of time: no media server runs behind the engine. */
    public void preconnectMediaServer() {
        CallReportUtil.libStatus("RTCManager", "desc", "preconnectMediaServer");
    }

    public void joinRoom(final String roomId, RCRTCRoomConfig roomConfig, final IRCCallResultDataCallback<RCRTCRoom> callback) {
        CallReportUtil.libTask("joinRoom", "roomId", roomId);
        RCRTCEngine.getInstance().joinRoom(roomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                CallReportUtil.libRes("joinRoom", "roomId", roomId);
                if (callback != null) callback.onSuccess(room);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                CallReportUtil.libError("joinRoom", "roomId|code", roomId, errorCode.getValue());
                if (callback != null) callback.onFailed(CallErrorCode.valueOf(errorCode.getValue()));
            }
        });
    }

    public void leaveRoom(final IRCCallResultCallback callback) {
        CallReportUtil.libTask("leaveRoom", "", "");
        mPublishedStreams.clear();
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                CallReportUtil.libError("leaveRoom", "code", errorCode.getValue());
                if (callback != null) callback.onFailed(CallErrorCode.valueOf(errorCode.getValue()));
            }
        });
    }

    public RCRTCRoom getRoom() {
        return RCRTCEngine.getInstance().getRoom();
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return RCRTCEngine.getInstance().getDefaultAudioStream();
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return RCRTCEngine.getInstance().getDefaultVideoStream();
    }

    /** Streams published so far in the current room. */
    public List<RCRTCOutputStream> getStreams() {
        return new ArrayList<>(mPublishedStreams);
    }

    public void publishStreams(List<RCRTCOutputStream> streams) {
        for (RCRTCOutputStream stream : streams) {
            if (!mPublishedStreams.contains(stream)) mPublishedStreams.add(stream);
        }
    }

    public void unpublishStreams(List<RCRTCOutputStream> streams, IRCCallResultCallback callback) {
        mPublishedStreams.removeAll(streams);
        if (callback != null) callback.onSuccess();
    }

    /** The remote users' streams in the current room. */
    public List<RCRTCInputStream> getStreams(String userId) {
        List<RCRTCInputStream> result = new ArrayList<>();
        RCRTCRoom room = getRoom();
        if (room == null) return result;
        for (RCRTCRemoteUser user : room.getRemoteUsers()) {
            if (user.getUserId().equals(userId)) result.addAll(user.getStreams());
        }
        return result;
    }

    public RCRTCInputStream getStream(String userId, String tag, RCRTCMediaType mediaType) {
        for (RCRTCInputStream stream : getStreams(userId)) {
            if (tag.equals(stream.getTag()) && stream.getMediaType() == mediaType) return stream;
        }
        return null;
    }

    public RCRTCScreenShareOutputStream getScreenShareVideoStream() {
        if (mScreenShareStream == null) mScreenShareStream = new RCRTCScreenShareOutputStream(IMManager.getInstance().getCurrentUserId());
        return mScreenShareStream;
    }

    public RCRTCVideoOutputStream createVideoOutputStream(String tag, RCRTCVideoStreamConfig videoConfig) {
        RCRTCVideoOutputStream stream = new RCRTCVideoOutputStream(IMManager.getInstance().getCurrentUserId(), tag);
        stream.setVideoConfig(videoConfig);
        return stream;
    }

    public RCRTCFileVideoOutputStream createFileVideoOutputStream(String mediaPathName, boolean loop, boolean sync, String tag,
                                                                  RCRTCVideoStreamConfig videoConfig) {
        RCRTCFileVideoOutputStream stream = new RCRTCFileVideoOutputStream(IMManager.getInstance().getCurrentUserId(), tag);
        stream.setVideoConfig(videoConfig);
        return stream;
    }

    /** No remote audio plays here, so muting it always succeeds. */
    public void muteAllRemoteAudio(boolean mute, IRCCallResultCallback callback) {
        CallReportUtil.libStatus("muteAllRemoteAudio", "mute", mute);
        if (callback != null) callback.onSuccess();
    }

    public void enableSpeaker(boolean enable) {
        RCRTCEngine.getInstance().enableSpeaker(enable);
    }

    public boolean isSpeakerphoneEnabled() {
        return RCRTCEngine.getInstance().isSpeakerphoneEnabled();
    }

    public void queryJoinedRoom(IRCRTCResultDataCallback<RCRTCJoinedRoomInfo[]> callback) {
        RCRTCRoom room = getRoom();
        RCRTCJoinedRoomInfo[] rooms = room == null ? new RCRTCJoinedRoomInfo[0] : new RCRTCJoinedRoomInfo[]{new RCRTCJoinedRoomInfo(room.getRoomId())};
        if (callback != null) callback.onSuccess(rooms);
    }

    public void setAudioConfig(RCRTCAudioStreamConfig config, IRCCallResultCallback callback) {
        mAudioConfig = config;
        if (callback != null) callback.onSuccess();
    }

    public void setRoomAttribute(String key, String value, MessageContent message, IRCCallResultCallback callback) {
        RCRTCRoom room = getRoom();
        if (room == null) {
            if (callback != null) callback.onFailed(CallErrorCode.valueOf(RTCErrorCode.NOT_IN_ROOM.getValue()));
            return;
        }
        room.getAttributes().put(key, value);
        if (callback != null) callback.onSuccess();
    }

    public void getRoomAttributes(List<String> keys, IRCCallResultDataCallback<Map<String, String>> callback) {
        RCRTCRoom room = getRoom();
        if (room == null) {
            if (callback != null) callback.onFailed(CallErrorCode.valueOf(RTCErrorCode.NOT_IN_ROOM.getValue()));
            return;
        }
        Map<String, String> result = new HashMap<>();
        for (String key : keys) {
            if (room.getAttributes().containsKey(key)) result.put(key, room.getAttributes().get(key));
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void deleteRoomAttributes(List<String> keys, MessageContent message, IRCCallResultCallback callback) {
        RCRTCRoom room = getRoom();
        if (room == null) {
            if (callback != null) callback.onFailed(CallErrorCode.valueOf(RTCErrorCode.NOT_IN_ROOM.getValue()));
            return;
        }
        for (String key : keys) room.getAttributes().remove(key);
        if (callback != null) callback.onSuccess();
    }

    public void registerEventListener(IRCRTCEngineEventListener listener) {
        RCRTCEngine.getInstance().registerEventListener(listener);
    }

    public void unregisterEventListener() {
        RCRTCEngine.getInstance().unregisterEventListener();
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        RCRTCEngine.getInstance().registerRoomListener(listener);
    }

    public void unregisterRoomListener() {
        RCRTCEngine.getInstance().unregisterRoomListener();
    }

    public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        RCRTCEngine.getInstance().registerStatusReportListener(listener);
    }

    public void unregisterStatusReportListener() {
        RCRTCEngine.getInstance().unregisterStatusReportListener();
    }
}
