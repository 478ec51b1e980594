package com.zebra.moment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bus.EventBusHelper;

import recommend.DebounceClickListener;

import com.ac.netty.msg.NettyMsgBody;
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.BizRouter;
import com.zebra.biz_common.FragmentAdapter;
import com.zebra.common.model.MomentCountMsg;
import com.zebra.moment.databinding.FragmentMomentBinding;
import com.zebra.moment.moment_list.MomentListFragment;
import com.zebra.moment.publish.MomentPhotoPicker;
import com.zebra.moment.publish.MomentPublishActivity;

import app.common.TabRefreshable;

import config.AppConfig;

import event.Events;

import json.JsonParser;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import logging.Logger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import netty.NettyMessageListener;

import netty.NettyClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.core.graphics.Insets;

import app.res.ResourceIds.ColorIds;
import app.res.ResourceIds.FontIds;

import router.Router;
import com.blankj.utilcode.util.ActivityUtils;

@RouterService(interfaces = Fragment.class, key = "/moment_fragment")
public class MomentFragment extends Fragment implements MomentContract.LifecycleHolder, NettyMessageListener, TabRefreshable {

  public static final int TYPE_USER = 0;
  public static final int TYPE_RECOMMEND = 1;//推荐
  public static final int TYPE_FOLLOW = 2;//关注
  public static final int TYPE_MINE = 3;//我的
  private int currentTab;
  private MomentListFragment mRecommendFragment;
  private MomentListFragment mFollowedFragment;
  private MomentListFragment mMineFragment;
  private FragmentAdapter<MomentListFragment> mFragmentAdapter;
  private FragmentMomentBinding mBinding;
  private int mTopMargin;

