/*
 * Hosts four tab fragments (home, moment, IM, profile) in one container and runs the chain of
 * popups shown at startup. initView looks up the fragments, wires the bottom navigation and
 * listeners, and starts loading the current user. That leads to config loading and then
 * checkNewcomerGuide, which goes on to the newcomer guide, the teenager-mode tip and the heart
 * dialog in turn. A view model sends sign-in, banner and custom-message data back through the
 * observers set up in createObserver. EventBus handlers on the main thread turn app-wide events
 * into dialogs, tab switches and sollatix menu changes, and per-uid preferences record which
 * prompts were already shown, several of them per calendar day.
 */
package com.valvatec.social;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.valvatec.social.api.AppApi;
import com.valvatec.social.dialog.dialog.NewcomerGuideDialog;
import com.valvatec.social.dialog.dialog.SystemBanDialog;
import com.valvatec.social.discount.DiscountManager;
import com.valvatec.social.heart.HeartDialog;
import com.valvatec.social.heart.HeartDialog3;
import com.valvatec.social.heart.HeartListRespBean;
import com.valvatec.social.task.TaskCompletedDialog;
import com.valvatec.social.view.BackConfirmOnlineDialog;
import com.valvatec.social.view.CustomNavigationView;
import com.zebra.account.ProfileFragment;
import com.zebra.account.ProfileSignBean;
import com.zebra.account.ProfileSignResultBean;
import com.zebra.account.sign.MainSignInDialog;
import com.zebra.account.teenager.TeenagerModeOpenedDialog;
import com.zebra.account.teenager.TeenagerModeTipDialog;
import com.zebra.account.teenager.api.TeenagerModeApi;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.sollatix.SollatixMenuLayout;
import com.zebra.common.sollatix.ActivityBannerBean;
import com.zebra.common.base.VmVbActivity;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.SystemNoticeMsg;
import com.zebra.common.model.TaskCompletedMsg;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.common.system.SystemConfig;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.home.HomeCallbacks;
import com.zebra.home.HomeFragment;
import com.zebra.home.model.HeaderData;
import com.zebra.login.UserSession;
import com.zebra.social.main.databinding.ActivityMainBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import route.Route;
import logging.Logger;

import app.im2.ConversationManager;
import app.telmenia.ReInitGuard;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lxj.xpopup.XPopup;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import subscribers.SubscriberAdapter;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import bus.EventBusHelper;
import core.PreferenceStore;
import util.ThreadUtils2;

import app.common.FeatureGate;
import app.common.PluginGate;
import app.common.LogUploader;
import app.common.ToastUtil;
import app.common.VerifyChecker;
import app.common.UrlUtils;
import app.common.TabRefreshable;
import app.common.PermissionRequester;

import app.AppContext;
import ui.ImConnection;
import config.AppConfig;
import event.Events;
import countdown.Countdown;
import countdown.CountdownManager;
import router.Router;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.location.LocationManager2;
import router.ServiceFactory;
import prirodex.RouteBuilder;
import app.network.ErrorMessages;
import app.im.FloatImNotifier;
import app.route2.UriRouter;
import app.net.AudioPlayer;
import app.service.LiveRoomController;
import app.service.PermissionChecker;
import app.service.RoomUserManager;
import app.service.SessionCallback;
import toast.MemeToast;
import com.blankj.utilcode.util.BarUtils;

/**
 * Opened through the route path /main_activity. The two interfaces feed this screen from the home
 * fragment and the sollatix menu: video, voice, flag and chat-up config callbacks on one side,
 * default-button and banner clicks on the other.
 */
