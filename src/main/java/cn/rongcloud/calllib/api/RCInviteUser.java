package cn.rongcloud.calllib.api;

/** Who invited the current user into a call. */
public abstract class RCInviteUser {
    public abstract String getInviteUserId();

    public abstract String getInviteUserNickName();
}
