/*
 * Screen that binds an Alipay account or a bank card for withdrawal, chosen by the bind_type
 * extra, where 1 means Alipay and any other value means bank card. onCreate labels the form for
 * that type, adds text watchers that enable the confirm button, and observes BindBankVM; the
 * confirm click sends the entered account and phone to bindBank2, and a successful result hands
 * them back to the caller with RESULT_OK. In Alipay mode the two ID-card areas also open an image
 * picker; the chosen photo is previewed at once and passed to the view model's uploadImage. Picker
 * activity results are forwarded to the picker 300 ms later on the main thread.
 */
package com.zebra.account.withdraw;

import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zebra.account.databinding.ActivityBindBankBinding;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.biz_common.vm.Resource;

import app.common.PicturePicker;

import app.AppContext;

import app.ui.view.ImageViewExtKt;

import route.Route;

import text.SimpleTextWatcher;

import app.common.ToastUtil;

import util.DimenUtil;
import util.DrawableUtil;
import com.blankj.utilcode.util.ConvertUtils;

@Route(path = "/bind_bank")
public class BindBankActivity extends AppCompatActivity {

    public BindBankVM viewModel;
    public boolean isAlipay;  //判断支付宝or银行卡
    public ActivityBindBankBinding binding;
    /**
     * Values last sent by the confirm click; the success observer returns them to the caller as
     * result extras.
     */
    public String account;
    public String phone;
    public PicturePicker imagePicker;
    public String realName;
    /**
     * Set when the upload observer gets a successful front (alipayUploaded) or back (bankUploaded)
     * result.
     */
    public boolean alipayUploaded = false;
    public boolean bankUploaded = false;
    /**
     * Pending delayed hand-off of an activity result to the picker, kept so a newer result or
     * onDestroy can remove it from the main-thread handler.
     */
    public Runnable resultRunnable;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results only go to a picker that is still active; the picker callbacks null the field
        // when they finish.
        if (imagePicker != null) {
            // Drops any earlier pending hand-off, so only the latest result reaches the picker.
            cancelRunnable(resultRunnable);
            resultRunnable = new Runnable() {
                @Override
                public void run() {
                    // Checked again because the picker may have finished or been replaced during
                    // the 300 ms wait.
                    if (imagePicker != null) {
                        imagePicker.onActivityResult(requestCode, resultCode, data);
                    }
                }
            };
            AppContext.get().executors().mainThread().postDelayed(resultRunnable, 300);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBindBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // 绑定类型 1：支付宝，其他：银行卡
        final int bindType = intent.getIntExtra("bind_type", -1);
        // With no bind_type extra the screen cannot tell which form to show, so it closes before
        // anything else is set up.
        if (bindType == -1) {
            finish();
            return;
        }
        realName = intent.getStringExtra("real_name");
        String phoneExtra = intent.getStringExtra("phone");
        String accountExtra = intent.getStringExtra("account");
        // 回退按钮
        findViewById(common.R.id.backBtn).setOnClickListener(view -> onBackClick(view));
        // 标题
        TextView titleTv = findViewById(common.R.id.titleTv);
        isAlipay = bindType == 1;
        titleTv.setText(isAlipay ? "绑定支付宝" : "绑定银行卡");
        binding.bankAccountNameTag.setText(isAlipay ? "真实姓名" : "户名");

        binding.bankNumberTag.setText(isAlipay ? "支付宝账号" : "卡号");

        binding.accountNumEt.setHint(isAlipay ? "请输入正确的支付宝账号" : "请输入卡号");

        // Alipay accounts can contain letters, so the layout's input type is replaced with plain
        // text; the bank-card field keeps the layout's own type.
        if (isAlipay) {
            binding.accountNumEt.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        binding.phoneNumEt.setHint(isAlipay ? "请输入手机号" : "请输入银行预留手机号");
        // The phone row is hidden for Alipay, and updateSubmitState ignores the phone in that
        // mode, so the button does not wait for a hidden field.
        binding.bankPhoneNumberTag.setVisibility(isAlipay ? View.GONE : View.VISIBLE);
        binding.phoneNumEt.setVisibility(isAlipay ? View.GONE : View.VISIBLE);

        // 提示
        String methodName = isAlipay ? "支付宝" : "银行卡";
        binding.bindTips1.setText(String.format("1.填写的%s账号需要与已认证的真实姓名一致，否则将无法打款", methodName));
        binding.bindTips2.setText("2.积分提现将在1-3个工作日内到账，如遇周六日或节假日顺延，请您耐心等待~");

        viewModel = new ViewModelProvider(this).get(BindBankVM.class);
        viewModel.nameLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                binding.bankAccountNameTv.setText(str);
            }
        });
        viewModel.bindResultLiveData.observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> resource) {
                // A null resource or any non-SUCCESS status is shown as a failure toast.
                if (resource != null && resource.status == Resource.Status.SUCCESS) {
                    ToastUtil.makeText(AppContext.getContext(), "绑定成功").show();
                    Intent data = new Intent();
                    data.putExtra("account", account);
                    data.putExtra("phone", phone);
                    BindBankActivity.this.setResult(RESULT_OK, data);
                    BindBankActivity.this.finish();
                } else {
                    ToastUtil.makeText(AppContext.getContext(), "绑定失败").show();
                }
            }
        });
        viewModel.reset();

        // Observers are attached first, so this value reaches the name view as soon as the
        // activity is started.
        viewModel.nameLiveData.setValue(realName);
        // Watchers are added before the extras are filled in below, so setting prefilled text also
        // runs updateSubmitState and can enable the button straight away.
        binding.accountNumEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                super.afterTextChanged(s);
                updateSubmitState();
            }
        });
        binding.phoneNumEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                super.afterTextChanged(s);
                updateSubmitState();
            }
        });
        binding.bindConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spaces are removed anywhere in the phone number but only trimmed from the ends
                // of the account, which keeps inner spaces; the values are stored so the success
                // observer can return them.
                BindBankActivity.this.phone = binding.phoneNumEt.getText().toString().replaceAll(" ", "").trim();
                BindBankActivity.this.account = binding.accountNumEt.getText().toString().trim();
                viewModel.bindBank2(bindType, account, phone);
            }
        });
        if (accountExtra != null) {
            binding.accountNumEt.setText(accountExtra);
        }

        if (phoneExtra != null) {
            binding.phoneNumEt.setText(phoneExtra);
        }

        if (isAlipay) {
            setupAlipayUpload();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a queued picker hand-off from running after the activity is gone.
        cancelRunnable(resultRunnable);
    }

    /**
     * The button is enabled only if the account is non-empty and, for bank cards, the phone has
     * exactly 11 characters after spaces are removed; for example "138 0000 0000" becomes 11
     * characters and counts, while 10 characters leaves the button off.
     */
    public final void updateSubmitState() {
        boolean hasAccount = binding.accountNumEt.getText().length() > 0;
        boolean hasPhone = binding.phoneNumEt.getText().toString().replaceAll(" ", "").length() == 11;
        boolean enabled = isAlipay ? (hasAccount) : (hasPhone && hasAccount);
        binding.bindConfirmBtn.setEnabled(enabled);
    }

    /**
     * Only called in Alipay mode; prepares the two ID-card areas and listens to both upload
     * results through the same observer factory.
     */
    public final void setupAlipayUpload() {
        int color = getResources().getColor(res.R.color.black_70);
        // One rounded drawable with a 10 dp radius is shared by both upload overlays.
        ShapeDrawable drawable = DrawableUtil.roundRect(color, DimenUtil.dp2px(10.0F));
        binding.idCardPortraitUploadBg.setBackgroundDrawable(drawable);
        binding.idCardBackUploadBg.setBackgroundDrawable(drawable);
        // 隐藏气泡提示
        binding.idCardTips.setVisibility(View.GONE);
        viewModel.alipayUploadLiveData.observe(this, createUploadObserver());
        viewModel.bankUploadLiveData.observe(this, createUploadObserver());
        binding.idCardPortraitBg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pickImage(true, binding.idCardPortraitIv);
            }
        });
        binding.idCardBackBg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pickImage(false, binding.idCardBackIv);
            }
        });
    }

    @NonNull
    public final FetchResultObserver<Pair<Boolean, String>> createUploadObserver() {
        return new FetchResultObserver<Pair<Boolean, String>>() {
            @Override
            public void onSuccess(Pair<Boolean, String> pair) {
                super.onSuccess(pair);
                ImageView imageView;
                // pair.first picks the side: true is the front image, false is the back;
                // pair.second is the image address loaded below with the same rounded 10 dp, 1 dp
                // border style as the local preview.
                if (pair.first) {
                    //正面
                    alipayUploaded = true;
                    imageView = binding.idCardPortraitIv;
                    // Success hides the uploading overlay that pickImage showed for this side.
                    setFrontPhotoVisible(false);
                } else {
                    //反面
                    bankUploaded = true;
                    imageView = binding.idCardBackIv;
                    setBackPhotoVisible(false);
                }
                ImageViewExtKt.loadWithRadiusAndSize(imageView, pair.second, res.R.drawable.default_user_cover_gray,
                        ConvertUtils.dp2px(10f),
                        ConvertUtils.dp2px(1f),
                        AppContext.getContext().getColor(res.R.color.color_e0e0e0));
                updateSubmitState();
            }
        };
    }

    /**
     * Each call makes a new picker with a 166 by 100 crop, replacing any earlier one; requesting
     * storage permission starts the flow, and onActivityResult forwards results to it.
     */
    public final void pickImage(boolean isFront, ImageView imageView) {
        imagePicker = new PicturePicker(this);
        imagePicker.setCropSize(166, 100);
        imagePicker.setCallback(new PicturePicker.PickerCallback() {

            @Override
            public void onComplete(final Uri uri) {
                // The local image is shown right away, before any upload result arrives.
                ImageViewExtKt.loadWithRadiusAndSize(imageView, uri, res.R.drawable.default_user_cover_gray,
                        ConvertUtils.dp2px(10f),
                        ConvertUtils.dp2px(1f),
                        AppContext.getContext().getColor(res.R.color.color_e0e0e0));

                // Clearing the picker makes later activity results skip it; onError clears it the
                // same way.
                imagePicker = null;
                if (isFront) {
                    // Shows the uploading overlay for this side until the upload observer hides
                    // it.
                    setFrontPhotoVisible(true);
                } else {
                    setBackPhotoVisible(true);
                }
                viewModel.uploadImage(isFront, uri);
            }
            @Override
            public void onError(String error) {
                imagePicker = null;
            }
        });
        imagePicker.requestStoragePermission(this);
    }

    public final void cancelRunnable(Runnable runnable) {
        AppContext.get().executors().mainThread().removeCallbacks(runnable);
    }

    public final void setFrontPhotoVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the overlay's space, so the photo layout does not
        // shift.
        binding.idCardPortraitUploadBg.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        binding.idCardPortraitUploadingTv.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setBackPhotoVisible(boolean isVisible) {
        binding.idCardBackUploadBg.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        binding.idCardBackUploadingTv.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
