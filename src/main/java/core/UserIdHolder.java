package core;

/**
 * The signed-in user's id (0 when signed out), kept for code that runs outside the session.
 */
public class UserIdHolder {

    private static volatile long userId;

    public static void setUserId(long uid) {
        userId = uid;
    }
}
