/*
 * Tests the matching radar against the fake API server, whose store keeps the matching pool and
 * the call records. Each test signs a user in, sets that user's coin balance, and opens the radar
 * through openRadar. It then watches the store's matching set or the screen's view model. The
 * match test also connects the IM and push channels before the radar opens, then signs in on the
 * callee's side to see the ring. noCallLeft runs after each test so the shared call client never
 * carries a session into the next one.
 */
package com.pelvelin.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelvelin.call.fragment.MatchingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.PushRoutes;
import apiserver.Store;
import apptest.AppTest;
import cn.rongcloud.callplus.api.RCCallPlusClient;
import netty.NettyClient;
import ui.ImConnection;

/**
 * The matching radar of the call screen: it puts the user in the matching pool, back takes them out, and a match
 * found calls the matched user.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchingTest extends AppTest {

    /**
     * Opens the dispatch route with the radar extras and returns only once a MatchingFragment is
     * the current fragment, so callers can act on the radar at once.
     */
    private CallActivity openRadar() {
        Bundle extras = new Bundle();
        extras.putInt("dispatch_to", 1);
        extras.putInt("matching_type", 1);
        extras.putLong("uid", -1);
        CallActivity screen = open("/p2p_dispatch", new android.content.Intent().putExtras(extras));
        await(() -> screen.getCurrentFragment() instanceof MatchingFragment);
        return screen;
    }

    @Test
    public void radarJoinsTheMatchingPoolAndBackLeavesIt() {
        // A different phone number per test keeps each test's user apart in the store.
        signIn("13730000011");
        // Enough coins to be matched, unlike the zero balance in the too-few-coins test.
        me.balance = 10000;
        CallActivity screen = openRadar();
        // Joining the pool happens on the server side, so the test polls the store instead of
        // asserting straight away.
        await(() -> ApiServer.getStore().matching.contains(me.uid));
        assertTrue(screen.getViewModel().getMatched());

        click(screen.findViewById(CallResources.id.backBtn));
        await(screen::isFinishing);
        // The back button must both finish the screen and take the user out of the pool.
        assertFalse(ApiServer.getStore().matching.contains(me.uid));
    }

    /** She waits in the matching pool; his radar is matched with her, the server pushes him the match and he calls her. */
    @Test
    public void aMatchFromThePoolRingsTheMatchedUser() {
        Store.User partner = ApiServer.getStore().addUser("13730000014", "partner", 2, 22);
        // The partner is put in the pool before this user signs in, so the radar has someone to
        // match with.
        inStore(() -> ApiServer.getStore().matching.add(partner.uid));
        signIn("13730000013");
        me.balance = 10000;
        ImConnection.INSTANCE.connect();
        NettyClient.getInstance().connect();
        // Without an open push connection the server's match push would have nowhere to go, so the
        // radar opens only after it is up.
        await(() -> PushRoutes.connected(me.uid));
        CallActivity screen = openRadar();
        // A non-empty tip text marks that the match push has reached the view model.
        await(() -> !screen.getViewModel().getTipText().isEmpty());
        assertEquals(partner.uid, screen.getViewModel().getUserId());
        // The store's call record for the screen's stream id must carry the match flag.
        assertTrue(inStore(() -> ApiServer.getStore().calls.get(screen.getViewModel().getStreamId()).match));
        screen.finish();

        // From here the test plays the partner's side on the same device.
        CallFlowTest.calleesPhone();
        smsLogin("13730000014");
        Robolectric.buildActivity(Activity.class).setup();
        ImConnection.INSTANCE.connect();
        Intent ringing = awaitStarted();
        assertEquals(CallActivity.class.getName(), ringing.getComponent().getClassName());
        // The ringing screen must carry me.uid as its uid extra.
        assertEquals(me.uid, ringing.getLongExtra("uid", 0));
    }

    /** One call service serves every user of this process: no call outlives its test. */
    @After
    public void noCallLeft() {
        // The call client is one instance for the whole process, so a call left open would leak
        // into the next test.
        RCCallPlusClient.getInstance().hangup();
        await(() -> RCCallPlusClient.getInstance().getCurrentCallSession() == null);
    }

    @Test
    public void aManWithTooFewCoinsIsNotMatchedAndTheRadarCloses() {
        signIn("13730000012");
        me.balance = 0;
        CallActivity screen = openRadar();
        await(screen::isFinishing);
        assertFalse(ApiServer.getStore().matching.contains(me.uid));
    }
}
