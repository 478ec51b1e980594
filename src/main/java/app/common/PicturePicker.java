/*
 * Lets the user pick one image from the camera or the album and reports it through a
 * PickerCallback. pick or showSelectDialog stores the callback and shows a bottom dialog built
 * from albumOptions. The chosen row leads to requestCameraPermission or requestStoragePermission,
 * which may show an explanation alert before openCamera or openAlbum asks PermissionX for the
 * permissions. Once they are granted, PictureSelectorHelper returns the images and the first one
 * becomes a FileProvider URI for onComplete. Denied permissions go to PermissionUtils, whose
 * result the host must forward through onRequestPermissionsResult, while onActivityResult handles
 * results delivered by request code.
 */
package app.common;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zebra.biz_common.AppResources;
import com.zebra.common.ui.dialog.BottomSelectDialog;

import androidx.annotation.NonNull;
import app.picker.PictureSelectorHelper;
import app.res.ResourceIds;
import com.lxj.xpopup.interfaces.SimpleCallback;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.Luban;
import logging.Logger;
import permission.PermissionCallback;
import permission.PermissionUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.List;

public class PicturePicker {
    public static final String LOG_TAG = "PicturePicker";

    /**
     * Request codes compared in onActivityResult; the camera and album codes select its two main
     * branches.
     */
    public static final int REQUEST_CODE_CAMERA = 10001;
    public static final int REQUEST_CODE_ALBUM = 10002;
    public static final int REQUEST_CODE_CROP = 10003;

    /**
     * Filled in the constructor; the camera path asks only for the camera permission.
     */
    public final String[] CAMERA_PERMISSIONS;

    /**
     * Below API 33 the album needs read and write external storage; from API 33 on it needs only
     * READ_MEDIA_IMAGES.
     */
    public final String[] STORAGE_PERMISSIONS;
    /**
     * Row labels of the selection dialog. Their count also drives onSelectDialogClick: with more
     * than two rows the first row opens the camera, otherwise it reports an error. An empty array
     * stops showSelectDialog from doing anything.
     */
    public String[] albumOptions;
    public FragmentActivity activity;
    /**
     * Receives every outcome. It is set by showSelectDialog, replaceCallback and setCallback, and
     * checked for null before each use.
     */
    public PickerCallback callback;
    /**
     * Read only by the camera branch of onActivityResult. A null cameraUri makes that branch do
     * nothing, and cameraFile is what gets compressed when cropping is on.
     */
    public File cameraFile;
    public Uri cameraUri;
    /**
     * Null until setCropSize is called.
     */
    public Integer cropWidth;
    public Integer cropHeight;
    /**
     * When false, PictureSelectorHelper is told to crop and onActivityResult compresses the image.
     * When true, both steps are skipped.
     */
    public final boolean skipCrop;
    /**
     * Set only when PermissionX reports denied permissions, and cleared after
     * onRequestPermissionsResult forwards one result to it.
     */
    public PermissionUtils permissionHelper;

    public static final int REQUEST_CODE_SETTINGS = 10004;


    /**
     * onComplete and onError must be implemented; onCancel and onDenied default to no-ops. onError
     * also receives the literal "cancel" when the first dialog row is chosen and the camera is not
     * offered.
     */
    public interface PickerCallback {

        void onComplete(Uri uri);

        void onError(String message);

        default void onCancel() {
            // no op
        }

        default void onDenied() {
            // no op
        }
    }

    /**
     * Defaults skipCrop to true, so picked images are neither cropped nor compressed.
     */
    public PicturePicker(final FragmentActivity activity) {
        this(activity, true);
    }

