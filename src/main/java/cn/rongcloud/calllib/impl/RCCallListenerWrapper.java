/*
 * Sits between the call engine and the app's IRCCallListener. Most overrides log their arguments
 * through CallReportUtil and run the super hook on the calling thread. Each override then posts a
 * Runnable that passes the same arguments to the registered listener on the callback Handler.
 * postCallback drops an event when the handler or listener is missing, and each Runnable checks
 * the listener again when it runs. onCallDisconnected also builds a local summary message for
 * non-group calls and reports it through onReceivedCallPlusSummaryMessage. A call id kept in
 * shared preferences stops a repeat report for the latest call.
 */
package cn.rongcloud.calllib.impl;

import android.os.Handler;
import android.text.TextUtils;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.callback.IRCCallListener;
import cn.rongcloud.calllib.im.CallPlusMissCallMessageUser;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.SharedPreferencesUtils;
import cn.rongcloud.callplus.api.RCCallPlusSummaryMessageContent;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCAudioEventCode;
import cn.rongcloud.rtc.base.RCRTCConnectionState;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCVideoEventCode;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 呼叫相关的事件监听器
 */
public class RCCallListenerWrapper extends IRCCallListener {

    /**
     * 注册相关的事件监听者
     */
    private IRCCallListener mCallListener;
    /**
     * Final and set only by the constructor. Every listener call is posted here, so the app
     * listener runs on this handler's thread rather than the engine's. If it is null, every event
     * is dropped in postCallback.
     */
    private final Handler mCallBackHandler;

    /**
     * 构造函数
     *
     * @param handler 回调 handler
     */
    public RCCallListenerWrapper(Handler handler) {
        this.mCallBackHandler = handler;
    }

    /**
     * Only called from inside posted Runnables. It reports the case where a listener existed when
     * the event was posted but was cleared before the Runnable ran; funcName names the event in
     * the report.
     */
    private void callListenerError(String funcName) {
        CallReportUtil.libError(funcName, "desc", "mCallListener is empty");
    }


    /**
     * 构建非群组通话结束后的在线汇总消息
     */
    private Message createOnlineSummaryMessage(RCRTCRongCallSession callSession, int endReason) {
        // Group calls return null. The caller reads null as nothing to report, so the stored call
        // id stays unchanged.
        if (callSession.getCallType() == RCCallType.GROUP) {
            //群组通话不生成汇总消息
            return null;
        }
        // Stays null if a step before Message.obtain throws. The caller then skips the
        // notification and does not store the call id.
        Message messageObj = null;
        String callId = callSession.getCallId();
        String callingUserId = callSession.getCallingUserId();
        // After the loop, cid holds the id of the last user in getCallUsers(), and it serves as
        // both the conversation target and a content field. For example, users [A, B] give cid B.
        // An empty user list leaves cid as the empty string.
        String cid = "";
        try {
            // Each user is stored as their id paired with the integer value of their session
            // status, in the session's list order.
            List<CallPlusMissCallMessageUser> users = new ArrayList<>(callSession.getCallUsers().size());
            for (RCCallUser user : callSession.getCallUsers()) {
                cid = user.getUserId();
                users.add(new CallPlusMissCallMessageUser(user.getUserId(), user.getUserSessionStatus().getValue()));
            }
            // Media type travels as its integer value, not as the enum.
            int mediaType = callSession.getMediaType().getValue();
            long startTime = callSession.getCallStartTime();
            long connectTime = callSession.getCallFirstFrameTime();
            // An end time is stamped only when the start time or first-frame time is above zero.
            // For example, startTime 0 and connectTime 0 keep endTime at 0, and that 0 is also
            // used later as the received time.
            long endTime = 0;
            if (startTime > 0 || connectTime > 0) {
                endTime = System.currentTimeMillis();
            }
            // The secret-chat flag is encoded as 1 or 0. Without a secret chat object, the flag
            // stays 0 and the key stays the empty string.
            int isSecret = 0;
            String secretChatKey = "";
            RCSecretChat secretChat = callSession.getSecretChat();
            if (secretChat != null) {
                isSecret = secretChat.isSecretChat() ? 1 : 0;
                secretChatKey = secretChat.getSecretChatKey();
            }

            // The session's sync data is carried into the content as its tag.
            String tag = callSession.getSyncData();
            final RCCallPlusSummaryMessageContent content =
                    new RCCallPlusSummaryMessageContent(callId,
                            callingUserId, cid, mediaType,
                            endReason, startTime, connectTime, endTime, isSecret,
                            tag, secretChatKey, users);
            // The message is built locally as a private-conversation message whose target is cid
            // and whose sender is the caller, with the sent time set to now.
            messageObj = Message.obtain(cid, Conversation.ConversationType.PRIVATE, content);
            messageObj.setSenderUserId(callingUserId);
            messageObj.setSentTime(System.currentTimeMillis());
            // Direction follows who dialed. If the current IM user is the caller, the message is
            // marked sent and outgoing. Otherwise it is marked received and incoming, with endTime
            // as its received time.
            if (TextUtils.equals(callingUserId,
                    RongCoreClient.getInstance().getCurrentUserId())) {
                messageObj.setSentStatus(Message.SentStatus.SENT);
                messageObj.setMessageDirection(Message.MessageDirection.SEND);
            } else {
                messageObj.setReceivedStatus(new Message.ReceivedStatus(1));
                messageObj.setReceivedTime(endTime);
                messageObj.setMessageDirection(Message.MessageDirection.RECEIVE);
            }
            // Object name and conversation type are set explicitly on this locally built message,
            // and it is flagged as not offline.
            messageObj.setObjectName("RC:CallPlusSummary");
            messageObj.setConversationType(Conversation.ConversationType.PRIVATE);
            messageObj.setOffline(false);
        } catch (Exception e) {
            // Any exception is only reported. The method then returns whatever messageObj held at
            // that point: null if the failure came before Message.obtain, otherwise a partly
            // filled message.
            CallReportUtil.libError("onReceivedCallPlusSummaryMessage", "desc",
                    "createOnlineSummaryMessageException: " + e.getMessage());
        }
        return messageObj;
    }

