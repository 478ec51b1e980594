/*
 * Declares the call engine as an abstract class whose instance comes from RCCallClientImpl. Most
 * operations return void and report through a callback argument. getContext,
 * getCurrentCallSession, getCurrentStandardTimeMillis, getPublishedStreams,
 * getScreenShareVideoStream, isSpeakerphoneEnabled and the stream factories answer directly
 * instead. Several operations come in two overloads that differ in how the call target and
 * extension data are passed.
 */
package cn.rongcloud.calllib.api;

import android.content.Context;

import cn.rongcloud.calllib.api.callback.IRCCallListener;
import cn.rongcloud.calllib.api.callback.IRCCallRecordEventListener;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCHangupCallback;
import cn.rongcloud.calllib.api.callback.IRCInviteCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCReceivedCallListener;
import cn.rongcloud.calllib.api.callback.IRCStartCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.RCCallDurationListener;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.impl.RCCallTimeStampInfo;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCFileVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCScreenShareOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCJoinedRoomInfo;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

/** The call engine: starting, answering and ending calls, their media streams, records and listeners. */
public abstract class RCRTCCallClient {
    /**
     * Delegates to RCCallClientImpl.getInstance(), so what callers get, and how long it lives, is
     * whatever that method returns.
     */
    public static RCRTCCallClient getInstance() {
        return RCCallClientImpl.getInstance();
    }

    public abstract void acceptCall(String callId, RCCallConfig callConfig, String extra, IRCCallResultCallback callback);

    public abstract void cancelChangeMediaType(String transactionId, IRCCallResultCallback callback);

    public abstract void checkIMConnectStatus(String appToken);

    public abstract void cleanCurrentUserCallRecords(IRCCallResultCallback callback);

    public abstract void cleanCurrentUserCallSession(boolean allDevice, IRCCallResultCallback callback);

    public abstract RCRTCFileVideoOutputStream createFileVideoOutputStream(String mediaPathName, boolean loop, boolean sync, String tag, RCRTCVideoStreamConfig videoConfig);

    public abstract RCCallAudioVideoStream createLocalAudioVideoStream(RCRTCConfig rtcConfig);

    public abstract RCRTCVideoOutputStream createVideoOutputStream(String tag, RCRTCVideoStreamConfig videoConfig);

    /**
     * Call attributes are String key-value pairs. getCallAttributes answers a Map for the given
     * keys. setCallAttribute sets one pair and deleteCallAttributes removes keys, and both also
     * take a MessageContent.
     */
    public abstract void deleteCallAttributes(List<String> keys, MessageContent messagecontent, IRCCallResultCallback callback);

    public abstract void deleteCallRecords(List<String> callIds, IRCCallResultCallback callback);

    public abstract void enableSpeaker(boolean enable);

    public abstract void getCallAttributes(List<String> keys, IRCCallResultDataCallback<Map<String, String>> callback);

    /**
     * The result is one RCCallRecord page, which carries its own isHasMore flag and sync time next
     * to the records.
     */
    public abstract void getCallRecords(long syncTime, int count, int order, IRCCallResultDataCallback<RCCallRecord> callback);

    /**
     * There are three ways to ask for one call's time. getCallTimeData answers an RCCallTimeInfo
     * with seconds and an ask-again flag, getCallTimeData2 answers an RCCallTimeStampInfo, and
     * getCallTimeInfo answers a bare Long.
     */
    public abstract void getCallTimeData(String callId, IRCCallResultDataCallback<RCCallTimeInfo> callback);

    public abstract void getCallTimeData2(String callId, IRCCallResultDataCallback<RCCallTimeStampInfo> callback);

    public abstract void getCallTimeInfo(String callId, IRCCallResultDataCallback<Long> callback);

    public abstract Context getContext();

    public abstract RCRTCRongCallSession getCurrentCallSession();

    public abstract long[] getCurrentStandardTimeMillis();

    public abstract void getCurrentUserHasCallStatus(IRCCallResultDataCallback<RCHasCallStatus> callback);

    public abstract void getCurrentUserHasNotEndedCallRecords(IRCCallResultDataCallback<List<RCNotEndedCallRecord>> callback);

    public abstract List<RCRTCOutputStream> getPublishedStreams();

    public abstract RCRTCScreenShareOutputStream getScreenShareVideoStream();

    /**
     * hangUpCall has two overloads. This one takes only the callback; the other also names the
     * callId, an int reason and a CallExtension.
     */
    public abstract void hangUpCall(IRCHangupCallback callback);

    public abstract void hangupForBusyRing(String callId, IRCCallResultCallback callback);

    /**
     * inviteCall has two overloads. This one takes a CallExtension and answers the invited users
     * as RCCallUser objects. The other has no extension and uses an
     * IRCInviteCallResultDataCallback.
     */
    public abstract void inviteCall(List<RCUserData> users, CallExtension callExtension, IRCCallResultDataCallback<List<RCCallUser>> callback);

    public abstract boolean isSpeakerphoneEnabled();

    public abstract void joinCall(String callId, RCCallConfig callConfig, IRCCallResultCallback callback);

    public abstract void muteAllRemoteAudio(boolean isMute, IRCCallResultCallback cameraCallback);

    public abstract void onPermissionDenied();

