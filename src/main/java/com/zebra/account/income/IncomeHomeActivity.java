/*
 * Runs the income screen, which shows the user's diamond balance and today's income and lets the
 * user exchange that balance from two pager tabs. Page 0 is a reward list that leads to a
 * withdrawal screen, and page 1 is a coin list that exchanges through the view model. onCreate
 * builds the tabs, wires click handlers and view model observers, selects page 0 by hand and
 * registers for bus events, which onDestroy undoes. List fragments report each picked item through
 * exchange, which stores it for its tab and sets the exchange button; exchangeCurrent then picks
 * the reward or coin path by the current page.
 */
package com.zebra.account.income;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.viewpager.widget.ViewPager;

import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView;
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.zebra.account.AccountResources;
import com.zebra.account.databinding.ActivityIncomeHomeBinding;
import com.zebra.account.dialog.IncomeInstructionsDialog;
import com.zebra.account.income.model.ExchangeItem;
import com.zebra.account.income.model.ExchangeRuleBean;
import com.zebra.biz_common.FragmentAdapter;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialogKt;

import androidx.annotation.Nullable;

import java.util.List;

import app.AppContext;
import bus.EventBusHelper;
import app.common.AmountFormatter;
import app.common.ResourceIds.ViewIds;
import config.AppConfig;
import util.DimenUtil;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import app.network.ErrorMessages;
import communication.IncomeCommunication;
import feature.GuideHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import prirodex.RouteBuilder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import event.Events;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.XPopup;
import androidx.core.graphics.Insets;
import app.res.ResourceIds;
import route.Route;
import router.Router;
import app.service.ResultCallback;
import app.service.RoomUserManager;
import org.greenrobot.eventbus.Subscribe;
import app.common.ToastUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

@Route(path = "/income_activity")
public class IncomeHomeActivity extends AppCompatActivity implements View.OnClickListener, IncomeCommunication {
    public ActivityIncomeHomeBinding binding;
    public CommonNavigator navigator;
    public FragmentAdapter adapter;
    public RoomUserManager userManager;
    /**
     * Pending user fetch. Each new fetch cancels the previous one before replacing it, and
     * onDestroy cancels it so no callback outlives the screen.
     */
    public Subscription subscription;
    /**
     * Set in onCreate from the cached user and replaced by each completed fetch; both exchange
     * paths read its verification state and balance.
     */
    public UserInfo userInfo;
    public ExchangeVM viewModel;
    /**
     * Item last picked in the reward list, or null; it is cleared after a withdrawal succeeds.
     */
    public ExchangeItem rewardItem;
    /**
     * Item last picked in the coin list, or null.
     */
    public ExchangeItem coinItem;
    /**
     * Row count last applied to the pager height. It starts at 0, and updateListHeight uses it to
     * skip relayout when the visible count has not changed.
     */
    public int listCount;
    public boolean rewardTabEnabled = false;
    /**
     * Stays null until the view model's rule data arrives.
     */
    public ExchangeRuleBean ruleBean;

    // Pads the top for the status bar and the bottom for a visible navigation bar.
    private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        // Status and navigation bar insets together; only the top value is used here, and the
        // bottom margin comes from BarUtils instead.
        Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ((ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams()).topMargin = inset.top;
        if (BarUtils.isNavBarVisible(this)) {
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) binding.bottomSpace.getLayoutParams();
            param.bottomMargin = BarUtils.getNavBarHeight();
            binding.bottomSpace.setLayoutParams(param);
        }
        // Returning CONSUMED keeps these insets from reaching child views, so only the two spacers
        // absorb the bars.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Highlights the header at once; setCurrentItem also reaches onTabSelected through the page
     * listener, but only when the page actually changes.
     */
    private void showRewardTab(View view) {
        highlightRewardTab();
        binding.incomeVp.setCurrentItem(0);
    }

    private void showCoinTab(View view) {
        highlightCoinTab();
        binding.incomeVp.setCurrentItem(1);
    }

    private void setRuleBean(ExchangeRuleBean bean) {
        ruleBean = bean;
    }

