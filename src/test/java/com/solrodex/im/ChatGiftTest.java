/*
 * Tests gifts and coins in a private chat, with the fake API server recording sent gifts in
 * GiftRoutes.SENT and pushing messages through PushRoutes. Before each test a fresh user with 1000
 * coins opens a chat with a fresh peer. The gift tests open the panel with openPanel and send
 * through send, which waits for the server to record the gift. The animation tests attach a
 * counter with endedAnimations, feed gift pushes to the chat and step the main looper until the
 * queue has played out. The last test pushes a balance change and reads it from the chat's view
 * model.
 */
package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.solrodex.im.ui.conversation.message.GiftMessage;
import com.zebra.gift.view.GiftAnimView2;
import com.zebra.gift.view.GiftPanelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import apiserver.ApiServer;
import apiserver.GiftRoutes;
import apiserver.PushRoutes;
import app.gift.Resources2;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;

/**
 * Gifts and coins in a private chat: gift button or gift row → panel → send → gift row; the full-screen animation
 * queue; the server's balance push reaching the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest extends ChatScreenTest {
    /**
     * Pre-incremented, so the first user is "13771000001" and each test takes the next two
     * numbers.
     */
    private static int next;

    @Before
    public void aChatWithAPeerIsOpen() {
        signIn(String.format("1377100%04d", ++next));
        // Starts from a known balance so the coins a gift costs can be checked after sending.
        me.balance = 1000;
        openChatWith(ApiServer.getStore().addUser(String.format("1377100%04d", ++next), "peer", 0, 22));
    }

    /** Taps the chat's gift button and waits until the panel has its gifts (the first, animated, is selected). */
    private GiftPanelView openPanel() {
        click(messages.getView().findViewById(app.im.R.id.iv_im_action_gift));
        GiftPanelView panel = find(chat.mBinding.giftPanel, GiftPanelView.class);
        ViewPager pager = panel.findViewById(Resources2.Id.pager);
        // The panel's gifts load after it opens; an empty pager means there is nothing to send
        // yet.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return panel;
    }

    private GiftRoutes.Sent send(GiftPanelView panel) {
        // Counting first lets send return this click's gift even when earlier tests left entries
        // in the shared list.
        int before = GiftRoutes.SENT.size();
        click(panel.findViewById(Resources2.Id.tv_send));
        await(() -> GiftRoutes.SENT.size() > before);
        return GiftRoutes.SENT.get(before);
    }

    private View giftRow() {
        return row(u -> u.getContent() instanceof GiftMessage);
    }

    private String giftRowText(int id) {
        return ((TextView) giftRow().findViewById(id)).getText().toString();
    }

    @Test
    public void theGiftButtonOpensThePanelAndTheSentGiftReachesThePeerAndTheChat() {
        GiftRoutes.Sent sent = send(openPanel());
        assertEquals(me.uid, sent.senderUid);
        assertEquals(peer.uid, sent.receiverUid);
        // The balance is a double, hence the 0.001 tolerance; a gift costing 10 would leave 990.
        assertEquals(1000 - sent.coins, me.balance, 0.001);
        assertEquals("玫瑰", giftRowText(app.im.R.id.tv_gift_name));
        // The tip names the receiver by the peer's nickname.
        assertEquals("送给 peer", giftRowText(app.im.R.id.tv_tip_right));
    }

    @Test
    public void tappingAGiftRowOpensTheGiftPanel() {
        ImStore.get().deliver(String.valueOf(peer.uid), Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                new GiftMessage("{\"name\":\"rose\"}".getBytes(StandardCharsets.UTF_8)), System.currentTimeMillis(), null);
        // The panel view only exists once something opens it.
        assertNull(find(chat.mBinding.giftPanel, GiftPanelView.class));
        click(giftRow().findViewById(app.im.R.id.ll_content));
        assertNotNull(find(chat.mBinding.giftPanel, GiftPanelView.class));
    }

    /** Shows the chat's window, as a device does once it is drawn (Lottie plays only in a shown window), and counts the ended animations. */
    private int[] endedAnimations(GiftAnimView2 anim) {
        // Marks the window visible, since the animation plays only in a shown window.
        chat.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // A one-slot array lets the anonymous listener raise a count that the caller reads later.
        int[] ended = new int[1];
        // The listener is attached before any gift plays, so every end is counted.
        anim.webpView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0]++;
            }
        });
        return ended;
    }

    /** The push that tells of a gift with an animation received in the chat. */
    private static String receivedGift() {
        // The dynamicUrl points at the test server's animation file, so the received gift has an
        // animation to play.
        return "{\"module\":1,\"action\":\"action_receive_gift\",\"id\":1,\"data\":{\"giftId\":2,\"name\":\"爱心\",\"dynamicUrl\":\""
                + ApiServer.getBaseUrl() + "files/gift_anim.json\"}}";
    }

    @Test
    public void giftsArrivingWhileOneAnimationPlaysEachPlayAfterIt() {
        GiftAnimView2 anim = find(chat.mBinding.giftDisplay, GiftAnimView2.class);
        int[] ended = endedAnimations(anim);
        send(openPanel());
        await(anim::isPlaying);
        String received = receivedGift();
        // Each push is handled on the main looper before the next, so both arrive while the sent
        // gift still plays.
        for (int i = 0; i < 2; i++) {
            chat.onReceiveNettyText(received, "action_receive_gift", 1, i);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Nothing has ended yet: the received gifts wait behind the one playing.
        assertEquals(0, ended[0]);
        await(() -> {
            // Advancing the clock 16 ms per poll drives the animation frames forward.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // One sent gift plus two received gifts make three ends, played one after another.
            return ended[0] == 3 && !anim.isPlaying();
        });
        assertTrue(anim.webpView.getComposition() != null);
        // With the queue empty the animation view is hidden again, though its last composition
        // stays loaded.
        assertFalse(anim.isShown());
    }

    @Test
    public void twoGiftsArrivingTogetherWhileNoneIsPlayingBothPlay() {
        GiftAnimView2 anim = find(chat.mBinding.giftDisplay, GiftAnimView2.class);
        int[] ended = endedAnimations(anim);
        String received = receivedGift();
        chat.onReceiveNettyText(received, "action_receive_gift", 1, 0);
        // Both pushes go in before the looper runs, so the second arrives while the first has not
        // yet started.
        chat.onReceiveNettyText(received, "action_receive_gift", 1, 1);
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return ended[0] == 2 && !anim.isPlaying();
        });
    }

    @Test
    public void theServersBalancePushReachesTheChat() {
        MutableLiveData<Double> amount = new ViewModelProvider(messages).get(ZbImViewModel.class).amount;
        // The push connection opens on its own thread: push until it is there.
        await(() -> {
            // Pushing on every poll covers the time before the connection exists; the first push
            // that gets through sets 777.
            PushRoutes.push(me.uid, "change_balance", "{\"type\":\"coin\",\"balance\":777.0}");
            return Double.valueOf(777).equals(amount.getValue());
        });
    }
}
