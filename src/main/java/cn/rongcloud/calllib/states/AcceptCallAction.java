package cn.rongcloud.calllib.states;

import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;

/** An accept or join asked for while a pushed call was still being fetched, kept to run once it arrives. */
public class AcceptCallAction {
    private final String callId;
    private final IRCCallResultCallback callback;
    private final boolean accept;

    public AcceptCallAction(String callId, IRCCallResultCallback callback, boolean accept) {
        this.callId = callId;
        this.callback = callback;
        this.accept = accept;
    }

    public String getCallId() {
        return callId;
    }

    public IRCCallResultCallback getCallback() {
        return callback;
    }

    public boolean isAccept() {
        return accept;
    }
}
