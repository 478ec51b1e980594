/*
 * Passes a PermissionX result for non-camera permissions on to the picker listener. Only a full
 * grant calls onCall with the original array and true. Any denial produces no callback.
 */
package com.zebra.profile.edit;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import androidx.annotation.NonNull;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

class PermissionResultCallback implements RequestCallback {

    private final PermissionInterceptor interceptor;
    private final OnRequestPermissionListener listener;

    private final String[] permissionArray;

    PermissionResultCallback(PermissionInterceptor interceptor, OnRequestPermissionListener listener, String[] permissionArray) {
        this.interceptor = interceptor;
        this.listener = listener;
        this.permissionArray = permissionArray;
    }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        if (allGranted) {
            listener.onCall(permissionArray, true);
        }
    }
}
