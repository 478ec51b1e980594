package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallFailedCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

/**
 * A work that sends one signal and waits for its answer. A retryable error is kept in the result
 * for the next try; a final error goes to the callback.
 */
public abstract class SignalRetryWork extends RetryWork {
    private final IRCCallFailedCallback mFailedCallback;
    private final RetryResults mResults;
    private Thread mThread;
    private final AtomicBoolean mAnswered = new AtomicBoolean();

    protected SignalRetryWork(String callId, String tag, IRCCallFailedCallback failedCallback) {
        super(callId, tag, CallUtils.randomUUID());
        this.mFailedCallback = failedCallback;
        mResults = new RetryResults();
    }

    /** Sends the signal; its answer ends in onSignalFailed or onSignalSuccess. */
    protected abstract void sendSignal();

    @Override
    public RetryResults onCall() {
        mThread = Thread.currentThread();
        mAnswered.set(false);
        sendSignal();
        parkUntil(mAnswered);
        return mResults;
    }

    /** Reports the failure under the work's keys, e.g. "callId" with the call id. */
    protected void onSignalFailed(String key, Object value, CallErrorCode errorCode) {
        boolean needRetry = CallUtils.needRetry(errorCode.getValue());
        CallReportUtil.libError("CallProcessLog", key + "|code|needRetry|desc", value, errorCode.getValue(), needRetry, TAG);
        mResults.setNeedRetry(needRetry);
        if (needRetry) {
            mResults.setObject(errorCode);
        } else {
            mFailedCallback.onFailed(errorCode);
        }
        mAnswered.set(true);
        LockSupport.unpark(mThread);
    }

    /** Wakes the waiting work; the caller then hands the answer on. */
    protected void onSignalSuccess() {
        mResults.setNeedRetry(false);
        mAnswered.set(true);
        LockSupport.unpark(mThread);
    }
}
