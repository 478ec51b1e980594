/*
 * Runs the account and security screen: an invitation section, an entry to account deletion, and
 * teenager-mode popups. On start it asks InvitationVM for the current invitation binding. Both the
 * load and the code submission report back through LiveData observers into updateInviteStatus,
 * which shows either the inviter's details or a row that opens the invite-code dialog. The code
 * dialog enables submit at six characters and shows an error text on failure. On success it is
 * dismissed and cleared. The delete entry does not open deletion directly: it routes to phone
 * verification with the delete page as the target, and back first collapses the inline invite
 * panel if it is open.
 */
package com.zebra.account.security;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zebra.account.databinding.ActivitySecurityBinding;
import com.zebra.account.databinding.DialogInvitationBinding;
import com.zebra.account.invitation.InvitationData;
import com.zebra.account.invitation.InvitationVM;
import com.zebra.account.teenager.TeenagerModeOpenedDialog;
import com.zebra.account.teenager.TeenagerModeTipDialog;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.databinding.MergeCommonTitleBinding;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;

import app.AppContext;

import app.util.ClipboardHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.view.ImageViewExtKt;

import prirodex.RouteBuilder;

import kotlin.Unit;

import app.res.ResourceIds;

import route.Route;

import router.Router;

import app.service.RoomUserManager;

import text.SimpleTextWatcher;

import toast.MemeToast;

/**
 * 功 能 描 述: 帐号与安全界面
 */
