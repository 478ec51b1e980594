/*
 * Shows the home recommendation list as pages fetched by a HomePresenter, which gets this fragment
 * as its HomeDataListener and answers through onBusinessSuccess or onBusinessFailed. refresh
 * resets paging state and calls loadHome; loadMore calls the same loadHome with the offset already
 * advanced. The mRefreshing and mLoadingMore flags stop overlapping requests and are cleared only
 * by those callbacks or by onDestroyView. A finished refresh forwards avatars, header data and
 * online users to the parent fragment. An EventBus subscription marks users whose messages were
 * read as greeted.
 */
package com.zebra.home.suggest_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.BannerData;
import com.zebra.home.HomeCallbacks;
import com.zebra.home.databinding.FragmentSuggestListBinding;
import com.zebra.home.model.HeaderData;
import com.zebra.home.model.NewOnlineData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.banner.BannerStore;
import bus.EventBusHelper;
import core.PreferenceStore;
import com.zebra.login.UserSession;
import config.AppConfig;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import event.Events;
import logging.Logger;
import app.online.OnlineStatusListener;
import app.online.OnlineStatusManager;
import prirodex.RouteBuilder;
import recommend.DebounceClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.res.ResourceIds;
import router.Router;
import app.service.RoomUserManager;
import util.DimenUtil;

public class SuggestListFragment extends Fragment implements HomeCallbacks.HomeDataListener, OnRefreshLoadMoreListener {
    private FragmentSuggestListBinding mBinding;
    private SuggestAdapter mAdapter;
    private HomePresenter mHomePresenter;
    /**
     * Offset of the next page, exposed through getItemOffset. It is reset to 0 by refresh and
     * grows by getPageSize() on every success.
     */
    private int mOffset;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /**
     * Size of the list in the last success. hasMore is true only when the new list is longer than
     * this. Example: 20 then 40 gives true; 40 then 40 gives false.
     */
    private int currSize = 0;

    private boolean hasMore = true;

    private static final String TAG = "SuggestListFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSuggestListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent fragment and activity are cast to the presenter's interfaces. A host that
        // does not implement them throws ClassCastException here.
        mHomePresenter = new HomePresenter(this, (HomeCallbacks.LifecycleProvider) getParentFragment(), (HomeCallbacks.ChatUpListener) getActivity());
        mAdapter = new SuggestAdapter(mHomePresenter.getItems());


        mBinding.ivCloseTaskGuide.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                mBinding.llTaskGuide.setVisibility(View.GONE);

