/*
 * Runs the report-user form: a single-choice grid of eight reasons, a text box with a
 * 200-character counter and three image slots numbered 0 to 2. Picking an image for a slot goes
 * through a PicturePicker, and this activity forwards activity and permission results to it. After
 * a pick the preview is shown and uploadImage starts at once. It stores the returned URL in
 * imageUrls only if the slot's token in uploadTokens is still the one that upload created. On
 * commit, onClick converts selected positions to a comma-separated code string, and submitReport
 * sends it with the text and the uploaded URLs in slot order.
 */
package com.zebra.profile.report;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.R;
import com.zebra.profile.databinding.ActivityReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import com.zebra.login.UserSession;

import rx.Observable;
import rx.Subscription;

import app.AppContext;
import app.network.ErrorMessages;
import app.ui.view.ImageViewExtKt;
import logging.Logger;
import router.ServiceFactory;
import com.zebra.profile.model.ReportRequest;
import app.common.ToastUtil;
import upload.BaseResponse;
import app.common.BaseMediaRequest;
import app.common.PicturePicker;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@route.Route(path = "/report_user")
public class ReportUserActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int MAX_TEXT_LENGTH = 200;
    /**
     * Uploaded image URLs keyed by slot 0 to 2. A slot gets its URL only after a successful upload
     * and loses it when a new upload starts for the slot or in clearImage.
     */
    public final HashMap<Integer, String> imageUrls = new HashMap<>();
    /**
     * One fresh token per upload and slot; an upload's result is kept only while its token is
     * still the slot's current one, so a late reply after a newer pick or a clear is dropped.
     */
    private final HashMap<Integer, Object> uploadTokens = new HashMap<>();
    public ReportReasonAdapter reasonAdapter;
    public long uid;
    /**
     * Latest report request; submitReport cancels the previous one and onDestroy cancels whatever
     * is left.
     */
    public Subscription subscription;
    public ActivityReportBinding binding;

    /**
     * Display order decides the code sent: onClick maps the 1-based position, not the label.
     */
    public final ArrayList<String> reasons = new ArrayList<>();
    public EditText reasonInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, this::onApplyInsets);

        Intent intent = getIntent();
        // getIntExtra yields -1 for a missing or long-typed uid, and the long read then falls back
        // to the signed-in user's id. An int extra of exactly -1 also takes that path.
        int extra = intent.getIntExtra("uid", -1);
        if (extra == -1) {
            uid = intent.getLongExtra("uid", UserSession.getUid());
        } else {
            uid = extra;
        }
        binding.reportCommit.setOnClickListener(this);
        binding.reportCommit.setEnabled(true);

        // The listener is set before setAdapter because holders copy it when they are created.
        reasonAdapter = new ReportReasonAdapter(true);
        reasonAdapter.setOnReasonSelectedListener(this::onReasonChanged);
        reasons.add("色情低俗");
        reasons.add("骚扰广告");
        reasons.add("政治敏感");
        reasons.add("涉嫌诈骗");
        reasons.add("辱骂他人");
        reasons.add("违法乱纪");
        reasons.add("血腥暴力");
        reasons.add("其他");
        // setReasons preselects the first reason, so hasReasonSelected is true from the start.
        reasonAdapter.setReasons(reasons);
        binding.reportReasonRv.setAdapter(reasonAdapter);
        binding.reportReasonRv.setLayoutManager(new GridLayoutManager(this, 3));

        reasonInput = binding.reportInputEt;
        reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw length, e.g. 230 characters shows 230/200.
                binding.reportCountTv.setText(String.format("%d/%d", s.length(), MAX_TEXT_LENGTH));
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                boolean tooLong = length > MAX_TEXT_LENGTH;
                binding.reportCountTv.setTextColor(tooLong ? 0xFFEB6967 : 0xFF999999);
                // Enabled for 1 to 200 characters or any selected reason. A reason is preselected
                // and single-choice taps always leave one selected, so the reason clause keeps
                // commit enabled even when the text is too long.
                binding.reportCommit.setEnabled((length > 0 && !tooLong) || hasReasonSelected());
            }
        });
        binding.closeBtn.setOnClickListener(this::onCloseClick);
        binding.addImage1.setOnClickListener(this::onFirstImageClick);
        binding.addImage2.setOnClickListener(this::onSecondImageClick);
        binding.addImage3.setOnClickListener(this::onThirdImageClick);
        binding.deleteImage1.setOnClickListener(this::onFirstImageRemoveClick);
        binding.deleteImage2.setOnClickListener(this::onSecondImageRemoveClick);
        binding.deleteImage3.setOnClickListener(this::onThirdImageRemoveClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onFirstImageClick(View view) {
        pickImage(binding.reportImage1, binding.deleteImage1, 0);
    }

    private void onSecondImageClick(View view) {
        pickImage(binding.reportImage2, binding.deleteImage2, 1);
    }

    private void onThirdImageClick(View view) {
        pickImage(binding.reportImage3, binding.deleteImage3, 2);
    }

    /**
     * Picker for the pick in progress; pickImage replaces it each time and onComplete and onError
     * clear it, and results are forwarded only while it is set.
     */
    public PicturePicker mediaPicker;
    /**
     * Last delayed hand-off to the picker, kept so a newer result or onDestroy can cancel it.
     */
    public Runnable pendingRunnable;

    private void onFirstImageRemoveClick(View view) {
        clearImage(binding.reportImage1, binding.deleteImage1, 0);
    }

    private void onSecondImageRemoveClick(View view) {
        clearImage(binding.reportImage2, binding.deleteImage2, 1);
    }

    private void onThirdImageRemoveClick(View view) {
        clearImage(binding.reportImage3, binding.deleteImage3, 2);
    }

    /**
     * Counts previews that are VISIBLE, so a slot hidden by clearImage is not counted; two shown
     * previews give 2/3.
     */
    public final void updateImageCount() {
        try {
            int count = 0;
            if (binding.reportImage1.getVisibility() == View.VISIBLE) {
                count++;
            }
            if (binding.reportImage2.getVisibility() == View.VISIBLE) {
                count++;
            }
            if (binding.reportImage3.getVisibility() == View.VISIBLE) {
                count++;
            }
            binding.imageCountTv.setText(count + "/" + 3);
        } catch (Exception e) {
            Logger.e(e);
        }

    }

    public final void cancelDelayed(Runnable runnable) {
        // Removes the runnable from the same main-thread queue that onActivityResult posts to.
        AppContext.getInstance().executors().mainThread().removeCallbacks(runnable);
    }

    private void onPickerResult(int requestCode, int resultCode, Intent data) {
        if (mediaPicker != null) {
            mediaPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * index is the slot (0 to 2) used as the key in imageUrls and uploadTokens; image and close
     * are that slot's preview and delete views.
     */
    public final void pickImage(ImageView image, ImageView close, final int index) {
        mediaPicker = new PicturePicker(this, false);
        mediaPicker.showSelectDialog(new PicturePicker.PickerCallback() {
            @Override
            public void onComplete(Uri uri) {
                // Clearing here stops later activity results from being sent to a picker that has
                // finished.
                mediaPicker = null;
                // A null uri leaves the slot unchanged.
                if (uri == null) {
                    return;
                }
                try {
                    // The preview loads from the local uri with 6dp rounded corners before the
                    // upload finishes, so the count includes images still uploading.
                    ImageViewExtKt.loadWithRadius(image, uri, 0, ConvertUtils.dp2px(6.0F));
                    image.setVisibility(View.VISIBLE);
                    close.setVisibility(View.VISIBLE);
                    updateImageCount();
                    uploadImage(image, close, index, uri);
                } catch (Exception e) {
                    Logger.e(e);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String msg) {
                mediaPicker = null;
            }
        });
    }

    public final void uploadImage(final ImageView image, final ImageView close, final int index, Uri uri) {
        // Only identity matters: the response compares with ==, so each call's new Object matches
        // nothing but itself.
        final Object token = new Object();
        uploadTokens.put(index, token);
        // The replaced image's URL must not be sent while the new one is still uploading.
        imageUrls.remove(index);

        new BaseMediaRequest<BaseResponse>(AppContext.getInstance()) {

            @Override
            @NonNull
            public Observable<ApiResponse<BaseResponse>> buildObservable(MultipartBody.Part part, Map<String, String> params) {
                // Sends only the image part; the params map is not used.
                return ServiceFactory.getService(ProfileApi.class).uploadMsgImage(part);
            }
        }
                .requestImage(uri, new BaseMediaRequest.ProgressCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse data) {
                        try {
                            // Skips the URL if the slot was cleared (token removed) or re-picked
                            // (token replaced) since this upload began.
                            if (uploadTokens.get(index) == token) {
                                imageUrls.put(index, data.url);
                            }
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                    }

                    @Override
                    public void onError(long errorCode, String errorMessageResource) {
                        // Messages containing Stream are replaced by the fixed fallback text,
                        // which is also used when the message is empty.
                        if (errorMessageResource.contains("Stream")) {
                            errorMessageResource = "上传失败";
                        }
                        ToastUtil.showStringToast(AppContext.getContext(), !TextUtils.isEmpty(errorMessageResource) ? errorMessageResource : "上传失败");
                        // Failure removes the preview, its URL and its token, so the slot can be
                        // picked again.
                        clearImage(image, close, index);
                    }

                });
    }

    /**
     * Resets a slot: it clears the preview, hides both views and drops the URL and the token so
     * any pending upload for the slot is ignored, then refreshes the count.
     */
    public final void clearImage(ImageView image, ImageView close, int index) {
        try {
            ImageViewExtKt.loadPlain(image, 0);
            close.setVisibility(View.INVISIBLE);
            image.setVisibility(View.INVISIBLE);
            imageUrls.remove(index);
            uploadTokens.remove(index);
            updateImageCount();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only forwarded while a pick is in progress.
        if (mediaPicker != null) {
            // Hands the result to the picker after a short delay
            cancelDelayed(pendingRunnable);
            pendingRunnable = () -> onPickerResult(requestCode, resultCode, data);
            AppContext.getInstance().executors().mainThread().postDelayed(pendingRunnable, 300L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A hand-off still queued would otherwise reach the picker after the activity is
        // destroyed.
        cancelDelayed(pendingRunnable);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mediaPicker != null) {
            mediaPicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * Adapter callback after a tap; it applies the same enable rule as afterTextChanged, written
     * here as a length between 1 and 200.
     */
    private void onReasonChanged(String reason) {
        int length = binding.reportInputEt.length();
        binding.reportCountTv.setTextColor(length > MAX_TEXT_LENGTH ? 0xFFEB6967 : 0xFF999999);
        binding.reportCommit.setEnabled((length > 0 && length <= MAX_TEXT_LENGTH) || hasReasonSelected());
    }

    public final boolean hasReasonSelected() {
        // Reads the adapter's selection each time, so it reflects the latest tap.
        return !reasonAdapter.getSelectedReasons().isEmpty();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reportCommit) {
            List<String> selectedReasons = reasonAdapter.getSelectedReasons();
            String content = reasonInput.getText().toString();
            if (selectedReasons != null) {
                selectedReasons.size();
            }
            StringBuilder stringBuilder = new StringBuilder();
            String string = "";
            // An empty selection sends an empty reason string.
            if (!selectedReasons.isEmpty()) {
                for (String selectedReason : selectedReasons) {
                    if (reasons.contains(selectedReason)) {
                        // Maps the list position to the server's reason code
                        int indexOf = reasons.indexOf(selectedReason) + 1;
                        // Positions 1 to 4 are remapped to 4, 3, 1 and 2, and positions 5 to 8
                        // pass through unchanged, e.g. the first label sends 4 and the last,
                        // position 8, sends 8.
                        if (indexOf == 1) {
                            indexOf = 4;
                        } else if (indexOf == 2) {
                            indexOf = 3;
                        } else if (indexOf == 3) {
                            indexOf = 1;
                        } else if (indexOf == 4) {
                            indexOf = 2;
                        }
                        stringBuilder.append(indexOf);
                        stringBuilder.append(",");
                    }
                }
                string = stringBuilder.toString();
                // Drops the trailing separator, so a single code "4," is sent as "4".
                if (string.endsWith(",")) {
                    string = string.substring(0, string.length() - 1);
                }
            }

            // Disabled while the request runs; the failure path enables it again.
            binding.reportCommit.setEnabled(false);

            submitReport(string, content);
        } else if (id == R.id.closeBtn) {
            finish();
        }
    }

    public final void submitReport(String string, String content) {
        ReportRequest req = new ReportRequest();
        req.reasons = string;
        req.uid = uid;
        req.content = content;
        // images is set only when some URL exists. Slots are read from 0 to 2, so the list keeps
        // slot order and skips empty slots, e.g. URLs in slots 0 and 2 give two entries.
        if (imageUrls.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                if (!TextUtils.isEmpty(imageUrls.get(i))) {
                    list.add(imageUrls.get(i));
                }
            }
            req.images = list;
        }
        // Only one report request stays live; an earlier one is cancelled first.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = ServiceFactory.getService(ProfileApi.class)
                .reportUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        // Finishes before the toast; the toast is built from AppContext's context,
                        // not from this activity.
                        finishIfAlive();
                        ToastUtil.makeTextString(AppContext.getContext(), "举报成功").show();
                    }

                    private void finishIfAlive() {
                        if (ReportUserActivity.this.isFinishing()) {
                            return;
                        }
                        ReportUserActivity.this.finish();
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        String errorMessage = ErrorMessages.INSTANCE.getMessage(code, message);
                        binding.reportCommit.setEnabled(true);
                        // The screen closes on failure as well, after re-enabling commit; the
                        // error text is shown only when ErrorMessages returns non-empty text.
                        finishIfAlive();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(errorMessage);
                        }
                    }
                });
    }

    private WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets) {
        // The status-bar height becomes topSpace's top margin; CONSUMED keeps the insets from
        // reaching child views.
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
        layoutParams.topMargin = systemInsets.top;
        return WindowInsetsCompat.CONSUMED;
    }
}
