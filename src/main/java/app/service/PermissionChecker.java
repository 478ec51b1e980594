package app.service;

import android.app.Activity;

import com.zebra.common.system.SystemConfig;

/**
 * Permission checks.
 */
public interface PermissionChecker {
    /** Check if a permission is currently granted. */
    boolean isAllowed(SystemConfig config);

    /** Request permissions with callback. */
    boolean checkAndRequest(Activity context, SystemConfig config, CheckListener listener);

    /** Callback when permission request completes. */
    interface CheckListener {
        /**
         * Carries no outcome. Callers can check isAllowed afterwards to learn the result.
         */
        void onComplete();
    }
}
