/*
 * Decides how the picture selector asks for permissions. Requests without a camera entry go
 * straight to PermissionX, while camera requests first show an explanatory alert and fall back to
 * a second request path for anything denied. The listener is called with true only once
 * permissions count as granted; a denial or a cancelled alert never calls it.
 */
package com.solrodex.im.ui.conversation

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.zebra.biz_common.AppResources
import app.res.ResourceIds
import com.permissionx.guolindev.PermissionX
import app.common.PermissionAlert
import permissionutil.SimplePermissionCallback
import permissionutil.PermissionUtils

public class PermissionInterceptor : OnPermissionsInterceptListener {

    /**
     * All permissions must be granted for this to return true, and an empty array returns true.
     */
    override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean =
        permissionArray.fold(true) { acc, perm -> acc && PermissionX.isGranted(fragment.requireContext(), perm) }

    override fun requestPermission(
        fragment: Fragment,
        permissionArray: Array<String>,
        call: OnRequestPermissionListener
    ) {
        var hasCamera = false
        // The camera case is detected by a substring match on each permission name, so any entry
        // containing CAMERA selects the alert path.
        permissionArray.forEach { if (it.contains("CAMERA")) hasCamera = true }

        if (hasCamera.not()) {
            PermissionX.init(fragment)
                .permissions(*permissionArray)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        call.onCall(permissionArray, true)
                    }
                }
        } else {
            // Camera permissions are requested behind an explanatory alert
            val permissionAlert = fragment.activity?.getString(ResourceIds.StringIds.permission_alert_avatar_camera)
            // If PermissionAlert.isNotEmpty rejects the array, the alert is skipped and the
            // listener is told the permissions were granted.
            if (PermissionAlert.isNotEmpty(permissionArray)) {
                PermissionAlert.showPermissionAlert(fragment.activity, permissionAlert, object : PermissionAlert.ConfirmListener {
                    override fun onConfirm2() {
                        PermissionX.init(fragment)
                            .permissions(*permissionArray)
                            .request { allGranted, _, deniedList ->
                                if (allGranted) {
                                    call.onCall(permissionArray, true)
                                } else {
                                    // Only the permissions PermissionX reported as denied are
                                    // requested again here, with the camera text passed for both
                                    // message arguments. Success reports the full original array
                                    // as granted.
                                    PermissionUtils.getInstance().requestPermissions(fragment.activity, object : SimplePermissionCallback() {
                                        override fun onGranted(requestCode: Int) {
                                            super.onGranted(requestCode)
                                            call.onCall(permissionArray, true)
                                        }

                                        override fun onDenied(requestCode: Int, permissions: MutableList<String>) {
                                            super.onDenied(requestCode, permissions)
                                        }
                                    }, deniedList, fragment.getString(AppResources.Strings.permission_camera), fragment.getString(AppResources.Strings.permission_camera))
                                }
                            }
                    }

                    override fun onCancel2() {
                    }
                })
            } else {
                call.onCall(permissionArray, true)
            }
        }
    }
}