    /**
     * Runnable 方式回调
     */
    private void postCallback(final Runnable runnable) {
        // Both the handler and the listener must be set. If either is missing, the event is logged
        // and dropped, not queued, so events that arrive before setRCCallListener never reach the
        // app.
        if (mCallBackHandler == null || mCallListener == null) {
            CallReportUtil.libStatus("IRCCallListener", "callBackHandler|mCallListener|desc",
                    mCallBackHandler, mCallListener, "callBackHandler or IRCCallListener is empty");
            return;
        }
        // post queues the Runnable on the handler's looper and returns at once. The engine never
        // blocks on app code, and events on this handler run in the order they were posted.
        mCallBackHandler.post(runnable);
    }

    /**
     * 呼叫请求连接已经建立。
     */
    @Override
    public void onCallConnected(final RCRTCRongCallSession callSession) {
        ((CallSessionImpl) callSession).setActiveCallLocalTime(System.currentTimeMillis());
        // The cast above requires the session to be a CallSessionImpl, or it throws. The connect
        // time is stamped on the same session object before the Runnable is posted, so the
        // listener already sees it.
        CallReportUtil.libStatus("onCallConnected",
                "callSession", callSession.toString());
        postCallback(new Runnable() {
            @Override
            public void run() {
                // Re-checked at run time because setRCCallListener may clear or replace the
                // listener between posting and running.
                if (mCallListener == null) {
                    callListenerError("onCallConnected");
                    return;
                }
                mCallListener.onCallConnected(callSession);
            }
        });
    }

