/*
 * Only onReceivedCall must be implemented; the other four callbacks do nothing by default.
 * RCReceivedCallListenerWrapper extends this class to repost each event to an app listener on a
 * handler.
 */
package cn.rongcloud.calllib.api.callback;

import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.RCSignalRefer;
import java.util.HashMap;

/** Incoming calls and what other clients of the same user do with calls. */
public abstract class IRCReceivedCallListener {
    public abstract void onReceivedCall(RCRTCRongCallSession callSession, String extra);

    public void onReceivedCallRecords(RCRecord record) {
    }

    public void onReceivedOtherClientCallChange(String callId, RCCallSessionStatus status, RCCallUser user) {
    }

    /**
     * Intercepted and directly received signals share one shape: the source signal and a map of
     * its values.
     */
    public void onInterceptSignal(RCSignalRefer refer, HashMap<String, Object> map) {
    }

    public void onDirectReceivedSignal(RCSignalRefer refer, HashMap<String, Object> map) {
    }
}
