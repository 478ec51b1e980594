/*
 * Stands in for RongCloud IMLib's io.rong.imlib.RongCoreClientImpl, the runtime class of
 * RongCoreClient.getInstance(), with the two call-signal methods the call SDK reaches by reflection.
 * Signals of the connected user are answered by the in-process CallSignalServer; the signals it pushes
 * reach the listener once their user is the one connected. sendCallSignalAs plays another phone of this
 * process (a user who is not the one connected) sending a signal.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;

public class RongCoreClientImpl extends RongCoreClient {
    private static final Handler SIGNAL_HANDLER = new Handler(Looper.getMainLooper());
    private GroupCallListener.GroupCallSignalListener groupCallSignalListener;
    private boolean observing;

    void setGroupCallSignalListener(GroupCallListener.GroupCallSignalListener listener) {
        groupCallSignalListener = listener;
        if (!observing) {
            observing = true;
            ImStore.get().addObserver(new Runnable() {
                @Override
                public void run() {
                    deliverPending();
                }
            });
        }
        deliverPending();
    }

    void sendGroupCallSignalInfo(final String callId, final String signalName, final String signalInfo, final GroupCallListener.GroupCallSignalCallBack callback) {
        final String from = ImStore.get().currentUserId();
        if (from == null) {
            if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        String response = CallSignalServer.get().handle(from, signalName, signalInfo);
        if (callback != null) callback.onSuccess(callId, response);
        deliverPending();
    }

    /** A signal sent from another phone, as that user; what it pushes to the connected user is delivered. */
    public void sendCallSignalAs(String userId, String signalName, String signalInfo) {
        CallSignalServer.get().handle(userId, signalName, signalInfo);
        deliverPending();
    }

    /**
     * Hands the connected user's waiting signals to the call SDK's listener, in order, off the caller's thread:
     * posted to the main thread, so a connect and the call SDK's set-up that follows it finish first.
     */
    private void deliverPending() {
        final GroupCallListener.GroupCallSignalListener listener = groupCallSignalListener;
        final String userId = ImStore.get().currentUserId();
        if (listener == null || userId == null) return;
        final List<Map<String, String>> signals = CallSignalServer.get().take(userId);
        if (signals.isEmpty()) return;
        SIGNAL_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                for (Map<String, String> signal : signals) listener.onCallSignalReceived(signal);
            }
        });
    }
}
