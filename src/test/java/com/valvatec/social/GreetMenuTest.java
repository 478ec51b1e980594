/*
 * Exercises the greet menu on the main screen through MainScreenTestBase. Tests set the signed-in
 * user's gender and verification on me before openMain, tap entries found by view id name, and
 * check routed intents, dialogs, the home feed and the server store. openHeartDialog opens the
 * greeting dialog from the default button, awaitChecked waits for its preselected users, and
 * clickBanner taps a page of the banner that takes the button's place after sending. A countdown
 * named by HeartDialog.TIMER_NAME gates greeting; waitOutCooldown runs the main looper's clock
 * past it, and the After method cancels it so that no cooldown carries into the next test.
 */
package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.social.heart.HeartDialog;
import com.valvatec.social.heart.HeartUserAdapter;
import com.zebra.common.resource.HeartButton1;
import com.zebra.home.HomeFeedTest;
import com.zebra.profile.custom_msg.CustomTextHeartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.ResourceIds;
import bus.EventBusHelper;
import countdown.CountdownManager;
import event.Events;
import router.Router;

/**
 * The main screen's greet menu: a man's greet button, video and voice entries through the verify check to a match,
 * activity banners in its place once the greeting is sent, a woman's button after the cooldown, unverified to verify, the greeted users' feed rows turning to chat; a verified woman's batch greeting with her picked words, then
 * the cooldown; a reply to a woman's greeting plays the coin sound.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetMenuTest extends MainScreenTestBase {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    @Before
    public void signedIn() {
        // With signIns at 0 this signs in 13721000110, then 13721000111 and so on; the suffix is
        // never 01 or 02, so it never takes the numbers of the two users added next.
        signIn("137210001" + (10 + signIns++));
        ApiServer.getStore().addUser("13721000101", "m0101", 1, 26);
        ApiServer.getStore().addUser("13721000102", "w0102", 0, 23);
    }

    @After
    public void endCooldown() {
        // Cancelling here keeps a cooldown started by one test from hiding the default greet
        // button in the next.
        CountdownManager.getInstance().cancel(HeartDialog.TIMER_NAME);
    }

    private void becomeVerifiedWoman() {
        // Gender 0 and both verification flags are set before openMain; tests that set only the
        // gender get the unverified path, which routes to the verify center.
        me.info.addProperty("gender", 0);
        me.humanVerify = true;
        me.nameVerify = true;
    }

    private View openHeartDialog() {
        // Fails early if the cooldown or the banners hold the default button's place, since the
        // click would then not open the dialog.
        assertTrue(view("bgSollatixDefault").isShown());
        click(view("bgSollatixDefault"));
        return fragment(main.getSupportFragmentManager(), HeartDialog.class).requireView();
    }

    private static View in(View root, String name) {
        // getIdentifier returns 0 for an unknown name; the lookup then finds nothing, and the
        // assertion fails with the name as its message.
        View v = root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
        assertNotNull(name, v);
        return v;
    }

    /** Waits out the greeting cooldown (the server's chatUpInterval, 300 s). */
    private static void waitOutCooldown() {
        // idleFor advances the main looper's fake clock and runs every task due within those
        // seconds, so the countdown ends without any real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
    }

    /**
     * Taps the activity banner's page at the position given of the page count, once the banners are shown. The
     * banner loops: its pages are the entries with one more at each end.
     */
    private void clickBanner(IntUnaryOperator at) {
        View banner = view("activityBanner");
        RecyclerView pages = find(banner, RecyclerView.class);
        // A count above two is the first count that has a real entry between the two wrap-around
        // pages; the visibility check makes sure the banners are the part on screen.
        await(() -> view("groupActivityBanner").getVisibility() == View.VISIBLE && pages.getAdapter() != null && pages.getAdapter().getItemCount() > 2);
        // The operator maps the item count to a position. With three entries the count is 5, so
        // count -> 1 taps position 1, the first entry, and count -> count - 2 taps position 3, the
        // last.
        int position = at.applyAsInt(pages.getAdapter().getItemCount());
        pages.scrollToPosition(position);
        // A fixed measure and layout of 1080 by 300 make the RecyclerView bind view holders,
        // without which findViewHolderForAdapterPosition would return null.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 300);
        while (nextStarted() != null) ;
        // The loop above has consumed every intent that nextStarted still held, so an awaitStarted
        // in the caller reads the intent this tap starts.
        click(pages.findViewHolderForAdapterPosition(position).itemView);
    }

    private static List<Long> awaitChecked(View dialog) {
        HeartUserAdapter users = (HeartUserAdapter) ((RecyclerView) in(dialog, "heartUserList")).getAdapter();
        // The checked ids fill in once the dialog's user list loads; the list returned is the
        // adapter's own, read after that point.
        await(() -> !users.getCheckedUserIds().isEmpty());
        return users.getCheckedUserIds();
    }

    @Test
    public void theVideoEntryStartsAVideoMatchOnceTheCallPermissionsAreExplained() {
        // Both permissions are granted up front, so only the app's own explanation dialog, tagged
        // permission_alert_dialog, is left to confirm.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        openMain();
        click(view("sollatixArrow"));
        while (nextStarted() != null) ;
        assertTrue(view("bgSollatixVideo").isShown());
        click(view("bgSollatixVideo"));
        DialogFragment explained = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        // Confirming the explanation lets the video entry go on to start the match page.
        click(explained.getDialog().findViewById(ResourceIds.ViewIds.dialogConfirm));
        Intent call = awaitStarted();
        assertEquals(Router.findPage("/p2p_dispatch").getName(), call.getComponent().getClassName());
        assertEquals(2, call.getIntExtra("matching_type", 0));
    }

    @Test
    public void anUnverifiedWomanIsSentToVerifyFromTheVoiceEntry() {
        me.info.addProperty("gender", 0);
        openMain();
        click(view("sollatixArrow"));
        while (nextStarted() != null) ;
        click(view("bgSollatixVoice"));
        Fragment prompt = main.getSupportFragmentManager().findFragmentByTag("verify_dialog");
        assertNotNull(prompt);
        // No page may start before the prompt is confirmed; the verify center opens only from its
        // single confirm button.
        assertNull(nextStarted());
        click(in(prompt.requireView(), "dialogSingleConfirm"));
        assertEquals(Router.findPage("/verify_center").getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void aSentGreetingTurnsTheMenuToActivityBannersThatOpenTheirRoute() {
        openMain();
        View dialog = openHeartDialog();
        awaitChecked(dialog);
        click(in(dialog, "heartBtn"));
        // count -> 1 taps the first real banner page, whose route is expected to be the recharge
        // page with first set to 1.
        clickBanner(count -> 1);
        assertFalse(view("bgSollatixDefault").isShown());
        Intent next = awaitStarted();
        assertEquals(Router.findPage("/recharge").getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("first", 0));
    }

    @Test
    public void theUsersGreetedFromTheMenuTurnToChatInTheHomeFeed() {
        openMain();
        RecyclerView feed = HomeFeedTest.recommendList(main);
        View dialog = openHeartDialog();
        List<Long> checked = awaitChecked(dialog);
        // A one-element array lets the lambda record which checked uid it found, since a captured
        // local must be effectively final; anyMatch stops at the first hit, so shown[0] keeps that
        // uid.
        long[] shown = new long[1];
        await(() -> checked.stream().anyMatch(uid -> HomeFeedTest.row(feed, shown[0] = uid) != null));
        click(in(dialog, "heartBtn"));
        // Once the greeting is sent, the feed row of that greeted user must switch its heart
        // button to the chat type.
        await(() -> HomeFeedTest.row(feed, shown[0]).binding.heartButton.getHeartType().getCode() == HeartButton1.TYPE_CHAT);
    }

    @Test
    public void aVerifiedWomanGreetsWithHerPickedWordsThenWaitsOutTheCooldown() {
        becomeVerifiedWoman();
        Store.Word word = new Store.Word();
        word.id = 7101;
        word.type = 1;
        word.content = "hello from the park";
        // The word goes onto me before openMain, and the word list below is expected to show
        // exactly this one row.
        me.helloWords.add(word);
        openMain();
        // The verified woman is expected to start inside the cooldown, so the default button stays
        // hidden until waitOutCooldown runs.
        assertFalse(view("bgSollatixDefault").isShown());
        waitOutCooldown();
        View dialog = openHeartDialog();
        click(in(dialog, "textHelloBtn"));
        RecyclerView words = fragment(main.getSupportFragmentManager(), CustomTextHeartFragment.class).getMBinding().rv;
        await(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 1);
        // Tapping the row's content copies its text into the dialog's textContent.
        click(in(laidOutRow(words, 0), "tv_content"));
        assertEquals("hello from the park", ((TextView) in(dialog, "textContent")).getText().toString());

        List<Long> checked = awaitChecked(dialog);
        click(in(dialog, "heartBtn"));
        // A positive remaining time on the shared timer shows that the greeting went out and the
        // cooldown began.
        await(() -> CountdownManager.getInstance().getRemainingMillis(HeartDialog.TIMER_NAME) > 0);
        // lastWords is read while holding the store's monitor, so the read does not interleave
        // with code that synchronizes on the same store.
        synchronized (ApiServer.getStore()) {
            // Every checked user must be recorded with the picked word's id, 7101 as text, under
            // the key made of my uid, a colon and theirs.
            assertTrue(checked.stream().allMatch(uid -> "7101".equals(ApiServer.getStore().lastWords.get(me.uid + ":" + uid))));
        }

        assertFalse(view("bgSollatixDefault").isShown());
        // count -> count - 2 taps the last real banner page, which brings back the greeting
        // dialog; its send button must stay disabled while the cooldown runs.
        clickBanner(count -> count - 2);
        TextView send = (TextView) in(fragment(main.getSupportFragmentManager(), HeartDialog.class).requireView(), "heartBtn");
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("分钟后可使用"));
        waitOutCooldown();
        // After another 300 seconds the cooldown is over and the default button returns.
        assertTrue(view("bgSollatixDefault").isShown());
    }

    @Test
    public void anUnverifiedWomansGreetButtonSendsHerToVerify() {
        me.info.addProperty("gender", 0);
        openMain();
        waitOutCooldown();
        while (nextStarted() != null) ;
        assertTrue(view("bgSollatixDefault").isShown());
        click(view("bgSollatixDefault"));
        assertEquals(Router.findPage("/verify_center").getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void aReplyToAWomansGreetingPlaysTheCoinSound() {
        me.info.addProperty("gender", 0);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        openMain();
        // Each media player then reports a 1000 ms duration, and each player created is collected
        // so that its state can be read.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        EventBusHelper.post(new Events.ReplySollatixEvent());
        // The event must create exactly one player, and that player must already be started by the
        // time post returns.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }
}
