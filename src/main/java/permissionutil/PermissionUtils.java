/*
 * Shows a dialog that explains why the denied permissions are needed and, on OK, asks for them
 * again through PermissionX. The outcome goes to the callback with request code 0. Cancel reports
 * the whole input list as denied, and a permission the system will no longer ask for is routed
 * through PermissionX's settings dialog with the same message.
 */
package permissionutil;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks again for permissions the user denied: a dialog tells why they are needed, and on
 * confirmation they are requested once more; those denied for good lead to the app's settings.
 */
public class PermissionUtils {

    private static final int REQUEST_CODE = 0;
    private static final PermissionUtils INSTANCE = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    public void requestPermissions(FragmentActivity activity, SimplePermissionCallback callback,
                                   List<String> denied, String title, String message) {
        // A missing or finishing activity returns without calling the callback, so the caller then
        // gets no result at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The copy keeps later changes to the caller's list from altering what is requested or
        // reported.
        final List<String> permissions = new ArrayList<>(denied);
        // The dialog is not cancelable, so only its two buttons close it and the back key cannot
        // dismiss it without a result.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onDenied(REQUEST_CODE, permissions))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> PermissionX.init(activity)
                        .permissions(permissions)
                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, message,
                                activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel)))
                        .request((allGranted, grantedList, deniedList) -> {
                            // deniedList holds only what is still refused after this round, which
                            // can be fewer than the permissions asked for.
                            if (allGranted) {
                                callback.onGranted(REQUEST_CODE);
                            } else {
                                callback.onDenied(REQUEST_CODE, deniedList);
                            }
                        }))
                .show();
    }
}
