/*
 * Hosts the home screen: a two-page ViewPager of child list fragments with tab headers, a banner
 * of online users, quick voice and video match buttons, a notice strip, discount icons and an
 * exposure countdown. onCreateView builds the binding and a HomePresenter, passing this fragment
 * as a listener; onRefreshSuccess then drives the banner, the heart-match avatars, the
 * super-exposure tip dialog and the countdown. EventBus events, received between onViewCreated and
 * onDestroyView, trigger page refreshes, banner read marks and discount icons. onResume fetches
 * the user profile to choose the notice text, and onResume and onPause start and stop the
 * heart-match animation.
 */
package com.zebra.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.sankuai.waimai.router.annotation.RouterService;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.biz_common.FragmentAdapter;
import com.zebra.common.sollatix.SollatixMenuLayout;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.UserProfile;
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView;
import com.zebra.home.databinding.FragmentHomeBinding;
import com.zebra.home.dialog.SuperExposureTipDialog;
import com.zebra.home.model.HeaderData;
import com.zebra.home.model.NewOnlineData;
import com.zebra.home.suggest_list.HomePresenter;
import com.zebra.home.suggest_list.SuggestListFragment;
import com.zebra.home.suggest_list.WinnowFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import matching.MatchManager;

import app.res.ResourceIds;

import app.common.VerifyChecker;

import app.service.ChatApi;
import app.service.LiveRoomController;
import app.service.ResultCallback;
import app.service.RoomUserManager;

import router.Router;

import logging.Logger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.ThreadMode;

import bus.EventBusHelper;
import core.PreferenceStore;
import com.zebra.login.UserSession;

import config.AppConfig;

import countdown.Countdown;
import countdown.CountdownManager;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import notifier.CallNotifier;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import util.DimenUtil;

import event.Events;
import com.blankj.utilcode.util.ActivityUtils;
import org.greenrobot.eventbus.Subscribe;

@RouterService(
    interfaces = Fragment.class,
    key = "/home_fragment",
    singleton = false
)
public class HomeFragment extends Fragment implements HomeCallbacks.LifecycleProvider, HomeCallbacks.RefreshListener {

    private FragmentHomeBinding mBinding;

    /**
     * Rebuilt on each initViewPager call, so the indicator adapter below must only be used after
     * initViewPager has run.
     */
    private FragmentAdapter<Fragment> mFragmentAdapter;

    private HomePresenter mHomePresenter;
    /**
     * The two child pages are kept in fields and reused by initViewPager, so a recreated view
     * reuses the same fragment instances instead of creating new ones.
     */
    private SuggestListFragment mSuggestFragment;
    private WinnowFragment mWinnowFragment;
    private HelloBannerAdapter mBannerAdapter;

    private HeaderData headerData;

    private SollatixMenuLayout.OnSollatixMenuClickListener mOnSollatixMenuClickListener;
    private CommonNavigator mCommonNavigator;
    /**
     * The super-exposure dialog is shown only when both flags are true; whichever flag becomes
     * true second triggers the dialog.
     */
    private boolean needShowSuperExposureTipDialog = false;
    private boolean allowShowSuperExposureTipDialog = false;
    /**
     * Key shared by create, addCallback, start and removeCallback, so every countdown call in this
     * fragment addresses the same timer.
     */
    private String TIMER_NAME = "exposure_time";
    private Countdown.Listener mTimerCallback = null;
    private int mTopMargin;

    /**
     * Stays true for the life of this fragment instance once the close icon is tapped, so later
     * onResume calls keep the notice strip hidden.
     */
    public boolean trumpetClosed = false;

