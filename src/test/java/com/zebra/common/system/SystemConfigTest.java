package com.zebra.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.SoftReference;

import apptest.AppTest;

/** System config (W24, W31): polling until the server answers, then the device report with the app's headers. */
@RunWith(RobolectricTestRunner.class)
public class SystemConfigTest extends AppTest {

    @Test
    public void pollingStopsAtTheFirstConfigAndThenReportsTheDevice() {
        signIn("13780000001");
        SystemConfig[] loaded = new SystemConfig[1];
        SystemConfigManager.ConfigListener listener = config -> loaded[0] = config;
        SystemConfigManager manager = SystemConfigManager.getInstance();

        manager.startPolling(new SoftReference<>(listener));

        await(() -> loaded[0] != null);
        assertEquals("square-1", manager.getSquareId());
        assertSame(loaded[0], manager.getConfig());
        assertTrue(manager.pollSubscription.isUnsubscribed());
        await(() -> me.info.has("device_model"));
    }
}
