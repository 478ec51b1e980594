/*
 * Shows the signed-in user's avatar, nickname, ID, phone and both balances, and lets them request
 * deletion of their account. The agreement checkbox gates the flow: the confirm button opens a
 * custom confirmation dialog only when it is ticked, and the dialog's confirm button sends the
 * delete request through SecurityApi. The request runs on the io scheduler, and its result is
 * handled on the main thread. On success the dialog is closed, the session is cleared, the app
 * goes to the splash route and this page finishes. The deleteSubscription field tracks the one
 * pending request, which is cancelled before each new request and when the activity is destroyed.
 */
package com.zebra.account.security;

import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.account.databinding.ActivityDeleteAccountBinding;
import com.zebra.account.databinding.DialogDeleteAccountBinding;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.databinding.MergeCommonTitleBinding;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;

import app.AppContext;

import androidx.annotation.Nullable;

import app.network.ErrorMessages;

import app.ui.view.ImageViewExtKt;

import router.ServiceFactory;

import app.res.ResourceIds;

import route.Route;

import router.Router;

import rx.Subscription;

import app.service.RoomUserManager;
import app.service.UserSession;


import text.LinkSpan;

import text.LinkMovementHelper;
import text.SpanBuilder;

import toast.MemeToast;

import app.common.AmountFormatter;
import app.common.WebUrls;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功 能 描 述: 注销当前的账户
 */
