/*
 * Schedules a one-shot ring timeout on the main thread. The constructor posts a Runnable that logs
 * the timeout and sends message 10042 with the call id to the engine after delayMs. If cancelTimer
 * runs first, the Runnable is removed and never fires.
 */
package cn.rongcloud.calllib.utils;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.calllib.states.AbstractCallEngineImpl;

/** A call's ring timeout: after the delay the engine receives the timeout event (10042) for the call. */
public class TimerInfo {
    /**
     * Static, so every TimerInfo shares this main-looper Handler; cancelTimer can only remove its
     * own instance's Runnable.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout;

    public TimerInfo(final AbstractCallEngineImpl callEngine, final String callId, long delayMs) {
        mTimeout = new Runnable() {
            @Override
            public void run() {
                CallReportUtil.libStatus("timerTask", "callId|desc", callId, "timeout");
                callEngine.sendMessage(10042, (Object) callId);
            }
        };
        HANDLER.postDelayed(mTimeout, delayMs);
    }

    public void cancelTimer() {
        HANDLER.removeCallbacks(mTimeout);
    }
}
