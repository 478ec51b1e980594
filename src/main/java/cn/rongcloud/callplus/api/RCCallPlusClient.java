package cn.rongcloud.callplus.api;

import cn.rongcloud.calllib.api.RCCallPlusOrder;
import cn.rongcloud.callplus.BuildConfig;
import cn.rongcloud.callplus.api.callback.IRCCallPlusAudioFrameListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusStatusReportListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusVideoFrameListener;
import cn.rongcloud.callplus.impl.CallPlusClientImpl;

import java.util.List;

/**
 * 1V1音视频通话
 */
public abstract class RCCallPlusClient {
    /**
     * 获取RCCallPlusClient单例
     *
     * @return RCCallPlusClient
     */
    public static RCCallPlusClient getInstance() {
        // Every call returns whatever CallPlusClientImpl.getInstance returns. This class only
        // declares the API.
        return CallPlusClientImpl.getInstance();
    }

    /**
     * 获取RCCallPlusClient的版本号
     *
     * @return 版本号
     */
    public static String getVersion() {
        // Reads a compile-time build constant and touches no instance state, so it works before
        // init.
        return BuildConfig.VERSION_NAME;
    }

    /**
     * 获取麦克风的使用状态
     */
    public abstract boolean isMicrophoneEnabled();

    /**
     * 初始化方法
     *
     * @param config 初始化配置信息
     * @return 初始化结果
     */
    public abstract RCCallPlusResultCode init(RCCallPlusConfig config);

    /**
     * 反初始化
     */
    public abstract void unInit();

    /**
     * 设置结果监听
     *
     * @param listener 结果监听器
     */
    public abstract void setCallPlusResultListener(IRCCallPlusResultListener listener);

    /**
     * 设置事件监听
     *
     * @param listener 事件监听器
     */
    public abstract void setCallPlusEventListener(IRCCallPlusEventListener listener);

    /**
     * 设置报告状态监听器
     *
     * @param listener 报告状态监听器
     */
    public abstract void setCallPlusStatusReportListener(IRCCallPlusStatusReportListener listener);

    /**
     * 设置视频配置
     *
     * @param config 视频配置
     * @return 设置结果
     */
    public abstract RCCallPlusResultCode setVideoConfig(RCCallPlusVideoConfig config);

    /**
     * 设置音频配置
     *
     * @param config 音频配置
     * @return 设置结果
     */
    public abstract RCCallPlusResultCode setAudioConfig(RCCallPlusAudioConfig config);

    /**
     * 获取当前会话
     *
     * @return 当前会话
     */
    public abstract RCCallPlusSession getCurrentCallSession();

    /**
     * 发起一个呼叫
     *
     * @param userIds     要呼叫的用户id
     * @param callType    通话类型
     * @param mediaType   媒体类型
     * @param pushConfig  push的配置信息
     * @param extraString 呼叫时的一些额外的信息
     */
    public abstract void startCall(List<String> userIds, RCCallPlusType callType, RCCallPlusMediaType mediaType, RCCallPlusPushConfig pushConfig, String extraString);

    /**
     * 发起一个呼叫
     *
     * @param userIds   要呼叫的用户id
     * @param callType  通话类型
     * @param mediaType 媒体类型
     */
    public abstract void startCall(List<String> userIds, RCCallPlusType callType, RCCallPlusMediaType mediaType);

    /**
     * 发起一个呼叫
     *
     * @param userIds    要呼叫的用户id
     * @param callType   通话类型
     * @param mediaType  媒体类型
     * @param callPlusOption 可选配置
     */
    public abstract void startCall(List<String> userIds, RCCallPlusType callType, RCCallPlusMediaType mediaType, RCCallPlusOption callPlusOption);

    /**
     * 邀请用户加入通话
     *
     * @param userIds 被邀请的用户列表
     */
    public abstract void invite(List<String> userIds);

    /**
     * 邀请用户加入通话
     *
     * @param userIds    被邀请的用户列表
     * @param pushConfig 推送配置
     * @param extraInfo  额外信息
     */
    public abstract void invite(List<String> userIds, RCCallPlusPushConfig pushConfig, String extraInfo);

