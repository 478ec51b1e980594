/*
 * Final, immutable pair of a user id and a version-support code. Start and invite callbacks
 * receive lists of these through onUserVersionSupport; what each code means is not decided here.
 */
package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCUserVersionSupportInfo;

public final class RCUserVersionSupportInfoImpl extends RCUserVersionSupportInfo {
    private final String userId;
    private final int value;

    public RCUserVersionSupportInfoImpl(String userId, int value) {
        this.userId = userId;
        this.value = value;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "RCUserVersionSupportInfo{userId='" + userId + "', value=" + value + "}";
    }
}
