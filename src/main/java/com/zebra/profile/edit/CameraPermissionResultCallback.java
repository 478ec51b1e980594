/*
 * Turns the PermissionX result of a confirmed camera request into a call on the picker listener.
 * If everything is granted, the permissions are reported as granted at once. Otherwise the denied
 * ones are asked for again through PermissionUtils, and that outcome returns through
 * CameraPermissionDeniedCallback.
 */
package com.zebra.profile.edit;

import com.zebra.biz_common.AppResources;

import androidx.annotation.NonNull;

import java.util.List;

import permissionutil.PermissionUtils;

import com.permissionx.guolindev.callback.RequestCallback;

class CameraPermissionResultCallback implements RequestCallback {

    public final CameraPermissionRequest request;

    CameraPermissionResultCallback(CameraPermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        if (allGranted) {
            request.listener.onCall(request.permissions, true);
        } else {
            PermissionUtils permissionUtils = PermissionUtils.getInstance();
            // If PermissionUtils has no instance or the fragment is null, nothing runs and the
            // listener gets no callback.
            if (permissionUtils != null &&
                    request.fragment != null) {
                permissionUtils.requestPermissions(request.fragment.getActivity(), new CameraPermissionDeniedCallback(this), deniedList
                        , request.fragment.getString(AppResources.Strings.permission_camera),
                        request.fragment.getString(AppResources.Strings.permission_camera));
            }
        }
    }
}