@Route(path = "/security_activity")
public class SecurityActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; updateInviteStatus and onBackPressed rely on it.
     */
    public ActivitySecurityBinding binding;
    /**
     * Set to null after a successful submission closes it, so the next showInviteDialog builds a
     * new one.
     */
    public ZbConfirmDialog invitationDialog;
    /**
     * Replaced on each showInviteDialog call; the commit observer reads whichever binding is
     * current.
     */
    public DialogInvitationBinding invitationBinding;
    public InvitationVM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MergeCommonTitleBinding titleBinding = MergeCommonTitleBinding.bind(binding.getRoot());
        titleBinding.titleTv.setText("帐号与安全");
        titleBinding.backBtn.setOnClickListener(this::onBackClick);

        binding.itemInvite.setOnClickListener(this::showInvitePanel);
        // Deletion first passes through phone verification, which then opens "/delete_account".
        binding.itemDeleteAccount.setOnClickListener(this::onVerifyPhoneClick);

        viewModel = new ViewModelProvider(this).get(InvitationVM.class);
        viewModel.invitationLiveData.observe(this, new FetchResultObserver<InvitationData>() {

            @Override
            public void onFailure(int statusCode, String description) {
                super.onFailure(statusCode, description);
                // A failed load is treated as unbound, which shows the bind prompt and hides the
                // loading view.
                updateInviteStatus(null);
            }

            @Override
            public void onSuccess(InvitationData data) {
                super.onSuccess(data);
                updateInviteStatus(data);
            }
        });

        viewModel.commitLiveData.observe(this, new FetchResultObserver<InvitationData>() {
            @Override
            public void onFailure(int statusCode, String description) {
                super.onFailure(statusCode, description);
                // If the dialog's view is no longer attached, for example after the user closed
                // it, the error is dropped.
                if (invitationBinding == null || !invitationBinding.tvError.isAttachedToWindow()) {
                    return;
                }
                // Status 30017 gets the registration-time message; every other failure code gets
                // the generic invalid-code message.
                if (30017 == statusCode) {
                    invitationBinding.tvError.setText("注册超过48小时不可绑定");
                } else {
                    invitationBinding.tvError.setText("无效邀请码，请确认后重新输入");
                }
                invitationBinding.tvError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(InvitationData data) {
                super.onSuccess(data);
                // A successful submission refreshes the row from the returned data before the
                // dialog is closed.
                updateInviteStatus(data);
                if (invitationDialog != null && invitationDialog.isShowing()) {
                    invitationDialog.dismissAllowingStateLoss();
                    invitationDialog = null;
                }
            }
        });

        // The result arrives through the invitationLiveData observer registered above.
        viewModel.loadInvitation();
    }

    public final void updateInviteStatus(InvitationData data) {
        // Null data counts as unbound, the same as data whose hasBind() is false.
        final boolean hasBinding = data != null && data.hasBind();
        binding.viewLoading.setVisibility(View.GONE);
        binding.tvBindStatus.setText(hasBinding ? "已加入" : "去绑定");
        // The checked state mirrors the binding, so the row's styling follows the same flag as its
        // text.
        binding.tvBindStatus.setChecked(hasBinding);
        if (hasBinding) {
            ImageViewExtKt.loadRoundImage(binding.ivInviterAvatar, data.portrait, ResourceIds.DrawableIds.default_user_cover,
                    ConvertUtils.dp2px(4.0F));
            binding.tvInviterNickname.setText(data.nickName);
            binding.tvInviterId.setText(String.format("ID: %s", data.uid));
            // Tapping the ID copies the uid as plain text and confirms this with a toast.
            binding.tvInviterId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MemeToast.showStringToast(AppContext.get(), "ID已复制");
                    ClipboardHelper.copyText(String.valueOf(data.uid));
                }
            });
            // When bound, the row's click is removed so the code dialog cannot be reopened; when
            // unbound, the click is attached to open it.
            binding.itemBindInvite.setOnClickListener(null);
        } else {
            binding.itemBindInvite.setOnClickListener(this::onBindInviteClick);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onVerifyPhoneClick(View view) {
        RoomUserManager userManager = Router.getService(RoomUserManager.class);
        UserInfo userInfo = userManager != null ? userManager.getCurrentUser() : null;
        // Without a current user or a non-empty phone number, the tap does nothing.
        if (userInfo == null || TextUtils.isEmpty(userInfo.phoneNumber)) {
            return;
        }
        RouteBuilder builder = new RouteBuilder(this, "/verify_phone_number");
        builder.withString("phone", userInfo.phoneNumber);
        builder.withString("title", "安全认证");
        // The verification page gets the phone prefilled with input disabled, plus the route to
        // open after it succeeds.
        builder.withBoolean("input_enable", false);
        builder.withString("target_page_uri", "/delete_account");
        builder.navigation();
    }

    private void onBindInviteClick(View view) {
        showInviteDialog();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses the expanded invite panel and restores its entry row; only when the
        // panel is hidden does the activity go back.
        if (binding.layoutInvite.getVisibility() == View.VISIBLE) {
            binding.layoutInvite.setVisibility(View.GONE);
            binding.itemInvite.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    private void showInvitePanel(View view) {
        binding.itemInvite.setVisibility(View.GONE);
        binding.layoutInvite.setVisibility(View.VISIBLE);
    }

    private void dismissInviteDialog(View view) {
        invitationDialog.dismissAllowingStateLoss();
    }

    private void onInviteCodeSubmit(View view) {
        String invitationCode = invitationBinding.etInviteCode.getText().toString();
        submitInviteCode(invitationCode);
    }

    public final void submitInviteCode(String invitationCode) {
        viewModel.submitInvitationCode(invitationCode);
    }

    public final void showInviteDialog() {
        // Stops a second dialog from stacking on one that is already showing.
        if (invitationDialog != null && invitationDialog.isShowing()) {
            return;
        }

        invitationDialog = new ZbConfirmDialog();
        // Not cancelable, so only the close icon or a successful submission dismisses it.
        invitationDialog.setTitleVisible(false)
                .setCancelButtonVisible(false)
                .setConfirmButtonVisible(false)
                .setCloseButtonVisible(false)
                .setCancelable(false);

        invitationBinding = DialogInvitationBinding.inflate(getLayoutInflater());
        invitationBinding.ivClose.setOnClickListener(this::dismissInviteDialog);
        invitationBinding.etInviteCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                super.afterTextChanged(s);
                if (invitationBinding.tvError.getVisibility() == View.VISIBLE) {
                    invitationBinding.tvError.setVisibility(View.GONE);
                }
                // Any edit hides a shown error, and confirm is enabled from six characters; for
                // example, "ABC12" (5 characters) leaves it disabled, while "ABC123" enables it.
                invitationBinding.btnConfirm.setEnabled(s.length() >= 6);
            }
        });
        invitationBinding.btnConfirm.setOnClickListener(this::onInviteCodeSubmit);

        invitationDialog.setCustomView(invitationBinding.getRoot(), null);
        invitationDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * When opened is true, the popup cannot be dismissed by an outside touch, the back key or
     * dragging.
     */
    public final void showTeenagerModeTip(boolean opened) {
        // 青少年模式
        TeenagerModeTipDialog dialogView = new TeenagerModeTipDialog(this, opened);
        // The tip dialog calls back into this activity to show the "opened" popup.
        dialogView.setShowOpenedDialogCallback(this::onTeenagerModeOpened);
        BasePopupView popupView = new com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnTouchOutside(!opened)
                .dismissOnBackPressed(!opened)
                .hasNavigationBar(BarUtils.isNavBarVisible(this))
                .enableDrag(!opened)
                .moveUpToKeyboard(false)
                .asCustom(dialogView);
        popupView.show();
    }

    private Unit onTeenagerModeOpened() {
        showTeenagerOpenedDialog();
        return null;
    }

    public final void showTeenagerOpenedDialog() {
        // 青少年模式已开启
        TeenagerModeOpenedDialog dialogView = new TeenagerModeOpenedDialog(this);
        // The "opened" popup can be dismissed only from its own content, since outside touch, back
        // and drag are all disabled; it scales and fades in from the center.
        new com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .hasNavigationBar(BarUtils.isNavBarVisible(this))
                .moveUpToKeyboard(false)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialogView)
                .show();
    }
}