    /**
     * Cancels any pending fetch, then asks the user manager for the current user. The callback
     * does nothing once the activity is finishing; otherwise it stores the user and rewrites both
     * balance labels.
     */
    public final void observeUserInfo() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = userManager.fetchCurrentUser(new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo userInfo_) {
                if (isFinishing()) {
                    return;
                }
                userInfo = userInfo_;
                binding.incomeHomeValue.setText(AmountFormatter.formatAmount(userInfo.incomeValue));
                binding.tvExchangeAmountTip.setText(AmountFormatter.formatExchangeAmount(userInfo.incomeValue));
            }
        });
    }

    /**
     * Styles the coin header as selected and the reward header as unselected; highlightRewardTab
     * is its mirror. The medium font is applied only on API 26 and later, where Resources.getFont
     * exists, so older devices keep the default weight on the selected header.
     */
    public final void highlightCoinTab() {
        binding.tvExchangeCoin.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
        binding.ivExchangeCoin.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.tvExchangeCoin.setTypeface(getResources().getFont(ResourceIds.FontIds.medium));
        }

        binding.tvScoreWithdraw.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        binding.ivScoreWithdraw.setVisibility(View.GONE);
        binding.tvScoreWithdraw.setTypeface(Typeface.DEFAULT);
    }

    public final void highlightRewardTab() {
        binding.tvScoreWithdraw.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
        binding.ivScoreWithdraw.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.tvScoreWithdraw.setTypeface(getResources().getFont(ResourceIds.FontIds.medium));
        }

        binding.tvExchangeCoin.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        binding.ivExchangeCoin.setVisibility(View.GONE);
        binding.tvExchangeCoin.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Asks an unverified user to complete identity verification before any exchange. The dialog is
     * hosted on the top activity and cannot be closed by the back key or an outside touch, so the
     * user has to press a button; confirming routes to the verify center.
     */
    public final void showVerifyDialog() {
        Activity activity = ActivityUtils.getTopActivity();

        ZbConfirmDialogKt dialogContent = new ZbConfirmDialogKt(activity);
        dialogContent.setConfirmButtonText("立即认证").setConfirmButtonVisible(true).
                setConfirmButtonTextTextColor(Color.parseColor("#f34541")).setCancelButtonText("稍后再说").
                setCancelButtonVisible(true).setCancelButtonTextTextColor(Color.parseColor("#373630")).
                setTitleVisible(false).setMessage("完成真人认证才能申请提现").setMessageGravity(Gravity.CENTER).
                setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListenerAdapter() {
                    @Override
                    public void onConfirm() {
                        Router.navigate(IncomeHomeActivity.this, "/verify_center");
                    }
                });

        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(dialogContent).show();
    }

    public final void showGuide() {
        GuideHelper.INSTANCE.show(this, AccountResources.IdRes.view_guide);
    }

    /**
     * Reward path. It needs a selected reward item, a fully verified user and enough balance,
     * checked in that order, and then opens the withdrawal screen instead of exchanging here. For
     * example, a balance of 500 against an item costing 1000 stops at the balance toast.
     */
    public final void exchangeReward() {
        if (rewardItem == null) {
            return;
        }
        if (!userInfo.isFullVerify()) {
            showVerifyDialog();
            return;
        }
        // The balance is read from userInfo, which changes only when a user fetch completes, not
        // when a BeansEvent arrives.
        if (userInfo.incomeValue < rewardItem.consumeDiamond) {
            ToastUtil.makeTextString(AppContext.get(), "钻石余额不足，无法兑换").show();
            return;
        }
        RouteBuilder builder = new RouteBuilder(this, "/withdraw_activity");
        builder.withInt("consume_diamond", rewardItem.consumeDiamond);
        builder.withInt("cny", rewardItem.rmb);
        builder.withString("productId", rewardItem.productId);
        builder.withString("icon", rewardItem.icon);
        // exchangeStr carries the price already formatted, next to the raw value passed as cny.
        builder.withString("exchangeStr", AmountFormatter.formatInt(rewardItem.rmb));
        builder.navigate();
    }

    /**
     * Receives the picked item and its list type and stores the item for its own tab. The button
     * then reflects the selection of the tab now shown, which may not be the tab just picked from.
     * A reward item also needs enable() to return true, while any non-null coin item enables the
     * button.
     */
    @Override
    public void exchange(int type, ExchangeItem item) {
        // type 1 is the reward list, any other the coin list
        if (type == 1) {
            rewardItem = item;
        } else {
            coinItem = item;
        }
        if (rewardTabEnabled && binding.incomeVp.getCurrentItem() == 0) {
            binding.exchangeBtn.setEnabled(rewardItem != null && rewardItem.enable());
        } else {
            binding.exchangeBtn.setEnabled(coinItem != null);
        }
        // The spend label always shows the item just passed in, whichever tab is current.
        binding.tvSpendNumber.setText(AmountFormatter.formatInt(item.consumeDiamond));
        // In the compact flavor, picking an item starts the exchange at once, without a button
        // press.
        if (AppConfig.flavorCheck.isCompactFlavor()) {
            exchangeCurrent();
        }
    }

    /**
     * Takes the reward path only while page 0 is showing and the reward tab is enabled; every
     * other case takes the coin path.
     */
    public final void exchangeCurrent() {
        if (rewardTabEnabled && binding.incomeVp.getCurrentItem() == 0) {
            exchangeReward();
        } else {
            exchangeCoin();
        }
    }

    /**
     * Coin path. It runs the same selection, verification and balance checks as the reward path
     * but exchanges in place through the view model, and the outcome arrives on exchangeResult,
     * observed in onCreate.
     */
    public final void exchangeCoin() {
        if (coinItem == null) {
            return;
        }
        if (!userInfo.isFullVerify()) {
            showVerifyDialog();
            return;
        }
        if (userInfo.incomeValue < coinItem.consumeDiamond) {
            ToastUtil.makeTextString(AppContext.get(), "钻石余额不足，无法兑换").show();
            return;
        }
        viewModel.exchange(coinItem);
    }

    @Override
    public void onClick(View v) {
        // Only the detail button and the exchange button register this activity in onCreate; ids
        // are matched against AccountResources ids, and any other id is ignored.
        int id = v.getId();
        if (id == AccountResources.IdRes.incomeDetailBtn) {
            openIncomeRecord();
        } else if (id == AccountResources.IdRes.exchangeBtn) {
            exchangeCurrent();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content out edge to edge, so the insets listener below has to pad the spacers
        // for the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityIncomeHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(ViewIds.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(ViewIds.titleTv)).setText("积分收益");
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> applyInsets(v, insets));
        // Without the user service the screen has nothing to load from, so it closes.
        userManager = Router.getService(RoomUserManager.class);
        if (userManager == null) {
            finish();
            return;
        }
        userInfo = userManager.getCurrentUser();
        // With no cached user, setup stops here. No tabs, click handlers, observers or bus
        // registration are set up, and the screen shows only the back button and the title.
        if (userInfo == null) {
            return;
        }

        binding.incomeHomeValue.setText(AmountFormatter.formatAmount(userInfo.incomeValue));
        binding.tvExchangeAmountTip.setText(AmountFormatter.formatExchangeAmount(userInfo.incomeValue));
        binding.incomeDetailBtn.setOnClickListener(this);
        binding.exchangeBtn.setOnClickListener(this);

        adapter = new FragmentAdapter<>(getSupportFragmentManager());
        // This must be true before any tab logic runs, because exchangeCurrent and exchange
        // treat page 0 as the reward list only while it is set.
        rewardTabEnabled = true;
        ExchangeOptionListFragment cnyFragment = new ExchangeOptionListFragment();
        // Type 1 marks the reward list and type 2 the coin list. exchange treats any value
        // other than 1 as coin.
        cnyFragment.setExchangeType(1);
        // Page titles are longer in the compact flavor.
        adapter.addFragment(cnyFragment, AppConfig.flavorCheck.isCompactFlavor() ? "兑换奖励" : "奖励");

        ExchangeOptionListFragment coinFragment = new ExchangeOptionListFragment();
        coinFragment.setExchangeType(2);
        adapter.addFragment(coinFragment, AppConfig.flavorCheck.isCompactFlavor() ? "兑换金币" : "金币");
        binding.incomeVp.setAdapter(adapter);
        // ViewPager does not report the initial page, so this listener handles swipes and
        // setCurrentItem changes, while page 0 is handled by the explicit call further down.
        binding.incomeVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onTabSelected(position);
            }
        });
        binding.tvScoreWithdraw.setOnClickListener(this::showRewardTab);
        binding.tvExchangeCoin.setOnClickListener(this::showCoinTab);

        // Either list arriving can change the visible row count, so both observers resize the
        // pager without animation.
        viewModel = new ViewModelProvider(this).get(ExchangeVM.class);
        viewModel.cnyItems.observe(this, new Observer<List<ExchangeItem>>() {
            @Override
            public void onChanged(List<ExchangeItem> items) {
                updateListHeight(false);
            }
        });

        viewModel.goldItems.observe(this, new Observer<List<ExchangeItem>>() {
            @Override
            public void onChanged(List<ExchangeItem> items) {
                updateListHeight(false);
            }
        });
        viewModel.ruleData.observe(this, bean -> setRuleBean(bean));
        viewModel.todayIncome.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                // Drops only a trailing .0, so 12.0 shows as 12 while 12.5 stays 12.5.
                binding.todayIncomeHomeValue.setText((aDouble + "").replaceAll("\\.0$", ""));
            }
        });

        // Only the coin list is requested here; the reward list is refreshed in the withdrawal
        // event handler.
        viewModel.fetchGoldList();
        // On error, the code and server message are mapped to a known text, falling back to a
        // generic retry message when that comes back empty. On success, a toast points to the
        // balance page and the user is fetched again so the balance updates.
        viewModel.exchangeResult.observe(this, new FetchResultObserver<Void>() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                String errMsg = ErrorMessages.INSTANCE.getMessage(code, message);
                ToastUtil.makeTextString(AppContext.get(), TextUtils.isEmpty(errMsg) ? "兑换失败，请稍后重试~" : errMsg).show();
            }

            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                ToastUtil.makeTextString(AppContext.get(), "兑换成功，可在[我的余额]中查看兑换记录").show();
                fetchUserInfo();
            }
        });

        // Sets the button, the spend label and the header style for page 0 and sizes the pager,
        // since no page-change event arrives for the initial page.
        onTabSelected(0);

        viewModel.fetchRule();
        // Registered last and unregistered in onDestroy; both onEvent handlers run on the main
        // thread.
        EventBusHelper.register(this);
        if (getIntent().getBooleanExtra("guide", false)) {
            showGuide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.WithdrawSuccessEvent event) {
        viewModel.fetchCnyList();
        fetchUserInfo();
        rewardItem = null;
        if (rewardTabEnabled && binding.incomeVp.getCurrentItem() == 0) {
            binding.exchangeBtn.setEnabled(false);
        }
    }

    /**
     * Builds a scrollable title strip over the adapter's pages and binds it to the pager, so the
     * indicator follows swipes and a title tap switches pages. The compact flavor uses a 3 by 20
     * dp line with no offset and a bold-on-select title; the default uses a 4 by 16 dp line raised
     * 4 dp and a scaling title.
     */
    public final void setupIndicator(MagicIndicator magicIndicator) {
        navigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own width instead of the strip dividing its
        // width evenly.
        navigator.setAdjustMode(false);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the adapter at call time, so the adapter has to exist before
                // setupIndicator runs.
                return adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(0f);
                if (AppConfig.flavorCheck.isCompactFlavor()) {
                    indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                    indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1.0));
                } else {
                    indicator.setYOffset(UIUtil.dip2px(context, 4.0));
                    indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                    indicator.setLineWidth(UIUtil.dip2px(context, 16.0));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                }
                indicator.setColors(getResources().getColor(AppConfig.flavorCheck.isCompactFlavor()
                        ? ResourceIds.ColorIds.color_ffd832 : ResourceIds.ColorIds.color_f44f6a));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                if (AppConfig.flavorCheck.isCompactFlavor()) {
                    SelectedBoldIndicatorTextView titleView = new SelectedBoldIndicatorTextView(context);
                    // A minimum scale of 1 keeps unselected titles at full size.
                    titleView.setMinScale(1f);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    titleView.setNormalColor(getResources().getColor(ResourceIds.ColorIds.color_666666));
                    titleView.setSelectedColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
                    titleView.setText(adapter.getPageTitle(index));

                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.incomeVp.setCurrentItem(index);
                        }
                    });
                    return titleView;
                } else {
                    ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                    titleView.setMinScale(1f);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    titleView.setNormalColor(getResources().getColor(ResourceIds.ColorIds.color_666666));
                    titleView.setSelectedColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
                    titleView.setText(adapter.getPageTitle(index));

                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.incomeVp.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }
            }

        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, binding.incomeVp);
    }

    // Resizes the pager to fit the item count of the current tab's list.
    public final void updateListHeight(boolean animated) {
        // The compact flavor keeps the pager's layout height as it is.
        if (AppConfig.flavorCheck.isCompactFlavor()) {
            return;
        }
        List<ExchangeItem> cnyList = viewModel.cnyItems.getValue();
        List<ExchangeItem> coinList = viewModel.goldItems.getValue();
        // Waits until both lists have loaded, since either one may be the visible one.
        if (cnyList == null || coinList == null) {
            return;
        }
        try {
            int lastListCount = listCount;
            // Counts page 0 as the reward list only while the reward tab is enabled.
            listCount = rewardTabEnabled && binding.incomeVp.getCurrentItem() == 0 ? cnyList.size() : coinList.size();
            // Returns early when the visible count is unchanged, so switching between tabs of
            // equal length does no layout and no animation.
            if (lastListCount == listCount) {
                return;
            }
            // Tab switches animate over 200 ms; list loads pass false and resize at once.
            if (animated) {
                TransitionSet set = new AutoTransition();
                set.setDuration(200);
                TransitionManager.beginDelayedTransition(binding.getRoot(), set);
            }
            ViewGroup.LayoutParams params = binding.incomeVp.getLayoutParams();
            if (params != null) {
                // Each row is taken as 62 dp: a reward list of 4 items gives 248 dp, and switching
                // to a coin list of 6 items gives 372 dp.
                params.height = DimenUtil.dpToPx(listCount * 62);
                binding.incomeVp.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Syncs the bottom bar with the shown page. The button follows that tab's selection, the spend
     * label shows its cost or goes blank when nothing is picked, the headers are restyled, and the
     * pager is resized with animation. This method checks only the position, not rewardTabEnabled.
     */
    public final void onTabSelected(int position) {
        if (position == 0) {
            binding.exchangeBtn.setEnabled(rewardItem != null && rewardItem.enable());
            if (rewardItem != null) {
                binding.tvSpendNumber.setText(AmountFormatter.formatInt(rewardItem.consumeDiamond));
            } else {
                binding.tvSpendNumber.setText("");
            }
            highlightRewardTab();
        } else {
            binding.exchangeBtn.setEnabled(coinItem != null);
            if (coinItem != null) {
                binding.tvSpendNumber.setText(AmountFormatter.formatInt(coinItem.consumeDiamond));
            } else {
                binding.tvSpendNumber.setText("");
            }
            highlightCoinTab();
        }
        updateListHeight(true);
    }

    public final void openExchangeRecord() {
        RouteBuilder builder = new RouteBuilder(this, "/exchange_record");
        builder.withInt("transaction_type", 2);
        builder.navigate();
    }

    /**
     * The detail button reaches this method through onClick; the record screen is opened by route
     * path with type 1.
     */
    public final void openIncomeRecord() {
        RouteBuilder builder = new RouteBuilder(this, "/income_home_record_activity");
        builder.withInt("type", 1);
        builder.navigate();
    }

    /**
     * Builds the rule dialog from ruleBean and does nothing until the rule data has arrived.
     */
    public final void showInstructions() {
        if (ruleBean == null) {
            return;
        }
        IncomeInstructionsDialog dialog = new IncomeInstructionsDialog(this, ruleBean);
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    /**
     * Same steps as observeUserInfo; it runs after a successful coin exchange and after a
     * withdrawal event.
     */
    public final void fetchUserInfo() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = userManager.fetchCurrentUser(new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo userInfo_) {
                if (isFinishing()) {
                    return;
                }
                userInfo = userInfo_;
                binding.incomeHomeValue.setText(AmountFormatter.formatAmount(userInfo.incomeValue));
                binding.tvExchangeAmountTip.setText(AmountFormatter.formatExchangeAmount(userInfo.incomeValue));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.BeansEvent event) {
        // Shows the balance carried by the event in both labels.
        binding.incomeHomeValue.setText(AmountFormatter.formatAmount(event.beans));
        binding.tvExchangeAmountTip.setText(AmountFormatter.formatExchangeAmount(event.beans));
    }
}
