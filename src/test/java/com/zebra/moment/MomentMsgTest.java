/*
 * Drives the moment-messages screen against the local API server. One account publishes a moment,
 * and a fresh second account likes or comments on it through MomentService. The first account then
 * signs back in before the screen opens, so the listed entries are the ones the second account
 * left. Rows are read by laying out the RecyclerView and binding the view holder at a position.
 * Paging is checked with 45 comments, which arrive as 20, then 40, then 45, and load-more is
 * expected to switch off after the short last page.
 */
package com.zebra.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ItemCommentMsgBinding;
import com.zebra.moment.detail.MomentDetailActivity1;
import com.zebra.moment.model.LikeMomentReqBean;
import com.zebra.moment.model.MomentCommentReq;
import com.zebra.moment.msg.MomentMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apptest.AppTest;
import router.ServiceFactory;

/** The likes and comments on one's moments, "/moment_msg": the list, paging, open detail or profile. */
@RunWith(RobolectricTestRunner.class)
public class MomentMsgTest extends AppTest {

    /**
     * Static and bumped before each use, so every call in one run gets a new phone; the first call
     * yields "13750000301".
     */
    private static int phones = 300;

    private String fresh() {
        return String.format("1375000%04d", ++phones);
    }

    /**
     * Comments as whoever is signed in, blocking on the first emission so the comment is on the
     * server before the next step.
     */
    private static void comment(long id, String text) {
        MomentCommentReq req = new MomentCommentReq();
        req.momentId = id;
        req.content = text;
        ServiceFactory.create(MomentService.class).commentMoment(req).toBlocking().first();
    }

    /**
     * The list is laid out first because view holders exist only for attached positions, and
     * findViewHolderForAdapterPosition returns null for a position that is not attached.
     */
    private static ItemCommentMsgBinding row(MomentMsgActivity page, int position) {
        RecyclerView list = page.binding.recyclerView;
        MomentFeedTest.layout(list);
        return ItemCommentMsgBinding.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aLikeAndACommentAreListedAndOpenTheMomentOrTheProfile() {
        // Kept so the test can sign back in as the moment's owner after the second account has
        // acted.
        String mine = fresh();
        signIn(mine);
        long id = MomentFeedTest.publish("mine");
        signIn(fresh());
        // The uid of the account that likes and comments, kept for the check of the page opened
        // from the row's cover.
        long fan = me.uid;
        ServiceFactory.create(MomentService.class).likeMoment(new LikeMomentReqBean(id, true)).toBlocking().first();
        comment(id, "hi");
        signIn(mine);

        MomentMsgActivity page = open("/moment_msg", null);
        // Two entries: the like and the comment. Row 0 holds the comment, which was made last, and
        // row 1 shows the like icon, so the newest entry comes first.
        await(() -> page.moments.size() == 2);
        assertEquals("hi", row(page, 0).content.getText().toString());
        assertEquals(View.VISIBLE, row(page, 1).likeIcon.getVisibility());

        // Tapping the row opens the moment detail carrying the moment's id; tapping the cover
        // opens a page carrying the commenter's uid.
        click(row(page, 0).getRoot());
        Intent detail = awaitStarted();
        assertEquals(MomentDetailActivity1.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getLongExtra("moment_id", 0));
        click(row(page, 0).cover);
        assertEquals(fan, awaitStarted().getLongExtra("uid", 0));
    }

    @Test
    public void loadMoreGoesOnWhilePagesAreFull() {
        String mine = fresh();
        signIn(mine);
        long id = MomentFeedTest.publish("popular");
        signIn(fresh());
        // 45 comments make two full pages of 20 and a last page of 5.
        for (int i = 0; i < 45; i++) comment(id, "c" + i);
        signIn(mine);

        MomentMsgActivity page = open("/moment_msg", null);
        await(() -> page.moments.size() == 20);
        page.onLoadMore(page.binding.refreshLayout);
        await(() -> page.moments.size() == 40);
        // After a full second page, load-more stays enabled.
        assertTrue(MomentFeedTest.loadMoreEnabled(page.binding.refreshLayout));
        page.onLoadMore(page.binding.refreshLayout);
        await(() -> page.moments.size() == 45);
        // Position 44 holds c0, the first comment made, so the order runs newest first across
        // pages too.
        assertEquals("c0", page.moments.get(44).content);
        assertFalse(MomentFeedTest.loadMoreEnabled(page.binding.refreshLayout));
    }
}
