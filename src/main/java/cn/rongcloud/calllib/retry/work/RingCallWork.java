/*
 * Sends a ringing signal for a call as one retryable attempt. onCall resets the shared mDone flag,
 * sends the sequence id and call id through CallSignalManager.ringCall, and parks until a callback
 * sets mDone and fills mResults. Success and failures that are not retryable go to the caller's
 * callback; retryable failures store the error in mResults.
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

public class RingCallWork extends RetryWork {
    private final IRCCallResultDataCallback<String> mCallback;
    private final RetryResults mResults;

    private static final String TAG = "RingCallWork";

    private boolean mNeedRetry;

    /**
     * A field rather than a local, so the same flag serves every attempt of this instance.
     */
    private final AtomicBoolean mDone = new AtomicBoolean();

    public RingCallWork(String callId, IRCCallResultDataCallback<String> mCallback) {
        super(callId, TAG, CallUtils.randomUUID());
        this.mCallback = mCallback;
        mResults = new RetryResults();
    }

    @Override
    public RetryResults onCall() {
        final Thread thread = Thread.currentThread();
        // Without this reset a second attempt would find true left by the first and return before
        // its own reply arrived.
        mDone.set(false);
        CallSignalManager.getInstance().ringCall(mSequenceId, mCallId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                // A retryable code keeps the error in mResults; any other code is reported to the
                // caller at once.
                mNeedRetry = CallUtils.needRetry(errorCode.getValue());
                CallReportUtil.libError("CallProcessLog",
                        "callId|code|needRetry|desc",
                        mCallId, errorCode.getValue(), mNeedRetry, TAG);
                mResults.setNeedRetry(mNeedRetry);
                if (mNeedRetry) {
                    mResults.setObject(errorCode);
                } else {
                    mCallback.onFailed(errorCode);
                }
                mDone.set(true);
                LockSupport.unpark(thread);
            }

            @Override
            public void onSuccess(String callId) {
                // The flag and unpark come before the caller's callback, so onCall can return
                // while that callback still runs on the replying thread.
                mResults.setNeedRetry(false);
                mDone.set(true);
                LockSupport.unpark(thread);

                mCallback.onSuccess(callId);
            }
        });
        // Blocks until a callback has set the result. An earlier unpark is kept as a permit. An
        // interrupt is held back until then, so park does not spin on it.
        parkUntil(mDone);

        return mResults;
    }
}
