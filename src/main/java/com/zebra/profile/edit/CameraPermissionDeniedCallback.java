package com.zebra.profile.edit;

import androidx.annotation.NonNull;

import java.util.List;

import permissiondialog.DeniedDialogCallback;

/**
 * Denied-dialog callback for a camera request. It reaches the picker's listener through the result
 * callback's stored request.
 */
class CameraPermissionDeniedCallback extends DeniedDialogCallback {

    private final CameraPermissionResultCallback resultCallback;

    CameraPermissionDeniedCallback(CameraPermissionResultCallback cameraPermissionResultCallback) {
        resultCallback = cameraPermissionResultCallback;
    }

    /**
     * After the base handling, the picker's listener receives the original permission array.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        resultCallback.request.listener.onCall(resultCallback.request.permissions, true);
    }

    @Override
    public void onDeniedPermissions(int requestCode, @NonNull List<String> permissions) {
        super.onDeniedPermissions(requestCode, permissions);
    }
}
