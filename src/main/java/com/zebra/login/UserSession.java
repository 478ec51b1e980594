/*
 * Keeps login state in static fields backed by PreferenceStore keys. Getters fill the fields
 * lazily from preferences. saveSession writes the auth token, IM token and user JSON and updates
 * UserIdHolder. clearSession removes those keys, resets the uid to 0 and posts LogoutEvent. The
 * event tracker is looked up once through Router and reused, and any failure from it is swallowed
 * so saving or clearing still completes.
 */
package com.zebra.login;

import android.text.TextUtils;

import app.common.UnreadManager;

import app.service.EventTracker;

import com.zebra.biz_common.model.BaseUser;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.SystemConfigManager;

import router.Router;

import logging.Logger;

import bus.EventBusHelper;
import core.PreferenceStore;
import core.UserIdHolder;

import json.JsonParser;

import event.Events;

public class UserSession {

    public static String authToken;
    public static String imToken;

    public static UserInfo userInfo;

    public static EventTracker accountApi;

    public static String getSavedAuthToken() {
        // Always re-reads the preference and overwrites authToken, even with null; callers get ""
        // instead of null.
        String token = PreferenceStore.getInstance().getString("auth_token", null);
        authToken = token;
        return token == null ? "" : token;
    }

    public static String getSavedImToken() {
        // The value is cached only once it is non-null, so a missing key is read again on every
        // call.
        if (imToken != null) {
            return imToken;
        }
        imToken = PreferenceStore.getInstance().readString("im_token");
        return imToken;
    }

    public static int getLastLoginMode() {
        // Defaults to 0 when never saved; 1 means SMS mode and 2 means password mode, per the two
        // checks below.
        return PreferenceStore.getInstance().getInt("last_login_mode", 0);
    }

    public static String getLastLoginNum() {
        return PreferenceStore.getInstance().getString("last_login_num", null);
    }

    /**
     * Returns 0 when there is no user; the four methods below are plain aliases of this one.
     */
    public static long getUid() {
        BaseUser user = getUserInfo();
        return user == null ? 0L : user.getUid();
    }

    public static long getUserId() {
        return getUid();
    }

    public static long getCurrentUid() {
        return getUid();
    }

    public static long currentUid() {
        return getUid();
    }

    public static long currentUserId() {
        return getUid();
    }

    public static UserInfo getUserInfo() {
        // The first parsed object is cached. Missing or empty JSON returns null without caching,
        // so the next call reads preferences again.
        if (userInfo != null) {
            return userInfo;
        }
        String json = PreferenceStore.getInstance().getString("user_info", null);
        if (!TextUtils.isEmpty(json)) {
            userInfo = JsonParser.fromJson(json, UserInfo.class);
            return userInfo;
        }
        return null;
    }

    public static boolean isUserNormal() {
        UserInfo user = getUserInfo();
        // Status 1 is normal and status 0 is disabled (see isUserDisabled); any other status is
        // neither.
        return user != null && user.status == 1;
    }

    public static boolean isPasswordLoginMode() {
        int loginMode = getLastLoginMode();
        return loginMode == 2;
    }

    public static boolean isSmsLoginMode() {
        int loginMode = getLastLoginMode();
        return loginMode == 1;
    }

    public static void clearSession() {
        // Memory is cleared first so getters stop returning the old user. The next getUserInfo
        // finds no key and returns null.
        UserSession.authToken = null;
        UserSession.userInfo = null;
        UserSession.imToken = null;
        UserIdHolder.setUserId(0L);
        PreferenceStore.getInstance().remove("auth_token");
        PreferenceStore.getInstance().remove("user_info");
        PreferenceStore.getInstance().remove("im_token");
        // last_login_mode and last_login_num are not removed, so they survive logout;
        // accept_agreement is reset to false rather than removed.
        PreferenceStore.getInstance().putBoolean("accept_agreement", false);
        UnreadManager.stopSession();
        EventBusHelper.post(new Events.LogoutEvent());
        // Tracker lookup and flush errors are ignored, so logout still finishes; LogoutEvent has
        // already been posted by then.
        try {
            if (accountApi == null) {
                accountApi = Router.getService(EventTracker.class);
            }
            accountApi.flush();
        } catch (Exception e) {
            // ignore
        }
    }

    public static boolean isUserDisabled() {
        UserInfo user = getUserInfo();
        return user != null && user.status == 0;
    }

    public static void saveImToken(String token) {
        imToken = token;
        PreferenceStore.getInstance().putString("im_token", token);
    }

    public static void saveLastLoginNum(String num) {
        PreferenceStore.getInstance().putString("last_login_num", num);
    }

    public static void saveSession(UserInfo user) {
        // user must be non-null; its authInfo becomes both the cached and the stored auth token.
        authToken = user.authInfo;
        PreferenceStore.getInstance().putString("auth_token", user.authInfo);
        saveImToken(user.imToken);
        saveUserInfo(user);
        // Reports the uid as a string to the tracker; lookup or call errors are ignored so saving
        // still finishes.
        try {
            if (accountApi == null) {
                accountApi = Router.getService(EventTracker.class);
            }
            accountApi.trackScreen(user.uid + "");
        } catch (Exception e) {
            // ignore
        }
        try {
            Logger.debug("DeviceInfo", "-------------------------------- 5");
            SystemConfigManager.getInstance().refreshDeviceInfo2();
        } catch (Exception e) {
            // ignore
        }
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // The cache is set before persisting, so later getUserInfo calls return this same object
        // without re-parsing.
        UserSession.userInfo = userInfo;
        UserIdHolder.setUserId(userInfo.uid);
        PreferenceStore.getInstance().putString("user_info", JsonParser.toJson(userInfo));
    }
}
