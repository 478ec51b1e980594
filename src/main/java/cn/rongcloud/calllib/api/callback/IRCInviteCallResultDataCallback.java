/*
 * Invite results. onSuccess and the busy-line list must be implemented, while the version-support
 * report has an empty default that subclasses override only if they need it.
 */
package cn.rongcloud.calllib.api.callback;

import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCUserVersionSupportInfo;
import java.util.List;

/** Result of inviting users into the current call. */
public abstract class IRCInviteCallResultDataCallback implements IRCCallFailedCallback {
    public abstract void onSuccess();

    public abstract void OnBusyLineUsers(String callId, List<RCCallUser> userList);

    public void onUserVersionSupport(String callId, List<RCUserVersionSupportInfo> userVersionSupportInfoList) {
    }
}
