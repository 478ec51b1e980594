/*
 * Resolves page paths and service interfaces to classes by reflection over a fixed list of class
 * names, then starts activities or creates service instances. The first lookup builds the path
 * table together with the service and key maps, and later calls reuse them. Pages open through
 * start, which every navigate, open and go variant forwards to. Services come from getService,
 * which caches an instance only when the class's annotation marks it singleton.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sankuai.waimai.router.annotation.RouterService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prirodex.RouteBuilder;
import route.Route;

/**
 * The app's router: opens pages by path and finds services by interface (and key). Its table is filled on first use
 * from the @Route and @RouterService annotations of the classes listed in CLASSES.
 */
public final class Router {

    /** Every class in the tree that carries @Route or @RouterService. A class added with one of them goes here. */
    private static final String[] CLASSES = {
            "app.device.AppDeviceIdProvider",
            "app.gift.GiftRoomView",
            "app.im2.ImChatService",
            "app.im2.ImDisconnectService",
            "app.info.AppBuildInfo",
            "app.sollatix.SollatixService",
            "app.visitor.VisitorAvatarService",
            "chat.customsg.ChatSettingFragmentProvider",
            "com.pelvelin.call.CallActivity",
            "com.solrodex.im.IMHomeFragment",
            "com.solrodex.im.ui.member.GroupMemberActivity",
            "com.solrodex.im.ui.plaza.PlazaActivity",
            "com.solrodex.im.ui.setting.ImSettingActivity",
            "com.valvatec.social.MainActivity",
            "com.valvatec.social.history.P2pHistoryFragment",
            "com.valvatec.social.setting.AboutActivity",
            "com.valvatec.social.setting.SettingActivity",
            "com.valvatec.social.setting.message.MessageNotificationSettingActivity",
            "com.valvatec.social.setting.privacy.PrivacySettingActivity",
            "com.valvatec.social.setting.recommend.RecommendSettingActivity",
            "com.zebra.account.black.BlackListActivity",
            "com.zebra.account.cardbag.CardBagActivity",
            "com.zebra.account.contacts.ui.ContactsActivity",
            "com.zebra.account.feedback.FeedbackActivity",
            "com.zebra.account.income.IncomeHomeActivity",
            "com.zebra.account.income.IncomeHomeRecordActivity",
            "com.zebra.account.mall.MallActivity",
            "com.zebra.account.mydata.ui.MyDataActivity",
            "com.zebra.account.newcomer.NewcomerGuideActivity",
            "com.zebra.account.notice.SystemNoticeActivity",
            "com.zebra.account.recharge.ui.HalfRechargeFragment",
            "com.zebra.account.recharge.ui.RechargeActivity",
            "com.zebra.account.reward.RewardCenterActivity",
            "com.zebra.account.security.DeleteAccountActivity",
            "com.zebra.account.security.SecurityActivity",
            "com.zebra.account.security.VerifyPhoneNumberActivity",
            "com.zebra.account.transaction.ExchangeRecordActivity",
            "com.zebra.account.transaction.TransactionActivity",
            "com.zebra.account.visitor.ui.VisitorActivity",
            "com.zebra.account.withdraw.BindBankActivity",
            "com.zebra.account.withdraw.WithdrawActivity",
            "com.zebra.common.webview.BaseJSBridge",
            "com.zebra.home.HomeFragment",
            "com.zebra.login.LoginActivity",
            "com.zebra.login.LoginModuleApp",
            "com.zebra.login.LoginProviderImpl",
            "com.zebra.login.LoginServiceImpl",
            "com.zebra.login.complete.CompleteInfoActivity",
            "com.zebra.login.sms_login.PhoneLoginActivity",
            "com.zebra.moment.MomentFragment",
            "com.zebra.moment.ReportMomentActivity",
            "com.zebra.moment.detail.MomentDetailActivity",
            "com.zebra.moment.detail.MomentDetailActivity1",
            "com.zebra.moment.moment_list.MomentListActivity",
            "com.zebra.moment.moment_list.MomentFragmentProvider",
            "com.zebra.moment.msg.MomentMsgActivity",
            "com.zebra.moment.publish.MomentPublishActivity",
            "com.zebra.profile.Profile2Activity",
            "com.zebra.profile.ProfileActivity",
            "com.zebra.profile.ProfileGalleryActivity",
            "com.zebra.profile.VideoActivity",
            "com.zebra.profile.charm_grade.CharmGradeActivity",
            "com.zebra.profile.custom_msg.ChatSettingActivity",
            "com.zebra.profile.custom_msg.ChatSettingFragment",
            "com.zebra.profile.custom_msg.ChatSettingSelectorActivity",
            "com.zebra.profile.custom_msg.CustomModelEditActivity",
            "com.zebra.profile.edit.EditInterestTagActivity",
            "com.zebra.profile.edit.EditSignActivity",
            "com.zebra.profile.edit.MyIntroduceActivity",
            "com.zebra.profile.edit.ProfileEditActivity",
            "com.zebra.profile.financial_grade.FinancialGradeActivity",
            "com.zebra.profile.gallery.MyGalleryActivity",
            "com.zebra.profile.invite.InviteActivity",
            "com.zebra.profile.nobleman.NoblemanActivity",
            "com.zebra.profile.price.PriceSettingActivity",
            "com.zebra.profile.report.BanUserActivity",
            "com.zebra.profile.report.ReportUserActivity",
            "com.zebra.verify.ui.NamedVerifyActivity",
            "com.zebra.verify.ui.VerifyCenterActivity",
            "com.zebra.verify.ui.VerifyCenterActivity1",
            "com.zebra.verify.ui.VerifyGuideFragment",
            "matching.MatchRoomApi",
            "matching.SessionCallbackImpl",
            "nettymessage.NettyMessageHandler",
            "nettymessage.NoopRouterService",
            "profile.ProfileFragmentProvider",
            "profile2.ProfileServiceImpl",
            "router.AppInfoConfig",
            "router.RouterServiceImpl",
            "userinfo.RongPortraitProvider",
    };

