package app.service;

import com.zebra.common.model.UserInfo;

import rx.Subscription;

/**
 * User data operations for the room screen.
 */
public interface RoomUserManager {
    /** Take a user off the blacklist. */
    void removeFromBlacklist(long userId);

    /** Mute a user. */
    void muteUser(long userId, ActionListener listener);

    /** Unmute a user. */
    void unmuteUser(long userId, ActionListener listener);

    /** Clear all users from state. */
    void clearUsers();

    /** Result callback for user actions. */
    interface ActionListener {
        /**
         * The default ignores the outcome. With no abstract method, ActionListener is not a
         * functional interface, so a lambda will not compile. Use an anonymous class and override
         * onResult to learn whether the action succeeded.
         */
        default void onResult(boolean success) {}
    }

    /** Set the remark name shown for a user; the callback gets the remark that was saved. */
    Subscription setRemark(long userId, String remark, ResultCallback<String> callback);

    /** Get the current user info. */
    UserInfo getCurrentUser();

    /** Get the current user's UID. */
    long getCurrentUid();

    /** Fetch user state. */
    Subscription fetchUserState(long uid);

    /** Fetch current user info. */
    Subscription fetchCurrentUser(ResultCallback<UserInfo> callback);

    /** Update a user's seat. */
    void updateUserSeat(long uid, long seat);

    /** Fetch user info by UID. */
    Subscription fetchUserInfo(long uid, ResultCallback<UserInfo> callback);

    /** Follow a user. */
    void followUser(long uid);

    /** Unfollow a user. */
    void unfollowUser(long uid);

    /** Block a user. */
    void blockUser(long uid);

    /** Check if a user is blocked. */
    boolean isBlocked(long uid);
}
