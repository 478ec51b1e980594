/*
 * Sends a hang-up signal for a call with reason IDLE and a CallExtension that carries the client
 * call id. It blocks the retry thread until the signal's callback answers. A retryable failure
 * code goes into RetryResults for another attempt; non-retryable failures and success reach the
 * caller. The reason and the extension are fixed in the constructor, so each retry resends the
 * same request.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

/**
 * 补偿挂断通话
 */
public class CompensateHangupCallWork extends RetryWork {

    /**
     * 挂断原因
     */
    private final int mRCCallReason;

    /**
     * 挂断通话回调
     */
    private final IRCCallResultDataCallback<String> mCallback;

    private final RetryResults mResults;

    /**
     * true 需要重试
     * false 不需要重试
     */
    private boolean mNeedRetry;

    /**
     * 扩展参数
     */
    private final CallExtension mCallExtension;

    public CompensateHangupCallWork(final String callId, final String clientCallId,
                                    final IRCCallResultDataCallback<String> callback) {
        // The random UUID given to the base constructor is made once per instance, so every
        // attempt of this work shares it.
        super(callId, makeTAG(callId, clientCallId), CallUtils.randomUUID());
        mRCCallReason = RCCallReason.IDLE.getValue();
        mCallback = callback;
        mResults = new RetryResults();

        // The extension is built with two null arguments. Only the client call id is then set on
        // it, paired with the call id.
        mCallExtension = new CallExtension(null, null);
        mCallExtension.setClientCallId(clientCallId, callId);
    }

    /**
     * Both ids go into the tag. For example, callId c1 and clientCallId k1 give
     * "CompensateHangupCallWork__callId : c1__clientCallId : k1".
     */
    private static String makeTAG(final String callId, final String clientCallId) {
        return "CompensateHangupCallWork__callId : "+ callId +"__clientCallId : "+clientCallId;
    }

    @Override
    public RetryResults onCall() {

        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);

        // The call id, reason and extension do not change after construction, so a retried attempt
        // sends the same hang-up as the first.
        CallSignalManager.getInstance().hangUpCall(mSequenceId, mCallId, mRCCallReason, mCallExtension,
                new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode callErrorCode) {

                mNeedRetry = CallUtils.needRetry(callErrorCode.getValue());
                CallReportUtil.libError("CallProcessLog", "code|needRetry|desc", callErrorCode.getValue(), mNeedRetry, TAG);
                mResults.setNeedRetry(mNeedRetry);

                if(mNeedRetry) {
                    mResults.setObject(callErrorCode);
                } else {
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
                // The waiting thread is released before the caller's onSuccess runs, so the two
                // may proceed at the same time.
                LockSupport.unpark(thread);
                mCallback.onSuccess(data);
            }
        });

        // 阻塞线程
        parkUntil(done);

        return mResults;
    }
}