    /**
     * Reads page count and titles from mFragmentAdapter, so it needs initViewPager to have run
     * first; ViewPagerHelper.bind keeps the indicator in step with homeVp swipes.
     */
    private void initIndicator(MagicIndicator indicator) {
        this.mCommonNavigator = new CommonNavigator(getContext());
        this.mCommonNavigator.setAdjustMode(false);
        this.mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mFragmentAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With AppConfig's version flag set, no line indicator is drawn under the titles.
                if (AppConfig.INSTANCE.isReviewVersion()) {
                    return null;
                }
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 16.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setColors(getResources().getColor(ResourceIds.ColorIds.color_ffd832));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SelectedBoldIndicatorTextView s =new SelectedBoldIndicatorTextView(context);
                s.setPadding(DimenUtil.dp2px(12.0F));
                s.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                // Unselected titles shrink to 0.9 of their size only when AppConfig's version flag
                // is set; otherwise they keep full size.
                s.setMinScale(AppConfig.INSTANCE.isReviewVersion() ? 0.9f : 1.0f);
                s.setNormalColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
                s.setSelectedColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
                s.setText(mFragmentAdapter.getPageTitle(index));
                s.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Tapping a title switches pages, which in turn fires onPageSelected and
                        // its refresh.
                        mBinding.homeVp.setCurrentItem(index);
                    }
                });
                return s;
            }
        });
        indicator.setNavigator(this.mCommonNavigator);
        ViewPagerHelper.bind(indicator, this.mBinding.homeVp);


    }

    /**
     * Page 0 is the suggest list and page 1 the winnow list; onPageSelected, refresh and the
     * tvAll/tvRecommend handlers all rely on this index order.
     */
    private void initViewPager(){
        mFragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        if (mSuggestFragment == null){
            mSuggestFragment = new SuggestListFragment();
        }
        mFragmentAdapter.addFragment(mSuggestFragment, "全部");
        if (mWinnowFragment == null){
            mWinnowFragment = new WinnowFragment();
        }
        mFragmentAdapter.addFragment(mWinnowFragment, "推荐");

        mBinding.homeVp.setAdapter(mFragmentAdapter);
        // With only two pages, an offscreen limit of 1 keeps both child fragments alive once
        // created, so switching back does not recreate them.
        mBinding.homeVp.setOffscreenPageLimit(1);
        mBinding.homeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the newly selected page every time it is selected, then restyles the
                // custom tab headers to match the position.
                refresh();

                if (position == 0) {
                    selectAll();
                } else {
                    selectRecommend();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    
    /**
     * Reloads only the current page; a child whose view is not yet created is skipped, and nothing
     * happens before the binding exists.
     */
    private void refresh(){
        if (mBinding == null) {
            return;
        }
        if (mBinding.homeVp.getCurrentItem()==0){
            if (mSuggestFragment != null && mSuggestFragment.getView() != null){
                mSuggestFragment.refresh();
            }
        } else {
            if (mWinnowFragment != null && mWinnowFragment.getView() != null){
                mWinnowFragment.tryRefresh();
            }
        }
    }

    /**
     * Sets two icons: ivVideoDiscountTip shows the free icon when the first argument is positive,
     * else the one icon when the second is, else hides; ivVoiceDiscountTip shows the free icon
     * only when the third argument is positive. For example (0, 5, 0) shows the one icon and hides
     * the second icon.
     */
    private void refreshFreeTip(int voice, int video, int videoDis) {
        try {
            if (voice > 0) {
                mBinding.ivVideoDiscountTip.setVisibility(View.VISIBLE);
                mBinding.ivVideoDiscountTip.setImageResource(ResourceIds.DrawableIds.ic_discount_free_home);
            } else if (video > 0) {
                mBinding.ivVideoDiscountTip.setImageResource(ResourceIds.DrawableIds.ic_discount_one_home);
                mBinding.ivVideoDiscountTip.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivVideoDiscountTip.setVisibility(View.GONE);
            }
            if (videoDis > 0){
                mBinding.ivVoiceDiscountTip.setVisibility(View.VISIBLE);
                mBinding.ivVoiceDiscountTip.setImageResource(ResourceIds.DrawableIds.ic_discount_free_home);
            } else {
                mBinding.ivVoiceDiscountTip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Hides the banner when the list is null, empty or banners are disabled in AppConfig;
     * otherwise the first call creates and binds the adapter and its click handlers, and later
     * calls only swap the data.
     */
    private void refreshHelloBanner(List<NewOnlineData> datas) {
        try {
            if (datas == null || datas.isEmpty() || !AppConfig.INSTANCE.isBannerEnabled()) {
                mBinding.helloBanner.setVisibility(View.GONE);
                return;
            }
            if (mBannerAdapter == null) {
                mBannerAdapter = new HelloBannerAdapter(datas);
                mBannerAdapter.setClickListener(item -> {
                    // Tapping an item inside a banner page goes to the presenter with that user's
                    // uid, while tapping the banner itself, set below, joins that user's room.
                    mHomePresenter.sollatix(item.uid);
                });
                mBinding.helloBanner.setAdapter(mBannerAdapter);
                mBinding.helloBanner.setOnBannerListener((OnBannerListener<NewOnlineData>) (data, position) -> {
                    try {
                        LiveRoomController roomApi = Router.getService(
                                LiveRoomController.class);
                        if (roomApi != null) {
                            roomApi.joinRoom(data.uid, getContext());
                        }
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                });
            } else {
                mBinding.helloBanner.setDatas(datas);
            }
            mBinding.helloBanner.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Styles the tvAll header as selected (marker visible, medium font on API 26+, 18sp) and
     * tvRecommend as unselected (default font, grey, 15sp); selectRecommend is its exact mirror.
     */
    private void selectAll() {
        mBinding.ivAll.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.tvAll.setTypeface(getResources().getFont(ResourceIds.FontIds.medium));
        }
        mBinding.tvAll.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
        mBinding.tvAll.setTextSize(18);
        mBinding.ivRecommend.setVisibility(View.GONE);
        mBinding.tvRecommend.setTypeface(Typeface.DEFAULT);
        mBinding.tvRecommend.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        mBinding.tvRecommend.setTextSize(15);

    }

    private void selectRecommend() {
        mBinding.ivRecommend.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.tvRecommend.setTypeface(getResources().getFont(ResourceIds.FontIds.medium));
        }
        mBinding.tvRecommend.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
        mBinding.tvRecommend.setTextSize(18);
        mBinding.ivAll.setVisibility(View.GONE);
        mBinding.tvAll.setTypeface(Typeface.DEFAULT);
        mBinding.tvAll.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        mBinding.tvAll.setTextSize(15);

    }

    /**
     * Clears the pending flag first so the same boom time shows the dialog only once; the dialog
     * cannot be dismissed by outside touch or the back key and is shown on the top activity.
     */
    private void showSuperExposureTipDialog() {
        needShowSuperExposureTipDialog = false;
        Activity activity = ActivityUtils.getTopActivity();
        SuperExposureTipDialog superExposureTipDialog = new SuperExposureTipDialog(activity);
        new com.lxj.xpopup.XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(superExposureTipDialog)
                .show();

    }

    /**
     * Returns the header from the latest onRefreshSuccess, or null before the first one.
     */
    public HeaderData getHeaderData() {
        return headerData;
    }

    /**
     * Drops the previous listener before adding a new one, so repeated refreshes do not leave
     * several listeners writing to the same views.
     */
    private void startTimer(long exposureTime) {
        if (mTimerCallback != null) {
            CountdownManager.getInstance().removeCallback(TIMER_NAME, mTimerCallback);
        }
        mTimerCallback = new Countdown.Listener() {
            @Override
            public void onFinish() {
                //倒计时结束
                mBinding.clExposureTime.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long count) {
                // count is divided by 1000, so it is treated as milliseconds. Example: 65000 gives
                // time 65, minute 1, second 5, shown as "01:05"; values under 10 get a leading
                // zero.
                long time = count / 1000;
                long minute = time / 60;
                long second = time % 60;
                String strTime = (minute <10? "0"+ minute: minute+"")+":"+(second<10? "0"+second:second+"");
                mBinding.tvExposureTime.setText(""+strTime);
            }
        };
        // exposureTime is in seconds and the timer takes milliseconds, ticking once per second;
        // 125 seconds becomes 125000.
        CountdownManager.getInstance().create(exposureTime * 1000, 1000, TIMER_NAME);
        CountdownManager.getInstance().addCallback(TIMER_NAME, mTimerCallback);
        CountdownManager.getInstance().start(TIMER_NAME);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        // The data and chat-up listeners passed here return null lifecycle, page size 0 and ignore
        // their callbacks; refresh results reach this fragment through the second argument.
        mHomePresenter = new HomePresenter(new HomeCallbacks.HomeDataListener() {
            @Override
            public Lifecycle getLifecycle() {
                return null;
            }

            @Override
            public int getPageSize() {
                return 0;
            }

            @Override
            public void onBusinessSuccess(SollatixResultBean sollatixResultBean) {
            }
        }, this, new HomeCallbacks.ChatUpListener() {
            @Override
            public void onChatUpConfigLoaded(ChatUpConfig config) {
            }

            @Override
            public void onFlagChanged(boolean isTougnLuckFlag) {
            }
        });

        ConstraintLayout root = mBinding.getRoot();

        // Stores the status bar height each time insets are applied and pushes it onto the
        // container's top margin, so content stays below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            mTopMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            updateTipMargin();
            return insets;
        });
        return root;
    }

    /**
     * Skips silently when the container has no layout params yet.
     */
    private void updateTipMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.container.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = mTopMargin;
            mBinding.container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Undoes what the view lifecycle set up: the EventBus registration from onViewCreated and the
     * countdown listener that writes to binding views. Clearing the banner adapter makes the next
     * refreshHelloBanner bind a fresh adapter to the new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
        if (mTimerCallback != null) {
            CountdownManager.getInstance().removeCallback(TIMER_NAME, mTimerCallback);
            mTimerCallback = null;
        }
        mBannerAdapter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Events.SquareFullEvent event) {
        if (event == null) {
            return;
        }
        // Shows the full-square marker only while the event reports the square as full.
        mBinding.ivSquareFull.setVisibility(event.isFull ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads the current page whenever this fragment becomes visible again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Paired with startLoop in onResume, so the animation runs only while the fragment is
            // resumed.
            mBinding.heartMatchView.stopLoop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshSuccess(List<String> pars , HeaderData headerData, List<NewOnlineData> onlineDatas, long boomTime, long exposureTime) {
        refreshHelloBanner(onlineDatas);
        try {
            this.headerData = headerData;
            mBinding.heartMatchView.setAvatarData(pars);
            //设置爱情雷达心跳头像
            if (headerData != null && headerData.avatars != null && headerData.avatars.size() > 0) {
                // Works on a reversed copy, so headerData.avatars keeps its original order while
                // MatchManager gets the last avatar first.
                ArrayList<String> avatars = new ArrayList<>(headerData.avatars);
                Collections.reverse(avatars);
                MatchManager.INSTANCE.setTags(avatars);
                if(AppConfig.INSTANCE.isReviewVersion()) {
                    AppConfig.INSTANCE.isReviewVersion();
                }
            }

        } catch(Exception e) {
            Logger.error(e);
        }
        // Compares with the boom time saved per user uid, defaulting to -1. Example: saved 100,
        // new 200 sets the pending flag; the next refresh with 200 matches the saved value and
        // shows nothing. A value of -1 never triggers.
        if (boomTime != PreferenceStore.getInstance().getLong("boom_time_" + UserSession.getUid(), -1L) && boomTime > -1) {
            needShowSuperExposureTipDialog = true;
            if (allowShowSuperExposureTipDialog) {
                showSuperExposureTipDialog();
            }
        }
        // Saved even when it is -1, so the next comparison is against the latest value.
        PreferenceStore.getInstance().putLong("boom_time_" + UserSession.getUid(), boomTime);
        // Any value of -1 or below hides the countdown; 0 or more shows it and restarts the timer
        // with that many seconds.
        if (exposureTime > -1) {
            mBinding.clExposureTime.setVisibility(View.VISIBLE);
            mBinding.ivExposureTimeTip.setImageResource(ResourceIds.DrawableIds.ic_exposure_time_bg);
            startTimer(exposureTime);
        } else {
            mBinding.clExposureTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            mBinding.heartMatchView.startLoop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The profile is fetched on every resume, so the button text and notice strip follow the
        // latest free-minute and verification state.
        ChatApi chatApi = Router.getService(ChatApi.class);
        chatApi.fetchWithCallback(UserSession.getUid(), new ResultCallback<UserProfile>() {
            @Override
            public void onResult(UserProfile userProfile) {
                if (userProfile == null) {
                    return;
                }
                // The quick video button text depends only on whether video free minutes remain.
                if (userProfile.videoFreeMinutes > 0) {
                    mBinding.tvQuickVideoBtn.setText("免费体验");
                } else {
                    mBinding.tvQuickVideoBtn.setText("立即查看");
                }
                mBinding.ivTrumpetClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.clTrumpet.setVisibility(View.GONE);
                        trumpetClosed = true;
                    }
                });
                // Order decides which notice wins: an unverified woman sees the verification
                // notice first; a man with any voice or video free minutes sees the free-call
                // notice; all other users, or a closed strip, hide it.
                if (!trumpetClosed && userProfile.isWoman() && !userProfile.isFullVerify()) {
                    //提示完成真人认证
                    mBinding.clTrumpet.setVisibility(View.VISIBLE);
                    mBinding.tvTrumpetContent.setText("你还未完成真人认证，快去认证吧");
                    mBinding.clTrumpet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.startUri(requireContext(), "/verify_center");
                        }
                    });
                } else if (!trumpetClosed && userProfile.isMan() && (userProfile.voiceFreeMinutes > 0 || userProfile.videoFreeMinutes > 0)) {
                    //提示有免费音视频通话机会
                    mBinding.clTrumpet.setVisibility(View.VISIBLE);
                    mBinding.tvTrumpetContent.setText("你有免费音视频通话机会未使用，快去体验吧");
                    mBinding.clTrumpet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts a quick match with the same arguments as the bgQuickVideo
                            // button.
                            CallNotifier.INSTANCE.startQuickMatch(requireContext(), -1L, 2, 1, "", "");
                        }
                    });
                } else {
                    mBinding.clTrumpet.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any code that reads mFragmentAdapter or switches homeVp pages.
        initViewPager();
        mBinding.bgQuickVoice.setOnClickListener(v -> {
            // Both quick match buttons require real-person verification first and differ only in
            // the third argument, 1 for voice and 2 for video.
            if (VerifyChecker.checkVerifiedWithMessage("完成真人认证\n才可使用音视频速配功能")) {
                CallNotifier.INSTANCE.startQuickMatch(requireContext(), -1L, 1, 1, "", "");
            }
        });
        mBinding.bgQuickVideo.setOnClickListener(v -> {
            if (VerifyChecker.checkVerifiedWithMessage("完成真人认证\n才可使用音视频速配功能")) {
                CallNotifier.INSTANCE.startQuickMatch(requireContext(), -1L, 2, 1, "", "");
            }
        });
        mBinding.bgQuickTask.setOnClickListener(v -> {
            LiveRoomController roomApi = Router.getService(
                    LiveRoomController.class);
            if (roomApi != null) {
                roomApi.init(requireActivity());
            }
        });
        // Styles are applied here as well as in onPageSelected because setCurrentItem on the page
        // already shown does not fire onPageSelected.
        mBinding.tvAll.setOnClickListener(v -> {
            mBinding.homeVp.setCurrentItem(0);
            selectAll();
        });
        mBinding.tvRecommend.setOnClickListener(v -> {
            mBinding.homeVp.setCurrentItem(1);
            selectRecommend();
        });
        UserInfo user = Router.getService(RoomUserManager.class)
                .getCurrentUser();
        // Only a male current user gets the heart-match view made visible here.
        if (user != null && user.isMan()) {
            mBinding.heartMatchView.setVisibility(View.VISIBLE);
        }
        // Events are received from view creation on. Unregistering happens in onDestroyView.
        EventBusHelper.register(this);
    }

    /**
     * Sets a flag that is never cleared, so after this call any later changed boom time shows the
     * dialog at once.
     */
    public void setAllowShowSuperExposureTipDialog() {
        allowShowSuperExposureTipDialog = true;
        if (needShowSuperExposureTipDialog) {
            showSuperExposureTipDialog();
        }
    }

    public void setOnSollatixMenuClickListener(SollatixMenuLayout.OnSollatixMenuClickListener listener) {
        this.mOnSollatixMenuClickListener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Events.HomeRefreshEvent event) {
        if (event == null) {
            return;
        }
        refresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Events.VideoMinutesEvent event) {
        if (event == null) {
            return;
        }
        refreshFreeTip(event.videoFreeMinutes, event.oneDiscountMinutes, event.voiceFreeMinutes);
    }

    /**
     * Marks each banner entry whose uid is in the event as greeted by editing the adapter's list
     * in place, then redraws; nothing happens if the banner was never built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Events.ReadMessagesEvent event) {
        if (event == null || event.uids == null || event.uids.size() == 0) {
            return;
        }
        if (mBannerAdapter == null || mBannerAdapter.getDatas() == null) {
            return;
        }
        for (int i = 0; i < mBannerAdapter.getDatas().size(); i++) {
            if (event.uids.contains(mBannerAdapter.getDatas().get(i).uid)) {
                mBannerAdapter.getDatas().get(i).sayHello = 1;
            }
        }
        mBannerAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Events.UserInfoEvent event) {
        if (event == null) {
            return;
        }
        // Only events for the signed-in user's own uid update the discount icons.
        if (event.user == null || event.user.uid != UserSession.getUid()) {
            return;
        }
        // The voice value passed first comes from videoFreeMinutes and the third from
        // voiceFreeMinutes, so refreshFreeTip's first and third icons follow these fields.
        int voice = event.user.videoFreeMinutes;
        int video = event.user.voiceFreeMinutes;
        refreshFreeTip(voice, event.user.oneDiscountMinutes, video);
    }
}
