/*
 * Shows a reward-exchange screen where the user picks Alipay or a bank card as the payout method,
 * binds an account if needed, and submits the withdrawal. Intent extras set the icon, the exchange
 * label and a first amount. WithdrawVM then loads one config per method into LiveData, and each
 * observer shows that method's row and re-applies the payout method saved for this user. Binding
 * requires real-name verification first: the verify center returns with request code 1 or 2, the
 * bind page with 3 or 4, and onActivityResult chains these. A successful submit opens a dialog
 * whose confirm button saves the chosen method and closes the screen.
 */
package com.zebra.account.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zebra.account.AccountResources;
import com.zebra.account.databinding.ActivityWithdrawBinding;
import com.zebra.account.withdraw.model.WithdrawInfo;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;

import androidx.annotation.Nullable;

import app.AppContext;

import app.common.AmountFormatter;
import app.common.ResourceIds.ViewIds;

import core.PreferenceStore;
import com.zebra.login.UserSession;

import app.ui.view.ImageViewExtKt;

import app.network.ErrorMessages;

import prirodex.RouteBuilder;

import app.res.ResourceIds;

import route.Route;

import router.Router;

import toast.MemeToast;

import app.service.RoomUserManager;

@Route(path = "/withdraw_activity")
public class WithdrawActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Payment method codes, matching the payment values WithdrawVM sorts configs by. They are also
     * used as request codes for the verify center, which is how onActivityResult tells a
     * verification return from a bind return.
     */
    public static final int ALIPAY_TYPE = 1;
    public static final int BANK_TYPE = 2;
    /**
     * Request codes for the bind page. They must stay distinct from ALIPAY_TYPE and BANK_TYPE
     * because all four arrive in the same onActivityResult.
     */
    public static final int BANK_BIND_REQUEST_CODE = 3;
    public static final int ALIPAY_BIND_REQUEST_CODE = 4;

    public ActivityWithdrawBinding binding;
    public WithdrawVM viewModel;

    /**
     * Formatted amount shown in the success dialog. It starts from the cny extra and is replaced
     * by the realRMB of whichever method is selected or newly bound.
     */
    public String amountText;
    public String productId;

    /**
     * Description text of each method's config, kept so restoreLastPaymentChoice can put it in the
     * tip view. Each stays empty until the matching config arrives.
     */
    public String alipayTip = "";
    public String bankTip = "";

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        findViewById(ViewIds.backBtn).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(ViewIds.titleTv)).setText("兑换奖励");

        Intent intent = getIntent();
        // The cny extra defaults to 0, so without it the first amount is formatted from 0.0 until
        // a config supplies realRMB.
        int cny = intent.getIntExtra("cny",0);
        intent.getIntExtra("consume_diamond", 0);
        productId = intent.getStringExtra("productId");
        String  icon = intent.getStringExtra("icon");
        String exchangeStr = intent.getStringExtra("exchangeStr");
        ImageViewExtKt.loadPlain(binding.iconIv, icon);
        binding.exchangeTv.setText(exchangeStr + "元");

        setAmountText(Double.valueOf(cny));

        viewModel = new ViewModelProvider(this).get(WithdrawVM.class);
        // Runs when the Alipay config arrives, and again when onActivityResult stores updated bind
        // data. The row stays hidden until the first value.
        viewModel.alipayInfo.observe(this, new Observer<WithdrawInfo>() {
            @Override
            public void onChanged(WithdrawInfo withdrawInfo) {
                binding.alipayLayout.setVisibility(View.VISIBLE);
                alipayTip = withdrawInfo.desc;
                if (!TextUtils.isEmpty(withdrawInfo.desc)) {
                    binding.alipayDescTv.setVisibility(View.VISIBLE);
                    binding.alipayDescTv.setText(withdrawInfo.desc);
                }else {
                    binding.alipayDescTv.setVisibility(View.GONE);
                }
                // The bind button reads 修改 (change) when hasBind() holds and 添加 (add) otherwise,
                // with its color switched to match.
                binding.withdrawBindAlipay.setText(withdrawInfo.hasBind() ? "修改" : "添加");
                binding.withdrawBindAlipay.setTextColor(getResources().getColor(withdrawInfo.hasBind() ? ResourceIds.ColorIds.color_ff9c4a: ResourceIds.ColorIds.color_f34541));
                updateAmount(withdrawInfo);
                // Both observers call this because the two configs arrive separately, and the
                // saved method can only be selected once its own config is present.
                restoreLastPaymentChoice();
            }
        });
        viewModel.bankInfo.observe(this, new Observer<WithdrawInfo>() {
            @Override
            public void onChanged(WithdrawInfo withdrawInfo) {
                binding.bankLayout.setVisibility(View.VISIBLE);
                bankTip = withdrawInfo.desc;
                if (!TextUtils.isEmpty(withdrawInfo.desc)) {
                    binding.bankDescTv.setVisibility(View.VISIBLE);
                    binding.bankDescTv.setText(withdrawInfo.desc);
                }else {
                    binding.bankDescTv.setVisibility(View.GONE);
                }
                boolean hasBind = withdrawInfo.hasBind();
                if (hasBind && withdrawInfo.account != null) {
                    // 只显示卡号后四位
                    int start = withdrawInfo.account.length() - 4;
                    // An account shorter than four characters would give a negative start, so
                    // start is clamped to 0 and the account is shown whole. For example, "12"
                    // gives start -2, then 0, then "12", while "6222001234" gives start 6 and
                    // "1234".
                    if (start < 0) {
                        start = 0;
                    }
                    String substring = withdrawInfo.account.substring(start);
                    if (!TextUtils.isEmpty(substring)) {
                        binding.bankNameTv.setText(String.format("银行卡（%s）", substring));
                    }
                }
                binding.withdrawBindBank.setText(hasBind ? "修改" : "添加");
                binding.withdrawBindBank.setTextColor(getResources().getColor(hasBind ? ResourceIds.ColorIds.color_ff9c4a: ResourceIds.ColorIds.color_f34541));
                restoreLastPaymentChoice();
            }
        });
        // Loads both configs in one request; the results reach the UI only through the two
        // observers above.
        viewModel.requestWithdrawConfig(productId);

        binding.withdrawAlipayCb.setOnClickListener(this);
        binding.withdrawBindAlipay.setOnClickListener(this);
        binding.withdrawBankCb.setOnClickListener(this);
        binding.withdrawBindBank.setOnClickListener(this);
        binding.withdrawBtn.setOnClickListener(this);
        // Failure shows the mapped error text, or a generic retry message when the mapping yields
        // nothing. Success opens the confirmation dialog.
        viewModel.withdrawResult.observe(this, new FetchResultObserver<Void>() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                String errorMessage = ErrorMessages.INSTANCE.getErrorMessage(code, message);
                MemeToast.makeTextString(AppContext.getContext(), TextUtils.isEmpty(errorMessage) ? "提现失败，请稍后重试~" : errorMessage).show();
            }

            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                showWithdrawSubmittedDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Checkbox taps keep at most one method checked and enable submit only for a method with a
        // non-empty account. The bind buttons go through verification either way.
        int id = v.getId();
        if (id == AccountResources.IdRes.withdrawAlipayCb) {
            // Tapping an unbound method starts binding instead of selecting it. The checkbox's own
            // toggle is undone.
            if (!viewModel.hasAlipayAccount()) {
                binding.withdrawAlipayCb.setChecked(false);
                verifyAndBindAlipay();
            }else{
                updateAmount(viewModel.alipayInfo.getValue());
                binding.withdrawBankCb.setChecked(false);
                binding.withdrawAlipayCb.setChecked(true);
                binding.withdrawBtn.setEnabled(true);
            }
        } else if (id == AccountResources.IdRes.withdrawBankCb) {
            if (!viewModel.hasBankAccount()) {
                binding.withdrawBankCb.setChecked(false);
                verifyAndBindBank();
            } else {
                binding.withdrawAlipayCb.setChecked(false);
                binding.withdrawBankCb.setChecked(true);
                binding.withdrawBtn.setEnabled(true);
                updateAmount(viewModel.bankInfo.getValue());
            }
        } else if (id == AccountResources.IdRes.withdrawBtn) {
            // Submits with whichever method is checked; if neither box is checked the tap does
            // nothing.
            if(binding.withdrawAlipayCb.isChecked()) {
                viewModel.submitWithdraw(ALIPAY_TYPE, productId);
            }else if(binding.withdrawBankCb.isChecked()){
                viewModel.submitWithdraw(BANK_TYPE, productId);
            }
        } else if (id == AccountResources.IdRes.withdrawBindAlipay) {
            verifyAndBindAlipay();
        } else if (id == AccountResources.IdRes.withdrawBindBank) {
            verifyAndBindBank();
        }
    }

    /**
     * Opens the bind page only if the user is already verified. Otherwise ensureRealNameVerified
     * opens the verify center, and onActivityResult resumes the bind.
     */
    public final void verifyAndBindAlipay() {
        if (ensureRealNameVerified(ALIPAY_TYPE)) {
            startAlipayBind();
        }
    }

    public final void startAlipayBind() {
        openBindPage(ALIPAY_TYPE, viewModel.alipayInfo.getValue(), ALIPAY_BIND_REQUEST_CODE);
    }

    public final void verifyAndBindBank() {
        if (ensureRealNameVerified(BANK_TYPE)) {
            startBankBind();
        }
    }

    public final void startBankBind() {
        openBindPage(BANK_TYPE, viewModel.bankInfo.getValue(), BANK_BIND_REQUEST_CODE);
    }

    /**
     * The payment type, not a bind request code, is used as the request code, so the verify
     * center's result comes back as 1 or 2. Returns false after launching verification, which
     * tells callers not to continue.
     */
    public final boolean ensureRealNameVerified(int requestCode) {
        if (!isRealNameVerified()) {
            MemeToast.makeTextString(AppContext.getContext(), "您还未实名认证，请先完成认证").show();
            RouteBuilder routeBuilder = new RouteBuilder(this, "/verify_center");
            routeBuilder.withBoolean("show_full_verified_notice", false);
            routeBuilder.withBoolean("need_result", true);
            routeBuilder.setRequestCode(requestCode);
            routeBuilder.navigate();
            return false;
        }
        return true;
    }

    /**
     * A missing RoomUserManager service or current user counts as unverified, so binding then
     * routes through the verify center.
     */
    public final boolean isRealNameVerified() {
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        if (roomUserManager != null) {
            UserInfo userInfo = roomUserManager.getCurrentUser();
            if (userInfo == null) {
                return false;
            }
            return userInfo.isFullVerify();
        }
        return false;
    }

    //绑定结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return that is not RESULT_OK, from either the verify center or the bind page, is
        // ignored and leaves the selection unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        
        // 实名认证返回后继续绑定
        if (requestCode == ALIPAY_TYPE && isRealNameVerified()) {
            // A verification return resumes the bind only if the user is now verified. If not,
            // control falls through to the bind checks, which match neither 1 nor 2, so nothing
            // happens.
            startAlipayBind();
            return;
        } else if (requestCode == BANK_TYPE && isRealNameVerified()) {
            startBankBind();
            return;
        }
        
        // 绑定银行卡回调 或者 绑定支付宝回调
        if (requestCode == BANK_BIND_REQUEST_CODE) {
            WithdrawInfo info = viewModel.bankInfo.getValue();
            // If the config never loaded there is nothing to update, and the bind result is
            // dropped.
            if (info != null) {
                if (data != null) {
                    // The account and phone from the bind page overwrite the cached config. When
                    // no data Intent comes back the old values stay, and payment is still forced
                    // to the bank code.
                    info.account = data.getStringExtra("account");
                    info.phone = data.getStringExtra("phone");
                }
                info.payment = 2;
                // setValue may re-run the bank observer and, with it, restoreLastPaymentChoice.
                // The checkbox updates that follow make the just-bound card the selection
                // regardless of the saved preference.
                viewModel.bankInfo.setValue(info);
                updateAmount(info);
                binding.withdrawAlipayCb.setChecked(false);
                binding.withdrawBankCb.setChecked(true);
                binding.withdrawBtn.setEnabled(true);
            }
        } else if (requestCode == ALIPAY_BIND_REQUEST_CODE) {
            // Mirrors the bank branch, with payment forced to the Alipay code and the Alipay box
            // checked.
            WithdrawInfo info = viewModel.alipayInfo.getValue();
            if (info != null) {
                if (data != null) {
                    info.account = data.getStringExtra("account");
                    info.phone = data.getStringExtra("phone");
                }
                info.payment = 1;
                viewModel.alipayInfo.setValue(info);
                updateAmount(info);
                binding.withdrawAlipayCb.setChecked(true);
                binding.withdrawBankCb.setChecked(false);
                binding.withdrawBtn.setEnabled(true);
            }
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    public final void showWithdrawSubmittedDialog() {
        ZbConfirmDialog dialog = new ZbConfirmDialog();

        // Uses amountText as it stands when the submit succeeds, that is, the amount of the method
        // last selected or bound.
        String message = "已提交提现申请，" + amountText + "元\n将在1-3个工作日内到账，请您耐心等待";

        dialog.setTitleVisible(false)
                .setMessage(message)
                .setMessageGravity(17)
                .setSingleConfirmButtonVisible(true)
                .setSingleConfirmButtonText("我知道了")
                .setCancelButtonVisible(false)
                .setConfirmButtonVisible(false)
                .setCloseButtonVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The method is saved only when the user confirms this dialog. It is keyed
                        // by user id, so each account on the device keeps its own choice, and bank
                        // is saved whenever the Alipay box is unchecked.
                        PreferenceStore.getInstance().putInt(UserSession.getUserId() + "_last_withdraw_payment", binding.withdrawAlipayCb.isChecked() ? ALIPAY_TYPE : BANK_TYPE);
                        finish();
                    }
                });

        dialog.show(getSupportFragmentManager(), "withdraw_success");
    }

    /**
     * Selects the saved method, with Alipay as the default when nothing is saved, but only if that
     * method's config has arrived and hasBind() holds. Otherwise the checkboxes are left alone, so
     * a saved bank choice with an unbound card selects nothing rather than falling back to Alipay.
     */
    public final void restoreLastPaymentChoice() {
        int lastPayment = PreferenceStore.getInstance().getInt(UserSession.getUserId() + "_last_withdraw_payment", ALIPAY_TYPE);
        
        if (lastPayment == ALIPAY_TYPE && viewModel.alipayInfo.getValue() != null && viewModel.alipayInfo.getValue().hasBind()) {
            updateAmount(viewModel.alipayInfo.getValue());
            binding.withdrawBankCb.setChecked(false);
            binding.withdrawAlipayCb.setChecked(true);
            binding.withdrawBtn.setEnabled(true);
            // The stored description is rendered as HTML; the tip view is filled only here.
            binding.withdrawTipTv.setText(Html.fromHtml(alipayTip == null ? "" : alipayTip));
        } else if (lastPayment == BANK_TYPE && viewModel.bankInfo.getValue() != null && viewModel.bankInfo.getValue().hasBind()) {
            updateAmount(viewModel.bankInfo.getValue());
            binding.withdrawBankCb.setChecked(true);
            binding.withdrawAlipayCb.setChecked(false);
            binding.withdrawBtn.setEnabled(true);
            binding.withdrawTipTv.setText(Html.fromHtml(bankTip == null ? "" : bankTip));
        }
    }

    /**
     * Passes the current account details so the bind page can prefill them. With no config loaded,
     * only bind_type is sent.
     */
    public final void openBindPage(int type, WithdrawInfo info, int requestCode) {
        RouteBuilder routeBuilder = new RouteBuilder(WithdrawActivity.this, "/bind_bank");
        routeBuilder.withInt("bind_type", type);
        if (info != null) {
            routeBuilder.withString("real_name", info.name);
            routeBuilder.withString("phone", info.phone);
            routeBuilder.withString("account", info.account);
        }
        routeBuilder.setRequestCode(requestCode);
        routeBuilder.navigate();
    }

    /**
     * A null config leaves the previous amount in place.
     */
    public final void updateAmount(WithdrawInfo info) {
        if (info != null) {
            setAmountText(info.realRMB);
        }
    }

    public final void setAmountText(Double realRMB) {
        amountText = AmountFormatter.formatAmount(realRMB);
    }
}
