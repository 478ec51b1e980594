/*
 * Shows the user's verification status and drives the avatar verification flow. On start the
 * screen requests the status from VerifyService and stores it in verifyStatus, which finish,
 * refreshVerifyView, the submit flow and the avatar callbacks all read. Submitting calls
 * verifyAvatar. On success it opens NamedVerifyActivity for a result. On code 30030 it offers a
 * dialog that opens PicturePicker so a new avatar can be chosen, previewed and uploaded through
 * the view model. While a picker is pending, activity results and permission results are forwarded
 * to it.
 */
package com.zebra.verify.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.base.VmVbActivity;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.verify.api.VerifyService;
import com.zebra.verify.databinding.ActivityVerifyCenterBinding;
import com.zebra.verify.model.VerifyStatusResp;

import app.common.BaseMediaRequest;
import app.common.PicturePicker;
import common.R;

import config.AppConfig;

import app.AppContext;

import dialog.LoadingDialog;

import app.network.ErrorMessages;

import app.ui.view.ImageViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import router.ServiceFactory;

import okhttp3.MultipartBody;

import app.res.ResourceIds;

import route.Route;

import rx.Observable;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import app.common.ToastUtil;

import upload.BaseResponse;

import java.util.Map;

/**
 * Description 认证中心
 */
@Route(path = "/verify_center")
public class VerifyCenterActivity extends VmVbActivity<VerifyCenterViewModel, ActivityVerifyCenterBinding> {

    /**
     * Request code given to startActivityForResult when NamedVerifyActivity is opened;
     * onActivityResult matches it before checking result codes 1012 and 1013.
     */
    public static final int REQUEST_CODE_NAMED_VERIFY = 1;

    /**
     * Replaced on every showLoading call and null until the first submit, which is why
     * dismissLoading checks for null.
     */
    public LoadingDialog loadingDialog;
    /**
     * Null until getVerifyStatus succeeds with a non-null body. The avatar callbacks overwrite
     * only its avatar field, and only once it has been loaded.
     */
    public VerifyStatusResp verifyStatus;
    /**
     * Holds the picker opened by chooseAvatar until its callback reports an error or completion,
     * both of which set it back to null; a cancel leaves it set.
     */
    public PicturePicker imageChooser;

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initListeners() {
    }

