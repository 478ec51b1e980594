package com.pelvelin.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.pelvelin.call.fragment.MatchingFragment;
import com.zebra.common.model.NettyMatchMsg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import bus.EventBusHelper;
import cn.rongcloud.callplus.api.RCCallPlusClient;
import event.Events;
import ui.ImConnection;

/**
 * The matching radar of the call screen: it puts the user in the matching pool, back takes them out, and a match
 * found calls the matched user. Jobs C17, C18, C19.
 */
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
    public void aMatchFoundOnTheServerCallsTheMatchedUser() {
        Store.User partner = ApiServer.getStore().addUser("13730000014", "partner", 2, 22);
        signIn("13730000013");
        me.balance = 10000;
        ImConnection.INSTANCE.connect();
        CallActivity screen = openRadar();
        EventBusHelper.post(new Events.CallEvent2(new NettyMatchMsg(88L, partner.uid, 1)));
        await(() -> !screen.getViewModel().getTipText().isEmpty());
        assertEquals(partner.uid, screen.getViewModel().getUserId());
        assertEquals(88L, (long) screen.getViewModel().getStreamId());
    }

    /** One call service serves every user of this process: no call outlives its test. */
    @After
    public void noCallLeft() {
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