    /**
     * Publishing and subscribing each come in single-stream and list forms.
     * subscribeAndUnsubscribeStreams takes both lists in one call.
     */
    public abstract void publishStream(RCRTCOutputStream stream, IRCCallResultCallback callBack);

    public abstract void publishStreams(List<? extends RCRTCOutputStream> streams, IRCCallResultCallback callBack);

    public abstract void queryJoinedRoom(IRCRTCResultDataCallback<RCRTCJoinedRoomInfo[]> callback);

    public abstract void querySingleCallPreParams(RCUserData remoteUser, IRCCallResultDataCallback<RCSingleCallPreParams> callback);

    public abstract void queryUserSupport(String toUserId, IRCCallResultDataCallback<Boolean> callback);

    public abstract void receiveCallMissedPush(String s);

    public abstract void receiveCallPush(String s);

    /**
     * The status report listener is registered with an argument but unregistered without one, so
     * unregistering names no particular listener.
     */
    public abstract void registerStatusReportListener(IRCRTCStatusReportListener listener);

    public abstract void reportLastReadCall(String callId, IRCCallResultCallback callback);

    /**
     * requestChangeMediaType answers a String through its callback. responseChangeMediaType, with
     * agree true or false, and cancelChangeMediaType each take a transactionId String.
     */
    public abstract void requestChangeMediaType(List<String> toUserIds, RCRTCMediaType mediaType, IRCCallResultDataCallback<String> callback);

    public abstract void responseChangeMediaType(String transactionId, boolean agree, IRCCallResultCallback callback);

    public abstract void sendCustomMessage(int event, Object... args);

    public abstract void sendTestMessage();

    public abstract void setCallAttribute(String key, String value, MessageContent messagecontent, IRCCallResultCallback callback);

    /**
     * Each set...Listener method takes one listener of its kind. Unlike the status report
     * listener, none of them has a matching removal method.
     */
    public abstract void setCallDurationListener(RCCallDurationListener listener);

    public abstract void setCallRecordEventListener(IRCCallRecordEventListener listener);

    public abstract void setReceivedCallListener(IRCReceivedCallListener listener);

    public abstract void setVoIPCallListener(IRCCallListener listener);

    public abstract void startCamera(int type, boolean isPublish, IRCCallResultDataCallback<Boolean> cameraCallback);

    /**
     * startMultiCall has two overloads. This one takes an RCTargetInfo; the one further down takes
     * an RCStartCallConfig plus a CallExtension. Both take the invite list and an RCCallConfig.
     */
    public abstract void startMultiCall(RCTargetInfo targetInfo, List<RCUserData> inviteList, RCCallConfig callConfig, IRCStartCallResultDataCallback callback);

    /**
     * startSingleCall has two overloads. This one takes an RCTargetInfo and a CallExtension; the
     * one further down takes an RCStartCallConfig and no extension. Both carry an RCSecretChat.
     */
    public abstract void startSingleCall(RCTargetInfo targetInfo, RCUserData remoteUserData, RCCallConfig callConfig, RCSecretChat secretChat, CallExtension callExtension, IRCStartCallResultDataCallback callback);

    public abstract void stopCamera(IRCCallResultCallback cameraCallback);

    public abstract void subscribeAndUnsubscribeStreams(List<? extends RCRTCInputStream> subscribeStreams, List<? extends RCRTCInputStream> unsubscribeStreams, IRCCallResultCallback callBack);

    public abstract void subscribeStream(RCRTCInputStream stream, IRCCallResultCallback callBack);

    public abstract void subscribeStreams(List<? extends RCRTCInputStream> streams, IRCCallResultCallback callBack);

    public abstract void unpublishStream(RCRTCOutputStream stream, IRCCallResultCallback callBack);

    /**
     * Unlike the other list methods, this one takes List<RCRTCOutputStream> with no wildcard. A
     * List of a stream subtype must be copied into such a list before it can be passed.
     */
    public abstract void unpublishStreams(List<RCRTCOutputStream> streams, IRCCallResultCallback callBack);

    public abstract void unregisterStatusReportListener();

    public abstract void unsubscribeStream(RCRTCInputStream stream, IRCCallResultCallback callBack);

    public abstract void unsubscribeStreams(List<? extends RCRTCInputStream> streams, IRCCallResultCallback callBack);

    public abstract void startMultiCall(RCStartCallConfig startCallConfig, List<RCUserData> inviteList, RCCallConfig callConfig, CallExtension callExtension, IRCStartCallResultDataCallback callback);

    /**
     * Looks up a session by callId and answers through its callback, whereas getCurrentCallSession
     * answers at once and takes no id.
     */
    public abstract void getCallSession(String callId, IRCCallResultDataCallback<RCRTCRongCallSession> callback);

    public abstract void startSingleCall(RCStartCallConfig startCallConfig, RCUserData remoteUserData, RCCallConfig callConfig, RCSecretChat secretChat, IRCStartCallResultDataCallback callback);

    public abstract void hangUpCall(String callId, int reason, CallExtension callExtension, IRCHangupCallback callback);

    public abstract void inviteCall(List<RCUserData> users, IRCInviteCallResultDataCallback callback);

    /**
     * An overload of createLocalAudioVideoStream that takes no RCRTCConfig argument.
     */
    public abstract RCCallAudioVideoStream createLocalAudioVideoStream();
}
