/*
 * Measures how far the server clock is from the local clock, as one retryable attempt. onCall
 * records the local send time, asks CallSignalManager for the server timestamp, then parks the
 * calling thread until one of two callbacks records the outcome in mResults and unparks it. A
 * reply counts as final only when the round trip is 200 ms or less; slower replies are marked for
 * retry. A failure is either marked for retry or passed to the caller's callback, as
 * CallUtils.needRetry decides.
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

public class GetServerCurrentTimeStampWork extends RetryWork {
    /**
     * Receives the final result as {timeDifference, roundTripTime}, or a failure whose code is not
     * retryable; retryable failures and slow replies never reach it.
     */
    private final IRCCallResultDataCallback<Object[]> mResultDataCallback;
    private final RetryResults mResults;
    /**
     * Gets the measured values from replies slower than 200 ms but under 1000 ms, while the
     * attempt itself is still marked for retry.
     */
    private final LowestStandardCallback mLowestStandardCallback;

    private static final String TAG = "retryGetServerCurrentTimeStampWork";

    private boolean mNeedRetry;
    private long startRequestTime;
    private long endRequestTime;
    private long roundTripTime;
    private long timeDifference;

    public GetServerCurrentTimeStampWork(IRCCallResultDataCallback<Object[]> mCallback,
                                         LowestStandardCallback mLowestStandardCallback) {
        super("", TAG);
        mResultDataCallback = mCallback;
        mResults = new RetryResults();
        this.mLowestStandardCallback = mLowestStandardCallback;
    }

    @Override
    public RetryResults onCall() {
        // Taken anew on each attempt and before the request is sent, so the round trip covers the
        // whole signalling call.
        startRequestTime = System.currentTimeMillis();
        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);
        CallSignalManager.getInstance().getServerCurrentTimeStamp(
                new IRCCallResultDataCallback<Long>() {
                    @Override
                    public void onFailed(CallErrorCode errorCode) {
                        // A retryable code stores the error in mResults instead of reporting it;
                        // any other code goes straight to the caller's callback.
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
                    public void onSuccess(Long serverCurrentTimeStamp) {
                        endRequestTime = System.currentTimeMillis();
                        roundTripTime = endRequestTime - startRequestTime;
                        // Assumes the server stamped its time halfway through the round trip.
                        // Example: start 10000, end 10300, rtt 300, server 15200 gives 15200 -
                        // 10000 - 150 = 5050 ms. The halving is integer division, so an rtt of 301
                        // also subtracts 150.
                        timeDifference = serverCurrentTimeStamp - startRequestTime - roundTripTime / 2;

                        CallReportUtil.libRes("CallProcessLog",
                                "startRequestTime|roundTripTime|timeDifference|desc",
                                startRequestTime, roundTripTime, timeDifference, TAG);

                        // Exactly 200 ms still counts as final. From 201 to 999 ms the values go
                        // to the lowest-standard callback and the attempt is still marked for
                        // retry; 1000 ms or more is only marked for retry.
                        if (roundTripTime > 200) {
                            if (roundTripTime < 1000) {
                                mLowestStandardCallback.onSuccess(timeDifference, roundTripTime);
                            }
                            mResults.setNeedRetry(true);
                            done.set(true);
                            LockSupport.unpark(thread);
                        } else {
                            // The waiting thread is released before the caller's callback runs, so
                            // that callback runs on the thread that delivered the reply, possibly
                            // after onCall has returned.
                            mResults.setNeedRetry(false);
                            done.set(true);
                            LockSupport.unpark(thread);

                            // Index 0 holds the offset and index 1 the round trip, both as boxed
                            // Long values.
                            Object[] results = new Object[2];
                            results[0] = timeDifference;
                            results[1] = roundTripTime;
                            mResultDataCallback.onSuccess(results);
                        }
                    }
                });
        // Blocks the retry thread until a callback has set the result. An unpark that lands before
        // this call is kept as a permit, so a fast reply is not lost.
        parkUntil(done);

        return mResults;
    }
}
