package com.pelvelin.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvelin.call.dialog.UserCardDialog;
import com.pelvelin.call.fragment.VideoCallAcceptFragment;
import com.pelvelin.call.fragment.VideoCallChattingFragment;
import com.pelvelin.call.fragment.VoiceCallAcceptFragment;
import com.pelvelin.call.fragment.VoiceCallChattingFragment;
import com.zebra.account.recharge.ui.HalfRechargeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.rongcloud.callplus.api.RCCallPlusClient;

import apiserver.ApiServer;
import apiserver.GiftRoutes;
import apiserver.PushRoutes;
import apiserver.Store;
import app.gift.Resources2;
import app.service.RoomUserManager;
import apptest.AppTest;
import netty.NettyClient;
import router.Router;
import ui.ImConnection;

/**
 * The in-call video screen on the callee's side: both videos, the caller's user card from the avatar, and a
 * gift sent in the call, the call's timer from the start time the signal service gives, and the low-balance tip's recharge
 * link, in a video and in a voice call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallChattingTest extends AppTest {

    /** Each test its own pair of numbers: the server's users outlive a test. */
    private static int pair;
    private Store.User caller;
    private Store.User callee;
    private ActivityController<CallActivity> answered;
    private CallActivity screen;
    @Rule
    public final TestName test = new TestName();

    /** A man video-calls a woman from her profile (a voice call for the tests that say so); she answers on the ringing page the invite opens. */
    @Before
    public void callAnswered() {
        if (test.getMethodName().endsWith("InAVoiceCall")) {
            callAnswered(1, VoiceCallAcceptFragment.class, VoiceCallChattingFragment.class);
        } else {
            callAnswered(2, VideoCallAcceptFragment.class, VideoCallChattingFragment.class);
        }
    }

    /** A man calls a woman from her profile (calling type 1 voice, 2 video); she answers on the ringing page the invite opens. */
    private void callAnswered(int callingType, Class<?> ringingPage, Class<?> chattingPage) {
        pair++;
        String calleePhone = "137310001" + pair + "2";
        callee = ApiServer.getStore().addUser(calleePhone, "callee" + pair, 2, 23);
        callee.balance = 1000;
        signIn("137310001" + pair + "1");
        caller = me;
        caller.balance = 10000;
        ImConnection.INSTANCE.connect();
        Intent request = new Intent(RuntimeEnvironment.getApplication(), Router.findPage("/p2p_dispatch"))
                .putExtra("uid", callee.uid).putExtra("dispatch_to", 2).putExtra("calling_type", callingType);
        ActivityController<CallActivity> callerScreen = Robolectric.buildActivity(CallActivity.class, request).setup();
        await(() -> !callerScreen.get().getViewModel().getTipText().isEmpty());
        callerScreen.pause().stop().destroy();
        CallFlowTest.calleesPhone();

        signIn(calleePhone);
        Robolectric.buildActivity(Activity.class).setup();
        ImConnection.INSTANCE.connect();
        answered = Robolectric.buildActivity(CallActivity.class, awaitStarted()).setup();
        screen = answered.get();
        await(() -> ringingPage.isInstance(screen.getCurrentFragment()));
        click(screen.findViewById(R.id.ll_accept));
        await(() -> chattingPage.isInstance(screen.getCurrentFragment()) && screen.getCurrentFragment().getView() != null);
    }

    /** One call service serves every user of this process: no call outlives its test. */
    @After
    public void noCallLeft() {
        RCCallPlusClient.getInstance().hangup();
        await(() -> RCCallPlusClient.getInstance().getCurrentCallSession() == null);
        answered.pause().stop().destroy();
    }

    @Test
    public void theAnsweredVideoCallShowsBothVideosAndTheCallersCard() {
        FrameLayout local = screen.findViewById(R.id.fl_local);
        FrameLayout remote = screen.findViewById(R.id.fl_remote);
        assertEquals(1, local.getChildCount());
        assertEquals(1, remote.getChildCount());
        await(() -> ((TextView) screen.findViewById(R.id.tv_name)).getText().length() > 0);

        click(screen.findViewById(R.id.view_bg_avatar));
        UserCardDialog card = find(screen.findViewById(android.R.id.content), UserCardDialog.class);
        assertNotNull(card);
        assertTrue(((TextView) card.findViewById(R.id.tv_nick)).getText().toString().startsWith("me"));
    }

    @Test
    public void aGiftSentInTheCallGoesToTheCallerWithTheCallsStream() {
        click(screen.findViewById(R.id.ll_gift));
        ViewGroup panel = screen.findViewById(CallResources.id.container_gift_panel);
        assertEquals(1, panel.getChildCount());
        int before = GiftRoutes.SENT.size();
        ViewPager pager = panel.findViewById(Resources2.Id.pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        click(panel.findViewById(Resources2.Id.tv_send));
        await(() -> GiftRoutes.SENT.size() > before);
        GiftRoutes.Sent sent = GiftRoutes.SENT.get(GiftRoutes.SENT.size() - 1);
        assertEquals(callee.uid, sent.senderUid);
        assertEquals(caller.uid, sent.receiverUid);
        assertEquals((long) screen.getViewModel().getStreamId(), sent.streamId);
    }

    /** The server tells of too few coins for the next minute; the tip's recharge link opens the half recharge sheet. */
    private void theLowBalanceTipsRechargeLinkOpensTheRechargeSheet() {
        NettyClient.getInstance().connect(); // as the app's start does for a signed-in user
        await(() -> PushRoutes.connected(callee.uid));
        PushRoutes.push(callee.uid, "insufficient_balance", "{\"callNextConsume\":1}");
        await(() -> screen.findViewById(R.id.ll_balance_not_enough_tip).isShown());
        // The sheet starts from the signed-in user's balance, which the app's start loads with their profile.
        RoomUserManager users = Router.getService(RoomUserManager.class);
        users.fetchUserInfo(callee.uid, null);
        await(() -> users.getCurrentUser().balance != null);
        click(screen.findViewById(R.id.tv_balance_not_enough_recharge));
        await(() -> fragment(screen.getSupportFragmentManager(), HalfRechargeFragment.class) != null);
        assertEquals(0, ((ViewGroup) screen.findViewById(CallResources.id.container_gift_panel)).getChildCount());
    }

    @Test
    public void theLowBalanceTipsRechargeLinkOpensTheRechargeSheetInAVideoCall() {
        theLowBalanceTipsRechargeLinkOpensTheRechargeSheet();
    }

    @Test
    public void theLowBalanceTipsRechargeLinkOpensTheRechargeSheetInAVoiceCall() {
        theLowBalanceTipsRechargeLinkOpensTheRechargeSheet();
    }

    @Test
    public void theAnsweringSideGetsTheCallsStartTimeAndItsTimerRuns() {
        await(() -> screen.getViewModel().getRoomId() > 0);
        assertTrue(screen.getViewModel().getRoomId() <= System.currentTimeMillis());
        TextView duration = screen.findViewById(R.id.tv_duration);
        await(() -> duration.getText().toString().matches("00:0\\d"));
        String first = duration.getText().toString();
        await(() -> !duration.getText().toString().equals(first));
    }
}
