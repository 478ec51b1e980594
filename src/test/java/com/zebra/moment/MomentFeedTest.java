/*
 * Drives the moment tab, its feeds and its row actions against the in-process API server. publish
 * seeds moments through MomentService with blocking calls and returns the newest one's id.
 * showMomentTab hosts the routed tab in a bare activity kept in host, which closeHost tears down
 * after each test. page finds a feed by its pager position, while layout, rows and row give lists
 * a fixed size so their rows exist to bind and click. findText and textView find menu entries by
 * their text, and loadMoreEnabled reads the refresh layout's load-more flag; MomentDetailTest
 * reuses several of these helpers.
 */
package com.zebra.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvatec.social.MainActivity;
import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.zebra.biz_common.BizRouter;
import com.zebra.common.databinding.ItemRecommentUserCardBinding;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.profile.invite.dialog.ShareDialog;
import com.zebra.profile.ProfileGalleryActivity;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.FragmentMomentBinding;
import com.zebra.moment.databinding.ItemMomentListBinding;
import com.zebra.moment.detail.MomentDetailActivity1;
import com.zebra.moment.model.MomentListReqBean;
import com.zebra.moment.model.MomentPublishReq;
import com.zebra.moment.moment_list.MomentListActivity;
import com.zebra.moment.moment_list.MomentListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.common.ResourceIds;
import app.common.TabRefreshable;
import apiserver.ApiServer;
import apptest.AppTest;
import recommend.RecommendUserCardModel;
import router.Router;
import router.ServiceFactory;

