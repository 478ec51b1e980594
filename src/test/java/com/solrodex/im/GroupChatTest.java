/*
 * Tests the group chat for one fixed group id against the in-process store. Setup signs in, adds a
 * member to the square, connects IM, and delivers a private message from me to the member.
 * openGroup asks the SDK manager to open the group and builds the started intent into a set-up,
 * resumed activity. membersRow delivers a group message from the member and waits until its row
 * appears below any header rows. Tests long-press parts of that row, sometimes after making the
 * signed-in user an admin. They then check the API store's square, mute and report collections, or
 * the latest toast.
 */
package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.solrodex.im.ui.conversation.MyConversationActivity;
import com.solrodex.im.ui.conversation.MyConversationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.zebra.common.model.UserInfo;
import com.zebra.login.UserSession;

import apiserver.ApiServer;
import apiserver.Store;
import app.im2.ImSdkManager;
import apptest.AppTest;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import ui.ImConnection;

/** The group (square) chat: manager mutes, told by the app's toast; member report; @mention; pact tip once a day; enter and leave. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest extends AppTest {
    /**
     * The same id is used both to open the chat and to deliver group messages, so delivered
     * messages land in the open chat.
     */
    private static final String GROUP = "9000";
    /**
     * With the format "1377000%04d", a count of 100 gives "13770000100". ImDialogsTest uses the
     * same format starting at 600, so the two classes draw numbers from separate ranges.
     */
    private static int next = 100;
    private Store.User member;

    @Before
    public void signedInWithAMemberInTheSquare() {
        signIn(String.format("1377000%04d", next++));
        Utils.init(RuntimeEnvironment.getApplication());
        member = ApiServer.getStore().addUser(String.format("1377000%04d", next++), "member", 0, 22);
        ApiServer.getStore().square.add(member.uid);
        ImConnection.INSTANCE.connect();
        await(() -> String.valueOf(me.uid).equals(ImStore.get().currentUserId()));
        ImStore.get().deliver(String.valueOf(me.uid), Conversation.ConversationType.PRIVATE, String.valueOf(member.uid),
                TextMessage.obtain("hi"), System.currentTimeMillis(), null);
    }

    private ActivityController<MyConversationActivity> openGroup() {
        ImSdkManager.INSTANCE.openGroupChat(RuntimeEnvironment.getApplication(), GROUP, new Bundle());
        return Robolectric.buildActivity(MyConversationActivity.class, awaitStarted()).setup().resume();
    }

    private static MyConversationFragment messages(MyConversationActivity chat) {
        return (MyConversationFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyConversationFragment).findFirst().get();
    }

    private static BaseAdapter<?> adapter(MyConversationActivity chat) {
        RecyclerView list = messages(chat).getView().findViewById(io.rong.imkit.R.id.rc_message_list);
        return (BaseAdapter<?>) list.getAdapter();
    }

    @Test
    public void openingTheGroupEntersTheSquareAndClosingItLeaves() {
        // Taking me out of the square first means only opening the group can put me back.
        ApiServer.getStore().square.remove(me.uid);
        ActivityController<MyConversationActivity> chat = openGroup();
        await(() -> ApiServer.getStore().square.contains(me.uid));
        // Driving the activity through pause, stop and destroy must take me back out of the
        // square.
        chat.pause().stop().destroy();
        await(() -> !ApiServer.getStore().square.contains(me.uid));
    }

    @Test
    public void thePactTipShowsOnTheFirstOpenOfTheDayOnly() {
        MyConversationActivity first = openGroup().get();
        // The first open of the group shows one header row, the pact tip. A second open right
        // after shows none, so the shown state outlives the first activity.
        assertEquals(1, adapter(first).getHeadersCount());
        MyConversationActivity second = openGroup().get();
        assertEquals(0, adapter(second).getHeadersCount());
    }

    /** The row of a message the member just sent to the open group chat: portrait, then content. */
    private LinearLayout membersRow(MyConversationActivity chat) {
        ImStore.get().deliver(String.valueOf(member.uid), Conversation.ConversationType.GROUP, GROUP,
                TextMessage.obtain("spam"), System.currentTimeMillis(), null);
        RecyclerView list = messages(chat).getView().findViewById(io.rong.imkit.R.id.rc_message_list);
        LinearLayout[] row = new LinearLayout[1];
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++)
                if (list.getChildAdapterPosition(list.getChildAt(i)) >= adapter(chat).getHeadersCount())
                    row[0] = (LinearLayout) list.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    /** Long-presses the member's message; the menu shows over the chat. */
    private View longPressMembersMessage(MyConversationActivity chat) {
        assertTrue(membersRow(chat).getChildAt(1).performLongClick());
        return chat.findViewById(android.R.id.content);
    }

    @Test
    public void reportingAMembersMessageSubmitsTheChosenReason() {
        MyConversationActivity chat = openGroup().get();
        View content = longPressMembersMessage(chat);
        // For a non-admin, one labelled item must be present and another absent before the test
        // taps the report item.
        assertNotNull(text(content, "送TA礼物"));
        assertNull(text(content, "封号"));
        click(text(content, "举报"));
        // tv_1 is the first reason in the report sheet. The store must then hold a report whose
        // targetId is the member's uid.
        click(chat.findViewById(app.im.R.id.tv_1));
        await(() -> inStore(() -> ApiServer.getStore().reports.stream().anyMatch(r -> r.get("targetId").getAsLong() == member.uid)));
        assertFalse(chat.isFinishing());
    }

    @Test
    public void longPressingAMembersPortraitMentionsThemInTheInput() {
        MyConversationActivity chat = openGroup().get();
        assertTrue(membersRow(chat).getChildAt(0).performLongClick());
        String typed = messages(chat).getRongExtension().getInputPanel().getEditText().getText().toString();
        assertTrue(typed, typed.startsWith("@") && typed.endsWith(" "));
    }

    @Test
    public void aManagerMutesAMemberForADay() {
        // Admin is set both on the API store's copy of me and in the saved local session, before
        // the chat opens.
        me.info.addProperty("admin", 1);
        UserInfo session = UserSession.getUserInfo();
        session.admin = 1;
        UserSession.saveSession(session);
        View content = longPressMembersMessage(openGroup().get());
        // A manager's menu has no report item.
        assertNull(text(content, "举报"));
        click(text(content, "聊天室禁言24小时"));
        await(() -> ApiServer.getStore().squareMuted.contains(member.uid));
        await(() -> {
            java.util.ArrayList<View> said = new java.util.ArrayList<>();
            // The latest toast may be missing or have no view. Otherwise its view is searched for
            // the mute confirmation text.
            if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null)
                ShadowToast.getLatestToast().getView().findViewsWithText(said, "用户已禁言24小时", View.FIND_VIEWS_WITH_TEXT);
            return !said.isEmpty();
        });
    }
}
