/*
 * Queries the status of one call through the signal manager and blocks the retry thread until the
 * reply. It then returns RetryResults saying whether to try again. The caller's callback may be
 * null, and every call to it is guarded. With no callback, the outcome shows only in RetryResults
 * and the error log.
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
 * 获取通话状态
 */
public class GetCallStatusWork extends RetryWork {

    /**
     * This tag is passed to the base constructor, so all instances of this work share the same
     * tag.
     */
    private static final String TAG = "GetCallStatusWork";

    /**
     * callId
     */
    private final String mCallId;

    private final IRCCallResultDataCallback<String> mCallback;

    private final RetryResults mResults;

    /**
     * true 需要重试
     * false 不需要重试
     */
    private boolean mNeedRetry;

    public GetCallStatusWork(final String callId, final IRCCallResultDataCallback<String> callback) {
        super(callId, TAG);
        mCallId = callId;
        mCallback = callback;
        mResults = new RetryResults();
    }

    @Override
    public RetryResults onCall() {

        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);

        CallSignalManager.getInstance().getCallStatus(mCallId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode callErrorCode) {

                mNeedRetry = CallUtils.needRetry(callErrorCode.getValue());
                CallReportUtil.libError("CallProcessLog", "code|needRetry|desc", callErrorCode.getValue(), mNeedRetry, TAG);
                mResults.setNeedRetry(mNeedRetry);

                // A retryable failure is kept as the result object and not reported, so the caller
                // is not told about this attempt's failure.
                if(mNeedRetry) {
                    mResults.setObject(callErrorCode);
                } else if (mCallback != null){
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
                // The thread is unparked before the optional callback runs. The retry thread may
                // then continue while the caller handles the status.
                LockSupport.unpark(thread);

                if (mCallback != null) {
                    mCallback.onSuccess(data);
                }

            }

        });

        // 阻塞线程
        parkUntil(done);

        return mResults;
    }
}
