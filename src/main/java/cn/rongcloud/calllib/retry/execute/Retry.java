/*
 * Owns one named worker thread and the queue of retry strategies it consumes. offer appends
 * strategies, and the Execute on the single-thread executor takes and runs them in order. When the
 * worker's blocking take is interrupted, executeRunFailed moves the queued work into a fresh queue
 * and starts a new Execute on a new executor, up to a fixed number of times. cancelAllWork
 * interrupts and empties the pending work but keeps the thread. release also shuts the thread down
 * and sets a flag so the resulting interrupt is not taken for a failure.
 */
package cn.rongcloud.calllib.retry.execute;

import cn.rongcloud.calllib.retry.api.AbstractStrategy;
import cn.rongcloud.calllib.retry.api.FixedNumberStrategy;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.impl.TimeIntervalStrategyImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Retry implements Execute.ExecuteCallBack {
    /**
     * Restarts are allowed while threadRetryCount is 0 to 3, so four failures restart the worker
     * and the fifth throws instead.
     */
    private static final int RETRY_COUNT = 3;
    private final String mThreadName;
    private Execute mExecute;
    private ExecutorService mSingleThreadExecutor;
    private LinkedBlockingQueue<AbstractStrategy> mStrategyLinkedBlockingQueue;
    private boolean mLongResidentWork;
    private ThreadFactory threadFactory;
    /**
     * Set by the factory each time an executor creates a thread, so it refers to the most recent
     * worker.
     */
    private Thread mThread;
    private int threadRetryCount = 0;
    /**
     * Volatile because release sets it on a caller's thread while executeRunFailed reads it on the
     * worker thread.
     */
    private volatile boolean releaseFlag = false;

    public Retry(String threadName) {


        this.mThreadName = threadName;
        this.mStrategyLinkedBlockingQueue = new LinkedBlockingQueue<>();

        this.releaseFlag = false;

        threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                mThread = new Thread(r, threadName);
                return mThread;
            }
        };

        // The single Execute task never returns while healthy, so this executor's own queue stays
        // idle. Strategies travel through mStrategyLinkedBlockingQueue instead.
        mSingleThreadExecutor = new ThreadPoolExecutor(
                1,                              //核心线程数
                1,                              //最大线程数
                0,                              //存活时间
                TimeUnit.MILLISECONDS,          //上面的时间单位
                new LinkedBlockingQueue(),  //传递人物的队列  长度无限
                threadFactory);

        // The Execute keeps this queue instance; a restart gives the new Execute whatever queue
        // the field holds at that time.
        mExecute = new Execute(mStrategyLinkedBlockingQueue, this);

        mSingleThreadExecutor.execute(mExecute);

        CallReportUtil.libStatus("CallProcessLog", "threadName", threadName);
    }

    //若第一次线程受到干扰则再次开始线程
    private void reStartExecute() {

        // Runs on the failing worker thread itself, which leaves run() right after
        // executeRunFailed returns. The old executor is shut down so its thread can exit.
        mSingleThreadExecutor.shutdown();
        // Built from the same factory, so the thread name carries over and mThread follows the new
        // worker.
        mSingleThreadExecutor = new ThreadPoolExecutor(
                1,                              //核心线程数
                1,                              //最大线程数
                0,                              //存活时间
                TimeUnit.MILLISECONDS,          //上面的时间单位
                new LinkedBlockingQueue(),  //传递人物的队列  长度无限
                threadFactory);

        mExecute = new Execute(mStrategyLinkedBlockingQueue, this);

        mSingleThreadExecutor.execute(mExecute);
    }

    /**
     * 取消所有任务
     */
    public void cancelAllWork() {

        // Only time-interval strategies that still have a listener are marked interrupted and told
        // onInterrupt. Other strategies are dropped by the clear below without any callback.
        Iterator<AbstractStrategy> iterator = mStrategyLinkedBlockingQueue.iterator();
        while (iterator.hasNext()) {
            AbstractStrategy mAbstractStrategy = iterator.next();
            if (mAbstractStrategy != null) {
                if (mAbstractStrategy.getRetryListener() != null) {
                    if (mAbstractStrategy instanceof TimeIntervalStrategy) {
                        TimeIntervalStrategyImpl mTimeIntervalStrategy = (TimeIntervalStrategyImpl) mAbstractStrategy;
                        mTimeIntervalStrategy.setInterrupted(true);
                        if (mTimeIntervalStrategy.getRetryListener() != null) {
                            mTimeIntervalStrategy.getRetryListener().onInterrupt();
                        }
                        mTimeIntervalStrategy.setRetryListener(null);
                    } else if (mAbstractStrategy instanceof FixedNumberStrategy) {

                    }
                }
            }
        }
        // The strategy already taken by the worker is no longer in the queue, so it is stopped
        // separately. Its listener is cleared without an onInterrupt call.
        mExecute.releaseCurrentStrategy();
        mStrategyLinkedBlockingQueue.clear();


        CallReportUtil.libStatus("CallProcessLog", "threadName|longResidentWork|desc", mThreadName, mLongResidentWork,
                "Retry#cancelAllWork");
    }


    /**
     * 线程捕获异常
     */
    @Override
    public synchronized void executeRunFailed(AbstractStrategy currentStrategy) {

        // After release, the interrupt from shutdownNow arrives here, and the flag keeps it from
        // restarting the worker.
        if (releaseFlag) {
            return;
        }

        if (threadRetryCount > RETRY_COUNT) {
            throw new RuntimeException("retry group call thread over time");
        }
        threadRetryCount++;

        // A non-null current strategy goes first, ahead of everything drained from the old queue,
        // so the original order is kept.
        LinkedBlockingQueue<AbstractStrategy> oLinkedBlockingQueue = new LinkedBlockingQueue<>();
        if (currentStrategy != null) {
            oLinkedBlockingQueue.offer(currentStrategy);
        }

        if (mStrategyLinkedBlockingQueue.size() != 0) {
            mStrategyLinkedBlockingQueue.drainTo(oLinkedBlockingQueue);
        }

        // Both this method and offer synchronize on this instance, so an offer lands either in the
        // old queue before the drain or in the new one after the swap.
        this.mStrategyLinkedBlockingQueue = oLinkedBlockingQueue;

        reStartExecute();
    }

    public String getThreadName() {
        return mThreadName;
    }

    public boolean isLongResidentWork() {
        return mLongResidentWork;
    }

    /**
     * Returns false without queueing when the queue is at the size limit. Otherwise it returns the
     * queue's own offer result and logs the tag and uuid of each strategy queued at that moment.
     */
    public synchronized boolean offer(AbstractStrategy abstractStrategy) {

        //不能超出范围
        if (mStrategyLinkedBlockingQueue.size() == Integer.MAX_VALUE - 1) {
            CallReportUtil.libError("CallProcessLog", "joinQueueSuccessfully|uuid|tag|desc", false, abstractStrategy.getUUID(), abstractStrategy.getTag(), "the queue is too big");
            return false;
        }

        boolean isOffer = mStrategyLinkedBlockingQueue.offer(abstractStrategy);

        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator iterator = mStrategyLinkedBlockingQueue.iterator();
        while (iterator.hasNext()) {
            AbstractStrategy mAbstractStrategy = (AbstractStrategy) iterator.next();
            sb.append("{");
            sb.append("tag:");
            sb.append(mAbstractStrategy.getTag());
            sb.append(",");
            sb.append("uuid");
            sb.append(mAbstractStrategy.getUUID());
            sb.append("}");
        }
        sb.append(" ]");


        CallReportUtil.libStatus("CallProcessLog", "joinQueueSuccessfully|uuid|tag|threadName|currentQueueTask", isOffer, abstractStrategy.getUUID(), abstractStrategy.getTag(),
                mThreadName, sb.toString());
        return isOffer;

    }

    public void release() {
        // Set before anything else so that executeRunFailed ignores the interrupt shutdownNow
        // sends to the worker.
        releaseFlag = true;

        if (mStrategyLinkedBlockingQueue != null) {
            Iterator<AbstractStrategy> iterator = mStrategyLinkedBlockingQueue.iterator();
            while (iterator.hasNext()) {
                AbstractStrategy mAbstractStrategy = iterator.next();
                if (mAbstractStrategy != null) {
                    if (mAbstractStrategy.getRetryListener() != null) {
                        if (mAbstractStrategy instanceof TimeIntervalStrategy) {
                            TimeIntervalStrategyImpl mTimeIntervalStrategy = (TimeIntervalStrategyImpl) mAbstractStrategy;
                            mTimeIntervalStrategy.setInterrupted(true);
                            if (mTimeIntervalStrategy.getRetryListener() != null) {
                                mTimeIntervalStrategy.getRetryListener().onInterrupt();
                            }
                            mTimeIntervalStrategy.setRetryListener(null);
                        } else if (mAbstractStrategy instanceof FixedNumberStrategy) {

                        }
                    }
                }
            }
            mStrategyLinkedBlockingQueue.clear();

            mStrategyLinkedBlockingQueue = null;
        }
        if (mExecute != null) {
            mExecute.releaseCurrentStrategy();
        }

        if (mSingleThreadExecutor != null) {
            // Interrupts the worker whether it is blocked in take or sleeping between attempts.
            // Either way the interrupt ends its run loop without a restart.
            mSingleThreadExecutor.shutdownNow();
        }

        // The restart budget is reset along with the executor and Execute being dropped.
        threadRetryCount = 0;
        mExecute = null;
        mSingleThreadExecutor = null;

        CallReportUtil.libStatus("CallProcessLog", "threadName|longResidentWork|desc", mThreadName, mLongResidentWork,
                "Retry#release");

    }

    /**
     * Only stored and written to the logs by this class.
     */
    public void setLongResidentWork(boolean longResidentWork) {
        this.mLongResidentWork = longResidentWork;
    }
}
