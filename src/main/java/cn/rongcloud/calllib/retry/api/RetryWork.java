package cn.rongcloud.calllib.retry.api;

import cn.rongcloud.calllib.utils.CallReportUtil;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

/**
 * @Description: 需要重试的工作项，在RetryWork实现类的onCall方法中实现需要执行的代码. onCall返回结果到对应的IRetryListener中.
 */
public abstract class RetryWork {
    public final String mCallId;
    public final String TAG;
    public final String mSequenceId;
    public RetryWork(String uuId, String tag) {
        // With no sequence id, an empty string is recorded in reports.
        this(uuId, tag, "");
    }

    public RetryWork(String uuId, String tag, String sequenceId) {
        mCallId = uuId;
        this.TAG = tag;
        this.mSequenceId = sequenceId;
    }


    /**
     * Reports the start, runs onCall, then reports the outcome. The result is returned unchanged,
     * possibly null.
     */
    public final RetryResults call() {

        CallReportUtil.libTask("(CP)WorkTask", "callId|tag|sequenceId", mCallId, TAG, mSequenceId);
        RetryResults result = onCall();

        // A null result is reported as not needing a retry.
        boolean isNeedRetry = false;
        if (result != null) {
            isNeedRetry = result.isNeedRetry();
        }
        CallReportUtil.libRes("(CP)WorkTask", "callId|tag|sequenceId|isRetry", mCallId, TAG, mSequenceId, isNeedRetry);

        return result;
    }

    /**
     * 子类通过实现此方法，实现需要执行的代码
     */
    public abstract RetryResults onCall();

    /**
     * Parks the calling thread until a callback has set done. An earlier unpark is kept as a permit;
     * a spurious wakeup parks again, and an interrupt meanwhile is held back and set again after.
     */
    protected static void parkUntil(AtomicBoolean done) {
        boolean interrupted = false;
        while (!done.get()) {
            LockSupport.park();
            if (Thread.interrupted()) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }


    public String getCallId() {
        return mCallId;
    }

    public String getSequenceId() {
        return mSequenceId;
    }

    public String getTAG() {
        return TAG;
    }
}
