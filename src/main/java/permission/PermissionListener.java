package permission;

import java.util.List;

/**
 * Outcome of a PermissionUtils request. Every method has an empty default, so a listener overrides only what it needs.
 */
public abstract class PermissionListener {

    public void onPermissionsGranted(int requestCode) {
    }

    /**
     * Some permissions were denied with "don't ask again". Returns true when handled; false passes the denial on to
     * onPermissionsDenied.
     */
    public boolean onDeniedAndNotAsk(int requestCode, List<String> perms) {
        return false;
    }

    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
