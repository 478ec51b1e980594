/*
 * Holds one job for a fixed-count retry strategy: the work to run, a random UUID fixed at
 * construction, an optional tag, an interrupt flag and the number of retries made so far. Whoever
 * drives the retries sets the count and the count callback. It reads them back through getCount or
 * getNumber and through getRetryCallBack. Only the interrupt flag is guarded by the object's
 * monitor.
 */
package cn.rongcloud.calllib.retry.impl;

import cn.rongcloud.calllib.retry.api.FixedNumberStrategy;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.retry.api.callback.IFixedCountRetryCountCallBack;
import cn.rongcloud.calllib.retry.api.callback.IRetryListener;

import java.util.UUID;

public final class FixedNumberStrategyImpl extends FixedNumberStrategy {

    /**
     * 任务
     */
    private final RetryWork mRetryWork;

    /**
     * 任务唯一id
     */
    private final String mUUID;

    /**
     * 任务标签
     */
    private String mTag;

    /**
     * 是否打断了任务
     */
    private boolean mInterrupted;

    /**
     * 已重试次数
     */
    private int mRetryNumber = 0;

    /**
     * 重试次数回调
     */
    private IFixedCountRetryCountCallBack mFixedNumberRetryingCallBack;

    /**
     * The work reference and the UUID are final and set once here. Each strategy instance
     * therefore keeps the same id for its whole life, even when its tag is changed later through
     * setTag.
     */
    public FixedNumberStrategyImpl(final RetryWork retryWork) {
        mRetryWork = retryWork;
        mUUID = UUID.randomUUID().toString();
    }

    /**
     * getCount and getNumber read the same counter. It starts at 0 and changes only through
     * setNumber, so both report whatever value was last stored there.
     */
    @Override
    public int getCount() {
        return mRetryNumber;
    }

    public int getNumber() {
        return mRetryNumber;
    }

    @Override
    public IFixedCountRetryCountCallBack getRetryCallBack() {
        return mFixedNumberRetryingCallBack;
    }

    @Override
    public IRetryListener getRetryListener() {
        return null;
    }

    @Override
    public String getTag() {
        return mTag;
    }

    @Override
    public String getUUID() {
        return mUUID;
    }

    @Override
    public RetryWork getWork() {
        return mRetryWork;
    }

    /**
     * Reads and writes of the interrupt flag synchronize on this instance. A flag set on one
     * thread is then seen by the thread that later checks isInterrupted.
     */
    @Override
    public synchronized boolean isInterrupted() {
        return mInterrupted;
    }

    public synchronized void setInterrupted(boolean interrupted) {
        this.mInterrupted = interrupted;
    }


    public void setNumber(int number) {
        mRetryNumber = number;
    }

    /**
     * @param retryingCallBack 重试次数回调
     */
    public void setRetryingCallBack(IFixedCountRetryCountCallBack retryingCallBack) {
        mFixedNumberRetryingCallBack = retryingCallBack;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

}
