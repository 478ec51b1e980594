package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.signal.CallSignalManager;

/** Reports the current user's timeout status (no answer, missed) for a call to the signal server. */
public class TimeoutWork extends SignalRetryWork {
    private static final String TAG = "TimeoutWork";
    private final RCCallUserSessionStatus mStatus;
    private final IRCCallResultDataCallback<String> mCallback;

    public TimeoutWork(String callId, RCCallUserSessionStatus status, IRCCallResultDataCallback<String> callback) {
        super(callId, TAG, callback);
        this.mStatus = status;
        this.mCallback = callback;
    }

    @Override
    protected void sendSignal() {
        CallSignalManager.getInstance().statusUpCall(mSequenceId, mCallId, mStatus, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                onSignalFailed("callId", mCallId, errorCode);
            }

            @Override
            public void onSuccess(String data) {
                onSignalSuccess();
                mCallback.onSuccess(data);
            }
        });
    }
}
