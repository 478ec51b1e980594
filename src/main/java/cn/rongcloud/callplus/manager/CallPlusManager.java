/*
 * Bridges the CallPlus API to the RCRTCCallClient singleton. Each public operation converts
 * CallPlus types into engine types and wraps the engine's async callback. The wrapper maps the
 * engine error code to RCCallPlusCode by numeric value, reports through the shared result
 * listener, and then, for accept, hangup and startCamera, calls the caller's own callback. Three
 * listener fields, registered in init and removed in unInit, turn engine events into
 * IRCCallPlusEventListener calls. The manager also keeps remote video views by user id, a
 * microphone flag and which camera side is active.
 */
package cn.rongcloud.callplus.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallConfig;
import cn.rongcloud.calllib.api.RCCallPlusOrder;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallRecord;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCNotEndedCallRecord;
import cn.rongcloud.calllib.api.RCRTCCallClient;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.RCTargetInfo;
import cn.rongcloud.calllib.api.RCTargetType;
import cn.rongcloud.calllib.api.RCUserData;
import cn.rongcloud.calllib.api.callback.IRCCallListener;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCHangupCallback;
import cn.rongcloud.calllib.api.callback.IRCReceivedCallListener;
import cn.rongcloud.calllib.api.callback.IRCStartCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCCallTimeStampListener;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallTimeStampManager;
import cn.rongcloud.calllib.utils.SharedPreferencesUtils;
import cn.rongcloud.callplus.api.RCCallPlusAudioConfig;
import cn.rongcloud.callplus.api.RCCallPlusCallRecord;
import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.api.RCCallPlusConfig;
import cn.rongcloud.callplus.api.RCCallPlusEncryption;
import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusOption;
import cn.rongcloud.callplus.api.RCCallPlusPushConfig;
import cn.rongcloud.callplus.api.RCCallPlusReason;
import cn.rongcloud.callplus.api.RCCallPlusRecordInfo;
import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;
import cn.rongcloud.callplus.api.RCCallPlusResultCode;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusType;
import cn.rongcloud.callplus.api.RCCallPlusUser;
import cn.rongcloud.callplus.api.RCCallPlusUserSessionStatus;
import cn.rongcloud.callplus.api.RCCallPlusVideoConfig;
import cn.rongcloud.callplus.api.callback.IRCCallPlusAudioFrameListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusStatusReportListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusVideoFrameListener;
import cn.rongcloud.callplus.impl.CallPlusCallConfigImpl;
import cn.rongcloud.callplus.impl.CallPlusCallRecordImpl;
import cn.rongcloud.callplus.impl.CallPlusCallSessionImpl;
import cn.rongcloud.callplus.impl.CallPlusOptionImpl;
import cn.rongcloud.callplus.impl.CallPlusResultListenerImpl;
import cn.rongcloud.callplus.impl.CallPlusStartListener;
import cn.rongcloud.callplus.impl.CallPlusUserImpl;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.core.CameraVideoCapturer;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The CallPlus core behind CallPlusClientImpl: turns its calls into call-engine requests, hands the
 * results to the result listener and the engine's events to the event listener.
 */
public class CallPlusManager {
    /**
     * Camera id used for the front camera here. The no-argument switchCamera toggles between this
     * id and 0.
     */
    private static final int FRONT_CAMERA = 1;
    /**
     * Final and captured by every wrapped callback. setCallPlusResultListener changes its target
     * instead of replacing this object.
     */
    private final CallPlusResultListenerImpl mResultListener = new CallPlusResultListenerImpl();
    /**
     * Read each time an event arrives rather than captured, so setting or clearing it affects
     * later events. While it is null, events are dropped.
     */
    private IRCCallPlusEventListener mEventListener;
    private IRCCallPlusStatusReportListener mStatusReportListener;
    private IRCCallPlusVideoFrameListener mVideoFrameListener;
    private IRCCallPlusAudioFrameListener mAudioFrameListener;
    private RCCallPlusLocalVideoView mLocalVideoView;
    /**
     * Remote views keyed by user id, so a second view for the same user replaces the first. The
     * map lets clearRemoteVideoView detach all of them and lets getRemoteUserVideoView answer even
     * with no session.
     */
    private final Map<String, RCCallPlusRemoteVideoView> mRemoteVideoViews = new HashMap<>();
    private boolean mMicrophoneEnabled = true;
    /**
     * Updated from camera start and switch results. It decides which id the no-argument
     * switchCamera requests, and starts true.
     */
    private boolean mFrontCamera = true;

