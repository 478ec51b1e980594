/*
 * Fetches downstream data for a call by sequence id and blocks the retry thread until the signal
 * manager answers. It returns RetryResults that say whether to retry. The sequence id is stored
 * for the request and also passed to the base constructor, so every attempt asks for the same
 * data. A retryable failure code is kept in the results. A non-retryable failure or a success goes
 * to the caller's callback, when one was given.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

/**
 * 根据序列号获取下行数据
 */
public class GetDownDataBySeqId extends RetryWork {

    /**
     * Fixed tag handed to the base constructor and used in error logs, the same for every
     * instance.
     */
    private static final String TAG = "GetDownDataBySeqId";

    /**
     * 获取下行数据回调
     */
    private final IRCCallResultDataCallback<String> mCallback;

    private final RetryResults mResults;

    /**
     * true 需要重试
     * false 不需要重试
     */
    private boolean mNeedRetry;

    /**
     * 序列号
     */
    private final String mSeqId;

    public GetDownDataBySeqId(final String callId, final String seqId,
                              final IRCCallResultDataCallback<String> callback) {
        // The sequence id is both the third base argument and the key sent with each request.
        super(callId, TAG, seqId);
        mCallback = callback;
        mResults = new RetryResults();
        mSeqId = seqId;
    }

    @Override
    public RetryResults onCall() {

        // The current thread is captured for the callback to unpark. done is set first so the wait
        // can end once a reply has arrived.
        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);

        CallSignalManager.getInstance().getDownDataBySeqId(mCallId, mSeqId, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode callErrorCode) {

                mNeedRetry = CallUtils.needRetry(callErrorCode.getValue());
                CallReportUtil.libError("CallProcessLog", "code|needRetry|desc", callErrorCode.getValue(), mNeedRetry, TAG);

                mResults.setNeedRetry(mNeedRetry);


                // A retryable code is stored as the result object and hidden from the caller. A
                // non-retryable code goes to onFailed only when a callback exists.
                if(mNeedRetry) {
                    mResults.setObject(callErrorCode);
                } else if (mCallback != null){
                    mCallback.onFailed(callErrorCode);
                }

                done.set(true);
                LockSupport.unpark(thread);

            }

            @Override
            public void onSuccess(final String data) {
                // 不需要重试
                mResults.setNeedRetry(false);

                // 唤醒线程
                done.set(true);
                // The waiting thread is released before the optional onSuccess, so delivery of the
                // data can overlap the retry thread's next step.
                LockSupport.unpark(thread);

                if (mCallback != null) {
                    mCallback.onSuccess(data);
                }

            }

        });

        // 阻塞线程
        parkUntil(done);

        return mResults;
    }
}
