/*
 * Serves as the picture selector's permission hook, installed by ProfileEditActivity's video
 * picker. hasPermissions checks each permission with PermissionX, and requestPermission splits
 * requests into two paths. Without a camera permission, the array goes straight to PermissionX
 * with a PermissionResultCallback. With one, an explanation alert is shown first and
 * CameraPermissionRequest runs the request on confirm. On denial it falls back to
 * CameraPermissionResultCallback and CameraPermissionDeniedCallback.
 */
package com.zebra.profile.edit;

import androidx.fragment.app.Fragment;

import app.res.ResourceIds.StringIds;
import app.common.PermissionAlert;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import com.permissionx.guolindev.PermissionX;

public class PermissionInterceptor implements OnPermissionsInterceptListener {

    private final ProfileEditActivity activity;

    public PermissionInterceptor(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
        // Every entry must pass PermissionX.isGranted. After the first failure the rest are skipped, and an empty
        // array gives true.
        boolean hasPermission = true;

        for (int i = 0; i < permissionArray.length; i++) {
            if (hasPermission) {
                hasPermission = PermissionX.isGranted(fragment.getContext(), permissionArray[i]);
            }
        }
        return hasPermission;
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
        boolean useCamera = false;
        // Matching is by substring, so any entry containing CAMERA, such as
        // android.permission.CAMERA, sends the whole array down the alert path.
        for (int i = 0; i < permissionArray.length; i++) {
            if (permissionArray[i].contains("CAMERA")) {
                useCamera = true;
            }
        }
        if (!useCamera) {
            PermissionX.init(fragment)
                    .permissions(permissionArray)
                    .request(new PermissionResultCallback(this, call, permissionArray));
            return;
        }
        String msg = fragment.getActivity().getString(StringIds.permission_alert_avatar_camera);
        // When PermissionAlert.isNotEmpty returns false, no alert and no request happen, and the
        // listener is told the permissions are granted.
        if (PermissionAlert.isNotEmpty(permissionArray)) {
            PermissionAlert.showPermissionAlert(fragment.getActivity(), msg
                    , new CameraPermissionRequest(this, fragment, permissionArray, call));
        } else {
            call.onCall(permissionArray, true);
        }
    }
}
