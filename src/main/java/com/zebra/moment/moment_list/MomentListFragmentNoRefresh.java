/*
 * Shows a paged, vertical list of moments for one list type and one rid, without a pull-to-refresh
 * layout of its own. refresh() resets paging and asks MomentListPresenter for the first page. The
 * presenter answers through onBusinessSuccess or onBusinessFailed, which fill mMomentList and
 * switch between the list and an empty state that may show recommended users. mRefreshing, mOffset
 * and currSize are shared by these callbacks and decide whether a page replaces the list or is
 * appended to it. setType and setRid must be called before initView, because initView checks the
 * type and every request sends both values. EventBus handlers, registered in initView and
 * unregistered in onDestroyView, update items in place after deletes, publishes, count changes,
 * likes and greetings.
 */
package com.zebra.moment.moment_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import router.ServiceFactory;

import app.AppContext;

import bus.EventBusHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.zebra.biz_common.BizRouter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.base.VmVbFragment;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.moment.MomentContract;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.FragmentMomentListNoRefreshBinding;
import com.zebra.common.model.BannerData;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentPostIdReqBean;
import com.zebra.moment.publish.MomentPhotoPicker;
import com.zebra.moment.publish.MomentPublishActivity;

import config.AppConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import event.Events;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import app.network.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import recommend.DebounceClickListener;
import recommend.RecommendUserCardUtil;
import recommend.Refreshable;

import resource.R;

import app.common.ToastUtil;

import app.common.VerifyChecker;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 动态列表 Fragment
 */
