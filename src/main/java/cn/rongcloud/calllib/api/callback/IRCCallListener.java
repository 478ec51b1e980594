package cn.rongcloud.calllib.api.callback;

import androidx.annotation.NonNull;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCAudioEventCode;
import cn.rongcloud.rtc.base.RCRTCConnectionState;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCVideoEventCode;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

/**
 * Call 回调接口
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class IRCCallListener {

    /**
     * 收到 IM 消息
     *
     * @param message IM 消息类
     */
    public void onReceiveMessage(@NonNull final Message message) {

    }

    /**
     * 收到通话 summary 消息
     *
     * @param message message
     * @param callId  通话 ID
     */
    public void onReceivedCallPlusSummaryMessage(@NonNull final Message message, final String callId) {
    }

    /**
     * 通话连接回调
     *
     * @param callSession 通话信息
     */
    public abstract void onCallConnected(@NonNull final RCRTCRongCallSession callSession);

    /**
     * 用户被邀请通知
     *
     * @param callId    当前通话 ID
     * @param inviterId 邀请人 ID
     * @param users     被邀请的用户
     */
    public abstract void onUserInvited(@NonNull final String callId, @NonNull final String inviterId, @NonNull final List<RCCallUser> users);

    /**
     * 远端用户状态变更
     *
     * @param userId 被邀请人用户Id
     * @param callId 通话信息
     * @param status 用户状态
     * @param reason 用户状态变更原因
     * @param extra  额外信息
     */
    public abstract void onRemoteUserStatusChange(@NonNull final String userId, @NonNull final String callId,
                                                  @NonNull final RCCallUserSessionStatus status,
                                                  @NonNull final RCCallReason reason,
                                                  @NonNull final String extra);

    /**
     * 远端用户发布资源
     *
     * @param userId   远端用户 ID
     * @param stremeds 远端资源流列表
     */
    public abstract void onRemoteUserPublishResource(@NonNull final String userId, @NonNull final List<RCRTCInputStream> stremeds);

    /**
     * 远端用户取消发布资源
     *
     * @param userId   远端用户 ID
     * @param streams  远端资源流列表
     */
    public abstract void onRemoteUserUnpublishResource(@NonNull final String userId, @NonNull final List<RCRTCInputStream> streams);

    /**
     * 远端用户禁音/取消禁音
     *
     * @param userId       用户 ID
     * @param input        远端资源流
     * @param isMute       音频是否禁用
     */
    public abstract void onRemoteUserMuteAudio(final String userId, final RCRTCInputStream input, final boolean isMute);

    /**
     * 远端用户禁用/启用视频
     *
     * @param userId       用户 ID
     * @param input        远端资源流
     * @param isMute       视频是否禁用
     */
    public abstract void onRemoteUserMuteVideo(final String userId, final RCRTCInputStream input, final boolean isMute);

    /**
     * 通话结束
     * @param callSession 通话信息
     * @param reason    通话结束原因
     */
    public abstract void onCallDisconnected(@NonNull final RCRTCRongCallSession callSession, @NonNull final RCCallReason reason);

    /**
     * 网络状态变更回调
     * @param state 网络状态
     */
    public void onConnectionStateChanged(RCRTCConnectionState state) {

    }

    /**
     * 报错回调
     * @param code 错误码
     */
    public void onError(RTCErrorCode code) {

    }

    /**
     * 语音首帧解码播发通知
     * @param userId 用户 ID
     * @param tag    资源标识
     */
    public void onFirstRemoteAudioFrame(String userId, String tag) {

    }


    /**
     * 本地视频首帧数据通知
     *
     * @param tag    资源标识
     * @param width  视频流宽
     * @param height 视频流高
     */
    public void onFirstLocalVideoFrame(String tag, int width, int height) {

    }

    /**
     * 远端视频首帧数据通知
     *
     * @param userId 用户 ID
     * @param tag    流标识
     * @param width  视频流宽
     * @param height 视频流高
     */
    public void onFirstRemoteVideoFrame(String userId, String tag, int width, int height) {

    }

    /**
     * 本端音频事件通知
     *
     * @param eventCode 音频事件
     */
    public void onLocalAudioEventNotify(RCRTCAudioEventCode eventCode) {

    }

    /**
     * 本端视频事件通知
     *
     * @param eventCode 视频事件
     */
    public void onLocalVideoEventNotify(RCRTCVideoEventCode eventCode) {

    }

    /**
     * 请求修改媒体类型
     *
     * @param callId    通话 id
     * @param mediaType 媒体类型
     */
    public void onRequestChangeMediaType(@NonNull final String callId, @NonNull String userId,
                                         @NonNull final RCRTCMediaType mediaType) {

    }

    /**
     * 服务端允许修改媒体类型
     *
     * @param callId    通话 id
     * @param mediaType 媒体类型
     */
    public void onServerAllowMediaChange(@NonNull final String callId, @NonNull String userId,
                                         @NonNull final RCRTCMediaType mediaType) {


    }

    /**
     * 更改媒体类型超时
     *
     * @param callId    通话 id
     * @param mediaType 媒体类型
     */
    public void onChangeMediaTypeTimeout(@NonNull final String callId, @NonNull String userId,
                                         @NonNull final RCRTCMediaType mediaType) {

    }

    /**
     * 取消更改媒体类型
     *
     * @param callId    通话 id
     * @param mediaType 媒体类型
     */
    public void onCancelChangeMediaType(@NonNull final String callId, @NonNull String userId,
                                        @NonNull final RCRTCMediaType mediaType) {

    }

    /**
     * 拒绝更改媒体类型
     *
     * @param callId    通话 id
     * @param mediaType 媒体类型
     */
    public void onRefuseChangeMediaType(@NonNull final String callId, @NonNull String userId,
                                        @NonNull final RCRTCMediaType mediaType) {

    }

    // This is one of the few callbacks subclasses must implement; most others default to no-ops.
    // It reports the duration for the call named by callId.
    public abstract void onReceivedCallDuration(@NonNull final String callId, final long duration);

    /**
     * 收到原始的信令数据
     */
    public void onCallSignalReceived(@NonNull Map<String, String> dataMap) {

    }


    // This is a no-op by default; override it to observe each outgoing signal. It receives the
    // operation, signal payload, trace id, server response and the send's error code.
    // callErrorCode may be the shared UNKNOWN constant, whose code and reason come from the last
    // failed lookup.
    public void onCallSignalSent(int operation, String signalInfo, String traceId, String response, CallErrorCode callErrorCode) {

    }

    /**
     * 升级为群组通话
     */
    public void onUpgradeGroupCall() {

    }

    /**
     * 升级为群组通话
     */
    public void onUpgradeGroupCall(final String summaryCallId) {

    }



}
