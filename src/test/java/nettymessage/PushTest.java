/*
 * Robolectric test of the push connection. The test registers itself on the default `EventBus` and
 * connects `NettyClient`. It keeps asking the store's push routes to send a balance change until a
 * `BalanceEvent` arrives, then checks the pushed balance.
 */
package nettymessage;

import static org.junit.Assert.assertEquals;

import com.zebra.common.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.PushRoutes;
import apptest.AppTest;
import event.Events;
import netty.NettyClient;

/** The push connection: a message the server pushes reaches the app's dispatcher and its subscribers. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    /**
     * A copy-on-write list, because the subscriber may add from whichever thread posts the event
     * while the test thread reads.
     */
    private final List<Events.BalanceEvent> balances = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(Events.BalanceEvent event) {
        balances.add(event);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aPushedBalanceChangeIsPostedToTheApp() {
        UserInfo user = signIn("13780000002");
        // Registered only in this test. The `@After` method removes it so later tests get no
        // events.
        EventBus.getDefault().register(this);
        NettyClient.getInstance().connect();

        long[] last = {0};
        // Pushes again at most every 200 ms until an event arrives, so a push sent before the
        // connection is ready is not the only attempt.
        await(() -> {
            if (System.currentTimeMillis() - last[0] > 200) {
                last[0] = System.currentTimeMillis();
                PushRoutes.push(user.uid, "change_balance", "{\"type\":\"coin\",\"balance\":88}");
            }
            return !balances.isEmpty();
        });
        // 88 is the balance from the pushed JSON.
        assertEquals(88, balances.get(0).balance, 0);
    }
}
