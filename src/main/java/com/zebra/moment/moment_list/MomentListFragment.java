/*
 * Shows a pull-to-refresh, pageable list of moments whose source is chosen by setType and setRid,
 * which must be set before initView runs. refresh and loadMore ask MomentListPresenter to load a
 * list; onBusinessSuccess or onBusinessFailed then merge rows into mMomentList, which
 * MomentAdapter shares, and update the empty view and the refresh layout. mRefreshing decides
 * whether a result replaces or extends the list, while mOffset and currSize track paging. EventBus
 * events keep rows in step with deletions, new posts, counts, likes and greetings made elsewhere.
 */
package com.zebra.moment.moment_list;

import account.AppAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zebra.biz_common.BizRouter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.base.VmVbFragment;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.moment.MomentContract;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.FragmentMomentListBinding;
import com.zebra.common.model.BannerData;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentPostIdReqBean;
import com.zebra.moment.publish.MomentPhotoPicker;
import com.zebra.moment.publish.MomentPublishActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.AppContext;

import bus.EventBusHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import event.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;


import app.network.ErrorMessages;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.core.Observable;

import recommend.DebounceClickListener;
import recommend.Refreshable;
import recommend.RecommendUserCardUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.res.ResourceIds;

import rx.schedulers.Schedulers;


import router.ServiceFactory;

import app.common.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import com.blankj.utilcode.util.ActivityUtils;

