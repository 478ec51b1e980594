package app.online;

/**
 * Told by {@link OnlineStatusManager} when the online status of a watched user changes.
 */
public interface OnlineStatusListener {

    default void onStatusChanged(long uid, int status) {
    }
}
