package com.zebra.login;

import android.text.TextUtils;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.model.UserInfo;

import app.service.UserSession;

@RouterService(
        interfaces = UserSession.class,
        singleton = true
)
public class LoginProviderImpl implements UserSession {

    @Override
    public void clearSession() {
        com.zebra.login.UserSession.clearSession();
    }

    /**
     * Returns the saved auth token, not the numeric uid, and an empty string when none is saved.
     */
    @Override
    public String getUserId() {
        return com.zebra.login.UserSession.getSavedAuthToken();
    }

    @Override
    public String getAccessToken() {
        return com.zebra.login.UserSession.getUserInfo() == null ? null : com.zebra.login.UserSession.getUserInfo().imToken;
    }

    /**
     * Requires both a non-empty token and stored user info.
     */
    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId()) && getUserInfo() != null;
    }

    @Override
    public UserInfo getUserInfo() {
        return com.zebra.login.UserSession.getUserInfo();
    }
}
