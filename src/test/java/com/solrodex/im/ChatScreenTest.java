package com.solrodex.im;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.im.ui.conversation.MyConversationActivity;
import com.solrodex.im.ui.conversation.MyConversationFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Predicate;

import apiserver.Store;
import app.im2.ImSdkManager;
import apptest.AppTest;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imlib.ImStore;
import ui.ImConnection;

/** What the private-chat tests share: a peer, and the chat with them opened the way the app opens it. */
public abstract class ChatScreenTest extends AppTest {
    protected Store.User peer;
    protected MyConversationActivity chat;
    protected ActivityController<MyConversationActivity> chatPage;
    protected MyConversationFragment messages;

    /** Connects the signed-in user's IM and opens the private chat with the peer through the app's IM SDK manager. */
    protected void openChatWith(Store.User peer) {
        this.peer = peer;
        ImConnection.INSTANCE.connect();
        await(() -> String.valueOf(me.uid).equals(ImStore.get().currentUserId()));
        ImSdkManager.INSTANCE.openPrivateChat(RuntimeEnvironment.getApplication(), String.valueOf(peer.uid));
        chatPage = Robolectric.buildActivity(MyConversationActivity.class, awaitStarted()).setup();
        chat = chatPage.get();
        messages = (MyConversationFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyConversationFragment).findFirst().get();
    }

    /** The content view of a laid-out message row that matches, once there is one. */
    protected View row(Predicate<UiMessage> which) {
        RecyclerView list = messages.getView().findViewById(io.rong.imkit.R.id.rc_message_list);
        View[] found = new View[1];
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                int at = list.getChildAdapterPosition(list.getChildAt(i)) - ((BaseAdapter<?>) list.getAdapter()).getHeadersCount();
                if (at >= 0 && at < messages.mMessageViewModel.getUiMessages().size()
                        && which.test(messages.mMessageViewModel.getUiMessages().get(at)))
                    found[0] = ((LinearLayout) list.getChildAt(i)).getChildAt(1);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
