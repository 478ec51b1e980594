/*
 * Exposes the CallPlus calling API as a process-wide singleton that hands call control, media,
 * view and record operations to one CallPlusManager on a dedicated HandlerThread. Operations
 * without a return value are posted to that thread's Handler and return at once. Posted work runs
 * in submission order, so a listener set before startCall or accept is in place when that
 * operation runs. Queries that return a value go through ThreadUtils.invokeAtFrontUninterruptibly
 * and block the caller until the work thread answers; most of them catch failures and fall back to
 * UNKNOWN, null or 0. init registers this object with GroupCallEventManager, and its
 * exception-state callback tears the client down through unInit.
 */
package cn.rongcloud.callplus.impl;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.calllib.api.RCCallPlusOrder;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCHangupCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.calllib.utils.lifecy.CallEventLifecycleUtils;
import cn.rongcloud.calllib.utils.lifecy.ICallIncomingEnterListener;
import cn.rongcloud.calllib.utils.lifecy.ICallJoinRoomCompletedListener;
import cn.rongcloud.calllib.utils.lifecy.ICallPullKvMsgEvery30sCompletedListener;
import cn.rongcloud.calllib.utils.lifecy.ICallRemoteUserPublishCompletedListener;
import cn.rongcloud.calllib.utils.lifecy.ICallSubCompletedListener;
import cn.rongcloud.callplus.api.RCCallPlusAudioConfig;
import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusConfig;
import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusOption;
import cn.rongcloud.callplus.api.RCCallPlusPushConfig;
import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;
import cn.rongcloud.callplus.api.RCCallPlusResultCode;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusType;
import cn.rongcloud.callplus.api.RCCallPlusVideoConfig;
import cn.rongcloud.callplus.api.callback.IRCCallPlusAudioFrameListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusStatusReportListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusVideoFrameListener;
import cn.rongcloud.callplus.manager.CallPlusManager;
import cn.rongcloud.callplus.manager.GroupCallEventManager;
import cn.rongcloud.callplus.utils.Sequence;
import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.center.config.RCVideoConfigImpl;
import cn.rongcloud.rtc.core.CameraVideoCapturer;
import cn.rongcloud.rtc.core.ThreadUtils;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * CallPlus SDK 客户端类
 */
public final class CallPlusClientImpl extends RCCallPlusClient implements IRCCallUserExceptionStateListener {

    /**
     * Handler bound to the RCCallPlusWorkThread started in the constructor. Every mCallPlusManager
     * call in this class goes through it, either posted or invoked and awaited, so it acts as the
     * single serial queue for manager state. getHandler hands it out to other code.
     */
    private final Handler mHandler;
    /**
     * Used only from Runnables and Callables run by mHandler, which keeps the manager's call state
     * confined to the work thread even though public methods are called from any thread.
     */
    private final CallPlusManager mCallPlusManager;

    /**
     * Returns the one instance held by Holder. The JVM loads and initializes Holder on first
     * access, so the work thread only starts when the client is first requested, and class
     * initialization guarantees the constructor runs once even under concurrent first calls.
     */
    public static CallPlusClientImpl getInstance() {
        return CallPlusClientImpl.Holder.instance;
    }

    public static class Holder {
        public static CallPlusClientImpl instance = new CallPlusClientImpl();

        private Holder() {}
    }


    /**
     * Starts the thread before asking for its looper, because HandlerThread.getLooper returns null
     * for a thread that has not been started. The manager is created on the caller's thread but is
     * afterwards touched only from the work thread.
     */
    private CallPlusClientImpl() {
        HandlerThread handlerThread = new HandlerThread("RCCallPlusWorkThread");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
        mCallPlusManager = new CallPlusManager();
    }