    public PicturePicker(final FragmentActivity activity, final boolean skipCrop) {
        this.CAMERA_PERMISSIONS = new String[] { Manifest.permission.CAMERA };
        this.STORAGE_PERMISSIONS = (Build.VERSION.SDK_INT < 33)
                ? new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[] { Manifest.permission.READ_MEDIA_IMAGES};
        this.cropHeight = null;
        this.cropWidth = null;
        try {
            // If the resource lookup throws, the empty fallback below makes showSelectDialog do
            // nothing until setAlbumOptions supplies rows.
            String[] stringArray2 = activity.getResources().getStringArray(R.array.photo_album);
            this.albumOptions = stringArray2;
        }
        catch (Exception ex2) {
            this.albumOptions = new String[0];
        }
        this.activity = activity;
        this.skipCrop = skipCrop;
    }

    public void openCamera(final FragmentActivity ac) {
        // A destroyed or finishing activity cannot host the permission request, so the call is
        // dropped without reaching the callback.
        if (ac == null || ac.isDestroyed() || ac.isFinishing()) {
            return;
        }
        PermissionX.init(ac).permissions(this.CAMERA_PERMISSIONS)
                .request((allGranted, grantedList, deniedList) -> this.handleCameraPermission(ac, allGranted, grantedList, deniedList));
    }