    /**
     * Looked up on every use instead of stored, so each request goes to the instance getInstance
     * returns at that moment.
     */
    private RCRTCCallClient client() {
        return RCRTCCallClient.getInstance();
    }

    /**
     * Returns IM_NOT_CONNECTED unless the IM connection is exactly CONNECTED. Returns UNKNOWN,
     * after logging, when the IM application context is null. Otherwise it initialises the call
     * library and retry client, creates the local streams and registers the three engine
     * listeners, then returns SUCCESS.
     */
    public RCCallPlusResultCode init(RCCallPlusConfig config) {
        if (IMManager.getInstance().getCurrentIMConnectionStatus() != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return RCCallPlusResultCode.IM_NOT_CONNECTED;
        }
        Context context = RongIM.application;
        if (context == null) {
            CallReportUtil.libError("(CallPlus)init", "desc", "IM is not initialised with the application");
            return RCCallPlusResultCode.UNKNOWN;
        }
        RCCallClientImpl.getInstance().initCall(context);
        RetryClient.getInstance().init();
        // A null config sends null to the engine. Any other config is cast to
        // CallPlusCallConfigImpl, so it must be one.
        client().createLocalAudioVideoStream(config == null ? null : ((CallPlusCallConfigImpl) config).getRTCConfigBuilder());
        client().setVoIPCallListener(mCallListener);
        client().setReceivedCallListener(mReceivedCallListener);
        CallTimeStampManager.getInstance().setCallDurationListener(mTimeStampListener);
        return RCCallPlusResultCode.SUCCESS;
    }

    /**
     * Detaches the engine listeners so no more events are forwarded, cancels pending retry work
     * and forgets all views. Views bound to an engine session are not unbound here. The result and
     * event listeners stay set, so a later init reuses them.
     */
    public void unInit() {
        client().setVoIPCallListener(null);
        client().setReceivedCallListener(null);
        CallTimeStampManager.getInstance().setCallDurationListener(null);
        RetryClient.getInstance().cancelAllWork();
        mRemoteVideoViews.clear();
        mLocalVideoView = null;
    }

    public void setCallPlusResultListener(IRCCallPlusResultListener listener) {
        mResultListener.setResultListener(listener);
    }

    public void setCallPlusEventListener(IRCCallPlusEventListener listener) {
        mEventListener = listener;
    }

    public void setCallPlusStatusReportListener(IRCCallPlusStatusReportListener listener) {
        mStatusReportListener = listener;
    }

    public void setVideoFrameListener(IRCCallPlusVideoFrameListener listener) {
        mVideoFrameListener = listener;
    }

    public void setAudioFrameListener(IRCCallPlusAudioFrameListener listener) {
        mAudioFrameListener = listener;
    }

    /**
     * Stores the view and binds it to the engine's default video stream at once, whether or not a
     * call is active.
     */
    public void setVideoView(RCCallPlusLocalVideoView localView) {
        mLocalVideoView = localView;
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(localView);
    }

    /**
     * Each view is stored by user id and, when a session exists, bound to that user at once. With
     * no session the view is only stored. For example, views for A and B with no call leave two
     * map entries and no engine binding.
     */
    public void setVideoView(List<RCCallPlusRemoteVideoView> remoteViews) {
        RCRTCRongCallSession session = client().getCurrentCallSession();
        for (RCCallPlusRemoteVideoView view : remoteViews) {
            mRemoteVideoViews.put(view.getUserId(), view);
            if (session != null) session.setVideoView(view.getUserId(), view);
        }
    }

    /**
     * Removes the map entry and, when a session exists, binds null for that user. Ids with no
     * stored view still get the null binding.
     */
    public void removeVideoView(List<String> userIds) {
        RCRTCRongCallSession session = client().getCurrentCallSession();
        for (String userId : userIds) {
            mRemoteVideoViews.remove(userId);
            if (session != null) session.setVideoView(userId, null);
        }
    }

    /**
     * Copies the key set first because removeVideoView removes from this same map. Iterating the
     * live key set while removing would throw ConcurrentModificationException.
     */
    public void clearRemoteVideoView() {
        removeVideoView(new ArrayList<>(mRemoteVideoViews.keySet()));
    }

