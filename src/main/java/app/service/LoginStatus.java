package app.service;

/**
 * Whether a user is signed in.
 */
public interface LoginStatus {
    boolean isLoggedIn();
}
