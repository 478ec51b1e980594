/*
 * Tracks when a call started and when its first frame arrived. Server-clock times are turned into
 * local time by subtracting the difference (server minus local), and each result goes to the
 * current CallSessionImpl and, through a Runnable posted on the callback handler, to the listener.
 * setCallStartTime accepts the first usable start time and then calls update. update starts
 * CallTimeStampWork on a named retry thread; each successful result refreshes both times, but only
 * when its difference is smaller than the stored one. unInit sets a flag that onSuccess checks
 * under the instance lock, zeroes the state and cancels the work by thread name; init clears the
 * flag for the next call.
 */
package cn.rongcloud.calllib.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCRTCCallClient;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCCallTimeStampListener;
import cn.rongcloud.calllib.impl.CallSessionImpl;
import cn.rongcloud.calllib.impl.RCCallTimeStampInfo;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.work.CallTimeStampWork;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallTimeStampManager {



    /**
     * Holder idiom: the single instance is created when getInstance first touches Holder.
     */
    public static class Holder {
        public static CallTimeStampManager manager = new CallTimeStampManager();
    }

    public static CallTimeStampManager getInstance() {
        return Holder.manager;
    }
    /**
     * The interval sequence handed to TimeIntervalStrategy for the polling work built in update.
     */
    private static final int[] INTERVAL = new int[]{5, 10, 15, 20, 25, 30};
    private IRCCallTimeStampListener mTimeStampListener;
    private long mCallStartTime = 0L;
    private long mGlobalCallStartTimeDifference = 0L;//通话开始差值（服务器当前时间-本地当前时间）
    private long mFirstFrameTime = 0L;
    private long mGlobalFirstFrameTimeDifference = 0L;//首帧差值
    private Handler mCallbackHandler = null;
    /**
     * Set to true by unInit so that poll results arriving later change nothing; init sets it back
     * to false.
     */
    private AtomicBoolean atomicBooleanIsUnInit = new AtomicBoolean(false);
    private static final String THREAD_NAME = "CallTimeStampWorkThread";

    private CallTimeStampManager() {
    }

    /**
     * Only clears the unInit flag; the times and differences were already zeroed by unInit.
     */
    public void init() {
        atomicBooleanIsUnInit.set(false);
    }

    public void setCallbackHandler(Handler handler) {
        mCallbackHandler = handler;
    }

    /**
     * 设置 首帧事件监听
     *
     * @param listener
     */
    public void setCallDurationListener(IRCCallTimeStampListener listener) {
        mTimeStampListener = listener;
        CallReportUtil.libStatus("CallTimeStamp", "desc", "setCallDurationListener()." + "listener: " + listener);
    }

    /**
     * @param callId               通话id
     * @param startTime            开始时间点
     * @param globalTimeDifference 服务器当前时间-本地当前时间
     * @param currentUserSessionStatus  当前User会话状态
     */
    //设置通话开始时间
    public void setCallStartTime(String callId, long startTime, long globalTimeDifference, int currentUserSessionStatus) {
        Log.d("getCallTimeInfo2", "setCallStartTime----->mCallStartTime: " + mCallStartTime + " ,startTime: " + startTime + " , currentUserSessionStatus : " + currentUserSessionStatus);
        // For idle, busy, ended, missed, canceled, declined or error statuses, nothing is stored,
        // no one is notified and no poll starts.
        switch (RCCallUserSessionStatus.getCallUserSessionStatus(currentUserSessionStatus)) {
            case IDLE:
            case BUSY_LINE_RINGING:
            case BUSY_LINE_WAIT:
            case ENDED:
            case NO_ANSWER:
            case MISSED:
            case CANCELED:
            case DECLINED:
            case ERROR:
                return;
            default:
                break;
        }
        // Only the first non-zero start time is accepted. With mCallStartTime 0 and startTime 0
        // the values are equal, so it is rejected. With startTime 1000 it is stored, and later
        // calls are rejected until unInit zeroes it.
        if (mCallStartTime != 0L || mCallStartTime == startTime) {
            CallReportUtil.libError("CallTimeStamp", "callStartTime|startTime|desc", mCallStartTime, startTime, "mCallStartTime is not available");
            return;
        }
        mCallStartTime = startTime;
        mGlobalCallStartTimeDifference = globalTimeDifference;
        CallReportUtil.libStatus("CallTimeStamp", "callId|callStartTime|mGlobalCallStartTimeDifference|desc", callId, startTime, mGlobalCallStartTimeDifference, "setCallStartTime()");
        //本地通话开始时间 = 服务器返回时间 - 服务器与本地的差值
        final long callStartTime = mCallStartTime - globalTimeDifference;
        // The session is updated only if its call id matches. Example: a server start of 100000
        // with a difference of 2000 gives a local start of 98000.
        RCRTCRongCallSession currentSession = RCRTCCallClient.getInstance().getCurrentCallSession();
        if (currentSession != null && TextUtils.equals(currentSession.getCallId(), callId)) { //当前会话id==当前会的话id
            ((CallSessionImpl) currentSession).setCallStartTime(callStartTime);
        }
        // Without a handler, the session has already been updated, but the listener is never told
        // and update is never reached, so no poll runs.
        if (mCallbackHandler == null) {
            CallReportUtil.libError("CallTimeStamp", "desc", "setCallStartTime().mHandler is empty");
            return;
        }
        Log.d("getCallTimeInfo2", "----------setCallStartTime-----------");
        // The listener is read when the Runnable runs on the handler's thread, so the listener
        // current at that moment gets the value.
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mTimeStampListener == null) {
                    CallReportUtil.libError("CallTimeStamp", "desc", "setCallStartTime().mTimeStampListener is empty");
                    return;
                }
                mTimeStampListener.onCallStartTimeFromServer(callStartTime);
            }
        });
        // The server start time is passed as backupStartTime, the fallback first-frame time used
        // by updateFirstFrameStartTimestamp.
        update(callId, startTime);
    }

    /**
     * 设置首帧时间
     * @param callId 通话id
     * @param firstFrameTime 首帧时间点
     * @param globalTimeDifference 服务器当前时间-本地当前时间
     */
    public void setCallFirstFrameTime(String callId, long firstFrameTime, long globalTimeDifference) {
        // Both fields are stored before the validity check, so a non-positive first-frame time
        // still overwrites the previous value and difference.
        mFirstFrameTime = firstFrameTime;
        mGlobalFirstFrameTimeDifference = globalTimeDifference;
        CallReportUtil.libStatus("CallTimeStamp", "callId|firstFrameTime|mGlobalFirstFrameTimeDifference|desc", callId, firstFrameTime, mGlobalFirstFrameTimeDifference, "setCallFirstFrameTime()");
        if (mFirstFrameTime <= 0L) {
            CallReportUtil.libError("CallTimeStamp", "desc", "setCallFirstFrameTime().mFirstFrameTime is not available");
            return;
        }
        final long callFirstFrameTime = mFirstFrameTime - globalTimeDifference;
        RCRTCRongCallSession currentSession = RCRTCCallClient.getInstance().getCurrentCallSession();
        // As in setCallStartTime, a session with a different call id is left unchanged.
        if (currentSession != null && TextUtils.equals(currentSession.getCallId(), callId)) { //当前会话id==当前会的话id
            ((CallSessionImpl) currentSession).setCallFirstFrameTime(callFirstFrameTime);
        }
        if (mCallbackHandler == null) {
            CallReportUtil.libError("CallTimeStamp", "desc", "setCallFirstFrameTime().mHandler is empty");
            return;
        }
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mTimeStampListener == null) {
                    CallReportUtil.libError("CallTimeStamp", "desc", "setCallFirstFrameTime().mCallbackHandler is empty");
                    return;
                }
                mTimeStampListener.onCallFirstFrameTimeFromServer(callFirstFrameTime);
            }
        });
    }

    /**
     * 获取首帧时间
     */
    private void updateFirstFrameStartTimestamp(RCCallTimeStampInfo data, final long backupStartTime) {
        // Group calls never get first-frame updates from polling; this applies only when there is
        // a current session.
        RCRTCRongCallSession currentSession = RCRTCCallClient.getInstance().getCurrentCallSession();
        if (currentSession != null && currentSession.getCallType() != null && currentSession.getCallType() == RCCallType.GROUP) {
            CallReportUtil.libError("CallTimeStamp", "desc|callType", "updateFirstFrameStartTimestamp().callType is not available", currentSession.getCallType().name());
            return;
        }
        long timeDifference = data.getTimeDifference();
        // Only a strictly smaller difference is accepted. With 2000 stored, a poll returning 1500
        // passes, while 2000 or 2500 is ignored. With the difference at its reset value 0, only
        // negative differences pass.
        if (timeDifference >= mGlobalFirstFrameTimeDifference) {  //服务器差值>=上次的服务器差值
            CallReportUtil.libError("CallTimeStamp", "desc|timeDifference|mGlobalFirstFrameTimeDifference", "updateFirstFrameStartTimestamp().timeDifference is not available", timeDifference, mGlobalFirstFrameTimeDifference);
            return;
        }
        mFirstFrameTime = data.getFirstFrameTime();
        // When the server sends no first-frame time, the fallback is the server start time from
        // setCallStartTime. If that is also missing, server "now" is estimated: local 50000 plus
        // difference 300 gives 50300, which later converts back to a local 50000.
        if (mFirstFrameTime <= 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            CallReportUtil.libError("CallTimeStamp", "desc|mFirstFrameTime|currentTimeMillis|backupStartTime", "updateFirstFrameStartTimestamp().mFirstFrameTime is not available", mFirstFrameTime, currentTimeMillis, backupStartTime);
            if (backupStartTime <= 0L) {
                mFirstFrameTime = currentTimeMillis + timeDifference;
            } else {
                mFirstFrameTime = backupStartTime;
            }
        }
        // Stored only once the checks pass, so each later poll must beat this difference.
        mGlobalFirstFrameTimeDifference = timeDifference;
        final long callFirstFrameTime = mFirstFrameTime - timeDifference;
        // Unlike setCallFirstFrameTime, there is no call id check: whichever session is current
        // gets the value.
        if (currentSession != null) {
            ((CallSessionImpl) currentSession).setCallFirstFrameTime(callFirstFrameTime);
        }
        if (mCallbackHandler == null) {
            CallReportUtil.libError("CallTimeStamp", "desc|firstFrameTime", "updateFirstFrameStartTimestamp().mCallbackHandler is empty", mFirstFrameTime);
            return;
        }
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mTimeStampListener == null) {
                    CallReportUtil.libError("CallTimeStamp", "desc", "updateFirstFrameStartTimestamp().mTimeStampListener is empty");
                    return;
                }
                // Reports the local time computed when the runnable was posted.
                CallReportUtil.libStatus("CallTimeStamp", "desc", "updateFirstFrameStartTimestamp()." + callFirstFrameTime);
                mTimeStampListener.onCallFirstFrameTimeFromServer(callFirstFrameTime);
            }
        });
    }

    /**
     * 获取通话开始时间
     */
    private void updateCallStartTimestamp(RCCallTimeStampInfo data) {
        long timeDifference = data.getTimeDifference();
        // Same rule as for the first frame: the new difference must be strictly below the stored
        // one.
        if (timeDifference >= mGlobalCallStartTimeDifference) {
            CallReportUtil.libError("CallTimeStamp", "desc|timeDifference|mGlobalCallStartTimeDifference", "updateCallStartTimestamp().timeDifference is not available", timeDifference, mGlobalCallStartTimeDifference);
            return;
        }
        mCallStartTime = data.getStartTime();
        // By this point mCallStartTime has already been overwritten with the non-positive value,
        // while the stored difference keeps its old value.
        if (mCallStartTime <= 0) {
            CallReportUtil.libError("CallTimeStamp", "desc|mCallStartTime", "updateCallStartTimestamp().mCallStartTime is not available", mCallStartTime);
            return;
        }
        mGlobalCallStartTimeDifference = timeDifference;
        final long callStartTime = mCallStartTime - timeDifference;
        RCRTCRongCallSession currentSession = RCRTCCallClient.getInstance().getCurrentCallSession();
        if (currentSession != null) {
            ((CallSessionImpl) currentSession).setCallStartTime(callStartTime);
        }
        if (mCallbackHandler == null) {
            CallReportUtil.libError("CallTimeStamp", "desc|callStartTime", "updateCallStartTimestamp().mCallbackHandler is empty", mCallStartTime);
            return;
        }
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mTimeStampListener == null) {
                    CallReportUtil.libError("CallTimeStamp", "desc", "updateCallStartTimestamp().mTimeStampListener is empty");
                    return;
                }
                CallReportUtil.libStatus("CallTimeStamp", "desc", "updateCallStartTimestamp()." + callStartTime);
                mTimeStampListener.onCallStartTimeFromServer(callStartTime);
            }
        });
    }

    /**
     * Clears the times and both differences so a new call can set them, and stops the poll. Handler
     * and listener are kept.
     */
    public void unInit() {
        // Shares the lock with onSuccess, so a poll result already being applied finishes before
        // the reset, and any later result sees the flag.
        synchronized (this) {
            atomicBooleanIsUnInit.set(true);
            mCallStartTime = 0L;
            mGlobalCallStartTimeDifference = 0L;
            mFirstFrameTime = 0L;
            mGlobalFirstFrameTimeDifference = 0L;
        }
        // Cancels the work started by update, found by the thread name it was enqueued under.
        RetryClient.getInstance().cancelWorkByThreadName(THREAD_NAME);
        CallReportUtil.libStatus("CallTimeStamp", "desc", "unInit");
    }

    public void update(String callId, final long backupStartTime) {
        // The work polls timestamps for this callId. On success, the start time is refreshed
        // first, then the first frame, both under the instance lock.
        TimeIntervalStrategy timeIntervalStrategy = TimeIntervalStrategy.Builder.create(new CallTimeStampWork(callId, new IRCCallResultDataCallback<RCCallTimeStampInfo>() {
            @Override
            public void onSuccess(RCCallTimeStampInfo data) {
                synchronized (CallTimeStampManager.this) {
                    if (atomicBooleanIsUnInit.get()) {
                        Log.w("CallTimeStamp", "CallTimeStampWork-->onSuccess--return-->is unInit");
                        return;
                    }
                    updateCallStartTimestamp(data);
                    updateFirstFrameStartTimestamp(data, backupStartTime);
                }
            }

            // Failures change no state and notify no one.
            @Override
            public void onFailed(CallErrorCode errorCode) {
            }
        }))
                .setTag("CallTimeStampWork")
                .setTimeInterval(INTERVAL)
                .build();
        // Enqueued on a thread named THREAD_NAME, the name unInit cancels by.
        RetryClient.getInstance().enqueueOnNewThread(timeIntervalStrategy, THREAD_NAME, false);
    }
}
