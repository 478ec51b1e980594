package com.solrodex.im;

import com.solrodex.im.ui.conversation.MyConversationActivity;
import com.solrodex.im.ui.conversation.MyConversationFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.Store;
import app.im2.ImSdkManager;
import apptest.AppTest;
import io.rong.imlib.ImStore;
import ui.ImConnection;

/** What the private-chat tests share: a peer, and the chat with them opened the way the app opens it. */
public abstract class ChatScreenTest extends AppTest {
    protected Store.User peer;
    protected MyConversationActivity chat;
    protected MyConversationFragment messages;

    /** Connects the signed-in user's IM and opens the private chat with the peer through the app's IM SDK manager. */
    protected void openChatWith(Store.User peer) {
        this.peer = peer;
        ImConnection.INSTANCE.connect();
        await(() -> String.valueOf(me.uid).equals(ImStore.get().currentUserId()));
        ImSdkManager.INSTANCE.openPrivateChat(RuntimeEnvironment.getApplication(), String.valueOf(peer.uid));
        chat = (MyConversationActivity) Robolectric.buildActivity(MyConversationActivity.class, awaitStarted()).setup().get();
        messages = (MyConversationFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyConversationFragment).findFirst().get();
    }
}
