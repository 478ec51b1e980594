/*
 * Concrete interval strategy holding the work, a random UUID, an optional tag, the interval table,
 * an interrupted flag and a retry listener. The flag and the listener are read and written under
 * the instance lock, so a value set on one thread is seen by a later read on another. The work,
 * UUID, tag and table are accessed without the lock.
 */
package cn.rongcloud.calllib.retry.impl;

import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.api.callback.IRetryListener;

import java.util.UUID;

public final class TimeIntervalStrategyImpl extends TimeIntervalStrategy {
    private final RetryWork mRetryWork;
    private final String mUUID;
    private String mTag;
    /**
     * Starts as an empty table, not null, so getInterval never returns null.
     */
    private int[] mInterval = new int[0];
    private boolean mInterrupted;
    private IRetryListener mRetryListener;

    public TimeIntervalStrategyImpl(RetryWork retryWork) {
        mRetryWork = retryWork;
        // Fixed at construction; this id is returned for the whole life of the strategy.
        mUUID = UUID.randomUUID().toString();
    }

    @Override
    public RetryWork getWork() {
        return mRetryWork;
    }

    @Override
    public int[] getInterval() {
        // Returns the stored array itself, so a caller's changes to it show up here.
        return mInterval;
    }

    public void setInterval(int[] interval) {
        mInterval = interval == null ? new int[0] : interval;
    }

    @Override
    public synchronized boolean isInterrupted() {
        return mInterrupted;
    }

    public synchronized void setInterrupted(boolean interrupted) {
        mInterrupted = interrupted;
    }

    @Override
    public synchronized IRetryListener getRetryListener() {
        return mRetryListener;
    }

    public synchronized void setRetryListener(IRetryListener listener) {
        mRetryListener = listener;
    }

    @Override
    public String getUUID() {
        return mUUID;
    }

    @Override
    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
