/*
 * Last step of the camera permission chain: a grant from the PermissionUtils retry reports success
 * to the picker listener, reached through PermissionResultCallback and its
 * PermissionRequestCallback, while a denial only runs the base handling.
 */
package com.zebra.moment.publish;

import androidx.annotation.NonNull;

import java.util.List;

import permissionutil.SimplePermissionCallback;

public class RationaleCallback extends SimplePermissionCallback {

    public final PermissionResultCallback resultCallback;

    public RationaleCallback(PermissionResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onGranted(int code) {
        super.onGranted(code);
        resultCallback.requestCallback.listener.onCall(resultCallback.requestCallback.permissions, true);
    }

    @Override
    public void onDenied(int code, @NonNull List<String> denied) {
        super.onDenied(code, denied);
    }
}
