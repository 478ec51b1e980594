/*
 * Robolectric tests for the WeChat pay entry activity. One reads the package manager's entry for
 * the alias that WeChat opens and checks that it is exported and points at `WXPayEntryActivity`.
 * The other runs the activity's full lifecycle with no WeChat response and checks that it posts
 * exactly one failed `PayResultEvent`.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import com.pelvelin.xin.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apptest.AppTest;
import events.PayResultEvent;

/**
 * WeChat's pay entry, which WeChat opens under the app's package name, reports how the payment ended; opened without a
 * WeChat answer it reports a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest extends AppTest {

    private final List<PayResultEvent> results = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        results.add(event);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void weChatCanOpenTheEntry() throws Exception {
        // Looked up by the alias under the app package's "wxapi" path, since that is the name
        // WeChat calls. `targetActivity` shows which class actually runs.
        ActivityInfo entry = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName("com.valvatec.social", "com.valvatec.social.wxapi.WXPayEntryActivity"), 0);
        assertTrue(entry.exported);
        assertEquals(WXPayEntryActivity.class.getName(), entry.targetActivity);
    }

    @Test
    public void closingTheEntryWithoutAWeChatAnswerReportsAnUnfinishedPayment() {
        EventBus.getDefault().register(this);
        // Runs create to destroy with no WeChat intent data, so the activity never receives a
        // payment answer.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().pause().stop().destroy();
        assertEquals(1, results.size());
        assertFalse(results.get(0).success);
        // -1 is the code posted for a payment that ended without an answer.
        assertEquals(-1, results.get(0).code);
    }
}
