package permissionutil;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Result of {@link PermissionUtils#requestPermissions}; both bodies are empty, so a caller
 * overrides what it needs.
 */
public class SimplePermissionCallback {

    public void onGranted(int code) {
    }

    public void onDenied(int code, @NonNull List<String> denied) {
    }
}
