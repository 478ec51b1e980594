/*
 * Lets the picker check and request its own permissions: a check passes only when every requested
 * permission is granted, and a request takes one of two paths depending on whether a camera
 * permission is among them. Requests without a camera permission go straight through PermissionX.
 * Camera requests first show an alert whose answer is handled by PermissionRequestCallback.
 */
package com.zebra.moment.publish;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import androidx.annotation.NonNull;

import java.util.List;

import app.res.ResourceIds.StringIds;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import app.common.PermissionAlert;

public class PermissionInterceptor implements OnPermissionsInterceptListener {
    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        // The flag stops further lookups after the first denied permission; an empty array counts
        // as granted.
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (allGranted) {
                allGranted = PermissionX.isGranted(fragment.getContext(), permissions[i]);
            }
        }
        return allGranted;
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener
            call) {
        boolean contain = false;
        for (int i = 0; i < permissions.length; i++) {
            // One permission name containing CAMERA sends the whole request down the alert path.
            if (permissions[i].contains("CAMERA")) {
                contain = true;
            }
        }

        if(!contain){
            // 申请相册权限
            PermissionX.init(fragment)
                    .permissions(permissions)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> denied) {
                            // Only a full grant answers the picker; on partial denial call is
                            // never invoked.
                            if (allGranted) {
                                call.onCall(permissions,true);
                                return;
                            }
                        }
                    });
            return;
        }

        // 申请相机权限
        String message = fragment.getActivity().getString(StringIds.permission_alert_avatar_camera);
        // When PermissionAlert.isNotEmpty reports false, the request is reported as granted
        // without asking.
        if(PermissionAlert.isNotEmpty(permissions)){
            PermissionAlert.showPermissionAlert(fragment.getActivity(), message, new PermissionRequestCallback(this, fragment, permissions, call));
        }else{
            call.onCall(permissions,true);
        }
    }

}
