/*
 * Hosts the same exchange-record list as ExchangeRecordActivity inside a VmVbFragment, with the
 * views looked up from the binding root in initView. The fragment is the presenter's view. The
 * presenter reads the offset from getItemOffset, loads pages of 20 into a list shared with the
 * adapter, and reports back through onBusinessSuccess or onBusinessFailed. Refresh resets the
 * offset to 0 so the list is rebuilt, and load more appends.
 */
package com.zebra.account.transaction;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ResourceIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.account.AccountResources;
import com.zebra.account.databinding.FragmentExchangeRecordListBinding;
import com.zebra.account.transaction.model.ExchangeRecord;
import com.zebra.biz_common.BaseContract;
import com.zebra.common.base.EmptyViewModel;
import com.zebra.common.base.VmVbFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ExchangeRecordFragment extends VmVbFragment<EmptyViewModel, FragmentExchangeRecordListBinding> implements BaseContract.ListContract<ExchangeRecord>, OnRefreshLoadMoreListener {

    private SmartRefreshLayout mRefreshLayout;
    private ExchangeRecordAdapter mAdapter;
    private View emptyView;
    private ExchangeRecordPresenter mExchangeRecordPresenter;
    /**
     * Count of records loaded so far, read by the presenter as the start of the next page.
     */
    private int mOffset;

    @Override
    public void createObserver() {

    }

    private void toggleEmptyView(boolean show) {
        try {
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mRefreshLayout = mBinding.getRoot().findViewById(ResourceIds.ViewIds.common_refresh_layout);
        RecyclerView rv = mBinding.getRoot().findViewById(ResourceIds.ViewIds.common_recyclerview);
        mExchangeRecordPresenter = new ExchangeRecordPresenter(this);
        // Adapter and presenter share one list instance, so only a notify is needed after each
        // load.
        mAdapter = new ExchangeRecordAdapter(mExchangeRecordPresenter.getItems());
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mExchangeRecordPresenter.loadRecords();

        emptyView = mBinding.getRoot().findViewById(AccountResources.IdRes.empty_view);
    }

    @Override
    public void onBusinessFailed(String errorMessage) {
        // Only a failure with nothing loaded shows the empty view; rows already shown stay.
        if (mOffset == 0) {
            toggleEmptyView(true);
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mExchangeRecordPresenter.loadRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Offset 0 tells the presenter to clear its list before adding the first page.
        mOffset = 0;
        mExchangeRecordPresenter.loadRecords();
    }

    @NonNull
    @Override
    public FragmentExchangeRecordListBinding initViewBinding() {
        return FragmentExchangeRecordListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBusinessSuccess(List<ExchangeRecord> data) {
        toggleEmptyView(data == null || data.isEmpty());
        int size = data == null ? 0 : data.size();
        boolean noMore = size - mOffset < 20;
        if (noMore) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        mOffset = data != null ? data.size() : 0;
        mRefreshLayout.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }
}
