/*
 * Adapts a call-engine RCCallUser to the public RCCallPlusUser type by delegating getUserId.
 * getUserId returns an empty string when constructed with null, and toString prints that id.
 */
package cn.rongcloud.callplus.impl;

import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.callplus.api.RCCallPlusUser;

/** A call user as the CallPlus API shows it. */
public class CallPlusUserImpl extends RCCallPlusUser {
    private final RCCallUser mCallUser;

    public CallPlusUserImpl(RCCallUser callUser) {
        mCallUser = callUser;
    }

    @Override
    public String getUserId() {
        return mCallUser == null ? "" : mCallUser.getUserId();
    }

    @Override
    public String toString() {
        return "RCCallPlusUser{userId='" + getUserId() + "'}";
    }
}
