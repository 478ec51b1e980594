package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.pelvelin.call.CallActivity;
import com.solrodex.im.ui.conversation.MyConversationActivity;
import com.solrodex.im.ui.conversation.MyConversationFragment;
import com.zebra.common.view.UserCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import apiserver.Store;
import app.im2.ImSdkManager;
import apptest.AppTest;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imlib.ImStore;
import ui.ImConnection;

/** The chat's call button and peer card: jobs I17 (call choice sheet, locked and unlocked) and I24 (user card header → profile). */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest extends AppTest {
    private static int next = 400;
    private Store.User peer;
    private MyConversationActivity chat;
    private MyConversationFragment messages;

    private void openChatWithHeart(double heart) {
        signIn(String.format("1377000%04d", next++));
        Utils.init(RuntimeEnvironment.getApplication());
        peer = ApiServer.getStore().addUser(String.format("1377000%04d", next++), "peer", 0, 22);
        ApiServer.getStore().heart.put(Math.min(me.uid, peer.uid) + ":" + Math.max(me.uid, peer.uid), heart);
        ImConnection.INSTANCE.connect();
        await(() -> String.valueOf(me.uid).equals(ImStore.get().currentUserId()));
        ImSdkManager.INSTANCE.openPrivateChat(RuntimeEnvironment.getApplication(), String.valueOf(peer.uid));
        chat = (MyConversationActivity) Robolectric.buildActivity(MyConversationActivity.class, awaitStarted()).setup().resume().get();
        messages = (MyConversationFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyConversationFragment).findFirst().get();
        await(() -> messages.getMMyConversationViewModel().getUserInfo() != null);
    }

    private void chooseCall(String option) {
        click(messages.getRongExtension().getInputPanel().getRootView().findViewById(app.im.R.id.iv_im_action_call));
        click(chat.findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(option, "id", RuntimeEnvironment.getApplication().getPackageName())));
    }

    private static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    @Test
    public void withTooLowAHeartScoreAVoiceCallOffersAGiftInstead() {
        openChatWithHeart(0);
        chooseCall("ll_voice_call");
        assertNotNull(text(chat.findViewById(android.R.id.content), "送礼物"));
        assertTrue(nextStarted() == null);
    }

    @Test
    public void withEnoughHeartScoreAVideoCallDialsThePeer() {
        openChatWithHeart(50);
        chooseCall("ll_video_call");
        Intent dial = awaitStarted();
        assertEquals(CallActivity.class.getName(), dial.getComponent().getClassName());
        assertEquals(peer.uid, dial.getLongExtra("uid", 0));
        assertEquals(2, dial.getIntExtra("calling_type", 0));
    }

    @Test
    public void thePeersCardHeadsTheChatAndOpensTheirProfile() {
        openChatWithHeart(0);
        RecyclerView list = messages.getView().findViewById(io.rong.imkit.R.id.rc_message_list);
        await(() -> ((BaseAdapter<?>) list.getAdapter()).getHeadersCount() == 1);
        View card = ((BaseAdapter<?>) list.getAdapter()).getHeadView(0);
        assertTrue(card instanceof UserCardView);
        click(card);
        Intent profile = awaitStarted();
        assertEquals(peer.uid, ((Number) profile.getExtras().get("uid")).longValue());
    }
}