    /**
     * 通话已经断开。
     */
    @Override
    public void onCallDisconnected(final RCRTCRongCallSession session, RCCallReason reason) {
        ((CallSessionImpl) session).setEndCallLocalTime(System.currentTimeMillis());
        // The end time is stamped on the session before the log and the dispatch, just as the
        // connect time is in onCallConnected.
        CallReportUtil.libStatusNotSplit("onCallDisconnected",
                "reason|session",
                reason.name(), session.toString());
        // The disconnect is posted before the summary below, and both go to the same handler, so
        // the app always hears onCallDisconnected first.
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onCallDisconnected");
                    return;
                }
                mCallListener.onCallDisconnected(session, reason);
            }
        });
        // Only the last reported call id is kept, under notifyCallPlusSummaryMessage. A second
        // disconnect for that same id logs "already notified" and builds nothing. An older call id
        // that comes back after a newer one would be reported again.
        final String callId = session.getCallId();
        if (!TextUtils.equals(callId,
                SharedPreferencesUtils.getInstance().
                        getString("notifyCallPlusSummaryMessage"))) {
            int endReason = reason.getValue();
            // A null result (a group call, or a failure before Message.obtain) leaves the stored
            // id untouched. A later disconnect for the same call therefore tries again.
            Message message = createOnlineSummaryMessage(session, endReason);
            if (message != null) {
                // The id is stored before dispatch. Even if postCallback then drops the event for
                // lack of a handler or listener, this call is still marked as reported.
                SharedPreferencesUtils.getInstance().putString("notifyCallPlusSummaryMessage", callId);
                // Routed through this class's own override, so the locally built summary is logged
                // and posted like one that came from the engine.
                onReceivedCallPlusSummaryMessage(message, callId);
            }
        } else {
            CallReportUtil.libStatus("onReceivedCallPlusSummaryMessage", "callId|desc",
                    callId, "onCallDisconnected()->already notified");
        }

    }

    /**
     * 收到呼叫信令。
     */
    @Override
    public void onCallSignalReceived(final Map<String, String> msgMap) {
        // The super hook runs synchronously on the calling thread; only the forwarding to the app
        // listener is deferred to the handler.
        super.onCallSignalReceived(msgMap);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onCallSignalReceived");
                    return;
                }
                mCallListener.onCallSignalReceived(msgMap);
            }
        });
    }

    /**
     * 呼叫信令已发送
     */
    @Override
    public void onCallSignalSent(final int signalCode, final String signalName,
                                 final String value, final String resp,
                                 final CallErrorCode reason) {
        // All five arguments are captured as finals and reach the listener unchanged, including a
        // null reason or response.
        super.onCallSignalSent(signalCode, signalName, value, resp, reason);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onCallSignalSent");
                    return;
                }
                mCallListener.onCallSignalSent(signalCode, signalName, value, resp, reason);
            }
        });
    }

    /**
     * 取消音视频切换
     *
     * @param transactionId 消息体id
     * @param userId        源用户id
     * @param mediaType     切换音视频类型
     */
    @Override
    public void onCancelChangeMediaType(final String transactionId, final String userId,
                                        final RCRTCMediaType mediaType) {
        super.onCancelChangeMediaType(transactionId, userId, mediaType);
        // userId is logged under the label promoterId. The same labelling is used by every
        // media-type change event below.
        CallReportUtil.libStatus("onCancelChangeMediaType",
                "transactionId|promoterId|mediaType",
                transactionId, userId, mediaType.name());
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onCancelChangeMediaType");
                    return;
                }
                mCallListener.onCancelChangeMediaType(transactionId, userId, mediaType);
            }
        });
    }

    /**
     * 音视频切换超时
     *
     * @param transactionId 消息体id
     * @param userId        源用户id
     * @param mediaType     切换音视频类型
     */
    @Override
    public void onChangeMediaTypeTimeout(final String transactionId, final String userId, final RCRTCMediaType mediaType) {
        super.onChangeMediaTypeTimeout(transactionId, userId, mediaType);
        // Same pattern as the other media-type events: the super hook runs, a log is written, and
        // the event is posted to the listener.
        CallReportUtil.libStatus("onChangeMediaTypeTimeout",
                "transactionId|promoterId|mediaType",
                transactionId, userId, mediaType.name());
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onChangeMediaTypeTimeout");
                    return;
                }
                mCallListener.onChangeMediaTypeTimeout(transactionId, userId, mediaType);
            }
        });
    }

    /**
     * 连接状态发生变化。
     */
    @Override
    public void onConnectionStateChanged(final RCRTCConnectionState state) {
        super.onConnectionStateChanged(state);
        // The state is logged by its enum name before it is forwarded.
        CallReportUtil.libStatus("onConnectionStateChanged",
                "state", state.name());
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onConnectionStateChanged");
                    return;
                }
                mCallListener.onConnectionStateChanged(state);
            }
        });
    }

    /**
     * 音视频请求发生错误。
     */
    @Override
    public void onError(final RTCErrorCode errorCode) {
        super.onError(errorCode);
        CallReportUtil.libStatus("onError", "errorCode",
                errorCode == null ? "null" : errorCode.name());
        // Unlike the other events, a null error code is logged as "null" and then dropped without
        // reaching the app listener, although the super hook above has already received it.
        if (errorCode == null) {
            return;
        }
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onError");
                    return;
                }
                mCallListener.onError(errorCode);
            }
        });
    }

    /**
     * 本地视频第一帧回调。
     */
    @Override
    public void onFirstLocalVideoFrame(final String tag, final int width, final int height) {
        super.onFirstLocalVideoFrame(tag, width, height);
        // Tag and frame size are logged as given and forwarded unchanged.
        CallReportUtil.libStatus("onFirstLocalVideoFrame",
                "tag|width|height", tag, width, height);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onFirstLocalVideoFrame");
                    return;
                }
                mCallListener.onFirstLocalVideoFrame(tag, width, height);
            }
        });
    }

    /**
     * 收到远端音频的第一帧数据回调。
     */
    @Override
    public void onFirstRemoteAudioFrame(final String userId, final String tag) {
        super.onFirstRemoteAudioFrame(userId, tag);
        // Only the user id and tag are logged and forwarded; no session state is touched here.
        CallReportUtil.libStatus("onFirstRemoteAudioFrame",
                "userId|tag",
                userId, tag);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onFirstRemoteAudioFrame");
                    return;
                }
                mCallListener.onFirstRemoteAudioFrame(userId, tag);
            }
        });
    }

    /**
     * 收到远端视频的第一帧数据回调。
     */
    @Override
    public void onFirstRemoteVideoFrame(final String userId, final String tag,
                                        final int width, final int height) {
        super.onFirstRemoteVideoFrame(userId, tag, width, height);

        // The super hook runs before the log, so any work it does happens before the listener is
        // even scheduled.
        CallReportUtil.libStatus("onFirstRemoteVideoFrame",
                "userId|tag|width|height",
                userId, tag, width, height);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onFirstRemoteVideoFrame");
                    return;
                }
                mCallListener.onFirstRemoteVideoFrame(userId, tag, width, height);
            }
        });
    }

    /**
     * 本地音频事件通知。
     */
    @Override
    public void onLocalAudioEventNotify(final RCRTCAudioEventCode event) {
        super.onLocalAudioEventNotify(event);
        // The audio event is logged by name, then forwarded.
        CallReportUtil.libStatus("onLocalAudioEventNotify",
                "event", event.name());
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onLocalAudioEventNotify");
                    return;
                }
                mCallListener.onLocalAudioEventNotify(event);
            }
        });
    }

    /**
     * 本地视频事件通知。
     */
    @Override
    public void onLocalVideoEventNotify(final RCRTCVideoEventCode event) {
        super.onLocalVideoEventNotify(event);
        // Mirrors onLocalAudioEventNotify for video events.
        CallReportUtil.libStatus("onLocalVideoEventNotify",
                "event", event.name());
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onLocalVideoEventNotify");
                    return;
                }
                mCallListener.onLocalVideoEventNotify(event);
            }
        });
    }

    /**
     * 接收到 IM 消息回调
     */
    @Override
    public void onReceiveMessage(final Message message) {
        super.onReceiveMessage(message);
        // Only the event name is logged, with empty fields; nothing from the message itself is
        // written to the report.
        CallReportUtil.libStatus("onReceiveMessage", "", "");
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onReceiveMessage");
                    return;
                }
                mCallListener.onReceiveMessage(message);
            }
        });
    }

    /**
     * 收到通话持续时间的回调
     *
     * @param callId   CallId
     * @param duration 通话持续时间
     */
    @Override
    public void onReceivedCallDuration(final String callId, final long duration) {
        // This override has no super call and no log: the duration is only forwarded through the
        // handler.
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onReceivedCallDuration");
                    return;
                }
                mCallListener.onReceivedCallDuration(callId, duration);
            }
        });
    }

    /**
     * 收到 1v1 通话的汇总消息
     */
    @Override
    public void onReceivedCallPlusSummaryMessage(final Message message, final String callId) {
        super.onReceivedCallPlusSummaryMessage(message, callId);
        // message may be null here. The log writes "null" in place of its UId, and the listener
        // still receives the null message as is.
        CallReportUtil.libStatus("onReceivedCallPlusSummaryMessage",
                "msgUid|callId", message == null ? "null" : message.getUId(), callId);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onReceivedCallPlusSummaryMessage");
                    return;
                }
                mCallListener.onReceivedCallPlusSummaryMessage(message, callId);
            }
        });
    }

    /**
     * 拒绝音视频切换
     *
     * @param transactionId 消息体id
     * @param userId        源用户id
     * @param mediaType     切换音视频类型
     */
    @Override
    public void onRefuseChangeMediaType(final String transactionId, final String userId,
                                        final RCRTCMediaType mediaType) {
        super.onRefuseChangeMediaType(transactionId, userId, mediaType);
        // Same logging labels as the other media-type change events, with userId recorded as
        // promoterId.
        CallReportUtil.libStatus("onRefuseChangeMediaType",
                "transactionId|promoterId|mediaType",
                transactionId, userId, mediaType.name());
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onRefuseChangeMediaType");
                    return;
                }
                mCallListener.onRefuseChangeMediaType(transactionId, userId, mediaType);
            }
        });
    }

    /**
     * 对端用户静音或解除静音音频。
     */
    @Override
    public void onRemoteUserMuteAudio(final String userId,
                                      final RCRTCInputStream inputStream,
                                      final boolean mute) {
        // Only the user id and mute flag are logged. The input stream is forwarded without being
        // recorded.
        CallReportUtil.libStatus("onRemoteUserMuteAudio",
                "userId|mute", userId, mute);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onRemoteUserMuteAudio");
                    return;
                }
                mCallListener.onRemoteUserMuteAudio(userId, inputStream, mute);
            }
        });
    }

    /**
     * 对端用户静音或解除静音视频。
     */
    @Override
    public void onRemoteUserMuteVideo(final String userId,
                                      final RCRTCInputStream inputStream,
                                      final boolean mute) {
        CallReportUtil.libStatus("onRemoteUserMuteVideo",
                "userId|mute", userId, mute);
        // Mirrors onRemoteUserMuteAudio for video: the super hook is not called, and the stream is
        // passed through without being logged.
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onRemoteUserMuteVideo");
                    return;
                }
                mCallListener.onRemoteUserMuteVideo(userId, inputStream, mute);
            }
        });
    }

    /**
     * 远程用户已添加资源。
     */
    @Override
    public void onRemoteUserPublishResource(final String userId,
                                            final List<RCRTCInputStream> inputStreamList) {
        // Only the user id is logged. The stream list reference is handed to the listener as
        // received.
        CallReportUtil.libStatus("onRemoteUserPublishResource", "userId", userId);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onRemoteUserPublishResource");
                    return;
                }
                mCallListener.onRemoteUserPublishResource(userId, inputStreamList);
            }
        });
    }

    /**
     * 远端用户状态发生变化。
     */
    @Override
    public void onRemoteUserStatusChange(final String targetId, final String userId,
                                         final RCCallUserSessionStatus sessionStatus,
                                         final RCCallReason reason,
                                         final String extra) {
        // targetId is recorded under the label callId. The enum names of the status and reason are
        // logged along with the extra string.
        CallReportUtil.libStatus("onRemoteUserStatusChange",
                "callId|userId|status|reason|extra",
                targetId, userId, sessionStatus.name(), reason.name(), extra);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onRemoteUserStatusChange");
                    return;
                }
                mCallListener.onRemoteUserStatusChange(targetId, userId,
                        sessionStatus, reason, extra);
            }
        });
    }

    /**
     * 远程用户已移除资源。
     */
    @Override
    public void onRemoteUserUnpublishResource(final String userId,
                                              final List<RCRTCInputStream> inputStreamList) {
        // Mirrors onRemoteUserPublishResource: the user id is logged and the stream list is
        // forwarded as received.
        CallReportUtil.libStatus("onRemoteUserUnpublishResource", "userId", userId);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onRemoteUserUnpublishResource");
                    return;
                }
                mCallListener.onRemoteUserUnpublishResource(userId, inputStreamList);
            }
        });
    }

    /**
     * 请求音视频切换
     *
     * @param transactionId 消息体id
     * @param userId        源用户id
     * @param mediaType     切换音视频类型
     */
    @Override
    public void onRequestChangeMediaType(final String transactionId, final String userId,
                                         final RCRTCMediaType mediaType) {
        super.onRequestChangeMediaType(transactionId, userId, mediaType);
        // The request is logged and posted; this wrapper sends no reply of its own.
        CallReportUtil.libStatus("onRequestChangeMediaType",
                "transactionId|promoterId|mediaType",
                transactionId, userId, mediaType.name());
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onRequestChangeMediaType");
                    return;
                }
                mCallListener.onRequestChangeMediaType(transactionId, userId, mediaType);
            }
        });
    }

    /**
     * 服务端允许音视频切换
     *
     * @param transactionId 消息体id
     * @param userId        源用户id
     * @param mediaType     切换音视频类型
     */
    @Override
    public void onServerAllowMediaChange(final String transactionId, final String userId, final RCRTCMediaType mediaType) {
        super.onServerAllowMediaChange(transactionId, userId, mediaType);
        // Logged and posted like the other media-type events, after the super hook runs.
        CallReportUtil.libStatus("onServerAllowMediaChange",
                "transactionId|promoterId|mediaType",
                transactionId, userId, mediaType.name());
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onServerAllowMediaChange");
                    return;
                }
                mCallListener.onServerAllowMediaChange(transactionId, userId, mediaType);
            }
        });
    }

    @Override
    public void onUpgradeGroupCall() {
        super.onUpgradeGroupCall();
        // This overload takes no group id, so it is logged with empty fields under the same event
        // name as the overload that takes groupId.
        CallReportUtil.libStatus("onUpgradeGroupCall", "", "");
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onUpgradeGroupCall");
                    return;
                }
                mCallListener.onUpgradeGroupCall();
            }
        });
    }

    /**
     * 有用户被邀请加入通话
     *
     * @param targetId     通话 id
     * @param userId       邀请者用户 id
     * @param sessionState 通话用户列表
     */
    @Override
    public void onUserInvited(final String targetId, final String userId, final List<RCCallUser> sessionState) {
        // targetId is logged as callId and userId as inviteUserId. The user list is forwarded but
        // not logged.
        CallReportUtil.libStatus("onUserInvited", "callId|inviteUserId",
                targetId, userId);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onUserInvited");
                    return;
                }
                mCallListener.onUserInvited(targetId, userId, sessionState);
            }
        });
    }


    /**
     * Runnables that are already posted read mCallListener when they run, so they reach the new
     * listener. Passing null makes later events drop in postCallback, while queued ones end in
     * callListenerError.
     */
    public void setRCCallListener(IRCCallListener listener) {
        this.mCallListener = listener;
        CallReportUtil.libStatus("CallProcessLog", "desc",
                "setRCCallListener : " + this.mCallListener);
    }

    @Override
    public void onUpgradeGroupCall(String groupId) {
        super.onUpgradeGroupCall(groupId);
        // The group id is logged under the label callId, and both overloads report under the one
        // event name onUpgradeGroupCall.
        CallReportUtil.libStatus("onUpgradeGroupCall", "callId", groupId);
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (mCallListener == null) {
                    callListenerError("onUpgradeGroupCall");
                    return;
                }
                mCallListener.onUpgradeGroupCall(groupId);
            }
        });
    }
}
