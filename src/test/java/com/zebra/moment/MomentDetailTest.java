/*
 * Drives the two moment detail screens, opened by route, against the in-process API server.
 * Helpers publish moments and comments through MomentService with blocking calls, so the server
 * holds the data before a page opens, and info reads the moment back to check what a screen did.
 * Each test first signs in a fresh number, and signs in again after publishing when it needs a
 * viewer other than the author. Screens are then driven by clicks, and their lists are polled
 * until the expected row counts appear.
 */
package com.zebra.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.login.UserSession;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ItemMomentListBinding;
import com.zebra.moment.detail.MomentCommentFragment;
import com.zebra.moment.detail.MomentDetailActivity;
import com.zebra.moment.detail.MomentDetailActivity1;
import com.zebra.moment.model.LikeMomentReqBean;
import com.zebra.moment.model.MomentCommentReq;
import com.zebra.moment.model.MomentDetailReqBean;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentListReqBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import app.common.ResourceIds;
import apptest.AppTest;
import router.ServiceFactory;

/**
 * The moment detail on "/moment_detail": info with likes and comments, comment, more menu (delete, report, level);
 * the older detail on "/moment_detail1": chat with a followed author, comment paging, sending and deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest extends AppTest {

    /**
     * Counter behind signInFresh. It starts at 200, so its numbers differ from those
     * MomentFeedTest's counter, which starts at 0, hands out early on.
     */
    private static int phones = 200;

    private UserInfo signInFresh() {
        // The pre-incremented counter fills four digits, so the first call gives "13750000201".
        return signIn(String.format("1375000%04d", ++phones));
    }

    private static MomentService api() {
        return ServiceFactory.create(MomentService.class);
    }

    private static MomentInfo info(long id) {
        // Blocks on the service's first emission and unwraps its data, so callers see the server's
        // state rather than the screen's.
        return api().loadMomentInfo(new MomentDetailReqBean(id)).toBlocking().first().data;
    }

    private MomentDetailActivity1 openDetail(long id) {
        Intent extras = new Intent();
        extras.putExtra("moment_id", id);
        MomentDetailActivity1 page = open("/moment_detail", extras);
        // The detail list holds only the moment itself as one row, so waiting for that row means
        // the moment has loaded.
        await(() -> page.getMBinding().recyclerView.getAdapter().getItemCount() == 1);
        return page;
    }

    private static RecyclerView commentList(MomentDetailActivity1 page) {
        // The comment list is the root view of the MomentCommentFragment tab, so the page's
        // fragments are searched for it; a page without the tab fails the test with an
        // AssertionError.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MomentCommentFragment) return (RecyclerView) f.requireView();
        }
        throw new AssertionError("no comment tab");
    }

    private static ZbConfirmDialog deleteConfirm(MomentDetailActivity1 page) {
        // Looked up by the tag the dialog is shown under; null until a delete has been asked for.
        return (ZbConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("delete_confirm");
    }

    @Test
    public void detailShowsTheMomentWithItsLikesAndComments() {
        signInFresh();
        long id = MomentFeedTest.publish("detail");
        // A second sign-in makes the like and the comment come from someone other than the author.
        signInFresh();
        api().likeMoment(new LikeMomentReqBean(id, true)).toBlocking().first();
        MomentCommentReq comment = new MomentCommentReq();
        comment.momentId = id;
        comment.content = "nice";
        api().commentMoment(comment).toBlocking().first();

        MomentDetailActivity1 page = openDetail(id);
        RecyclerView detail = page.getMBinding().recyclerView;
        // Gives the list a real size so its first child view exists to bind.
        MomentFeedTest.layout(detail);
        ItemMomentListBinding row = ItemMomentListBinding.bind(detail.getChildAt(0));
        assertEquals("detail", row.tvContent.getText().toString());
        // The row's comment count reads "1" from the one comment made above.
        assertEquals("1", row.tvComment.getText().toString());
        await(() -> page.getMViewModel().getLikes().size() == 1);
        await(() -> commentList(page).getAdapter().getItemCount() == 1);
    }

    @Test
    public void sendingACommentStoresItAndListsIt() {
        signInFresh();
        long id = MomentFeedTest.publish("comment on me");
        MomentDetailActivity1 page = openDetail(id);
        // The send button stays disabled until the comment box has text.
        assertFalse(page.getMBinding().sendButton.isEnabled());
        page.getMBinding().etComment.setText("first!");
        assertTrue(page.getMBinding().sendButton.isEnabled());
        click(page.getMBinding().sendButton);
        await(() -> commentList(page).getAdapter().getItemCount() == 1);
        // After sending, the box is cleared and the server counts the comment.
        assertEquals("", page.getMBinding().etComment.getText().toString());
        assertEquals(1, info(id).commentNum);
    }

    @Test
    public void theAuthorDeletesFromTheMoreMenu() {
        signInFresh();
        long id = MomentFeedTest.publish("delete me");
        MomentDetailActivity1 page = openDetail(id);
        click(page.getMBinding().moreBtn);
        click(MomentFeedTest.findText(page.findViewById(android.R.id.content), "删除"));
        click(deleteConfirm(page).requireView().findViewById(ResourceIds.ViewIds.dialogConfirm));
        await(page::isFinishing);
        // Reads the author's list with the same request publish uses, but with 20 in place of 1 as
        // the last argument; the deleted moment was the only one, so the list is empty.
        assertEquals(0, api().getMomentList(new MomentListReqBean(3, 0, 0, 20)).toBlocking().first().data.list.size());
    }

    @Test
    public void anotherUsersMomentIsReportedAsAMoment() {
        signInFresh();
        long id = MomentFeedTest.publish("report me");
        // Signing in again makes the moment another user's, so the menu offers reporting, which
        // starts ReportMomentActivity with the moment's id.
        signInFresh();
        MomentDetailActivity1 page = openDetail(id);
        click(page.getMBinding().moreBtn);
        click(MomentFeedTest.findText(page.findViewById(android.R.id.content), "举报"));
        Intent report = awaitStarted();
        assertEquals(ReportMomentActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(id, report.getLongExtra("momentId", 0));
    }

    @Test
    public void aManagerSetsTheLevelAndStillReachesDelete() {
        signInFresh();
        long id = MomentFeedTest.publish("level me");
        UserInfo manager = signInFresh();
        // Marking the signed-in user as a manager and saving the session gives a non-author the
        // level and delete entries.
        manager.admin = 1;
        UserSession.saveSession(manager);
        MomentDetailActivity1 page = openDetail(id);
        click(page.getMBinding().moreBtn);
        click(MomentFeedTest.findText(page.findViewById(android.R.id.content), "设为优质"));
        // The level change is read back from the server until level is 1.
        await(() -> info(id).level == 1);

        click(page.getMBinding().moreBtn);
        click(MomentFeedTest.findText(page.findViewById(android.R.id.content), "删除"));
        // Reopening the menu after the level change still reaches delete, shown by the visible
        // confirm dialog.
        assertEquals(View.VISIBLE, deleteConfirm(page).requireView().getVisibility());
    }

    @Test
    public void theOlderDetailPagesItsCommentsWhilePagesAreFull() {
        signInFresh();
        long id = MomentFeedTest.publish("many comments");
        // 45 comments split into pages of 20, 20 and 5.
        for (int i = 0; i < 45; i++) {
            MomentCommentReq comment = new MomentCommentReq();
            comment.momentId = id;
            comment.content = "c" + i;
            api().commentMoment(comment).toBlocking().first();
        }
        Intent extras = new Intent();
        extras.putExtra("moment_id", id);
        MomentDetailActivity page = open("/moment_detail1", extras);
        RecyclerView rows = page.binding.recyclerView;
        // The older detail has two rows ahead of its comments, so the first page shows 2 + 20
        // rows.
        await(() -> rows.getAdapter().getItemCount() == 2 + 20);
        page.onLoadMore(page.binding.refreshLayout);
        await(() -> rows.getAdapter().getItemCount() == 2 + 40);
        // A full page of 20 keeps load-more on.
        assertTrue(MomentFeedTest.loadMoreEnabled(page.binding.refreshLayout));
        page.onLoadMore(page.binding.refreshLayout);
        await(() -> rows.getAdapter().getItemCount() == 2 + 45);
        // The last page brings only 5 comments, short of a full page, so load-more is off at 2 +
        // 45 rows.
        assertFalse(MomentFeedTest.loadMoreEnabled(page.binding.refreshLayout));
    }

    @Test
    public void theOlderDetailAddsASentComment() {
        signInFresh();
        long id = MomentFeedTest.publish("older");
        Intent extras = new Intent();
        extras.putExtra("moment_id", id);
        MomentDetailActivity page = open("/moment_detail1", extras);
        // With no comments the list holds only its two leading rows; the sent comment makes three.
        await(() -> page.binding.recyclerView.getAdapter().getItemCount() == 2);
        page.binding.etComment.setText("old school");
        click(page.binding.sendButton);
        await(() -> page.binding.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(1, info(id).commentNum);
        assertEquals("", page.binding.etComment.getText().toString());
    }

    @Test
    public void theOlderDetailDeletesAnOwnCommentAfterALongPress() {
        // The comment belongs to the signed-in author, which is what lets the sheet offer
        // deletion.
        long id = publishWithAComment("older with a comment", "regret");
        Intent extras = new Intent();
        extras.putExtra("moment_id", id);
        MomentDetailActivity page = open("/moment_detail1", extras);
        RecyclerView rows = page.binding.recyclerView;
        longPressTheComment(page);
        Fragment sheet = sheet(page);
        MomentFeedTest.layout(sheet.requireView());
        click(MomentFeedTest.findText(sheet.requireView(), "删除该评论"));
        // Deleting asks for confirmation first; the dialog is found by its tag and its confirm
        // button clicked.
        ZbConfirmDialog confirm = (ZbConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("delete_comment_confirm");
        click(confirm.requireView().findViewById(ResourceIds.ViewIds.dialogConfirm));
        // The list drops back to its two leading rows once the comment is gone, and the server's
        // count falls to 0.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(0, info(id).commentNum);
    }

    @Test
    public void theCommentSheetIsClosedWhenThePageIsRecreatedWithoutItsItems() {
        long id = publishWithAComment("turned over", "still here");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class);
        intent.putExtra("moment_id", id);
        // Built through an ActivityController rather than open, so the test can recreate this same
        // activity.
        ActivityController<MomentDetailActivity> controller = Robolectric.buildActivity(MomentDetailActivity.class, intent).setup();
        longPressTheComment(controller.get());
        assertNotNull(sheet(controller.get()));

        // Recreating rebuilds the page before its list has loaded again. Idling the main looper
        // runs the queued work, after which no sheet may remain.
        controller.recreate();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(sheet(controller.get()));
        // Nothing else owns this controller's activity, so the test tears it down itself.
        controller.pause().stop().destroy();
    }

    /** A new user's moment with one comment of their own; returns the moment's id. */
    private long publishWithAComment(String content, String text) {
        signInFresh();
        long id = MomentFeedTest.publish(content);
        MomentCommentReq comment = new MomentCommentReq();
        comment.momentId = id;
        comment.content = text;
        api().commentMoment(comment).toBlocking().first();
        return id;
    }

    /** The older detail's comment row, its third, opens its sheet on a long press. */
    private static void longPressTheComment(MomentDetailActivity page) {
        RecyclerView rows = page.binding.recyclerView;
        // Waits for the third row, the comment after the two leading rows, then lays the list out
        // so its view holder exists.
        await(() -> rows.getAdapter().getItemCount() == 3);
        MomentFeedTest.layout(rows);
        assertTrue(rows.findViewHolderForAdapterPosition(2).itemView.performLongClick());
        // Idling the main looper lets the sheet shown by the long press finish attaching.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Fragment sheet(MomentDetailActivity page) {
        // Returns the first BottomSheetSelectDialog on the page, or null when none is shown.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zebra.biz_common.ui.BottomSheetSelectDialog) return f;
        }
        return null;
    }

    @Test
    public void theOlderDetailOpensTheChatWithAFollowedAuthor() {
        UserInfo author = signInFresh();
        long id = MomentFeedTest.publish("chat with me");
        UserInfo reader = signInFresh();
        // The follow goes straight into the server store under the store's lock, so other code
        // that synchronizes on the store sees a whole change.
        synchronized (ApiServer.getStore()) {
            ApiServer.getStore().follows.add(reader.uid + ":" + author.uid);
        }
        Intent extras = new Intent();
        extras.putExtra("moment_id", id);
        MomentDetailActivity page = open("/moment_detail1", extras);
        RecyclerView rows = page.binding.recyclerView;
        await(() -> rows.getAdapter().getItemCount() > 0);
        // The chat button on the first row is visible because the reader follows the author.
        View chat = laidOutRow(rows, 0).findViewById(resources.ResourceIds.Id.tv_chat);
        assertEquals(View.VISIBLE, chat.getVisibility());

        click(chat);
        // The chat intent carries the author's uid, as a string, under targetId.
        assertEquals(String.valueOf(author.uid), awaitStarted().getStringExtra("targetId"));
    }
}
