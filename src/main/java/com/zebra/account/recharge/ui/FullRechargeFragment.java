/*
 * Full-screen variant. It inflates its own layout, marks itself full in initView so the base can
 * pick the linear list, binds only the channel views and list, and closes the whole hosting
 * activity in finish.
 */
package com.zebra.account.recharge.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zebra.account.databinding.FragmentFullRechargeBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullRechargeFragment extends BaseRechargeFragment {
    private FragmentFullRechargeBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentFullRechargeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Must run here, because the base reads isFull right after initView returns to choose the
        // adapter.
        setFull(true);

        mAlipayTv = mBinding.alipayTv;
        mAlipayView = mBinding.alipayView;
        mAlipayCornerView = mBinding.alipayCornerView;
        mWechatCornerView = mBinding.wechatCornerView;
        mWechatTv = mBinding.wechatTv;
        mWechatView = mBinding.wechatView;

        rechargeRv = mBinding.rechargeRv;
    }

    @Override
    public void finish() {
        super.finish();
        requireActivity().finish();
    }
}
