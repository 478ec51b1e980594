package cn.rongcloud.calllib.api.callback;

import cn.rongcloud.calllib.api.CallErrorCode;

/** Base of the call results: the failure every result can report. */
public interface IRCCallFailedCallback {
    void onFailed(CallErrorCode errorCode);
}
