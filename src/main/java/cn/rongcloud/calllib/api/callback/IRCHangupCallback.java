package cn.rongcloud.calllib.api.callback;

import cn.rongcloud.calllib.api.CallErrorCode;

/** Result of hanging up a call, named by its call id. */
public interface IRCHangupCallback {
    void onSuccess(String callId);

    void onFailed(String callId, CallErrorCode errorCode);
}
