/*
 * Starts a group call with the given members as one retryable attempt. The constructor fixes every
 * request input, including the current user id read from IMManager, and onCall sends them all
 * through CallSignalManager.startGroupCall, then parks until a callback sets mDone and fills
 * mResults. Because mDone is a field shared by attempts, onCall resets it before sending. Success
 * and failures that are not retryable go to the caller's callback; retryable failures store the
 * error in mResults.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.RCStartCallConfig;
import cn.rongcloud.calllib.api.RCUserData;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.signal.CallSignalManager;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

public class StartGroupCallWork extends RetryWork {
    private final RCStartCallConfig mStartCallConfig;
    private final List<RCUserData> mUserDataArrayList;
    private final int mMediaType;
    private final CallExtension mCallExtension;
    private final IRCCallResultDataCallback<String> mCallback;
    private final RetryResults mResults;
    private final String mCurrentUserId;
    private final RCSecretChat mSecretChat;

    private boolean mNeedRetry;
    private final AtomicBoolean mDone = new AtomicBoolean();

    public StartGroupCallWork(RCStartCallConfig config,
                              String callId,
                              List<RCUserData> userDataArrayList,
                              int mediaType,
                              RCSecretChat secretChat,
                              CallExtension callExtension,
                              IRCCallResultDataCallback<String> mCallback) {
        // The label given to RetryWork carries the call id, and the random sequence id is made
        // once here, so all attempts share it.
        super(callId, "StartGroupCallWork__callId : " + callId, CallUtils.randomUUID());
        mStartCallConfig = config;
        mUserDataArrayList = userDataArrayList;
        mMediaType = mediaType;
        mCallExtension = callExtension;
        this.mCallback = mCallback;
        mResults = new RetryResults();
        // Read once at construction; every attempt sends this id even if a later attempt runs
        // after the value IMManager reports has changed.
        mCurrentUserId = IMManager.getInstance().getCurrentUserId();
        mSecretChat = secretChat;
    }

    @Override
    public RetryResults onCall() {
        // Cleared before the request so a true left by an earlier attempt cannot end this
        // attempt's wait early.
        mDone.set(false);
        final Thread thread = Thread.currentThread();
        // The inputs are passed in the order the signalling call takes them, with the secret-chat
        // settings just before the callback.
        CallSignalManager.getInstance().startGroupCall(
                mSequenceId, mCurrentUserId, mStartCallConfig, mCallId, mUserDataArrayList,
                mMediaType, mCallExtension, mSecretChat, new IRCCallResultDataCallback<String>() {
                    @Override
                    public void onFailed(CallErrorCode errorCode) {
                        // A retryable code stores the error for the result; any other code ends
                        // the work and is passed to the caller.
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
                        mDone.set(true);
                        LockSupport.unpark(thread);
                    }

                    @Override
                    public void onSuccess(String callId) {
                        // The work thread is released before the caller's callback, which then
                        // runs on the thread that delivered the reply.
                        mResults.setNeedRetry(false);
                        mDone.set(true);
                        LockSupport.unpark(thread);

                        mCallback.onSuccess(callId);
                    }
                });
        // Blocks until a callback has set the outcome. An earlier unpark is kept as a permit.
        parkUntil(mDone);

        return mResults;
    }
}
