package app.service;

import android.content.Context;

/**
 * Checks whether a permission is available.
 */
public interface PermissionCheck {
    /**
     * The caller supplies the Context used for the check.
     */
    boolean isAvailable(Context context);
}
