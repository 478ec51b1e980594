/*
 * Tests the gift panel and the call's gift strip against the in-process API server. Before each
 * test a fresh sender signs in, a matching receiver is added, and both are used inside a bare
 * FragmentActivity. A send is detected by waiting for the server's record list GiftRoutes.SENT to
 * grow; the newest entry is then checked against the balances held in the store. Bag tests seed
 * the server's bag map for the signed-in user and then switch the panel to its bag tab. The host
 * activity is destroyed after each test.
 */
package com.zebra.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zebra.common.resource.BottomSheet;
import com.zebra.gift.adapter.GiftPageAdapter;
import com.zebra.gift.view.GiftPanelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;

import apiserver.ApiServer;
import apiserver.GiftRoutes;
import apiserver.Store;
import app.gift.Resources2;
import app.service.RoomView;
import apptest.AppTest;
import router.Router;

/**
 * The gift panel sending one gift to a receiver: from coins, from the bag, and with too few coins; the gift strip
 * of a call sending with one tap.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest extends AppTest {

    /** Each test its own pair of numbers: the server's users outlive a test. */
    private static int pair;
    private Store.User receiver;
    private ActivityController<FragmentActivity> screen;
    private FragmentActivity host;

    @Before
    public void signedInWithAReceiver() {
        // Incremented before use, so the first test uses pair 1. The receiver's number then ends
        // in "12" and the sender's in "11", and no two tests share a number.
        pair++;
        receiver = ApiServer.getStore().addUser("137300002" + pair + "2", "receiver", 2, 22);
        signIn("137300002" + pair + "1");
        // setup() drives the activity to resumed. The controller is kept so the After method can
        // tear the activity down.
        screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = screen.get();
    }

    @After
    public void closeHost() {
        // Destroying the host stops one test's views and pending requests from running into the
        // next.
        screen.pause().stop().destroy();
    }

    /** Opens the panel for the receiver and waits until the gift list has loaded (its first gift is selected). */
    private GiftPanelView openPanel() {
        GiftPanelView panel = new GiftPanelView(host, false, Collections.emptyList(), 1);
        panel.setTargetUid(receiver.uid);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(panel);
        // A pager with more than one page means the coin gift list has arrived. The bag list later
        // fits on exactly one page.
        await(() -> pages(panel) > 1);
        return panel;
    }

    private static int pages(GiftPanelView panel) {
        ViewPager pager = panel.findViewById(Resources2.Id.pager);
        // Returns 0 while no adapter is set, so the waits can poll before anything has loaded.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /**
     * The size of SENT just before the last tap. The wait in sendBy polls until the list grows
     * past it.
     */
    private int sentBefore;

    private GiftRoutes.Sent send(GiftPanelView panel) {
        return sendBy(panel.findViewById(Resources2.Id.tv_send));
    }

    private GiftRoutes.Sent sendBy(View button) {
        sentBefore = GiftRoutes.SENT.size();
        click(button);
        await(() -> GiftRoutes.SENT.size() > sentBefore);
        // SENT accumulates across the whole run, so the last entry is the send this tap produced.
        return GiftRoutes.SENT.get(GiftRoutes.SENT.size() - 1);
    }

    @Test
    public void sendingAGiftSpendsCoinsAndCreditsTheReceiver() {
        // A large balance keeps the send on the coin path instead of the recharge path.
        me.balance = 100000;
        double income = receiver.income;
        GiftPanelView panel = openPanel();
        GiftRoutes.Sent sent = send(panel);
        assertEquals(me.uid, sent.senderUid);
        assertEquals(receiver.uid, sent.receiverUid);
        assertEquals(1, sent.giftNum);
        assertFalse(sent.fromBag);
        // Sender and receiver move by exactly the coins the server recorded. For example, a
        // 10-coin gift takes the balance from 100000 to 99990. A tolerance is used because the
        // values are doubles.
        assertEquals(100000 - sent.coins, me.balance, 0.001);
        assertEquals(income + sent.coins, receiver.income, 0.001);
    }

    @Test
    public void aGiftFromTheBagCostsNoCoins() {
        // A zero balance proves that the bag send costs no coins.
        me.balance = 0;
        GiftPanelView panel = openPanel();
        HashMap<Long, Long> bag = new HashMap<>();
        // Gift id 1, count 1. It is seeded after the panel opens but before the bag tab is tapped,
        // so the bag fetch sees it.
        bag.put(1L, 1L);
        GiftRoutes.BAGS.put(me.uid, bag);
        click(panel.findViewById(Resources2.Id.tv_bag));
        await(() -> pages(panel) == 1);
        GiftRoutes.Sent sent = send(panel);
        assertTrue(sent.fromBag);
        assertEquals(0, me.balance, 0.001);
        // The server spends from this same map, so the sent gift's count drops to 0 here.
        assertEquals(0L, (long) bag.get(sent.giftId));
    }

    @Test
    public void onceABagGiftIsUsedUpTheNextSendSendsTheBagGiftThenSelected() throws InterruptedException {
        me.balance = 100000;
        GiftPanelView panel = openPanel();
        HashMap<Long, Long> bag = new HashMap<>();
        bag.put(1L, 1L);
        // Two different gifts, one of each, so that using up the first leaves exactly one.
        bag.put(2L, 1L);
        GiftRoutes.BAGS.put(me.uid, bag);
        click(panel.findViewById(Resources2.Id.tv_bag));
        await(() -> pages(panel) == 1);
        GiftRoutes.Sent first = send(panel);
        // The bag is fetched again after the send: once it holds only the other gift, that one is selected.
        GiftPageAdapter grid = (GiftPageAdapter) ((ViewPager) panel.findViewById(Resources2.Id.pager)).getAdapter();
        // Waits until the first grid page shows one item, meaning the used-up gift has left the
        // refreshed bag.
        await(() -> ((RecyclerView) grid.getViewList().get(0).findViewById(Resources2.Id.recyclerview)).getAdapter().getItemCount() == 1);
        // The send button takes one tap in 500 ms.
        Thread.sleep(600);
        GiftRoutes.Sent next = send(panel);
        assertTrue(next.fromBag);
        assertNotEquals(first.giftId, next.giftId);
        // An unchanged balance shows that both sends came from the bag.
        assertEquals(100000, me.balance, 0.001);
    }

    @Test
    public void tappingAGiftOnTheCallStripSendsOneIntoTheCall() {
        me.balance = 100000;
        // 42 is the stream id that the recorded send must carry.
        View strip = Router.getService(RoomView.class).createActionView(host, false, receiver.uid, 42L, null);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(strip);
        RecyclerView list = strip.findViewById(Resources2.Id.rv);
        // The strip's gift list loads asynchronously. Its first child is the item that gets
        // tapped.
        await(() -> list.getChildCount() > 0);
        GiftRoutes.Sent sent = sendBy(list.getChildAt(0));
        assertEquals(receiver.uid, sent.receiverUid);
        assertEquals(42L, sent.streamId);
        assertEquals(1L, sent.giftId);
    }

    @Test
    public void tooFewCoinsOpensTheRechargeSheet() {
        me.balance = 0;
        GiftPanelView panel = openPanel();
        // A local count that hides the field, because this tap is expected to record nothing.
        int sentBefore = GiftRoutes.SENT.size();
        ViewGroup content = host.findViewById(android.R.id.content);
        click(panel.findViewById(Resources2.Id.tv_send));
        // Polls the content view's children for a BottomSheet, which is how the recharge sheet
        // shows up.
        await(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                if (child instanceof BottomSheet) return true;
            }
            return false;
        });
        assertEquals(sentBefore, GiftRoutes.SENT.size());
    }
}
