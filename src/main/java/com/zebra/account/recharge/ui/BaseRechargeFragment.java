/*
 * Base for the recharge bottom sheets. It loads the product catalog on each resume, lists the
 * products of the checked payment channel (Alipay or WeChat) and starts payment for the selected
 * product. Subclasses assign the view fields in initView. onViewCreated calls initView before it
 * wires listeners and builds the adapter, so setFull must also be called there. onBusinessSuccess
 * stores the catalog in mResult, and updateProducts filters it by the checked channel while
 * keeping the selection by productId. handleRechargeClick asks RechargePresenter for an order,
 * onOrderInfoGot hands it to PaymentManager, and onSuccess or onFailure reset the click guard.
 * Subclasses override onRechargeClick, finish and isHalf to veto a purchase, close the sheet or
 * switch to the half layout.
 */
package com.zebra.account.recharge.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import payment.PaymentCallback;
import payment.PaymentManager;

import com.solrodex.pay.model.PayInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zebra.account.R;
import com.zebra.account.recharge.ProductPresenter;
import com.zebra.account.recharge.RechargePresenter;
import com.zebra.account.recharge.RechargeView;
import com.zebra.account.recharge.dialog.FavorableRechargeChanceDialog;
import com.zebra.account.recharge.dialog.Has6RechargeChanceDialog;
import com.zebra.account.recharge.model.OrderInfo;
import com.zebra.account.recharge.model.Products;
import com.zebra.common.model.Purchase;
import com.zebra.common.resource.BottomSheetFragment;
import com.zebra.common.ui.dialog.PayFailedGuideDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.Router;

import java.util.List;

import matching.MatchManager;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import com.lxj.xpopup.interfaces.SimpleCallback;

import bus.EventBusHelper;
import core.PreferenceStore;
import com.zebra.login.UserSession;

import app.common.AmountFormatter;

import app.AppContext;

import config.AppConfig;

import purchase.ProductSelectListener;

import app.common.ToastUtil;

import event.Events;

/**
 * A single instance receives view clicks, channel toggles, product selection, presenter results,
 * payment results and back presses.
 */
public class BaseRechargeFragment extends BottomSheetFragment implements View.OnClickListener, RechargeView.OrderCallback, RechargeView.ProductsCallback, ProductSelectListener, CompoundButton.OnCheckedChangeListener, PaymentCallback, FragmentUtils.OnBackClickListener {
    /**
     * This is only a prefix: the user id is appended, so each user's last channel is stored
     * separately. A missing value reads as true, so WeChat is preselected.
     */
    public static final String KEY_IS_WX_PAY_METHOD = "last_pay_type_is_wx";
    /**
     * Set through setFull. It chooses between the linear and grid adapters and blocks the
     * favorable dialog in onFailure.
     */
    private boolean isFull = false;
    /**
     * Set by the chance dialogs' get buttons. It is sent to payOrder as "1" or "0" and cleared
     * once an order is placed.
     */
    private boolean isDialog = false;

    /**
     * Assigned by subclass initView. mAlipayTv, mWechatTv, mWechatCornerView and rechargeRv are
     * used without null checks, so every subclass must set them; the other views are null-checked.
     */
    public RadioButton mWechatTv;
    public RadioButton mAlipayTv;
    public TextView mWechatView;
    public TextView mAlipayView;
    public TextView mRechargeBtn;
    public View mWechatCornerView;
    public View mAlipayCornerView;
    public View mOtherBtn;
    /**
     * onViewCreated creates only one of these two adapters, so the other stays null.
     */
    public RechargeAdapter mAdapter;
    public NewRechargeAdapter mNewAdapter;
    public RecyclerView rechargeRv;
    /**
     * Last catalog from onBusinessSuccess, reused when the user switches channel.
     */
    public Products mResult;
    public Purchase mSelectedPurchase;