    /** Paths the code opens that no class declares, and the page each one means. */
    private static final String[][] ALIASES = {
            {"/p2p_dispatch", "com.pelvelin.call.CallActivity"},
            {"/p2p_prepare_matching", "com.pelvelin.call.MatchingActivity"},
            {"/splash_activity", "com.valvatec.social.SplashActivity"},
            {"/auth", "com.zebra.verify.ui.VerifyCenterActivity"},
    };

    /**
     * This stays null until table() finishes. It is set only after services and keys are filled,
     * so a non-null value means all three maps are complete.
     */
    private static Map<String, Class<?>> pages;
    /**
     * Maps each service interface to its implementing classes in CLASSES order, and that order
     * decides which class a null key returns.
     */
    private static final Map<Class<?>, List<Class<?>>> services = new HashMap<>();
    private static final Map<Class<?>, String[]> keys = new HashMap<>();
    /**
     * Holds instances of classes whose annotation sets singleton, so that later getService calls
     * return the same object.
     */
    private static final Map<Class<?>, Object> singletons = new HashMap<>();

    private Router() {
    }

    /**
     * Synchronized, so a second first-time caller waits and then returns the map already built
     * instead of adding the same classes to services twice.
     */
    private static synchronized Map<String, Class<?>> table() {
        if (pages != null) return pages;
        Map<String, Class<?>> map = new HashMap<>();
        for (String name : CLASSES) {
            Class<?> cls = load(name);
            // A listed class that is absent from this build is skipped rather than failing the
            // whole table.
            if (cls == null) continue;
            Route route = cls.getAnnotation(Route.class);
            // Paths are stored with a leading slash, so a page declared as "login" is found by
            // both "/login" and "login".
            if (route != null) map.put(normalize(route.path()), cls);
            RouterService service = cls.getAnnotation(RouterService.class);
            if (service != null) {
                keys.put(cls, service.key());
                for (Class<?> type : service.interfaces()) {
                    List<Class<?>> list = services.get(type);
                    if (list == null) services.put(type, list = new ArrayList<>());
                    // A class naming two interfaces is listed under each of them.
                    list.add(cls);
                }
            }
        }
        // Aliases go in after the annotations, so an alias path that a class also declares ends up
        // naming the alias's page.
        for (String[] alias : ALIASES) {
            Class<?> cls = load(alias[1]);
            if (cls != null) map.put(alias[0], cls);
        }
        pages = map;
        return map;
    }

