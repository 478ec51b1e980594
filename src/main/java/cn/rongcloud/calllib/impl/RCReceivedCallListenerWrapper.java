/*
 * Each incoming callback is wrapped in a Runnable and posted to the handler given at construction,
 * so the app listener runs on that handler's thread. The listener is read when the Runnable runs,
 * not when the event arrives. A listener set or cleared in between therefore decides that event.
 * When the handler or the listener is missing, the event is dropped after an error report.
 */
package cn.rongcloud.calllib.impl;

import android.os.Handler;

import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.RCSignalRefer;
import cn.rongcloud.calllib.api.callback.IRCReceivedCallListener;
import cn.rongcloud.calllib.utils.CallReportUtil;

import java.util.HashMap;

/**
 * Forwards incoming-call events to the registered listener on the callback handler.
 */
public class RCReceivedCallListenerWrapper extends IRCReceivedCallListener {

    /**
     * Null until setReceivedCallListener is called. While it is null, posted events are dropped
     * with an error report.
     */
    private IRCReceivedCallListener mListener;
    private final Handler mCallBackHandler;

    public RCReceivedCallListenerWrapper(Handler handler) {
        this.mCallBackHandler = handler;
    }

    public void setReceivedCallListener(IRCReceivedCallListener listener) {
        this.mListener = listener;
    }

    private void post(final String funcName, final Runnable runnable) {
        // With no handler nothing is posted, so the event is lost and only reported.
        if (mCallBackHandler == null) {
            CallReportUtil.libError(funcName, "desc", "callBackHandler is empty");
            return;
        }
        mCallBackHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked on the handler thread just before delivery, so it also catches a
                // listener cleared after the event was posted.
                if (mListener == null) {
                    CallReportUtil.libError(funcName, "desc", "mListener is empty");
                    return;
                }
                // The body calls mListener directly and depends on the check above for a listener
                // to be present.
                runnable.run();
            }
        });
    }

    @Override
    public void onReceivedCall(final RCRTCRongCallSession callSession, final String extra) {
        // Only onReceivedCall logs its arguments as a status report before posting; the other
        // events are posted without one.
        CallReportUtil.libStatus("onReceivedCall", "callSession|extra", callSession, extra);
        post("onReceivedCall", new Runnable() {
            @Override
            public void run() {
                mListener.onReceivedCall(callSession, extra);
            }
        });
    }

    @Override
    public void onReceivedCallRecords(final RCRecord record) {
        post("onReceivedCallRecords", new Runnable() {
            @Override
            public void run() {
                mListener.onReceivedCallRecords(record);
            }
        });
    }

    @Override
    public void onReceivedOtherClientCallChange(final String callId, final RCCallSessionStatus status, final RCCallUser user) {
        post("onReceivedOtherClientCallChange", new Runnable() {
            @Override
            public void run() {
                mListener.onReceivedOtherClientCallChange(callId, status, user);
            }
        });
    }

    @Override
    public void onInterceptSignal(final RCSignalRefer refer, final HashMap<String, Object> map) {
        post("onInterceptSignal", new Runnable() {
            @Override
            public void run() {
                mListener.onInterceptSignal(refer, map);
            }
        });
    }

    @Override
    public void onDirectReceivedSignal(final RCSignalRefer refer, final HashMap<String, Object> map) {
        post("onDirectReceivedSignal", new Runnable() {
            @Override
            public void run() {
                mListener.onDirectReceivedSignal(refer, map);
            }
        });
    }
}
