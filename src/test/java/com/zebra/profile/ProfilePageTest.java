/*
 * Tests the profile pages against the local API server, whose Store is changed directly before
 * each page opens. Another user, "amy", is added with a signature, and the signed-in user is taken
 * from the store as me. Pages are opened by route, and loading is awaited through the nick they
 * show. Server effects such as follows, greetings, blocks and remarks are checked as
 * "viewerUid:targetUid" keys in store collections, and visits are checked in a map keyed by the
 * visited user. Popup sheets and dialogs are found as views added to the activity's content frame,
 * and started activities are captured for their extras.
 */
package com.zebra.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.zebra.common.databinding.DialogSetRemarkNameBinding;
import com.zebra.common.model.UserInfo;
import com.zebra.login.UserSession;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.model.MomentPublishReq;
import com.zebra.common.ui.dialog.SetRemarkNameDialog;
import com.zebra.profile.databinding.ActivityProfile2Binding;
import com.zebra.profile.databinding.ConfirmBottomSheetBinding;
import com.zebra.profile.fragment.ProfileAboutFragment;
import com.zebra.profile.report.Report1Dialog;
import com.zebra.profile.report.ReportUserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import router.ServiceFactory;

/**
 * The "/profile" page of another user and of oneself, and its actions; the page by its route "/profile1" with its
 * moments strip and video.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest extends AppTest {

    /**
     * The server store and the second user are set afresh before every test.
     */
    private Store store;
    private Store.User other;

    @Before
    public void signedInWithAnotherUser() {
        store = ApiServer.getStore();
        me = store.users.get(signIn("13740000001").uid);
        other = store.addUser("13740000002", "amy", 0, 23);
        // Set on the stored info so the about fragment's signature can be checked against it.
        other.info.addProperty("mySign", "hello from amy");
    }

    private Profile2Activity openOther() {
        Intent extras = new Intent();
        extras.putExtra("uid", other.uid);
        Profile2Activity page = open("/profile", extras);
        // Waits for the stored nick, so the page has loaded before the test acts.
        await(() -> "amy".contentEquals(page.getMBinding().nickName.getText()));
        return page;
    }

    /**
     * Scans the content frame from the last child back, so the most recently added popup of the
     * type wins; returns null when none is attached.
     */
    private static <T extends View> T popup(Activity page, Class<T> type) {
        ViewGroup content = page.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    /**
     * Returns the text of the first TextView child, or an empty string if the button has none.
     */
    private static String label(ViewGroup button) {
        for (int i = 0; i < button.getChildCount(); i++) {
            if (button.getChildAt(i) instanceof TextView) return ((TextView) button.getChildAt(i)).getText().toString();
        }
        return "";
    }

    /**
     * Tapping the report button opens the action sheet; a missing sheet fails here rather than at
     * a later click.
     */
    private static ConfirmBottomSheetBinding actionSheet(Profile2Activity page) {
        click(page.getMBinding().reportButton);
        Report1Dialog sheet = popup(page, Report1Dialog.class);
        assertNotNull(sheet);
        return ConfirmBottomSheetBinding.bind(sheet.getPopupImplView());
    }

    @Test
    public void anotherUsersProfileShowsTheServersDataAndRecordsTheVisit() {
        Profile2Activity page = openOther();
        ActivityProfile2Binding view = page.getMBinding();
        assertEquals(View.VISIBLE, view.followButton.getVisibility());
        assertEquals(View.GONE, view.editLabel.getVisibility());
        // Opening another user's profile records a visit under that user's uid, keyed by the
        // viewer's uid.
        assertTrue(store.visits.get(other.uid).containsKey(me.uid));

        ProfileAboutFragment about = null;
        // If more than one fragment matches, the last one in the manager's list is kept.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileAboutFragment) about = (ProfileAboutFragment) f;
        }
        assertNotNull(about);
        // Copied into an effectively final local so the lambda below can read it.
        ProfileAboutFragment shown = about;
        await(() -> shown.getView() != null);
        assertEquals("hello from amy", shown.getMBinding().profileSignature.getText().toString());
        assertTrue(page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.zebra.moment.moment_list.MomentListFragment));
    }

    @Test
    public void ownProfileWithoutUidOffersEditing() {
        // With no uid extra, the page shows one's own profile.
        Profile2Activity page = open("/profile", null);
        ActivityProfile2Binding view = page.getMBinding();
        await(() -> me.nick().contentEquals(view.nickName.getText()));
        assertEquals(View.VISIBLE, view.editLabel.getVisibility());
        assertEquals(View.GONE, view.followButton.getVisibility());
        click(view.editLabel);
        assertEquals("com.zebra.profile.edit.ProfileEditActivity", awaitStarted().getComponent().getClassName());
    }

    @Test
    public void followButtonFollowsAndUnfollows() {
        Profile2Activity page = openOther();
        // Follows are stored as "viewerUid:targetUid" strings; for example, uids 5 and 6 give
        // "5:6".
        String key = me.uid + ":" + other.uid;
        click(page.getMBinding().followButton);
        await(() -> store.follows.contains(key));
        // The button's label flips to the followed text once the server has the follow.
        await(() -> label(page.getMBinding().followButton).equals("已关注"));
        click(page.getMBinding().followButton);
        await(() -> !store.follows.contains(key));
    }

    @Test
    public void greetingIsSentAndTheSuccessTipLeadsToTheChat() {
        Profile2Activity page = openOther();
        click(page.getMBinding().sollatixButton);
        await(() -> store.greeted.contains(me.uid + ":" + other.uid));
        // The success group appears after the greeting reaches the server; its go button then
        // starts the chat with the target uid as a string extra.
        await(() -> page.getMBinding().groupSollatixSuc.getVisibility() == View.VISIBLE);

        click(page.getMBinding().sollatixSucGo);
        assertEquals(String.valueOf(other.uid), awaitStarted().getStringExtra("targetId"));
    }

    @Test
    public void actionSheetBlocksThenUnblocks() {
        Profile2Activity page = openOther();
        String key = me.uid + ":" + other.uid;
        ConfirmBottomSheetBinding sheet = actionSheet(page);
        assertEquals("拉黑", sheet.dialogBlock.getText().toString());
        // The toast count is taken first, so the wait below ends only on the toast that follows
        // the block.
        int toasts = ShadowToast.shownToastCount();
        click(sheet.dialogBlock);
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(store.blacks.contains(key));

        // The sheet is opened again, so its label now reflects the blocked state and the same
        // button unblocks.
        sheet = actionSheet(page);
        assertEquals("取消拉黑", sheet.dialogBlock.getText().toString());
        click(sheet.dialogBlock);
        await(() -> !store.blacks.contains(key));
    }

    @Test
    public void remarkIsSavedAndShownAsTheName() {
        Profile2Activity page = openOther();
        click(actionSheet(page).dialogRemark);
        SetRemarkNameDialog dialog = popup(page, SetRemarkNameDialog.class);
        assertNotNull(dialog);
        DialogSetRemarkNameBinding remark = DialogSetRemarkNameBinding.bind(dialog.getPopupImplView());
        remark.etRemark.setText("Amy from work");
        click(remark.tvSave);
        await(() -> "Amy from work".equals(store.remarks.get(me.uid + ":" + other.uid)));
        await(() -> "Amy from work".contentEquals(page.getMBinding().nickName.getText()));
        // Reopening with the same intent still shows the remark, so the name comes from the server
        // and not from the earlier page's state.
        Profile2Activity again = open("/profile", page.getIntent());
        await(() -> "Amy from work".contentEquals(again.getMBinding().nickName.getText()));
    }

    @Test
    public void reportEntryOpensTheReportPageForThisUser() {
        Profile2Activity page = openOther();
        click(actionSheet(page).dialogReport);
        Intent started = awaitStarted();
        assertEquals(ReportUserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(other.uid, started.getLongExtra("uid", 0));
    }

    @Test
    public void photoTapOpensTheViewerWhereFollowAndGreetingReachTheServer() {
        // The portrait is served by the local server; the gallery's first child is the
        // RecyclerView holding its pages.
        other.info.addProperty("portrait", ApiServer.getBaseUrl() + "files/amy.jpg");
        Profile2Activity page = openOther();
        androidx.recyclerview.widget.RecyclerView pages =
                (androidx.recyclerview.widget.RecyclerView) page.getMBinding().gallery.getChildAt(0);
        await(() -> pages.getChildCount() > 0);
        click(pages.getChildAt(0));
        Intent started = awaitStarted();
        assertEquals(0, started.getIntExtra("photo_type", 1));
        // The viewer is built from the captured intent so that its own follow and greeting buttons
        // can be tapped.
        ProfileGalleryActivity viewer = org.robolectric.Robolectric.buildActivity(ProfileGalleryActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, viewer.binding.profileFollowButton.getVisibility());
        click(viewer.binding.profileFollowButton);
        await(() -> store.follows.contains(me.uid + ":" + other.uid));
        click(viewer.binding.profileSollatix);
        await(() -> store.greeted.contains(me.uid + ":" + other.uid));
    }

    @Test
    public void anotherUsersStoredPhotoShowsAfterThePortrait() {
        Store.Photo photo = new Store.Photo();
        photo.id = 78;
        photo.url = ApiServer.getBaseUrl() + "files/amy2.jpg";
        other.photos.add(photo);
        Profile2Activity page = openOther();
        RecyclerView pages = (RecyclerView) page.getMBinding().gallery.getChildAt(0);
        // The portrait plus one stored photo give two gallery items.
        await(() -> pages.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theProfileByItsRouteShowsTheVideoAndAMomentsStripThatOpenTheirPages() {
        String video = ApiServer.getBaseUrl() + "files/amy.mp4";
        other.info.addProperty("video", video);
        // Robolectric's media player needs registered media info for a source (here 5000 ms long)
        // before that source can be played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The current session is saved, the test signs in as amy to publish her moment, and the
        // saved session is then restored.
        UserInfo mine = UserSession.userInfo;
        other.phone = "137" + other.uid;
        smsLogin(other.phone);
        MomentPublishReq post = new MomentPublishReq();
        post.content = "amy's day";
        post.images = List.of(ApiServer.getBaseUrl() + "files/day.jpg");
        ServiceFactory.create(MomentService.class).publishMoment(post).toBlocking().first();
        UserSession.saveSession(mine);
        Intent extras = new Intent();
        extras.putExtra("uid", other.uid);
        ProfileActivity page = open("/profile1", extras);
        // Two gallery items are expected, with the video first.
        await(() -> page.galleryAdapter.getItemCount() == 2);
        assertTrue(page.galleryAdapter.getData().get(0).isVideo);
        assertEquals(View.VISIBLE, page.binding.containerMoment.getVisibility());
        click(page.binding.containerMoment);
        // Tapping the moments strip starts a page that carries amy's uid under rid.
        assertEquals(other.uid, awaitStarted().getLongExtra("rid", 0));
        // Called directly with the video item, which opens the video list page.
        page.onMediaClick(page.galleryAdapter.getData().get(0));
        assertEquals(VideoListActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void protectIconOpensTheGuardPageForThisUser() {
        Profile2Activity page = openOther();
        click(page.getMBinding().ivProtect);
        android.os.Bundle extras = awaitStarted().getExtras();
        StringBuilder all = new StringBuilder();
        // All extras are joined into one string, so the check finds "rid=" plus the uid whatever
        // key holds it; the joined text is also the failure message.
        for (String key : extras.keySet()) all.append(extras.get(key)).append(' ');
        assertTrue(all.toString(), all.toString().contains("rid=" + other.uid));
    }

    @Test
    public void voiceIntroPlaysAndStopsOnTap() {
        String voice = ApiServer.getBaseUrl() + "files/amy.aac";
        other.info.addProperty("voice", voice);
        // A voiceLength of 12 is shown as 12 followed by a double quote; the registered media runs
        // 12000 ms.
        other.info.addProperty("voiceLength", 12);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(voice),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(12000, 0));
        Profile2Activity page = openOther();
        assertEquals(View.VISIBLE, page.getMBinding().groupAudio.getVisibility());
        assertEquals("12\"", page.getMBinding().audioStatusText.getText().toString());
        click(page.getMBinding().bgAudio);
        // The first tap's playback start is awaited; the second tap is expected to stop playback
        // before the next check.
        await(() -> app.common.AudioPlayer.getInstance().isPlaying());
        click(page.getMBinding().bgAudio);
        assertFalse(app.common.AudioPlayer.getInstance().isPlaying());
    }

    @Test
    public void bannedUserShowsTheForbiddenNoticeThatClosesThePage() {
        // With this status, the page shows the forbidden notice in a dialog tagged
        // "forbidden_dialog".
        other.status = 2;
        Profile2Activity page = openOther();
        com.zebra.common.resource.ZbConfirmDialog notice = (com.zebra.common.resource.ZbConfirmDialog)
                page.getSupportFragmentManager().findFragmentByTag("forbidden_dialog");
        assertNotNull(notice);
        assertFalse(page.isFinishing());
        // The notice's single confirm button finishes the page.
        click(notice.requireView().findViewById(app.common.ResourceIds.ViewIds.dialogSingleConfirm));
        assertTrue(page.isFinishing());
    }
}
