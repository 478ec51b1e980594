package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import app.common.PermissionAlert;

/**
 * Asks for runtime permissions from an activity or a fragment and reports to a PermissionListener, and shows the
 * dialogs that explain a denial. A FragmentActivity or Fragment host gets its results through PermissionX; a plain
 * Activity must pass its results on to onRequestPermissionsResult.
 */
public class PermissionUtils {
    private static final PermissionUtils INSTANCE = new PermissionUtils();

    private Activity activity;
    private Fragment fragment;
    private String[] permissions = new String[0];
    private PermissionListener listener;
    private int requestCode;

    public static PermissionUtils create() {
        return new PermissionUtils();
    }

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    public PermissionUtils withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PermissionUtils withFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public PermissionUtils permissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionUtils listener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionUtils requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    private Activity host() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    public void request() {
        Activity host = host();
        if (host == null) return;
        if (PermissionChecker.getInstance().hasPermissions(host, false, permissions)) {
            dispatch(true, new ArrayList<>());
        } else if (fragment != null) {
            PermissionX.init(fragment).permissions(permissions).request((allGranted, granted, denied) -> dispatch(allGranted, denied));
        } else if (host instanceof FragmentActivity) {
            PermissionX.init((FragmentActivity) host).permissions(permissions).request((allGranted, granted, denied) -> dispatch(allGranted, denied));
        } else {
            ActivityCompat.requestPermissions(host, permissions, requestCode);
        }
    }

    /**
     * The system result of a request made from a plain Activity.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object proxy) {
        if (requestCode != this.requestCode || permissions == null || grantResults == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        dispatch(denied.isEmpty(), denied);
    }

    private void dispatch(boolean allGranted, List<String> denied) {
        if (listener == null) return;
        if (allGranted) {
            listener.onPermissionsGranted(requestCode);
            return;
        }
        if (isDeniedForever(host(), denied) && listener.onDeniedAndNotAsk(requestCode, denied)) return;
        listener.onPermissionsDenied(requestCode, denied);
    }

    /**
     * After a denial: true when the system will not ask again for one of the permissions.
     */
    private static boolean isDeniedForever(Activity host, List<String> denied) {
        if (host == null) return false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) return true;
        }
        return false;
    }

    private static FragmentActivity activityOf(Object context) {
        if (context instanceof Fragment) return ((Fragment) context).getActivity();
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    /**
     * Tells why the named permissions are needed and offers the app's system settings page to grant them.
     */
    public void showDeniedDialog(Object context, String because, String[] permissionNames) {
        FragmentActivity activity = activityOf(context);
        if (activity == null) return;
        String names = permissionNames == null ? "" : TextUtils.join("、", permissionNames);
        PermissionAlert.showPermissionAlert(activity, because + "，请在设置中开启" + names + "权限",
                AppUtils::launchAppDetailsSettings);
    }

    /**
     * Explains a denial; confirming runs retry, which asks again.
     */
    public void showDeniedDialog(Activity context, Runnable retry, List<String> denied, String title, String message) {
        FragmentActivity activity = activityOf(context);
        if (activity == null) return;
        PermissionAlert.showPermissionAlert(activity, message, () -> {
            if (isDeniedForever(activity, denied)) {
                AppUtils.launchAppDetailsSettings();
            } else if (retry != null) {
                retry.run();
            }
        });
    }

    /**
     * Explains why the denied permissions are needed and asks for them again; a permission the system will not ask
     * for again sends the user to the app's system settings page instead. The outcome goes to callback.
     */
    public void requestPermissions(FragmentActivity activity, PermissionCallback callback, List<String> denied,
                                   String title, String rationale) {
        PermissionAlert.showPermissionAlert(activity, rationale, new PermissionAlert.ConfirmListener() {
            @Override
            public void onConfirm2() {
                if (isDeniedForever(activity, denied)) {
                    AppUtils.launchAppDetailsSettings();
                    callback.onDenied(requestCode, denied);
                    return;
                }
                PermissionX.init(activity).permissions(denied).request((allGranted, granted, deniedList) -> {
                    if (allGranted) {
                        callback.onGranted(requestCode);
                    } else {
                        callback.onDenied(requestCode, deniedList);
                    }
                });
            }

            @Override
            public void onCancel2() {
                callback.onDenied(requestCode, denied);
            }
        });
    }
}
