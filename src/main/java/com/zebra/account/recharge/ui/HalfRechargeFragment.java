/*
 * Half-height bottom-sheet variant, registered as a Fragment router service under the key
 * "half_recharge". It binds the extra recharge, other-option and balance views and makes the area
 * above the content close the sheet. It shows the current user's balance and updates it from
 * balance events while the view exists. It dismisses itself after a successful payment, and isHalf
 * returning true makes the base show at most three products.
 */
package com.zebra.account.recharge.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.account.databinding.FragmentHalfRechargeBinding;
import com.zebra.common.model.UserInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.Router;

import com.zebra.common.listener.CanBackListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import bus.EventBusHelper;

import app.service.RoomUserManager;

import recommend.DebounceClickListener;

import event.Events;

@RouterService(interfaces = Fragment.class, key = "half_recharge")
public class HalfRechargeFragment extends BaseRechargeFragment implements CanBackListener {
    private FragmentHalfRechargeBinding mBinding;
    private TextView mBalanceValueTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHalfRechargeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

        mAlipayTv = mBinding.alipayTv;
        mAlipayView = mBinding.alipayView;
        mWechatTv = mBinding.wechatTv;
        mWechatView = mBinding.wechatView;

        mRechargeBtn = mBinding.rechargeBtn;
        rechargeRv = mBinding.rechargeRv;

        mAlipayCornerView = mBinding.alipayCornerView;
        mWechatCornerView = mBinding.wechatCornerView;

        mBalanceValueTv = mBinding.balanceValueTv;

        mOtherBtn = mBinding.otherBtn;

        // Adds the navigation bar height plus 20dp of bottom padding when the bar is visible, so
        // the content stays above it.
        if (BarUtils.isNavBarVisible(requireActivity())) {
            mBinding.contentLayout.setPadding(0, 0, 0, BarUtils.getNavBarHeight() + ConvertUtils.dp2px(20.0F));
        }

        mBinding.outsideView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                // Closes only when onBackClick allows it and a dismiss listener has been set.
                if (onBackClick() && getBottomSheetDismissListener() != null) {
                    getBottomSheetDismissListener().onDismiss();
                }
            }
        });

        // the outside area fills the screen above the content
        mBinding.contentLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = mBinding.outsideView.getLayoutParams();
                lp.height = ScreenUtils.getAppScreenHeight() - mBinding.contentLayout.getHeight();
                mBinding.outsideView.setLayoutParams(lp);
            }
        });
    }

    /**
     * Closing goes through the bottom-sheet dismiss listener. Nothing happens if none is set.
     */
    @Override
    public void finish() {
        super.finish();
        if (getBottomSheetDismissListener() != null) {
            getBottomSheetDismissListener().onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after the base setup and unregistered in onDestroyView.
        EventBusHelper.register(this);
        RoomUserManager service = Router.getService(RoomUserManager.class);
        if (service != null) {
            UserInfo userInfo = service.getCurrentUser();
            if (userInfo != null) {
                // The starting balance comes from RoomUserManager only when both the service and
                // its current user exist; later changes arrive through onEvent.
                updateBalance(userInfo.balance);
            }
        }
        if (null != mAdapter) {
            // The half variant never calls setFull, so the grid adapter is the one built; it is
            // told not to show more items.
            mAdapter.setShowMore(false);
        }
    }

    @Override
    public boolean isHalf() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.BalanceEvent event) {
        // Delivered on the main thread and ignored once the fragment is destroyed.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        updateBalance(event.balance);
    }

    private void updateBalance(double balance) {
        if (mBalanceValueTv != null) {
            // Shown as String.valueOf of the double, so 12 appears as "12.0".
            mBalanceValueTv.setText(String.valueOf(balance));
        }
    }

    @Override
    public boolean canBack() {
        // Back handling follows the base's onBackClick.
        return onBackClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBusHelper.unregister(this);
    }

    @Override
    public void onSuccess(int code) {
        // The base resets the click guard first; then the sheet is dismissed, and any exception
        // from dismiss is caught and printed.
        super.onSuccess(code);
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
