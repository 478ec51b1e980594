/*
 * Reports to the signalling server when the first media frame of a call was ready, as one
 * retryable attempt. onCall sends the sequence id, call id and stream-ready time through
 * CallSignalManager.reportFirstFrame and parks until a callback fills mResults. Success and
 * failures that are not retryable go to the caller's callback; retryable failures only store the
 * error in mResults.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

public class ReportFirstFrameWork extends RetryWork {
    private final IRCCallResultDataCallback<String> mResultDataCallback;
    private final RetryResults mResults;
    /**
     * Sent unchanged on every attempt; retries do not read the clock again, so the server always
     * gets the original ready time.
     */
    private final long mStreamReadyTime;

    private static final String TAG = "ReportFirstFrameWork";

    private boolean mNeedRetry;

    public ReportFirstFrameWork(String callId,
                                long mStreamReadyTime,
                                IRCCallResultDataCallback<String> mCallback) {
        // The random sequence id is made once per instance, so all attempts of one report share
        // it.
        super(callId, TAG, CallUtils.randomUUID());
        mResultDataCallback = mCallback;
        mResults = new RetryResults();
        this.mStreamReadyTime = mStreamReadyTime;
    }

    @Override
    public RetryResults onCall() {
        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);
        CallSignalManager.getInstance().reportFirstFrame(
                mSequenceId, mCallId, mStreamReadyTime, new IRCCallResultDataCallback<String>() {
                    @Override
                    public void onFailed(CallErrorCode errorCode) {
                        // Only the code, the retry decision and the tag are logged here; the call
                        // id is not.
                        mNeedRetry = CallUtils.needRetry(errorCode.getValue());
                        CallReportUtil.libError("CallProcessLog",
                                "code|needRetry|desc",
                                errorCode.getValue(), mNeedRetry, TAG);
                        mResults.setNeedRetry(mNeedRetry);
                        if (mNeedRetry) {
                            mResults.setObject(errorCode);
                        } else {
                            mResultDataCallback.onFailed(errorCode);
                        }
                        done.set(true);
                        LockSupport.unpark(thread);
                    }

                    @Override
                    public void onSuccess(String callId) {
                        // mResults is set and the work thread released first; the caller's
                        // callback then runs on the thread that delivered the reply.
                        mResults.setNeedRetry(false);
                        done.set(true);
                        LockSupport.unpark(thread);

                        mResultDataCallback.onSuccess(callId);
                    }
                });
        // Blocks until a callback has set the result. An earlier unpark is kept as a permit.
        parkUntil(done);

        return mResults;
    }
}
