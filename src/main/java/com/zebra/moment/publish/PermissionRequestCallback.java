/*
 * Handles the answer to the camera permission alert shown by PermissionInterceptor, keeping the
 * fragment, permissions and picker listener for the later steps. Confirming starts a PermissionX
 * request whose outcome goes to PermissionResultCallback; cancelling does nothing, so the picker
 * listener is not called.
 */
package com.zebra.moment.publish;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import com.permissionx.guolindev.PermissionX;
import app.common.PermissionAlert;

public class PermissionRequestCallback implements PermissionAlert.ConfirmListener{
    public final PermissionInterceptor interceptor;
    public final Fragment fragment;
    public final String[] permissions;
    public final OnRequestPermissionListener listener;

    public PermissionRequestCallback(PermissionInterceptor interceptor, Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
        this.interceptor = interceptor;
        this.fragment = fragment;
        this.permissions = permissions;
        this.listener = listener;
    }

    @Override
    public void onConfirm2() {
        // 申请权限
        PermissionX.init(fragment)
            .permissions(permissions)
            .request(new PermissionResultCallback(this));
    }

    @Override
    public void onCancel2() {

    }
}