    /**
     * Returns the products of the first group whose channel matches exactly, or null if no group
     * matches. result.list must not be null.
     */
    private List<Purchase> findPurchases(Products result, String channel) {
        for (Products.ProdList list : result.list) {
            if (TextUtils.equals(channel, list.channel)) {
                return list.products;
            }
        }
        return null;
    }

    /**
     * Non-null from creation until the popup's onShow clears it. onFailure treats null as "no
     * dialog waiting".
     */
    private FavorableRechargeChanceDialog mFavorableRechargeChanceDialog;

    /**
     * Returns true without showing anything when nothing is selected, when haveSend is 0 or when
     * the feature is off. Otherwise it shows the dialog and returns false for the full variant and
     * true for the half variant. Closing the dialog, pressing back or dismissing it each call
     * finish.
     */
    private boolean tryShowFavorableRechargeChanceDialog() {
        if (mSelectedPurchase == null || mSelectedPurchase.haveSend == 0) {
            return true;
        }

        if (!AppConfig.FlavorCheck.isFavorableRechargeEnabled()) {
            return true;
        }

        // 展示活动商品对话框
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        // The checked channel is passed so the dialog matches the pay method that will be used.
        mFavorableRechargeChanceDialog = new FavorableRechargeChanceDialog(activity, mSelectedPurchase, mAlipayTv.isChecked());

        mFavorableRechargeChanceDialog.setGetCallback(() -> {
            // Marks the next order as started from the dialog. handleRechargeClick may still drop
            // this call if it comes within one second of the last accepted click.
            isDialog = true;
            handleRechargeClick(mSelectedPurchase);
            return null;
        });

        mFavorableRechargeChanceDialog.setCloseCallback(() -> {
            finish();
            return null;
        });

        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)

                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Back and dismiss both call finish, so finish can run twice for a single
                        // close.
                        finish();
                        return super.onBackPressed(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        finish();
                        super.onDismiss(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        // Clearing the field after showing lets a later onFailure offer the dialog
                        // again.
                        mFavorableRechargeChanceDialog = null;
                    }
                })

                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(mFavorableRechargeChanceDialog)
                .show();

        if (isFull) {
            return false;
        } else {
            return true;
        }
    }

    private Has6RechargeChanceDialog mHas6RechargeChanceDialog;

    /**
     * Skips when nothing is selected or chargeFirst is 0. Once the dialog is shown it always
     * returns false.
     */
    private boolean tryShowHas6RechargeChanceDialog() {
        if (mSelectedPurchase == null || mSelectedPurchase.chargeFirst == 0) {
            return true;
        }

        // 展示活动商品对话框
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        // The price is turned into text with a trailing ".0" removed: 6.0 becomes "6.0" and then
        // "6", while 6.5 stays "6.5".
        mHas6RechargeChanceDialog = new Has6RechargeChanceDialog(activity, String.valueOf(mSelectedPurchase.price).replaceAll("\\.0$", ""), mSelectedPurchase.totalCoin, mSelectedPurchase, mAlipayTv.isChecked());

        mHas6RechargeChanceDialog.setGetCallback(() -> {
            isDialog = true;
            handleRechargeClick(mSelectedPurchase);
            return null;
        });

        mHas6RechargeChanceDialog.setCloseCallback(() -> {
            finish();
            return null;
        });

        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)

                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        finish();
                        return super.onBackPressed(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        finish();
                        super.onDismiss(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        mHas6RechargeChanceDialog = null;
                    }
                })

                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(mHas6RechargeChanceDialog)
                .show();
        return false;
    }

    /**
     * The re-pay button retries the current selection with isDialog unchanged. The guard was reset
     * by onFailure, so the retry is not throttled by the earlier click.
     */
    private void tryShowRechargeFailedDialog() {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        PayFailedGuideDialog payFailedGuideDialog = new PayFailedGuideDialog(activity, MatchManager.INSTANCE.getPayFailedGuideConfig());
        payFailedGuideDialog.setRePayCallback(() -> {
            handleRechargeClick(mSelectedPurchase);
            return null;
        });

        new XPopup.Builder(activity)
                .asCustom(payFailedGuideDialog).show();
    }

    /**
     * Time of the last accepted click. onSuccess and onFailure reset it to 0 so a retry is
     * accepted at once.
     */
    private long lastClickMills = 0;

    /**
     * Example: clicks at 5000 ms and 5600 ms differ by 600, so the second is ignored. The
     * timestamp is stored before the onRechargeClick hook, so a vetoed click still blocks clicks
     * for the next second.
     */
    public void handleRechargeClick(Purchase purchase) {
        // ignore repeated clicks within one second
        if (System.currentTimeMillis() - lastClickMills < 1000) {
            return;
        }
        lastClickMills = System.currentTimeMillis();

        boolean canContinue = onRechargeClick();
        if (!canContinue) {
            return;
        }

        if (purchase == null) {
            ToastUtil.makeText(AppContext.getContext(), "请选择充值档位").show();
        } else {
            // Pay type 2 when Alipay is checked, otherwise 1; onOrderInfoGot uses the same
            // mapping. isDialog is cleared only here, so a null selection keeps the flag for the
            // next click.
            new RechargePresenter(this).payOrder(getActivity(), purchase, mAlipayTv.isChecked() ? 2 : 1, isDialog ? "1" : "0");
            isDialog = false;
        }
    }

    public void initView() {

    }

    /**
     * Subclasses return true for the half layout, which caps the list at three items and requests
     * product type 2 in onResume.
     */
    public boolean isHalf() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered before the view wiring and undone in onDestroyView; onOrderInfoGot registers
        // again before each payment.
        PaymentManager.getInstance().register(this);
        // Must run first, because every later step uses the views that subclasses assign here.
        initView();

        mAlipayTv.setOnClickListener(this);
        mWechatTv.setOnClickListener(this);
        mAlipayTv.setOnCheckedChangeListener(this);
        mWechatTv.setOnCheckedChangeListener(this);
        if (null != mOtherBtn) {
            mOtherBtn.setOnClickListener(this);
        }

        if (!PreferenceStore.getInstance().getBoolean(KEY_IS_WX_PAY_METHOD + UserSession.getUserId(), true)) {
            // performClick goes through onClick, which checks Alipay, shows its corner view and
            // writes the preference again. The resulting onCheckedChanged calls updateProducts
            // with mResult still null, which returns at once.
            mAlipayTv.performClick();
        } else {
            mWechatCornerView.setVisibility(View.VISIBLE);
        }


        // The linear list is used only by the full variant when the flag is on; otherwise a
        // three-column grid is built.
        if (isFull && AppConfig.FlavorCheck.isNewRechargeListEnabled()) {
            mNewAdapter = new NewRechargeAdapter(isHalf());
            mNewAdapter.setOnProductSelectedListener(this);
            // Removing the item animator turns off item animations when the adapter's list is
            // replaced.
            rechargeRv.setItemAnimator(null);
            rechargeRv.setLayoutManager(new LinearLayoutManager(getContext()));
            rechargeRv.setAdapter(mNewAdapter);
        } else {
            mAdapter = new RechargeAdapter(isHalf());
            mAdapter.setOnProductSelectedListener(this);
            rechargeRv.setItemAnimator(null);
            rechargeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rechargeRv.setAdapter(mAdapter);
        }

        if (null != mRechargeBtn) {
            mRechargeBtn.setOnClickListener(this);
        }
    }

    /**
     * Takes effect only if called before onViewCreated builds the adapter, as FullRechargeFragment
     * does from initView.
     */
    public void setFull(boolean full) {
        isFull = full;
    }

    /**
     * Stores the tapped product and broadcasts its formatted price; position is not used.
     */
    @Override
    public void onProductSelected(Purchase purchase, int position) {
        mSelectedPurchase = purchase;


        EventBusHelper.post(new Events.PriceChanged(AmountFormatter.formatAmount(mSelectedPurchase.price)));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checked events act. A button unchecked by setChecked(false) fires a second callback
        // with isChecked false, which is ignored. A checked event from any button other than
        // Alipay is treated as WeChat.
        if (buttonView == mAlipayTv && isChecked) {
            mWechatTv.setChecked(false);
            updateProducts(mResult);
        } else if (isChecked) {
            mAlipayTv.setChecked(false);
            updateProducts(mResult);
        }
    }

    /**
     * Returns early before the catalog has arrived. Otherwise it picks the checked channel's
     * products, keeps or resets the selection, posts the price and refreshes the adapter.
     */
    public void updateProducts(Products result) {
        if (result == null || result.list == null || result.list.isEmpty()) {
            return;
        }

        List<Purchase> purchaseList;
        if (mAlipayTv.isChecked()) {
            // The channel keys "alipay" and "weixin" must match the catalog's channel values.
            purchaseList = findPurchases(result, "alipay");
        } else {
            purchaseList = findPurchases(result, "weixin");
        }

        if (purchaseList != null && purchaseList.size() > 0) {
            if (mSelectedPurchase != null) {

                // keep the previous selection if the channel offers the same product
                boolean found = false;
                for (int i = 0; i < purchaseList.size(); i++) {
                    try {
                        // A product with a null productId throws here; the exception is caught and
                        // the loop continues. Example: if "p2" was selected under WeChat and
                        // Alipay offers [p1, p2], the selection becomes Alipay's own p2 object.
                        if (!found && purchaseList.get(i).productId.equals(mSelectedPurchase.productId)) {
                            mSelectedPurchase = purchaseList.get(i);
                            found = true;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!found) {
                    // Falls back to the channel's first product when the old productId is not
                    // offered.
                    mSelectedPurchase = purchaseList.get(0);
                }
            } else {
                mSelectedPurchase = purchaseList.get(0);
            }

            EventBusHelper.post(new Events.PriceChanged(AmountFormatter.formatAmount(mSelectedPurchase.price)));
        } else {
            // An empty or missing list clears the selection. A missing list also skips the adapter
            // update below, so the previous items stay on screen.
            mSelectedPurchase = null;
        }

        if (purchaseList != null) {
            if (isFull && AppConfig.FlavorCheck.isNewRechargeListEnabled()) {
                mNewAdapter.setPurchases(purchaseList, mSelectedPurchase);
            } else if (isHalf()) {
                // The half variant shows at most three products: with five, only indices 0 to 2
                // are shown. A selection kept by productId may be outside those three.
                if (purchaseList.size() > 3) {
                    mAdapter.setPurchases(purchaseList.subList(0, 3), mSelectedPurchase);
                } else {
                    mAdapter.setPurchases(purchaseList, mSelectedPurchase);
                }
            } else {
                mAdapter.setPurchases(purchaseList, mSelectedPurchase);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The pay buttons persist the chosen channel per user and show its corner view.
        // setChecked(true) triggers onCheckedChanged, which reloads the list.
        int id = v.getId();

        if (id == R.id.rechargeBtn) {
            handleRechargeClick(mSelectedPurchase);
        } else if (id == R.id.alipayTv) {
            mAlipayTv.setChecked(true);
            mWechatTv.setChecked(false);
            if (null != mAlipayCornerView) {
                mAlipayCornerView.setVisibility(View.VISIBLE);
            }
            if (null != mWechatCornerView) {
                mWechatCornerView.setVisibility(View.GONE);
            }
            PreferenceStore.getInstance().putBoolean(KEY_IS_WX_PAY_METHOD + UserSession.getUserId(), false);
        } else if (id == R.id.wechatTv) {
            mAlipayTv.setChecked(false);
            mWechatTv.setChecked(true);
            if (null != mWechatCornerView) {
                mWechatCornerView.setVisibility(View.VISIBLE);
            }
            if (null != mAlipayCornerView) {
                mAlipayCornerView.setVisibility(View.GONE);
            }
            PreferenceStore.getInstance().putBoolean(KEY_IS_WX_PAY_METHOD + UserSession.getUserId(), true);
        } else if (id == R.id.otherBtn) {
            // Opens the "/recharge" route through Router.
            Router.open(getContext(), "/recharge");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads products on every resume; the result arrives in onBusinessSuccess through the
        // ProductsCallback.
        new ProductPresenter(this, isHalf() ? 2 : 1).loadProducts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PaymentManager.getInstance().unregister(this);
    }

    /**
     * The order's alipayParams goes into PayInfo.orderStr whichever channel is checked. The pay
     * type uses the same mapping as payOrder.
     */
    @Override
    public void onOrderInfoGot(OrderInfo orderInfo) {
        PayInfo info = new PayInfo();
        info.orderStr = orderInfo.alipayParams;
        PaymentManager.getInstance().register(this);
        PaymentManager.getInstance().pay(mAlipayTv.isChecked() ? 2 : 1, getActivity(), info, "");
    }

    @Override
    public void onSuccess(int code) {
        // Resets only the click guard; subclasses add what happens after success.
        lastClickMills = 0;
    }

    /**
     * The guard is reset even if the fragment is detached. The block passed to ThreadUtils.runOnUiThread offers the
     * favorable dialog only in the non-full variant, when enabled and none is pending, then closes
     * the sheet.
     */
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        lastClickMills = 0;

        if (getContext() == null) {
            return;
        }

        ThreadUtils.runOnUiThread(() -> {
            if (!isFull && AppConfig.FlavorCheck.isFavorableRechargeEnabled() && mFavorableRechargeChanceDialog == null) {
                tryShowFavorableRechargeChanceDialog();
                finish();
            }
        });
    }

    /**
     * Runs after the click guard. Return false to stop the order from being placed.
     */
    public boolean onRechargeClick() {
        return true;
    }

    /**
     * Does nothing here. The dialogs and onFailure call it to close the sheet, and subclasses
     * close their host.
     */
    public void finish() {

    }

    @Override
    public void onBusinessSuccess(Products result) {
        this.mResult = result;
        // Filters with whichever channel is currently checked, before the visibility of the
        // channel buttons is adjusted below.
        updateProducts(mResult);

        List<Purchase> alipay = findPurchases(result, "alipay");
        List<Purchase> wechat = findPurchases(result, "weixin");
        boolean showAlipay = alipay != null && alipay.size() > 0;
        boolean showWechat = wechat != null && wechat.size() > 0;

        if (null != mAlipayTv) {
            // INVISIBLE hides a channel that has no products while keeping its space in the
            // layout.
            mAlipayTv.setVisibility(showAlipay ? View.VISIBLE : View.INVISIBLE);
        }
        if (null != mAlipayView) {
            mAlipayView.setVisibility(showAlipay ? View.VISIBLE : View.INVISIBLE);
        }
        if (null != mWechatTv) {
            mWechatTv.setVisibility(showWechat ? View.VISIBLE : View.INVISIBLE);
        }
        if (null != mWechatView) {
            mWechatView.setVisibility(showWechat ? View.VISIBLE : View.INVISIBLE);
        }
        // When only Alipay has products, Alipay is forced on. Its checked callback runs
        // updateProducts again with the Alipay list, and the saved preference is not changed.
        if (!showWechat && showAlipay) {
            if (null != mAlipayTv) {
                mAlipayTv.setChecked(true);
            }

            if (null != mWechatTv) {
                mWechatTv.setChecked(false);
            }
        }
    }

    /**
     * Returning true allows back. HalfRechargeFragment's canBack and its outside tap rely on this
     * value.
     */
    @Override
    public boolean onBackClick() {
        return true;
    }
}