@Route(path = "/delete_account")
public class DeleteAccountActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate only after a current user is found, and the confirm button listener is
     * attached after that point too, so the button never reaches showConfirmDialog with this still
     * unset.
     */
    public AppCompatCheckBox agreementCheckBox;
    /**
     * A fresh dialog is created on each showConfirmDialog call. It is dismissed on cancel, on
     * request failure and on success.
     */
    public ZbConfirmDialog confirmDialog;
    /**
     * Holds the latest delete request; requestDeleteAccount replaces it and onDestroy cancels it.
     */
    public Subscription deleteSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDeleteAccountBinding binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MergeCommonTitleBinding titleBinding = MergeCommonTitleBinding.bind(binding.getRoot());
        titleBinding.titleTv.setText("注销账号");
        titleBinding.backBtn.setOnClickListener(this::onBackClick);

        // 当前的用户为空时不再填充页面内容
        RoomUserManager userManager = Router.getService(RoomUserManager.class);
        // If either lookup yields null, the page keeps only its title and a working back button;
        // no profile data or confirm listener is set up.
        if (userManager == null) {
            return;
        }
        final UserInfo userInfo = userManager.getCurrentUser();
        if (userInfo == null) {
            return;
        }

        agreementCheckBox = binding.agreementCheckBox;

        ImageViewExtKt.loadRoundImage(binding.portraitImage, userInfo.getPortrait(),
                ResourceIds.DrawableIds.default_user_cover_squre, ConvertUtils.dp2px(8.0F));
        binding.nickText.setText(userInfo.getNick());
        binding.idText.setText(getString(ResourceIds.StringIds.delete_account_id, userInfo.getUid()));
        binding.phoneNumText.setText(getString(ResourceIds.StringIds.delete_account_phone, userInfo.phoneNumber));
        binding.goldValueText.setText(String.valueOf(userInfo.balance));
        // The balance is shown as a raw number, while the income goes through AmountFormatter.
        binding.diamondValueText.setText(AmountFormatter.formatAmount(userInfo.incomeValue));

        SpanBuilder spannableBuilder = new SpanBuilder();
        spannableBuilder.append(getString(ResourceIds.StringIds.delete_account_user_agreement));
        // Records the offset after the lead-in text, so the link covers only the agreement title;
        // for example, a 10-character lead-in and a 6-character title give a link span of 10 to
        // 16.
        int agreementStart = spannableBuilder.length();
        spannableBuilder.pushSpan(new ForegroundColorSpan(0xFF222222))
                .append(getString(ResourceIds.StringIds.delete_account_user_agreement_title))
                .popSpan();
        // The range is inclusive at the start and exclusive at the end, matching exactly the
        // colored title appended above, which opens the terms URL.
        spannableBuilder.setSpan(new LinkSpan(WebUrls.getTermsAgreementUrl()), agreementStart, spannableBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.agreementText.setTextIsSelectable(false);
        binding.agreementText.setText(spannableBuilder.build());
        // Without this movement method the LinkSpan would not receive taps.
        binding.agreementText.setMovementMethod(LinkMovementHelper.getInstance());
        // Tapping the text only ever sets the box to checked; it never unchecks it.
        binding.agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.agreementCheckBox.setChecked(true);
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending delete so its callbacks do not run against a destroyed activity.
        unsubscribeDeleteRequest();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void unsubscribeDeleteRequest() {
        // Handles both the state before any request and a subscription that has already completed
        // or been cancelled.
        if (deleteSubscription != null && !deleteSubscription.isUnsubscribed()) {
            deleteSubscription.unsubscribe();
        }
    }

    public final void showConfirmDialog() {
        // If the agreement is unticked, a toast is shown and no dialog appears.
        if (!agreementCheckBox.isChecked()) {
            MemeToast.makeTextString(AppContext.get(), AppContext.get().getString(ResourceIds.StringIds.delete_account_read_protocol)).show();
            return;
        }
        confirmDialog = new ZbConfirmDialog();
        // Every built-in part of the dialog is hidden so that only the custom view shows; it stays
        // cancelable, so back dismisses it.
        confirmDialog.setTitleVisible(false)
                .setMessageVisible(false)
                .setCancelButtonVisible(false)
                .setConfirmButtonVisible(false)
                .setCloseButtonVisible(false)
                .setCancelable(true);

        DialogDeleteAccountBinding dialogBinding = DialogDeleteAccountBinding.inflate(getLayoutInflater(), null, false);
        dialogBinding.btnCancel.setOnClickListener(this::dismissConfirmDialog);
        dialogBinding.btnConfirm.setOnClickListener(this::onDeleteClick);

        // 注销冷静期天数：女性用户 40 天，其余 7 天
        RoomUserManager userManager = Router.getService(RoomUserManager.class);
        // For example, a current user for whom isWoman() is true gets "40", while any other user,
        // or no resolvable user, gets "7". The same value feeds both the tip and the description.
        String frozenDayText = userManager != null
                && userManager.getCurrentUser() != null
                && userManager.getCurrentUser().isWoman() ? "40" : "7";

        SpanBuilder spannableBuilder = new SpanBuilder();
        // The tip is built from a prefix, then the day count in the first color, then a suffix in
        // the second color.
        spannableBuilder.append(getString(ResourceIds.StringIds.delete_dialog_tip1_1));
        spannableBuilder.pushSpan(new ForegroundColorSpan(getResources().getColor(ResourceIds.ColorIds.color_ff7272)))
                .append(frozenDayText)
                .popSpan();
        spannableBuilder.pushSpan(new ForegroundColorSpan(getResources().getColor(ResourceIds.ColorIds.color_373630)))
                .append(getString(ResourceIds.StringIds.delete_dialog_tip1_2))
                .popSpan();

        dialogBinding.tvTip.setText(spannableBuilder.build());
        dialogBinding.tvDesc.setText("超过" + frozenDayText + "日后则注销帐号成功，该帐号下的所有数据将被删除可不可恢复，请谨慎操作。");

        confirmDialog.setCustomView(dialogBinding.getRoot(), null);
        // showNow commits the fragment at once, under the "delete_account" tag.
        confirmDialog.showNow(getSupportFragmentManager(), "delete_account");
    }

    private void dismissConfirmDialog(View view) {
        confirmDialog.dismissAllowingStateLoss();
    }

    private void onDeleteClick(View view) {
        requestDeleteAccount();
    }

    public final void requestDeleteAccount() {
        // Cancels any earlier request first, so repeated confirm taps leave only the newest result
        // to be handled.
        unsubscribeDeleteRequest();
        deleteSubscription = ServiceFactory.create(SecurityApi.class)
                .deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                        // Once the activity is finishing, a late result is ignored.
                        if (isFinishing()) {
                            return;
                        }
                        onDeleteSucceeded();
                    }

                    @Override
                    public void onResponseFailed(int statusCode, String description) {
                        super.onResponseFailed(statusCode, description);
                        if (isFinishing()) {
                            return;
                        }
                        // Maps the status code and description to display text; an empty result
                        // falls back to the generic failure toast.
                        String errorText = ErrorMessages.INSTANCE.getMessage(statusCode, description);
                        if (confirmDialog != null) {
                            confirmDialog.dismissAllowingStateLoss();
                        }
                        MemeToast.makeTextString(AppContext.get(), TextUtils.isEmpty(errorText) ? "注销失败" : errorText).show();
                    }
                });

    }

    /**
     * Order matters here: the dialog is closed, the session is cleared (which also posts the logout
     * event) before jumping to the splash page and finishing this one.
     */
    public final void onDeleteSucceeded() {
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        UserSession userSession = Router.getService(UserSession.class);
        if (userSession != null) {
            // When the UserSession service is absent, clearing is skipped, but navigation and
            // finish still happen.
            userSession.clearSession();
        }
        // Navigation uses this activity as the context, so it runs before finish().
        Router.navigate(this, "/splash_activity");
        finish();
    }
}
