/*
 * Sends an accept-call signal for one call and blocks the running retry thread until the signal's
 * callback fires. It then reports through RetryResults whether another attempt is needed. If
 * CallUtils.needRetry marks a failure code as retryable, the code is stored in the results rather
 * than passed to the caller. Other failures and success go to the caller's callback. The sequence
 * id is created once per work object, so every retry attempt sends the same id.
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

/**
 * 接听通话
 */
public class AcceptCallWork extends RetryWork {

    /**
     * 接听通话回调
     */
    private final IRCCallResultDataCallback<String> mCallback;

    /**
     * One results object per work instance. Each onCall fills this same object and returns it.
     */
    private final RetryResults mResults;

    /**
     * true 需要重试
     * false 不需要重试
     */
    private boolean mNeedRetry;

    /**
     * 序列号
     */
    private final String mSequenceId;

    /**
     * 扩展信息
     */
    private final String mExtra;

    public AcceptCallWork(final String callId, final String extra, final IRCCallResultDataCallback<String> callback) {
        super(callId, "AcceptCallWork__"+callId, "");
        this.mCallback = callback;
        mResults = new RetryResults();
        mSequenceId = CallUtils.randomUUID();
        mExtra = extra;
    }

    @Override
    public RetryResults onCall() {
        // The calling thread is captured so that the callback can unpark it. done is set before
        // each unpark so the waiting side can see that a result has arrived.
        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);

        CallSignalManager.getInstance().acceptCall(mSequenceId, mCallId, mExtra, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode callErrorCode) {

                mNeedRetry = CallUtils.needRetry(callErrorCode.getValue());
                CallReportUtil.libError("CallProcessLog", "callId|code|needRetry|desc", mCallId, callErrorCode.getValue(), mNeedRetry, TAG);
                mResults.setNeedRetry(mNeedRetry);

                if(mNeedRetry) {
                    mResults.setObject(callErrorCode);
                } else {
                    mCallback.onFailed(callErrorCode);
                }

                done.set(true);
                LockSupport.unpark(thread);
            }

            @Override
            public void onSuccess(final String data) {
                // 不需要重试
                mResults.setNeedRetry(false);

                // 唤醒线程
                done.set(true);
                LockSupport.unpark(thread);

                // On success the thread is woken before the caller's onSuccess runs. The retry
                // thread may therefore move on while the caller is still handling the data.
                mCallback.onSuccess(data);
            }
        });

        // 阻塞线程
        parkUntil(done);

        return mResults;
    }
}
