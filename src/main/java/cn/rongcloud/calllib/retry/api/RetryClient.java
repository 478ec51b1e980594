/*
 * Abstract entry point for the retry queue. getInstance delegates to RetryClientImpl.getInstance,
 * so callers get the client from there rather than constructing one.
 */
package cn.rongcloud.calllib.retry.api;

import cn.rongcloud.calllib.retry.impl.RetryClientImpl;

/** Queues call works to run, and run again, on retry threads. */
public abstract class RetryClient {
    public static RetryClient getInstance() {
        return RetryClientImpl.getInstance();
    }

    public abstract void init();

    public abstract void unInit();

    public abstract boolean enqueue(AbstractStrategy strategy);

    public abstract boolean enqueueOnNewThread(AbstractStrategy strategy, String threadName, boolean longResidentWork);

    public abstract void cancelAllWork();

    public abstract void cancelNonLongTermRetentionWork();

    public abstract void cancelWorkByThreadName(String threadName);

    public abstract boolean cancelWorkById(String uuid);

    public abstract boolean cancelWorkByTag(String tag);
}
