package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.List;
import java.util.concurrent.locks.LockSupport;

/** Ends on the signal server the calls this device left without ending them normally. */
public class EndUserAbnormalCallsWork extends RetryWork {
    private static final String TAG = "EndUserAbnormalCallsWork";
    private final List<String> mCallIds;
    private final IRCCallResultCallback mCallback;
    private final RetryResults mResults;

    public EndUserAbnormalCallsWork(List<String> callIds, IRCCallResultCallback callback) {
        super("", TAG, CallUtils.randomUUID());
        this.mCallIds = callIds;
        this.mCallback = callback;
        mResults = new RetryResults();
    }

    @Override
    public RetryResults onCall() {
        final Thread thread = Thread.currentThread();
        CallSignalManager.getInstance().endUserAbnormalCalls(IMManager.getInstance().getCurrentUserId(), mCallIds, false, new IRCCallResultCallback() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                boolean needRetry = CallUtils.needRetry(errorCode.getValue());
                CallReportUtil.libError("CallProcessLog", "callIds|code|needRetry|desc", mCallIds, errorCode.getValue(), needRetry, TAG);
                mResults.setNeedRetry(needRetry);
                if (needRetry) {
                    mResults.setObject(errorCode);
                } else {
                    mCallback.onFailed(errorCode);
                }
                LockSupport.unpark(thread);
            }

            @Override
            public void onSuccess() {
                mResults.setNeedRetry(false);
                LockSupport.unpark(thread);
                mCallback.onSuccess();
            }
        });
        LockSupport.park();
        return mResults;
    }
}
