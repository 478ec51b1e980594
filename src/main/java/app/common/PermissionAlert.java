/*
 * Shows a confirm dialog that explains why a permission is needed, with a cancel button and a
 * go-enable button, and forwards each tap to a ConfirmListener. If building or showing the dialog
 * throws, the listener's confirm runs at once, so the caller still goes on to its permission
 * request. Cancel falls back to a no-op unless the listener overrides it.
 */
package app.common;

import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.zebra.common.resource.ZbConfirmDialog;

public class PermissionAlert {

    /**
     * Only onConfirm2 is abstract, so callers can pass a lambda, and onCancel2 then does nothing.
     */
    public interface ConfirmListener {
        void onConfirm2();
        default void onCancel2(){}
    }
    public static void showPermissionAlert(FragmentActivity activity, String message,
                                           ConfirmListener listener) {
        // When the activity is null, finishing or destroyed, this returns without calling either
        // callback.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

        try {
            ZbConfirmDialog dialog = new ZbConfirmDialog();
            dialog.setTitleVisible(false)
                    .setMessageVisible(true)
                    .setMessage(message)
                    .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                    .setCancelButtonVisible(true)
                    .setCancelButtonText("取消")
                    .setConfirmButtonVisible(true)
                    .setConfirmButtonText("去开启")
                    .setConfirmButtonTextColor(Color.parseColor("#f34541"));

            dialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                    if (listener != null) {
                        listener.onCancel2();
                    }
                }
                @Override
                public void onConfirm() {
                    if (listener != null) {
                        listener.onConfirm2();
                    }
                }
            });
            dialog.show(activity.getSupportFragmentManager(), "permission_alert_dialog");
        } catch (Exception e) {
            if (listener != null) {
                listener.onConfirm2();
            }
        }
    }

    /**
     * Returns false for both a null array and a zero-length one, since ObjectUtils.isEmpty treats
     * both as empty.
     */
    public static boolean isNotEmpty(String[] permissions) {
        return !ObjectUtils.isEmpty(permissions);
    }
}
