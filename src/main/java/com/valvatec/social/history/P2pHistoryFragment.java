/*
 * Hosts the call-history list as a routed fragment with pull-to-refresh and load-more, wiring a
 * HistoryPresenter to a CallHistoryAdapter that shares the presenter's list. Loading starts when
 * the fragment is visible and the list is empty, checked both in onViewCreated and in
 * setUserVisibleHint, since either may run first. Refresh clears the shared list so the next
 * request starts at offset 0, while load-more requests from the current size. Each result stops
 * both indicators, switches an empty view that can show recommended users, and notifies the
 * adapter.
 */
package com.valvatec.social.history;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.TabRefreshable;

import app.online.OnlineStatusListener;
import app.online.OnlineStatusManager;

import app.res.ResourceIds;

import app.config2.AppResources;

import com.valvatec.social.history.model.CallHistory;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.model.UserInfo;
import com.zebra.social.main.databinding.FragmentP2pHistoryBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import recommend.RecommendUserCardUtil;

/**
 * Registered with the router as a Fragment under the key /p2p_history, so other modules can get it
 * through the router.
 */
@RouterService(interfaces = Fragment.class, key = "/p2p_history")
public class P2pHistoryFragment extends Fragment implements HistoryContract.HistoryView
        , OnRefreshListener, OnLoadMoreListener, TabRefreshable {

    private FragmentP2pHistoryBinding mBinding;
    private HistoryPresenter mHistoryPresenter;
    private CallHistoryAdapter mAdapter;

    /**
     * Set by setUserVisibleHint, which can run before the view exists; onViewCreated reads it to
     * start the first load then.
     */
    public boolean isVisibleToUser = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentP2pHistoryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.refreshView.setOnRefreshListener(this);
        mBinding.refreshView.setOnLoadMoreListener(this);
        mHistoryPresenter = new HistoryPresenter(this);
        // The adapter gets the presenter's list itself rather than a copy, so presenter updates
        // only need a notify call.
        mAdapter = new CallHistoryAdapter(mHistoryPresenter.getItems());
        mBinding.p2pHistoryRv.setAdapter(mAdapter);
        mBinding.p2pHistoryRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Same condition as in setUserVisibleHint, covering the case where the hint arrived before
        // the adapter existed.
        if (isVisibleToUser && mAdapter.getItemCount() == 0) loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes status listeners for rows still laid out, keyed by each row's uid; positions
        // with no view from findViewByPosition are skipped.
        if (mBinding != null && mBinding.p2pHistoryRv != null && mAdapter != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.p2pHistoryRv.getLayoutManager();
            if (layoutManager != null) {
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    CallHistory callHistory = mAdapter.getItem(i);
                    View view = layoutManager.findViewByPosition(i);
                    if (view != null) {
                        RecyclerView.ViewHolder holder = mBinding.p2pHistoryRv.getChildViewHolder(view);
                        if (holder != null && holder instanceof OnlineStatusListener && callHistory != null) {
                            OnlineStatusManager.getInstance().removeListener(callHistory.uid, ((OnlineStatusListener) holder));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing first makes getItemOffset 0, so the first page is fetched. The adapter is
        // notified of the cleared list.
        mHistoryPresenter.getItems().clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    private void loadData() {
        mHistoryPresenter.loadRecords();
    }

    /**
     * Errors while updating the empty view are caught and printed, so they do not escape the
     * result callback. A null recommendation list leaves the recommendation row as it was, and an
     * empty one hides it.
     */
    private void toggleEmptyView(boolean showEmpty, List<UserInfo> userRecommendList) {
        try {
            mBinding.emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            if (userRecommendList != null) {
                if (!userRecommendList.isEmpty()) {
                    mBinding.emptyView.findViewById(AppResources.IdRes.rv_more_user).setVisibility(View.VISIBLE);
                    RecommendUserCardUtil.INSTANCE.setup(mBinding.rvMoreUser, userRecommendList, ResourceIds.DrawableIds.bg_12dp_corner_ffeef4);
                } else {
                    mBinding.emptyView.findViewById(AppResources.IdRes.rv_more_user).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemOffset() {
        // The next page starts at the number of records already held, for example 40 after two
        // pages of 20.
        return mHistoryPresenter.getItems().size();
    }

    @Override
    public void onBusinessSuccess(List<CallHistory> callHistories, List<UserInfo> userRecommendList) {
        // The empty view depends on the whole collected list, so a short last page does not show
        // it.
        toggleEmptyView(callHistories == null || callHistories.isEmpty(), userRecommendList);
        mBinding.refreshView.finishLoadMore();
        mBinding.refreshView.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBusinessFailed(String s) {
        // A failed first page shows the empty view with the recommendation row hidden; a failed
        // later page keeps the current rows.
        if (getItemOffset() == 0) {
            toggleEmptyView(true, new ArrayList<>());
        }
        mBinding.refreshView.finishLoadMore();
        mBinding.refreshView.finishRefresh();
    }

    @Override
    public void tabChangedRefresh() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // mAdapter is checked because this hint can arrive before onViewCreated has created it.
        if (isVisibleToUser && mAdapter != null && mAdapter.getItemCount() == 0) loadData();
    }
}
