/*
 * Relays call-duration ticks to an app listener on its own background thread, started in the
 * constructor, so the listener runs off the caller's thread. release stops that thread.
 */
package cn.rongcloud.calllib.impl;

import android.os.Handler;
import android.os.HandlerThread;

import cn.rongcloud.calllib.api.callback.RCCallDurationListener;

public final class CallDurationListenerWrapper extends RCCallDurationListener {

    private Handler mCallbackHandler;
    private HandlerThread mCallBackHandlerThread;
    private RCCallDurationListener mCallDurationListener;

    public CallDurationListenerWrapper() {
        mCallBackHandlerThread = new HandlerThread("CallDurationCallbackThread");
        mCallBackHandlerThread.start();
        mCallbackHandler = new Handler(mCallBackHandlerThread.getLooper());
    }

    /**
     * Drops the tick when no listener is set, or after release has nulled the handler.
     */
    private void postCallback(Runnable task) {
        if (mCallbackHandler != null && mCallDurationListener != null) {
            mCallbackHandler.post(task);
        }
    }

    @Override
    public void onDuration(final long duration) {
        postCallback(new Runnable() {
            @Override
            public void run() {
                // Checked again here because the listener may be cleared between posting and
                // running.
                if (mCallDurationListener == null) return;
                mCallDurationListener.onDuration(duration);
            }
        });
    }

    /**
     * The handler was built on the thread's looper, so both branches quit the same looper.
     * Quitting discards ticks still queued, and later ticks are dropped by postCallback.
     */
    public void release() {
        if (mCallBackHandlerThread != null) {
            mCallBackHandlerThread.getLooper().quit();
        }
        mCallBackHandlerThread = null;
        if (mCallbackHandler != null) {
            mCallbackHandler.getLooper().quit();
        }
        mCallbackHandler = null;
    }

    public void setCallDurationListener(RCCallDurationListener listenerWrapper) {
        mCallDurationListener = listenerWrapper;
    }
}