    /**
     * 初始化 RCCallPlus。
     *
     * @param config RCCallPlusConfig 对象
     * @return 初始化结果；SDK 版本不匹配时返回 {@link RCCallPlusResultCode#IM_OR_RTC_SDK_VERSION_MISMATCH}，
     * 其它异常时返回 {@link RCCallPlusResultCode#UNKNOWN}
     */
    @Override
    public RCCallPlusResultCode init(final RCCallPlusConfig config) {
        // Writes the init report before anything can fail, so the device, connection and config
        // details are logged even when initialization throws.
        reportLog(config);
        RCCallPlusResultCode resultCode = RCCallPlusResultCode.UNKNOWN;
        try {
            // Registered before manager init so exception-state callbacks reach onExceptionState
            // below, which answers them with unInit.
            GroupCallEventManager.getInstance().setUserExceptionStateListener(this);
            // Runs manager init on the work thread and waits for it. Whatever the manager returns,
            // including null, replaces the UNKNOWN default.
            resultCode = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<RCCallPlusResultCode>() {
                @Override
                public RCCallPlusResultCode call() throws Exception {
                    return mCallPlusManager.init(config);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Only a message containing this version-mismatch text turns into
            // IM_OR_RTC_SDK_VERSION_MISMATCH; any other exception, or one with a null message,
            // leaves the result at UNKNOWN. Because this is a substring test, a longer message
            // that embeds the text still matches.
            if (e.getMessage() != null && e.getMessage().contains("java.lang.RuntimeException: im or rtc sdk version mismatch")) {
                resultCode = RCCallPlusResultCode.IM_OR_RTC_SDK_VERSION_MISMATCH;
            }
            CallReportUtil.appError("(CallPlus)init", "desc", e.getMessage());
        }
        // A null result is reported as the text null instead of calling name() on it.
        CallReportUtil.appRes("(CallPlus)init", "resultCode", resultCode == null ? "null" : resultCode.name());
        return resultCode;
    }

    /**
     * Posted, so this returns before the listener is stored. Because the queue is FIFO, any
     * operation posted afterwards already sees the new listener.
     */
    @Override
    public void setCallPlusResultListener(final IRCCallPlusResultListener callPlusResultListener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.setCallPlusResultListener(callPlusResultListener);
            }
        });
    }

    /**
     * Same asynchronous hand-off as the result listener. Set it before startCall or accept so that
     * the manager holds it when those operations run.
     */
    @Override
    public void setCallPlusEventListener(final IRCCallPlusEventListener callPlusEventListener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.setCallPlusEventListener(callPlusEventListener);
            }
        });
    }

    /**
     * 注册用于接收状态和错误消息的监听器。
     *
     * @param statusReportListener 状态监听器
     */
    @Override
    public void setCallPlusStatusReportListener(final IRCCallPlusStatusReportListener statusReportListener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.setCallPlusStatusReportListener(statusReportListener);
            }
        });
    }

    /**
     * 销毁 RCCallPlus 实例。
     */
    @Override
    public void unInit() {
        // Logged on the caller's thread before the blocking hand-off, so the start of teardown is
        // recorded even while the work thread is still busy.
        CallReportUtil.appTask("(CallPlus)unInit", "", "");
        // Blocks until teardown has finished on the work thread. After unInit returns, the manager
        // has been uninitialized and this client is no longer the exception-state listener. The
        // thread and Handler are not stopped, so later posts still run.
        ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.unInit();
                // Cleared only after manager teardown, so this client stops receiving
                // exception-state callbacks once it has been torn down.
                GroupCallEventManager.getInstance().setUserExceptionStateListener(null);
                // Only a request to the runtime; the JVM is free to ignore it.
                System.gc();
                CallReportUtil.appRes("(CallPlus)unInit", "", "");
            }
        });
    }

    /**
     * 生成一个通话 callId。
     *
     * @return 通话 Id，生成失败时为空字符串。
     */
    public String generateCallId() {
        // Runs on the caller's thread, not the work thread, since it needs only the current IM
        // user id and a fresh Sequence.
        String userId = RongCoreClient.getInstance().getCurrentUserId();
        // With no logged-in IM user, CallUtils.makeCallId supplies the seed, so an id can still be
        // produced before connecting.
        if (TextUtils.isEmpty(userId)) {
            userId = CallUtils.makeCallId();
        }
        // A new Sequence is built on every call with this seed. A nextId of -1 signals failure and
        // is turned into an empty string below, so callers must check for an empty result rather
        // than for -1.
        long callId = new Sequence(null, userId).nextId();
        String result = String.valueOf(callId);
        if (callId == -1) {
            result = "";
        }
        CallReportUtil.libRes("(CallPlus)generateCallId", "result", result);
        return result;
    }

    /**
     * 在通话过程中，设置本地视频渲染画布。
     *
     * @param localView RCCallPlusLocalVideoView 本地视频 View
     */
    @Override
    public void setVideoView(final RCCallPlusLocalVideoView localView) {
        // Logs the view's hashCode instead of the view itself, and the text null for a null view,
        // before the binding is posted.
        CallReportUtil.appTask("(CallPlus)setVideoView", "localVideoView", localView == null ? "null" : localView.hashCode());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.setVideoView(localView);
            }
        });
    }

    /**
     * 在通话过程中，设置远端视频渲染画布。
     *
     * @param remoteViewList 远端视频 View 的集合
     */
    @Override
    public void setVideoView(final List<RCCallPlusRemoteVideoView> remoteViewList) {
        // A null or empty list returns without logging or posting, so the manager never receives
        // an empty binding request.
        if (remoteViewList == null || remoteViewList.size() == 0) {
            return;
        }
        // Builds the report text. For a view of user a whose hashCode is 17, followed by a null
        // entry, the result is [ uid: a view: 17, null, ], and the trailing separator is kept.
        StringBuilder stringBuilder = new StringBuilder("[ ");
        for (RCCallPlusRemoteVideoView view : remoteViewList) {
            if (view == null) {
                stringBuilder.append("null");
                stringBuilder.append(", ");
                continue;
            }
            stringBuilder.append("uid: ");
            stringBuilder.append(view.getUserId());
            stringBuilder.append(" view: ");
            stringBuilder.append(view.hashCode());
            stringBuilder.append(", ");
        }
        stringBuilder.append("]");
        CallReportUtil.appTask("(CallPlus)setVideoView", "remoteVideoViewList", stringBuilder.toString());
        // The list reference itself is captured, not copied, so changes the caller makes to it
        // before the task runs are what the manager receives.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.setVideoView(remoteViewList);
            }
        });
    }

    /**
     * 在通话过程中，移除远端视频渲染画布。
     *
     * @param userIds 远端视频 userId 集合
     */
    @Override
    public void removeVideoView(final List<String> userIds) {
        // Same guard as the remote setVideoView: nothing is logged or posted for a null or empty
        // id list.
        if (userIds == null || userIds.size() == 0) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("[ ");
        // StringBuilder appends a null id as the text null, so ids a and null log as [ uid: a,
        // uid: null, ].
        for (String uid : userIds) {
            stringBuilder.append("uid: ");
            stringBuilder.append(uid);
            stringBuilder.append(", ");
        }
        stringBuilder.append("]");
        CallReportUtil.appTask("(CallPlus)removeVideoView", "userIds", stringBuilder.toString());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.removeVideoView(userIds);
            }
        });
    }

    /**
     * This listener and the four below are stored in the CallEventLifecycleUtils singleton rather
     * than in the manager. They are still set on the work thread, so they take effect in order
     * with the call operations posted around them.
     */
    public void setRemoteUserPublishCompletedListener(final ICallRemoteUserPublishCompletedListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                CallEventLifecycleUtils.getInstance().setRemoteUserPublishCompletedListener(listener);
            }
        });
    }

    public void setJoinRoomCompletedListener(final ICallJoinRoomCompletedListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                CallEventLifecycleUtils.getInstance().setJoinRoomCompletedListener(listener);
            }
        });
    }

    public void setSubCompletedListener(final ICallSubCompletedListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                CallEventLifecycleUtils.getInstance().setSubCompletedListener(listener);
            }
        });
    }

    public void setPullKvMsgEvery30sCompletedListener(final ICallPullKvMsgEvery30sCompletedListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                CallEventLifecycleUtils.getInstance().setPullKvMsgEvery30sCompletedListener(listener);
            }
        });
    }

    public void setIncomingEnterListener(final ICallIncomingEnterListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                CallEventLifecycleUtils.getInstance().setIncomingEnterListener(listener);
            }
        });
    }

    /**
     * 清除视频版面上的视频内容
     */
    public void clearRemoteVideoView() {
        // Posted like the other view calls but not reported, unlike setVideoView and
        // removeVideoView.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.clearRemoteVideoView();
            }
        });
    }

    /**
     * 获取远端视频渲染画布。
     *
     * @param userId 远端视频 userId
     * @return RCCallPlusRemoteVideoView
     */
    public RCCallPlusRemoteVideoView getRemoteUserVideoView(final String userId) {
        // Logged before validation so that empty lookups are reported too. An empty id returns
        // null without waiting on the work thread.
        CallReportUtil.libTask("(CallPlus)getRemoteVideoView", "userId", userId);
        if (TextUtils.isEmpty(userId)) {
            CallReportUtil.libRes("(CallPlus)getRemoteVideoView", "desc", "userId is empty");
            return null;
        }
        RCCallPlusRemoteVideoView result = null;
        try {
            // Waits for the manager's answer on the work thread. If the invocation throws, the
            // result stays null and the exception text is reported together with the user id.
            result = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<RCCallPlusRemoteVideoView>() {
                @Override
                public RCCallPlusRemoteVideoView call() throws Exception {
                    return mCallPlusManager.getRemoteUserVideoView(userId);
                }
            });
        } catch (Exception e) {
            CallReportUtil.libRes("(CallPlus)getRemoteVideoView", "userId|desc", userId,
                    "exception: " + e.getMessage());
        }
        return result;
    }


    /**
     * 获取当前通话信息。
     *
     * @return RCCallPlusSession 通话信息
     */
    @Override
    public RCCallPlusSession getCurrentCallSession() {
        // Null either when the manager returns null or when the invocation throws, so callers must
        // handle null in both cases.
        RCCallPlusSession session = null;
        try {
            session = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<RCCallPlusSession>() {
                @Override
                public RCCallPlusSession call() throws Exception {
                    return mCallPlusManager.getCurrentCallSession();
                }
            });
        } catch (Exception e) {
            CallReportUtil.appError("(CallPlus)getCurrentCallSession", "desc", e.getMessage());
        }
        return session;
    }


    /**
     * 开始呼叫。
     *
     * @param userIds   用户 id 列表，一般为对方用户 id。
     * @param callType  {@link RCCallPlusType} 通话类型
     * @param mediaType {@link RCCallPlusMediaType} 媒体类型
     */
    @Override
    public void startCall(final List<String> userIds, final RCCallPlusType callType,
                          final RCCallPlusMediaType mediaType) {
        // Each startCall overload only decides which arguments reach the manager. All of them are
        // posted and return immediately, so the caller gets no outcome from the call itself.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.startCall(userIds, callType, mediaType);
            }
        });
    }

    /**
     * 开始呼叫。
     *
     * @param userIds            用户 id 列表，一般为对方用户 id。
     * @param callType           {@link RCCallPlusType} 通话类型
     * @param mediaType          {@link RCCallPlusMediaType} 媒体类型
     * @param rcCallPlusPushConfig {@link RCCallPlusPushConfig} PUSH 配置
     * @param pushContent        附加内容。
     */
    @Override
    public void startCall(final List<String> userIds, final RCCallPlusType callType,
                          final RCCallPlusMediaType mediaType, final RCCallPlusPushConfig rcCallPlusPushConfig,
                          final String pushContent) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.startCall(userIds, callType, mediaType, rcCallPlusPushConfig, pushContent);
            }
        });
    }

    /**
     * 开始呼叫。
     *
     * @param userIds          用户 id 列表，一般为对方用户 id。
     * @param callType         {@link RCCallPlusType} 通话类型
     * @param mediaType        {@link RCCallPlusMediaType} 媒体类型
     * @param rcCallPlusOption {@link RCCallPlusOption} 呼叫配置
     */
    @Override
    public void startCall(final List<String> userIds, final RCCallPlusType callType,
                          final RCCallPlusMediaType mediaType, final RCCallPlusOption rcCallPlusOption) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.startCall(userIds, callType, mediaType, rcCallPlusOption);
            }
        });
    }

    /**
     * 开始呼叫。
     *
     * @param userIds           用户 id 列表，一般为对方用户 id。
     * @param callType          {@link RCCallPlusType} 通话类型
     * @param mediaType         {@link RCCallPlusMediaType} 媒体类型
     * @param rcCallPlusOption    {@link RCCallPlusOption} 呼叫配置
     * @param callPlusStartListener {@link CallPlusStartListener} 呼叫的回调
     */
    public void startCall(final List<String> userIds, final RCCallPlusType callType,
                          final RCCallPlusMediaType mediaType, final RCCallPlusOption rcCallPlusOption,
                          final CallPlusStartListener callPlusStartListener) {
        // Forwards the per-call CallPlusStartListener to the manager along with the option. No
        // arguments are checked here.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.startCall(userIds, callType, mediaType, rcCallPlusOption, callPlusStartListener);
            }
        });
    }

    /**
     * 接听电话。
     *
     * @param callId               CallId
     * @param rcCallResultCallback 接听结果回调
     */
    public void accept(final String callId, final IRCCallResultCallback rcCallResultCallback) {
        // The callId and callback are passed through unchecked. Queued after any earlier posted
        // operation, such as a listener setter.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.accept(callId, rcCallResultCallback);
            }
        });
    }

    /**
     * 接听电话。
     */
    @Override
    public void accept(final String callId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.accept(callId);
            }
        });
    }

    /**
     * 挂断。
     *
     * @param callId CallId
     */
    @Override
    public void hangup(final String callId) {
        // Every hangup overload is posted behind earlier operations. A hangup issued right after
        // startCall therefore runs only after the manager's startCall has returned on the work
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.hangup(callId);
            }
        });
    }

    /**
     * 挂断。
     *
     * @param callId           CallId
     * @param iRCHangupCallback 挂断的回调
     */
    public void hangup(final String callId, final IRCHangupCallback iRCHangupCallback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.hangup(callId, iRCHangupCallback);
            }
        });
    }

    /**
     * 挂断。
     *
     * @param callId                CallId
     * @param rcCallPlusPushConfig PUSH 配置信息配置类
     */
    @Override
    public void hangup(final String callId, final RCCallPlusPushConfig rcCallPlusPushConfig) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.hangup(callId, rcCallPlusPushConfig);
            }
        });
    }


    /**
     * 挂断。
     */
    @Override
    public void hangup() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.hangup();
            }
        });
    }

    /**
     * 挂断。
     */
    public void hangup(final String callId, final int reason, final RCCallPlusPushConfig rcCallPlusPushConfig) {
        // The int reason is forwarded as given; no range check is made here.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.hangup(callId, reason, rcCallPlusPushConfig);
            }
        });
    }

    /**
     * 挂断。
     *
     * @param rcCallResultCallback 挂断的回调
     */
    public void hangup(final IRCHangupCallback rcCallResultCallback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.hangup(rcCallResultCallback);
            }
        });
    }

    /**
     * 邀请用户。
     *
     * @param userIds 邀请人员列表
     */
    @Override
    public void invite(final List<String> userIds) {
        // Posted like the call operations, so an invite queues behind any pending startCall or
        // accept.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.invite(userIds);
            }
        });
    }

    /**
     * 邀请用户。
     *
     * @param userIds            邀请人员列表
     * @param rcCallPlusPushConfig PUSH 配置
     * @param pushContent        附加内容
     */
    @Override
    public void invite(List<String> userIds, RCCallPlusPushConfig rcCallPlusPushConfig, String pushContent) {
        // These parameters are not declared final. The anonymous Runnable can capture them only
        // because the method never reassigns them, which keeps them effectively final.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.invite(userIds, rcCallPlusPushConfig, pushContent);
            }
        });
    }

    /**
     * 请求切换通话媒体类型。如音频切换至视频、视频切换音频
     *
     * @param mediaType 目标媒体类型
     */
    @Override
    public void requestChangeMediaType(final RCCallPlusMediaType mediaType) {
        // The request, its cancel and its reply below all run on the work thread in submission
        // order. The transactionId used by cancel and reply is passed through unchecked.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.requestChangeMediaType(mediaType);
            }
        });
    }

    /**
     * 取消切换通话媒体类型的请求。
     *
     * @param transactionId transactionId
     */
    @Override
    public void cancelChangeMediaType(final String transactionId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.cancelChangeMediaType(transactionId);
            }
        });
    }

    /**
     * 回复通话媒体类型切换的请求。
     *
     * @param transactionId transactionId
     * @param agree         true 同意，false 拒绝
     */
    @Override
    public void replyChangeMediaType(final String transactionId, final boolean agree) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.replyChangeMediaType(transactionId, agree);
            }
        });
    }

    /**
     * 获取指定时间一段时间内的通话记录.
     *
     * @param timestamp 起始时间
     * @param count     数量
     */
    @Override
    public void getCallRecordsFromServer(final long timestamp, final int count) {
        // Record queries and deletions are posted and return nothing. timestamp and count are
        // forwarded without validation, so zero or negative values reach the manager as they are.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.getCallRecordsFromServer(timestamp, count);
            }
        });
    }

    @Override
    public void getCallRecordsFromServer(final long timestamp, final int count, final RCCallPlusOrder order) {
        // Same as the overload above, with the requested order forwarded as well.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.getCallRecordsFromServer(timestamp, count, order);
            }
        });
    }


    /**
     * 获取服务端可用的 CallRecord的时间段.
     */
    @Override
    public void getAvailableCallRecordsFromServer() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.getAvailableCallRecordsFromServer();
            }
        });
    }

    /**
     * 批量删除服务器上的通话记录.
     *
     * @param CallIds 要删除的通话 Id 列表
     */
    @Override
    public void deleteCallRecordsFromServer(final List<String> CallIds) {
        // The list is passed as it is. Null or empty lists are not filtered here, unlike in
        // setVideoView and removeVideoView.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.deleteCallRecordsFromServer(CallIds);
            }
        });
    }

    /**
     * 删除服务器上的所有通话记录
     */
    @Override
    public void deleteAllCallRecordsFromServer() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.deleteAllCallRecordsFromServer();
            }
        });
    }

    /**
     * 设置是否打开免提
     *
     * @param enable true 打开免提 , false 不打开免提
     */
    @Override
    public void enableSpeaker(final boolean enable) {
        // Posted, so isSpeakerphoneEnabled called right afterwards may run before this change. The
        // blocking query is not guaranteed to queue behind this post.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.enableSpeaker(enable);
            }
        });
    }

    /**
     * 获取扬声器启用状态
     *
     * @return true启用 false关闭
     */
    @Override
    public boolean isSpeakerphoneEnabled() {
        // Blocks for the manager's answer. A null Boolean reads as false through
        // Boolean.TRUE.equals, but an exception from the invocation is not caught here and reaches
        // the caller.
        return Boolean.TRUE.equals(ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return mCallPlusManager.isSpeakerphoneEnabled();
            }
        }));
    }

    /**
     * 启用或禁用麦克风
     *
     * @param enable 是否启用麦克风
     */
    @Override
    public RCCallPlusResultCode enableMicrophone(final boolean enable) {
        // UNKNOWN stays only when the invocation throws. A null from the manager replaces it and
        // is returned as null.
        RCCallPlusResultCode result = RCCallPlusResultCode.UNKNOWN;
        try {
            result = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<RCCallPlusResultCode>() {
                @Override
                public RCCallPlusResultCode call() throws Exception {
                    return mCallPlusManager.enableMicrophone(enable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取麦克风启用状态
     *
     * @return true启用 false关闭
     */
    @Override
    public boolean isMicrophoneEnabled() {
        // Same handling as isSpeakerphoneEnabled: null reads as false and exceptions propagate.
        return Boolean.TRUE.equals(ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return mCallPlusManager.isMicrophoneEnabled();
            }
        }));
    }

    /**
     * 权限拒绝
     */
    public void onPermissionDenied() {
        // Posted without logging; the manager handles the denial on the work thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.onPermissionDenied();
            }
        });
    }

    /**
     * 切换摄像头
     */
    @Override
    public void switchCamera() {
        // The switchCamera and startCamera overloads are posted and return at once. Camera id and
        // mirror flag are forwarded without checks.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.switchCamera();
            }
        });
    }

    /**
     * 切换摄像头
     *
     * @param cameraId 摄像头Id
     * @param mirror   是否镜像
     */
    @Override
    public void switchCamera(final int cameraId, final boolean mirror) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.switchCamera(cameraId, mirror);
            }
        });
    }

    /**
     * 切换摄像头
     *
     * @param cameraId              摄像头Id
     * @param mirror                是否镜像
     * @param rcCameraSwitchCallback rcCameraSwitchCallback
     */
    public void switchCamera(final int cameraId, final boolean mirror, final CameraVideoCapturer.CameraSwitchHandler rcCameraSwitchCallback) {
        // The switch handler is passed on to the manager unchanged; it is not wrapped here.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.switchCamera(cameraId, mirror, rcCameraSwitchCallback);
            }
        });
    }

    public void setHttpPreConnectEnabled(final boolean enable) {
        // Reported on the caller's thread, then applied on the work thread.
        CallReportUtil.appTask("(CallPlus)setHttpPreConnectEnabled", "enable", enable);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.setHttpPreConnectEnabled(enable);
            }
        });
    }

    /**
     * 开启本地摄像头
     */
    @Override
    public void startCamera() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.startCamera();
            }
        });
    }

    /**
     * 开启本地摄像头
     *
     * @param cameraCallback 开启结果回调
     */
    public void startCamera(final IRCCallResultDataCallback<Boolean> cameraCallback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.startCamera(cameraCallback);
            }
        });
    }

    /**
     * 开启本地摄像头
     *
     * @param cameraId 摄像头Id
     * @param mirror   是否镜像
     */
    @Override
    public void startCamera(final int cameraId, final boolean mirror) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.startCamera(cameraId, mirror);
            }
        });
    }

    /**
     * 开启本地摄像头
     *
     * @param cameraId       摄像头Id
     * @param mirror         是否镜像
     * @param cameraCallback 开启结果回调
     */
    public void startCamera(final int cameraId, final boolean mirror,
                            final IRCCallResultDataCallback<Boolean> cameraCallback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.startCamera(cameraId, mirror, cameraCallback);
            }
        });
    }

    /**
     * 关闭本地摄像头
     */
    @Override
    public void stopCamera() {
        // Posted behind any pending startCamera, so start and stop requests reach the manager in
        // the order they were made.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.stopCamera();
            }
        });
    }

    @Override
    public void muteAllRemoteAudio(final boolean muted) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.muteAllRemoteAudio(muted);
            }
        });
    }


    /**
     * 设置音频配置
     *
     * @param rcCallPlusAudioConfig RCCallPlusAudioConfig
     * @return RCCallPlusResultCode
     */
    @Override
    public RCCallPlusResultCode setAudioConfig(final RCCallPlusAudioConfig rcCallPlusAudioConfig) {
        // UNKNOWN if the invocation throws; a null from the manager is returned as null.
        RCCallPlusResultCode result = RCCallPlusResultCode.UNKNOWN;
        try {
            result = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<RCCallPlusResultCode>() {
                @Override
                public RCCallPlusResultCode call() throws Exception {
                    return mCallPlusManager.setAudioConfig(rcCallPlusAudioConfig);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置视频配置
     *
     * @param rcCallVideoConfig RCCallVideoConfig
     * @return RCCallPlusResultCode
     */
    @Override
    public RCCallPlusResultCode setVideoConfig(final RCCallPlusVideoConfig rcCallVideoConfig) {
        // Same fallback rules as the public setAudioConfig above.
        RCCallPlusResultCode result = RCCallPlusResultCode.UNKNOWN;
        try {
            result = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<RCCallPlusResultCode>() {
                @Override
                public RCCallPlusResultCode call() throws Exception {
                    return mCallPlusManager.setVideoConfig(rcCallVideoConfig);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 音频参数配置。
     *
     * @param rcrtcAudioStreamConfigBuilder audio 配置信息
     * @return RCCallPlusResultCode 配置结果
     */
    public RCCallPlusResultCode setAudioConfig(final RCRTCAudioStreamConfig.Builder rcrtcAudioStreamConfigBuilder) {
        // Builds the config once only to describe it in the log. The manager receives the builder
        // itself, not this built object.
        String rcrtcAudioStreamConfigDesc = "null";
        if (rcrtcAudioStreamConfigBuilder != null) {
            rcrtcAudioStreamConfigDesc = rcrtcAudioStreamConfigBuilder.build().toString();
        }
        CallReportUtil.appTask("(CallPlus)setAudioConfig", "RCRTCAudioStreamConfig|methodSignature",
                rcrtcAudioStreamConfigDesc,
                "setAudioConfig(RCRTCAudioStreamConfig.Builder builder)");
        RCCallPlusResultCode result = RCCallPlusResultCode.UNKNOWN;
        try {
            result = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<RCCallPlusResultCode>() {
                @Override
                public RCCallPlusResultCode call() throws Exception {
                    return mCallPlusManager.setAudioConfig(rcrtcAudioStreamConfigBuilder);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null result is logged as the text null so the report never calls name() on null.
        String resultCode = result == null ? "null" : result.name();
        CallReportUtil.appRes("(CallPlus)setAudioConfig", "resultCode|methodSignature",
                resultCode,
                "setAudioConfig(RCRTCAudioStreamConfig.Builder builder)");
        return result;
    }


    /**
     * 配置视频流的配置
     *
     * @param rcrtcVideoStreamConfigBuilder video 配置信息
     * @return RCCallPlusResultCode 配置结果
     */
    public RCCallPlusResultCode setVideoConfig(final RCRTCVideoStreamConfig.Builder rcrtcVideoStreamConfigBuilder) {
        String rcrtcVideoStreamConfigDesc = "null";
        if (rcrtcVideoStreamConfigBuilder != null) {
            // The built config is cast to RCVideoConfigImpl to get formatLogString, so the builder
            // must build that type. The cast runs outside the try, so any other type throws to the
            // caller before anything is posted.
            final RCVideoConfigImpl rcRtcVideoConfigBase = (RCVideoConfigImpl) rcrtcVideoStreamConfigBuilder.build();
            rcrtcVideoStreamConfigDesc = rcRtcVideoConfigBase.formatLogString();
        }
        CallReportUtil.appTask("(CallPlus)setVideoConfig", "RCRTCVideoStreamConfig|methodSignature",
                rcrtcVideoStreamConfigDesc,
                "setVideoConfig(RCRTCVideoStreamConfig.Builder builder)");

        RCCallPlusResultCode result = RCCallPlusResultCode.UNKNOWN;
        try {
            result = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<RCCallPlusResultCode>() {
                @Override
                public RCCallPlusResultCode call() throws Exception {
                    return mCallPlusManager.setVideoConfig(rcrtcVideoStreamConfigBuilder);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        String resultCode = result == null ? "null" : result.name();
        CallReportUtil.appRes("(CallPlus)setVideoConfig", "resultCode|methodSignature",
                resultCode,
                "setVideoConfig(RCRTCVideoStreamConfig.Builder builder)");
        return result;
    }

    /**
     * Posted; frames produced before the task runs are not delivered to this listener by this
     * class.
     */
    @Override
    public void setVideoFrameListener(final IRCCallPlusVideoFrameListener videoFrameListener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.setVideoFrameListener(videoFrameListener);
            }
        });
    }

    @Override
    public void setAudioFrameListener(final IRCCallPlusAudioFrameListener audioFrameListener) {
        // Same asynchronous hand-off as the video frame listener.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallPlusManager.setAudioFrameListener(audioFrameListener);
            }
        });
    }

    /**
     * 获取本端到服务器的网络延时
     *
     * @return 延时时间，单位 ms
     */
    public long getRoundTripTime() {
        try {
            // Assigning the Long result to a long unboxes it. A null from the manager therefore
            // throws NullPointerException inside the try and yields 0, the same as any other
            // failure, so 0 cannot be told apart from a measured 0 ms.
            long lastRtt = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return mCallPlusManager.getRoundTripTime();
                }
            });
            return lastRtt;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 启用或禁用 tiny 流
     *
     * @param userId  用户Id
     * @param enabled true 为启用 tiny 流，false 为禁用 tiny 流
     */
    public void enableTinyStream(final String userId, final boolean enabled) {
        // Goes to GroupCallEventManager rather than the manager, but still on the work thread so
        // it is ordered with the other operations.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                GroupCallEventManager.getInstance().enableTinyStream(userId, enabled);
            }
        });
    }

    /**
     * 获取全局时间戳的时间差
     *
     * @return 时间差
     */
    public long getGlobalTimeDifference() {
        try {
            // Same unboxing rule as getRoundTripTime: a null Long or any failure returns 0.
            long lastRtt = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return mCallPlusManager.getGlobalTimeDifference();
                }
            });
            return lastRtt;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Collects the device id, IM connection status, config text and SDK version for the init
     * report. A null connection status or config becomes the text null rather than throwing.
     */
    private void reportLog(RCCallPlusConfig rCCallPlusConfig) {
        String currentDeviceId = IMManager.getInstance().getDeviceId();
        IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus =
                IMManager.getInstance().getCurrentIMConnectionStatus();
        String connectionStatusName = connectionStatus == null ? "null" : connectionStatus.name();
        String config = rCCallPlusConfig == null ? "null" : rCCallPlusConfig.toString();
        String sdkVersion = RCCallPlusClient.getVersion();
        // Fixed commit identifier literal, sent in both the report and the log line.
        String commitId = "41cdd45cffd6062b59c8ee3a129fb24bc0e60942";
        CallReportUtil.appTask("(CallPlus)init",
                "currentDeviceId|connectionStatus|config|sdkVersion|commitId",
                currentDeviceId,
                connectionStatusName,
                config,
                sdkVersion,
                commitId);
        // Also written to the Android log at warning level, so the same fields can be seen without
        // the report pipeline.
        Log.w("(CallPlus)init", "currentDeviceId: " + currentDeviceId +
                " ,connectionStatus: " + connectionStatusName +
                " ,config : " + config +
                " ,sdkVersion: " + sdkVersion +
                " ,commitId: " + commitId);
    }

    /**
     * Same unboxing rule: a null Integer or any failure gives 0, which a caller cannot distinguish
     * from a real state value of 0.
     */
    public int getCurrentCallStateMachine() {
        try {
            int currentStatusMachine = ThreadUtils.invokeAtFrontUninterruptibly(mHandler, new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    return mCallPlusManager.getCurrentCallStateMachine();
                }
            });
            return currentStatusMachine;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Exposes the work thread's Handler so other components can run code on the same serial queue
     * as the manager.
     */
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void onExceptionState() {
        CallReportUtil.libStatus("(CallPlus)onExceptionState", "desc", "onExceptionState().unInit");
        unInit();
    }
}
