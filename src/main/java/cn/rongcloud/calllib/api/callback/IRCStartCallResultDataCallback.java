package cn.rongcloud.calllib.api.callback;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCUserVersionSupportInfo;
import java.util.List;

/** Result of starting a call: the session, the busy callees and the callees whose version cannot take the call. */
public abstract class IRCStartCallResultDataCallback implements IRCCallFailedCallback {
    public abstract void onSuccess(RCRTCRongCallSession callSession);

    public abstract void OnBusyLineUsers(String callId, List<RCCallUser> userList);

    public void onUserVersionSupport(String callId, List<RCUserVersionSupportInfo> userVersionSupportInfoList) {
    }

    public void onBlacklisted(CallErrorCode errorCode, String clientCallId) {
    }
}
