package cn.rongcloud.calllib.utils.lifecy;

import cn.rongcloud.calllib.api.RCCallSessionStatus;

/** Told the result of the periodic call-status pull. */
public interface ICallPullKvMsgEvery30sCompletedListener {
    void onData(String currentCallId, RCCallSessionStatus currentCallSessionStatus, String currentCallStateMachine, String targetCallId);
}
