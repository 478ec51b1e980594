package app.service;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Live room access.
 */
public interface LiveRoomController {
    /** Permission result listener. */
    interface PermissionListener {
        /**
         * This body is the only method, so the interface has no abstract method and cannot be a
         * lambda. Implement it with an anonymous class and override onResult to see the result.
         */
        default void onResult(int result) {}
    }

    /** Initialize the live room context. */
    void init(Context context);

    /** Request a permission and deliver result via listener. */
    void requestPermission(AppCompatActivity activity, PermissionListener listener);

    /** Show the permission dialog. */
    void showPermissionDialog(AppCompatActivity activity);

    /** Report an error message. */
    void reportError(String error);

    /** Get current permission status. */
    int getPermissionStatus(AppCompatActivity activity);

    /** Release live room resources. */
    void release();

    /** Join a room with the given ID. */
    void joinRoom(long roomId, Context context);

    /** Called when activity resumes. */
    void onResume();

    /** Called when activity stops. */
    void onStop();

    /** Called when activity pauses. */
    void onPause();

    /** Register a permission listener. */
    void setPermissionListener(PermissionListener permissionListener);
}
