/*
 * Asks the signalling server to join the current user's side to a call, as one retryable attempt.
 * onCall sends the sequence id and call id through CallSignalManager.joinCall and parks until a
 * callback fills mResults. Success and failures that are not retryable reach the caller's
 * callback; retryable failures only store the error in mResults.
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

public class JoinCallWork extends RetryWork {
    private final IRCCallResultDataCallback<String> mCallback;
    private final RetryResults mResults;

    private static final String TAG = "JoinCallWork";

    private boolean mNeedRetry;

    public JoinCallWork(String callId, IRCCallResultDataCallback<String> mCallback) {
        // The random sequence id is made once in the constructor and reused by every attempt of
        // this instance.
        super(callId, TAG, CallUtils.randomUUID());
        this.mCallback = mCallback;
        mResults = new RetryResults();
    }

    @Override
    public RetryResults onCall() {
        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);
        CallSignalManager.getInstance().joinCall(mSequenceId, mCallId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                // The call id is logged with the code so failed joins can be matched to a call.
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
                done.set(true);
                LockSupport.unpark(thread);
            }

            @Override
            public void onSuccess(String callId) {
                // The waiting thread is woken before the caller hears of success, so the caller's
                // callback runs on the replying thread.
                mResults.setNeedRetry(false);
                done.set(true);
                LockSupport.unpark(thread);

                mCallback.onSuccess(callId);
            }
        });
        // Blocks until either callback has set the result. An earlier unpark is kept as a permit.
        parkUntil(done);

        return mResults;
    }
}
