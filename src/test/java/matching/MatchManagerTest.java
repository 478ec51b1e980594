/*
 * Robolectric tests for the floating matching bubble kept by the `MatchManager` singleton. Setup
 * puts the user in the store's matching pool, starts matching with type 2 and attaches the bubble
 * to a plain host activity. After each test, matching is stopped, because the singleton's state
 * would otherwise carry into the next test. The tests cover three paths: a tap on the bubble opens
 * the radar page, closing asks for confirmation first, and a three-minute timeout ends matching
 * and offers a retry that resumes on the next match event.
 */
package matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.pelvelin.call.MatchingActivity;
import com.pelvelin.call.databinding.ActivityMatchingBinding;
import com.zebra.common.model.NettyMatchMsg;
import com.zebra.common.resource.ZbConfirmDialogKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import apiserver.ApiServer;
import app.common.ResourceIds;
import apptest.AppTest;
import bus.EventBusHelper;
import event.Events;

/**
 * The floating matching bubble while the user waits for a match: back to the radar page, the "cancel
 * matching?" dialog, and the match-failed dialog after three minutes with its retry.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchManagerTest extends AppTest {

    /**
     * Static, so each test signs in as a new user. The first test uses "13730000411", the second
     * "13730000421".
     */
    private static int next;
    private FragmentActivity host;
    private View bubble;

    /** A user in the server's matching pool, with the bubble on the screen they went on to. */
    @Before
    public void matchingInTheBackground() {
        signIn("137300004" + (++next) + "1");
        ApiServer.getStore().matching.add(me.uid);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MatchManager.INSTANCE.setMatchingType(2);
        // The bubble is attached only after matching has started. Setup requires it to be visible.
        MatchManager.INSTANCE.startMatching(0L, true);
        MatchManager.INSTANCE.attachMatchingView(host);
        bubble = host.findViewById(app.res.R.id.mMatchingView);
        assertEquals(View.VISIBLE, bubble.getVisibility());
    }

    @After
    public void stopMatching() {
        // `MatchManager.INSTANCE` lives across tests, so leaving it matching would affect the next
        // setup.
        MatchManager.INSTANCE.stopMatching(false);
    }

    @Test
    public void theBubbleLeadsBackToTheRadarPage() {
        click(bubble);
        Intent radar = awaitStarted();
        assertEquals(MatchingActivity.class.getName(), radar.getComponent().getClassName());
        // The radar intent carries "dispatch_to" 1 and the matching type 2 set in setup. -1 is the
        // default used when an extra is missing.
        assertEquals(1, radar.getIntExtra("dispatch_to", -1));
        assertEquals(2, radar.getIntExtra("matching_type", -1));
        MatchingActivity page = Robolectric.buildActivity(MatchingActivity.class, radar).setup().get();
        // The page's layout is bound from the first child of its content view to reach the
        // animated images.
        ActivityMatchingBinding binding = ActivityMatchingBinding.bind(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding.ivScan.getAnimation());
        assertNotNull(binding.ivBreatheLight.getAnimation());
    }

    @Test
    public void closingTheBubbleAsksFirstThenEndsTheMatch() {
        click(bubble.findViewById(ResourceIds.ViewIds.iv_close));
        // The close icon only asks, so matching is still on until the dialog's close button is
        // tapped.
        assertTrue(MatchManager.INSTANCE.getMatching());
        click(dialog().findViewById(ResourceIds.ViewIds.dialogCloseBtn));
        assertFalse(MatchManager.INSTANCE.getMatching());
        assertEquals(View.GONE, bubble.getVisibility());
        // Stopping also removes the user from the store's matching pool, which happens
        // asynchronously.
        await(() -> !ApiServer.getStore().matching.contains(me.uid));
    }

    @Test
    public void noMatchInThreeMinutesEndsItAndRetryWaitsForTheNextMatch() {
        // Advances the main looper's clock by three minutes, so the match timeout runs without
        // real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertFalse(MatchManager.INSTANCE.getMatching());
        await(() -> !ApiServer.getStore().matching.contains(me.uid));

        click(dialog().findViewById(ResourceIds.ViewIds.dialogSingleConfirm));
        // After retry, a match event carrying stream id 77 resumes matching. The id is checked
        // against `getStreamId` below.
        EventBusHelper.post(new Events.CallEvent2(new NettyMatchMsg(77L, 5L, 1)));
        await(() -> MatchManager.INSTANCE.getMatching());
        assertEquals(77L, MatchManager.INSTANCE.getStreamId());
        assertEquals(View.VISIBLE, bubble.getVisibility());
    }

    /** The confirm dialog on the screen, the newest one. */
    private ZbConfirmDialogKt dialog() {
        // A one-element array lets the lambda store the dialog it found.
        ZbConfirmDialogKt[] found = new ZbConfirmDialogKt[1];
        await(() -> (found[0] = newest(host.findViewById(android.R.id.content))) != null);
        return found[0];
    }

    /**
     * A depth-first search that visits children from last to first, so the most recently added
     * shown dialog wins. Hidden dialogs are skipped by `isShown`.
     */
    private static ZbConfirmDialogKt newest(View root) {
        if (root instanceof ZbConfirmDialogKt && root.isShown()) return (ZbConfirmDialogKt) root;
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            ZbConfirmDialogKt found = newest(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
