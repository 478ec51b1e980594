/*
 * Forwards call-record read-status events to an app listener by posting them to a handler supplied
 * at construction. Each event is logged, and an error is logged instead of posting when the
 * handler or listener is missing.
 */
package cn.rongcloud.calllib.impl;

import android.os.Handler;

import cn.rongcloud.calllib.api.callback.IRCCallRecordEventListener;
import cn.rongcloud.calllib.utils.CallReportUtil;

public final class CallRecordEventListenerImpl extends IRCCallRecordEventListener {

    private final Handler mCallBackHandler;

    public CallRecordEventListenerImpl(Handler callBackHandler) {
        mCallBackHandler = callBackHandler;
    }

    /**
     * Posts nothing when either is null; the error report is the only trace of the dropped event.
     */
    private void postCallback(Runnable task) {
        if (mCallBackHandler != null && mListener != null) {
            mCallBackHandler.post(task);
        } else {
            CallReportUtil.libError("onCallRecordReadStatus", "callBackHandler|IRCCallRecordEventListener", mCallBackHandler, mListener);
        }
    }

    private IRCCallRecordEventListener mListener;

    public void setCallRecordEventListener(IRCCallRecordEventListener callListener) {
        mListener = callListener;
        CallReportUtil.libStatus("CallProcessLog", "desc", "setCallRecordEventListener : " + mListener);
    }

    @Override
    public void onCallRecordReadStatus(String userId, String callId) {
        CallReportUtil.libStatus("onCallRecordReadStatus", "userId|callId", userId, callId);

        postCallback(new Runnable() {
            @Override
            public void run() {
                // The listener is read again when the task runs, since setCallRecordEventListener
                // may have replaced or cleared it after posting.
                if (mListener == null) {
                    CallReportUtil.libError("onCallRecordReadStatus", "desc", "listener is empty");
                    return;
                }
                mListener.onCallRecordReadStatus(userId, callId);
            }
        });
    }
}
