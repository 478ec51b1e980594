/*
 * Dialog fragment for a one-time discounted purchase, offering a WeChat or an Alipay product, a
 * scrolling avatar row and a 60-second countdown. onViewCreated wires the views, starts the
 * countdown and registers with PaymentManager; onDestroyView removes the pending ticks and
 * unregisters. The confirm button starts payment through RechargePresenter until onSuccess sets
 * paySucceed, after which it dismisses the dialog and calls onConfirm3. Payment callbacks are
 * moved to the UI thread before they touch any view.
 */
package com.valvatec.social.discount;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import payment.PaymentManager;
import payment.PayResultListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.zebra.account.recharge.RechargePresenter;
import com.zebra.common.LoopScaleScrollAvatar;
import com.zebra.common.model.DiscountInfo;
import com.zebra.common.model.Purchase;
import com.zebra.common.resource.ZbConfirmDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import main.R;

import logging.Logger;

import app.service.RoomUserManager;

import router.Router;

import app.AppContext;

import app.common.ToastUtil;

public class DiscountOneDialog extends DialogFragment implements PayResultListener {

    private DiscountInfo.OneDiscount oneDiscount;
    private TextView tvCountDown;
    private TextView tvAli, tvWx, pay;
    private RechargePresenter rechargePresenter;
    private OneDialogListener mListener;
    /**
     * Switches the meaning of the confirm button from "pay" to "continue", and stops the countdown
     * from clicking it automatically.
     */
    private boolean paySucceed = false;
    /**
     * true选中微信false:选中支付宝
     */
    private boolean wxChecked = true;
    /**
     * Posts to the main looper, so the countdown runnable always updates the TextView on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Once maxSec reaches 0 the runnable does nothing more, so a stray post after the
            // countdown ends has no effect.
            if (maxSec > 0) {
                maxSec -= 1;
                // Pads single digits, so maxSec 7 shows "00:00:07" and 42 shows "00:00:42".
                tvCountDown.setText("00:00:" + (maxSec < 10 ? "0" + maxSec : maxSec));
                // When the countdown ends without a payment, clicking the button runs the same
                // path as a user tap, which is goToPay.
                if (maxSec == 0) {
                    //没有支付的时候帮助用户自动点击支付
                    if (pay != null && !paySucceed) {
                        pay.performClick();
                    }
                } else {
                    countDownNext();
                }
            }
        }
    };
    /**
     * The first tick comes one second after onViewCreated and shows 59, so the auto-click fires
     * about 60 seconds after the view is shown.
     */
    private int maxSec = 60;

    private void countDownNext() {
        mHandler.postDelayed(countDownRunnable, 1000);
    }

