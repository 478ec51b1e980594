/*
 * Runs retry strategies one at a time on a single worker thread. run() takes each strategy from
 * the shared blocking queue and passes it, by type, to a loop that calls the strategy's work. The
 * loop stops when a result needs no retry, when the attempts run out, or when the strategy is
 * marked interrupted. If the last attempt still asks for a retry, the listener gets onComplete
 * with its object; an interrupt gives onInterrupt instead. mCurrentStrategy holds the strategy in
 * progress so the owner can stop it through releaseCurrentStrategy.
 */
package cn.rongcloud.calllib.retry.execute;

import cn.rongcloud.calllib.retry.api.AbstractStrategy;
import cn.rongcloud.calllib.retry.api.FixedNumberStrategy;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.api.callback.IFixedCountRetryCountCallBack;
import cn.rongcloud.calllib.retry.api.callback.IRetryListener;
import cn.rongcloud.calllib.retry.impl.TimeIntervalStrategyImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * @Description: 具体执行任务的线程实现
 */
public class Execute implements Runnable {
    private static final String TAG = "Execute";
    /**
     * Shared with the owning Retry, which adds to it through offer; this worker takes from it.
     */
    private final LinkedBlockingQueue<AbstractStrategy> mStrategyLinkedBlockingQueue;
    private ExecuteCallBack executeCallBack;
    /**
     * Set by run() for each taken strategy and reset to null when it finishes, so it is non-null
     * only while a strategy is running.
     */
    private AbstractStrategy mCurrentStrategy;

    public Execute(LinkedBlockingQueue<AbstractStrategy> blockingQueue, ExecuteCallBack executeCallBack) {
        mStrategyLinkedBlockingQueue = blockingQueue;
        this.executeCallBack = executeCallBack;
    }

