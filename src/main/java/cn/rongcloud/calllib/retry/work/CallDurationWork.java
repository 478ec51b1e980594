/*
 * Fetches time data for a call and turns the reported duration into an estimated start time. It
 * blocks the retry thread until the request's callback fires. Failures with a retryable code are
 * held in the results for another attempt; other failures go straight to the caller. On success
 * the caller always receives the start time. The work still asks for a retry when the response
 * says it must be requested again.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallTimeInfo;
import cn.rongcloud.calllib.api.RCRTCCallClient;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

/**
 * 获取通话时长
 */
public class CallDurationWork extends RetryWork {

    /**
     * 获取通话时长回调
     */
    private final IRCCallResultDataCallback<Long> mCallback;

    private final RetryResults mResults;

    /**
     * true 需要重试
     * false 不需要重试
     */
    private boolean mNeedRetry;

    public CallDurationWork(final String callId, final IRCCallResultDataCallback<Long> callback) {
        // The tag embeds a fresh id from CallUtils.makeCallId, so two instances for the same call
        // get different tags.
        super(callId,"CallDurationWork__UUID : "+ CallUtils.makeCallId());
        mCallback = callback;
        mResults = new RetryResults();
    }

    @Override
    public RetryResults onCall() {

        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);

        RCRTCCallClient.getInstance().getCallTimeData(mCallId, new IRCCallResultDataCallback<RCCallTimeInfo>() {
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
            public void onSuccess(final RCCallTimeInfo rcCallTimeInfo) {
                final long currentSys = System.currentTimeMillis();
                // 获取服务器系统开始时间
                final long serverStartTimeSys = currentSys - rcCallTimeInfo.getDuration() * 1000L;
                mCallback.onSuccess(serverStartTimeSys);

                // The caller's onSuccess has already run at this point. A response asking for
                // another request therefore delivers a start time on each attempt, and UNKNOWN is
                // stored as the result object to mark the retry.
                mResults.setNeedRetry(rcCallTimeInfo.getNeedToRequestAgain());

                // 是否需要重试
                if (rcCallTimeInfo.getNeedToRequestAgain()) {
                    mResults.setObject(CallErrorCode.UNKNOWN);
                }
                // 唤醒线程
                done.set(true);
                // The thread is woken only after the caller's callback and the result flags are
                // set, so the returned results are complete.
                LockSupport.unpark(thread);
            }
        });

        // 阻塞线程
        parkUntil(done);
        return mResults;
    }
}
