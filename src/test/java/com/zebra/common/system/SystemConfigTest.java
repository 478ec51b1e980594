/*
 * Checks SystemConfigManager's config polling and the online status API against the test server.
 * Before each test a new user signs in, with a phone number taken from a static counter. The
 * polling test resets the manager with a listener, waits for the delivered config, compares the
 * square id, and checks that the poll subscription has ended and the device model and system
 * version reached the user's info. The online test asks for two users in one call and matches the
 * answers by uid.
 */
package com.zebra.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.common.online.OnlineApi;
import com.zebra.common.online.OnlineQuery;
import com.zebra.common.online.OnlineRep;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.SoftReference;
import java.util.Arrays;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import router.ServiceFactory;

/** Config polling and what rides on it: poll until loaded, device report; device headers; online status. */
@RunWith(RobolectricTestRunner.class)
public class SystemConfigTest extends AppTest {
    /**
     * Shared by all tests in this class, so every sign-in and added user gets a distinct number.
     */
    private static int next = 300;

    @Before
    public void signedIn() {
        // String.format("1377000%04d", 300) gives "13770000300".
        signIn(String.format("1377000%04d", next++));
    }

    @Test
    public void pollingStopsOnceTheConfigLoadsAndTheDeviceIsReported() {
        SystemConfig[] loaded = new SystemConfig[1];
        SystemConfigManager.ConfigListener listener = config -> loaded[0] = config;
        SystemConfigManager manager = SystemConfigManager.getInstance();
        manager.reset(new SoftReference<>(listener));
        await(() -> loaded[0] != null);
        assertEquals(loaded[0].squareId, manager.getSquareId());
        // Once the config has loaded, the poll subscription is unsubscribed.
        assertTrue(manager.pollSubscription.isUnsubscribed());
        await(() -> me.info.has("device_model") && me.info.has("device_systemversion"));
    }

    @Test
    public void onlineStatusIsReportedPerUser() {
        Store.User on = ApiServer.getStore().addUser(String.format("1377000%04d", next++), "on", 0, 22);
        Store.User off = ApiServer.getStore().addUser(String.format("1377000%04d", next++), "off", 0, 22);
        on.online = true;
        off.online = false;
        ApiListResponse<OnlineRep> states = ServiceFactory.create(OnlineApi.class)
                .subscribeOnlineStates(new OnlineQuery(Arrays.asList(on.uid, off.uid))).toBlocking().first();
        // One state per requested uid.
        assertEquals(2, states.list.size());
        for (OnlineRep rep : states.list) {
            // Answers are matched by uid rather than by position, so their order does not matter.
            if (rep.getUid() == on.uid) assertTrue(rep.isOnline());
            else assertFalse(rep.isOnline());
        }
    }
}
