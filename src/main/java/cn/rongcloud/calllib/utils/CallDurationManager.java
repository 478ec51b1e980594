/*
 * Keeps one process-wide counter that reports elapsed whole seconds to the listener wrapper every
 * second on the main thread, once the server has returned the call's start time. start enqueues a
 * retried fetch and drops any reply for a call that is no longer current. release clears the call
 * id and start time and removes the queued tick, which ends the chain.
 */
package cn.rongcloud.calllib.utils;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.RCCallDurationListener;
import cn.rongcloud.calllib.impl.CallDurationListenerWrapper;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.work.CallDurationWork;

/**
 * Tells the duration listener, once a second, how long the connected call has run, counted from
 * the start time the server gives for the call.
 */
public final class CallDurationManager {
    private static final CallDurationManager INSTANCE = new CallDurationManager();
    /**
     * Ticks and server replies both run on the main looper, so the tick chain is driven from one
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RCCallClientImpl mCallClient;
    private CallDurationListenerWrapper mListenerWrapper;
    private long mStartTime;
    private String mCallId;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mStartTime <= 0) return;
            // Whole seconds, rounded toward zero: 65,400 ms gives 65. A server start time ahead of
            // the local clock gives a negative value, which is clamped to 0.
            long duration = Math.max(0, (System.currentTimeMillis() - mStartTime) / 1000);
            if (mListenerWrapper != null) mListenerWrapper.onDuration(duration);
            mHandler.postDelayed(this, 1000);
        }
    };

    public static CallDurationManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(RCCallClientImpl callClient) {
        mCallClient = callClient;
        if (mListenerWrapper == null) mListenerWrapper = new CallDurationListenerWrapper();
    }

    public synchronized void setCallDurationListener(RCCallDurationListener listener) {
        // The wrapper is created here as well as in init, so the listener can be set before or
        // after init.
        if (mListenerWrapper == null) mListenerWrapper = new CallDurationListenerWrapper();
        mListenerWrapper.setCallDurationListener(listener);
    }

    /** Asks the server when the call started, then counts from there. */
    public synchronized void start(final String callId) {
        mCallId = callId;
        TimeIntervalStrategy strategy = TimeIntervalStrategy.Builder.create(new CallDurationWork(callId, new IRCCallResultDataCallback<Long>() {
            @Override
            public void onSuccess(final Long serverStartTimeSys) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A reply for an older call is dropped, and so is one that arrives after
                        // release has set the id to null.
                        if (!callId.equals(mCallId)) return;
                        mStartTime = serverStartTimeSys;
                        // Removing any queued tick first keeps a single chain running if a second
                        // reply arrives, and calling run directly reports at once instead of after
                        // a delay.
                        mHandler.removeCallbacks(mTick);
                        mTick.run();
                    }
                });
            }

            @Override
            public void onFailed(CallErrorCode errorCode) {
                // On failure only a log line is written, and no ticks start for this call.
                CallReportUtil.libError("CallDurationManager", "callId|code", callId, errorCode.getValue());
            }
        })).setTag("CallDurationWork").setTimeInterval(CallUtils.retryTimeInterval()).build();
        RetryClient.getInstance().enqueue(strategy);
    }

    /** Stops counting when the call ends. */
    public synchronized void release() {
        mCallId = null;
        mStartTime = 0;
        mHandler.removeCallbacks(mTick);
    }
}