                final String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // The dismissal is stored as today's date under a per-user key. The guide hides
                // while the stored date equals today, so it can show again on a later day.
                PreferenceStore.getInstance().putString("home_task_guide_don_t_show_" + UserSession.getUserId(), today);
            }
        });
        // 创建LinearLayoutManager布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // 启用平滑滚动条
        layoutManager.setSmoothScrollbarEnabled(true);

        // 启用自动测量功能
        layoutManager.setAutoMeasureEnabled(true);

        // 设置初始预取Item的数量为2
        layoutManager.setInitialPrefetchItemCount(2);

        // 将layoutManager赋值给suggestRv
        mBinding.suggestRv.setLayoutManager(layoutManager);
        mAdapter = new SuggestAdapter(mHomePresenter.getItems());
        mAdapter.setHasStableIds(true);
        // With the item animator removed, the notifyItemChanged calls from onEvent rebind rows
        // without change animations.
        mBinding.suggestRv.setItemAnimator(null);
        mBinding.suggestRv.setItemViewCacheSize(10);
        mBinding.suggestRv.setAdapter(mAdapter);
        mAdapter.setListener(new OnSayHelloListener() {
            @Override
            public void onSayHello(HomeData data) {
                if (mHomePresenter != null) {
                    mHomePresenter.sollatix(data.uid);
                }
            }
        });
        mBinding.suggestRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // More items are requested only once scrolling stops and fewer than five items
                    // lie past the last visible one. Example: 20 items with last visible position
                    // 16 gives 20 < 21, so it loads; at position 14, 20 < 19 fails and it only
                    // logs.
                    if (hasMore && mAdapter.getItemCount() < lastCompletelyVisibleItemPosition + 5) {
                        loadMore();
                    }else {
                        Log.i(TAG, "onScrollStateChanged: 没有更多, " + hasMore + ", " + mAdapter.getItemCount() + ", " + (lastCompletelyVisibleItemPosition + 5));
                    }
                }
            }
        });
        mBinding.swipeRefreshView.setOnRefreshLoadMoreListener(this);
        // The layout's own load-more gesture is off, so paging depends on the scroll listener
        // above.
        mBinding.swipeRefreshView.setEnableLoadMore(false);

        refresh();
        // 按屏幕高度等比缩放空视图的上边距
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.emptyView.getLayoutParams();
            float scaleFactor = (float) DimenUtil.getScreenHeight() / DimenUtil.dpToPx(850.0F);
            float originalTopMargin = DimenUtil.dpToPx(160.0F);
            layoutParams.topMargin = (int) (scaleFactor * originalTopMargin);
        } catch (Exception e) {
        }
        // Registered for ReadMessagesEvent and unregistered in onDestroyView.
        EventBusHelper.register(this);
    }

    public void refresh() {
        // Does nothing before the view exists or while a refresh is pending. Clearing mOffset and
        // currSize makes the next success count as the first page.
        if (getView() == null) {
            return;
        }
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        mOffset = 0;
        currSize = 0;
        if (mHomePresenter != null) {
            mHomePresenter.loadHome();
        }
    }

    @Override
    public int getPageSize() {
        // Page size. It is added to mOffset after every successful response.
        return 20;
    }

    @Override
    public void onBusinessSuccess(List<HomeData> list, int totalCount, List<BannerData> banners, HeaderData headerData, List<NewOnlineData> onlines, long lastLogoutUid, long lastSayHelloUid, int editInfo) {
        // mLoadingMore is cleared first, even for a refresh response, so a later scroll can page
        // again.
        mLoadingMore = false;
        // size is taken before any task card is inserted below, so the card never counts toward
        // currSize or hasMore.
        final int size = list == null ? 0 : list.size();
        toggleEmptyView(size == 0);
        hasMore = size - currSize > 0;
        currSize = size;
        // itemOffset keeps the offset from before this page, and the adapter update uses it as the
        // start of the changed range.
        int itemOffset = mOffset;
        mOffset = getPageSize() + itemOffset;

        // An empty or null banner list leaves the banners already in BannerStore.
        if (banners != null && !banners.isEmpty()) {
            BannerStore.INSTANCE.getBanners().setValue(banners);
        }

        boolean isWoman;
        // Any failure while looking up the current user treats them as not a woman.
        try {
            RoomUserManager roomUserManager = (RoomUserManager) Router.getService(RoomUserManager.class);
            isWoman = roomUserManager.getCurrentUser().isWoman();
        } catch (Exception e) {
            e.printStackTrace();
            isWoman = false;
        }


        // The task card or guide banner is updated only for a refresh response with a list.
        if (list != null && mRefreshing) {
            if (AppConfig.INSTANCE.useInlineTaskCard()) {
                if (editInfo > 0) {
                    HomeData editInfoData = new HomeData();
                    editInfoData.editInfo = editInfo;

                    if (AppConfig.INSTANCE.useInlineTaskCard()) {
                        // The card goes into the list as a row. Example: with 25 items it takes
                        // index 10; with 8 items it is appended at index 8.
                        if (list.size() > 10) {
                            list.add(10, editInfoData);
                        } else {
                            list.add(editInfoData);
                        }
                    } else {
                        if (list.size() > 4) {
                            list.add(4, editInfoData);
                        } else {
                            list.add(editInfoData);
                        }
                    }
                }
            } else {
                final String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // The banner shows when editInfo is positive and it was not dismissed today.
                mBinding.llTaskGuide.setVisibility(editInfo > 0 && !today.equals(PreferenceStore.getInstance().getString("home_task_guide_don_t_show_" + UserSession.getUserId())) ? View.VISIBLE : View.GONE);
                // Values 1 to 3 pick the icon and text. Any other value keeps the previous ones.
                if (editInfo == 1) {
                    mBinding.ivTaskGuideIcon.setImageResource(ResourceIds.DrawableIds.ic_home_list_task_guide_1);
                    mBinding.tvTaskGuideDesc.setText(!isWoman ? "上传真人头像  获得1次免费视频体验" : "上传真人头像  获得更多曝光机会");
                } else if (editInfo == 2) {
                    mBinding.ivTaskGuideIcon.setImageResource(ResourceIds.DrawableIds.ic_home_list_task_guide_2);
                    mBinding.tvTaskGuideDesc.setText(!isWoman ? "完善基础资料  获得金币奖励" : "完善基础资料  获得钻石奖励");
                } else if (editInfo == 3) {
                    mBinding.ivTaskGuideIcon.setImageResource(ResourceIds.DrawableIds.ic_home_list_task_guide_3);
                    mBinding.tvTaskGuideDesc.setText("选择兴趣标签  获得精准匹配");
                }

                // The listener is rebuilt on each refresh, so the route carries the latest
                // editInfo.
                mBinding.llTaskGuide.setOnClickListener(new DebounceClickListener() {
                    @Override
                    public void onThrottledClick(@Nullable View v) {
                        super.onThrottledClick(v);

                        final RouteBuilder builder = new RouteBuilder(mBinding.llTaskGuide.getContext(), "/edit_profile");
                        builder.withInt("editInfo", editInfo);
                        Router.navigate(builder);
                    }
                });
            }
        }

        mAdapter.notifyRangeChanged(list, itemOffset, totalCount);
        Logger.info("HomeFragment", "获取首页数据成功：" + mHomePresenter.getItems().size());
        try {
            // After a refresh, avatars go to the parent, the list jumps to the top, and load-more
            // ends if nothing new arrived. After a load-more, only the load-more state ends.
            if (mRefreshing) {
                List<String> avatarList = new ArrayList<>();
                if (list != null) {
                    for (HomeData data : list) {
                        avatarList.add(data.getAvatar());
                    }
                }
                refreshFinish(avatarList, headerData, onlines, lastLogoutUid, lastSayHelloUid);
                if (mAdapter.getItemCount() > 0) {
                    mBinding.suggestRv.scrollToPosition(0);
                }
                if (!hasMore) {
                    loadMoreFinish(false);
                }
            } else {
                loadMoreFinish(hasMore);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    @Override
    public void onBusinessFailed(String msg) {
        // On a failed refresh, the empty view shows and the parent is told with null data and -1
        // uids. That call clears mRefreshing.
        mLoadingMore = false;
        if (mRefreshing) {
            toggleEmptyView(true);
            refreshFinish(null, null, null, -1, -1);
        }
        loadMoreFinish(false);
    }

    private void loadMoreFinish(boolean hasMore) {
        mBinding.swipeRefreshView.finishLoadMore();
    }

    /**
     * Notifies the parent only if it implements RefreshListener. mRefreshing is then cleared,
     * which lets later refresh and loadMore calls run.
     */
    private void refreshFinish(List<String> avatarList, HeaderData headerData, List<NewOnlineData> onlines, long lastLogoutUid, long lastSayHelloUid) {
        if (getParentFragment() instanceof HomeCallbacks.RefreshListener) {
            ((HomeCallbacks.RefreshListener) getParentFragment()).onRefreshSuccess(avatarList, headerData, onlines, lastLogoutUid, lastSayHelloUid);
        }
        mRefreshing = false;
        mBinding.swipeRefreshView.finishRefresh();
    }

    private void toggleEmptyView(boolean isEmpty) {
        try {
            // The list and the empty view are always shown one at a time.
            mBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            mBinding.suggestRv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    public void loadMore() {
        // Skipped while a refresh or another page is pending. The flag is set before loadHome and
        // cleared in either result callback.
        if (mRefreshing || mLoadingMore) {
            return;
        }
        if (mHomePresenter != null) {
            mLoadingMore = true;
            mHomePresenter.loadHome();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
        // Only rows that still have a laid-out view are checked, and their holders that implement
        // OnlineStatusListener are removed from OnlineStatusManager for that row's uid. Positions
        // without a view are skipped.
        mLoadingMore = false;
        /**
         * 1：1优化，只对视图内view reset
         */
        try {
            if (mBinding != null && mBinding.suggestRv != null && mAdapter != null) {
                RecyclerView.LayoutManager layoutManager = mBinding.suggestRv.getLayoutManager();
                if (layoutManager != null) {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        BaseUser user = mAdapter.getItem(i);
                        View postionView = layoutManager.findViewByPosition(i);
                        if (postionView != null) {
                            RecyclerView.ViewHolder holder = mBinding.suggestRv.getChildViewHolder(postionView);
                            if (holder != null && holder instanceof OnlineStatusListener && user != null) {
                                OnlineStatusManager.getInstance().removeListener(user.uid, ((OnlineStatusListener) holder));
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBusinessSuccess(SollatixResultBean result) {

    }

    /**
     * Runs on the main thread. Each row whose uid appears in the event gets sayHello set to 1 and
     * is rebound with payload 1 rather than fully redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ReadMessagesEvent event) {
        // Null, empty or missing inputs end the handler with no change.
        if (event == null || event.uids == null || event.uids.size() == 0) {
            return;
        }

        if (mHomePresenter == null || mHomePresenter.getItems() == null || mHomePresenter.getItems().size() == 0) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mHomePresenter.getItems().size(); i++) {
            if (event.uids.contains(((HomeData) mHomePresenter.getItems().get(i)).uid)) {
                ((HomeData) mHomePresenter.getItems().get(i)).sayHello = 1;
                mAdapter.notifyItemChanged(i, 1);
            }
        }
    }

    /**
     * Lets the adapter ask for a greeting. The fragment passes the row's uid to the presenter's
     * sollatix.
     */
    public interface OnSayHelloListener {
        void onSayHello(HomeData data);
    }
}