    private static Class<?> load(String name) {
        try {
            // Passing false loads the class without running its static initializers, so building
            // the table runs no page or service code.
            return Class.forName(name, false, Router.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            // LinkageError is caught too, so a class whose dependencies cannot be linked counts as
            // missing.
            return null;
        }
    }

    /**
     * For example, "profile" becomes "/profile" and "/profile" stays as it is.
     */
    private static String normalize(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    /** The class registered under type with the given key (null key: the first one registered), or null. */
    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T> findClass(Class<T> type, String key) {
        // This is called for its side effect of filling services and keys on first use.
        table();
        List<Class<?>> list = services.get(type);
        if (list == null) return null;
        for (Class<?> cls : list) {
            // With no key, the first class registered for type wins, whatever keys it declares.
            if (key == null) return (Class<? extends T>) cls;
            // A class that declares no keys is never picked by a non-null key.
            for (String k : keys.get(cls)) {
                if (k.equals(key)) return (Class<? extends T>) cls;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type, String key) {
        Class<? extends T> cls = findClass(type, key);
        if (cls == null) return null;
        Object instance = singletons.get(cls);
        if (instance != null) return (T) instance;
        // A declared no-argument constructor is tried first. Only a class without one falls back
        // to its public static INSTANCE field.
        try {
            try {
                instance = cls.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                instance = cls.getField("INSTANCE").get(null);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as an inaccessible constructor or no INSTANCE field, is
            // rethrown as IllegalStateException naming the class.
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
        // The annotation is present because only annotated classes enter services. Without
        // singleton, every call builds a fresh instance.
        if (cls.getAnnotation(RouterService.class).singleton()) singletons.put(cls, instance);
        return (T) instance;
    }

    public static <T> T getService(Class<T> type) {
        return getService(type, null);
    }

    public static <T> T get(Class<T> type) {
        return getService(type, null);
    }

    public static <T> T get(Class<T> type, String key) {
        return getService(type, key);
    }

    public static <T> T service(Class<T> type) {
        return getService(type, null);
    }

    public static <T> T getCallback(Class<T> type) {
        return getService(type, null);
    }

    public static <T> T instance(Class<T> type, String key) {
        return getService(type, key);
    }

    public static <T> T getFragment(Class<T> type, String key) {
        return getService(type, key);
    }

    public static <T> T getServiceByName(Class<T> type, String key) {
        return getService(type, key);
    }

    /** The page class registered under path, or null. */
    public static Class<?> findPage(String path) {
        // The path is normalized the same way as the table keys, so a leading slash is optional.
        return table().get(normalize(path));
    }

    /** Starts the activity the builder's path names, with its extras (for a result when it has a request code). */
    public static void start(RouteBuilder builder) {
        Context context = builder.getContext();
        Class<?> page = findPage(builder.getPath());
        // An unknown path, or one naming a non-Activity class such as a registered fragment, does
        // nothing and reports no error.
        if (context == null || page == null || !Activity.class.isAssignableFrom(page)) return;
        Intent intent = new Intent(context, page);
        intent.putExtras(builder.getExtras());
        // A result is requested only when the code is 0 or more and the context is an Activity.
        // The builder's default of -1 starts the page normally.
        if (builder.getRequestCode() >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, builder.getRequestCode());
            return;
        }
        // Starting from a non-Activity context needs a new task, and in that case any request code
        // is ignored.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void navigate(RouteBuilder builder) {
        start(builder);
    }

    /**
     * navigate, open, openPath, navigateTo and startUri with a context and path all start the page
     * with no extras and no request code.
     */
    public static void navigate(Context context, String path) {
        start(new RouteBuilder(context, path));
    }

    public static void open(RouteBuilder builder) {
        start(builder);
    }

    public static void open(Context context, String path) {
        start(new RouteBuilder(context, path));
    }

    public static void go(RouteBuilder builder) {
        start(builder);
    }

    public static void forward(RouteBuilder builder) {
        start(builder);
    }

    public static void openPath(Context context, String path) {
        start(new RouteBuilder(context, path));
    }

    public static void navigateTo(Context context, String path) {
        start(new RouteBuilder(context, path));
    }

    public static void startUri(Context context, String path) {
        start(new RouteBuilder(context, path));
    }
}
