/*
 * A standalone AppCompatActivity version of the verification screen, reached at route
 * /verify_center1, that inflates its own binding in onCreate. It requests the verification status,
 * and verifyButton submits the avatar for verification. On success NamedVerifyActivity opens for a
 * result; on code 30030 a dialog offers to pick a new avatar. A picked image is previewed and
 * uploaded directly through uploadAvatar, and the returned URL is written into verifyStatus, the
 * state shared by finish, the submit flow and the upload callbacks.
 */
package com.zebra.verify.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.verify.api.VerifyService;
import com.zebra.verify.databinding.ActivityVerifyCenter1Binding;
import com.zebra.verify.model.VerifyStatusResp;

import app.common.BaseMediaRequest;
import app.common.PicturePicker;
import common.R;

import app.AppContext;

import dialog.LoadingDialog;

import app.network.ErrorMessages;

import app.ui.view.ImageViewExtKt;

import logging.Logger;

import router.ServiceFactory;

import okhttp3.MultipartBody;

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
@Route(path = "/verify_center1")
public class VerifyCenterActivity1 extends AppCompatActivity {

    /**
     * Matched in onActivityResult to recognize the return from NamedVerifyActivity.
     */
    public static final int REQUEST_CODE_NAMED_VERIFY = 1;

    /**
     * Replaced on each showLoading call; null before the first submit.
     */
    public LoadingDialog loadingDialog;
    /**
     * Holds whatever getVerifyStatus last delivered; the upload callbacks update only its avatar
     * field.
     */
    public VerifyStatusResp verifyStatus;
    /**
     * Set by chooseAvatar and cleared by the picker's error and completion callbacks; while set it
     * receives forwarded results.
     */
    public PicturePicker imageChooser;
	/**
	 * Assigned in onCreate before any listener is attached, so every callback that touches
	 * binding.avatar runs after it exists.
	 */
	public ActivityVerifyCenter1Binding binding;

	private void onBackClick(View target) {
		finish();
	}

    private void onSubmitClick(View target) {
        submitAvatarVerify();
    }
	
	@Override
	public void finish() {
		// RESULT_OK is set only when the stored status says verified; back presses and the 1013
		// path both pass through here.
		if (null != verifyStatus && verifyStatus.verified) {
			setResult(RESULT_OK);
		}
		super.finish();
	}
	
