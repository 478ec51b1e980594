/*
 * Signs in a new user for each test, adds a second user and builds a host screen that is destroyed
 * afterwards. The tests then call the CountdownTimer service for the second user's uid. One test
 * waits for the callback and checks the server store's greeted entry. The other sets the genders
 * and the verify flag first, then expects the /custom_message page to be started.
 */
package app.sollatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import apiserver.Store;
import app.service.CountdownTimer;
import apptest.AppTest;
import router.Router;

/** The greet service the recommended-user cards call: a hello reaches the server, or its error opens the page that mends it. */
@RunWith(RobolectricTestRunner.class)
public class SollatixServiceTest extends AppTest {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    private Store.User other;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void signedInOverAScreen() {
        // For example, the first test signs in 13720000810 and the second 13720000811, so no two
        // tests share a user in the store.
        signIn("137200008" + (10 + signIns++));
        other = ApiServer.getStore().addUser("13720000801", "o0801", 0, 23);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    @After
    public void closeHost() {
        host.pause().stop().destroy();
    }

    @Test
    public void aHelloReachesTheServerAndTellsTheCaller() {
        // 0 means no reply yet, -1 a failed reply, and any other value the uid reported; an array
        // lets the lambda write it.
        long[] done = {0};
        Router.getService(CountdownTimer.class).subscribeCountdown(other.uid, (uid, ok) -> {
            done[0] = ok ? uid : -1;
            return null;
        });
        await(() -> done[0] != 0);
        assertEquals(other.uid, done[0]);
        // The store records a greeting as "senderUid:receiverUid".
        assertTrue(ApiServer.getStore().greeted.contains(me.uid + ":" + other.uid));
    }

    @Test
    public void aWomanWithoutHelloWordsIsSentToSetThemUp() {
        me.info.addProperty("gender", 0);
        me.humanVerify = true;
        other.info.addProperty("gender", 1);
        while (nextStarted() != null) ;
        Router.getService(CountdownTimer.class).subscribeCountdown(other.uid, (uid, ok) -> null);
        // Compares the started intent's class with the page the router holds for that path.
        assertEquals(Router.findPage("/custom_message").getName(), awaitStarted().getComponent().getClassName());
    }
}
