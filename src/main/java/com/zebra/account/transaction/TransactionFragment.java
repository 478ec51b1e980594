/*
 * Fragment version of the transaction list, with the same presenter, adapter and paging flow as
 * the activity, wired through the VmVbFragment lifecycle. initViewBinding supplies the layout
 * binding. initView builds the presenter, adapter and listeners and requests the first page.
 * mTransactionType is set to TYPE_INCOME and never changed in this class, so mIsIncome is always
 * true and every request asks for income records. mOffset carries the loaded count between the
 * presenter's getItemOffset reads and the success callback.
 */
package com.zebra.account.transaction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zebra.account.AccountResources;
import com.zebra.account.databinding.FragmentTransactionListBinding;
import com.zebra.account.transaction.model.Transaction;
import com.zebra.biz_common.BaseContract;
import com.zebra.common.base.EmptyViewModel;
import com.zebra.common.base.VmVbFragment;

import java.util.List;

import app.common.ResourceIds;

public class TransactionFragment extends VmVbFragment<EmptyViewModel, FragmentTransactionListBinding> implements BaseContract.ListContract<Transaction>, OnRefreshLoadMoreListener {
    private static final int TYPE_RECHARGE = 1;
    private static final int TYPE_INCOME = 2;

    private TransactionPresenter mTransactionPresenter;
    private boolean mIsIncome;
    private int mTransactionType = TYPE_INCOME;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Number of items already loaded; zero makes the next response replace the list instead of
     * appending to it.
     */
    private int mOffset;
    private TransactionAdapter mAdapter;

    private View emptyView;
    /**
     * Exceptions from the visibility change are printed rather than thrown.
     */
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
        RecyclerView recyclerView = mBinding.getRoot().findViewById(ResourceIds.ViewIds.common_recyclerview);
        mTransactionPresenter = new TransactionPresenter(this);
        this.mIsIncome = mTransactionType == TYPE_INCOME;
        // The adapter shares the presenter's list object, so the presenter has to be created
        // first.
        mAdapter = new TransactionAdapter(mTransactionPresenter.getItems(), mIsIncome);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The first request runs with mOffset still 0.
        mTransactionPresenter.loadPage(mIsIncome);
        emptyView = mBinding.getRoot().findViewById(AccountResources.IdRes.empty_view);
        TextView emptyTv = mBinding.getRoot().findViewById(AccountResources.IdRes.empty_tv);
        emptyTv.setText(mIsIncome ? "暂时还没有收入明细哦" : "暂时还没有收支明细哦");
    }

    @Override
    public void createObserver() {

    }

    @Override
    public void onBusinessFailed(String message) {
        // Earlier items stay on screen; the empty view is shown only when nothing has loaded yet.
        if (mAdapter.getItemCount() == 0) {
            toggleEmptyView(true);
        }
        mRefreshLayout.finishRefresh();
        // Stops whichever of the two indicators started this request.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mTransactionPresenter.loadPage(mIsIncome);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A zero offset tells the presenter to drop its old items when the response arrives.
        mOffset = 0;
        mTransactionPresenter.loadPage(mIsIncome);
    }

    @NonNull
    @Override
    public FragmentTransactionListBinding initViewBinding() {
        // Inflated without a parent; initView looks up the list, refresh and empty views under
        // this binding's root.
        return FragmentTransactionListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBusinessSuccess(List<Transaction> list) {
        toggleEmptyView(list == null || list.isEmpty());
        // Fewer than a full page (20) of new items means there is nothing more to load
        boolean hasMore = (list == null ? 0 : list.size()) - mOffset >= 20;
        if (!hasMore) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        // Updated only after the check above, which needs the old total.
        mOffset = list == null ? 0 : list.size();
        mRefreshLayout.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }
}
