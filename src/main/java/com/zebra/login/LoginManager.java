package com.zebra.login;

import app.im2.ImConnectionManager;

/** Signing out: the IM connection ends, then the session is cleared (which posts the logout event). */
public final class LoginManager {

    private LoginManager() {
    }

    public static void logout() {
        ImConnectionManager.INSTANCE.logout2();
        UserSession.clearSession();
    }
}
