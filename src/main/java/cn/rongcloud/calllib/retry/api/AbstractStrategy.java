package cn.rongcloud.calllib.retry.api;

import cn.rongcloud.calllib.retry.api.callback.IRetryListener;

/** How a queued work is retried. */
public abstract class AbstractStrategy {
    public abstract IRetryListener getRetryListener();

    public abstract String getUUID();

    public abstract String getTag();
}
