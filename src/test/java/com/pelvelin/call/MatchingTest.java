package com.pelvelin.call;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.pelvelin.call.fragment.MatchingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apptest.AppTest;

/** The matching radar of the call screen: it puts the user in the matching pool, back takes them out. Jobs C17, C19. */
@RunWith(RobolectricTestRunner.class)
public class MatchingTest extends AppTest {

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
        signIn("13730000011");
        me.balance = 10000;
        CallActivity screen = openRadar();
        await(() -> ApiServer.getStore().matching.contains(me.uid));
        assertTrue(screen.getViewModel().getMatched());

        click(screen.findViewById(CallResources.id.backBtn));
        await(screen::isFinishing);
        assertFalse(ApiServer.getStore().matching.contains(me.uid));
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
