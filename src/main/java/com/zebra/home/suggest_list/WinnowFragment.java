package com.zebra.home.suggest_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zebra.common.model.BannerData;
import com.zebra.home.HomeCallbacks;
import com.zebra.home.databinding.FragmentWinnowBinding;
import com.zebra.home.model.HeaderData;
import com.zebra.home.model.NewOnlineData;

import java.util.List;

/**
 * The "推荐" page of the home tab: the recommend list shown with WinnowAdapter, with pull-to-refresh
 * and paging.
 */
public class WinnowFragment extends Fragment implements HomeCallbacks.HomeDataListener, OnRefreshLoadMoreListener {

    private FragmentWinnowBinding mBinding;
    private HomePresenter mHomePresenter;
    private WinnowAdapter mAdapter;
    private int mOffset;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentWinnowBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHomePresenter = new HomePresenter(this, (HomeCallbacks.LifecycleProvider) getParentFragment(), (HomeCallbacks.ChatUpListener) getActivity());
        mAdapter = new WinnowAdapter(mHomePresenter.getItems());
        mAdapter.setListener(data -> mHomePresenter.sollatix(data.uid));
        mBinding.suggestRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.suggestRv.setAdapter(mAdapter);
        mBinding.swipeRefreshView.setOnRefreshLoadMoreListener(this);
        tryRefresh();
    }

    public void tryRefresh() {
        if (getView() == null || mHomePresenter == null) {
            return;
        }
        mOffset = 0;
        mHomePresenter.loadHome();
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    @Override
    public void onBusinessSuccess(List<HomeData> list, int totalCount, List<BannerData> banners, HeaderData headerData, List<NewOnlineData> onlines, long boomTime, long exposureTime, int editInfo) {
        mOffset += getPageSize();
        boolean empty = list == null || list.isEmpty();
        mBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.suggestRv.setVisibility(empty ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
        mBinding.swipeRefreshView.finishRefresh();
        mBinding.swipeRefreshView.finishLoadMore();
        mBinding.swipeRefreshView.setEnableLoadMore(totalCount >= getPageSize());
    }

    @Override
    public void onBusinessFailed(String msg) {
        mBinding.swipeRefreshView.finishRefresh();
        mBinding.swipeRefreshView.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        tryRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mHomePresenter.loadHome();
    }
}
