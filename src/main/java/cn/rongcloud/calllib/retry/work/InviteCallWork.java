/*
 * Invites a list of users into an existing call as one retryable attempt. onCall sends the
 * sequence id, call id, user data and extension through CallSignalManager.inviteCall and parks
 * until a callback has filled mResults. Success and failures that are not retryable are passed to
 * the caller's callback, while retryable failures keep the error in mResults and tell the caller
 * nothing yet.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCUserData;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

public class InviteCallWork extends RetryWork {
    private final IRCCallResultDataCallback<String> mCallback;
    private final RetryResults mResults;
    private final CallExtension mCallExtension;
    /**
     * Held as given and not copied here, so changes the caller makes to the list show up in later
     * attempts.
     */
    private final List<RCUserData> mUserDataArrayList;

    private static final String TAG = "InviteCallWork";

    private boolean mNeedRetry;

    public InviteCallWork(String callId,
                          List<RCUserData> userDataArrayList,
                          CallExtension callExtension,
                          IRCCallResultDataCallback<String> mCallback) {
        // The random sequence id is made once per work instance in the constructor, not once per
        // attempt.
        super(callId, TAG, CallUtils.randomUUID());
        this.mCallback = mCallback;
        mResults = new RetryResults();
        mUserDataArrayList = userDataArrayList;
        mCallExtension = callExtension;
    }

    @Override
    public RetryResults onCall() {
        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);
        CallSignalManager.getInstance().inviteCall(
                mSequenceId, mCallId, mUserDataArrayList, mCallExtension,
                new IRCCallResultDataCallback<String>() {
                    @Override
                    public void onFailed(CallErrorCode errorCode) {
                        // A retryable code keeps the error for the result; any other code ends the
                        // work and is reported to the caller.
                        mNeedRetry = CallUtils.needRetry(errorCode.getValue());
                        CallReportUtil.libError("CallProcessLog",
                                "code|needRetry|desc",
                                errorCode.getValue(), mNeedRetry, TAG);
                        mResults.setNeedRetry(mNeedRetry);
                        if (mNeedRetry) {
                            mResults.setObject(errorCode);
                        } else {
                            mCallback.onFailed(errorCode);
                        }
                        done.set(true);
                        LockSupport.unpark(thread);
                    }

                    @Override
                    public void onSuccess(String callId) {
                        // The result is set and the work thread released before the caller is
                        // told, so the callback runs on the replying thread and may overlap with
                        // whatever follows onCall.
                        mResults.setNeedRetry(false);
                        done.set(true);
                        LockSupport.unpark(thread);

                        mCallback.onSuccess(callId);
                    }
                });
        // Blocks until a callback has set the result. An earlier unpark is kept as a permit.
        parkUntil(done);

        return mResults;
    }
}