public class MomentListFragmentNoRefresh extends VmVbFragment<MomentListViewModel, FragmentMomentListNoRefreshBinding>
        implements MomentContract.MomentListView, OnRefreshLoadMoreListener {

    /**
     * Items in display order. After a refresh that returned banners, a banner-only item sits at
     * index 0. Every change made here is followed by an adapter notify call.
     */
    private final ArrayList<MomentInfo> mMomentList = new ArrayList<>();

    /**
     * Item offset read by the presenter through getItemOffset. It is reset to 0 by refresh and
     * grows by getPageSize after each successful page, so requests go 0, 20, 40 and so on.
     */
    private int mOffset;
    private long mRid;
    private int mType;

    private MomentAdapter mAdapter;
    /**
     * Blocks overlapping refreshes. It also tells the result callbacks that the response is a
     * first page, so they replace the list and update the empty state instead of appending.
     */
    private boolean mRefreshing;
    private MomentListPresenter mMomentListPresenter;

    private boolean showEmpty = false;
    /**
     * Size of mMomentList after the last merge or delete. It is the start position for
     * notifyItemRangeInserted when the next page is appended.
     */
    private int currSize = 0;

    @Override
    public int getPageSize() {
        // Used both as the requested page size and as the step by which mOffset advances.
        return 20;
    }

    /**
     * 确认删除动态
     */
    private void deleteMoment(MomentInfo momentInfo) {
        // The delete request is sent only from onConfirm. Closing the dialog sends nothing.
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setMessageVisible(true)
                .setMessage("确认删除这条动态吗")
                .setMessageGravity(Gravity.CENTER)
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        doDeleteMoment(momentInfo);
                    }

                });
        dialog.show(getChildFragmentManager(), "delete_confirm");
    }

    private void doDeleteMoment(MomentInfo momentInfo) {
        ServiceFactory.createService(MomentService.class).deleteMoment(new MomentPostIdReqBean(momentInfo.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        ToastUtil.showStringToast(AppContext.getApplication(), "删除成功");
                        // The item is not removed here. The posted event reaches this fragment's
                        // MomentDeletedEvent handler, which removes it, and any other subscribed
                        // list is updated the same way.
                        EventBusHelper.post(new Events.MomentDeletedEvent(momentInfo.id));
                    }

                    @Override
                    public void onResponseFailed(int code, String error) {
                        super.onResponseFailed(code, error);
                        // Turns the failure code and server text into the message shown in the
                        // toast.
                        String msg = ErrorMessages.INSTANCE.getMessage(code, error);
                        ToastUtil.showStringToast(AppContext.getApplication(), msg);
                    }
                });
    }

    private void onPublishClick() {
        if (!VerifyChecker.checkVerifiedDefault()) {
            return;
        }
        MomentPhotoPicker.pickPhotos(getActivity(), 0, (imageUrls, pageIndex) -> {
            // The picker callback can arrive after the fragment has been detached, and calling
            // startActivity on a detached fragment throws. So this returns early in that case.
            if (!isAdded()) {
                return;
            }
            Intent intent = new Intent(ActivityUtils.getTopActivity(), MomentPublishActivity.class);
            BizRouter.getInstance().putList(imageUrls, intent);
            startActivity(intent);
        });
    }

    private void refreshFinish() {
        mRefreshing = false;
    }

    private void loadMoreFinish(boolean hasMore) {
    }

    // 是否显示空状态的提示View
    private void toggleEmptyView(boolean showEmpty, List<UserInfo> recommendList) {
        // Any exception from the binding access is printed and swallowed, so an empty-state update
        // never crashes the fragment.
        try {
            ((FragmentMomentListNoRefreshBinding) mBinding).emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            ((FragmentMomentListNoRefreshBinding) mBinding).momentRv.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
            if (showEmpty) {
                // Type 3 shows only the publish button. All other types can show the
                // recommended-user cards, and type 2 also replaces the empty text.
                if (mType == 3) {
                    ((FragmentMomentListNoRefreshBinding) mBinding).tvPublishEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (mType == 2) {
                        ((FragmentMomentListNoRefreshBinding) mBinding).emptyTv.setText("还没有关注的人，先去关注更多朋友吧");
                    }
                    if (recommendList == null || recommendList.isEmpty()) {
                        ((FragmentMomentListNoRefreshBinding) mBinding).rvMoreUser.setVisibility(View.GONE);
                    } else {
                        ((FragmentMomentListNoRefreshBinding) mBinding).rvMoreUser.setVisibility(View.VISIBLE);
                        // When a recommended-user card asks for a refresh, this fragment's first
                        // page is reloaded.
                        RecommendUserCardUtil.INSTANCE.setup(((FragmentMomentListNoRefreshBinding) mBinding).rvMoreUser, recommendList, R.drawable.bg_12dp_corner_ffeef4, new Refreshable() {
                            @Override
                            public void refresh() {
                                MomentListFragmentNoRefresh.this.refresh();
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private boolean momentTaskCompleted;  //发布动态领取任务丰厚奖励是否完成

    @Override
    public void createObserver() {
        ((MomentListViewModel) mViewModel).getLoading().observe(this, (loading) -> {
            // The view model's loading flag is stored as momentTaskCompleted and picks the type 3
            // empty text. true gives "你还没有发布动态呢" and false gives the task reward prompt.
            momentTaskCompleted = (boolean) loading;
            // This condition reduces to isDebug() || !forceDefaultUrl. In a release build with
            // forceDefaultUrl set, the text is left unchanged.
            if (AppConfig.instance.isDebug() || (!AppConfig.instance.isDebug() && !SystemConfigManager.forceDefaultUrl))
                if (mType == 3) {
                    ((FragmentMomentListNoRefreshBinding) mBinding).emptyTv.setText((boolean) loading ? "你还没有发布动态呢" : "发布动态领取丰厚任务奖励");
                }
        });
    }

    /**
     * MomentListView 相关实现
     */

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The presenter takes this fragment's lifecycle, so the list must be created here, before
        // any refresh can issue a request.
        mMomentListPresenter = new MomentListPresenter(this);
        mAdapter = new MomentAdapter(mMomentList);
        mAdapter.setListener(new MomentAdapter.OnMomentActionListener() {
            @Override
            public void onToggleShowAllText(MomentInfo momentInfo, boolean showAll, int position) {
                // The expanded state is stored on the item itself, so it survives rebinding when
                // the row is recycled.
                momentInfo.showAllText = showAll;
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onSayHello(MomentInfo momentInfo) {
                mMomentListPresenter.sayHello(momentInfo.userInfo.uid);
            }

            @Override
            public void onDelete(MomentInfo momentInfo) {
                deleteMoment(momentInfo);
            }
        });

        ((FragmentMomentListNoRefreshBinding) mBinding).momentRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((FragmentMomentListNoRefreshBinding) mBinding).momentRv.setAdapter(mAdapter);
        ((FragmentMomentListNoRefreshBinding) mBinding).momentRv.setItemAnimator(null);
        ((FragmentMomentListNoRefreshBinding) mBinding).tvPublishEmpty.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                onPublishClick();
            }
        });
        // Only type 0 loads as soon as the view is created. Other types load through onResume when
        // visible, or through an explicit refresh call.
        if (mType == 0) {
            tryRefresh();
        }
        // Paired with the unregister in onDestroyView, so events are handled only while the view
        // exists.
        EventBusHelper.register(this);
    }

    private void showFab() {
    }

    public io.reactivex.rxjava3.disposables.Disposable fabDisposable;

    public void loadMore() {
        // The presenter is null until initView runs, so a load-more before then does nothing.
        if (mMomentListPresenter != null) {
            mMomentListPresenter.loadMomentList(mType, mRid);
        }
    }

    @Override
    public void onBusinessFailed(String errorMsg) {
        // A failed first page shows the empty state with no recommended users. A failed load-more
        // leaves the current list untouched.
        if (mRefreshing) {
            toggleEmptyView(true, null);
            refreshFinish();
        }
        loadMoreFinish(false);
    }

    @Override
    public void onBusinessSuccess(@NonNull List<MomentInfo> list, List<BannerData> bannerData, List<UserInfo> recommendList) {
        if (mRefreshing) {
            mMomentList.clear();
        }
        // A banner is added only on a refresh, only for types other than 0, and only when banner
        // data is non-empty. It goes in at index 0, ahead of the page items.
        if (bannerData != null && !bannerData.isEmpty() && mType != 0 && mRefreshing) {
            //添加banner部分
            MomentInfo momentInfo = new MomentInfo();
            momentInfo.bannerData = bannerData;
            mMomentList.add(0, momentInfo);
        }
        mMomentList.addAll(list);
        if (mRefreshing) {
            mAdapter.notifyDataSetChanged();
        } else {
            // Example: with currSize at 20 and a 20-item page added, the list holds 40 and rows 20
            // through 39 are reported as inserted.
            mAdapter.notifyItemRangeInserted(currSize, mMomentList.size() - currSize);
        }
        currSize = mMomentList.size();
        // The offset advances by the full page size even when fewer items came back.
        mOffset += getPageSize();

        // Any non-empty page counts as having more, so the end of the list is detected only when a
        // page comes back empty.
        boolean hasMore = !list.isEmpty();
        // The list counts as empty with zero items, or with one item that carries banner data. For
        // example, a banner plus an empty page gives currSize 1 and shows the empty view.
        showEmpty = currSize == 0 || (currSize == 1 && mMomentList.get(0).bannerData != null);
        toggleEmptyView(showEmpty, recommendList);
        if (mRefreshing) {
            refreshFinish();
            if (!hasMore) {
                loadMoreFinish(false);
            }
        } else {
            loadMoreFinish(hasMore);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MomentRefreshEvent event) {
        // Type 2 lists ignore this event. All other types reset their view model.
        if (mType != 2)
            mViewModel.reset();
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
        // tryRefresh reloads only when the list is empty, so resuming a screen that already has
        // content keeps its items and scroll position.
        if (isVisibleToUser()) {
            tryRefresh();
        }
    }

    public void openPublish() {
        onPublishClick();
    }

    public void refresh() {
        // A second call while a first-page request is pending returns here instead of starting
        // another one.
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        mOffset = 0;
        currSize = 0;
        if (mMomentListPresenter != null) {
            mMomentListPresenter.loadMomentList(mType, mRid);
            mViewModel.reset();
        } else {
            // With no presenter yet, the flag is cleared again so that a later refresh is not
            // blocked forever.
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
        if (mMomentList.isEmpty()) {
            refresh();
        }
    }

    @Override
    public @NonNull FragmentMomentListNoRefreshBinding initViewBinding() {
        return FragmentMomentListNoRefreshBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MomentDeletedEvent event) {
        // Events that arrive after the view is destroyed, or that carry a non-positive id, are
        // ignored.
        if (getView() == null || mBinding == null || event.momentId <= 0) {
            return;
        }
        try {
            mAdapter.removeById(event.momentId);
            // Keeps currSize equal to the list size after a removal, so the next appended page is
            // inserted at the right position.
            currSize = mMomentList.size();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MomentPublishedEvent event) {
        if (getView() == null || mBinding == null) {
            return;
        }
        try {
            // Only type 3 lists reload when a new moment is published.
            if (mType == 3) {
                refresh();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MomentCountsEvent event) {
        if (getView() == null || mBinding == null || event.momentId <= 0) {
            return;
        }
        try {
            mAdapter.updateCounts(event);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * 处理打招呼逻辑
     */
    @Override
    public void onBusinessSuccess(SollatixResultBean resultBean, long rid) {
        // The greeted user's id is broadcast as a ReadMessagesEvent. This fragment's own handler
        // then marks that user's rows as greeted.
        List<Long> userIds = new ArrayList<>();
        userIds.add(rid);
        EventBus.getDefault().post(new Events.ReadMessagesEvent(userIds));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.VideoLikeEvent event) {
        if (event != null && event.videoId > 0) {
            try {
                mAdapter.updateVideoLike(event);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    // 将事件中的用户在列表里标记为已打招呼
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ReadMessagesEvent userIdsEvent) {
        // Returns when there is nothing to match: no ids, an empty list, or no adapter yet.
        if (userIdsEvent == null || userIdsEvent.uids == null || userIdsEvent.uids.size() == 0 || mMomentList == null || mMomentList.size() == 0 || mAdapter == null) {
            return;
        }
        for (int i = 0; i < mMomentList.size(); i++) {
            if (mMomentList.get(i).userInfo != null && userIdsEvent.uids.contains(mMomentList.get(i).userInfo.uid)) {
                // Every row by a matching user is updated, so several moments by the same author
                // all change state together.
                mMomentList.get(i).userInfo.sayHello = 1;
                mMomentList.get(i).sayHello = 1;
                mAdapter.notifyItemChanged(i);
            }
        }
    }

}
