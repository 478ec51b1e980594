/*
 * Keeps the app's server-driven system configuration and serves it through getters that fall back
 * to fixed defaults while no config is loaded. Loading works by polling: startPolling picks a base
 * URL, then an RxJava interval on the io scheduler fires every 5 seconds, and each tick sends a
 * fetch whose result is handled on the Android main thread. The first accepted response either
 * moves polling to the default base URL or stores the config, stops the poll, notifies the
 * listener and runs follow-up work. fetchConfig does one fetch without polling. The config field,
 * baseUrl and the static flags are shared mutable state read by every getter.
 */
package com.zebra.common.system;

import android.text.TextUtils;

import router.ServiceFactory;
import com.zebra.biz_common.response.ResponseCallback;
import app.common.LogUploader;
import app.common.UnreadManager;
import rx.android.schedulers.AndroidSchedulers;
import info.AppInfo;
import logging.Logger;
import app.network.ErrorMessages;
import subscribers.SubscriberAdapter;
import rx.schedulers.Schedulers;
import router.Router;
import com.zebra.login.UserSession;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class SystemConfigManager {
    /**
     * Read once when the class initializes; reset, and startPolling while forceDefaultUrl is set,
     * put baseUrl back to this value.
     */
    public static final String DEFAULT_BASE_URL = ServiceFactory.getBaseUrl();

    /**
     * Always true, so the four methods below that delegate to it always return true as well.
     */
    public boolean isConfigEnabled() {
        return true;
    }

    public boolean isSollatixEnabled() {
        return isConfigEnabled();
    }

    public boolean isSollatixAllowed() {
        return isConfigEnabled();
    }

    public boolean canSollatix() {
        return isConfigEnabled();
    }

    public boolean checkAvailable() {
        return isConfigEnabled();
    }

    public boolean isLogin() {
        // A uid above zero counts as logged in; zero or a negative uid means no session.
        return UserSession.getUid() > 0;
    }

    public String getDefaultPortrait() {
        return getGirlDefaultPortrait();
    }

    public static boolean taskEnabled;

    public boolean isMsgHiShow() {
        if (config == null) {
            return false;
        }
        return config.msgHiShow;
    }

    public double getMinImageMsgHeartScore() {
        return (config != null && config.minImageMsgHeartScore != null) ? config.minImageMsgHeartScore : 0.5;
    }

    public double getMinCallHeartScore() {
        return (config != null && config.minCallHeartScore != null) ? config.minCallHeartScore : 2.0;
    }

    public boolean isShow1v1CallFreeTip() {
        if (config == null) {
            return false;
        }
        return config.show1v1CallFreeTip == 1;
    }

    /**
     * When no config is loaded the threshold is 0.5, but when a config exists with a null
     * threshold nothing counts as below it, e.g. 0.3 gives true with no config and false with a
     * null minImageMsgHeartScore.
     */
    public boolean isBelowMinImageMsgHeartScore(double value) {
        if (config == null) {
            return value < 0.5;
        }
        return config.minImageMsgHeartScore != null && value < config.minImageMsgHeartScore;
    }

    /**
     * Static and rewritten by startPolling and reset; every config fetch reads it through
     * getBaseUrl at the moment the request is built.
     */
    public static String baseUrl = DEFAULT_BASE_URL;

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Set when a response asks for the default host while another URL is in use; while true,
     * startPolling ignores the AppInfo URL until reset clears it.
     */
    public static boolean forceDefaultUrl;
    public static boolean autoRefreshEnabled = true;

    /**
     * The running interval subscription; startPolling cancels the previous one, and an accepted
     * response unsubscribes it, which ends polling.
     */
    public Subscription pollSubscription;

    /**
     * onLoadFailed has an empty default, so implementers need only onConfigLoaded; because polling
     * keeps running after a failure, a poll listener may get onLoadFailed once per failing tick.
     */
    public interface ConfigListener {
        void onConfigLoaded(SystemConfig config);

        default void onLoadFailed() {

        }
    }

    /**
     * A ConfigListener that fetchConfig also tells when its one fetch fails.
     */
    public interface ConfigCallback extends ConfigListener {
        default void onComplete() {
        }
    }

    /**
     * Null until the first accepted response and again after reset; every getter checks it on each
     * call.
     */
    public SystemConfig config;

    public static volatile SystemConfigManager inst;

    /**
     * Double-checked locking; the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static SystemConfigManager getInstance() {
        if (inst == null) {
            synchronized (SystemConfigManager.class) {
                if (inst == null) {
                    inst = new SystemConfigManager();
                }
            }
        }
        return inst;
    }

    public boolean isPhoneLoginShow() {
        if (config == null) {
            return true;
        }
        return config.phoneLoginShow == 1;
    }

    public boolean isWomanShowSollatixInBanner() {
        if (config == null) {
            return false;
        }
        return config.womanShowSollatixInBanner;
    }

    public boolean isWomanShowSollatixInHome() {
        if (config == null) {
            return false;
        }
        return config.womanShowSollatixInHome;
    }

    public boolean isWomanShowClearUnreadButton() {
        if (config == null) {
            return true;
        }
        return config.womanShowClearUnreadButton;
    }

    public boolean isManShowSollatixInBanner() {
        if (config == null) {
            return false;
        }
        return config.manShowSollatixInBanner;
    }

    public String getSquareId() {
        if (config == null) {
            return "";
        }
        return config.squareId;
    }

    public int getCallMatchVideoPrice() {
        if (config == null) {
            return 600;
        }
        return config.callMatchVideoPrice;
    }

    public int getCallMatchVoicePrice() {
        if (config == null) {
            return 300;
        }
        return config.callMatchVoicePrice;
    }

    public long getWomanMatchTimeout() {
        if (config == null) {
            return 180000L;
        }
        // Server value is in seconds, e.g. 180 becomes 180000 ms, the same as the default.
        return config.womanMatchTimeout * 1000L;
    }

    public long getManMatchTimeout() {
        if (config == null) {
            return 16000L;
        }
        return config.manMatchTimeout * 1000L;
    }

    public int getInvite1v1AutoCancelTimeout() {
        if (config == null) {
            // The default is 17000 ms; a server value in seconds is multiplied by 1000.
            return 10 * 1000 + 7000;
        }
        return config.invite1v1AutoCancelTimeout * 1000;
    }

    public int getInviteMatchAutoCancelTimeout() {
        if (config == null) {
            return 10 * 1000 + 3000;
        }
        return config.inviteMatchAutoCancelTimeout * 1000;
    }

    public long getCallAutoCancelTimeout() {
        if (config == null) {
            // Returned as the server sends it, with no unit conversion, unlike the timeout getters
            // above.
            return 20;
        }
        return config.callAutoCancelTimeout;
    }

    public boolean isLocationShowControl() {
        if (config == null) {
            return false;
        }
        return config.locationShowControl;
    }

    public boolean isBelowMinHeartScore(double value) {
        if (config == null) {
            return value < 1.0;
        }
        return config.minHeartScore != null && value < config.minHeartScore;
    }

    public SystemConfig getConfig() {
        return config;
    }

    public boolean isInviteShow() {
        if (config == null) {
            return true;
        }
        return config.inviteShow == 1;
    }

    public float getRiskWarnAlpha() {
        float alpha = 1.0f;
        // The server alpha is used only when it lies in (0, 1], e.g. 0.6 is kept while 0 or 1.5
        // fall back to 1.0.
        if (config != null && !(config.riskWarnAlpha <= 0 | config.riskWarnAlpha > 1)) {
            alpha = config.riskWarnAlpha;
        }
        return alpha;
    }

    public String getRiskWarnOtherSideTip() {
        return config == null || TextUtils.isEmpty(config.riskWarnOtherSideTip) ? "对方违规，请文明沟通！" : config.riskWarnOtherSideTip;
    }

    public int getRiskWarnTime() {
        // Zero or negative values fall back to 10.
        return config == null || config.riskWarnTime <= 0 ? 10 : config.riskWarnTime;
    }

    public String getRiskWarnTip() {
        return config == null || TextUtils.isEmpty(config.riskWarnTip) ? "请注意文明沟通！" : config.riskWarnTip;
    }

    public boolean isPersonalDataShow() {
        if (config == null) {
            return true;
        }
        return config.personalDataShow == 1;
    }

    public long getCall1v1AwaitDuration() {
        if (config == null) {
            return 30;
        }
        return config.call1v1AwaitDuration;
    }

    public long getCallMatchAwaitDuration() {
        if (config == null) {
            return 180;
        }
        return config.callMatchAwaitDuration;
    }

    public boolean isForbidFullScreen() {
        if (config == null) {
            return true;
        }
        return config.forbidFullScreen;
    }

    public boolean isGirlLevelShow() {
        if (config == null) {
            return false;
        }
        return config.girlLevelShow == 1;
    }

    public boolean isGardenShow() {
        if (config == null) {
            return false;
        }
        return config.gardenShow == 1;
    }

    public boolean isManImShowLimit() {
        if (config == null) {
            return true;
        }
        return config.manImShowLimit;
    }

    public int getManHomeMsgPopInterval() {
        if (config == null) {
            return 5000;
        }
        // Seconds to milliseconds, e.g. 5 becomes 5000, which matches the default.
        return config.manHomeMsgPopInterval * 1000;
    }

    public String getFemaleCloseTooShortAlert() {
        return config == null || TextUtils.isEmpty(config.femaleCloseTooShortAlert) ? "通话时间过短\n现在挂断将不会得到收益" : config.femaleCloseTooShortAlert;
    }

    public int getFemaleCloseTooShortTime() {
        return config == null || config.femaleCloseTooShortTime <= 0 ? 30 : config.femaleCloseTooShortTime;
    }

    /**
     * Changes only the loaded config object, so the value is lost when a later fetch replaces
     * config; with no config it does nothing.
     */
    public void setCurReplyNum(int replyNum) {
        if (null == config) {
            return;
        }
        config.curReplyNum = replyNum;
    }

    public long getReplyTime() {
        if (config == null) {
            return 1 * 60 * 60 * 1000;
        }
        // Server value is in minutes, e.g. 60 gives 3600000 ms, the same as the one-hour default.
        return config.replyTime * 60000L;
    }

    public String getP2pMsgTip() {
        return config == null || config.freeTimeTips == null || TextUtils.isEmpty(config.freeTimeTips.p2pMsgTip) ? "视频通话首分钟免费！快来体验吧！" : config.freeTimeTips.p2pMsgTip;
    }

    public String getProfileTip() {
        return config == null || config.freeTimeTips == null || TextUtils.isEmpty(config.freeTimeTips.profileTip) ? "首分钟免费！" : config.freeTimeTips.profileTip;
    }

    public String getCallSenderMaleTip() {
        return config == null || config.freeTimeTips == null || TextUtils.isEmpty(config.freeTimeTips.callSenderMaleTip) ? "（本次首分钟通话免费）" : config.freeTimeTips.callSenderMaleTip;
    }

    public String getCallSenderMaleDiscountOneTip() {
        return config == null || config.freeTimeTips == null || TextUtils.isEmpty(config.freeTimeTips.callSenderMaleDiscountOneTip) ? "（使用一元特惠拨打）" : config.freeTimeTips.callSenderMaleDiscountOneTip;
    }

    public String getCallSenderFemaleTip() {
        return config == null || config.freeTimeTips == null || TextUtils.isEmpty(config.freeTimeTips.callSenderFemaleTip) ? "新用户通话体验卡，认真接听加速曝光" : config.freeTimeTips.callSenderFemaleTip;
    }

    public String getCallReceiverFemaleTip() {
        return config == null || config.freeTimeTips == null || TextUtils.isEmpty(config.freeTimeTips.callReceiverFemaleTip) ? "新用户通话体验卡，认真接听加速曝光" : config.freeTimeTips.callReceiverFemaleTip;
    }

    public String getOtherAlreadyVerifyMsgTip() {
        // Unlike the other tip getters, an empty or null server string is returned as is rather
        // than replaced by the built-in text.
        return config == null ? "对方已通过认证，可放心交友，祝遇有缘人~" : config.otherAlreadyVerifyMsgTip;
    }

    public String getGirlDefaultPortrait() {
        return config == null || TextUtils.isEmpty(config.girlDefaultPortrait) ? "https://assets.example/sys/default/default.png" : config.girlDefaultPortrait;
    }

    public List<Integer> getOnlineNumbers() {
        // The fallback list is built fresh on each call, while a loaded list is the config's own
        // object, so a caller that edits it changes the stored config.
        if (config == null || config.onlineNumbers == null || config.onlineNumbers.isEmpty()) {
            List<Integer> array = new ArrayList<>();
            array.add(1023);
            array.add(1045);
            array.add(1103);
            array.add(1195);
            array.add(1230);

            return array;
        } else {
            return config.onlineNumbers;
        }
    }

    public long getChatListHeartLimitTime() {
        // Seconds to milliseconds; the default is 30 days.
        return config == null ? 30 * 24 * 60 * 60 * 1000L : config.chatListHeartLimitTime * 1000L;
    }

    public long getChatListNormalLimitTime() {
        return config == null ? 3 * 24 * 60 * 60 * 1000L : config.chatListNormalLimitTime * 1000L;
    }

    public double getMinHeartScore() {
        return config == null || config.minHeartScore == null ? 1.0 : config.minHeartScore;
    }

    /**
     * Clearing the flag, config and URL before restarting means getters return their defaults
     * until the next accepted response.
     */
    public void reset(SoftReference<ConfigListener> reference) {
        forceDefaultUrl = false;
        config = null;
        baseUrl = DEFAULT_BASE_URL;

        startPolling(reference);
    }

    public void startPolling(SoftReference<ConfigListener> reference) {
        // Cancelling first keeps a single interval running; responses still pending for the old
        // poller are then dropped by its isUnsubscribed check.
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
        AppInfo appInfo = Router.get(AppInfo.class);
        // Order of choice: a forced default wins, then a non-null AppInfo URL; otherwise baseUrl
        // keeps its current value.
        if (forceDefaultUrl) {
            baseUrl = DEFAULT_BASE_URL;
        } else if (appInfo != null && appInfo.getBaseUrl() != null) {
            baseUrl = appInfo.getBaseUrl();
        }
        // Initial delay 0 fires the first fetch at once, then one every 5000 ms; a new request
        // starts on each tick even if the previous one has not answered, so several responses can
        // arrive.
        pollSubscription = (Observable.interval(0L, 5000L, TimeUnit.MILLISECONDS, Schedulers.io()))
                .subscribe(new ConfigPoller(this, reference));
    }

    class ConfigPoller extends SubscriberAdapter<Long> {

        private final SystemConfigManager manager;
        private final SoftReference reference;

        ConfigPoller(SystemConfigManager manager, SoftReference reference) {
            this.manager = manager;
            this.reference = reference;
        }

        @Override
        public void onNext(Long tick) {
            super.onNext(tick);
            try {
                // Exceptions while building or sending the request are caught here so this tick
                // fails without ending the subscriber, and the next tick tries again.
                ServiceFactory.get(getBaseUrl(), ConfigService.class)
                        .fetchSystemConfig().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConfigFetchCallback(this, tick));
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        private class ConfigFetchCallback extends ResponseCallback<SystemConfig> {

            private final ConfigPoller poller;
            private final Long tick;

            ConfigFetchCallback(ConfigPoller poller, Long tick) {
                this.poller = poller;
                this.tick = tick;
            }

            @Override
            public void onResponseSucceed(SystemConfig target) {
                super.onResponseSucceed(target);
                // Responses that arrive after this poller was cancelled or replaced are ignored.
                if (poller.isUnsubscribed()) {
                    return;
                }
                // With homeControl 1 on a non-default URL the config is not stored; the restart
                // cancels this poller and starts a new one on the default URL. On the default URL,
                // homeControl 1 falls through and the config is stored.
                if (target.homeControl == 1 && !TextUtils.equals(getBaseUrl(), DEFAULT_BASE_URL)) {
                    forceDefaultUrl = true;
                    poller.manager.startPolling(reference);
                } else {
                    // Storing before unsubscribing means polling stops only once a config is in
                    // place.
                    setConfigOf(manager, target);
                    getPollSubscriptionOf(manager).unsubscribe();
                    if (poller.reference != null) {
                        // The listener sits behind a SoftReference; if it has been cleared, the
                        // notification is skipped without error.
                        ConfigListener listener = (ConfigListener) poller.reference.get();
                        if (listener != null) {
                            listener.onConfigLoaded(target);
                        }
                    }
                    // 上传log
                    if (target.needAutoUploadLog) {
                       sendHeartbeat(manager);
                    }
                    // 把needAutoUploadLog置为false
                    getConfigOf(manager).needAutoUploadLog = false;
                    // Each follow-up step has its own try, so a failure in marking unread does not
                    // skip the device info refresh.
                    try {
                        if (UserSession.getUid() > 0) {
                            UnreadManager.markRead(UserSession.getUid());
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    try {
                        manager.refreshDeviceInfo2();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                super.onResponseFailed(code, msg);
                // Polling is not stopped on failure, so the next tick retries about 5 seconds
                // later.
                ErrorMessages.INSTANCE.handleError(code, msg);
                if (poller.reference != null) {
                    ConfigListener listener = (ConfigListener) poller.reference.get();
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                }
            }
        }
    }

    /**
     * Milliseconds timestamp of the last upload attempt; starting at 0 lets the first call
     * through.
     */
    public long lastHeartbeat = 0;

    public final void reportHeartbeat() {
        // 3秒内只上传一次
        if (System.currentTimeMillis() - lastHeartbeat < 3000) {
            return;
        }
        try {
            // Stamped before the upload, so an attempt that throws still counts toward the
            // 3-second window.
            lastHeartbeat = System.currentTimeMillis();
            long self = UserSession.getUid();
            LogUploader.getInstance().uploadLogWithCallback(self + "", null, true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Fetches the config once: a loaded config is stored and passed to onConfigLoaded, a failure
     * ends in onComplete.
     */
    public void fetchConfig(SoftReference<ConfigCallback> reference) {
        // Uses the current baseUrl without the homeControl check, does not touch pollSubscription,
        // and stores any successful result directly.
        ServiceFactory.get(getBaseUrl(), ConfigService.class)
                .fetchSystemConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<SystemConfig>() {
                    @Override
                    public void onResponseSucceed(SystemConfig target) {
                        super.onResponseSucceed(target);
                        // Replaces config even while polling runs; a later accepted poll response
                        // overwrites it again.
                        config = target;
                        ConfigCallback callback = reference.get();
                        if (callback != null) {
                            callback.onConfigLoaded(target);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        ConfigCallback callback = reference.get();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    /**
     * These static accessors let the nested callback classes read and write the manager's fields
     * through the instance passed to them.
     */
    private static Subscription getPollSubscriptionOf(SystemConfigManager thiz) {
        return thiz.pollSubscription;
    }

    private static SystemConfig getConfigOf(SystemConfigManager thiz) {
        return thiz.config;
    }

    private static void setConfigOf(SystemConfigManager thiz, SystemConfig value) {
        thiz.config = value;
    }

    private static void sendHeartbeat(SystemConfigManager thiz){
        thiz.reportHeartbeat();
    }

    public void refreshDeviceInfo2() {
        try {
            // Skipped with no config; in the poll path config was just stored, so the request goes
            // ahead there.
            if (config == null) {
                return;
            }
            // Built without baseUrl, unlike the config fetches, and the response is passed to a
            // plain ResponseCallback with no result handling here.
            ServiceFactory.get(ConfigService.class)
                    .refreshDeviceInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseCallback());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