    /**
     * Handles the PermissionX result for the camera. When granted, the camera opens with cropping
     * unless skipCrop is set, and the lambda returns null because the helper's callback has a
     * return value. When denied, PermissionUtils gets the denied list, and a later grant runs
     * openCamera again, repeating the PermissionX request.
     */
    private void handleCameraPermission(final FragmentActivity ac, final boolean allGranted, final List<String> grantedList, final List<String> deniedList) {
        if (allGranted) {
            PictureSelectorHelper.INSTANCE.openCamera2(ac, !this.skipCrop, (imgs2) -> {
                Logger.log("PictureHelper", "openSystemCamera result: " + (imgs2 == null ? "null" : imgs2.size()));
                try {
                    if (imgs2 != null && imgs2.size() > 0) {
                        Logger.log("PictureHelper", "openSystemCamera result: " + GsonUtils.toJson(imgs2.get(0)));
                    }

                    // Only the first image counts. A path that is non-null but empty passes this
                    // test and fails the next one, so with a compress path of "" and a null real
                    // path no callback fires at all.
                    if (imgs2 != null && !imgs2.isEmpty() && imgs2.get(0) != null && (imgs2.get(0).getCompressPath() != null || imgs2.get(0).getRealPath() != null) ){
                        final String path = imgs2.get(0).getCompressPath();
                        final String realPath = imgs2.get(0).getRealPath();
                        if (!TextUtils.isEmpty(path) || !TextUtils.isEmpty(realPath)) {
                            // The compressed copy is preferred; the real path is used only when
                            // the compress path is empty or null.
                            final File file = new File(TextUtils.isEmpty(path) ? realPath : path);
                            // The authority must match the manifest's FileProvider, declared as
                            // package name plus ".fileprovider". FileProvider throws for a file
                            // outside its configured paths; the catch below logs it and reports
                            // it through onError.
                            final Uri newUri = FileProvider.getUriForFile(ac, ac.getPackageName() + ".fileprovider", file);
                            if (this.callback != null && this.callback != null) {
                                this.callback.onComplete(newUri);
                            }
                        }

                    }
                }
                catch (Exception ex2) {
                    Logger.log("PictureHelper", "openSystemCamera result: " + "exception" + ex2.getMessage());
                    if (this.callback != null) {
                        // String.valueOf turns a null exception message into the text "null", so
                        // onError is not handed null here.
                        this.callback.onError(String.valueOf(ex2.getMessage()));
                    }
                }
                return null;
            });
        } else {
            // A denial that arrives with an empty denied list does nothing, so the callback hears
            // nothing in that case.
            if (!deniedList.isEmpty()) {
                this.permissionHelper = PermissionUtils.getInstance();
                if (this.permissionHelper != null && ac != null) {
                    final FragmentActivity currentActivity = ac;
                    final PermissionCallback receiver = new PermissionCallback() {
                        @Override
                        public void onGranted(final int requestCode) {
                            super.onGranted(requestCode);
                            PicturePicker.this.openCamera(currentActivity);
                        }

                        @Override
                        public void onDenied(final int requestCode, @NonNull final List<String> permissions) {
                            super.onDenied(requestCode, permissions);
                            if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                                PicturePicker.this.callback.onDenied();
                            }
                        }
                    };
                    final int permission_camera = AppResources.Strings.permission_camera;
                    // The camera permission string serves as both text arguments of the request.
                    this.permissionHelper.requestPermissions(ac, receiver, deniedList, ac.getString(permission_camera), ac.getString(permission_camera));
                }
            }
        }
    }

    /**
     * Luban success reports the compressed file as a file URI. Luban failure falls back to
     * reporting the untouched originUri, so compression errors reach onComplete rather than
     * onError.
     */
    public final void compressImage(final Uri originUri) {
        // Luban needs a context, so without an activity nothing is compressed or reported.
        if (this.activity == null || this.activity == null) {
            return;
        }
        try {
            // ignoreBy(100) tells Luban to pass files under 100 KB through without compressing
            // them.
            Luban.with(this.activity).load(originUri).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(final String filePath, final File save2) {
                    try {
                        if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                            PicturePicker.this.callback.onComplete(Uri.fromFile(save2));
                        }
                    }
                    catch (Exception ex) {
                        Logger.logError(ex);
                    }
                }

                @Override
                public void onError(final String filePath, final Throwable e) {
                    try {
                        if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                            PicturePicker.this.callback.onComplete(originUri);
                        }
                    }
                    catch (Exception ex) {
                        Logger.logError(ex);
                    }
                }
            }).launch();
        }
        catch (Exception ex) {
            // Failures while building or launching the compression are only logged; the callback
            // is not told.
            Logger.logError(ex);
        }
    }

    /**
     * Album counterpart of handleCameraPermission, with the same first-image handling and
     * FileProvider URI. A grant after denial reruns openAlbum, and the request texts are the album
     * title and the storage permission message.
     */
    private void handleAlbumPermission(final FragmentActivity ac, final boolean allGranted, final List<String> grantedList, final List<String> deniedList) {
        if (allGranted) {
            PictureSelectorHelper.INSTANCE.openGallery3(ac, !this.skipCrop, imgs -> {
                Logger.log("PictureHelper", "selectPic result: " + (imgs == null ? "null" : imgs.size()));
                try {
                    if (imgs != null && imgs.size() > 0) {
                        Logger.log("PictureHelper", "selectPic result: " + GsonUtils.toJson(imgs.get(0)));
                    }
                    if (imgs != null && !imgs.isEmpty() && imgs.get(0) != null && (imgs.get(0).getCompressPath() != null || imgs.get(0).getRealPath() != null) ){
                        final String path = imgs.get(0).getCompressPath();
                        final String realPath = imgs.get(0).getRealPath();
                        if (!TextUtils.isEmpty(path) || !TextUtils.isEmpty(realPath)) {
                            final File file = new File(TextUtils.isEmpty(path) ? realPath : path);
                            final Uri newUri = FileProvider.getUriForFile(ac, ac.getPackageName() + ".fileprovider", file);
                            if (this.callback != null && this.callback != null) {
                                this.callback.onComplete(newUri);
                            }
                        }

                    }
                }
                catch (Exception ex2) {
                    Logger.log("PictureHelper", "selectPic result: " + "exception" + ex2.getMessage());
                    if (this.callback != null) {
                        this.callback.onError(String.valueOf(ex2.getMessage()));
                    }
                }
                return null;
            });
        } else {
            if (!deniedList.isEmpty()) {
                this.permissionHelper = PermissionUtils.getInstance();
                // ac comes from openAlbum, which has already rejected a null activity.
                if (this.permissionHelper != null) {
                    final FragmentActivity currentActivity = ac;
                    final PermissionCallback receiver = new PermissionCallback() {
                        @Override
                        public void onGranted(final int requestCode) {
                            super.onGranted(requestCode);
                            PicturePicker.this.openAlbum(currentActivity);
                        }

                        @Override
                        public void onDenied(final int requestCode, @NonNull final List<String> permissions) {
                            super.onDenied(requestCode, permissions);
                            if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                                PicturePicker.this.callback.onDenied();
                            }
                        }
                    };
                    final int my_Album = AppResources.Strings.My_Album;
                    this.permissionHelper.requestPermissions(ac, receiver, deniedList, ac.getString(my_Album), ac.getString(AppResources.Strings.permission_storage));
                }
            }
        }
    }


    public void openAlbum(final FragmentActivity ac) {
        if (ac == null || ac.isDestroyed() || ac.isFinishing()) {
            return;
        }
        PermissionX.init(ac).permissions(this.STORAGE_PERMISSIONS)
                .request((allGranted, grantedList, deniedList) -> this.handleAlbumPermission(ac, allGranted, grantedList, deniedList));
    }

    /**
     * Entry point of the album row. On API 30 exactly, without all-files access, it opens the
     * system all-files-access settings page for this package and returns, so the album opens only
     * on a later attempt. Otherwise PermissionAlert decides whether an explanation alert comes
     * first; if it does not, openAlbum runs directly.
     */
    public void requestStoragePermission(final FragmentActivity ac) {
        if (ac == null || ac.isDestroyed() || ac.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT == 30 && !Environment.isExternalStorageManager()) {
            final Intent grantPermissionIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            grantPermissionIntent.setData(Uri.fromParts("package", ac.getPackageName(), null));
            ac.startActivity(grantPermissionIntent);
            return;
        }
        if (PermissionAlert.isNotEmpty(this.STORAGE_PERMISSIONS)) {
            this.showAlbumPermissionAlert(ac);
            return;
        }
        this.openAlbum(ac);
    }

    /**
     * Entry point of the camera row; works like requestStoragePermission but without the API 30
     * settings detour.
     */
    public void requestCameraPermission(final FragmentActivity ac) {
        if (ac == null || ac.isDestroyed() || ac.isFinishing()) {
            return;
        }
        if (PermissionAlert.isNotEmpty(this.CAMERA_PERMISSIONS)) {
            this.showCameraPermissionAlert(ac);
            return;
        }
        this.openCamera(ac);
    }

    /**
     * Does nothing, and leaves the stored callback unchanged, unless there is an activity, a
     * non-null callback and at least one option.
     */
    public void showSelectDialog(final PickerCallback callback) {
        if (this.activity != null && callback != null && this.albumOptions.length != 0) {
            // Stored before the dialog appears because every later step reports through this field
            // rather than through a parameter.
            this.callback = callback;
            final FragmentActivity ac = this.activity;
            final BottomSelectDialog cameraOrAlbumDialog = new BottomSelectDialog(ac, this.albumOptions, (dialog, which) -> this.onSelectDialogClick(ac, dialog, which));
            // hasNavigationBar follows the current navigation bar visibility so the bottom popup
            // is laid out against it.
            new XPopup.Builder(ac)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(final BasePopupView popupView) {
                            super.onCreated(popupView);
                        }
                    }).hasNavigationBar(BarUtils.isNavBarVisible(ac))
                    .asCustom(cameraOrAlbumDialog).show();
        }
    }

    /**
     * The dialog is dismissed first so it is gone before any permission UI appears. With three
     * options, row 0 opens the camera, row 1 the album, and row 2 or higher calls onCancel. With
     * two options, row 0 gives onError("cancel") and row 1 opens the album.
     */
    private void onSelectDialogClick(final FragmentActivity ac, final DialogInterface dialog, final int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (which) {
            case 0: {
                if (this.albumOptions.length > 2) {
                    this.requestCameraPermission(ac);
                    break;
                }
                if (this.callback != null && this.callback != null) {
                    this.callback.onError("cancel");
                    break;
                }
                break;
            }
            case 1: {
                this.requestStoragePermission(ac);
                break;
            }
            default: {
                if (this.callback != null && this.callback != null) {
                    this.callback.onCancel();
                    break;
                }
                break;
            }
        }
    }

    public void pick(final PickerCallback callback) {
        showSelectDialog(callback);
    }

    /**
     * Unlike setCallback, this accepts null, which silences all later reports.
     */
    public void replaceCallback(final PickerCallback callback) {
        this.callback = callback;
    }

    public void setCropSize(final int w, final int h) {
        this.cropWidth = w;
        this.cropHeight = h;
    }

    /**
     * Must not be null, because showSelectDialog reads its length. The row count also changes the
     * mapping in onSelectDialogClick.
     */
    public void setAlbumOptions(final String[] option) {
        this.albumOptions = option;
    }

    /**
     * The host activity must forward its permission result here for the PermissionUtils fallback
     * to finish. The helper is dropped after one call, so later results are ignored until another
     * denial sets it again.
     */
    public void onRequestPermissionsResult(final FragmentActivity ac, final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if (this.permissionHelper != null) {
            this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, ac);
        }
        this.permissionHelper = null;
    }

    public void setCallback(final PickerCallback callback) {
        if (callback != null) {
            this.callback = callback;
        }
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                case 203: {
                    this.onIntentResult(resultCode, data);
                    break;
                }
                case REQUEST_CODE_CAMERA: {
                    if (this.cameraUri == null) {
                        break;
                    }
                    if (this.skipCrop) {
                        this.onPictureUri(this.cameraUri);
                        break;
                    }
                    // Compression is skipped without a callback because its result could only be
                    // reported through one.
                    if (this.callback != null && this.callback != null) {
                        final Uri fileUri = Uri.fromFile(this.cameraFile);
                        this.compressImage(fileUri);
                        break;
                    }
                    break;
                }
                case REQUEST_CODE_ALBUM: {
                    // The album URI comes from the result intent's data, so a missing intent ends
                    // the branch.
                    if (data == null) {
                        break;
                    }
                    if (this.skipCrop) {
                        this.onPictureUri(data.getData());
                        break;
                    }
                    if (this.callback != null && this.callback != null) {
                        this.compressImage(data.getData());
                        break;
                    }
                    break;
                }
            }
        }
    }

    public final void onPictureUri(final Uri uri) {
    }

    public final void onIntentResult(final int resultCode, final Intent data) {
    }


    /**
     * Shows an explanation alert before the system request. Confirming proceeds to openAlbum, and
     * cancelling reports onDenied.
     */
    public final void showAlbumPermissionAlert(final FragmentActivity ac) {
        PermissionAlert.showPermissionAlert(ac, ac.getString(ResourceIds.StringIds.permission_alert_avatar_gallery), new PermissionAlert.ConfirmListener() {
            @Override
            public void onConfirm2() {
                if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                    PicturePicker.this.callback.onDenied();
                }
                PicturePicker.this.openAlbum(ac);
            }

            @Override
            public void onCancel2() {
                if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                    PicturePicker.this.callback.onDenied();
                }
            }
        });
    }

    /**
     * Camera counterpart of showAlbumPermissionAlert: confirming proceeds to openCamera, and
     * cancelling reports onDenied.
     */
    public final void showCameraPermissionAlert(final FragmentActivity ac) {
        PermissionAlert.showPermissionAlert(ac, ac.getString(ResourceIds.StringIds.permission_alert_avatar_camera), new PermissionAlert.ConfirmListener() {
            @Override
            public void onConfirm2() {
                if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                    PicturePicker.this.callback.onDenied();
                }
                PicturePicker.this.openCamera(ac);
            }

            @Override
            public void onCancel2() {
                if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                    PicturePicker.this.callback.onDenied();
                }
            }
        });
    }
}