    /**
     * Returns quietly if there is no discount or if the selected provider has no product.
     */
    private void goToPay() {
        try {
            if (oneDiscount == null) {
                return;
            }
            Purchase purchase = wxChecked ? oneDiscount.wxProduct : oneDiscount.aliProduct;
            if (purchase == null) {
                return;
            }
            if (rechargePresenter == null) {
                rechargePresenter = new RechargePresenter(this);
            }
            // The pay type is 1 when WeChat is selected and 2 for Alipay; the presenter is created
            // lazily and reused for retries.
            rechargePresenter.payOrder(getActivity(), purchase, wxChecked ? 1 : 2, "0");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Only the selection flag and the check icons change here; payment does not begin until the
     * confirm button is tapped.
     */
    private void onClickAliPay() {
        wxChecked = false;
        tvAli.setCompoundDrawablesWithIntrinsicBounds(base.R.drawable.ic_cb_round_checked_14dp, 0, 0, 0);
        tvWx.setCompoundDrawablesWithIntrinsicBounds(base.R.drawable.ic_cb_round_normal_14dp, 0, 0, 0);
    }

    private void onClickWxPay() {
        wxChecked = true;
        tvAli.setCompoundDrawablesWithIntrinsicBounds(base.R.drawable.ic_cb_round_normal_14dp, 0, 0, 0);
        tvWx.setCompoundDrawablesWithIntrinsicBounds(base.R.drawable.ic_cb_round_checked_14dp, 0, 0, 0);
    }

    /**
     * Shown as a child dialog so that it is tied to this fragment's lifecycle.
     */
    private void tryShowRechargeFailedDialog() {
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Retrying goes through the confirm button again, and because onFailure cleared
                // paySucceed, it starts a new payment.
                if (pay != null) {
                    pay.performClick();
                }
            }
        });
        dialog.setTitle("充值失败")
                .setTitleVisible(true)
                .setMessage("您的心上人正在等待您的回复，\n确定放弃缘分吗？")
                .setMessageVisible(true)
                .setMessageGravity(Gravity.CENTER)
                .setSingleConfirmButtonText("继续充值")
                .setSingleConfirmButtonVisible(true)
                .setConfirmButtonVisible(false)
                .setCancelButtonVisible(false)
                .setCloseButtonVisible(true);
        dialog.show(getChildFragmentManager(), "recharge_failed_dialog");
    }

    /**
     * The handler is cleared on every exit path (dismiss, onDismiss, onDestroyView) so that no
     * tick touches views that have been torn down.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getTheme() {
        return com.ixdeza.widget.R.style.Theme_Dialog_FullWidth;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_discount_one, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        // Pairs with the register call in onViewCreated so that the payment callbacks stop after
        // the view is gone.
        PaymentManager.getInstance().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFailure(int seqId, String resultCode) {
        Logger.log("DiscountOneDialog", "onFailure -> resultCode = " + resultCode + "， seqId = " + seqId);
        // The failure callback may arrive off the main thread, so both the flag change and the
        // dialog are posted to the UI thread.
        ThreadUtils.runOnUiThread(() -> {
            paySucceed = false;
            tryShowRechargeFailedDialog();
        });
    }

    @Override
    public void onSuccess(int seqId) {
        // Set before posting, so a countdown tick or a button tap that runs first already sees the
        // payment as done.
        paySucceed = true;
        ThreadUtils.runOnUiThread(() -> {
            try {
                ToastUtil.showStringToast(AppContext.getContext(), "支付成功");
                tvAli.setVisibility(View.GONE);
                tvWx.setVisibility(View.GONE);
                mHandler.removeCallbacksAndMessages(null);
                tvCountDown.setVisibility(View.GONE);
                // After success, the same button performs the continue action in the click handler
                // below.
                pay.setText("立即匹配");
                ((RoomUserManager) Router.getService(RoomUserManager.class)).clearUsers();
            } catch (Exception e) {
                Logger.logException(e);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            LoopScaleScrollAvatar loopScaleScrollAvatar = view.findViewById(R.id.view_avatar);
            if (oneDiscount != null) {
                // Avatars are loaded only when a discount is set, and the loop starts one second
                // later.
                loopScaleScrollAvatar.setData(oneDiscount.avatars);
                loopScaleScrollAvatar.postDelayed(() -> loopScaleScrollAvatar.startLoop(), 1000);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            //关闭
            view.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClose();
                }
            });
            pay = view.findViewById(R.id.tv_confirm);
            // After a payment, a tap does nothing when no listener is set; with a listener it
            // dismisses the dialog and then calls onConfirm3.
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                if (!paySucceed) {
                    goToPay();
                } else if (mListener != null) {
                    dismissAllowingStateLoss();
                    mListener.onConfirm3();
                }
            });
            tvCountDown = view.findViewById(R.id.tv_count_down);
            //支付设置
            tvAli = view.findViewById(R.id.tv_pay_ali);
            tvAli.setOnClickListener(v -> {
                onClickAliPay();
            });
            tvWx = view.findViewById(R.id.tv_pay_wx);
            tvWx.setOnClickListener(v -> {
                onClickWxPay();
            });
            // A missing product hides its option with INVISIBLE, which keeps the layout spacing;
            // WeChat stays the default unless only the Alipay product exists.
            if (oneDiscount != null) {
                if (oneDiscount.wxProduct != null) {
                    tvWx.setVisibility(View.VISIBLE);
                } else {
                    tvWx.setVisibility(View.INVISIBLE);
                }
                if (oneDiscount.aliProduct != null) {
                    if (oneDiscount.wxProduct == null) {
                        onClickAliPay();
                    }
                    tvAli.setVisibility(View.VISIBLE);
                } else {
                    tvAli.setVisibility(View.INVISIBLE);
                }
            }
            // Runs even when oneDiscount is null, so the auto-click still fires, and goToPay then
            // returns without doing anything.
            countDownNext();
            PaymentManager.getInstance().register(this);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * onClose has an empty default, and the close icon calls it after dismissing.
     */
    public interface OneDialogListener {
        void onConfirm3();

        default void onClose() {
        }
    }

    public void setListener(OneDialogListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Read in onViewCreated, so it must be set before the dialog is shown.
     */
    public void setOneDiscount(DiscountInfo.OneDiscount oneDiscount) {
        this.oneDiscount = oneDiscount;
    }
}