    public RCCallPlusRemoteVideoView getRemoteUserVideoView(String userId) {
        return mRemoteVideoViews.get(userId);
    }

    /**
     * Builds a new CallPlusCallSessionImpl on each call, so repeated calls return different
     * wrappers over the same engine session. Returns null when no session exists.
     */
    public RCCallPlusSession getCurrentCallSession() {
        RCRTCRongCallSession session = client().getCurrentCallSession();
        return session == null ? null : new CallPlusCallSessionImpl(session);
    }

    /**
     * Returns only the first element of the engine's state-machine pair.
     */
    public Integer getCurrentCallStateMachine() {
        return RCCallClientImpl.getInstance().getCurrentCallStateMachine().first;
    }

    /**
     * The public overloads fill what they lack with a null push config, empty extra, null option
     * and null start listener.
     */
    public void startCall(List<String> userIds, RCCallPlusType callType, RCCallPlusMediaType mediaType) {
        startCall(userIds, callType, mediaType, null, "", null, null);
    }

    public void startCall(List<String> userIds, RCCallPlusType callType, RCCallPlusMediaType mediaType,
                          RCCallPlusPushConfig pushConfig, String extra) {
        startCall(userIds, callType, mediaType, pushConfig, extra, null, null);
    }

    public void startCall(List<String> userIds, RCCallPlusType callType, RCCallPlusMediaType mediaType, RCCallPlusOption option) {
        startCall(userIds, callType, mediaType, null, "", option, null);
    }

    public void startCall(List<String> userIds, RCCallPlusType callType, RCCallPlusMediaType mediaType, RCCallPlusOption option,
                          CallPlusStartListener startListener) {
        startCall(userIds, callType, mediaType, null, "", option, startListener);
    }

    /**
     * Builds the media config, the extension and the user list, then picks the engine path.
     * Exactly one user with PRIVATE goes through startSingleCall with the option's encryption.
     * Every other case goes through startMultiCall, including PRIVATE with zero or several users
     * and any GROUP call.
     */
    private void startCall(List<String> userIds, RCCallPlusType callType, RCCallPlusMediaType mediaType, RCCallPlusPushConfig pushConfig,
                           String extra, RCCallPlusOption option, final CallPlusStartListener startListener) {
        RCCallConfig callConfig = callConfig(mediaType);
        // Only the push content of pushConfig goes into the extension, together with extra and the
        // option.
        CallExtension extension = new CallExtension(pushConfig == null ? null : pushConfig.getPushContent(), extra, null, null, option);
        List<RCUserData> users = new ArrayList<>();
        // A null list gives an empty user list, which then takes the startMultiCall path.
        if (userIds != null) {
            for (String userId : userIds) users.add(new RCUserData(userId));
        }
        IRCStartCallResultDataCallback callback = new IRCStartCallResultDataCallback() {
            @Override
            public void onSuccess(RCRTCRongCallSession session) {
                // The start listener hears the new call id before the result listener does, and
                // this path reports no busy users.
                if (startListener != null) startListener.onStartCall(session.getCallId());
                mResultListener.onStartCall(RCCallPlusCode.SUCCESS, session.getCallId(), new ArrayList<RCCallPlusUser>());
            }

            @Override
            public void OnBusyLineUsers(String callId, List<RCCallUser> userList) {
                // Busy-line users are reported with SUCCESS under the engine's call id. The start
                // listener is not told on this path.
                mResultListener.onStartCall(RCCallPlusCode.SUCCESS, callId, plusUsers(userList));
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                // Failures report the mapped engine code with an empty call id and no users.
                mResultListener.onStartCall(RCCallPlusCode.valueOf(errorCode.getValue()), "", new ArrayList<RCCallPlusUser>());
            }
        };
        if (callType == RCCallPlusType.PRIVATE && users.size() == 1) {
            // A non-null option must be a CallPlusOptionImpl for this cast.
            RCCallPlusEncryption encryption = option == null ? null : ((CallPlusOptionImpl) option).getCallPlusEncryption();
            // With no option or no encryption, the secret chat is built with encryption off.
            RCSecretChat secretChat = encryption == null ? new RCSecretChat(false, "")
                    : new RCSecretChat(encryption.isEncrypted(), encryption.getEncryptedMessage());
            String peer = users.get(0).getUserId();
            client().startSingleCall(new RCTargetInfo(peer, RCTargetType.PERSONAL), users.get(0), callConfig, secretChat, extension, callback);
        } else {
            // Multi-user calls use the current user's own id as a GROUP target.
            RCTargetInfo targetInfo = new RCTargetInfo(IMManager.getInstance().getCurrentUserId(), RCTargetType.GROUP);
            client().startMultiCall(cn.rongcloud.calllib.api.RCStartCallConfig.Builder.create().setTargetInfo(targetInfo).build(),
                    users, callConfig, extension, callback);
        }
    }

