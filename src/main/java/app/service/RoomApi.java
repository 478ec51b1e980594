package app.service;

import rx.Subscription;

/**
 * Room API calls.
 */
public interface RoomApi {
    /** Fetch room state. */
    Subscription fetchRoomState(long uid, int roomId);

    /** Fetch room data. */
    <T> Subscription fetchRoomData(int roomId, String method, ResultCallback<T> callback);
}
