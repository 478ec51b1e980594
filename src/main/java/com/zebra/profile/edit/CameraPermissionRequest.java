/*
 * Holds one camera permission request from PermissionInterceptor while the explanation alert is on
 * screen, and runs it when the user confirms. Confirming asks PermissionX for the stored
 * permissions. The result goes to a CameraPermissionResultCallback, which reads this object's
 * fragment, permissions and listener.
 */
package com.zebra.profile.edit;

import androidx.fragment.app.Fragment;

import app.common.PermissionAlert;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import com.permissionx.guolindev.PermissionX;

class CameraPermissionRequest implements PermissionAlert.ConfirmListener {

    final PermissionInterceptor interceptor;
    final Fragment fragment;
    final String[] permissions;
    final OnRequestPermissionListener listener;


    CameraPermissionRequest(PermissionInterceptor interceptor, Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
        this.interceptor = interceptor;
        this.fragment = fragment;
        this.permissions = permissions;
        this.listener = listener;
    }

    @Override
    public void onConfirm2() {
        PermissionX.init(fragment)
                .permissions(permissions)
                .request(new CameraPermissionResultCallback(this));
    }

    /**
     * Cancelling the alert does nothing, so the listener gets no callback for this request.
     */
    @Override
    public void onCancel2() {

    }
}
