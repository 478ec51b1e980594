package apptest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.DoubleUtils;
import com.zebra.common.model.UserInfo;
import com.zebra.login.UserSession;
import com.zebra.login.model.SendCodeReq;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.LoginApi;
import core.PreferenceStore;
import app.common.ThrottleUtil;
import apiserver.ApiServer;
import app.account.LoginRequest;
import app.telmenia.ReInitGuard;
import apiserver.Store;
import router.Router;
import router.ServiceFactory;

/** What the job tests share: the API server, a signed-in user, pages opened by route, and waiting for replies. */
public abstract class AppTest {

    protected Store.User me;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        System.setProperty("api.base.url", ApiServer.getBaseUrl());
    }

    @Before
    public void resetSession() {
        ServiceFactory.setBaseUrl(ApiServer.getBaseUrl());
        ReInitGuard.Companion.setEnabled(false);
        UserSession.clearSession();
    }

    /** Closes the pages that open() built, so none outlives its test. */
    @After
    public void closeOpened() {
        for (ActivityController<?> page : opened) {
            if (!page.get().isDestroyed()) page.pause().stop().destroy();
        }
    }

    /**
     * Each test's storage goes with it, but the session's caches and the preference store's handle on that storage are
     * statics: they go too, so the next start finds no user and a late reply of this test writes no later test's storage.
     */
    @After
    public void forgetSessionCache() throws ReflectiveOperationException {
        UserSession.authToken = null;
        UserSession.imToken = null;
        UserSession.userInfo = null;
        Field preferences = PreferenceStore.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(PreferenceStore.getInstance(), null);
    }

    /**
     * The album library and the app's tap throttle keep their last tap time in statics, read against a clock that each
     * test starts again: they forget it, so a later test's first tap is not taken for a double tap.
     */
    @After
    public void forgetLastTaps() throws ReflectiveOperationException {
        for (Field last : new Field[]{DoubleUtils.class.getDeclaredField("lastClickTime"), ThrottleUtil.class.getDeclaredField("lastTime")}) {
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
    }

    /**
     * The event bus hands the main thread what other threads post through one looper message at a time; when an earlier
     * test ended with that message queued, the looper's reset dropped it and the bus waits for it still: it starts again.
     */
    @Before
    public void eventBusDeliversAgain() throws ReflectiveOperationException {
        Object poster = field(EventBus.getDefault(), EventBus.class, "mainThreadPoster");
        synchronized (poster) {
            Field active = poster.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            active.setBoolean(poster, false);
            Object queue = field(poster, poster.getClass(), "queue");
            Method poll = queue.getClass().getDeclaredMethod("poll");
            poll.setAccessible(true);
            while (poll.invoke(queue) != null) {
            }
        }
    }

    private static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Signs a user with a complete profile in through the app's own SMS login, and keeps the session. */
    protected UserInfo signIn(String phone) {
        me = ApiServer.getStore().addUser(phone, "me" + phone.substring(7), 1, 25);
        return smsLogin(phone);
    }

    /** Logs in by SMS code through the app's account service and keeps the session, as the login screens do. */
    protected static UserInfo smsLogin(String phone) {
        LoginApi.reset();
        LoginApi.getService().sendSms(new SendCodeReq(phone, "86")).toBlocking().first();
        LoginRequest request = new LoginRequest();
        request.loginType = 2;
        request.phone = phone;
        request.verificationCode = ApiServer.getStore().smsCodes.get(phone);
        UserInfo user = LoginApi.getService().doLogin(request).toBlocking().first().data;
        UserSession.saveSession(user);
        return user;
    }

    /** Opens the page that the router holds for the path, the way Router.navigate starts it. */
    protected <T extends Activity> T open(String path, Intent extras) {
        Class<?> page = Router.findPage(path);
        assertNotNull(path, page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (extras != null) intent.putExtras(extras);
        @SuppressWarnings("unchecked")
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) page, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        boolean done;
        while (!(done = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(done);
    }

    /** Reads the API server's store under its lock, as its routes write it. */
    protected static boolean inStore(BooleanSupplier read) {
        synchronized (ApiServer.getStore()) {
            return read.getAsBoolean();
        }
    }

    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The row at that adapter position, once the list is laid out on a phone-sized screen. */
    protected static View laidOutRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first fragment of that type in fm or, depth first, in the child managers of its fragments; or null. */
    protected static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = f.getHost() == null ? null : fragment(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of that type under root (root included), or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown TextView under root that reads exactly text, or null. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
