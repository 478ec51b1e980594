/*
 * Sends one hang-up request for a call and waits for the reply, reporting only through the
 * returned RetryResults. onCall passes the sequence id, call id, reason value and extension to
 * CallSignalManager, then parks until a callback marks the result. No caller callback is held, so
 * a failure that is not retryable is only logged and marked as not needing retry, and success is
 * silent.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

public class HangupCallWork extends RetryWork {
    private final RetryResults mResults = new RetryResults();
    private final RCCallReason mReason;
    private final CallExtension mCallExtension;

    private boolean mNeedRetry;

    /**
     * The sequence id comes from the caller rather than being generated here, and from is appended
     * to the label given to RetryWork.
     */
    public HangupCallWork(String sequenceId, String callId, RCCallReason reason, String from,
                          CallExtension callExtension) {
        super(callId, "HangupCallWork_" + from, sequenceId);
        mReason = reason;
        mCallExtension = callExtension;
    }

    @Override
    public RetryResults onCall() {
        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);
        // mReason must be non-null; only its numeric value is sent.
        CallSignalManager.getInstance().hangUpCall(mSequenceId, mCallId, mReason.getValue(), mCallExtension, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                // The error object is stored only for retryable codes; for any other code this
                // attempt sets no error object.
                mNeedRetry = CallUtils.needRetry(errorCode.getValue());
                CallReportUtil.libError("CallProcessLog",
                        "callId|code|needRetry|desc",
                        mCallId, errorCode.getValue(), mNeedRetry, TAG);
                mResults.setNeedRetry(mNeedRetry);
                if (mNeedRetry) {
                    mResults.setObject(errorCode);
                }
                done.set(true);
                LockSupport.unpark(thread);
            }

            @Override
            public void onSuccess(String callId) {
                mResults.setNeedRetry(false);
                done.set(true);
                LockSupport.unpark(thread);
            }
        });
        // Waits until a callback has set the result. An earlier unpark is kept as a permit.
        parkUntil(done);

        return mResults;
    }
}
