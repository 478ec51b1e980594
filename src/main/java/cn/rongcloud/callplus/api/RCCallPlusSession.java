package cn.rongcloud.callplus.api;

import java.util.List;

/**
 * The call a user is in: its id, kind, media, caller and inviter, the other users and its state.
 */
public abstract class RCCallPlusSession {
    public abstract String getCallId();

    public abstract RCCallPlusType getCallType();

    public abstract String getCallerUserId();

    public abstract RCCallPlusEncryption getEncryption();

    public abstract String getInvitorUserId();

    public abstract RCCallPlusMediaType getMediaType();

    public abstract List<RCCallPlusUser> getRemoteUserList();

    public abstract RCCallPlusSessionStatus getState();

    public abstract String getSyncData();
}
