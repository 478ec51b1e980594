package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.locks.LockSupport;

/** Reports the current user's timeout status (no answer, missed) for a call to the signal server. */
public class TimeoutWork extends RetryWork {
    private static final String TAG = "TimeoutWork";
    private final RCCallUserSessionStatus mStatus;
    private final IRCCallResultDataCallback<String> mCallback;
    private final RetryResults mResults;

    public TimeoutWork(String callId, RCCallUserSessionStatus status, IRCCallResultDataCallback<String> callback) {
        super(callId, TAG, CallUtils.randomUUID());
        this.mStatus = status;
        this.mCallback = callback;
        mResults = new RetryResults();
    }

    @Override
    public RetryResults onCall() {
        final Thread thread = Thread.currentThread();
        CallSignalManager.getInstance().statusUpCall(mSequenceId, mCallId, mStatus, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                boolean needRetry = CallUtils.needRetry(errorCode.getValue());
                CallReportUtil.libError("CallProcessLog", "callId|code|needRetry|desc", mCallId, errorCode.getValue(), needRetry, TAG);
                mResults.setNeedRetry(needRetry);
                if (needRetry) {
                    mResults.setObject(errorCode);
                } else {
                    mCallback.onFailed(errorCode);
                }
                LockSupport.unpark(thread);
            }

            @Override
            public void onSuccess(String data) {
                mResults.setNeedRetry(false);
                LockSupport.unpark(thread);
                mCallback.onSuccess(data);
            }
        });
        LockSupport.park();
        return mResults;
    }
}