	public final void loadVerifyStatus() {
		// Runs on the io scheduler with delivery on the main thread; it is started from onCreate
		// and again after a 1012 result.
		ServiceFactory.create(VerifyService.class).getVerifyStatus()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseCallback<VerifyStatusResp>() {
					@Override
					public void onResponseSucceed(VerifyStatusResp status) {
						super.onResponseSucceed(status);
						// The delivered status is stored as is, even when null, replacing any
						// earlier value.
						verifyStatus = status;
					}
				});
	}
	
	public final void refreshVerifyView() {

	}
	
	public final void dismissLoading() {
		if (null != loadingDialog) {
			loadingDialog.dismiss();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1012 reloads the status; 1013 reports RESULT_OK and closes. Other codes fall through.
		if (requestCode == REQUEST_CODE_NAMED_VERIFY) {
			if (resultCode == 1012) {
				loadVerifyStatus();
			} else if (resultCode == 1013) {
				setResult(RESULT_OK);
				finish();
			}
		}
		//选取图片
		if (imageChooser != null) {
			// All results are forwarded while a picker is pending.
			imageChooser.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must be set as the content view before findViewById, so the back button and
		// title from the layout can be found.
		binding = ActivityVerifyCenter1Binding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		findViewById(R.id.backBtn).setOnClickListener(v -> onBackClick(v));
		((TextView) findViewById(R.id.titleTv)).setText("真人认证");
		// Html.fromHtml renders the font tag, so the phrase it wraps appears in the given color
		// inside the rule text.
		binding.ruleText1.setText(Html.fromHtml("请保证<font color='#F34541'>上传的头像</font>与真人认证为同一个人，如未上传头像，请先上传个人正面清晰照"));
		binding.verifyButton.setOnClickListener(this::onSubmitClick);
		// Until this request returns, verifyStatus is null and a submit passes a null avatar.
		loadVerifyStatus();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (imageChooser != null) {
			// Lets the picker continue after the user answers a permission prompt.
			imageChooser.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
		}
	}
	
	/**
	 * 提交头像审核
	 */
	public final void submitAvatarVerify() {
		// A non-cancelable loading dialog stays up until a callback dismisses it.
		showLoading();
		ServiceFactory.create(VerifyService.class).verifyAvatar()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseCallback<Void>() {
					@Override
					public void onResponseSucceed(Void aVoid) {
						super.onResponseSucceed(aVoid);
						dismissLoading();
						Intent intent = new Intent(VerifyCenterActivity1.this, NamedVerifyActivity.class);
						intent.putExtra("avatar", verifyStatus != null ? verifyStatus.avatar : null);
						startActivityForResult(intent, REQUEST_CODE_NAMED_VERIFY);
					}
					
					@Override
					public void onResponseFailed(int code, String message) {
						super.onResponseFailed(code, message);
						// UI work is skipped when the activity is finishing or destroyed.
						if (!isFinishing() && !isDestroyed()) {
							String errorMsg = ErrorMessages.INSTANCE.getMessage(code, message);
							dismissLoading();
							// Code 30030 opens a dialog whose single button starts the picker;
							// other codes toast the mapped text unless it is empty.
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
								
								confirmDialog.show(getSupportFragmentManager(), "need_modify_avatar");
							} else if (!TextUtils.isEmpty(errorMsg)) {
								ToastUtil.showStringToast(AppContext.getContext(), errorMsg);
							}
						}
					}
				});
	}
	
	public final void showLoading() {
		// Any previous dialog is dismissed first, so only one stays visible.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		loadingDialog = new LoadingDialog(this, false);
		loadingDialog.setCancelable(false);
		loadingDialog.show();
	}
	
	public final void chooseAvatar() {
		// A new picker replaces any earlier one, and the field keeps it for result forwarding.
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
				// A null uri is logged and ignored.
				if (uri == null) {
					Logger.error("chooseImage data is null");
					return;
				}
				
				//显示图片
				ImageViewExtKt.loadPlain(binding.avatar, uri);
				//上传图片
				uploadAvatar(uri);
			}
			
			@Override
			public void onCancel() {
				Logger.info("chooseImage canceled");
			}
		});
	}
	
	public final void uploadAvatar(Uri uri) {
		new BaseMediaRequest<BaseResponse>(AppContext.getApplication()) {
			@Override
			public @NonNull
			Observable<ApiResponse<BaseResponse>> buildObservable(MultipartBody.Part part, Map<String, String> param) {
				// BaseMediaRequest supplies the prepared multipart part, and this builds the
				// uploadPortrait call for it.
				return ServiceFactory.create(VerifyService.class)
						.uploadPortrait(part);
			}
		}.requestImage(uri, new BaseMediaRequest.ProgressCallback<BaseResponse>() {
			
			@Override
			public void onError(long errorCode, String errorMsg) {
				// On failure the preview falls back to the stored avatar URL, when one exists.
				if (verifyStatus != null && !TextUtils.isEmpty(verifyStatus.avatar)) {
					ImageViewExtKt.loadPlain(binding.avatar, verifyStatus.avatar);
				}
				// Messages containing "Stream" become a generic text; an empty message uses the
				// fallback text.
				if (errorMsg.contains("Stream")) {
					errorMsg = "上传失败";
				}
				ToastUtil.showStringToast(AppContext.getContext(), TextUtils.isEmpty(errorMsg) ? "头像上传失败" : errorMsg);
			}
			
			@Override
			public void onResponse(BaseResponse model) {
				if (verifyStatus != null) {
					// Keeps the uploaded URL so the next submit sends it to NamedVerifyActivity.
					verifyStatus.avatar = model.url;
				}
			}
			
		});
	}
}
