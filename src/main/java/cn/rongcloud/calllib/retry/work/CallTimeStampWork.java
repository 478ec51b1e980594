/*
 * Requests timing information for a call through getCallTimeData2 and blocks the retry thread
 * until it answers. It reports through the shared RetryResults whether another attempt is needed.
 * Retryable failure codes are held back from the caller and kept as the result object;
 * non-retryable ones are passed to the caller's onFailed. Every successful response reaches the
 * caller. Its need-to-request-again flag decides whether the work is retried.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCRTCCallClient;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.impl.RCCallTimeStampInfo;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

/**
 * 获取 计时信息
 */
public class CallTimeStampWork extends RetryWork {

    /**
     * 获取计时信息回调
     */
    private final IRCCallResultDataCallback<RCCallTimeStampInfo> mCallback;

    private final RetryResults mResults;

    /**
     * true 需要重试
     * false 不需要重试
     */
    private boolean mNeedRetry;

    public CallTimeStampWork(final String callId, final IRCCallResultDataCallback<RCCallTimeStampInfo> callback) {
        // The tag includes a new id from CallUtils.makeCallId, so each instance's tag is different
        // even for the same call.
        super(callId,"CallTimeStampWork__UUID : "+ CallUtils.makeCallId());
        mCallback = callback;
        mResults = new RetryResults();
    }

    @Override
    public RetryResults onCall() {

        // 获取当前线程
        final Thread thread = Thread.currentThread();
        // The callback sets done before unparking. The blocked thread can then tell that the
        // request has finished.
        final AtomicBoolean done = new AtomicBoolean(false);

        RCRTCCallClient.getInstance().getCallTimeData2(mCallId, new IRCCallResultDataCallback<RCCallTimeStampInfo>() {
            @Override
            public void onFailed(CallErrorCode callErrorCode) {

                mNeedRetry = CallUtils.needRetry(callErrorCode.getValue());
                CallReportUtil.libError("CallProcessLog", "code|needRetry|desc", callErrorCode.getValue(), mNeedRetry, TAG);
                mResults.setNeedRetry(mNeedRetry);

                if (mNeedRetry) {
                    mResults.setObject(callErrorCode);
                } else {
                    mCallback.onFailed(callErrorCode);
                }

                done.set(true);
                LockSupport.unpark(thread);
            }

            @Override
            public void onSuccess(final RCCallTimeStampInfo callTimeStampInfo) {

                // 返回计时信息
                mCallback.onSuccess(callTimeStampInfo);

                // 设置重试策略
                mResults.setNeedRetry(callTimeStampInfo.getNeedToRequestAgain());

                // 是否需要重试
                if (callTimeStampInfo.getNeedToRequestAgain()) {
                    // No error code comes with a successful response, so UNKNOWN is stored as the
                    // reason for the retry. When the flag is false, the result object is not
                    // touched here.
                    mResults.setObject(CallErrorCode.UNKNOWN);
                }
                // 唤醒线程
                done.set(true);
                // Unpark happens after the caller's onSuccess and the retry flags, so the retry
                // thread stays parked until all of them are done.
                LockSupport.unpark(thread);
            }
        });

        // 阻塞线程
        parkUntil(done);
        return mResults;
    }
}
