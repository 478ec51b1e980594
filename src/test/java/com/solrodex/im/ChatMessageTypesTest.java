/*
 * Tests how a private chat shows and handles each kind of message and the events around it. Before
 * each test a fresh user opens a chat with a fresh peer. Messages are put straight into the local
 * IM store with fromPeer or ImStore.deliver, and row finds the list row whose message matches. The
 * tests then assert on that row's views, on the dialogs found under content, on started screens,
 * or on the header and unread badge.
 */
package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.solrodex.im.ui.conversation.message.CallMessage;
import com.solrodex.im.ui.conversation.message.GiftMessage;
import com.zebra.common.model.HeartScoreMsg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import bus.EventBusHelper;
import event.Events;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import com.pelvelin.call.CallActivity;

/** Message types and actions in a private chat: portrait → profile, heart score push, image gate, income expansion, unread badge. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageTypesTest extends ChatScreenTest {
    /**
     * Post-incremented from 0, so the first test's users are "13770000000" and "13770000001".
     */
    private static int next;

    @Before
    public void aChatWithAPeerIsOpen() {
        signIn(String.format("1377000%04d", next++));
        openChatWith(ApiServer.getStore().addUser(String.format("1377000%04d", next++), "peer", 0, 22));
    }

    private void fromPeer(MessageContent content) {
        // Delivers into the local IM store as a private message from the peer to me, stamped with
        // the current time.
        ImStore.get().deliver(String.valueOf(peer.uid), Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                content, System.currentTimeMillis(), null);
    }

    /** The content view of the first row whose message matches. */
    private View content() {
        // This is the activity's root content view, where menus and sheets are searched for their
        // texts.
        return chat.findViewById(android.R.id.content);
    }

    @Test
    public void aReceivedGiftShowsItsNameAsGivenToMe() {
        GiftMessage gift = new GiftMessage("{\"name\":\"rose\",\"url\":\"\"}".getBytes(StandardCharsets.UTF_8));
        fromPeer(gift);
        View row = row(u -> u.getContent() instanceof GiftMessage);
        assertEquals("rose", ((TextView) row.findViewById(app.im.R.id.tv_gift_name)).getText().toString());
        assertEquals("送给你", ((TextView) row.findViewById(app.im.R.id.tv_tip_left)).getText().toString());
    }

    @Test
    public void anIncomeExpansionOnAGiftShowsTheEarningsOnItsRow() {
        // The delivered message's uid is kept so an expansion can be attached to that exact
        // message.
        String uid = ImStore.get().deliver(String.valueOf(peer.uid), Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                new GiftMessage("{\"name\":\"rose\"}".getBytes(StandardCharsets.UTF_8)), System.currentTimeMillis(), null).getUId();
        View row = row(u -> u.getContent() instanceof GiftMessage);
        assertFalse(row.findViewById(app.im.R.id.ll_income).isShown());
        // The expansion carries the earnings and my uid as showUid, which is what the row needs to
        // show the income.
        ImStore.get().updateExpansion(uid, Map.of("earnings", "12.5", "showUid", String.valueOf(me.uid), "customMsgType", "1"));
        await(() -> {
            // The row is looked up again on each poll, since the list may have rebound it when the
            // expansion changed.
            View income = row(u -> u.getContent() instanceof GiftMessage).findViewById(app.im.R.id.ll_income);
            return income.isShown() && ((TextView) income.findViewById(app.im.R.id.tv_income)).getText().toString().contains("12.5")
                    && "畅聊卡".equals(((TextView) income.findViewById(app.im.R.id.tv_free_card)).getText().toString());
        });
    }

    @Test
    public void aCallRecordIsDecodedAndTappingItDialsThePeerAgain() {
        // A call record of type "2" that was cancelled after 0 seconds.
        fromPeer(new CallMessage("{\"type\":\"2\",\"status\":\"cancel\",\"duration\":0}".getBytes(StandardCharsets.UTF_8)));
        View row = row(u -> u.getContent() instanceof CallMessage && "2".equals(((CallMessage) u.getContent()).getType()));
        // The row must decode the record into some non-empty text.
        assertTrue(((TextView) row.findViewById(app.im.R.id.tv_text)).getText().length() > 0);
        click(row);
        Intent dial = awaitStarted();
        assertEquals(CallActivity.class.getName(), dial.getComponent().getClassName());
        assertEquals(peer.uid, dial.getLongExtra("uid", 0));
        // Redialing keeps the record's type: type "2" gives calling_type 2.
        assertEquals(2, dial.getIntExtra("calling_type", 0));
    }

    @Test
    public void tappingThePeersPortraitOpensTheirProfile() {
        fromPeer(TextMessage.obtain("look at me"));
        // The portrait is the first child of the row's parent, beside the message content.
        View portrait = ((ViewGroup) row(u -> u.getContent() instanceof TextMessage).getParent()).getChildAt(0);
        click(portrait);
        Intent profile = awaitStarted();
        assertEquals(peer.uid, ((Number) profile.getExtras().get("uid")).longValue());
    }

    @Test
    public void longPressingAReceivedTextOffersCopyAndDeleteWhichRemovesIt() {
        fromPeer(TextMessage.obtain("delete me"));
        View row = row(u -> u.getContent() instanceof TextMessage);
        // The long press must be consumed for the menu to show.
        assertTrue(row.performLongClick());
        assertNotNull(text(content(), "复制"));
        click(text(content(), "删除"));
        // Deleting removes the text from the IM store itself, not just from the list.
        await(() -> ImStore.get().messages(Conversation.ConversationType.PRIVATE, String.valueOf(peer.uid)).stream()
                .noneMatch(m -> m.getContent() instanceof TextMessage));
    }

    @Test
    public void theImageButtonIsLockedBelowTheImageHeartScore() {
        // No heart score is stored for this pair, so the image button stays locked.
        click(messages.getRongExtension().getInputPanel().getRootView().findViewById(app.im.R.id.iv_im_action_image));
        // The locked sheet offers going to chat, not sending a gift.
        assertNotNull(text(content(), "去聊天"));
        assertNull(text(content(), "送TA礼物"));
    }

    @Test
    public void aMessageFromAnotherPeerShowsInTheUnreadBadge() {
        // A third user whose message lands in a conversation other than the one open.
        Store.User other = ApiServer.getStore().addUser(String.format("1377000%04d", next++), "other", 0, 23);
        ImStore.get().deliver(String.valueOf(other.uid), Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                TextMessage.obtain("psst"), System.currentTimeMillis(), null);
        // The badge counts messages from other conversations: one message shows "1".
        await(() -> chat.mBinding.unreadCountText.isShown() && "1".equals(chat.mBinding.unreadCountText.getText().toString()));
    }

    @Test
    public void aHeartScorePushForThePeerUpdatesTheHeader() {
        // Waits for the first score to load, so the push below is not overwritten by it.
        await(() -> chat.mBinding.heartScoreText.getText().toString().endsWith("℃"));
        // The event is posted on the app's event bus, as the server's heart score push would be.
        EventBusHelper.post(new Events.HeartScoreEvent(new HeartScoreMsg(peer.uid, 36.5, "")));
        await(() -> chat.mBinding.heartScoreText.getText().toString().startsWith("36.5"));
    }
}
