/*
 * Shows a paged list of moment messages with pull-to-refresh and load-more. The activity keeps one
 * list, moments, and hands it to MomentMsgAdapter, so the screen updates by clearing or appending
 * to that list and then notifying the adapter. startRefresh resets paging and calls
 * loadMomentMsgs. Each load asks for 20 items starting at offset, and the result arrives on the
 * main thread in onListLoaded or onBusinessFailed. isRefreshing tells those callbacks whether to
 * replace the list or append to it, and the refresh layout's load-more switch follows whether the
 * last page was full.
 */
package com.zebra.moment.msg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ActivityMomentMsgBinding;
import com.zebra.moment.model.GetMomentMsgListReqBean;
import com.zebra.moment.model.MomentMessageListRespBean;
import com.zebra.moment.model.MomentMsg;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.network.ErrorMessages;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;

import route.Route;

import rx.schedulers.Schedulers;

import router.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/moment_msg")
public class MomentMsgActivity extends AppCompatActivity implements OnRefreshLoadMoreListener {
    public static final String TAG = "MomentMsgActivity";

    public ActivityMomentMsgBinding binding;
    public final List<MomentMsg> moments = new ArrayList<>();
    public MomentMsgAdapter adapter;
    /**
     * Start index for the next request; startRefresh resets it to 0 and each successful load
     * advances it by 20.
     */
    public int offset;
    public int loadedCount = 0;
    /**
     * Set from startRefresh until finishRefreshing; while it is set, a second refresh is ignored
     * and the next result replaces the list instead of appending to it.
     */
    public boolean isRefreshing;

    private void onBack(View view) {
        finish();
    }

    public void loadMomentMsgs() {
        // The page size 20 here must match the 20 that onListLoaded uses for the hasMore check and
        // the offset step.
        GetMomentMsgListReqBean req = new GetMomentMsgListReqBean(offset, 20);
        ServiceFactory.create(MomentService.class)
                .getMomentMsgList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<MomentMessageListRespBean>() {
                    @Override
                    public void onResponseSucceed(MomentMessageListRespBean data) {
                        super.onResponseSucceed(data);
                        // A null response body is passed on as a null list, which onListLoaded
                        // treats as an empty page.
                        MomentMsgActivity.this.onListLoaded(data == null ? null : data.getList());
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        MomentMsgActivity.this.onBusinessFailed(ErrorMessages.INSTANCE.getMessage(code, msg));
                    }
                });
    }

    public final void updateLoadMore(boolean enable) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(enable);
    }

    public void onListLoaded(List<MomentMsg> list) {
        int size = list == null ? 0 : list.size();
        // More data is assumed while the page is full
        boolean hasMore = size >= 20;
        loadedCount = size;
        // The offset steps by a whole page even when the page is short: a refresh that returns 7
        // items leaves offset at 20 and hasMore false.
        offset += 20;

        if (isRefreshing) {
            moments.clear();
        }
        if (list != null) {
            moments.addAll(list);
        }
        // Runs after the clear and the add, so the empty view reflects the whole list and not just
        // this page.
        showEmptyState(moments.isEmpty());
        adapter.notifyDataSetChanged();

        if (isRefreshing) {
            // finishRefreshing turns load-more back on, so it is switched off again here when the
            // first page was short.
            finishRefreshing();
            if (!hasMore) {
                updateLoadMore(false);
            }
        } else {
            updateLoadMore(hasMore);
        }
    }

    public void startRefresh() {
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        offset = 0;
        loadedCount = 0;
        loadMomentMsgs();
    }

    /**
     * Also called on failure, so isRefreshing is cleared on both paths and a later pull can start
     * a new refresh.
     */
    public final void finishRefreshing() {
        isRefreshing = false;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(true);
    }

    public final void showEmptyState(boolean show) {
        try {
            binding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a failed refresh the old items are dropped and the empty view is shown; on a failed
     * load-more the list is kept. In both cases load-more stays disabled until the next successful
     * refresh turns it back on.
     */
    public void onBusinessFailed(String msg) {
        if (isRefreshing) {
            moments.clear();
            adapter.notifyDataSetChanged();
        }
        if (isRefreshing) {
            showEmptyState(true);
            finishRefreshing();
        }
        updateLoadMore(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMomentMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBack(v));

        adapter = new MomentMsgAdapter(moments);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // The first page loads as a refresh, so it fills the list from offset 0.
        startRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the offset left by the last successful load, and the result is appended because
        // isRefreshing is false here.
        loadMomentMsgs();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        startRefresh();
    }
}
