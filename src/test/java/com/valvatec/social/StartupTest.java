/*
 * Robolectric tests of app start-up against a local API server that is started once for the class.
 * Before each test the server's URL is set on ServiceFactory, the ReInitGuard is switched on and
 * any saved session is cleared. The launch helper drives SplashActivity through its lifecycle and
 * returns the next activity the application started, so the routing tests differ only in the
 * session that saveUser stores first. Other tests check the application class, activity counting
 * in BackgroundDetectManager, the size of Glide's memory cache (read by reflection) and the push
 * channels that RongPushClient holds.
 */
package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.valvatec.utils.BackgroundDetectManager;
import com.zebra.common.model.UserInfo;
import com.zebra.login.UserSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import apiserver.ApiServer;
import app.AppContext;
import app.telmenia.ReInitGuard;
import io.rong.push.RongPushClient;
import router.ServiceFactory;

/** Start-up: the application, the vendor push set-up, the launcher's routing, screen counting, the image cache and the restart after a process kill. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Runs once before any test. The server has to be started before getBaseUrl is read, and its
     * URL is also stored as the api.base.url system property.
     */
    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        System.setProperty("api.base.url", ApiServer.getBaseUrl());
    }

    /**
     * Resets state that lasts across tests in one class. The guard is switched back on so each
     * test starts as if the process were new, and the session is cleared so launch() runs as a new
     * user unless saveUser is called first.
     */
    @Before
    public void freshProcess() {
        ServiceFactory.setBaseUrl(ApiServer.getBaseUrl());
        ReInitGuard.Companion.setEnabled(true);
        UserSession.clearSession();
    }

    /**
     * Builds SplashActivity through create, start and resume, and requires that the splash
     * finishes itself. The started activity is then taken from the application shadow's queue. If
     * nothing was started this returns null, and callers that read getComponent would throw.
     */
    private Intent launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theApplicationIsTheAppsOwn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SocialApplication);
        assertTrue(AppContext.get() instanceof SocialApplication);
    }

    /**
     * A launch through the splash must switch the guard off, marking the start as a regular one.
     */
    @Test
    public void aSplashLaunchIsARegularStart() {
        launch();
        assertFalse(ReInitGuard.Companion.isEnabled());
    }

    /**
     * While the guard is still on, creating a plain Activity counts as a recreation after a
     * process kill. The expected restart targets SplashActivity with FLAG_ACTIVITY_CLEAR_TASK set,
     * which the test checks with a bitwise AND because other flags may be set too.
     */
    @Test
    public void aScreenRecreatedAfterAProcessKillRestartsThroughTheSplash() {
        Robolectric.buildActivity(Activity.class).create();
        Intent restart = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * The guard is switched off first so that the plain Activity is not redirected to the splash.
     * The count is read after setup instead of being assumed to be 1, and stopping the screen must
     * lower it by exactly one.
     */
    @Test
    public void theAppCountsItsStartedScreens() {
        ReInitGuard.Companion.setEnabled(false);
        BackgroundDetectManager detector = BackgroundDetectManager.getInstance();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        int started = detector.startedActivityCount;
        assertTrue(started > 0);
        screen.pause().stop();
        assertEquals(started - 1, detector.startedActivityCount);
    }

    /**
     * Glide keeps its memory cache in a private field, which is read here by reflection. The
     * expected size, 10 * 1024 * 1024, is 10485760 bytes.
     */
    @Test
    public void imagesLoadWithTheAppsCacheSizes() throws Exception {
        Field memoryCache = Glide.class.getDeclaredField("memoryCache");
        memoryCache.setAccessible(true);
        assertEquals(10 * 1024 * 1024, ((MemoryCache) memoryCache.get(Glide.get(RuntimeEnvironment.getApplication()))).getMaxSize());
    }

    /**
     * The keys are compared as a list, so both their order and their members count. Each expected
     * value is two configured entries joined by a colon.
     */
    @Test
    public void theStartTurnsOnTheVendorPushChannelsTheManifestConfigures() {
        Map<String, String> channels = RongPushClient.getPushConfig().getChannels();
        assertEquals(Arrays.asList("HW", "HONOR", "OPPO", "VIVO", "MI"), new ArrayList<>(channels.keySet()));
        assertEquals("YOUR_OPPO_APP_KEY:YOUR_OPPO_APP_SECRET", channels.get("OPPO"));
        assertEquals("YOUR_MI_APP_ID:YOUR_MI_APP_KEY", channels.get("MI"));
    }

    @Test
    public void aNewUserReachesTheLoginScreen() {
        Intent next = launch();
        assertEquals("com.zebra.login.LoginActivity", next.getComponent().getClassName());
    }

    /**
     * A session with status 1 routes to MainActivity. In the next test, status 0 routes to the
     * profile wizard instead.
     */
    @Test
    public void aReturningUserReachesTheMainScreen() {
        saveUser(1);
        Intent next = launch();
        assertEquals("com.valvatec.social.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void aUserWithoutAProfileReachesTheWizard() {
        saveUser(0);
        Intent next = launch();
        assertEquals("com.zebra.login.complete.CompleteInfoActivity", next.getComponent().getClassName());
    }

    /**
     * Adds the user to the server's store so the uid is one the server knows, then saves a local
     * session with that uid, the given status and a token. The phone number ends with the status
     * digit, so the two callers create different users.
     */
    private static void saveUser(int status) {
        UserInfo user = new UserInfo();
        user.uid = ApiServer.getStore().addUser("1370000000" + status, "returning", 1, 25).uid;
        user.status = status;
        user.authInfo = "token";
        UserSession.saveSession(user);
        assertEquals(user.uid, UserSession.getUid());
    }
}
