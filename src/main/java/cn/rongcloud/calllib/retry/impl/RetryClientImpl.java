/*
 * Routes retry strategies to Retry executors. There is one default executor named
 * "RetryingThread", created by init, plus named executors created on demand and kept in a map
 * keyed by thread name. enqueue needs init to have run first; otherwise it logs an error and
 * returns false. Cancelling can target one named executor, every executor, or every executor not
 * flagged as long-resident. Only cancelAllWork and cancelWorkByThreadName also drop map entries.
 * One shared instance is exposed through a static holder class.
 */
package cn.rongcloud.calllib.retry.impl;

import cn.rongcloud.calllib.retry.api.AbstractStrategy;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.execute.Retry;
import cn.rongcloud.calllib.utils.CallReportUtil;

import java.util.HashMap;
import java.util.Map;

public class RetryClientImpl extends RetryClient {

    /**
     * Executors keyed by the thread name given to enqueueOnNewThread. A name keeps mapping to the
     * same executor until it is cancelled by name or all work is cancelled.
     */
    private final Map<String, Retry> mRetryMap;
    private Retry mRetry;

    private RetryClientImpl() {
        mRetryMap = new HashMap<>();
    }

    @Override
    public boolean cancelWorkById(String uuid) {
        return true;
    }

    @Override
    public boolean cancelWorkByTag(String tag) {
        return false;
    }

    @Override
    public void cancelWorkByThreadName(final String threadName) {
        // The entry is removed before release. A later enqueueOnNewThread with the same name
        // therefore builds a fresh executor instead of reusing the released one.
        final Retry retry = mRetryMap.remove(threadName);
        if (retry != null) {
            retry.release();
        }
    }

    @Override
    public void cancelAllWork() {
        if (mRetry != null) {
            mRetry.cancelAllWork();
        }

        if (mRetryMap != null) {
            for (Map.Entry<String, Retry> entry : mRetryMap.entrySet()) {
                if (entry == null || entry.getValue() == null) {
                    continue;
                }
                entry.getValue().cancelAllWork();
            }
            // Clearing the map drops every named executor after its work is cancelled. The default
            // executor reference is kept, so init will not create a new one.
            mRetryMap.clear();
        }
        CallReportUtil.libStatus("CallProcessLog", "desc", "RetryClient.cancelAllWork");
    }

    @Override
    public void cancelNonLongTermRetentionWork() {
        if (mRetry != null) {
            mRetry.cancelAllWork();
        }

        // Executors flagged as long-resident are skipped. Every entry stays in the map, so later
        // enqueueOnNewThread calls with the same name reuse the same executor objects.
        for (Map.Entry<String, Retry> entry : mRetryMap.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            if (entry.getValue().isLongResidentWork()) {
                continue;
            }
            entry.getValue().cancelAllWork();
        }
    }

    @Override
    public boolean enqueue(final AbstractStrategy strategy) {
        if (mRetry == null) {
            CallReportUtil.libError("CallProcessLog", "enqueue().retry is empty");
            return false;
        }
        return mRetry.offer(strategy);
    }

    @Override
    public boolean enqueueOnNewThread(final AbstractStrategy strategy,
            final String threadName, boolean longResidentWork) {
        Retry retry = null;
        // Reuses the executor already mapped to this name, or else creates one and stores it. For
        // example, two calls with "A" both offer to the same executor, created by the first call.
        if (mRetryMap.containsKey(threadName)) {
            retry = mRetryMap.get(threadName);
        } else {
            retry = new Retry(threadName);
            mRetryMap.put(threadName, retry);
        }

        if(retry == null) {
            CallReportUtil.libError("CallProcessLog", "enqueueOnNewThread().retry is empty");
            return false;
        }

        // The long-resident flag is overwritten on every call. The latest enqueue for a name
        // therefore decides whether cancelNonLongTermRetentionWork skips that executor.
        retry.setLongResidentWork(longResidentWork);

        return retry.offer(strategy);
    }

    @Override
    public void unInit() {

    }

    @Override
    public void init() {
        // Repeated init calls keep the first default executor and only log, instead of replacing
        // it and losing its queued work.
        if(mRetry != null) {
            CallReportUtil.libError("CallProcessLog", "init().retry is empty");
            return;
        }
        mRetry = new Retry("RetryingThread");
    }

    public static RetryClientImpl getInstance() {
        return Holder.instance;
    }

    /**
     * The static field is set when the holder class is initialized. That happens on the first
     * getInstance call, which gives one lazily built instance.
     */
    public static class Holder {
        private Holder() {}

        public static RetryClientImpl instance = new RetryClientImpl();
    }
}
