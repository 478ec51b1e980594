/*
 * Retry work that sends one endUserAbnormalCalls signal for the current user and the given call
 * ids. On success it wakes the waiting retry thread, then calls the callback's onSuccess. On
 * failure it goes through onSignalFailed, which either keeps the error for another try or passes
 * it to the same callback.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.signal.CallSignalManager;

import java.util.List;

/** Ends on the signal server the calls this device left without ending them normally. */
public class EndUserAbnormalCallsWork extends SignalRetryWork {
    private static final String TAG = "EndUserAbnormalCallsWork";
    private final List<String> mCallIds;
    private final IRCCallResultCallback mCallback;

    public EndUserAbnormalCallsWork(List<String> callIds, IRCCallResultCallback callback) {
        // Passes an empty call id because the signal covers a list of calls. The callback also
        // serves as the failure callback.
        super("", TAG, callback);
        this.mCallIds = callIds;
        this.mCallback = callback;
    }

    @Override
    protected void sendSignal() {
        CallSignalManager.getInstance().endUserAbnormalCalls(IMManager.getInstance().getCurrentUserId(), mCallIds, false, new IRCCallResultCallback() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                onSignalFailed("callIds", mCallIds, errorCode);
            }

            @Override
            public void onSuccess() {
                // The waiting thread is woken first; the caller's onSuccess then runs on the
                // thread that delivered the answer.
                onSignalSuccess();
                mCallback.onSuccess();
            }
        });
    }
}
