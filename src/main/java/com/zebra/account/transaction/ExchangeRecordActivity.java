/*
 * Shows the user's exchange records in a pull-to-refresh, load-more list. The activity is the
 * presenter's view. ExchangeRecordPresenter reads the offset from getItemOffset, fetches pages of
 * 20, and fills a list shared with the adapter, then calls onBusinessSuccess or onBusinessFailed
 * here. Refresh resets the offset to 0 so the presenter replaces the list, while load more keeps
 * it so the next page is appended.
 */
package com.zebra.account.transaction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ResourceIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.account.AccountResources;
import com.zebra.account.databinding.ActivityExchangeRecordListBinding;
import com.zebra.account.transaction.model.ExchangeRecord;
import com.zebra.biz_common.BaseContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import route.Route;

import java.util.List;

@Route(path = "/exchange_record")
public class ExchangeRecordActivity extends AppCompatActivity implements BaseContract.ListContract<ExchangeRecord>, OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private ExchangeRecordAdapter adapter;
    private View emptyView;
    private ExchangeRecordPresenter presenter;
    /**
     * Number of records already loaded, which the presenter sends as the start of the next page.
     */
    private int offset;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onBusinessSuccess(List<ExchangeRecord> data) {
        toggleEmptyView(data == null || data.isEmpty());
        int size = data == null ? 0 : data.size();
        boolean noMore = size - offset < 20;
        if (noMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        offset = data != null ? data.size() : 0;
        refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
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
        return offset;
    }

    @Override
    public void onBusinessFailed(String errorMessage) {
        // The empty view is shown only when nothing has been loaded yet; a failed load-more keeps
        // the rows on screen.
        if (offset == 0) {
            toggleEmptyView(true);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityExchangeRecordListBinding binding = ActivityExchangeRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((TextView)findViewById(ResourceIds.ViewIds.titleTv)).setText("兑换记录");
        findViewById(ResourceIds.ViewIds.backBtn).setOnClickListener(this::onBackClick);
        refreshLayout = findViewById(ResourceIds.ViewIds.common_refresh_layout);
        RecyclerView rv = findViewById(ResourceIds.ViewIds.common_recyclerview);
        presenter = new ExchangeRecordPresenter(this);
        // The adapter gets the presenter's own list, so notifyDataSetChanged in onBusinessSuccess
        // is enough to show new rows.
        adapter = new ExchangeRecordAdapter(presenter.getItems());
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        presenter.loadRecords();

        emptyView = findViewById(AccountResources.IdRes.empty_view);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the offset before loading makes the presenter clear its list when the first
        // page arrives.
        offset = 0;
        presenter.loadRecords();
    }
}
