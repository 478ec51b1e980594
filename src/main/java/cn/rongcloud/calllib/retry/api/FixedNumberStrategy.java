package cn.rongcloud.calllib.retry.api;

import cn.rongcloud.calllib.retry.api.callback.IFixedCountRetryCountCallBack;

/** Runs a work up to a fixed number of times. */
public abstract class FixedNumberStrategy extends AbstractStrategy {
    public abstract int getCount();

    public abstract IFixedCountRetryCountCallBack getRetryCallBack();

    public abstract RetryWork getWork();

    public abstract boolean isInterrupted();
}
