/*
 * Gates actions on identity verification of the current user, fetched from RoomUserManager through
 * Router. Users for whom isWoman() is false always pass; the others pass only when isVerify() is
 * true. When such a user fails, a ZbConfirmDialog is shown over the top activity unless
 * dialogShown is set, and confirming it opens the "/verify_center" route. Both checks return false
 * when there is no service or no current user.
 */
package app.common;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import router.Router;
import app.service.RoomUserManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;

public class VerifyChecker {

    /**
     * Same as checkVerified with no FragmentManager; the dialog always attaches to the top
     * activity's own manager.
     */
    public static boolean checkVerifiedDefault() {
        return checkVerified(null);
    }

    /**
     * While this is true, failed checks still return false but show no dialog.
     */
    public static boolean dialogShown = false;

    public static boolean checkVerified(FragmentManager fragmentManager) {
        RoomUserManager business = Router.getService(RoomUserManager.class);
        if (business == null) {
            return false;
        } else {
            UserInfo currentUser = business.getCurrentUser();
            if (currentUser == null) {
                return false;
            }
            if (!currentUser.isWoman()) {
                return true;
            }
            currentUser.isNameVerify();
            currentUser.isHumanVerify();
            boolean alreadyAuthOk = currentUser.isVerify();
            final boolean authOk = alreadyAuthOk;
            if (!authOk && !dialogShown) {
                // The top activity must be a FragmentActivity, since the dialog is shown through
                // its support FragmentManager.
                final FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
                ZbConfirmDialog dialog = new ZbConfirmDialog();
                dialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Navigation starts from the activity captured when the dialog was built,
                        // not from whatever is on top when the user confirms.
                        Router.navigate(activity, "/verify_center");
                    }
                });
                // This variant shows a fixed title and message with a single confirm button, while
                // the normal cancel and confirm buttons stay hidden.
                dialog.setTitle("请先完成认证！")
                        .setTitleVisible(true)
                        .setMessage("尽快完成认证，不错过任何TA的消息")
                        .setMessageVisible(true)
                        .setCancelButtonText("取消")
                        .setCancelButtonVisible(false)
                        .setCancelButtonText("取消")
                        .setConfirmButtonVisible(false)
                        .setSingleConfirmButtonText("去认证")
                        .setSingleConfirmButtonVisible(true);
                dialog.show(activity.getSupportFragmentManager(), "verify_dialog");
            }
            return authOk;
        }
    }

    /**
     * Makes the same pass or fail decision as checkVerified, but the caller supplies the dialog
     * message.
     */
    public static boolean checkVerifiedWithMessage(String message) {
        RoomUserManager business = Router.getService(RoomUserManager.class);
        if (business == null) {
            return false;
        } else {
            UserInfo currentUser = business.getCurrentUser();
            if (currentUser == null) {
                return false;
            }
            if (!currentUser.isWoman()) {
                return true;
            }
            currentUser.isNameVerify();
            currentUser.isHumanVerify();
            boolean alreadyAuthOk = currentUser.isVerify();
            final boolean authOk = alreadyAuthOk;
            if (!authOk && !dialogShown) {
                final FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
                ZbConfirmDialog dialog = new ZbConfirmDialog();
                dialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        Router.navigate(activity, "/verify_center");
                    }
                });
                // Here the title is hidden and both a cancel and a confirm button are shown, with
                // the confirm text coloured #f34541.
                dialog.setTitleVisible(false)
                        .setMessage(message)
                        .setMessageVisible(true)
                        .setCancelButtonText("稍后认证")
                        .setCancelButtonVisible(true)
                        .setConfirmButtonText("去认证")
                        .setConfirmButtonVisible(true)
                        .setConfirmButtonTextColor(Color.parseColor("#f34541"));
                dialog.show(activity.getSupportFragmentManager(), "verify_dialog");
            }
            return authOk;
        }
    }
}
