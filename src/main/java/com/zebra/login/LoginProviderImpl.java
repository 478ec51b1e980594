/*
 * Adapts the static com.zebra.login.UserSession to the router interfaces app.service.UserSession
 * and LoginStatus as one singleton. The fully qualified name is needed because the imported
 * interface has the same simple name.
 */
package com.zebra.login;

import android.text.TextUtils;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.model.UserInfo;

import app.service.LoginStatus;
import app.service.UserSession;

@RouterService(
        interfaces = {UserSession.class, LoginStatus.class},
        singleton = true
)
public class LoginProviderImpl implements UserSession, LoginStatus {

    @Override
    public void clearSession() {
        com.zebra.login.UserSession.clearSession();
    }

    /**
     * Returns the numeric uid as a string, "0" when no user is saved.
     */
    @Override
    public String getUserId() {
        return String.valueOf(com.zebra.login.UserSession.getUid());
    }

    @Override
    public String getAccessToken() {
        // Returns the imToken field of the stored user, not the saved auth token; null when no
        // user is stored.
        return com.zebra.login.UserSession.getUserInfo() == null ? null : com.zebra.login.UserSession.getUserInfo().imToken;
    }

    @Override
    public boolean isLoggedIn() {
        // Both parts are required: the auth token, read from preferences on each call, must be
        // non-empty, and user info must exist.
        return !TextUtils.isEmpty(com.zebra.login.UserSession.getSavedAuthToken()) && getUserInfo() != null;
    }

    @Override
    public UserInfo getUserInfo() {
        return com.zebra.login.UserSession.getUserInfo();
    }
}
