/*
 * Receives the PermissionX outcome after the camera alert was confirmed. A full grant reports
 * success to the picker listener held by the PermissionRequestCallback. Otherwise the denied
 * permissions are requested again through PermissionUtils with the camera explanation, and
 * RationaleCallback reports success if that retry is granted.
 */
package com.zebra.moment.publish;

import com.zebra.biz_common.AppResources.Strings;

import androidx.annotation.NonNull;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;
import permissionutil.PermissionUtils;

public class PermissionResultCallback implements RequestCallback {

    public final PermissionRequestCallback requestCallback;

    public PermissionResultCallback(PermissionRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> denied) {
        if (allGranted) {
            requestCallback.listener.onCall(requestCallback.permissions, true);
            return;
        }
        // 申请相机权限
        PermissionUtils permissionUtils = PermissionUtils.getInstance();
        // Without a PermissionUtils instance or a fragment the flow stops and the picker is never
        // answered.
        if(permissionUtils != null && requestCallback.fragment != null){
            permissionUtils.requestPermissions(requestCallback.fragment.getActivity(),
                    new RationaleCallback(this),
                    denied,
                    requestCallback.fragment.getString(Strings.permission_camera),
                    requestCallback.fragment.getString(Strings.permission_camera));
        }
    }
}