    /**
     * VIDEO maps to RTC VIDEO. Every other value, null included, maps to AUDIO.
     */
    private RCCallConfig callConfig(RCCallPlusMediaType mediaType) {
        return RCCallConfig.Builder.create()
                .setMediaType(mediaType == RCCallPlusMediaType.VIDEO ? RCRTCMediaType.VIDEO : RCRTCMediaType.AUDIO)
                .build();
    }

    /**
     * A null input gives an empty list, so result listeners get a list, not null.
     */
    private static List<RCCallPlusUser> plusUsers(List<RCCallUser> users) {
        List<RCCallPlusUser> result = new ArrayList<>();
        if (users != null) {
            for (RCCallUser user : users) result.add(new CallPlusUserImpl(user));
        }
        return result;
    }

    public void accept(String callId) {
        accept(callId, null);
    }

    /**
     * Accepts with the media type of the current engine session, not a lookup by callId, or AUDIO
     * when there is no session. In both outcomes the result listener is told before the optional
     * callback.
     */
    public void accept(final String callId, final IRCCallResultCallback callback) {
        RCRTCRongCallSession session = client().getCurrentCallSession();
        RCCallConfig config = RCCallConfig.Builder.create()
                .setMediaType(session == null ? RCRTCMediaType.AUDIO : session.getMediaType()).build();
        client().acceptCall(callId, config, "", new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                mResultListener.onAccept(RCCallPlusCode.SUCCESS, callId);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onAccept(RCCallPlusCode.valueOf(errorCode.getValue()), callId);
                if (callback != null) callback.onFailed(errorCode);
            }
        });
    }

    /**
     * Shared wrapper for every hangup overload. It reports to the result listener first, then to
     * the optional callback, using the call id the engine returned.
     */
    private IRCHangupCallback hangupResult(final IRCHangupCallback callback) {
        return new IRCHangupCallback() {
            @Override
            public void onSuccess(String callId) {
                mResultListener.onHangup(RCCallPlusCode.SUCCESS, callId);
                if (callback != null) callback.onSuccess(callId);
            }

            @Override
            public void onFailed(String callId, CallErrorCode errorCode) {
                mResultListener.onHangup(RCCallPlusCode.valueOf(errorCode.getValue()), callId);
                if (callback != null) callback.onFailed(callId, errorCode);
            }
        };
    }

    /**
     * With no call id, this uses the engine's hangUpCall that takes only a callback. The id
     * overloads below use the variant that also takes a reason and an extension.
     */
    public void hangup() {
        client().hangUpCall(hangupResult(null));
    }

    public void hangup(IRCHangupCallback callback) {
        client().hangUpCall(hangupResult(callback));
    }

    /**
     * The reason defaults to RCCallReason.NONE's numeric value, and push config and callback to
     * null.
     */
    public void hangup(String callId) {
        hangup(callId, RCCallReason.NONE.getValue(), null, null);
    }

    public void hangup(String callId, IRCHangupCallback callback) {
        hangup(callId, RCCallReason.NONE.getValue(), null, callback);
    }

    public void hangup(String callId, RCCallPlusPushConfig pushConfig) {
        hangup(callId, RCCallReason.NONE.getValue(), pushConfig, null);
    }

    public void hangup(String callId, int reason, RCCallPlusPushConfig pushConfig) {
        hangup(callId, reason, pushConfig, null);
    }

    /**
     * Only pushConfig's content goes into the extension. A null pushConfig passes null content.
     */
    private void hangup(String callId, int reason, RCCallPlusPushConfig pushConfig, IRCHangupCallback callback) {
        CallExtension extension = new CallExtension(pushConfig == null ? null : pushConfig.getPushContent(), null);
        client().hangUpCall(callId, reason, extension, hangupResult(callback));
    }

    public void invite(List<String> userIds) {
        invite(userIds, null, null);
    }

    /**
     * userIds is iterated directly, so it must not be null. The reported call id is read when the
     * result arrives, so it is empty if no session exists by then.
     */
    public void invite(final List<String> userIds, RCCallPlusPushConfig pushConfig, String extra) {
        List<RCUserData> users = new ArrayList<>();
        for (String userId : userIds) users.add(new RCUserData(userId));
        CallExtension extension = new CallExtension(pushConfig == null ? null : pushConfig.getPushContent(), extra);
        client().inviteCall(users, extension, new IRCCallResultDataCallback<List<RCCallUser>>() {
            @Override
            public void onSuccess(List<RCCallUser> busyLineUsers) {
                // Reports the invited ids as given together with the engine's busy users converted
                // by plusUsers.
                mResultListener.onInvite(RCCallPlusCode.SUCCESS, currentCallId(), userIds, plusUsers(busyLineUsers));
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onInvite(RCCallPlusCode.valueOf(errorCode.getValue()), currentCallId(), userIds, new ArrayList<RCCallPlusUser>());
            }
        });
    }

    /**
     * Empty string when there is no current session.
     */
    private String currentCallId() {
        RCRTCRongCallSession session = client().getCurrentCallSession();
        return session == null ? "" : session.getCallId();
    }

    /**
     * Sends the request with an empty target-user list. On success the engine's transaction id is
     * forwarded, which is the id cancelChangeMediaType takes. On failure an empty transaction id
     * is reported with the requested media type.
     */
    public void requestChangeMediaType(final RCCallPlusMediaType mediaType) {
        final RCRTCMediaType type = mediaType == RCCallPlusMediaType.VIDEO ? RCRTCMediaType.VIDEO : RCRTCMediaType.AUDIO;
        client().requestChangeMediaType(new ArrayList<String>(), type, new IRCCallResultDataCallback<String>() {
            @Override
            public void onSuccess(String transactionId) {
                mResultListener.onRequestChangeMediaType(RCCallPlusCode.SUCCESS, currentCallId(), transactionId, mediaType);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onRequestChangeMediaType(RCCallPlusCode.valueOf(errorCode.getValue()), currentCallId(), "", mediaType);
            }
        });
    }

    /**
     * Both outcomes echo back the transactionId that was passed in.
     */
    public void cancelChangeMediaType(final String transactionId) {
        client().cancelChangeMediaType(transactionId, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                mResultListener.onCancelChangeMediaType(RCCallPlusCode.SUCCESS, currentCallId(), transactionId);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onCancelChangeMediaType(RCCallPlusCode.valueOf(errorCode.getValue()), currentCallId(), transactionId);
            }
        });
    }

    /**
     * Both outcomes report the agree flag as given.
     */
    public void replyChangeMediaType(final String transactionId, final boolean agree) {
        client().responseChangeMediaType(transactionId, agree, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                mResultListener.onReplyChangeMediaType(RCCallPlusCode.SUCCESS, currentCallId(), transactionId, agree);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onReplyChangeMediaType(RCCallPlusCode.valueOf(errorCode.getValue()), currentCallId(), transactionId, agree);
            }
        });
    }

    public void getCallRecordsFromServer(long timestamp, int count) {
        getCallRecordsFromServer(timestamp, count, null);
    }

    /**
     * A null order sends 0 to the engine and reports through the two-argument listener method. A
     * non-null order sends its value and reports through the three-argument method with that
     * order. On success each engine record is wrapped in CallPlusCallRecordImpl and paired with
     * the returned sync time. Failures report a null info.
     */
    public void getCallRecordsFromServer(long timestamp, int count, final RCCallPlusOrder order) {
        client().getCallRecords(timestamp, count, order == null ? 0 : order.getValue(), new IRCCallResultDataCallback<RCCallRecord>() {
            @Override
            public void onSuccess(RCCallRecord record) {
                List<RCCallPlusCallRecord> records = new ArrayList<>();
                for (RCRecord item : record.getRecordArrayList()) records.add(new CallPlusCallRecordImpl(item));
                RCCallPlusRecordInfo info = new RCCallPlusRecordInfo(records, record.getSyncTime());
                if (order == null) mResultListener.onGetCallRecordsFromServer(RCCallPlusCode.SUCCESS, info);
                else mResultListener.onGetCallRecordsFromServer(RCCallPlusCode.SUCCESS, info, order);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                if (order == null) mResultListener.onGetCallRecordsFromServer(RCCallPlusCode.valueOf(errorCode.getValue()), null);
                else mResultListener.onGetCallRecordsFromServer(RCCallPlusCode.valueOf(errorCode.getValue()), null, order);
            }
        });
    }

    /**
     * Wraps each not-ended record the engine returns for the current user. A failure reports an
     * empty list instead of null.
     */
    public void getAvailableCallRecordsFromServer() {
        client().getCurrentUserHasNotEndedCallRecords(new IRCCallResultDataCallback<List<RCNotEndedCallRecord>>() {
            @Override
            public void onSuccess(List<RCNotEndedCallRecord> data) {
                List<RCCallPlusCallRecord> records = new ArrayList<>();
                for (RCNotEndedCallRecord item : data) records.add(new CallPlusCallRecordImpl(item));
                mResultListener.onGetAvailableCallRecordsFromServer(RCCallPlusCode.SUCCESS, records);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onGetAvailableCallRecordsFromServer(RCCallPlusCode.valueOf(errorCode.getValue()), new ArrayList<RCCallPlusCallRecord>());
            }
        });
    }

    /**
     * Both outcomes report the same callIds list that was passed in.
     */
    public void deleteCallRecordsFromServer(final List<String> callIds) {
        client().deleteCallRecords(callIds, new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                mResultListener.onDeleteCallRecordsFromServer(RCCallPlusCode.SUCCESS, callIds);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onDeleteCallRecordsFromServer(RCCallPlusCode.valueOf(errorCode.getValue()), callIds);
            }
        });
    }

    public void deleteAllCallRecordsFromServer() {
        client().cleanCurrentUserCallRecords(new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                mResultListener.onDeleteAllCallRecordsFromServer(RCCallPlusCode.SUCCESS);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onDeleteAllCallRecordsFromServer(RCCallPlusCode.valueOf(errorCode.getValue()));
            }
        });
    }

    public void enableSpeaker(boolean enable) {
        client().enableSpeaker(enable);
    }

    public Boolean isSpeakerphoneEnabled() {
        return client().isSpeakerphoneEnabled();
    }

    /** No microphone is captured here; the switch is kept for isMicrophoneEnabled. */
    public RCCallPlusResultCode enableMicrophone(boolean enable) {
        mMicrophoneEnabled = enable;
        return RCCallPlusResultCode.SUCCESS;
    }

    public Boolean isMicrophoneEnabled() {
        return mMicrophoneEnabled;
    }

    public void onPermissionDenied() {
        client().onPermissionDenied();
    }

    /**
     * Passes no callback to the engine, so nothing is reported for this request.
     */
    public void muteAllRemoteAudio(boolean mute) {
        client().muteAllRemoteAudio(mute, null);
    }

    public void setHttpPreConnectEnabled(boolean enable) {
        CallReportUtil.libStatus("setHttpPreConnectEnabled", "enable", enable);
    }

    /**
     * Defaults to FRONT_CAMERA with mirroring on.
     */
    public void startCamera() {
        startCamera(FRONT_CAMERA, true, null);
    }

    public void startCamera(IRCCallResultDataCallback<Boolean> callback) {
        startCamera(FRONT_CAMERA, true, callback);
    }

    public void startCamera(int cameraId, boolean mirror) {
        startCamera(cameraId, mirror, null);
    }

    /**
     * The engine's Boolean result is stored in mFrontCamera, which the no-argument switchCamera
     * relies on. The result listener then hears the requested id and mirror flag, before the
     * optional callback.
     */
    public void startCamera(final int cameraId, final boolean mirror, final IRCCallResultDataCallback<Boolean> callback) {
        client().startCamera(cameraId, mirror, new IRCCallResultDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean front) {
                mFrontCamera = front;
                mResultListener.onStartCamera(RCCallPlusCode.SUCCESS, cameraId, mirror);
                if (callback != null) callback.onSuccess(front);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onStartCamera(RCCallPlusCode.valueOf(errorCode.getValue()), cameraId, mirror);
                if (callback != null) callback.onFailed(errorCode);
            }
        });
    }

    public void stopCamera() {
        client().stopCamera(new IRCCallResultCallback() {
            @Override
            public void onSuccess() {
                mResultListener.onStopCamera(RCCallPlusCode.SUCCESS);
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                mResultListener.onStopCamera(RCCallPlusCode.valueOf(errorCode.getValue()));
            }
        });
    }

    /**
     * Toggles by the last known side: when mFrontCamera is true it requests id 0, otherwise
     * FRONT_CAMERA, always mirrored. For example, after a front start the first call requests 0.
     * Once onCameraSwitchDone(false) arrives, the next call requests 1.
     */
    public void switchCamera() {
        switchCamera(mFrontCamera ? 0 : FRONT_CAMERA, true, null);
    }

    public void switchCamera(int cameraId, boolean mirror) {
        switchCamera(cameraId, mirror, null);
    }

    /**
     * Switches on the engine's default video stream directly rather than through the call client.
     * Success records the new side. An error leaves mFrontCamera as it was and reports UNKNOWN
     * with that side.
     */
    public void switchCamera(final int cameraId, final boolean mirror, final CameraVideoCapturer.CameraSwitchHandler handler) {
        RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(cameraId, mirror, new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean isFrontCamera) {
                mFrontCamera = isFrontCamera;
                mResultListener.onSwitchCamera(RCCallPlusCode.SUCCESS, cameraId, mirror, isFrontCamera);
                if (handler != null) handler.onCameraSwitchDone(isFrontCamera);
            }

            @Override
            public void onCameraSwitchError(String errorDescription) {
                mResultListener.onSwitchCamera(RCCallPlusCode.UNKNOWN, cameraId, mirror, mFrontCamera);
                if (handler != null) handler.onCameraSwitchError(errorDescription);
            }
        });
    }

    /**
     * Maps each CallPlus value to the RTC enum by ordinal, capped at the RTC enum's last index.
     * For example, ordinal 4 against an RTC enum of 3 constants picks index 2. A null config
     * returns UNKNOWN without touching the stream.
     */
    public RCCallPlusResultCode setAudioConfig(RCCallPlusAudioConfig config) {
        if (config == null) return RCCallPlusResultCode.UNKNOWN;
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(
                RCRTCParamsType.AudioQuality.values()[Math.min(config.getAudioQuality().ordinal(), RCRTCParamsType.AudioQuality.values().length - 1)],
                RCRTCParamsType.AudioScenario.values()[Math.min(config.getAudioScenario().ordinal(), RCRTCParamsType.AudioScenario.values().length - 1)]);
        return RCCallPlusResultCode.SUCCESS;
    }

    public RCCallPlusResultCode setAudioConfig(RCRTCAudioStreamConfig.Builder builder) {
        return builder == null ? RCCallPlusResultCode.UNKNOWN : RCCallPlusResultCode.SUCCESS;
    }

    /**
     * Copies both rates, then the resolution and fps only when non-null, and applies the result
     * through the builder overload. Fps is passed as its integer, so Fps_15 becomes 15.
     */
    public RCCallPlusResultCode setVideoConfig(RCCallPlusVideoConfig config) {
        if (config == null) return RCCallPlusResultCode.UNKNOWN;
        RCRTCVideoStreamConfig.Builder builder = RCRTCVideoStreamConfig.Builder.create()
                .setMinRate(config.getMinRate())
                .setMaxRate(config.getMaxRate());
        if (config.getVideoResolution() != null) builder.setVideoResolution(config.getVideoResolution().toRTCVideoResolution());
        if (config.getVideoFps() != null) builder.setVideoFps(config.getVideoFps().getFps());
        return setVideoConfig(builder);
    }

    /**
     * Builds the config and applies it to the default video stream immediately. A null builder
     * returns UNKNOWN.
     */
    public RCCallPlusResultCode setVideoConfig(RCRTCVideoStreamConfig.Builder builder) {
        if (builder == null) return RCCallPlusResultCode.UNKNOWN;
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(builder.build());
        return RCCallPlusResultCode.SUCCESS;
    }

    /**
     * Returns -1 when the stored lookup gives null.
     */
    public Long getRoundTripTime() {
        Long value = SharedPreferencesUtils.getInstance().getLong("roundTripTimeKey");
        return value == null ? -1L : value;
    }

    /**
     * Returns 0 when the stored lookup gives null.
     */
    public Long getGlobalTimeDifference() {
        Long value = SharedPreferencesUtils.getInstance().getLong("globalTimeDifferenceKey");
        return value == null ? 0L : value;
    }

    /**
     * Registered in init. It wraps the engine session or record in CallPlus types before
     * forwarding.
     */
    private final IRCReceivedCallListener mReceivedCallListener = new IRCReceivedCallListener() {
        @Override
        public void onReceivedCall(RCRTCRongCallSession callSession, String extra) {
            if (mEventListener != null) mEventListener.onReceivedCall(new CallPlusCallSessionImpl(callSession), extra);
        }

        @Override
        public void onReceivedCallRecords(RCRecord record) {
            if (mEventListener != null) mEventListener.onReceivedCallRecord(new CallPlusCallRecordImpl(record));
        }
    };

    /**
     * Registered with CallTimeStampManager in init and removed in unInit. It forwards the server
     * start and first-frame times unchanged.
     */
    private final IRCCallTimeStampListener mTimeStampListener = new IRCCallTimeStampListener() {
        @Override
        public void onCallStartTimeFromServer(long callStartTime) {
            if (mEventListener != null) mEventListener.onCallStartTimeFromServer(callStartTime);
        }

        @Override
        public void onCallFirstFrameTimeFromServer(long callFirstFrameTime) {
            if (mEventListener != null) mEventListener.onCallFirstFrameTimeFromServer(callFirstFrameTime);
        }
    };

    /**
     * Set as the engine's VoIP call listener in init. The call id that arrives with a summary
     * message is not forwarded.
     */
    private final IRCCallListener mCallListener = new IRCCallListener() {
        @Override
        public void onReceivedCallPlusSummaryMessage(Message message, String callId) {
            if (mEventListener != null) mEventListener.onReceivedCallPlusSummaryMessage(message);
        }

        @Override
        public void onCallConnected(RCRTCRongCallSession callSession) {
            if (mEventListener != null) mEventListener.onCallConnected(new CallPlusCallSessionImpl(callSession));
        }

        // Collects the invited users' ids into a new list in the engine's order before forwarding.
        @Override
        public void onUserInvited(String callId, String inviterId, List<RCCallUser> users) {
            ArrayList<String> userIds = new ArrayList<>();
            for (RCCallUser user : users) userIds.add(user.getUserId());
            if (mEventListener != null) mEventListener.onRemoteUserInvited(callId, userIds, inviterId);
        }

        // The status is matched by numeric value, with NONE as fallback. The reason goes through
        // RCCallPlusReason.valueOf with the engine reason's numeric value. The extra string is not
        // forwarded.
        @Override
        public void onRemoteUserStatusChange(String userId, String callId, RCCallUserSessionStatus status, RCCallReason reason, String extra) {
            if (mEventListener != null) {
                mEventListener.onRemoteUserStateChanged(callId, userId,
                        RCCallPlusUserSessionStatus.getCallUserSessionStatus(status.getValue()), RCCallPlusReason.valueOf(reason.getValue()));
            }
        }

        @Override
        public void onRemoteUserPublishResource(String userId, List<RCRTCInputStream> streams) {
        }

        @Override
        public void onRemoteUserUnpublishResource(String userId, List<RCRTCInputStream> streams) {
        }

        // The call id comes from the current session at delivery time, or is empty with no
        // session.
        @Override
        public void onRemoteUserMuteAudio(String userId, RCRTCInputStream input, boolean isMute) {
            if (mEventListener != null) mEventListener.onRemoteMicrophoneStateChanged(currentCallId(), userId, isMute);
        }

        @Override
        public void onRemoteUserMuteVideo(String userId, RCRTCInputStream input, boolean isMute) {
            if (mEventListener != null) mEventListener.onRemoteCameraStateChanged(currentCallId(), userId, isMute);
        }

        // The engine session is wrapped and the reason mapped by numeric value before reporting
        // the end.
        @Override
        public void onCallDisconnected(RCRTCRongCallSession callSession, RCCallReason reason) {
            if (mEventListener != null) {
                mEventListener.onCallEnded(new CallPlusCallSessionImpl(callSession), RCCallPlusReason.valueOf(reason.getValue()));
            }
        }

        @Override
        public void onReceivedCallDuration(String callId, long duration) {
        }
    };
}
