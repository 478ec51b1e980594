package app.service;

import com.zebra.common.model.UserInfo;

/**
 * User session.
 */
public interface UserSession {
    /** Clear session state */
    void clearSession();

    /** Returns true if the user is logged in. */
    boolean isLoggedIn();

    /** Get the current access token. */
    String getAccessToken();

    /** Get the current user ID. */
    String getUserId();

    /** Get current user info. */
    UserInfo getUserInfo();
}