  private void initIndicator(MagicIndicator indicator) {
    CommonNavigator navigator = new CommonNavigator(getContext());
    navigator.setAdjustMode(false);
    navigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return mFragmentAdapter.getCount();
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        if (AppConfig.FlavorCheck.isLiteFlavor()) {
          return null;
        }
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setYOffset(UIUtil.dip2px(context, 8));
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setLineWidth(UIUtil.dip2px(context, 16));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setColors(getResources().getColor(ColorIds.color_ffd832));
        return indicator;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int position) {
        SelectedBoldIndicatorTextView textView = new SelectedBoldIndicatorTextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        if (Build.VERSION.SDK_INT >= 26) {
          textView.setTypeface(getResources().getFont(FontIds.medium));
        }
        textView.setMinScale(0.75f);
        textView.setNormalColor(getResources().getColor(ColorIds.color_6f6f6f));
        textView.setSelectedColor(getResources().getColor(ColorIds.color_373630));
        textView.setText(mFragmentAdapter.getPageTitle(position));
        textView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mBinding.viewPager.setCurrentItem(position);
          }
        });
        return textView;
      }


    });
    indicator.setNavigator(navigator);
    ViewPagerHelper.bind(indicator, mBinding.viewPager);
  }

  @Override
  public void tabChangedRefresh() {
    refresh();
  }

  private void initViewPager() {
    mFragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
    if (mRecommendFragment == null) {
      mRecommendFragment = new MomentListFragment();
      mRecommendFragment.setType(TYPE_RECOMMEND);
    }
    mFragmentAdapter.addFragment(mRecommendFragment, "动态");
    if (mFollowedFragment == null) {
      mFollowedFragment = new MomentListFragment();
      mFollowedFragment.setType(TYPE_FOLLOW);
    }
    mFragmentAdapter.addFragment(mFollowedFragment, "关注");
    if (mMineFragment == null) {
      mMineFragment = new MomentListFragment();
      mMineFragment.setType(TYPE_MINE);
    }
    mFragmentAdapter.addFragment(mMineFragment, "我的");
    mBinding.viewPager.setAdapter(mFragmentAdapter);
    mBinding.viewPager.setOffscreenPageLimit(2);

    mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int position) {
        currentTab = position;
        if (mFragmentAdapter.getFragment(position) != null) {
          ((MomentListFragment) mFragmentAdapter.getFragment(position)).tryRefresh();
        }
        if (position == 0) {
          selectRecommend();
        } else if (position == 1) {
          selectFollow();
        } else if (position == 2) {
          selectMy();
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  private void onClickMomentMsg() {
    Router.open(getContext(), "/moment_msg");
    mBinding.tvMsgCount.setText("");
    mBinding.tvMsgCount.setVisibility(View.GONE);
  }

  private void refresh() {
    if (mRecommendFragment != null && mBinding.viewPager.getCurrentItem() == 0) {
      mRecommendFragment.refresh();
    }
  }

  private void onPublishClick() {
    MomentPhotoPicker.pickPhotos(getActivity(), 0, (mediaList, code) -> {
      if (isAdded()) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), MomentPublishActivity.class);
        BizRouter.getInstance().putMediaList(mediaList, intent);
        startActivity(intent);
      }
    });
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = FragmentMomentBinding.inflate(inflater, container, false);
    final ConstraintLayout contentView = mBinding.getRoot();
    ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insetsCompat) -> {
      Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
      mTopMargin = insets.top;
      updateTipMargin();
      return insetsCompat;
    });
    return contentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    NettyClient.getInstance().removeListener(this);
    EventBusHelper.unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Events.OpenPublishEvent event) {
    int duration = 1000;
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        int currentItem = mBinding.viewPager.getCurrentItem();
        mFragmentAdapter.getFragment(currentItem).openPublish();
      }
    }, duration);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onReceiveNettyText(String text, String rspAction, int code, long contentId) {
    if (rspAction == null) {
      return;
    }
    if (rspAction.equals("action_moment_msg_count")) {
      NettyMsgBody<MomentCountMsg> body = (NettyMsgBody<MomentCountMsg>) JsonParser.fromJson(text, new TypeToken<NettyMsgBody<MomentCountMsg>>() {
      }.getType());
      if (body != null && body.getData() != null) {
        int count = body.getData().count;
        ThreadUtils.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            mBinding.tvMsgCount.setText(count + "");
            mBinding.tvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
          }
        });
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Logger.log("MomentFragment", "initView -> " + (savedInstanceState == null));
    initViewPager();
    mBinding.viewPager.setCurrentItem(0);
    mBinding.momentMsgButton.setOnClickListener(v -> this.onClickMomentMsg());
    mBinding.publishButton.setOnClickListener(new DebounceClickListener() {
      @Override
      public void onThrottledClick(@Nullable View v) {
        super.onThrottledClick(v);
        onPublishClick();
      }
    });

    mBinding.tvMine.setOnClickListener(v -> {
      mBinding.viewPager.setCurrentItem(2);
      selectMy();
    });
    mBinding.tvFollow.setOnClickListener(v -> {
      mBinding.viewPager.setCurrentItem(1);
      selectFollow();
    });
    mBinding.tvRecommend.setOnClickListener(v -> {
      mBinding.viewPager.setCurrentItem(0);
      selectRecommend();
    });
    NettyClient.getInstance().addListener(1, "action_moment_msg_count", this);
    EventBusHelper.register(this);
  }

  private void selectMy() {
    mBinding.mineIndicator.setVisibility(View.VISIBLE);
    if (Build.VERSION.SDK_INT >= 26) {
      mBinding.tvMine.setTypeface(getResources().getFont(FontIds.medium));
    }
    mBinding.tvMine.setTextColor(getResources().getColor(ColorIds.color_373630));
    mBinding.tvMine.setTextSize(18);

    mBinding.recommendIndicator.setVisibility(View.GONE);
    mBinding.tvRecommend.setTypeface(Typeface.DEFAULT);
    mBinding.tvRecommend.setTextColor(getResources().getColor(ColorIds.color_6f6f6f));
    mBinding.tvRecommend.setTextSize(15);
    mBinding.followIndicator.setVisibility(View.GONE);
    mBinding.tvFollow.setTypeface(Typeface.DEFAULT);
    mBinding.tvFollow.setTextColor(getResources().getColor(ColorIds.color_6f6f6f));
    mBinding.tvFollow.setTextSize(15);
  }

  private void selectRecommend() {
    mBinding.recommendIndicator.setVisibility(View.VISIBLE);
    if (Build.VERSION.SDK_INT >= 26) {
      mBinding.tvRecommend.setTypeface(getResources().getFont(FontIds.medium));
    }
    mBinding.tvRecommend.setTextColor(getResources().getColor(ColorIds.color_373630));
    mBinding.tvRecommend.setTextSize(18);
    mBinding.followIndicator.setVisibility(View.GONE);
    mBinding.tvFollow.setTypeface(Typeface.DEFAULT);
    mBinding.tvFollow.setTextColor(getResources().getColor(ColorIds.color_6f6f6f));
    mBinding.tvFollow.setTextSize(15);
    mBinding.mineIndicator.setVisibility(View.GONE);
    mBinding.tvMine.setTypeface(Typeface.DEFAULT);
    mBinding.tvMine.setTextColor(getResources().getColor(ColorIds.color_6f6f6f));
    mBinding.tvMine.setTextSize(15);
  }

  private void selectFollow() {
    mBinding.followIndicator.setVisibility(View.VISIBLE);
    if (Build.VERSION.SDK_INT >= 26) {
      mBinding.tvFollow.setTypeface(getResources().getFont(FontIds.medium));
    }
    mBinding.tvFollow.setTextColor(getResources().getColor(ColorIds.color_373630));
    mBinding.tvFollow.setTextSize(18);
    mBinding.recommendIndicator.setVisibility(View.GONE);
    mBinding.tvRecommend.setTypeface(Typeface.DEFAULT);
    mBinding.tvRecommend.setTextColor(getResources().getColor(ColorIds.color_6f6f6f));
    mBinding.tvRecommend.setTextSize(15);
    mBinding.mineIndicator.setVisibility(View.GONE);
    mBinding.tvMine.setTypeface(Typeface.DEFAULT);
    mBinding.tvMine.setTextColor(getResources().getColor(ColorIds.color_6f6f6f));
    mBinding.tvMine.setTextSize(15);
  }

  private void updateTipMargin() {
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tipLayout.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.topMargin = mTopMargin;
    }
  }
}
