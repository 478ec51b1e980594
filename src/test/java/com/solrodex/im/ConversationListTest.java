/*
 * Tests the IM tab and the conversation list fragment, both hosted in a bare AppCompat activity.
 * Setup signs in, connects IM, and delivers two texts from one peer one millisecond apart, so the
 * peer's row has two unread messages and a known last message. show adds a fragment to the host's
 * content view and commits it at once. rowOf lays the list out at a fixed 1080x1920 size and maps
 * each child back to adapter data, minus the header rows, until the row for a given target id
 * appears. Long-press menu items are looked up by resource name. Outcomes are checked in ImStore
 * rather than on screen.
 */
package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.im.ui.conversation.MyConversationActivity;
import com.solrodex.im.ui.conversation.MyConversationListFragment;
import com.zebra.account.notice.SystemNoticeActivity;
import com.zebra.common.manager.im.ImMsgManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.blankj.utilcode.util.Utils;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import router.Router;
import ui.ImConnection;

/** The IM tab and its conversation list: clearing all unread and all history, and the IM connection after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest extends AppTest {
    /**
     * Advanced twice per setup, so each signed-in user and each peer gets its own number string.
     * For example, next = 0 yields "13910000000" and "13920000001".
     */
    private static int next;
    private Store.User peer;
    private AppCompatActivity host;

    @Before
    public void signedInWithAMessageFromAPeer() {
        signIn(String.format("1391%07d", next++));
        Utils.init(RuntimeEnvironment.getApplication());
        peer = ApiServer.getStore().addUser(String.format("1392%07d", next++), "peer", 0, 22);
        ImConnection.INSTANCE.connect();
        await(() -> String.valueOf(me.uid).equals(ImStore.get().currentUserId()));
        ImStore.get().deliver(String.valueOf(peer.uid), Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                TextMessage.obtain("hello"), System.currentTimeMillis(), null);
        // This second message's timestamp is one millisecond later, so it is the newest and
        // becomes the row's last message. Together the two deliveries give an unread count of 2.
        ImStore.get().deliver(String.valueOf(peer.uid), Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                TextMessage.obtain("are you there"), System.currentTimeMillis() + 1, null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat views need an AppCompat theme, and the theme has to be set before setup
        // creates the activity's window.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host = controller.setup().get();
    }

    private <T extends Fragment> T show(T fragment) {
        // commitNow creates the fragment's view before returning, which rowOf relies on when it
        // calls getView() right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Resolves a view id from its resource name in the application package. getIdentifier gives 0
     * when the name is unknown.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private View rowOf(MyConversationListFragment list, String targetId) {
        RecyclerView rows = (RecyclerView) list.getView();
        View[] found = new View[1];
        await(() -> {
            // The list is measured and laid out by hand on each poll. Without a layout pass the
            // RecyclerView has no child rows to inspect.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                BaseAdapter<?> adapter = (BaseAdapter<?>) rows.getAdapter();
                // Subtracting the header count turns an adapter position into an index into
                // getData(). Header rows come out negative and are skipped.
                int at = rows.getChildAdapterPosition(row) - adapter.getHeadersCount();
                if (at >= 0 && ((BaseUiConversation) adapter.getData().get(at)).mCore.getTargetId().equals(targetId)) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theImTabShowsTheConversationListAsItsMessagePage() {
        // The tab is resolved by its route path. It adds the list as a child fragment, possibly
        // after show returns, so the test waits for the list rather than checking once.
        Fragment tab = Router.getFragment(Fragment.class, "/im_home");
        assertNotNull(tab);
        show(tab);
        await(() -> tab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyConversationListFragment));
    }

    @Test
    public void aConversationRowShowsTheLastMessageAndUnreadCount() {
        View row = rowOf(show(new MyConversationListFragment()), String.valueOf(peer.uid));
        assertEquals("are you there", ((TextView) row.findViewById(PrivateConversationProvider.CONTENT)).getText().toString());
        // The unread count of "2" comes from the two messages delivered in setup.
        assertEquals("2", ((TextView) row.findViewById(PrivateConversationProvider.UNREAD)).getText().toString());
    }

    @Test
    public void listedPeersAreLoadedIntoTheUserCache() {
        show(new MyConversationListFragment());
        // Merely showing the list must, in time, put the peer's uid into the user info cache.
        await(() -> ImMsgManager.INSTANCE.getUserInfoCache().get(peer.uid) != null);
    }

    @Test
    public void tappingARowOpensTheChatWithThatPeer() {
        click(rowOf(show(new MyConversationListFragment()), String.valueOf(peer.uid)));
        Intent chat = awaitStarted();
        assertEquals(MyConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(peer.uid), chat.getStringExtra("targetId"));
    }

    @Test
    public void theSystemNoticeRowOpensNoticesAndClearsItsUnread() {
        // The test uses target "1" as the system notice row. Its timestamp of now + 5 makes it
        // newer than the peer's two messages.
        ImStore.get().deliver("1", Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                TextMessage.obtain("notice"), System.currentTimeMillis() + 5, null);
        click(rowOf(show(new MyConversationListFragment()), "1"));
        assertEquals(SystemNoticeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        await(() -> ImStore.get().conversation(Conversation.ConversationType.PRIVATE, "1").getUnreadMessageCount() == 0);
        // Opening the notices clears only that row; the peer keeps both of its unread messages.
        assertEquals(2, ImStore.get().conversation(Conversation.ConversationType.PRIVATE, String.valueOf(peer.uid)).getUnreadMessageCount());
    }

    @Test
    public void longPressingARowPinsItThenDeletesIt() {
        MyConversationListFragment list = show(new MyConversationListFragment());
        String target = String.valueOf(peer.uid);
        // performLongClick returns true only when a listener handled the press; here that press
        // opens the menu.
        assertTrue(rowOf(list, target).performLongClick());
        click(host.findViewById(id("tv_top")));
        await(() -> ImStore.get().conversation(Conversation.ConversationType.PRIVATE, target).isTop());

        // The row is looked up again after pinning because the list rebinds when the conversation
        // changes. The menu is then opened a second time to delete.
        assertTrue(rowOf(list, target).performLongClick());
        click(host.findViewById(id("tv_delete")));
        await(() -> ImStore.get().conversation(Conversation.ConversationType.PRIVATE, target) == null);
    }

    @Test
    public void theLongPressMenuClearsEveryUnreadCountThenEveryHistoryOnceConfirmed() {
        MyConversationListFragment list = show(new MyConversationListFragment());
        String target = String.valueOf(peer.uid);
        assertTrue(rowOf(list, target).performLongClick());
        click(host.findViewById(id("tv_clear_unread")));
        await(() -> ImStore.get().conversation(Conversation.ConversationType.PRIVATE, target).getUnreadMessageCount() == 0);

        assertTrue(rowOf(list, target).performLongClick());
        click(host.findViewById(id("tv_clear_history")));
        // History is still present after the menu item is tapped and disappears only after the
        // confirm button. That shows clearing waits for confirmation.
        assertFalse(ImStore.get().messages(Conversation.ConversationType.PRIVATE, target).isEmpty());
        click(text(host.findViewById(android.R.id.content), "确认清除"));
        await(() -> ImStore.get().messages(Conversation.ConversationType.PRIVATE, target).isEmpty());
    }

    @Test
    public void theSystemNoticeRowHasNoLongPressMenu() {
        ImStore.get().deliver("1", Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                TextMessage.obtain("notice"), System.currentTimeMillis() + 5, null);
        assertTrue(rowOf(show(new MyConversationListFragment()), "1").performLongClick());
        // This passes both when the pin item does not exist and when it exists but is not shown.
        assertFalse(host.findViewById(id("tv_top")) != null && host.findViewById(id("tv_top")).isShown());
    }
}
