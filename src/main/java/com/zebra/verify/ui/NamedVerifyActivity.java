/*
 * Runs a real-name verification screen: the user types a name and an ID number, grants camera and
 * image permissions, and then VerifyManager runs the check and reports back through callbacks that
 * choose which dialog or toast to show. Control goes from the submit button to
 * checkCameraPermission, then requestCameraPermission, then showLoading and submitVerify; every
 * verify callback first closes the loading dialog. A failed attempt can restart that chain or open
 * the picture picker, whose chosen image is previewed and uploaded as the new avatar. The picker
 * is kept in a field so that activity and permission results can be forwarded to it.
 */
package com.zebra.verify.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UploadReqBean;
import com.zebra.common.model.UploadRespBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.service.UploadService;
import com.zebra.verify.databinding.ActivityNamedVerifyBinding;
import com.zebra.verify.model.RemoteVerifyResp;

import router.ServiceFactory;
import app.AppContext;
import bus.EventBusHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dialog.LoadingDialog;
import app.network.ErrorMessages;
import event.Events;
import app.faceverify.VerifyManager;
import app.ui.view.ImageViewExtKt;
import com.blankj.utilcode.util.KeyboardUtils;
import logging.Logger;
import router.Router;
import permission.PermissionCallback;
import permission.PermissionRequest;
import route.Route;
import app.common.PermissionAlert;
import app.common.PicturePicker;
import text.SimpleTextWatcher;
import app.common.ToastUtil;
import upload.UploadType;
import app.service.RoomUserManager;

import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with the router under "/named_verify"; the result codes it sets through setResult
 * tell the screen that opened it whether the user was verified or the avatar was uploaded.
 */
@Route(path = "/named_verify")
public class NamedVerifyActivity extends AppCompatActivity {

    public static final int REQUEST_CODE_PERMISSION = 1012;
    public static final int REQUEST_CODE_IMAGE = 1013;

    public ActivityNamedVerifyBinding binding;
    public String avatarUrl;
    /**
     * Created lazily on the first submit and then reused for every later attempt on this screen.
     */
    public VerifyManager verifyPresenter;
    /**
     * Holds the current loading dialog so dismissLoading can close it from any verify callback; it
     * is not cleared after dismissal.
     */
    public LoadingDialog loadingDialog;

    /**
     * Stays null when the RoomUserManager service cannot be found; the success path checks for
     * this and takes a separate branch without dialogs.
     */
    public UserInfo userInfo = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNamedVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(support.R.id.titleTv);
        titleTv.setText("真人认证");
        findViewById(support.R.id.backBtn).setOnClickListener(this::onBackClick);

