/*
 * On request, checks each permission, lets the callback intercept with a rationale, and otherwise
 * hands the whole list to PermissionUtils, whose listener is bridged back onto the
 * PermissionCallback.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for one permission request from an activity: create().with(activity).permissions(...).callback(cb).request().
 * A plain Activity (not a FragmentActivity) passes its result on to PermissionUtils.getInstance().onRequestPermissionsResult.
 */
public class PermissionRequest {
    private Activity activity;
    private String[] permissions = new String[0];
    /**
     * These defaults let request run with nothing set: an empty list counts as all granted.
     */
    private PermissionCallback callback = new PermissionCallback();
    /**
     * Passed to every callback and to PermissionUtils; defaults to 0.
     */
    private int requestCode;

    public static PermissionRequest create() {
        return new PermissionRequest();
    }

    public PermissionRequest with(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        // Without an activity nothing happens and no callback is told.
        if (activity == null) return;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // hasPermissions with any false and one permission is true just when that permission
            // is granted.
            if (!PermissionChecker.getInstance().hasPermissions(activity, false, permission)) denied.add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(requestCode);
            return;
        }
        // Example: with CAMERA granted and RECORD_AUDIO denied before, denied is [RECORD_AUDIO];
        // if the system advises a rationale, onShowRationale gets (0, [RECORD_AUDIO]).
        List<String> rationale = new ArrayList<>();
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) rationale.add(permission);
        }
        // Returning true ends the request with no further callback.
        if (!rationale.isEmpty() && callback.onShowRationale(requestCode, rationale)) return;
        // The full array is asked for, granted ones included; onDeniedAndNotAsk is not overridden,
        // so "don't ask again" denials reach onDenied too.
        PermissionUtils.getInstance().withActivity(activity).permissions(permissions).requestCode(requestCode)
                .listener(new PermissionListener() {
                    @Override
                    public void onPermissionsGranted(int requestCode) {
                        callback.onGranted(requestCode);
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, List<String> perms) {
                        callback.onDenied(requestCode, perms);
                    }
                }).request();
    }
}
