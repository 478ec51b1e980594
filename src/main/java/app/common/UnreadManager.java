package app.common;

/**
 * Unread-count session of the signed-in user: opened when a user's config has loaded after login,
 * closed on logout.
 */
public class UnreadManager {

    public static volatile long sessionUid;
    public static volatile int unreadCount;

    public static void markRead(long uid) {
        sessionUid = uid;
        unreadCount = 0;
    }

    public static void clearUnread() {
        unreadCount = 0;
    }

    public static void stopSession() {
        sessionUid = 0L;
        unreadCount = 0;
    }
}
