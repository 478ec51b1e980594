package permission;

import java.util.List;

/**
 * Outcome of a PermissionRequest or of PermissionUtils.requestPermissions. Every method has an empty default.
 */
public class PermissionCallback {

    /**
     * Called before asking when the system advises a rationale for the denied permissions. Returning true stops the
     * request (the callback explains and asks again itself).
     */
    public boolean onShowRationale(int requestCode, List<String> deniedPermissions) {
        return false;
    }

    public void onGranted(int requestCode) {
    }

    public void onDenied(int requestCode, List<String> deniedPermissions) {
    }
}
