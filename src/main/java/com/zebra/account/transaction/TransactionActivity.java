/*
 * Shows a paged, pull-to-refresh list of account transactions. It picks income records or the
 * combined list from the "transaction_type" intent extra. It creates a TransactionPresenter with
 * itself as the view, gives the presenter's list to a TransactionAdapter, and requests the first
 * page at once. Refresh and load-more gestures call loadPage again. The offset field holds how
 * many items are loaded: the presenter reads it through getItemOffset to page the request, and
 * onBusinessSuccess advances it and decides whether more pages exist.
 */
package com.zebra.account.transaction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zebra.account.AccountResources;
import com.zebra.account.databinding.ActivityTransactionListBinding;
import com.zebra.account.transaction.model.Transaction;
import com.zebra.biz_common.BaseContract;

import route.Route;

import java.util.List;

import app.common.ResourceIds;

@Route(path = "/recharge_record")
public class TransactionActivity extends AppCompatActivity implements BaseContract.ListContract<Transaction>, OnRefreshLoadMoreListener {
    /**
     * Values for the transaction_type extra; any value other than TYPE_INCOME, including a missing
     * extra, gives the combined list.
     */
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_INCOME = 2;

    public TransactionPresenter presenter;
    public boolean isIncome;
    public int transactionType;
    public SmartRefreshLayout refreshLayout;
    /**
     * Count of items already loaded; it is sent as the request offset and compared with the next
     * result size to detect the last page.
     */
    public int offset;
    public TransactionAdapter adapter;
    private void onBackClick(View v) {
        finish();
    }

    public View emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransactionListBinding binding = ActivityTransactionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Falls back to TYPE_RECHARGE when the extra is absent.
        transactionType = getIntent().getIntExtra("transaction_type", TYPE_RECHARGE);
        TextView titleTv = findViewById(ResourceIds.ViewIds.titleTv);
        titleTv.setText(transactionType == TYPE_INCOME ? "收入明细" : "收支明细");
        View backBtn = findViewById(ResourceIds.ViewIds.backBtn);
        backBtn.setOnClickListener(this::onBackClick);
        refreshLayout = findViewById(ResourceIds.ViewIds.common_refresh_layout);
        RecyclerView recyclerView = findViewById(ResourceIds.ViewIds.common_recyclerview);
        // The presenter must exist before the adapter, because the adapter is given the
        // presenter's own list and redraws whatever the presenter adds to it or clears from it.
        presenter = new TransactionPresenter(this);
        this.isIncome = transactionType == TYPE_INCOME;
        adapter = new TransactionAdapter(presenter.getItems(), isIncome);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first request runs with offset still 0, so the presenter starts from an empty list.
        presenter.loadPage(isIncome);
        emptyView = findViewById(AccountResources.IdRes.empty_view);
        TextView emptyTv = findViewById(AccountResources.IdRes.empty_tv);
        emptyTv.setText(isIncome ? "暂时还没有收入明细哦" : "暂时还没有收支明细哦");
    }
    public final void toggleEmptyView(boolean show) {
        // Any exception from the visibility change is printed and swallowed, so it does not
        // propagate out of the callbacks that call this.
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
    public void onBusinessSuccess(List<Transaction> list) {
        toggleEmptyView(list == null || list.isEmpty());
        // Fewer than a full page (20) of new items means there is nothing more to load
        boolean hasMore = (list == null ? 0 : list.size()) - offset >= 20;
        if (!hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // This must come after the hasMore check, which needs the old offset.
        offset = list == null ? 0 : list.size();
        refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBusinessFailed(String message) {
        // The empty view appears only when nothing was loaded before; an earlier list stays
        // visible after a failed page.
        if (adapter.getItemCount() == 0) {
            toggleEmptyView(true);
        }
        // Both calls are made so that whichever indicator started the request, refresh or
        // load-more, stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps the current offset, so the presenter appends the next page.
        presenter.loadPage(isIncome);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before loading so the presenter sees offset 0 and clears its old items.
        offset = 0;
        presenter.loadPage(isIncome);
    }
}
