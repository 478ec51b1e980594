/*
 * Joins an RTC room of call type as one retryable attempt. The constructor builds an
 * RCRTCRoomConfig once from RCCallConfig, and onCall hands the room id and that config to
 * RTCManager.joinRoom, then parks until a callback fills mResults. The joined RCRTCRoom reaches
 * the caller's callback on success; a failure reaches it only when CallUtils.needRetry rejects the
 * code, otherwise the error is kept in mResults.
 */
package cn.rongcloud.calllib.retry.work;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallConfig;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryResults;
import cn.rongcloud.calllib.retry.api.RetryWork;
import cn.rongcloud.calllib.rtc.RTCManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.base.RCRTCRoomType;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

public class JoinRTCRoomWork extends RetryWork {
    private final IRCCallResultDataCallback<RCRTCRoom> mResultDataCallback;
    private final RetryResults mResults;
    private final RCRTCRoomConfig mRoomConfig;
    private final String mRoomId;

    private static final String TAG = "JoinRTCRoomWork";

    private boolean mNeedRetry;

    public JoinRTCRoomWork(String roomId,
                           RCCallConfig config,
                           IRCCallResultDataCallback<RCRTCRoom> mCallback) {
        // The room id is the first RetryWork argument, where the call works pass a call id, and no
        // sequence id argument is given.
        super(roomId, TAG);
        mResultDataCallback = mCallback;
        mRoomId = roomId;
        mResults = new RetryResults();
        // config must be non-null; its join type and both encryption flags are read only here, so
        // later changes to config do not affect retries.
        mRoomConfig = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.CALL)
                .setJoinType(config.getJoinType())
                .enableVideoEncryption(config.isVideoEncryptionEnable())
                .enableAudioEncryption(config.isAudioEncryptionEnable())
                .build();
    }

    @Override
    public RetryResults onCall() {
        final Thread thread = Thread.currentThread();
        final AtomicBoolean done = new AtomicBoolean(false);
        RTCManager.getInstance().joinRoom(mRoomId, mRoomConfig, new IRCCallResultDataCallback<RCRTCRoom>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                // The room id is logged with the code so the failing room can be identified.
                mNeedRetry = CallUtils.needRetry(errorCode.getValue());
                CallReportUtil.libError("CallProcessLog",
                        "roomId|code|needRetry|desc",
                        mRoomId, errorCode.getValue(), mNeedRetry, TAG);
                mResults.setNeedRetry(mNeedRetry);
                if (mNeedRetry) {
                    mResults.setObject(errorCode);
                } else {
                    mResultDataCallback.onFailed(errorCode);
                }
                done.set(true);
                LockSupport.unpark(thread);
            }

            @Override
            public void onSuccess(RCRTCRoom rtcRoom) {
                // The attempt is marked final and the work thread released before the room is
                // handed to the caller's callback on the replying thread.
                mResults.setNeedRetry(false);
                done.set(true);
                LockSupport.unpark(thread);

                mResultDataCallback.onSuccess(rtcRoom);
            }
        });
        // Blocks until a callback has set the result. An earlier unpark is kept as a permit.
        parkUntil(done);

        return mResults;
    }
}
