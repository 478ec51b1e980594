package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks runtime permissions without asking for them.
 */
public class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * True when every permission is granted, or with any set, when at least one is.
     */
    public boolean hasPermissions(Context context, boolean any, String... permissions) {
        if (permissions == null || permissions.length == 0) return true;
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (granted == any) return any;
        }
        return !any;
    }
}