    /**
     * 接听
     *
     * @param callId 通话id
     */
    public abstract void accept(String callId);

    /**
     * 查询通话记录
     *
     * @param time  时间戳
     * @param count 查询数量
     */
    public abstract void getCallRecordsFromServer(final long time, final int count);

    /**
     * 查询通话记录
     *
     * @param time  时间戳
     * @param count 查询数量
     * @param order 降序或者升序
     */
    public abstract void getCallRecordsFromServer(final long time, final int count, final RCCallPlusOrder order);

    /**
     * 删除全部通话记录
     */
    public abstract void deleteAllCallRecordsFromServer();

    /**
     * 删除通话记录
     *
     * @param callIds 要删除的通话id
     */
    public abstract void deleteCallRecordsFromServer(final List<String> callIds);

    /**
     * 查询可用的通话记录
     */
    public abstract void getAvailableCallRecordsFromServer();

    /**
     * 挂断当前的通话
     */
    public abstract void hangup();

    /**
     * 挂断通话
     *
     * @param callId 通话id
     */
    public abstract void hangup(String callId);

    /**
     * 拒绝/挂断
     *
     * @param callId      通话id
     * @param pushConfig  推送配置
     */
    public abstract void hangup(String callId, RCCallPlusPushConfig pushConfig);

    /**
     * 设置麦克风的使用状态
     *
     * @param enable true为打开麦克风，false为关闭
     */
    public abstract RCCallPlusResultCode enableMicrophone(boolean enable);

    /**
     * 设置扬声器的使用状态
     *
     * @param enable true为打开扬声器，false为关闭
     */
    public abstract void enableSpeaker(boolean enable);

    /**
     * 获取扬声器的使用状态
     *
     * @return {@code true}为打开扬声器，{@code false}为关闭
     */
    public abstract boolean isSpeakerphoneEnabled();

    /**
     * 是否静音所有远端用户的音频流
     *
     * @param mute {@code true}:静音,{@code false}:取消静音
     */
    public abstract void muteAllRemoteAudio(boolean mute);

    /**
     * 开启并采集摄像头数据
     */
    public abstract void startCamera();

    /**
     * 开启并采集摄像头数据
     *
     * @param facing 摄像头
     */
    public abstract void startCamera(int facing, boolean front);

    /**
     * 关闭摄像头采集数据
     */
    public abstract void stopCamera();

    /**
     * 切换摄像头的类型，前置或后置
     */
    public abstract void switchCamera();

    /**
     * 切换摄像头
     *
     * @param facing 摄像头
     */
    public abstract void switchCamera(int facing, boolean front);

    /**
     * 设置本地视频的显示控件
     *
     * @param videoView 本地视频view{@link RCCallPlusLocalVideoView}
     */
    public abstract void setVideoView(RCCallPlusLocalVideoView videoView);

    /**
     * 设置远端视频的显示控件
     *
     * @param videoViewList 远端视频流view{@link RCCallPlusRemoteVideoView}
     */
    public abstract void setVideoView(List<RCCallPlusRemoteVideoView> videoViewList);

    /**
     * 移除用户视频的显示控件
     *
     * @param userIds 视频流所属用户id
     */
    public abstract void removeVideoView(List<String> userIds);

    /**
     * 设置音频帧回调监听
     *
     * @param listener 音频帧监听器
     */
    public abstract void setAudioFrameListener(IRCCallPlusAudioFrameListener listener);

    /**
     * 设置视频帧回调监听
     *
     * @param listener 视频帧监听器
     */
    public abstract void setVideoFrameListener(IRCCallPlusVideoFrameListener listener);

    /**
     * 请求变更媒体类型
     *
     * @param type 目标媒体类型
     */
    public abstract void requestChangeMediaType(RCCallPlusMediaType type);

    /**
     * 答复媒体类型变更请求
     *
     * @param callId 请求id
     * @param agree 是否同意
     */
    public abstract void replyChangeMediaType(String callId, boolean agree);

    /**
     * 取消变更媒体类型请求
     *
     * @param callId 请求id
     */
    public abstract void cancelChangeMediaType(String callId);
}