    /**
     * 延迟重试任务
     */
    private void delayedRetryTask(TimeIntervalStrategy mTimeIntervalStrategy) {

        RetryWork work = mTimeIntervalStrategy.getWork();

        int[] intervals = mTimeIntervalStrategy.getInterval();
        int len = intervals.length;

        IRetryListener mIRetrySuccessfullyListener = mTimeIntervalStrategy.getRetryListener();
        String uuid = mTimeIntervalStrategy.getUUID();
        String tag = mTimeIntervalStrategy.getTag();

        // Each interval is a delay in seconds before one attempt, so the array length is the
        // attempt count. For example, {0, 2, 5} calls the work at once, then after 2 s, then after
        // 5 s. An empty array makes no call and notifies nobody.
        for (int i = 0; i < len; i++) {
            try {
                // Checked before every attempt, so an interrupt flag set by releaseCurrentStrategy
                // or cancelAllWork takes effect only between attempts, not during a call or a
                // sleep.
                if (mTimeIntervalStrategy.isInterrupted()) {
                    workInterrupt(mTimeIntervalStrategy.getRetryListener(), uuid, tag);
                    break;
                } else {
                    long intervalSeconds = intervals[i];
                    if (intervalSeconds != 0L) {
                        Thread.sleep(intervalSeconds * 1000L);
                    }

                    RetryResults result = work.call();

                    // A null result ends the strategy with no listener call, and so does a result
                    // that needs no retry. Only a result still asking for a retry on the last
                    // interval hands its object to onComplete.
                    if (result == null) {
                        break;
                    } else if (result.isNeedRetry() && i == len - 1) {
                        // The listener is read from the strategy again rather than from the local
                        // copy, so one cleared by releaseCurrentStrategy gets no callback.
                        workComplete(mTimeIntervalStrategy.getRetryListener(), result.getObject(), uuid, tag);
                        break;
                    } else if (!result.isNeedRetry()) {
                        break;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                CallReportUtil.libError("CallProcessLog", "desc", "delayedRetryTask.exception : " + e);
                // The interrupt flag is set again, so the next take() in run() throws at once and
                // the owner is told through executeRunFailed.
                Thread.currentThread().interrupt();
                workInterrupt(mTimeIntervalStrategy.getRetryListener(), uuid, tag);
                break;
            }
        }
    }

    /**
     * 固定次数重试
     */
    private void numberRetryTask(FixedNumberStrategy mFixedNumberStrategy) {

        RetryWork work = mFixedNumberStrategy.getWork();

        int count = mFixedNumberStrategy.getCount();
        // The loop runs i from 1 up to getCount(), so getCount() attempts are made. For a count of
        // 3 this becomes 4 and i takes 1, 2 and 3; the callback receives each i with the
        // incremented total 4.
        count++;

        String tag = mFixedNumberStrategy.getTag();

        IFixedCountRetryCountCallBack mIFixedCountRetryCountCallBack = mFixedNumberStrategy.getRetryCallBack();

        IRetryListener contentRetrySuccessfullyListener = mFixedNumberStrategy.getRetryListener();
        String uuid = mFixedNumberStrategy.getUUID();

        for (int i = 1; i < count; i++) {
            if (mFixedNumberStrategy.isInterrupted()) {
                workInterrupt(contentRetrySuccessfullyListener, uuid, tag);
                break;
            } else {
                if (mIFixedCountRetryCountCallBack != null) {
                    // Reported before each attempt, including the first.
                    mIFixedCountRetryCountCallBack.execute(i, count, tag);
                }
                RetryResults result = work.call();

                if (result == null) {
                    break;
                } else if (result.isNeedRetry() && i == count - 1) {
                    workComplete(contentRetrySuccessfullyListener, result.getObject(), uuid, tag);
                } else if (!result.isNeedRetry()) {
                    break;
                }
            }
        }
    }

    private void workComplete(IRetryListener listener, Object data, String uuid, String tag) {

        CallReportUtil.libStatus("CallProcessLog", "desc|uuid|tag", "workComplete", uuid, tag);

        if (listener != null) {
            listener.onComplete(data);

        }
    }

    private void workInterrupt(IRetryListener listener, String uuid, String tag) {

        CallReportUtil.libStatus("CallProcessLog", "desc|uuid|tag", "workInterrupt", uuid, tag);
        if (listener != null) {
            listener.onInterrupt();
        }
    }

    /**
     * Called from the owner's thread to stop the strategy in progress. A time-interval strategy is
     * marked interrupted so its loop quits before its next attempt. Its listener is dropped, so
     * neither onInterrupt nor onComplete reaches it.
     */
    public void releaseCurrentStrategy() {

        try {
            if (mCurrentStrategy != null) {
                if (mCurrentStrategy instanceof TimeIntervalStrategy) {
                    ((TimeIntervalStrategyImpl) mCurrentStrategy).setInterrupted(true);
                    ((TimeIntervalStrategyImpl) mCurrentStrategy).setRetryListener(null);

                } else if (mCurrentStrategy instanceof FixedNumberStrategy) {
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCurrentStrategy = null;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // take() blocks the worker until a strategy is queued. An interrupt while waiting,
                // such as one from the executor's shutdownNow, leaves the loop through the
                // InterruptedException handler.
                mCurrentStrategy = mStrategyLinkedBlockingQueue.take();
                if (mCurrentStrategy == null) {
                    break;
                } else {
                    try {
                        if (mCurrentStrategy instanceof TimeIntervalStrategy) {
                            TimeIntervalStrategy mTimeIntervalStrategy = (TimeIntervalStrategy) mCurrentStrategy;
                            delayedRetryTask(mTimeIntervalStrategy);
                        } else if (mCurrentStrategy instanceof FixedNumberStrategy) {
                            FixedNumberStrategy mFixedNumberStrategy = (FixedNumberStrategy) mCurrentStrategy;
                            numberRetryTask(mFixedNumberStrategy);
                        }
                    } catch (RuntimeException e) {
                        // A strategy that throws is logged and dropped; this worker goes on with
                        // the queue rather than dying or being restarted with it.
                        CallReportUtil.libError("CallProcessLog", "desc", "Execute.run.strategy.exception :" + e);
                    }

                    mCurrentStrategy = null;
                }

            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog", "desc", "Execute.run.exception :" + e);
            if (executeCallBack != null) {
                // Any strategy in progress is passed on so the owner can place it ahead of the
                // remaining work in a fresh queue before it restarts the worker.
                executeCallBack.executeRunFailed(mCurrentStrategy);
            }
        } catch (Exception e) {
            CallReportUtil.libError("CallProcessLog", "desc", "Execute.run.exception :" + e);
        }
    }

    /**
     * Implemented by Retry, which restarts the worker unless it has been released.
     */
    public interface ExecuteCallBack {
        void executeRunFailed(AbstractStrategy currentStrategy);
    }
}
