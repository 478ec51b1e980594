/*
 * Keeps at most one timer per call id in a concurrent map, so a call engine's timer can be started
 * and later cancelled by id. startTimer builds a TimerInfo with the current delay and stores it,
 * cancelling any timer it replaces. cancelTimer removes the entry and cancels it.
 */
package cn.rongcloud.calllib.utils;

import cn.rongcloud.calllib.states.AbstractCallEngineImpl;

import java.util.concurrent.ConcurrentHashMap;

public final class TimerUtils {


    private ConcurrentHashMap<String, TimerInfo> mConcurrentHashMap = new ConcurrentHashMap<>();
    /**
     * Defaults to 60 seconds. setDelay only affects timers started later, since the value is read
     * when each TimerInfo is built.
     */
    private long delay = 60 * 1000L;

    public static TimerUtils getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        public static TimerUtils instance = new TimerUtils();

        private Holder() {

        }
    }

    public void cancelTimer(String callId) {
        if (mConcurrentHashMap == null) {
            mConcurrentHashMap = new ConcurrentHashMap<>();
        }
        // Removing before cancelling means a repeated cancel for the same id finds no entry and
        // does nothing.
        TimerInfo info = mConcurrentHashMap.remove(callId);
        if (info != null) {
            info.cancelTimer();
        }
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void startTimer(AbstractCallEngineImpl callEngine, String callId) {
        if (mConcurrentHashMap == null) {
            mConcurrentHashMap = new ConcurrentHashMap<>();
        }
        TimerInfo timerInfo = new TimerInfo(callEngine, callId, delay);
        try {
            // ConcurrentHashMap rejects a null key, which lands in the catch. A repeated callId
            // replaces the entry and cancels the earlier TimerInfo here.
            TimerInfo previous = mConcurrentHashMap.put(callId, timerInfo);
            if (previous != null) {
                previous.cancelTimer();
            }
        } catch (Exception e) {
            CallReportUtil.libError("timerTask", "desc", "startTimerException:" + e.getMessage());
        }
    }

}