        binding.nameInput.setOnEditorActionListener(this::onNameEditorAction);
        binding.idNumberInput.setOnEditorActionListener(this::onIdEditorAction);
        // One watcher is shared by both inputs, so an edit to either field recomputes the submit
        // button; the button is only re-evaluated when text changes.
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                super.afterTextChanged(s);
                updateSubmitButtonState();
            }
        };
        RoomUserManager userManager = Router.getService(RoomUserManager.class);
        if (userManager != null) {
            userInfo = userManager.getCurrentUser();
        }
        // An "avatar" extra in the launching intent takes priority, and the current user's avatar
        // is used only when that extra is empty or missing.
        avatarUrl = getIntent().getStringExtra("avatar");
        if (TextUtils.isEmpty(avatarUrl) && userInfo != null) {
            avatarUrl = userInfo.getAvatar();
        }
        // A null or empty URL leaves the default cover shown; corners are rounded by 16dp
        // converted to pixels.
        ImageViewExtKt.loadRounded(binding.avatar, avatarUrl, base.R.drawable.default_user_cover, ConvertUtils.dp2px(16f));
        binding.nameInput.addTextChangedListener(textWatcher);
        binding.idNumberInput.addTextChangedListener(textWatcher);
        binding.verifyButton.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The Next key on the name field moves focus to the ID field; returning true consumes the
     * action, and false lets the keyboard's default handling run.
     */
    private boolean onNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.idNumberInput.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * The Done key on the ID field only hides the keyboard; submitting still needs a tap on the
     * verify button.
     */
    private boolean onIdEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(binding.idNumberInput);
            return true;
        }
        return false;
    }

    /**
     * Tapping submit does not verify directly; it starts the permission chain, which calls
     * submitVerify only once the permissions are granted.
     */
    private void onSubmitClick(View view) {
        checkCameraPermission();
    }

    @SuppressLint("DefaultLocale")
    public final void showOverTimeDialog(String message) {
        int count = 0;
        // Only an all-digit message is parsed: "3" shows 3 remaining, while an empty message,
        // "abc" or "-1" (the minus sign is not a digit) all show 0.
        if (!TextUtils.isEmpty(message) && TextUtils.isDigitsOnly(message)) {
            count = Integer.parseInt(message);
        }
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCancelable(true);
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(true).setTitle("认证失败")
                .setTitleAppearance(faceverify.R.style.FullVerifyNoticeTitle)
                .setMessageVisible(true).setMessage("请确认身份信息填写无误后重新认证")
                .setTips(String.format("今日剩余认证机会：%d次", count))
                .setMessageGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL)
                .setSingleConfirmButtonVisible(true).setSingleConfirmButtonText("好的")
                .setCancelButtonVisible(false).setConfirmButtonVisible(false)
                .setConfirmButtonText("好的");
        dialog.show(getSupportFragmentManager(), "over_time");
    }

    /**
     * Dismisses any earlier dialog before creating a new one, so repeated submits never stack
     * loading dialogs; the dialog cannot be cancelled, so it stays up until a verify callback
     * closes it.
     */
    public final void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(NamedVerifyActivity.this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Shown for error 30002 with a fixed tip of zero remaining attempts; unlike showOverTimeDialog
     * it reads no count.
     */
    public final void showNoChancesDialog() {
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCancelable(true);
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setMessageVisible(true).setMessage("您的今日认证次数已用完")
                .setTips("今日剩余认证机会：0次")
                .setMessageGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL)
                .setSingleConfirmButtonVisible(true).setSingleConfirmButtonText("好的")
                .setCancelButtonVisible(false).setConfirmButtonVisible(false)
                .setConfirmButtonText("好的");
        dialog.show(getSupportFragmentManager(), "over_time");
    }

    /**
     * Returns without showing anything when userInfo is null; onActionDetected handles that case
     * itself before calling here.
     */
    public final void showVerifySuccessDialog() {
        if (userInfo == null)
            return;
        // Both branches send the user to the main screen and close this one, but only the isWoman
        // branch also does so from onCancel; the other branch reacts only to the confirm button.
        if (userInfo.isWoman()) {
            ZbConfirmDialog dialog = new ZbConfirmDialog();
            dialog.setCancelable(true);
            dialog.setCloseButtonVisible(false)
                    .setTitleVisible(false)
                    .setTitleAppearance(faceverify.R.style.FullVerifyNoticeTitle)
                    .setMessageVisible(true).setMessage("认证成功")
                    .setMessageGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL)
                    .setCancelButtonVisible(false).setConfirmButtonVisible(false)
                    .setSingleConfirmButtonVisible(true)
                    .setSingleConfirmButtonText("好的")
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            Router.navigate(NamedVerifyActivity.this, "/main_activity");
                            NamedVerifyActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {
                            Router.navigate(NamedVerifyActivity.this, "/main_activity");
                            NamedVerifyActivity.this.finish();
                        }
                    });
            dialog.show(getSupportFragmentManager(), "success_female");
        } else {
            ZbConfirmDialog dialog = new ZbConfirmDialog();
            dialog.setCancelable(true);
            dialog.setCloseButtonVisible(false)
                    .setTitleVisible(false).setTitle("认证成功")
                    .setTitleAppearance(faceverify.R.style.FullVerifyNoticeTitle)
                    .setMessageVisible(true).setMessage("认证成功")
                    .setSingleConfirmButtonVisible(true)
                    .setSingleConfirmButtonText("好的")
                    .setCancelButtonVisible(false).setConfirmButtonVisible(false)
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            Router.navigate(NamedVerifyActivity.this, "/main_activity");
                            NamedVerifyActivity.this.finish();
                        }
                    });
            dialog.show(getSupportFragmentManager(), "success_male");
        }
    }

    /**
     * Builds the failure dialog from the server's content and tips; a null response shows nothing.
     */
    public final void showVerifyResultDialog(RemoteVerifyResp remoteVerifyResp) {
        if (remoteVerifyResp == null)
            return;
        // A resultCode of 2000 turns on retry mode: the confirm button becomes a re-verify button
        // and a change-avatar cancel button appears; any other code gives one confirm button that
        // only closes the dialog.
        boolean retry = (remoteVerifyResp.resultCode == 2000);
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCancelable(true);
        dialog.setCloseButtonVisible(false)
                .setTitleVisible(true).setTitle("认证失败")
                .setTitleAppearance(faceverify.R.style.FullVerifyNoticeTitle)
                .setMessageVisible(true).setMessage(remoteVerifyResp.content)
                .setMessageGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL)
                .setTips(remoteVerifyResp.tips)
                .setConfirmButtonVisible(true)
                .setConfirmButtonText(retry ? "重新认证" : "好的")
                .setCancelButtonVisible(retry)
                .setCancelButtonText("更换头像")
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {

                    // In retry mode this restarts the full chain (permission alert, request,
                    // loading, verify) instead of calling submitVerify directly.
                    @Override
                    public void onConfirm() {
                        if (retry) {
                            checkCameraPermission();
                        }
                    }

                    // In retry mode the cancel button opens the picture picker so the user can
                    // replace the avatar before trying again.
                    @Override
                    public void onCancel() {
                        if (retry) {
                            showImageChooser();
                        }
                    }
                });
        dialog.show(getSupportFragmentManager(), "verify_failed");
    }

    /**
     * Kept in a field while a pick is in progress so onActivityResult and
     * onRequestPermissionsResult can forward results to it; cleared on completion or error but not
     * on cancel.
     */
    public PicturePicker imageChooser;

    public final void showImageChooser() {
        imageChooser = new PicturePicker(this);
        imageChooser.showSelectDialog(new PicturePicker.PickerCallback() {
            @Override
            public void onCancel() {
                Logger.info("chooseImage canceled");
            }

            @Override
            public void onComplete(Uri uri) {
                // Cleared before the null check so that a failed pick also releases the picker.
                imageChooser = null;
                if (uri == null) {
                    Logger.error("chooseImage data is null");
                    return;
                }
                // The local image is shown as the preview straight away, before uploadAvatar
                // reports any result.
                ImageViewExtKt.loadRounded(binding.avatar, uri, base.R.drawable.default_user_cover, ConvertUtils.dp2px(16f));
                uploadAvatar(uri);
            }

            @Override
            public void onError(String errMsg) {
                Logger.info("chooseImage error %s", errMsg);
                imageChooser = null;
            }
        });
    }

    /**
     * On API 33 and above it asks for camera and READ_MEDIA_IMAGES, and below that camera and
     * WRITE_EXTERNAL_STORAGE; requestCameraPermission builds the same list.
     */
    public final void checkCameraPermission() {
        String[] permission =
                Build.VERSION.SDK_INT >= 33
                        ? new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                }
                        : new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
        // When PermissionAlert.isNotEmpty reports true for this list, an explanation alert is
        // shown first and the system request runs only from its callback; otherwise the request
        // runs at once.
        if (PermissionAlert.isNotEmpty(permission)) {
            PermissionAlert.showPermissionAlert(
                    this, getString(base.R.string.permission_alert_verify_name), () -> {
                        requestCameraPermission();
                    });
        } else {
            requestCameraPermission();
        }
    }

    @SuppressLint("MissingPermission")
    public final void submitVerify() {
        if (verifyPresenter == null) {
            verifyPresenter = new VerifyManager();
        }
        // Reads both fields as they are at call time; validation before this call comes only from
        // the enabled state of the submit button.
        verifyPresenter.startVerify(this,
                binding.nameInput.getText().toString(),
                binding.idNumberInput.getText().toString(),
                new VerifyManager.VerifyListener2() {

                    @Override
                    public void onVerifySuccess(RemoteVerifyResp resp) {
                        dismissLoading();
                        showVerifyResultDialog(resp);
                    }

                    @Override
                    public void onVerifyError(int errorCode, String errorMessage) {
                        dismissLoading();
                        // Error codes choose the feedback: 30002 shows the no-chances dialog,
                        // 30023 passes the message to the remaining-count dialog, 30030 becomes a
                        // retryable result, and any other code shows a toast.
                        if (errorCode == 30002) {
                            showNoChancesDialog();
                        } else if (errorCode == 30023) {
                            showOverTimeDialog(errorMessage);
                        } else if (errorCode == 30030) {
                            // Builds a response locally with code 2000, so showVerifyResultDialog
                            // offers re-verify and change-avatar buttons with the error text as
                            // its message.
                            RemoteVerifyResp verifyResp = new RemoteVerifyResp();
                            verifyResp.content = errorMessage;
                            verifyResp.resultCode = 2000;
                            showVerifyResultDialog(verifyResp);
                        } else {
                            // Falls back to a fixed failure text when the error message is empty,
                            // so the user always sees a toast.
                            if (!TextUtils.isEmpty(errorMessage)) {
                                ToastUtil.show(AppContext.get(), errorMessage);
                            } else {
                                ToastUtil.show(AppContext.get(), "认证失败! ");
                            }
                        }
                    }

                    // Success path: the loading dialog is closed and the verify result code is set
                    // before any dialog or navigation.
                    @Override
                    public void onActionDetected(int gender) {
                        dismissLoading();
                        // Tells the verify centre that opened this screen to close as verified.
                        setResult(1013);
                        // With a known user, the cached UserInfo is marked verified, its gender is
                        // set from the detected value, and a VerifyStatusChanged event is posted
                        // so other screens can refresh; without one, a toast is shown and the
                        // screen goes straight to the main activity.
                        if (userInfo != null) {
                            userInfo.humanVerify = 1;
                            userInfo.namedVerify = 1;
                            userInfo.gender = gender;
                            showVerifySuccessDialog();
                            EventBusHelper.post(new Events.VerifyStatusChanged());
                        } else {
                            ToastUtil.makeText(AppContext.get(), "认证成功").show();
                            Router.navigate(NamedVerifyActivity.this, "/main_activity");
                            NamedVerifyActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Safe to call when no loading dialog was ever shown; dismissing an already closed dialog is
     * left to LoadingDialog.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs the system permission request for the same SDK-dependent list that
     * checkCameraPermission uses.
     */
    public final void requestCameraPermission() {
        String[] permission =
                Build.VERSION.SDK_INT >= 33
                        ? new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                }
                        : new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
        PermissionRequest.create()
                .with(this)
                .permissions(permission)
                .callback(new PermissionCallback() {
                    @Override
                    public boolean onShowRationale(int requestCode, @NonNull List<String> deniedPermissions) {
                        return super.onShowRationale(requestCode, deniedPermissions);
                    }

                    @SuppressLint("MissingPermission")
                    @Override
                    public void onGranted(int requestCode) {
                        // Only a grant moves the flow forward: the loading dialog is shown first,
                        // then verification starts.
                        super.onGranted(requestCode);
                        showLoading();
                        submitVerify();
                    }

                    // A denial only runs the base behaviour, so nothing is submitted and no
                    // loading dialog appears.
                    @Override
                    public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                        super.onDenied(requestCode, deniedPermissions);
                    }
                }).request();
    }

    /**
     * The button is enabled only for a non-empty name and an ID of exactly 15 or 18 characters:
     * name "a" with 18 characters enables it, while 17 or 16 characters disables it.
     */
    public final void updateSubmitButtonState() {
        int idLength = binding.idNumberInput.length();
        binding.verifyButton.setEnabled(binding.nameInput.length() > 0 && (idLength == 18 || idLength == 15));
    }

    // Sends the picked image as a base64 data URI.
    public final void uploadAvatar(Uri fileUri) {
        // The file extension becomes the MIME subtype, so a .png file gives a
        // "data:image/png;base64," prefix.
        String imageSuffix = FileUtils.getFileExtension(UriUtils.uri2File(fileUri));
        String rawString = "data:image/" + imageSuffix + ";base64,";
        // The file is decoded to a bitmap and re-encoded to bytes before base64 encoding, all on
        // the calling thread; only the network call is moved to the io scheduler.
        byte[] bytes = ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(UriUtils.uri2File(fileUri)));
        String base64 = rawString + EncodeUtils.base64Encode2String(bytes);
        // The upload runs on the io scheduler and its callbacks run on the main thread, so the
        // result handlers can update the UI directly.
        ServiceFactory.create(UploadService.class)
                .upload(new UploadReqBean(base64, UploadType.AVATAR.getValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResponseCallback<UploadRespBean>() {

                            @Override
                            public void onResponseSucceed(UploadRespBean uploadRespBean) {
                                super.onResponseSucceed(uploadRespBean);
                                // Results that arrive after the screen has started finishing or
                                // was destroyed are ignored, so no result code or toast comes from
                                // a closed screen.
                                if (!isFinishing() && !isDestroyed()) {
                                    // The verify centre reloads its status for the new avatar.
                                    setResult(1012);
                                }
                            }

                            @Override
                            public void onResponseFailed(int code, String message) {
                                super.onResponseFailed(code, message);
                                if (!isFinishing() && !isDestroyed()) {
                                    // The message mapped from the error code is preferred, with a
                                    // fixed upload-failure text when that mapping is empty.
                                    String msg = ErrorMessages.INSTANCE.getMessage(code, message);
                                    ToastUtil.show(AppContext.get(), TextUtils.isEmpty(msg) ? "头像上传失败" : msg);
                                }
                            }
                        });
    }

    /**
     * Camera or gallery results reach the picker only while a pick is in progress; otherwise they
     * are ignored after the base handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imageChooser != null) {
            imageChooser.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Permission results are forwarded to an active picker as well, since the picker may ask for
     * its own permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imageChooser != null) {
            imageChooser.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }
}
