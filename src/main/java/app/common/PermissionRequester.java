/*
 * Asks for the microphone permission, plus the camera for video calls, on behalf of an Activity or
 * a Fragment. requestCallPermissions first shows PermissionAlert and calls requestPermissions from
 * its confirm. requestPermissions and requestFromFragment build a PermissionUtils request, store
 * it in the shared request field and attach a listener from createCallback. That listener calls
 * PermissionCallback on grant, shows a denied dialog on denial and clears the field.
 * hasPermissions checks the same permission sets, so callers can skip the request entirely.
 */
package app.common;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import java.util.List;

import logging.Logger;
import permission.PermissionChecker;
import permission.PermissionListener;
import permission.PermissionUtils;
import resource.R;

/**
 * T is used only as the proxy type that onRequestPermissionsResult passes on.
 */
public class PermissionRequester<T> {
    public interface PermissionCallback {

        /**
         * @param requestCode {@link PermissionRequester#setRequestCode(int)} requestCode
         */
        void onGranted(int requestCode);
    }

    /**
     * Holds the request in flight. Each request method overwrites it, so a second call before the
     * result replaces the first. The listener sets it back to null after any grant or denial.
     */
    public PermissionUtils request;
    /**
     * Defaults to 1 and is applied only by requestPermissions.
     */
    public int requestCode = 1;

    /**
     * Runs from the alert's confirm and goes straight to the request, so the alert is not shown a
     * second time.
     */
    private void requestAfterAlert(Activity activity, boolean isVideo, PermissionCallback callback) {
        requestPermissions(activity, isVideo, callback);
    }

    /**
     * 申请呼叫权限，调用前请先{#hasPermissions检查是否需要申请}
     * @param activity activity
     */
    public void requestCallPermissions(Activity activity, boolean isVideo, PermissionCallback callback) {
        String[] permissions;
        String tips;
        if (isVideo) {
            permissions = new String[]{RECORD_AUDIO, CAMERA};
            tips = activity.getString(R.string.permission_alert_call_video);
        } else {
            // 音频则要求录音权限
            permissions = new String[]{RECORD_AUDIO};
            tips =activity.getString(R.string.permission_alert_call_audio);
        }
        // Both branches build a non-empty array, so the alert appears whenever the activity is a
        // FragmentActivity. Cancelling it uses the default onCancel2, so the callback is not
        // called.
        if (PermissionAlert.isNotEmpty(permissions) && activity instanceof FragmentActivity) {
            PermissionAlert.showPermissionAlert((FragmentActivity) activity, tips, ()->{
                requestAfterAlert(activity, isVideo, callback);
            });
        } else {
            requestPermissions(activity, isVideo, callback);
        }
    }

    /**
     * Uses the same permission sets as requestPermissions but binds the request to the fragment;
     * the requestCode field is not applied here.
     */
    public void requestFromFragment(Fragment fragment, boolean isVideo, PermissionCallback callback) {
        String[] permissions = null;
        String[] permissionNames = null;
        String because = null;
        if (isVideo) {
            permissions = new String[]{RECORD_AUDIO, CAMERA};
            permissionNames = new String[]{fragment.getString(R.string.audio_permission), fragment.getString(R.string.camera_permission)};
            because = fragment.getString(R.string.chat_dynamic_function);
        } else {
            permissions = new String[]{RECORD_AUDIO};
            permissionNames = new String[]{fragment.getString(R.string.audio_permission)};
            because = fragment.getString(R.string.chat_dynamic_function1);
        }
        request = PermissionUtils.create()
                .withFragment(fragment)
                .permissions(permissions).listener(createCallback(fragment, callback, permissionNames, because));
        request.request();
    }

    /**
     * 申请权限
     * @param activity
     * @param isVideo
     * @param callback
     */
    public void requestPermissions(Activity activity, boolean isVideo, PermissionCallback callback) {
        String[] permissions = null;
        String[] permissionNames = null;
        String because = null;
        if (isVideo) {
            permissions = new String[]{RECORD_AUDIO, CAMERA};
            permissionNames = new String[]{activity.getString(R.string.audio_permission), activity.getString(R.string.camera_permission)};
            because = activity.getString(R.string.chat_dynamic_function);
        } else {
            permissions = new String[]{RECORD_AUDIO};
            permissionNames = new String[]{activity.getString(R.string.audio_permission)};
            because = activity.getString(R.string.chat_dynamic_function1);
        }
        request = PermissionUtils.create()
                .withActivity(activity)
                .permissions(permissions).listener(createCallback(activity, callback, permissionNames, because));
        // The code set through setRequestCode is the one onGranted receives.
        request.requestCode(requestCode);
        request.request();
    }

    /**
     * 是否含有所需要的全部权限
     * @param isVideoCall
     * @return
     */
    public boolean hasPermissions(Context context, boolean isVideoCall) {
        String[] permissions;
        if (isVideoCall) {
            permissions = new String[]{RECORD_AUDIO, CAMERA};
        } else {
            permissions = new String[]{RECORD_AUDIO};
        }
        // These sets must match the ones the request methods ask for, so that a passing check
        // means no request is needed.
        return PermissionChecker.getInstance().hasPermissions(context, false, permissions);
    }

    @NonNull
    public final <ContextT> PermissionListener createCallback(ContextT context, PermissionCallback callback, String[] permissionNames, String because) {
        return new PermissionListener() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                super.onPermissionsGranted(requestCode);
                if (callback != null) {
                    callback.onGranted(requestCode);
                }
                request = null;
            }

            @Override
            public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> perms) {
                Logger.e("onDeniedAndNotAsk %d", requestCode);
                // Clearing request here means that if onPermissionsDenied follows for the same
                // request, it finds null and shows no second dialog.
                if (request != null) {
                    request.showDeniedDialog(context, because, permissionNames);
                    request = null;
                }
                return true;
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
                super.onPermissionsDenied(requestCode, perms);
                Logger.e("onPermissionsDenied %d", requestCode);
                if (request != null) {
                    request.showDeniedDialog(context, because, permissionNames);
                }
                // Cleared even when already null, so no later result is forwarded by
                // onRequestPermissionsResult.
                request = null;
            }
        };
    }

    /**
     * Forwards results only while a request is pending; once the listener clears the field, late
     * results are dropped.
     */
    @Deprecated
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           int[] grantResults,
                                           @NonNull T proxy) {
        if (request != null) {
            request.onRequestPermissionsResult(requestCode, permissions, grantResults, proxy);
        }
    }

    /**
     * Set request code
     *
     * @param requestCode requestCode
     * @see #requestPermissions(Activity, boolean, PermissionCallback)
     */
    public void setRequestCode(int requestCode) {
        // Applies only to later requestPermissions calls and does not change a request already
        // sent.
        this.requestCode = requestCode;
    }
}
