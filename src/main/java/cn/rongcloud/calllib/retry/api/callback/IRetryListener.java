package cn.rongcloud.calllib.retry.api.callback;

/** Told the final result of a retried work, or that it was interrupted. */
public interface IRetryListener {
    void onComplete(Object result);

    void onInterrupt();
}