    /**
     * Wires the back button and title, pads the root for the navigation bar, hooks up submit and
     * starts the status request. The avatar click listener is attached later, by
     * refreshVerifyView.
     */
    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.titleTv)).setText(AppConfig.FlavorCheck.isFlavorEnabled() ? "真人认证" : "我的认证");

        BarUtils.setNavBarColor(this, Color.WHITE);
        if (BarUtils.isNavBarVisible(this)) {
            // Bottom padding equals the navigation bar height and is applied only when that bar is
            // visible; otherwise the root keeps its layout padding.
            mBinding.getRoot().setPadding(0, 0, 0, BarUtils.getNavBarHeight());
        }

        mBinding.submitButton.setOnClickListener(this::onSubmitClick);
        // The status arrives asynchronously; until then verifyStatus is null, so a submit passes a
        // null avatar extra and finish sets no result.
        loadVerifyStatus();
    }

    private void onBackClick(View target) {
        finish();
    }

    @Override
    public void finish() {
        // Every exit goes through here, including the back button and the finish called from
        // onActivityResult. RESULT_OK is set only when the last loaded status says verified;
        // otherwise any result set earlier is kept.
        if (null != verifyStatus && verifyStatus.verified) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * Reachable only after refreshVerifyView attaches it, which happens when the status is
     * unverified and the flavor flag is enabled.
     */
    private void onAvatarClick(View target) {
        chooseAvatar();
    }

    private void onSubmitClick(View target) {
        submitAvatarVerify();
    }

    /**
     * 提交头像审核
     */
    public final void submitAvatarVerify() {
        // The loading dialog is not cancelable, so it stays up until one of the callbacks below
        // dismisses it. The request runs on the io scheduler and its callbacks run on the main
        // thread.
        showLoading();
        ServiceFactory.create(VerifyService.class).verifyAvatar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                        dismissLoading();
                        Intent intent = new Intent(VerifyCenterActivity.this, NamedVerifyActivity.class);
                        // Passes the current avatar URL, or null if the status has not loaded, so
                        // NamedVerifyActivity can use it.
                        intent.putExtra("avatar", null != verifyStatus ? verifyStatus.avatar : null);
                        startActivityForResult(intent, REQUEST_CODE_NAMED_VERIFY);
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        // UI work is skipped when the activity is finishing or destroyed, so no
                        // dialog fragment is shown on a screen that is going away.
                        if (!isFinishing() && !isDestroyed()) {
                            // Maps the code and server message through ErrorMessages; the same
                            // text feeds both the dialog and the toast.
                            String errorMsg = ErrorMessages.INSTANCE.getMessage(code, message);
                            dismissLoading();
                            // Code 30030 gets a dialog whose only action opens the avatar picker;
                            // every other code falls back to a toast, and nothing is shown when
                            // the mapped text is empty.
                            if (code == 30030) {
                                ZbConfirmDialog confirmDialog = new ZbConfirmDialog();
                                confirmDialog.setTitleVisible(false)
                                        .setMessage(errorMsg)
                                        .setMessageGravity(Gravity.CENTER)
                                        .setConfirmButtonText("更换头像")
                                        .setCancelButtonVisible(false)
                                        .setCloseButtonVisible(true)
                                        .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                                            @Override
                                            public void onConfirm() {
                                                chooseAvatar();
                                            }
                                        });

                                // The tag identifies this dialog fragment inside the support
                                // fragment manager.
                                confirmDialog.show(getSupportFragmentManager(), "need_modify_avatar");
                            } else if (!TextUtils.isEmpty(errorMsg)) {
                                ToastUtil.showStringToast(AppContext.getContext(), errorMsg);
                            }
                        }
                    }
                });
    }

    /**
     * 请求认证信息回包
     */
    public final void loadVerifyStatus() {
        // Called on start and again when NamedVerifyActivity returns 1012.
        ServiceFactory.create(VerifyService.class).getVerifyStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<VerifyStatusResp>() {
                    @Override
                    public void onResponseSucceed(VerifyStatusResp verifyStatus) {
                        super.onResponseSucceed(verifyStatus);
                        // A null body is ignored, so the previous status and view stay as they
                        // were; a non-null one replaces the field before the view is redrawn.
                        if (null != verifyStatus) {
                            VerifyCenterActivity.this.verifyStatus = verifyStatus;
                            refreshVerifyView();
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        // Unlike the submit path, this toast is shown without checking the
                        // activity state or whether the text is empty.
                        String errorMsg = ErrorMessages.INSTANCE.getMessage(code, message);
                        ToastUtil.showStringToast(AppContext.getContext(), errorMsg);
                    }
                });
    }

    /**
     * 刷新认证View
     */
    public final void refreshVerifyView() {
        // Requires a non-null verifyStatus; loadVerifyStatus calls this only after assigning one.
        // Verified with the flavor flag disabled hides the status layout, shows the verified icon
        // and disables submit. Unverified with the flag disabled shows the layout with the
        // unverified icon. Unverified with the flag enabled only makes the avatar tappable.
        // Verified with the flag enabled changes nothing here.
        if (verifyStatus.verified) {
            if (!AppConfig.FlavorCheck.isFlavorEnabled()) {
                mBinding.verifyStatusLayout.setVisibility(View.GONE);
                mBinding.verifyStatusIcon.setImageResource(ResourceIds.DrawableIds.ic_verify_34dp);
                mBinding.submitButton.setEnabled(false);
                mBinding.submitButton.setText("认证通过");
            }
        } else {
            if (!AppConfig.FlavorCheck.isFlavorEnabled()) {
                mBinding.verifyStatusLayout.setVisibility(View.VISIBLE);
                mBinding.verifyStatusIcon.setImageResource(ResourceIds.DrawableIds.ic_unverify_34dp);
            } else {
                mBinding.avatar.setOnClickListener(this::onAvatarClick);
            }
        }

        // Runs for every status, loading the avatar URL cropped, with the default cover as
        // placeholder.
        ImageViewExtKt.loadCroppedWithPlaceholder(mBinding.avatar, verifyStatus.avatar, ResourceIds.DrawableIds.default_user_cover);
    }

    public final void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public final void showLoading() {
        // Any earlier dialog is dismissed first, so repeated submits do not stack dialogs.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public final void chooseAvatar() {
        // Each call creates a fresh picker and keeps it in the field, so activity and permission
        // results can reach it.
        imageChooser = new PicturePicker(this);
        imageChooser.showSelectDialog(new PicturePicker.PickerCallback() {
            @Override
            public void onError(String type) {
                Logger.info("chooseImage error %s", type);
                imageChooser = null;
            }

            @Override
            public void onComplete(Uri uri) {
                imageChooser = null;
                // A null uri is logged and dropped, leaving the avatar view unchanged.
                if (uri == null) {
                    Logger.error("chooseImage data is null");
                    return;
                }

                //显示图片
                ImageViewExtKt.loadPlain(mBinding.avatar, uri);
                //上传图片
                getViewModel().uploadAvatar(uri, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String avatar) {
                        if (null != verifyStatus) {
                            verifyStatus.avatar = avatar;
                        }
                        return null;
                    }
                });
            }

            @Override
            public void onCancel() {
                Logger.info("chooseImage canceled");
            }
        });
    }

    public final void uploadAvatar(Uri uri) {
        // BaseMediaRequest prepares the multipart part and calls buildObservable, which turns it
        // into an uploadPortrait request.
        new BaseMediaRequest<BaseResponse>(AppContext.getApplication()) {
            @Override
            public @NonNull
            Observable<ApiResponse<BaseResponse>> buildObservable(MultipartBody.Part part, Map<String, String> param) {
                return ServiceFactory.create(VerifyService.class)
                        .uploadPortrait(part);
            }
        }.requestImage(uri, new BaseMediaRequest.ProgressCallback<BaseResponse>() {

            @Override
            public void onError(long errorCode, String errorMsg) {
                // On failure the preview reverts to the last known avatar URL, if there is one.
                if (verifyStatus != null && !TextUtils.isEmpty(verifyStatus.avatar)) {
                    ImageViewExtKt.loadPlain(mBinding.avatar, verifyStatus.avatar);
                }
                // Messages containing "Stream" are replaced by a generic upload-failed text, and
                // an empty message uses the fallback text.
                if (errorMsg.contains("Stream")) {
                    errorMsg = "上传失败";
                }
                ToastUtil.showStringToast(AppContext.getContext(), TextUtils.isEmpty(errorMsg) ? "头像上传失败" : errorMsg);
            }

            @Override
            public void onResponse(BaseResponse model) {
                if (verifyStatus != null) {
                    // A successful upload stores the returned URL as the avatar, provided the
                    // status has loaded.
                    verifyStatus.avatar = model.url;
                }
            }
			
        });
    }

    @Override
    public @NonNull
    ActivityVerifyCenterBinding initViewBinding() {
        return ActivityVerifyCenterBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_NAMED_VERIFY) {
            // 1012 reloads the status; 1013 reports RESULT_OK upward and closes. Other result
            // codes are ignored here.
            if (resultCode == 1012) {
                loadVerifyStatus();
            } else if (resultCode == 1013) {
                setResult(RESULT_OK);
                finish();
            }
        }

        //选取图片
        if (imageChooser != null) {
            // Every result is forwarded while a picker is pending, including the one for the
            // named-verify request.
            imageChooser.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imageChooser != null) {
            // Forwards permission results so the picker can continue once access is granted or
            // denied.
            imageChooser.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }
}