@Route(path = "/main_activity")
public class MainActivity extends VmVbActivity<MainViewModel, ActivityMainBinding> implements HomeCallbacks.ChatUpListener, SollatixMenuLayout.OnSollatixMenuClickListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Each tab fragment is obtained once in initView and then reused. A lookup that fails leaves
     * its field null, and every show method skips a null fragment.
     */
    private Fragment momentFragment;
    private Fragment homeFragment;
    private Fragment imHomeFragment;
    private Fragment profileFragment;
    /**
     * The fragment shown last. showFragment hides it when a new tab is shown, and it stays null
     * until the first tab switch.
     */
    private Fragment currentFragment;

    /**
     * Created lazily by registerHeartTimerListener and reused on every registration, so onDestroy
     * can remove the same object under the shared timer key.
     */
    private Countdown.Listener heartTimerListener;
    /**
     * Taken from the binding in initView. It is null before that, which setSollatixMenuVisible,
     * enableActivityBanner and dispatchTouchEvent check for.
     */
    private SollatixMenuLayout sollatixMenu;

    // Key under which the current tab is saved
    public static final String KEY_CURRENT_NAV = "current_nav";
    /**
     * 0 home, 1 moment, 2 IM, 3 profile. The bottom navigation index passed to checkNav is always
     * one higher, for example IM is tab 2 and nav item 3.
     */
    private int currentTab = 0;             // Tab page

    /**
     * Read from the launching intent's "guide" extra and cleared once the newcomer guide has been
     * shown, so the guide appears at most once per activity.
     */
    private boolean showNewcomerGuide = false;
    /**
     * Set when a quick sollatix is started from the menu and cleared in handleSollatixCheck when
     * quick sollatix is allowed to stay.
     */
    private boolean quickSollatixPending = false;
    private boolean sollatixTriggered = false;

    /**
     * Set in showSignInDialog and cleared when the popup is dismissed, or when a sign result
     * arrives and no dialog is showing, so onSignResult can pass results to a live dialog.
     */
    private MainSignInDialog signInDialog;       //注意弹框引用，防止多次弹出

    /**
     * Becomes true only after handleHeartDialog has passed its per-user preference check, and
     * handleSollatixCheck does nothing until then.
     */
    private boolean heartHandled = false;
    /**
     * Together with the user being a man, this lets handleHeartDialog request the heart list
     * without being forced.
     */
    private boolean autoHeartEnabled = true;

    /**
     * Set by showTeenagerModeTip, after which handleTeenagerModeTip returns at once for the rest
     * of this activity's life.
     */
    private boolean teenagerTipShown = false;  //青少年模式提示是否显示

    /**
     * Set by SignInForcedEvent. It lets checkSignInDialog and showSignInDialog ignore their
     * once-per-day checks, and showSignInDialog consumes it.
     */
    private boolean signInForced = false;

    /**
     * Holds only the server list last delivered by the banner LiveData, without the synthetic
     * sollatix entry.
     */
    private List<ActivityBannerBean> activityBanners = new ArrayList<>();

    /**
     * The pending 1000 ms task that processes the launch intent. It clears itself when it runs, so
     * the cancel in onDestroy is skipped by the null check.
     */
    private Runnable delayedTask;

    /**
     * Kept so onDestroy can release the service and remove the unread listener that
     * registerImUnreadListener handed to it.
     */
    private LiveRoomController imUnreadService;
    private LiveRoomController.PermissionListener imUnreadListener;

    @NonNull
    @Override
    public ActivityMainBinding initViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters here: user loading, fragment lookup, attaching, menu and navigation wiring,
     * then the initial tab. The startup popup chain continues asynchronously from the user
     * callback.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Is it a new user who has registered
        showNewcomerGuide = getIntent().getBooleanExtra("guide", false);

        Logger.i(TAG, "当前使用版本：" + AppUtils.getAppVersionName() + ", code:" + AppUtils.getAppVersionCode()
                + "，厂商=" + DeviceUtils.getManufacturer() + ", 型号=" + DeviceUtils.getModel()
                + ", 系统版本=" + DeviceUtils.getSDKVersionName());
        // With no config cached yet, polling starts with an empty callback. checkVersionUpgrade
        // later polls again with the callback that continues the startup chain.
        if (SystemConfigManager.getInstance().getConfig() == null) {
            SystemConfigManager.getInstance().startPolling(new SoftReference<>(new SystemConfigManager.ConfigCallback() {
                @Override
                public void onConfigLoaded(SystemConfig config) {
                }
            }));
        }
        // Content is laid out edge to edge, and applyWindowInsets gives the bottom navigation a
        // margin equal to the system bar inset.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), this::applyWindowInsets);

        ReInitGuard.Companion.setEnabled(false);
        // With a RoomUserManager service, the version check waits until the current user is
        // fetched (onUserInfoLoaded). Without one it runs at once.
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        if (roomUserManager != null) {
            roomUserManager.fetchCurrentUser(this::onUserInfoLoaded);
        } else {
            checkVersionUpgrade();     // Check version upgrade
        }

        // Each routed fragment has its own try block, so one failed lookup leaves only that field
        // null while the others still load.
        try {
            if (homeFragment == null) {
                homeFragment = Router.getFragment(Fragment.class, "/home_fragment");
            }
            // The home fragment forwards sollatix menu clicks to this activity, just as the
            // activity's own menu does.
            if (homeFragment instanceof HomeFragment) {
                ((HomeFragment) homeFragment).setOnSollatixMenuClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (momentFragment == null) {
                momentFragment = Router.getFragment(Fragment.class, "/moment_fragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (imHomeFragment == null) {
                imHomeFragment = Router.getFragment(Fragment.class, "/im_home");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Personal center does not use data routing
        if (profileFragment == null) {
            profileFragment = new ProfileFragment();
        }
        // If the restore is not empty
        if (savedInstanceState != null) {
            // Restored fragments are removed before fresh ones are attached, so restored copies do
            // not sit beside the new instances. attachFragments clears the manager again anyway.
            if (!getSupportFragmentManager().getFragments().isEmpty()) {
                FragmentUtils.removeAll(getSupportFragmentManager());
            }
            Logger.i(TAG, "initView: restore currentTab = " + currentTab);
        }
        // The tab always starts at home here, so the switch further down opens the home tab.
        currentTab = 0;
        attachFragments();

        sollatixMenu = mBinding.sollatixMenu;
        sollatixMenu.setOnSollatixMenuClickListener(this);
        // Quick sollatix starts off. checkNewcomerGuide turns it on for men once the config is
        // ready.
        sollatixMenu.setQuickSollatixEnable(false);

        if (UserSession.getUserInfo() != null) {
            // Shows the cached user's portrait in the profile nav item. UserInfoEvent updates it
            // later.
            mBinding.mainNav.setNavProfileHeader(UserSession.getUserInfo().getPortrait());
        }
        // Taps pass false, because the tapped nav item is already checked. Home passes true, which
        // re-checks nav item 1 and posts HomeShownEvent. A moment tap also runs the daily sign-in
        // check.
        mBinding.mainNav.setOnNavigationClickListener(new CustomNavigationView.NavigationListener() {
            @Override
            public void onImClick() {
                showImHome(false);
            }

            @Override
            public void onHomeClick() {
                showHomeTab(true);
            }

            @Override
            public void onProfileClick() {
                showProfile(false);
            }

            @Override
            public void onMomentClick() {
                showMoment(false);
                checkSignInDialog();
            }
        });

        // Registers the IM unread listener so the nav badge follows the unread count.
        registerImUnreadListener();

        if (currentTab == 0) {
            // The menu is visible unless forceDefaultUrl is set on a non-default flavor. The same
            // rule is used in showHomeTab, onFlagChanged and enableActivityBanner.
            setSollatixMenuVisible(!SystemConfigManager.forceDefaultUrl || AppConfig.FlavorCheck.isDefaultFlavor());
        }

        //执行延迟任务
        if (delayedTask != null) {
            // A task left over from an earlier initView call is removed first, so the intent is
            // processed only once.
            cancelDelayedTask(delayedTask);
        }
        delayedTask = new Runnable() {
            @Override
            public void run() {
                // The field is cleared before processing, so onDestroy has nothing to cancel once
                // the task has run.
                delayedTask = null;
                processIntent(getIntent());
            }
        };
        // Posted on the shared main-thread executor with a 1000 ms delay. cancelDelayedTask
        // removes it through the same executor.
        postDelayedTask(delayedTask, 1000L);

        switch (currentTab) {
            case 0:
                showHome();
                break;
            case 1:
                showMomentTab();
                break;
            case 2:
                showImTab();
                break;
            case 3:
                showProfileTab();
                break;
        }

        // init discount
        DiscountManager.INSTANCE.registerLifecycleCallbacks();

        // init notifer
        FloatImNotifier.getInstance().clearCache();
        // add network connection listener.
        NetworkUtils.registerNetworkStatusChangedListener(networkStateListener);

        mBinding.btnGarden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 网络状态监听
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkStateListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        // Network changes are only logged here. The listener is registered at the end of initView
        // and unregistered in onDestroy.
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            Logger.i(TAG, "networkStateListener -> onConnected " + networkType.name());
        }

        @Override
        public void onDisconnected() {
            // A disconnect also shows a toast through the application context, so it works
            // whichever activity is on top.
            MemeToast.showStringToast(AppContext.getInstance(), "网络断开连接，请检查网络");
            Logger.i(TAG, "networkStateListener -> onDisconnected ");
        }
    };

    /**
     * Each stream from the view model has one handler: sign list to the sign-in popup, sign result
     * to the open popup, banners to the menu, and custom messages to the greeting guide check. The
     * observers follow this activity's lifecycle.
     */
    @Override
    public void createObserver() {
        mViewModel.getSignLiveData().observe(this, this::showSignInDialog);
        mViewModel.getSignResultLiveData().observe(this, this::onSignResult);
        mViewModel.getBannerLiveData().observe(this, this::updateActivityBanners);
        mViewModel.getCustomMsgLiveData().observe(this, this::handleCustomMessages);

    }


    /**
     * activityBanners keeps only the server entries. The synthetic sollatix banner (isSollatix true)
     * goes into a copy when the user's gender flag allows it. Example: 2 server banners for a
     * woman with the flag set give the menu 3 entries.
     */
    private void updateActivityBanners(List<ActivityBannerBean> it) {
        if (it == null) {
            return;
        }
        activityBanners = it;
        List<ActivityBannerBean> copy = new ArrayList<>(activityBanners);
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        // The labeled block works as an if/else: the sollatix branch breaks out after setting the
        // copy, so the plain list is set only when no synthetic entry was added.
        info:
        {
            UserInfo info = roomUserManager.getCurrentUser();
            if (info != null
                    && ((info.isWoman() && SystemConfigManager.getInstance().isWomanShowSollatixInBanner())
                    || (info.isMan() && SystemConfigManager.getInstance().isManShowSollatixInBanner()))) {
                // Empty strings plus isSollatix true mark this entry, and onBannerClicked turns a
                // click on it into a quick sollatix instead of a route.
                copy.add(new ActivityBannerBean("", "", "", app.res.R.drawable.ic_activity_banner_sollatix, true));
                sollatixMenu.setActivityBannerData(copy);
                break info;
            }
            sollatixMenu.setActivityBannerData(it);
        }
        // Quick sollatix and the banner share the menu, so the banner's state is changed only while
        // quick sollatix is off. It uses the copy's size, so an empty server list still enables the
        // banner when the sollatix entry was added.
        if (!sollatixMenu.isQuickSollatixEnabled()) {
            sollatixMenu.setActivityBannerEnabled(copy.size() != 0);
        }
    }

    /**
     * The guide dialog is shown only when the text, voice and image lists are all null or empty.
     * For example, a single voice entry with no text means no dialog. The data comes from
     * loadCustomMsg, which the SollatixCountEvent handler requests.
     */
    private void handleCustomMessages(CustomMsgData it) {
        if (it == null) {
            return;
        }
        List<CustomMessage> textList = it.textList;
        if (textList == null || textList.isEmpty()) {
            List<CustomMessage> voiceList = it.voiceList;
            if (voiceList == null || voiceList.isEmpty()) {
                List<CustomMessage> imageList = it.imageList;
                if (imageList == null || imageList.isEmpty()) {
                    showSollatixGuideDialog();
                }
            }
        }
    }

    /**
     * Returns the fragment shown, or null when it is null or already visible, in which case
     * nothing changes. The previous fragment is hidden in the same step.
     */
    private Fragment showFragment(Fragment fragment) {
        if (fragment == null || fragment.isVisible()) {
            Logger.e("%s is null or visible", fragment == null ? "Fragment" : fragment.getClass().getSimpleName());
            return null;
        }
        if (currentFragment != null) {
            FragmentUtils.showHide(fragment, currentFragment);
        } else {
            FragmentUtils.show(fragment);
        }
        return fragment;
    }

    /**
     * Clears the manager and then adds every non-null tab fragment to the container hidden (the
     * last argument). showFragment later reveals one of them.
     */
    private void attachFragments() {
        FragmentUtils.removeAll(getSupportFragmentManager());
        if (homeFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), homeFragment, app.config2.R.id.mainContainer, true);
        }
        if (momentFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), momentFragment, app.config2.R.id.mainContainer, true);
        }
        if (imHomeFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), imHomeFragment, app.config2.R.id.mainContainer, true);
        }
        if (profileFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), profileFragment, app.config2.R.id.mainContainer, true);
        }
    }

    /**
     * Set visibility of the greet menu button.
     */
    private void setSollatixMenuVisible(boolean flag) {
        if (sollatixMenu == null) {
            return;
        }
        sollatixMenu.setVisibility(flag);
        // An expanded menu is also collapsed when it is hidden.
        if (!flag && sollatixMenu.isExpanded()) {
            sollatixMenu.collapseMenu(false);
        }
    }

    /**
     * Runs 1000 ms after initView and on each onNewIntent. For now it only logs the intent.
     */
    private void processIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Logger.d(TAG, "processIntent: " + intent);
    }

    /**
     * Receives the sign list from the view model, which both checkSignInDialog and SignInEvent
     * request. The popup is built on the top activity, so it can appear over another screen.
     */
    private void showSignInDialog(ProfileSignBean it) {
        if (it == null) {
            return;
        }
        // If the user has already signed today, the popup is skipped unless forced. A forced
        // showing resets the flag, so the force applies once.
        if (it.isTodaySign() && !signInForced) {
            return;
        }
        signInForced = false;
        signInDialog = new MainSignInDialog(ActivityUtils.getTopActivity(), it);
        signInDialog.setSignCallback(this::onSignInCallback);
        signInDialog.setNoticeCallback(MainActivity::onSignInNoticeClicked);
        signInDialog.setCloseCallback(MainActivity::onSignInCloseClicked);
        // The popup cannot be closed by touching outside or pressing back, so it closes only
        // through its own callbacks.
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        signInDialog = null;
                    }
                })
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(signInDialog)
                .show();
    }

    /**
     * Sending the sign-in request makes the view model emit a result that onSignResult passes to
     * this popup.
     */
    private Unit onSignInCallback() {
        mViewModel.sign2();
        return null;
    }

    private static Unit onSignInNoticeClicked() {
        return null;
    }

    private static Unit onSignInCloseClicked() {
        return null;
    }

    private void onSignResult(ProfileSignResultBean it) {
        if (it == null) {
            return;
        }
        // A result reaches the dialog only while it is showing. Otherwise the stale reference is
        // dropped.
        if (signInDialog != null && signInDialog.isShow()) {
            signInDialog.setSignResult(it);
        } else {
            signInDialog = null;
        }
    }

    /**
     * Called from code paths rather than taps, so each of these wrappers passes true to update the
     * nav item as well. The moment wrapper also runs the daily sign-in check.
     */
    private void showHome() {
        showHomeTab(true);
    }

    private void showImTab() {
        showImHome(true);
    }

    private void showMomentTab() {
        showMoment(true);
        checkSignInDialog();
    }

    private void showProfileTab() {
        showProfile(true);
    }

    /**
     * Switches to the IM tab and marks it in the bottom navigation.
     */
    public final void switchToImTab(String source) {
        // Works from outside the activity: the IM nav item is checked even before the tab is
        // shown, and the binding check guards calls made before initView.
        if (mBinding != null) {
            mBinding.mainNav.checkNav(3);
        }
        showImTab();
    }

    /**
     * Check version upgrade
     */
    private void checkVersionUpgrade() {
        Logger.i(TAG, "handle -> version upgrade");
        // Either path reaches checkNewcomerGuide, at once when a config is cached, or through
        // onSystemConfigLoaded once polling delivers one.
        if (SystemConfigManager.getInstance().getConfig() == null) {
            SystemConfigManager.getInstance().startPolling(
                    new SoftReference<>((SystemConfigManager.ConfigCallback) this::onSystemConfigLoaded));
        } else {
            checkNewcomerGuide();
        }
    }

    /**
     * Shown only on the home tab's back press. Without a HomeFragment or header avatars nothing
     * happens, and confirming the dialog finishes the activity.
     */
    private void showBackConfirmDialog() {
        if (homeFragment == null || !(homeFragment instanceof HomeFragment)) {
            return;
        }
        try {
            HeaderData headerData = ((HomeFragment) homeFragment).getHeaderData();
            if (headerData == null || headerData.avatars == null) {
                return;
            }
            BackConfirmOnlineDialog dialog = new BackConfirmOnlineDialog();
            dialog.setAvatars(headerData.avatars);
            dialog.setListener(this::finish);
            dialog.show(getSupportFragmentManager(), "back_confirm_online");
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    private static void onBackConfirmed() {
    }

    /**
     * Startup chain: user loaded, then config, then this check, then newcomer guide or teenager
     * tip, then the heart dialog. With no PermissionChecker, or when checkAndRequest returns
     * false, the chain goes on at once. When it returns true, the checker is handed
     * handleTeenagerModeTip to continue the chain itself. The greet menu starts here: quick
     * sollatix for men, the rest of the greeting cooldown for women.
     */
    private void checkNewcomerGuide() {
        // The countdown is created before the listener is added, so the listener attaches to a
        // timer that already runs for the user.
        startHeartTimer();
        registerHeartTimerListener();
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        UserInfo currentUser = roomUserManager == null ? null : roomUserManager.getCurrentUser();
        // Only men get quick sollatix at this point. For women the timer's onFinish decides it.
        if (currentUser != null && currentUser.isMan()) {
            sollatixMenu.setQuickSollatixEnable(true);
        }
        PermissionChecker permissionChecker = Router.getService(PermissionChecker.class);
        PermissionChecker.CheckListener handler = this::handleTeenagerModeTip;
        // A null checker counts as "no request made", so the chain goes straight on to
        // handleNewcomerOrHeart.
        if (permissionChecker == null ? true : !permissionChecker.checkAndRequest(this, SystemConfigManager.getInstance().getConfig(), handler)) {
            handleNewcomerOrHeart();
        }
    }

    /**
     *  处理小U和心有更多连续弹窗
     */
    private void handleNewcomerOrHeart() {
        // Without a user, the newcomer and teenager steps are skipped and only the heart dialog is
        // tried.
        UserInfo currentUser = Router.getService(RoomUserManager.class).getCurrentUser();
        if (currentUser == null) {
            handleHeartDialog(false);
            return;
        }
        // The guide is shown only to women who arrived with the guide flag. Closing it goes on to
        // the teenager-mode tip, which keeps the popups in sequence.
        if (currentUser.isWoman() && showNewcomerGuide) {
            NewcomerGuideDialog newcomerGuideDialog = new NewcomerGuideDialog(this);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            handleTeenagerModeTip();
                        }
                    })
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(newcomerGuideDialog)
                    .show();
            // Cleared as soon as the guide is shown, so a later pass through this method goes
            // directly to the teenager tip.
            showNewcomerGuide = false;
        } else {
            handleTeenagerModeTip();
        }
    }

    // 弹出心有更多
    private void handleHeartDialog(boolean isForce) {
        // Two callers: the startup chain (isForce false) and HeartDialogEvent (isForce true).
        Logger.i(TAG, "handle -> heartDialog");
        // The per-user match preference defaults to true. When it is false, nothing happens and
        // heartHandled stays false, which also keeps handleSollatixCheck inactive.
        boolean match = PreferenceStore.getInstance().getBoolean("fate_match_" + UserSession.getUid(), true);
        if (!match) {
            return;
        } else {
            heartHandled = true;
        }
        UserInfo currentUser = Router.getService(RoomUserManager.class).getCurrentUser();
        if (currentUser == null) {
            return;
        }
        // Forced calls always request the list. Unforced calls request it only for men while
        // autoHeartEnabled is set.
        if (isForce || (currentUser.isMan() && autoHeartEnabled)) {
            // 调用获取接口，判断没有获取到缘分用户
            ServiceFactory.create(AppApi.class)
                    .getHeartUsers3()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseCallback<HeartListRespBean>() {
                        @Override
                        public void onResponseSucceed(@Nullable HeartListRespBean data) {
                            super.onResponseSucceed(data);
                            // The response can arrive after the activity is gone, so a destroyed
                            // activity or a null body ends it here.
                            if (MainActivity.this.isDestroyed() || data == null) {
                                return;
                            }
                            // 有人缘分，弹引导
                            if (!data.getUserList().isEmpty()) {
                                if (isForce) {
                                    showHeartList(data);
                                } else if (data.isFreeTime()) {
                                    showHeartList(data);
                                }
                            } else if (isForce) {
                                ToastUtil.showToast("暂无缘分可匹配");
                            }
                        }

                        @Override
                        public void onResponseFailed(int errorCode, @Nullable String msg) {
                            super.onResponseFailed(errorCode, msg);
                            // The message is resolved from the error code and server text, but it
                            // is only shown for forced requests. Automatic requests fail silently.
                            String message = ErrorMessages.INSTANCE.getMessage(errorCode, msg);
                            if (MainActivity.this.isDestroyed()) {
                                return;
                            }
                            if (isForce) {
                                ToastUtil.showToast(message);
                            }
                        }
                    });
        }
    }

    private boolean isFirstIn = false;

    /**
     * Shows the users and button text from the response in one popup that the standard
     * touch-outside and back gestures can close.
     */
    private void showHeartList(HeartListRespBean data) {
        HeartDialog3 dialog = new HeartDialog3(this, data.getUserList(), data.getButtonMsg());
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    /**
     * Tab switches share one pattern: set currentTab and the notifier's page state, add the
     * fragment if it is missing or detached, show it, set the menu visibility, and remember it as
     * current.
     */
    private void showHomeTab(boolean updateNav) {
        Logger.i(TAG, "bottomNav showHome: updateNavBtn=" + updateNav);
        currentTab = 0;
        // The floating IM notifier's page state is set to the same value as currentTab.
        FloatImNotifier.getInstance().pageState = 0;
        // Re-adds a fragment that was removed or detached, for example after the manager was
        // cleared, before showFragment tries to show it.
        if (homeFragment != null && (!homeFragment.isAdded() || homeFragment.isDetached())) {
            FragmentUtils.add(getSupportFragmentManager(), homeFragment, app.config2.R.id.mainContainer, "HomeFragment");
        }
        showFragment(homeFragment);
        setSollatixMenuVisible(!SystemConfigManager.forceDefaultUrl || AppConfig.FlavorCheck.isDefaultFlavor());
        currentFragment = homeFragment;

        if (updateNav) {
            // Only home posts HomeShownEvent, and only when the nav is updated from code.
            mBinding.mainNav.checkNav(1);
            //event bus通知首页被显示
            EventBusHelper.post(new Events.HomeShownEvent());
        }
        notifyTabChanged(homeFragment);
    }

    /**
     * The IM, moment and profile tabs always hide the sollatix menu. Only home can show it.
     */
    private void showImHome(boolean updateNav) {
        Logger.i(TAG, "bottomNav showImHome: updateNavBtn=" + updateNav);
        currentTab = 2;
        FloatImNotifier.getInstance().pageState = 2;
        if (imHomeFragment != null && (!imHomeFragment.isAdded() || imHomeFragment.isDetached())) {
            FragmentUtils.add(getSupportFragmentManager(), imHomeFragment, app.config2.R.id.mainContainer, "ImHomeFragment");
        }
        showFragment(imHomeFragment);
        setSollatixMenuVisible(false);
        currentFragment = imHomeFragment;

        if (updateNav) {
            mBinding.mainNav.checkNav(3);
        }
        notifyTabChanged(imHomeFragment);
    }

    private void showMoment(boolean updateNav) {
        Logger.i(TAG, "bottomNav showMoment: updateNavBtn=" + updateNav);
        currentTab = 1;
        FloatImNotifier.getInstance().pageState = 1;
        if (momentFragment != null && (!momentFragment.isAdded() || momentFragment.isDetached())) {
            FragmentUtils.add(getSupportFragmentManager(), momentFragment, app.config2.R.id.mainContainer, "MomentFragment");
        }
        showFragment(momentFragment);
        setSollatixMenuVisible(false);
        currentFragment = momentFragment;

        if (updateNav) {
            mBinding.mainNav.checkNav(2);
        }
        notifyTabChanged(momentFragment);
    }

    private void showProfile(boolean updateNav) {
        Logger.i(TAG, "bottomNav showProfile: updateNavBtn=" + updateNav);
        currentTab = 3;
        FloatImNotifier.getInstance().pageState = 3;
        setSollatixMenuVisible(false);
        if (profileFragment != null && (!profileFragment.isAdded() || profileFragment.isDetached())) {
            FragmentUtils.add(getSupportFragmentManager(), profileFragment, app.config2.R.id.mainContainer, "ProfileFragment");
        }
        showFragment(profileFragment);
        currentFragment = profileFragment;

        if (updateNav) {
            mBinding.mainNav.checkNav(4);
        }
        notifyTabChanged(profileFragment);
    }

    /**
     * Lets a fragment that implements TabRefreshable refresh its content each time its tab is
     * selected. Any exception is caught so a failing refresh cannot break tab switching.
     */
    private void notifyTabChanged(Fragment fragment) {
        try {
            if (fragment != null && fragment instanceof TabRefreshable) {
                ((TabRefreshable) fragment).tabChangedRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 匹配响应
     *
     * @param matchType The type of match requested (1 voice, 2 video).
     */
    private void startMatchFlow(int matchType) {
        // Checks run in order: verification, then the plugin gate, which stops the flow when
        // enabled, then the feature gate for the match type. A user who fails the feature gate
        // goes to recharge instead of matching.
        if (!VerifyChecker.checkVerifiedDefault()) {
            return;
        }
        if (PluginGate.isPluginEnabled(MainActivity.this)) {
            return;
        }
        if (!FeatureGate.isEnabled(1, false, matchType == 1, matchType == 2)) {
            openRecharge();
            return;
        }
        requestMatching(matchType);
    }

    /**
     * The flag passed to the permission request is true for video matches and for any match
     * started by a woman. Matching starts in the callback.
     */
    private void requestMatching(int matchingType) {
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        new PermissionRequester().requestCallPermissions(this,
                matchingType == 2 || (roomUserManager != null && roomUserManager.getCurrentUser() != null && roomUserManager.getCurrentUser().isWoman()),
                isAllow -> {
                    startMatching(roomUserManager, matchingType, isAllow);
                });
    }

    private void startMatching(RoomUserManager roomUserManager, int matchingType, int isAllow) {
        //女生且需要发广播，跳转准备匹配页面
        //男生直接跳转等待页面
        RouteBuilder routeBuilder;
        // Women go to the prepare-matching page first and men go straight to dispatch. Both carry
        // the match type and a dispatch_to of 1.
        if (roomUserManager != null && roomUserManager.getCurrentUser() != null && roomUserManager.getCurrentUser().isWoman()) {
            routeBuilder = new RouteBuilder(this, "/p2p_prepare_matching");
        } else {
            routeBuilder = new RouteBuilder(this, "/p2p_dispatch");
        }
        routeBuilder.withInt("matching_type", matchingType);
        routeBuilder.withInt("dispatch_to", 1);
        routeBuilder.navigate();
    }

    private void openRecharge() {
        Router.navigate(this, "/recharge");
    }

    @Override
    public void onVideoClicked() {
        // A registered SessionCallback handles the match itself with 2 for video. Only without one
        // does this activity run its own match flow.
        boolean verified = VerifyChecker.checkVerified(getSupportFragmentManager());
        Logger.e("verify check %s", verified);
        if (!verified) {
            return;
        }
        // 过检测后进入匹配窗口。
        SessionCallback sessionService = Router.getService(SessionCallback.class);
        if (sessionService != null) {
            sessionService.onResult(2);
        } else {
            startMatchFlow(2);
        }
    }

    @Override
    public void onVoiceClicked() {
        // Same as video, with type 1 for voice.
        boolean verified = VerifyChecker.checkVerified(getSupportFragmentManager());
        Logger.e("verify check %s", verified);
        if (!verified) {
            return;
        }
        // 过检测后进入匹配窗口。
        SessionCallback sessionService = Router.getService(SessionCallback.class);
        if (sessionService != null) {
            sessionService.onResult(1);
        } else {
            startMatchFlow(1);
        }
    }

    @Override
    public void onDefaultClicked(boolean isQuickSollatix) {
        // Records whether the click came from the quick sollatix button rather than from the
        // menu's default entry.
        sollatixTriggered = isQuickSollatix;
        UserInfo currentUser = Router.getService(RoomUserManager.class).getCurrentUser();
        // Go to teenage mode tips.
        if (currentUser == null) {
            handleTeenagerModeTip();
            return;
        }
        // 未认证
        if (currentUser.isWoman() && !currentUser.isFullVerify()) {
            MemeToast.showStringToast(AppContext.getInstance(), "请先完成认证");
            Router.navigate(this, "/verify_center");
            handleTeenagerModeTip();
            return;
        }
        if (isQuickSollatix) {
            quickSollatixPending = true;
        }
        if (currentUser.isWoman()) {
            // Marks that a woman opened the sollatix flow today, under a per-uid preference key.
            PreferenceStore.getInstance().putBoolean("sollatix_today_auto_show_" + UserSession.getUid(), true);
        }
        HeartDialog heartDialog2 = new HeartDialog();
        // A successful send turns quick sollatix off and the activity banner on. Cancelling or
        // starting the timer only re-registers the countdown listener, and closing the dialog
        // resumes the teenager tip.
        heartDialog2.setHeartListener(new HeartDialog.HeartListener() {
            @Override
            public void onSendSuccess() {
                registerHeartTimerListener();
                sollatixMenu.setQuickSollatixEnable(false);
                enableActivityBanner();
                handleTeenagerModeTip();
            }

            @Override
            public void onCancel() {
                registerHeartTimerListener();
            }

            @Override
            public void dismiss() {
                handleTeenagerModeTip();
            }

            @Override
            public void onTimerStart() {
                registerHeartTimerListener();
            }
        });
        heartDialog2.showHeartDialog(MainActivity.this, getSupportFragmentManager());
    }

    /**
     * The listener object is created once and reused. It is registered under the shared
     * "heart_internal_timer" key on each call and removed under the same key in onDestroy. When
     * the timer finishes, the banner is turned off. Quick sollatix comes back for men always, and
     * for women only if the config allows it on home.
     */
    private void registerHeartTimerListener() {
        // The listener is created once, so adding it again under the same key passes the same
        // object to CountdownManager.
        if (heartTimerListener == null) {
            heartTimerListener = new Countdown.Listener() {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
                    if (roomUserManager.getCurrentUser().isWoman()){
                        sollatixMenu.setActivityBannerEnabled(false);
                        sollatixMenu.setQuickSollatixEnable(SystemConfigManager.getInstance().isWomanShowSollatixInHome());
                    }else {
                        sollatixMenu.setQuickSollatixEnable(true);
                        sollatixMenu.setActivityBannerEnabled(false);
                    }
                }
            };
        }
        CountdownManager.getInstance().addCallback("heart_internal_timer", heartTimerListener);
    }


    /**
     * Women only. The timer runs for the remaining part of chatUpInterval, given in seconds.
     * Example: interval 60 gives 60000 ms. If the last sollatix was stored 20000 ms ago, the timer
     * runs 40000 ms with 1000 ms ticks. With no stored time (0), or once the interval has passed,
     * the full interval is used.
     */
    private void startHeartTimer() {
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        if (roomUserManager == null || roomUserManager.getCurrentUser() == null) {
            return;
        }
        if (roomUserManager.getCurrentUser().isWoman()) {
            // Any running timer is cancelled before a new one is created under the same key.
            CountdownManager.getInstance().cancel("heart_internal_timer");
            long sollatixTimeCountDown = PreferenceStore.getInstance().getLong("sollatix_today_count_down_" + UserSession.getUid(), 0L);
            long intervalMillis = SystemConfigManager.getInstance().getConfig().chatUpInterval * 1000;
            long countDown = TimeUtils.getNowMills() - sollatixTimeCountDown;
            if (sollatixTimeCountDown != 0 && countDown < intervalMillis) {
                // 剩余等待时间
                intervalMillis = intervalMillis - countDown;
            }
            CountdownManager.getInstance().create(intervalMillis, 1000L, "heart_internal_timer");
            CountdownManager.getInstance().start("heart_internal_timer");
        }
    }

    /**
     * Ignores the loaded user and continues the startup chain.
     */
    private void onUserInfoLoaded(UserInfo userInfo) {
        checkVersionUpgrade();
    }

    private void onSystemConfigLoaded(SystemConfig systemConfig) {
        checkNewcomerGuide();
    }

    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        // The margin keeps the bottom navigation above the system bars now that the window draws
        // behind them.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.mainNav.getLayoutParams();
        // keep the bottom navigation above the system inset
        params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        // Returns the insets unchanged so child views still receive them.
        return insets;
    }

    private void handleTeenagerModeTip() {
        Logger.i(TAG, "handle -> TeenagerModeTip, isShowTeenagerModeTip = " + teenagerTipShown);
        if (teenagerTipShown) {
            return;
        }
        // Three stored values decide the outcome: teenager mode on, the tip already auto-shown,
        // and the date of the last tip. Dates use yyyy-MM-dd, so they match for the whole calendar
        // day.
        boolean open = PreferenceStore.getInstance().getBoolean("teenager_mode_open_" + UserSession.getUid(), false);
        boolean isShow = PreferenceStore.getInstance().getBoolean("teenager_mode_tip_today_auto_show_" + UserSession.getUid(), false);
        String todayStr = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        String preDayStr = PreferenceStore.getInstance().getString("teenager_mode_tip_today_" + UserSession.getUid(), "");
        // 非青少年模式
        if (!open && (isShow || todayStr.equals(preDayStr))) {
            handleHeartDialog(false);
            turnOffTeenagerMode();
        } else {
            // With teenager mode on, the opened dialog is shown on every call that reaches here,
            // because the skip branch requires the mode to be off.
            if (open) {
                // 青少年模式
                showTeenagerModeOpened();
            } else {
                showTeenagerModeTip(open);
                turnOffTeenagerMode();
            }
            // Both the date and the flag are written after either dialog is shown. Once the flag
            // is true, it alone routes later calls with the mode off to the first branch.
            PreferenceStore.getInstance().putString("teenager_mode_tip_today_" + UserSession.getUid(), todayStr);
            PreferenceStore.getInstance().putBoolean("teenager_mode_tip_today_auto_show_" + UserSession.getUid(), true);
        }
    }

    /**
     * The opened-state popup cannot be closed by back or outside touch, and it has no shadow
     * background.
     */
    private void showTeenagerModeOpened() {
        //显示青少年模式已开启的弹窗
        TeenagerModeOpenedDialog openedDialog = new TeenagerModeOpenedDialog(this);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .hasNavigationBar(BarUtils.isNavBarVisible(this))
                .hasStatusBar(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(openedDialog)
                .show();
    }

    private void showTeenagerModeTip(boolean open) {
        //显示青少年模式的提示弹窗
        teenagerTipShown = true;
        TeenagerModeTipDialog teenagerModeTipDialog = new TeenagerModeTipDialog(this, open);
        teenagerModeTipDialog.setShowOpenedDialogCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showTeenagerModeOpened();
                return null;
            }
        });
        // The know button leads to the discount check and, for women, the super-exposure tip, the
        // next steps after the teenager tip.
        teenagerModeTipDialog.setKnowCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handleDiscount();       //处理折扣
                return null;
            }
        });
        // When teenager mode is open, the tip cannot be closed by back or outside touch and has no
        // shadow. When closed, all three are allowed.
        new XPopup.Builder(this)
                .dismissOnBackPressed(!open)
                .dismissOnTouchOutside(!open)
                .hasShadowBg(!open)
                .hasNavigationBar(BarUtils.isNavBarVisible(this))
                .hasStatusBar(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(teenagerModeTipDialog)
                .show();

    }

    private void handleDiscount() {
        Logger.i(TAG, "handle -> handleDiscountDialog");
        // Runs the discount check for the "main" scene on this activity, then enables the home
        // fragment's super-exposure tip for women only.
        DiscountManager.INSTANCE.checkDiscount("main", this, null);
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        UserInfo currentUser = roomUserManager.getCurrentUser();
        if (currentUser != null && currentUser.isWoman()) {
            handleWomanSuperExposure();
        }
    }

    private void handleWomanSuperExposure() {
        Logger.i(TAG, "handle -> handleWomanSuperExposureTip");
        //处理女生主页超级曝光弹窗
        if (homeFragment == null || !(homeFragment instanceof HomeFragment))
            return;
        ((HomeFragment) homeFragment).setAllowShowSuperExposureTipDialog();
    }

    /**
     * Runs on each moment-tab visit, but it loads the sign list at most once per day unless
     * forced. The loaded data reaches showSignInDialog through the sign LiveData.
     */
    private void checkSignInDialog() {
        Logger.i(TAG, "handle -> signInDialog");
        String preDayStr = PreferenceStore.getInstance().getString("sign_in_today_auto_show_date_" + UserSession.getUid());
        String todayStr = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // 今天已自动弹过且未强制显示
        if (todayStr.equals(preDayStr) && !signInForced) {
            return;
        }
        // The date is stored even when no list is loaded (for women not forced), so the check
        // counts as done for today either way.
        PreferenceStore.getInstance().putString("sign_in_today_auto_show_date_" + UserSession.getUid(), todayStr);
        // Men load the list automatically. Women load it only when sign-in is forced.
        if (Router.getService(RoomUserManager.class).getCurrentUser().isMan() || signInForced) {
            mViewModel.loadSignList();
        }
    }

    /**
     * Does nothing until handleHeartDialog has passed its preference check. Men who already
     * accosted today, or whose score is below 5 (for example 4.9), lose quick sollatix and get the
     * activity banner instead. Women always lose the banner here.
     */
    private void handleSollatixCheck(Events.SollatixCheckEvent event) {
        if (sollatixMenu == null || !heartHandled) {
            return;
        }
        String todayStr = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        double score = event.score;
        UserInfo userInfo = Router.getService(RoomUserManager.class).getCurrentUser();
        if (userInfo != null) {
            if (userInfo.isMan()) {
                String preDayStr = PreferenceStore.getInstance().getString("sollatix_today_" + UserSession.getUid());
                // A sollatix date equal to today counts as already accosted. For example, a stored
                // date of today with a score of 8 still disables quick sollatix.
                if (todayStr != null && (todayStr.equals(preDayStr) || score < 5)) {
                    sollatixMenu.setQuickSollatixEnable(false);
                    enableActivityBanner();
                    return;
                }
                // Quick sollatix stays as it is and the pending mark is cleared.
                quickSollatixPending = false;
            } else {
                sollatixMenu.setActivityBannerEnabled(false);
                quickSollatixPending = false;
            }
        }
    }

    /**
     * An ACTION_DOWN outside the bounds of an expanded, visible sollatix menu collapses it. The
     * bounds use window coordinates and include the edges. The event is still dispatched, so the
     * tap also reaches whatever was under it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && sollatixMenu != null && sollatixMenu.getVisibility() == View.VISIBLE) {
            if (sollatixMenu.isExpanded()) {
                int[] location = new int[2];
                sollatixMenu.getLocationInWindow(location);
                if (ev.getX() >= location[0] && ev.getX() <= location[0] + sollatixMenu.getWidth()
                        && ev.getY() >= location[1] && ev.getY() <= location[1] + sollatixMenu.getHeight()) {
                } else {
                    sollatixMenu.collapseMenu(true);
                }
            }
        }
        // The event always continues to normal dispatch, even when it collapsed the menu.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result on the event bus, so subscribers that are not fragments
        // of this activity can react to it.
        EventBusHelper.post(new Events.ActivityResultEvent(requestCode, resultCode, data));
    }

    @Override
    public void onBackPressed() {
        // Back on any other tab returns to home. On home, back opens the confirmation dialog
        // instead of finishing, because isBackHandled always returns false and super is never
        // called.
        if (currentTab != 0) {
            showHome();
        } else if (!isBackHandled()) {
            showBackConfirmDialog();
        }
    }

    private boolean isBackHandled() {
        return false;
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab under KEY_CURRENT_NAV next to the framework's own saved state.
        outState.putInt(KEY_CURRENT_NAV, currentTab);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the running activity goes through the same processing as the
        // launch intent, without the 1000 ms delay.
        processIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.LogoutEvent logoutEvent) {
        // Opens login before disconnecting IM and finishing, so the user is not left without a
        // screen.
        Router.navigate(this, "/login");
        ImConnection.INSTANCE.disconnect();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.UserInfoEvent event) {
        // Only updates about the logged-in user change the nav. Events for other uids are ignored.
        if (event == null || event.user == null || event.user.uid != UserSession.getUid()) {
            return;
        }
        updateProfileRedPoint(event.user);
        mBinding.mainNav.setNavProfileHeader(event.user.getPortrait());
    }

    /**
     * The red point shows when there are new fans or the account is not fully verified. For
     * example, 0 new fans and unverified shows it, while 3 new fans and verified also shows it.
     */
    private void updateProfileRedPoint(UserInfo user) {
        if (user == null) {
            return;
        }
        boolean hasRedPoint = true;
        // New follower.
        if (user.newFansCount <= 0) {
            hasRedPoint = false;
        }
        // Has not been fully verified.
        if (user.isFullVerify() == false) {
            hasRedPoint = true;
        }
        mBinding.mainNav.showProfileUnreadRedPoint(hasRedPoint);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ChatUnlockEvent event) {
        // Ignores events without a positive uid, and delays the dialog 500 ms so it opens after
        // any screen change in progress.
        if (event == null || event.uid <= 0) {
            return;
        }
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                showChatUnlockDialog(event.uid);
            }
        }, 500L);
    }

    /**
     * 显示文字聊天解锁弹窗
     */
    private void showChatUnlockDialog(long uid) {
        // Both buttons do the same thing: after a verification check they ask the
        // LiveRoomController service to join the room for this uid. The message shows the
        // configured minimum heart score.
        Activity activity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt dialog = new ZbConfirmDialogKt(activity);
        dialog.setCancelButtonText("文字聊")
                .setConfirmButtonText("送礼物")
                .setMessage("心动值达到" + SystemConfigManager.getInstance().getMinHeartScore() + "才能解锁该功能，文字聊天和送礼物可以提高心动值哦~")
                .setCloseButtonVisible(false)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListener() {
                    @Override
                    public void onNoMoreConfirmed(boolean isNoMoreConfirmed) {
                    }

                    @Override
                    public void onCancel() {
                        if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
                            return;
                        }
                        try {
                            LiveRoomController service = Router.getService(LiveRoomController.class);
                            if (service != null) {
                                service.joinRoom(uid, ActivityUtils.getTopActivity());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
                            return;
                        }
                        try {
                            LiveRoomController service = Router.getService(LiveRoomController.class);
                            if (service != null) {
                                service.joinRoom(uid, ActivityUtils.getTopActivity());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClose() {
                    }
                });
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    /**
     * Built on whatever activity is on top, so the popup can appear over screens other than this
     * one. Back and outside touch do not close it.
     */
    private void showMatchFailedDialog() {
        Activity activity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt dialog = new ZbConfirmDialogKt(activity);
        dialog.setSingleConfirmButtonText("立即匹配")
                .setMessage("对方加入聊天失败，是否开始匹配新的缘分")
                .setSingleConfirmButtonVisible(true)
                .setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListener() {
                    @Override
                    public void onNoMoreConfirmed(boolean isNoMoreConfirmed) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onClose() {
                    }
                });
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    /**
     * Shows the text from MatchDialogEvent with cancel and confirm buttons. Like the other confirm
     * dialogs here, it attaches to the top activity.
     */
    private void showMatchDialog(String text) {
        Activity activity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt dialog = new ZbConfirmDialogKt(activity);
        dialog.setCancelButtonText("取消")
                .setConfirmButtonText("立即匹配")
                .setMessage(text)
                .setCloseButtonVisible(false)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListener() {
                    @Override
                    public void onNoMoreConfirmed(boolean isNoMoreConfirmed) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onClose() {
                    }
                });
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MatchFailedEvent event) {
        // Both match events wait 500 ms before showing their dialog on the UI thread.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                showMatchFailedDialog();
            }
        }, 500L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.MatchDialogEvent event) {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                showMatchDialog(event.text);
            }
        }, 500L);
    }

    @Override
    public void onFlagChanged(boolean haveFlag) {
        // Menu visibility is recalculated only while home is the current tab, because the other
        // tabs always keep it hidden.
        if (currentTab == 0) {
            setSollatixMenuVisible(!SystemConfigManager.forceDefaultUrl || AppConfig.FlavorCheck.isDefaultFlavor());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ReplySollatixEvent event) {
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        if (roomUserManager == null) {
            return;
        }
        UserInfo userInfo = roomUserManager.getCurrentUser();
        // Only users who are not men hear the reply sound. A per-uid counter defaulting to 10 is
        // decremented on each play, so a new user hears it 10 times and then never again.
        if (userInfo != null && !userInfo.isMan()) {
            int times = PreferenceStore.getInstance().getInt("reply_sollatix_msg_play_time_" + UserSession.getUid(), 10);
            if (times <= 0) {
                return;
            }
            AudioPlayer.playAudio(this, app.config2.R.raw.reply_coin, false);
            times--;
            PreferenceStore.getInstance().putInt("reply_sollatix_msg_play_time_" + UserSession.getUid(), times);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.SollatixCountEvent event) {
        // Fires only from the 10th count on, and only if the guide dialog has not yet been marked
        // shown for this uid. The request's result reaches handleCustomMessages.
        if (event.count < 10) {
            return;
        }
        if (PreferenceStore.getInstance().getBoolean("main_sollatix_10_time_dialog_show_" + UserSession.getUid(), false)) {
            return;
        }
        mViewModel.loadCustomMsg();
    }

    private void showSollatixGuideDialog() {
        if (PreferenceStore.getInstance().getBoolean("main_sollatix_10_time_dialog_show_" + UserSession.getUid(), false)) {
            return;
        }
        // The flag is saved before the dialog is built, so a second event cannot show it twice
        // even if the user never answers.
        PreferenceStore.getInstance().putBoolean("main_sollatix_10_time_dialog_show_" + UserSession.getUid(), true);
        Activity activity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt dialog = new ZbConfirmDialogKt(activity);
        dialog.setCancelButtonText("稍后再试")
                .setConfirmButtonText("立即设置")
                .setCancelButtonVisible(true)
                .setTitleVisible(false)
                .setMessage("设置自定义招呼语，更容易获得回复哦！")
                .setCloseButtonVisible(true)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListener() {
                    @Override
                    public void onNoMoreConfirmed(boolean isNoMoreConfirmed) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Confirming opens the custom message page at index 0. Cancelling or
                        // closing does nothing.
                        RouteBuilder routeBuilder = new RouteBuilder(ActivityUtils.getTopActivity(), "/custom_message");
                        routeBuilder.withInt("index", 0);
                        Router.start(routeBuilder);
                    }

                    @Override
                    public void onClose() {
                    }
                });
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    private void enableActivityBanner() {
        Logger.i(TAG, "handle -> activity banner");//活动入口引导
        // Uses the same flavor rule as the menu's visibility: a forced default URL on a
        // non-default flavor never gets the banner.
        if (SystemConfigManager.forceDefaultUrl && !AppConfig.FlavorCheck.isDefaultFlavor()) {
            return;
        }
        // Banners are loaded only on the first switch from disabled to enabled. If it is already
        // enabled, no request is made.
        if (sollatixMenu != null && !sollatixMenu.isActivityBannerEnabled()) {
            sollatixMenu.setActivityBannerEnabled(true);
            mViewModel.loadActivityBanners();
        }
    }

    /**
     * The synthetic sollatix banner starts a quick sollatix. Other banners are routed by mroute, with
     * extra parsed as a JSON object.
     */
    @Override
    public void onBannerClicked(ActivityBannerBean data) {
        if (data.isSollatix()) {
            onDefaultClicked(true);
        } else {
            try {
                // extra must parse as a JSON object. A JSONException is printed and the click does
                // nothing.
                UriRouter.INSTANCE.route(this, data.getMroute(), new JSONObject(data.getExtra()), 0L);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.SollatixCheckEvent event) {
        // The check runs 2000 ms after the event on the main handler, giving handleHeartDialog
        // time to set heartHandled first.
        getMainHandler().postDelayed(() -> handleSollatixCheck(event), 2000L);
    }

    private void turnOffTeenagerMode() {
        // The off request is sent with an empty callback, so its result is not used here.
        ServiceFactory.create(TeenagerModeApi.class).off()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Object>() {
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.TaskCompletedEvent event) {
        showTaskCompletedDialog(event.msg);
    }

    private void showTaskCompletedDialog(TaskCompletedMsg msg) {
        Activity activity = ActivityUtils.getTopActivity();
        // Task-completion and ban dialogs both attach to the top activity and cannot be closed by
        // back or outside touch.
        TaskCompletedDialog dialog = new TaskCompletedDialog(activity, msg);
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.SystemNoticeEvent event) {
        showSystemNoticeDialog(event.msg);
    }

    private void showSystemNoticeDialog(SystemNoticeMsg msg) {
        Activity activity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt dialog = new ZbConfirmDialogKt(activity);
        // All button texts, the cancel button's visibility, the title and the content come from
        // the server message. The close button is always hidden.
        dialog.setCancelButtonText(msg.getCancelText())
                .setConfirmButtonText(msg.getConfirmText())
                .setCancelButtonVisible(msg.isShowCancel())
                .setTitle(msg.getTitle())
                .setMessage(msg.getContent())
                .setCloseButtonVisible(false);
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.SystemBanEvent event) {
        showSystemBanDialog(event.message);
    }

    private void showSystemBanDialog(String message) {
        Activity activity = ActivityUtils.getTopActivity();
        SystemBanDialog dialog = new SystemBanDialog(activity, message);
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.DiscountCheckEvent event) {
        // Lets DiscountManager check the activity that is currently on top.
        DiscountManager.INSTANCE.checkTopActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.FreeTimeEvent event) {
        // Posts to the UI thread again, so the dialog opens after the current event dispatch.
        ThreadUtils.runOnUiThread(() -> showDiscountDialog(event));
    }

    /**
     * Static so it can be called without this activity. The top activity is cast to
     * FragmentActivity, and nothing happens when there is no top activity.
     */
    public static void showDiscountDialog(Events.FreeTimeEvent event) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        DiscountManager.INSTANCE.showFreeDialog((FragmentActivity) activity, event.msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.SignInEvent event) {
        // Loads the sign list every time. The popup still appears only if today's sign-in is
        // missing or sign-in is forced.
        mViewModel.loadSignList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.CustomerServiceEvent event) {
        // The nickname shown to the support agent is the uid and nick joined by a space and quoted
        // by JSONObject.quote. With no current user the nick part becomes the text null. The uid
        // also becomes the clientId parameter.
        RoomUserManager userManager = Router.getService(RoomUserManager.class);
        UserInfo user = userManager.getCurrentUser();
        String nickName = user != null ? user.getNick() : null;
        String uid = String.valueOf(UserSession.getUid());
        Pair<String, String> otherParams = Pair.create("otherParams",
                String.format("{\"agent\":\"8000\",\"peerId\":\"YOUR_PEER_ID\",\"nickName\":%s}",
                        JSONObject.quote("(心)" + uid + " " + nickName)));
        Pair<String, String> clientId = Pair.create("clientId", uid);
        String url = UrlUtils.appendParams("https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.app.example/&language=ZHCN",
                otherParams, Pair.create("urlTitle", "APP-意见反馈"), clientId);
        UrlUtils.openWebLinkEvent(ActivityUtils.getTopActivity(), url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.TabSwitchEvent event) {
        // Tab keys map to the code-path wrappers, so the nav item is updated too. An empty or
        // unknown key does nothing.
        if (event == null || TextUtils.isEmpty(event.tab)) {
            return;
        }
        switch (event.tab) {
            case "home":
                showHome();
                break;
            case "im":
                showImTab();
                break;
            case "mine":
                showProfileTab();
                break;
            case "posts":
                showMomentTab();
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.SignInForcedEvent event) {
        // Replaces the flag with the event's value, which can also turn forcing off.
        signInForced = event.forced;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            //注意：max 单位为M
            int max = activityManager.getLargeMemoryClass();
            //注意：memoryInfo.availMem 单位转为M
            long availMem = memoryInfo.availMem / 1024 / 1024;
            //注意：memoryInfo.totalMem 单位转为M
            long totalMem = memoryInfo.totalMem / 1024 / 1024;
            // Memory values are divided twice by 1024 to give megabytes, for example 3221225472
            // bytes of free memory logs as 3072M. Any failure is only logged.
            Logger.i(TAG, "当前设备运行内存信息：app最大可用运行内存=" + max + ", 设备可用运行内存=" + availMem + "M, 设备总运行内存=" + totalMem + "M");
        } catch (Exception e) {
            // 获取失败
            Logger.i(TAG, "获取设备运行内存失败");
            e.printStackTrace();
        }

        // A lost IM connection is fully reset (disconnect then connect) every time this activity
        // resumes.
        if (!ImConnection.INSTANCE.isConnected()) {
            Logger.i(TAG, "检测到未连接，发起重连");
            ImConnection.INSTANCE.disconnect();
            ImConnection.INSTANCE.connect();
        }
        mViewModel.leaveGroup3();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.HeartDialogEvent event) {
        MainActivity activity = this;
        // The forced heart dialog runs after a 500 ms delay, so the toast or list appears even
        // when the user did not qualify automatically.
        ThreadUtils.runOnUiThreadDelayed(() -> activity.showHeartDialogNow(), 500L);
    }

    private void showHeartDialogNow() {
        handleHeartDialog(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Flushes buffered log output whenever the activity leaves the foreground.
        Logger.flush();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup mirrors initView and later registrations: location updates, the heart timer
        // listener, the pending intent task, the IM unread service and listener, and the network
        // listener.
        LocationManager2.getInstance().stopLocationUpdates();
        CountdownManager.getInstance().removeCallback("heart_internal_timer", heartTimerListener);
        cancelDelayedTask(delayedTask);
        if (imUnreadService != null) {
            imUnreadService.release();
            if (imUnreadListener != null) {
                ConversationManager.INSTANCE.removeProvider(imUnreadListener);
                imUnreadListener = null;
            }
        }
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStateListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.UploadLogEvent e) {
        try {
            // The log upload is tagged with the uid as a string. Success and failure are only
            // logged, and a thrown exception is printed.
            String userId = "" + UserSession.getUid();
            LogUploader.getInstance().uploadLogWithCallback(userId, new LogUploader.UploadCallback() {
                @Override
                public void onProgress(Long currentOffset, Long totalLength) {
                }

                @Override
                public void onSuccess(String objectKey, String requestId) {
                    Logger.i("action_upload_log", "日志上传成功");
                }

                @Override
                public void onFailure(Exception e) {
                    Logger.i("action_upload_log", "日志上传失败");
                }
            }, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.GenericEvent event) {
    }

    /**
     * The service returned by this lookup is also released in onDestroy. The nav badge starts from
     * getPermissionStatus and then follows the listener's counts.
     */
    private void registerImUnreadListener() {
        try {
            imUnreadService = Router.getService(LiveRoomController.class);
            if (imUnreadService == null) {
                return;
            }
            imUnreadService.showPermissionDialog(this);
            mBinding.mainNav.setImUnreadCount(imUnreadService.getPermissionStatus(this));
            imUnreadListener = new LiveRoomController.PermissionListener() {
                @Override
                public void onResult(int count) {
                    // The update runs in onNext of the subscriber passed to
                    // ThreadUtils2.subscribe, and it uses the count from onResult rather than the
                    // emitted value.
                    ThreadUtils2.subscribe(new SubscriberAdapter<Integer>() {
                        @Override
                        public void onNext(Integer integer) {
                            super.onNext(integer);
                            mBinding.mainNav.setImUnreadCount(count);
                            mViewModel.reportUnreadCount(count);
                        }
                    });
                }
            };
            imUnreadService.requestPermission(this, imUnreadListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChatUpConfigLoaded(ChatUpConfig config) {
    }

    private void cancelDelayedTask(Runnable delayedTask) {
        if (delayedTask == null) {
            return;
        }
        // Removing through the same main-thread executor used by postDelayedTask is what makes the
        // cancel match the posted runnable. A null task is ignored.
        AppContext.getInstance().executors().mainThread().removeCallbacks(delayedTask);
    }

    private void postDelayedTask(Runnable delayedTask, long delay) {
        AppContext.getInstance().executors().mainThread().postDelayed(delayedTask, delay);
    }
}
