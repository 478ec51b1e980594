/*
 * An immutable record of one invited user's id and nickname, exposed through the RCInviteUser
 * getters. It can be built from two strings or from a JSON object, and toString prints both fields
 * for logs.
 */
package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCInviteUser;

import org.json.JSONObject;

/**
 * 邀请用户信息实现类
 */
public final class InviteUserInfoImpl extends RCInviteUser {
    /**
     * 邀请用户的 id
     */
    private final String mInviteUserId;

    /**
     * 邀请用户的昵称
     */
    private final String mInviteUserNickName;

    /**
     * 构造函数
     *
     * @param inviteUserId       邀请用户 id
     * @param inviteUserNickName 邀请用户昵称
     */
    public InviteUserInfoImpl(String inviteUserId, String inviteUserNickName) {
        this.mInviteUserId = inviteUserId;
        this.mInviteUserNickName = inviteUserNickName;
    }

    @Override
    public String getInviteUserId() {
        return mInviteUserId;
    }

    @Override
    public String getInviteUserNickName() {
        return mInviteUserNickName;
    }

    @Override
    public String toString() {
        return "InviteUserInfoImpl{" +
                "InviteUserId='" + mInviteUserId + '\'' +
                ", InviteUserNickName='" + mInviteUserNickName + '\'' +
                '}';
    }

    /**
     * 构造函数
     *
     * @param jsonObject json 对象
     */
    public InviteUserInfoImpl(JSONObject jsonObject) {
        // optString with no default returns an empty string when a key is absent, so an instance
        // built from JSON never holds null fields. The string constructor stores whatever it is
        // given, null included.
        mInviteUserId = jsonObject.optString("inviteUserId");
        mInviteUserNickName = jsonObject.optString("inviteUserNickName");
    }
}
