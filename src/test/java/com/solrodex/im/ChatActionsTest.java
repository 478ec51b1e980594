/*
 * Tests the private chat's call button, heart score display and the peer card that heads the
 * message list. Each test signs in a fresh user, adds a fresh peer, stores a heart score for the
 * pair and opens the chat through openChatWithHeart. The call tests go through chooseCall and
 * check what opens next. The card tests read the message list adapter's header view.
 */
package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.call.CallActivity;
import com.solrodex.im.ui.dialog.ImHeartLevelDialog;
import com.zebra.common.view.UserCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import io.rong.imkit.widget.adapter.BaseAdapter;

/** The chat's call button and peer card: the call choice sheet, locked and unlocked, and the user card header → profile. */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest extends ChatScreenTest {
    /**
     * Feeds unique phone numbers; each chat takes two in a row, mine then the peer's, so 400 gives
     * "13770000400" and "13770000401".
     */
    private static int next = 400;

    private void openChatWithHeart(double heart) {
        signIn(String.format("1377000%04d", next++));
        Store.User peer = ApiServer.getStore().addUser(String.format("1377000%04d", next++), "peer", 0, 22);
        // The key puts the smaller uid first, so the pair has one key whichever side is me: uids 7
        // and 5 both give "5:7".
        ApiServer.getStore().heart.put(Math.min(me.uid, peer.uid) + ":" + Math.max(me.uid, peer.uid), heart);
        openChatWith(peer);
        // The peer's user info arriving means the chat has loaded and the heart score is in place.
        await(() -> messages.getMMyConversationViewModel().getUserInfo() != null);
    }

    private void chooseCall(String option) {
        // The call button lives in the input panel's root view, not in the chat activity's own
        // layout.
        click(messages.getRongExtension().getInputPanel().getRootView().findViewById(app.im.R.id.iv_im_action_call));
        // The option's view id is looked up by name in the app package at run time, so callers
        // pass the layout id's name as a string.
        click(chat.findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(option, "id", RuntimeEnvironment.getApplication().getPackageName())));
    }

    @Test
    public void withTooLowAHeartScoreAVoiceCallOffersAGiftInstead() {
        // A heart score of 0 locks calling.
        openChatWithHeart(0);
        chooseCall("ll_voice_call");
        assertNotNull(text(chat.findViewById(android.R.id.content), "送礼物"));
        // No screen is started, so the locked voice call dials no one.
        assertTrue(nextStarted() == null);
    }

    @Test
    public void withEnoughHeartScoreAVideoCallDialsThePeer() {
        // A heart score of 50 unlocks calling.
        openChatWithHeart(50);
        chooseCall("ll_video_call");
        Intent dial = awaitStarted();
        assertEquals(CallActivity.class.getName(), dial.getComponent().getClassName());
        assertEquals(peer.uid, dial.getLongExtra("uid", 0));
        // Picking the video option gives calling_type 2.
        assertEquals(2, dial.getIntExtra("calling_type", 0));
    }

    @Test
    public void thePeersCardHeadsTheChatAndOpensTheirProfile() {
        openChatWithHeart(0);
        RecyclerView list = messages.getView().findViewById(io.rong.imkit.R.id.rc_message_list);
        // The card is added as the list's only header, and only after the adapter has it.
        await(() -> ((BaseAdapter<?>) list.getAdapter()).getHeadersCount() == 1);
        View card = ((BaseAdapter<?>) list.getAdapter()).getHeadView(0);
        assertTrue(card instanceof UserCardView);
        click(card);
        Intent profile = awaitStarted();
        assertEquals(peer.uid, ((Number) profile.getExtras().get("uid")).longValue());
    }

    @Test
    public void aHeartScoreWithAZeroAfterTheDotReadsInFullInTheHeaderAndTheHeartLevelSheet() {
        openChatWithHeart(10.05);
        // Waits for the heart score to load; the degree sign marks a filled header.
        await(() -> chat.mBinding.heartScoreText.getText().toString().endsWith("℃"));
        // The header must show both decimals in full, with the zero after the dot kept.
        assertEquals("10.05℃", chat.mBinding.heartScoreText.getText().toString());
        click(chat.mBinding.heartScoreText);
        ImHeartLevelDialog sheet = find(chat.findViewById(android.R.id.content), ImHeartLevelDialog.class);
        // The heart level sheet shows the same score, without the degree sign.
        assertEquals("10.05", ((TextView) sheet.findViewById(app.im.R.id.tv_heart)).getText().toString());
    }

    @Test
    public void thePeersCardShowsTheirPhotosOnceTheirProfileComesBackWithThem() {
        openChatWithHeart(0);
        RecyclerView list = messages.getView().findViewById(io.rong.imkit.R.id.rc_message_list);
        await(() -> ((BaseAdapter<?>) list.getAdapter()).getHeadersCount() == 1);
        View card = ((BaseAdapter<?>) list.getAdapter()).getHeadView(0);
        View gallery = card.findViewById(app.common.R.id.rv_gallery);
        // The peer has no photos yet, so the gallery starts hidden.
        assertEquals(View.GONE, gallery.getVisibility());
        Store.Photo photo = new Store.Photo();
        photo.id = 1;
        photo.url = ApiServer.getBaseUrl() + "files/peer1.jpg";
        // The photo is added to the store's copy of the peer, which the chat only sees once it
        // fetches the profile again.
        peer.photos.add(photo);
        // Coming back to the chat fetches the profile again.
        chatPage.pause().resume();
        await(() -> gallery.getVisibility() == View.VISIBLE);
        // Once photos show, the no-gallery tip must be hidden.
        assertEquals(View.GONE, card.findViewById(app.common.R.id.tv_no_gallery_tip).getVisibility());
    }
}