/**
 * The moment tab and its feeds: tab pages and message badge, load (also on the tab's first open) and paging, empty
 * follow feed (a recommended card's action), like (also from the detail), open detail, view images, play a video,
 * share, follow from the more menu, delete (also from the detail), fold, one user's list, pick media (permission
 * explained, then the picker), a new post on the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest extends AppTest {

    /**
     * Counter behind phone; the first call gives "13750000001".
     */
    private static int phones = 0;
    /**
     * Set only by showMomentTab and null otherwise, which closeHost checks.
     */
    private ActivityController<AppCompatActivity> host;

    private static String phone() {
        return String.format("1375000%04d", ++phones);
    }

    static long publish(String content) {
        return publish(content, null);
    }

    static long publish(String content, String video, String... images) {
        MomentPublishReq req = new MomentPublishReq();
        req.content = content;
        // The images become the request's list; a video path gets a length of 5, and no path gets
        // 0.
        req.images = java.util.Arrays.asList(images);
        req.videoPath = video;
        req.videoLength = video == null ? 0 : 5;
        ServiceFactory.create(MomentService.class).publishMoment(req).toBlocking().first();
        // Reads the signed-in user's list with 1 as the last argument and takes the first row's
        // id, so the new moment has to head that list.
        return ServiceFactory.create(MomentService.class).getMomentList(new MomentListReqBean(3, 0, 0, 1))
                .toBlocking().first().data.list.get(0).id;
    }

    /** The moment tab hosted the way MainActivity hosts it: the routed fragment, told when its tab shows. */
    private Fragment showMomentTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat views need an AppCompat theme, so it is set before setup creates the activity.
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host.setup();
        Fragment tab = Router.getFragment(Fragment.class, "/moment_fragment");
        // commitNow adds the fragment at once, so requireView works on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        layout(tab.requireView());
        ((TabRefreshable) tab).tabChangedRefresh();
        return tab;
    }

    private static MomentListFragment page(Fragment tab, int index) {
        int pager = FragmentMomentBinding.bind(tab.requireView()).viewPager.getId();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". In these
        // tests position 0 is the feed, 1 the follow feed and 2 the mine feed.
        return (MomentListFragment) tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + index);
    }

    /** Whether a pull at the bottom would load more (the layout keeps it in its own field). */
    static boolean loadMoreEnabled(SmartRefreshLayout layout) {
        try {
            // The flag is a private field, so it is read by reflection; a missing field fails the
            // test with an AssertionError.
            java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            field.setAccessible(true);
            return field.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void layout(View view) {
        // Exact 1080x1920 specs fix the view's size; a RecyclerView creates no row views until it
        // has been laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static RecyclerView rows(MomentListFragment page) {
        layout(page.mBinding.recyclerView);
        return page.mBinding.recyclerView;
    }

    static ItemMomentListBinding row(RecyclerView list, int position) {
        // Scrolling first puts the position in view, and the layout pass then creates its view
        // holder.
        list.scrollToPosition(position);
        layout(list);
        return ItemMomentListBinding.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The view a tap on the text lands on: the text itself or the nearest parent that takes clicks. */
    static View findText(View view, String text) {
        TextView found = textView(view, text);
        View target = found;
        // Climbs from the TextView until a view with click listeners, stopping at the root; a
        // label inside a clickable menu row yields the row.
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // If no view up the chain takes clicks, the TextView itself comes back, or null when the
        // text is absent.
        return target != null && target.hasOnClickListeners() ? target : found;
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // Children are searched last to first, so a match in something added later, such as a
            // menu laid over the screen, is found before one beneath it.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @After
    public void closeHost() {
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void theFeedShowsItsRowsWhenTheMainScreensMomentTabFirstOpens() {
        signIn(phone());
        publish("first open");
        MainActivity main = open("/main_activity", null);
        // The navigation view is found by resource name, looked up at run time in the app's
        // package.
        click(main.findViewById(main.getResources().getIdentifier("navMomentClick", "id", main.getPackageName())));
        // A one-slot array lets the lambda keep the fragment it finds.
        MomentListFragment[] feed = new MomentListFragment[1];
        await(() -> (feed[0] = fragment(main.getSupportFragmentManager(), MomentListFragment.class)) != null
                && feed[0].getView() != null && feed[0].mBinding.recyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void mineTabPagesTwentyAtATimeUntilTheEnd() {
        signIn(phone());
        // Published in order 0 to 24, so the feed runs from "mine 24" down to "mine 0".
        for (int i = 0; i < 25; i++) publish("mine " + i);
        Fragment tab = showMomentTab();
        click(FragmentMomentBinding.bind(tab.requireView()).tvMine);
        MomentListFragment mine = page(tab, 2);
        // First page: 20 rows with load-more still on.
        await(() -> mine.mBinding.recyclerView.getAdapter().getItemCount() == 20);
        assertTrue(loadMoreEnabled(mine.mBinding.refreshLayout));
        assertEquals("mine 24", row(rows(mine), 0).tvContent.getText().toString());

        mine.onLoadMore(mine.mBinding.refreshLayout);
        // The second load adds the other 5, putting the oldest at position 24.
        await(() -> mine.mBinding.recyclerView.getAdapter().getItemCount() == 25);
        assertEquals("mine 0", row(rows(mine), 24).tvContent.getText().toString());
        // the feed ends at the first empty page
        mine.onLoadMore(mine.mBinding.refreshLayout);
        await(() -> !loadMoreEnabled(mine.mBinding.refreshLayout));
        // The count stays at 25, so the empty page added nothing.
        assertEquals(25, mine.mBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void followTabWithoutFollowsShowsItsEmptyTipAndRecommendations() {
        signIn(phone());
        Fragment tab = showMomentTab();
        click(FragmentMomentBinding.bind(tab.requireView()).tvFollow);
        MomentListFragment follow = page(tab, 1);
        // With no follows, the follow feed hides its list and shows the empty tip with recommended
        // users.
        await(() -> follow.mBinding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("还没有关注的人，先去关注更多朋友吧", follow.mBinding.emptyTipText.getText().toString());
        assertEquals(View.GONE, follow.mBinding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, follow.mBinding.recommendUserLayout.getVisibility());
        assertTrue(follow.mBinding.recommendUserLayout.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aRecommendedCardOfAManOffersAManToFollowAndFollowsHim() {
        signIn(phone());
        Fragment tab = showMomentTab();
        click(FragmentMomentBinding.bind(tab.requireView()).tvFollow);
        RecyclerView cards = page(tab, 1).mBinding.recommendUserLayout;
        await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        List<Object> models = ((BindingAdapter) cards.getAdapter()).getModels();
        // Scans for the first card whose gender is 1; a card list without one ends in an index
        // error.
        int at = 0;
        while (((RecommendUserCardModel) models.get(at)).getData().gender != 1) at++;
        long uid = ((RecommendUserCardModel) models.get(at)).getData().uid;
        ItemRecommentUserCardBinding card = ItemRecommentUserCardBinding.bind(laidOutRow(cards, at));
        assertEquals("关注", card.actionButton.getText().toString());
        click(card.actionButton);
        // The follow lands in the store keyed with the signed-in uid first.
        await(() -> inStore(() -> ApiServer.getStore().follows.contains(me.uid + ":" + uid)));
    }

    @Test
    public void likeThenUnlikeOnTheFeedMovesTheCount() {
        signIn(phone());
        long id = publish("like me");
        signIn(phone());
        Fragment tab = showMomentTab();
        MomentListFragment feed = page(tab, 0);
        await(() -> feed.mBinding.recyclerView.getAdapter().getItemCount() > 0);
        ItemMomentListBinding first = row(rows(feed), 0);
        assertEquals("like me", first.tvContent.getText().toString());

        click(first.tvLike);
        // A like replaces the button's label with the count "1" and marks the moment liked on the
        // server; a second click unlikes it and the label returns.
        await(() -> "1".equals(first.tvLike.getText().toString()));
        assertEquals(1, ServiceFactory.create(MomentService.class)
                .loadMomentInfo(new com.zebra.moment.model.MomentDetailReqBean(id)).toBlocking().first().data.liked);
        click(first.tvLike);
        await(() -> "点赞".equals(first.tvLike.getText().toString()));
    }

    @Test
    public void tappingARowOpensItsDetail() {
        signIn(phone());
        long id = publish("open me");
        Fragment tab = showMomentTab();
        MomentListFragment feed = page(tab, 0);
        await(() -> feed.mBinding.recyclerView.getAdapter().getItemCount() > 0);
        ItemMomentListBinding first = row(rows(feed), 0);
        click(first.getRoot());
        // The row opens MomentDetailActivity1 with the moment's id under moment_id; the comment
        // count opens it with from_comment set.
        Intent detail = awaitStarted();
        assertEquals(MomentDetailActivity1.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getLongExtra("moment_id", 0));

        click(first.tvComment);
        assertTrue(awaitStarted().getBooleanExtra("from_comment", false));
    }

    @Test
    public void deletingAnOwnMomentFromTheMoreMenuRemovesIt() {
        signIn(phone());
        publish("keep");
        publish("drop");
        Fragment tab = showMomentTab();
        click(FragmentMomentBinding.bind(tab.requireView()).tvMine);
        MomentListFragment mine = page(tab, 2);
        await(() -> mine.mBinding.recyclerView.getAdapter().getItemCount() == 2);
        // "drop" was published last, so it is row 0.
        click(row(rows(mine), 0).ivMore);
        click(findText(host.get().findViewById(android.R.id.content), "删除"));
        // This confirm dialog lives in the feed fragment's own child manager.
        ZbConfirmDialog confirm = (ZbConfirmDialog) mine.getChildFragmentManager().findFragmentByTag("delete_confirm");
        assertNotNull(confirm);
        click(confirm.requireView().findViewById(ResourceIds.ViewIds.dialogConfirm));
        await(() -> mine.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("keep", row(rows(mine), 0).tvContent.getText().toString());
        assertEquals(1, ServiceFactory.create(MomentService.class).getMomentList(new MomentListReqBean(3, 0, 0, 20))
                .toBlocking().first().data.list.size());
    }

    @Test
    public void oneUsersListShowsOnlyTheirMoments() {
        signIn(phone());
        long author = me.uid;
        publish("theirs");
        signIn(phone());
        publish("not theirs");
        Intent extras = new Intent();
        // rid picks whose moments the list shows, so the second user's moment must not appear.
        extras.putExtra("rid", author);
        MomentListActivity page = open("/moment_list", extras);
        MomentListFragment list = (MomentListFragment) page.getSupportFragmentManager().findFragmentById(
                resources.ResourceIds.Id.fragmentContainer);
        await(() -> list.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("theirs", row(rows(list), 0).tvContent.getText().toString());
    }

    private ItemMomentListBinding newestOnTheFeed() {
        // Hosts the tab, waits for the first feed to load and returns its top row, the newest
        // moment.
        Fragment tab = showMomentTab();
        MomentListFragment feed = page(tab, 0);
        await(() -> feed.mBinding.recyclerView.getAdapter().getItemCount() > 0);
        return row(rows(feed), 0);
    }

    @Test
    public void aVideoMomentOpensTheVideoList() {
        signIn(phone());
        long id = publish("watch", "file:///clip.mp4");
        ItemMomentListBinding first = newestOnTheFeed();
        assertEquals(View.VISIBLE, first.ivVideo.getVisibility());
        click(first.ivVideo);
        Intent video = awaitStarted();
        assertEquals(VideoListActivity.class.getName(), video.getComponent().getClassName());
        // The router rebuilds the VideoInfo from the intent; its url and id have to match the
        // published moment.
        VideoInfo info = (VideoInfo) BizRouter.getInstance().fromIntent(video);
        assertEquals("file:///clip.mp4", info.getUrl());
        assertEquals(id, info.getId());
    }

    @Test
    public void shareOpensTheShareDialog() {
        signIn(phone());
        publish("share me");
        click(newestOnTheFeed().tvShare);
        ViewGroup content = host.get().findViewById(android.R.id.content);
        // The share dialog is added as the content view's last child.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ShareDialog);
    }

    @Test
    public void followingTheAuthorFromTheMoreMenu() {
        signIn(phone());
        long author = me.uid;
        publish("follow me");
        signIn(phone());
        ItemMomentListBinding first = newestOnTheFeed();
        click(first.ivMore);
        click(findText(host.get().findViewById(android.R.id.content), "关注"));
        await(() -> ApiServer.getStore().follows.contains(me.uid + ":" + author));
        // After the follow, the row shows its followed marker.
        await(() -> first.tvFollowed.getVisibility() == View.VISIBLE);
    }

    @Test
    public void longTextFoldsAndExpands() {
        signIn(phone());
        StringBuilder text = new StringBuilder();
        // 150 repeats of the phrase make a text long enough to fold.
        for (int i = 0; i < 150; i++) text.append("很长的动态内容");
        publish(text.toString());
        ItemMomentListBinding first = newestOnTheFeed();
        assertEquals(View.VISIBLE, first.tvFold.getVisibility());
        assertEquals("展开", first.tvFold.getText().toString());
        click(first.tvFold);
        assertEquals("收起", first.tvFold.getText().toString());
        // Expanding raises the content's line limit to 100.
        assertEquals(100, first.tvContent.getMaxLines());
    }

    @Test
    public void aPublishedMomentShowsOnTheMineTab() throws java.io.IOException {
        signIn(phone());
        Fragment tab = showMomentTab();
        click(FragmentMomentBinding.bind(tab.requireView()).tvMine);
        MomentListFragment mine = page(tab, 2);
        await(() -> mine.mBinding.emptyView.getVisibility() == View.VISIBLE);
        // The mine feed starts empty. A post sent from the publish screen, opened with one photo,
        // reaches the already open tab without the test reloading it.
        com.zebra.moment.publish.MomentPublishActivity publish = MomentPublishTest.openWithPhotos(1);
        publish.binding.contentEdit.setText("fresh post");
        click(publish.binding.publishButton);
        await(() -> mine.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("fresh post", row(rows(mine), 0).tvContent.getText().toString());
    }

    @Test
    public void aLikeInTheDetailShowsOnTheFeedRow() {
        signIn(phone());
        long id = publish("like me there");
        signIn(phone());
        ItemMomentListBinding first = newestOnTheFeed();
        Intent extras = new Intent();
        extras.putExtra("moment_id", id);
        MomentDetailActivity1 detail = open("/moment_detail", extras);
        await(() -> detail.getMBinding().recyclerView.getAdapter().getItemCount() == 1);
        layout(detail.getMBinding().recyclerView);
        // The like is made on the detail's row; the test then waits for the feed row fetched
        // earlier to show the count.
        click(ItemMomentListBinding.bind(detail.getMBinding().recyclerView.getChildAt(0)).tvLike);
        await(() -> "1".equals(first.tvLike.getText().toString()));
    }

    @Test
    public void aMomentDeletedInTheDetailLeavesTheMineTab() {
        signIn(phone());
        publish("stays");
        long id = publish("goes");
        Fragment tab = showMomentTab();
        click(FragmentMomentBinding.bind(tab.requireView()).tvMine);
        MomentListFragment mine = page(tab, 2);
        await(() -> mine.mBinding.recyclerView.getAdapter().getItemCount() == 2);
        Intent extras = new Intent();
        extras.putExtra("moment_id", id);
        MomentDetailActivity1 detail = open("/moment_detail", extras);
        await(() -> detail.getMBinding().recyclerView.getAdapter().getItemCount() == 1);
        click(detail.getMBinding().moreBtn);
        click(findText(detail.findViewById(android.R.id.content), "删除"));
        ZbConfirmDialog confirm = (ZbConfirmDialog) detail.getSupportFragmentManager().findFragmentByTag("delete_confirm");
        click(confirm.requireView().findViewById(ResourceIds.ViewIds.dialogConfirm));
        // Deleting in the detail removes the row from the mine tab that is already open.
        await(() -> mine.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("stays", row(rows(mine), 0).tvContent.getText().toString());
    }

    @Test
    public void thePublishButtonExplainsThePermissionThenOpensThePicker() {
        signIn(phone());
        // Granting the media permissions up front lets the flow pass from the explanation dialog
        // straight to the picker.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        Fragment tab = showMomentTab();
        click(FragmentMomentBinding.bind(tab.requireView()).publishButton);
        // The explanation dialog is shown in the host activity's manager under this tag.
        ZbConfirmDialog alert = (ZbConfirmDialog) host.get().getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        assertNotNull(alert);
        // the picker ignores a second open within a short while of the clock's start
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(alert.requireView().findViewById(ResourceIds.ViewIds.dialogConfirm));
        Intent picker = awaitStarted();
        // The picker is recognised by its class's package prefix.
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    @Test
    public void anImageOpensTheGalleryAtThatPhoto() {
        signIn(phone());
        publish("look", null, "file:///one.png");
        click(newestOnTheFeed().ivSingleImage);
        Intent gallery = awaitStarted();
        assertEquals(ProfileGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The single image opens the gallery at index 0 with a one-photo list.
        assertEquals(0, gallery.getIntExtra("photo_index", -1));
        assertEquals(1, gallery.getParcelableArrayListExtra("photo_list").size());
    }

    @Test
    public void aLikeOnMyMomentShowsOnTheMessageBadgeUntilTheMessagesOpen() {
        String mine = phone();
        signIn(mine);
        long id = publish("like me soon");
        // The tab is shown while the author is signed in; another user's like then brings up the
        // badge with "1".
        Fragment tab = showMomentTab();
        FragmentMomentBinding view = FragmentMomentBinding.bind(tab.requireView());
        signIn(phone());
        ServiceFactory.create(MomentService.class).likeMoment(new com.zebra.moment.model.LikeMomentReqBean(id, true))
                .toBlocking().first();
        await(() -> view.tvMsgCount.getVisibility() == View.VISIBLE);
        assertEquals("1", view.tvMsgCount.getText().toString());

        click(view.momentMsgButton);
        // Opening the messages hides the badge and starts the message screen.
        assertEquals(View.GONE, view.tvMsgCount.getVisibility());
        assertEquals("com.zebra.moment.msg.MomentMsgActivity", awaitStarted().getComponent().getClassName());
    }

    @Test
    public void aManagersPostOffersAnOrdinaryReaderNoDelete() {
        signIn(phone());
        // The author is marked admin before publishing; a different reader's more menu must then
        // hold report but not delete.
        me.info.addProperty("admin", 1);
        publish("posted by a manager");
        signIn(phone());
        click(newestOnTheFeed().ivMore);
        ViewGroup content = host.get().findViewById(android.R.id.content);
        // The menu is the content view's last child, so only it is searched.
        View menu = content.getChildAt(content.getChildCount() - 1);
        assertNotNull(textView(menu, "举报"));
        assertNull(textView(menu, "删除"));
    }

    @Test
    public void reportingFromTheMoreMenuOpensTheMomentReport() {
        signIn(phone());
        long id = publish("report me here");
        signIn(phone());
        click(newestOnTheFeed().ivMore);
        click(findText(host.get().findViewById(android.R.id.content), "举报"));
        Intent report = awaitStarted();
        assertEquals(ReportMomentActivity.class.getName(), report.getComponent().getClassName());
        // Reporting from the feed's menu starts ReportMomentActivity with the moment's id under
        // momentId.
        assertEquals(id, report.getLongExtra("momentId", 0));
    }
}
