/*
 * Handles the outcome of the PermissionUtils re-request made after PermissionX reported a camera
 * permission as denied. A grant reports success to the picker listener held by the linked
 * CameraPermissionResultCallback's request. A denial goes only to the superclass.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;

import java.util.List;

import permissionutil.SimplePermissionCallback;

class CameraPermissionDeniedCallback extends SimplePermissionCallback {

    private final CameraPermissionResultCallback resultCallback;

    CameraPermissionDeniedCallback(CameraPermissionResultCallback cameraPermissionResultCallback) {
        resultCallback = cameraPermissionResultCallback;
    }

    @Override
    public void onGranted(int requestCode) {
        super.onGranted(requestCode);
        resultCallback.request.listener.onCall(resultCallback.request.permissions, true);
    }

    @Override
    public void onDenied(int requestCode, @NonNull List<String> permissions) {
        super.onDenied(requestCode, permissions);
    }
}