public class MomentListFragment extends VmVbFragment<MomentListViewModel, FragmentMomentListBinding>
        implements MomentContract.MomentListView, OnRefreshLoadMoreListener {

    /**
     * Backing list handed to MomentAdapter, so every change here must be followed by a notify call
     * on the adapter.
     */
    private final ArrayList<MomentInfo> mMomentList = new ArrayList<>();

    private MomentListPresenter mMomentListPresenter;

    private MomentAdapter mAdapter;

    /**
     * Paging offset reported by getItemOffset; refresh sets it to 0 and each successful load adds
     * getPageSize, so after two pages it is 40 even if the second page was short.
     */
    private int mOffset;

    /**
     * True from refresh until refreshFinish; while set, the next result replaces the list instead
     * of appending, and further refresh calls are ignored.
     */
    private boolean mRefreshing;

    private long mRid;

    /**
     * Set when the list holds no moments; the loading observer uses it to hide task views on type
     * 3.
     */
    private boolean showEmpty = false;
    /**
     * Row count after the last update, used as the insert position for the next appended page.
     */
    private int currSize = 0;

    /**
     * List kind chosen by the host: 0 loads on creation and never shows the publish fab, 2 has a
     * follow-themed empty text, 3 has the publish button and task views in its empty state.
     */
    private int mType;

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mMomentListPresenter = new MomentListPresenter(this);
        mAdapter = new MomentAdapter(mMomentList);
        mAdapter.setListener(new MomentAdapter.OnMomentActionListener() {
            @Override
            public void onToggleShowAllText(MomentInfo momentInfo, boolean on, int position) {
                // Stores the expand state on the model so it survives the row being rebound.
                momentInfo.showAllText = on;
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onSayHello(MomentInfo momentInfo) {
                // userInfo must be non-null here, or this throws.
                mMomentListPresenter.sayHello(momentInfo.userInfo.uid);
            }

            @Override
            public void onDelete(MomentInfo momentInfo) {
                deleteMoment(momentInfo);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);

        // With no item animator, notifyItemChanged redraws rows in place without a change
        // animation.
        mBinding.recyclerView.setItemAnimator(null);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only non-zero list types on boy accounts react; there the fab hides while
                // scrolling and showFab is scheduled 100 ms after scrolling stops.
                if (mType == 0) {
                    return;
                }
                if (!AppAccount.INSTANCE.isBoy()) {
                    return;
                }
                // A new scroll state cancels the pending timer, so a quick stop and restart never
                // reaches showFab mid-scroll.
                if (fabDisposable != null && !fabDisposable.isDisposed()) {
                    fabDisposable.dispose();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fabDisposable = Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ignore -> {
                        showFab();
                    });
                } else {
                    mBinding.publishFab.setVisibility(View.GONE);
                }
            }
        });

        mBinding.publishFab.setOnClickListener(view -> {
            onPublishClick();
        });
        // Starts hidden for types 0 and 2 and for boy accounts.
        mBinding.publishFab.setVisibility(mType == 0 || mType == 2 || AppAccount.INSTANCE.isBoy() ? View.GONE : View.VISIBLE);

        mBinding.publishBtn.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                onPublishClick();
            }
        });

        // Type 0 loads right away; other types rely on onResume calling tryRefresh.
        if (mType == 0) {
            tryRefresh();
        }
        EventBusHelper.register(this);
    }

    @Override
    public void createObserver() {
        mViewModel.getLoading().observe(this, loading -> {
            // Kept so toggleEmptyView can pick the same label when the empty view is shown later.
            momentTaskCompleted = loading;
            // Reduces to not boy and task enabled; only then does the publish label change, e.g.
            // false gives the longer label. Other accounts toggle the reward and completed views
            // instead.
            if (!AppAccount.INSTANCE.isBoy() && (AppAccount.INSTANCE.isBoy() || SystemConfigManager.taskEnabled)) {
                mBinding.publishText.setText(loading ? "发布" : "发布\uD83E\uDDE7");
            } else {
                // An empty type 3 list hides both task views whatever the flag.
                if (showEmpty && mType == 3) {
                    mBinding.taskRewardView.setVisibility(View.GONE);
                    mBinding.taskCompletedView.setVisibility(View.GONE);
                } else {
                    mBinding.taskRewardView.setVisibility(loading ? View.GONE : View.VISIBLE);
                    mBinding.taskCompletedView.setVisibility(loading ? View.VISIBLE : View.GONE);
                }
                if (mType == 3) {
                    mBinding.emptyTipText.setText(loading ? "你还没有发布动态呢" : "发布动态领取丰厚任务奖励");
                }
            }
        });
    }

    public void loadMore() {
        // Null until initView runs, so a call that early does nothing.
        if (null != mMomentListPresenter) {
            mMomentListPresenter.loadMomentList(mType, mRid);
        }
    }

    @Override
    public void onBusinessFailed(String msg) {
        // A failed refresh shows the empty view with no suggested users; both failure paths turn
        // load-more off.
        if (mRefreshing) {
            toggleEmptyView(true, null);
            refreshFinish();
        }
        loadMoreFinish(false);
    }

    @Override
    public void onBusinessSuccess(@NonNull List<MomentInfo> list, List<BannerData> bannerList, List<UserInfo> recommendList) {
        // A refresh result replaces the rows; a load-more result is appended after them.
        if (mRefreshing) {
            mMomentList.clear();
        }
        // Banners become a placeholder row at index 0, added only on refresh and never for type 0.
        if (null != bannerList && !bannerList.isEmpty() && mType != 0) {
            if (mRefreshing) {
                MomentInfo holderInfo = new MomentInfo();
                holderInfo.bannerData = bannerList;
                mMomentList.add(0, holderInfo);
            }
        }
        mMomentList.addAll(list);
        if (mRefreshing) {
            mAdapter.notifyDataSetChanged();
        } else {
            // Appended rows start at the old size; e.g. 20 rows plus a page of 20 inserts
            // positions 20 to 39.
            mAdapter.notifyItemRangeInserted(currSize, mMomentList.size() - currSize);
        }
        currSize = mMomentList.size();
        mOffset += getPageSize();
        // An empty page is taken as the end of the list.
        boolean isLoadMoreEnable = !list.isEmpty();
        // Empty when no rows remain or the only row is the banner placeholder; e.g. a refresh with
        // banners and no moments gives one row and still shows the empty view.
        showEmpty = currSize == 0 || currSize == 1 && mMomentList.get(0).bannerData != null;
        toggleEmptyView(showEmpty, recommendList);
        if (mRefreshing) {
            // refreshFinish turns load-more on; an empty first page turns it off again.
            refreshFinish();
            if (!isLoadMoreEnable) {
                loadMoreFinish(false);
            }
        } else {
            loadMoreFinish(isLoadMoreEnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call at the end of initView.
        EventBusHelper.unregister(this);
    }

    private void toggleEmptyView(boolean show, List<UserInfo> recommendList) {
        // Exceptions are printed and swallowed, so a failure midway leaves the remaining views
        // unchanged.
        try {
            mBinding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
            if (show) {
                if (mType == 3) {
                    mBinding.publishBtn.setVisibility(View.VISIBLE);
                    // Same condition as in createObserver: not boy and task enabled.
                    if (!AppAccount.INSTANCE.isBoy() && (AppAccount.INSTANCE.isBoy() || SystemConfigManager.taskEnabled)) {
                        mBinding.publishText.setText(momentTaskCompleted ? "发布" : "发布\uD83E\uDDE7");
                    } else {
                        mBinding.taskRewardView.setVisibility(View.GONE);
                        mBinding.taskCompletedView.setVisibility(View.GONE);
                    }
                } else {
                    if (mType == 2) {
                        mBinding.emptyTipText.setText("还没有关注的人，先去关注更多朋友吧");
                    }
                    // Suggested users appear only for lists other than type 3; their cards call
                    // refresh on this fragment.
                    if (recommendList != null && !recommendList.isEmpty()) {
                        mBinding.recommendUserLayout.setVisibility(View.VISIBLE);
                        RecommendUserCardUtil.INSTANCE.setup(mBinding.recommendUserLayout, recommendList,
                                ResourceIds.DrawableIds.bg_12dp_corner_ffeef4, new Refreshable() {
                                    @Override
                                    public void refresh() {
                                        MomentListFragment.this.refresh();
                                    }
                                });
                    } else {
                        mBinding.recommendUserLayout.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshFinish() {
        // Clearing the flag ends the refresh window, so the next result is treated as a page to
        // append.
        mRefreshing = false;
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    private void loadMoreFinish(boolean isEnable) {
        mBinding.refreshLayout.finishLoadMore();
        // false stops further onLoadMore calls until a refresh turns load-more back on.
        mBinding.refreshLayout.setEnableLoadMore(isEnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.RefreshEvent event) {
        // Type 2 lists ignore this event; others only reset the view model and do not reload rows.
        if (mType != 2) {
            mViewModel.reset();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the page shown. tryRefresh itself skips the reload if rows are
        // already loaded.
        tryRefresh();
    }

    public Disposable fabDisposable;

    private void onPublishClick() {
        // The publish screen opens only if the fragment is still attached when photos come back,
        // and it is started from the top activity.
        MomentPhotoPicker.pickPhotos(getActivity(), 0, (medias, isOriginalImg) -> {
            if (isAdded()) {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), MomentPublishActivity.class);
                BizRouter.getInstance().putExtraPhotos(medias, intent);
                startActivity(intent);
            }
        });
    }

    private void showFab() {
    }

    // 发状态
    public void openPublish() {
        onPublishClick();
    }

    public void refresh() {
        // Calls made while a refresh is pending are dropped.
        if (mRefreshing) {
            return;
        }

        mRefreshing = true;
        // Both counters restart so the result is treated as page one.
        mOffset = 0;
        currSize = 0;

        if (null != mMomentListPresenter) {
            mMomentListPresenter.loadMomentList(mType, mRid);
            mViewModel.reset();
        } else {
            mRefreshing = false;
        }
    }

    public void setRid(long rid) {
        mRid = rid;
    }

    public void setType(int type) {
        mType = type;
    }

    public void tryRefresh() {
        // Reloads only when nothing is loaded, so returning to a filled list keeps its rows.
        if (mMomentList.isEmpty()

        ) {
            refresh();
        }
    }

    private void deleteMoment(MomentInfo fmc) {
        ZbConfirmDialog mDialog = new ZbConfirmDialog();
        mDialog.setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setMessageVisible(true)
                .setMessage("确认删除这条动态吗")
                .setMessageGravity(Gravity.CENTER)
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {

                    @Override
                    public void onConfirm() {
                        doDeleteMoment(fmc);
                    }
                });
        mDialog.show(getChildFragmentManager(), "delete_confirm");
    }

    private void doDeleteMoment(MomentInfo fmc) {
        // The row is not removed here; success posts MomentDeletedEvent, and the
        // MomentDeletedEvent handler removes it through the adapter.
        ServiceFactory.create(MomentService.class).deleteMoment(new MomentPostIdReqBean(fmc.id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<Void>() {
            @Override
            public void onResponseSucceed(@Nullable Void data) {
                super.onResponseSucceed(data);
                ToastUtil.showStringToast(AppContext.getContext(), "删除成功");
                EventBusHelper.post(new Events.MomentDeletedEvent(fmc.id));
            }

            @Override
            public void onResponseFailed(int errorCode, String message) {
                super.onResponseFailed(errorCode, message);
                ToastUtil.showStringToast(AppContext.getContext(), ErrorMessages.INSTANCE.getErrorMessage(errorCode, message));
            }
        });
    }


    /**
     * Also the step by which each successful load advances mOffset.
     */
    @Override
    public int getPageSize() {
        return 20;
    }

    @NonNull
    @Override
    public FragmentMomentListBinding initViewBinding() {
        return FragmentMomentListBinding.inflate(getLayoutInflater());
    }

    private boolean momentTaskCompleted;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MomentDeletedEvent event) {
        // Events can arrive after the view is gone; those are dropped.
        if (getView() == null || mBinding == null) {
            return;
        }
        if (event.momentId > 0) {
            try {
                mAdapter.removeById(event.momentId);
                // Resyncs currSize so the next appended page is inserted at the right place; e.g.
                // 20 rows minus one gives 19.
                currSize = mMomentList.size();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MomentPublishedEvent event) {
        if (getView() == null || mBinding == null) {
            return;
        }
        try {
            // Only type 3 reloads after a new post.
            if (mType == 3) {
                refresh();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MomentCountsEvent event) {
        if (getView() == null || mBinding == null) {
            return;
        }
        if (event.momentId > 0) {
            try {
                mAdapter.updateCounts(event);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.VideoLikeEvent event) {
        // Events without a positive video id are ignored; the adapter applies the rest.
        if (event == null || event.videoId <= 0) {
            return;
        }
        try {
            mAdapter.updateVideoLike(event);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ReadMessagesEvent event) {
        if (event == null || event.uids == null || event.uids.size() == 0) return;
        if (mMomentList == null || mMomentList.size() == 0) return;
        if (mAdapter == null) return;
        for (int i = 0; i < mMomentList.size(); i++) {
            if (mMomentList.get(i).userInfo != null && event.uids.contains(mMomentList.get(i).userInfo.uid)) {
                // Sets sayHello to 1 on both the user and the moment, so isFirstSayHello turns
                // false, then redraws that row.
                mMomentList.get(i).userInfo.sayHello = 1;
                mMomentList.get(i).sayHello = 1;
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBusinessSuccess(SollatixResultBean result, long uid) {
        List<Long> uids = new ArrayList<>();
        uids.add(uid);
        // Broadcasts the greeted uid as a ReadMessagesEvent, the event the handler above uses to
        // mark rows by that user.
        org.greenrobot.eventbus.EventBus.getDefault().post(new Events.ReadMessagesEvent(uids));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.FollowEvent event) {
        // Any follow reloads the list from page one, unless a refresh is already pending.
        refresh();
    }
}
