/*
 * Covers the main screen of a freshly signed-in user, opened through MainScreenTestBase: tab
 * switching and back, the start-up popup chain, the IM connection with its unread badge, and
 * sign-out. shown and onlyShown read the fragment manager to tell which tab page is on screen.
 * Popup tests tap through the teenager tip first, because the discount popups are tagged fragments
 * that appear only after it. IM tests disconnect first, so the connection that gets checked is the
 * one openMain makes.
 */
package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.im.IMHomeFragment;
import com.zebra.account.ProfileFragment;
import com.zebra.account.teenager.TeenagerModeTipDialog;
import com.zebra.home.HomeFeedTest;
import com.zebra.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.ResourceIds;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import app.im2.ImConnectionManager;
import com.zebra.login.LoginManager;
import router.Router;
import ui.ImConnection;

/**
 * The main screen of a signed-in man: tabs, bottom navigation and back; the start-up chain (teenager tip, then the
 * discount check); IM connected for the signed-in user, dropped on sign-out; the chat tab's unread badge, reported to the server; the free-video grant popup, whose "立即使用" starts a video match; the one-time discount popup paying when its clock runs out.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends MainScreenTestBase {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;


    @Before
    public void signedIn() {
        // For the first test this signs in 13720000110; each later test adds one to the suffix.
        signIn("137200001" + (10 + signIns++));
    }

    private List<Fragment> shown() {
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Dialog fragments and hidden tab pages are left out, so only the page on screen
            // remains.
            if (f.isAdded() && !f.isHidden() && !(f instanceof androidx.fragment.app.DialogFragment)) visible.add(f);
        }
        return visible;
    }

    private Fragment onlyShown() {
        List<Fragment> visible = shown();
        // The failure message lists the fragments found, which shows the pages that were visible
        // at once.
        assertEquals(String.valueOf(visible), 1, visible.size());
        return visible.get(0);
    }

    private TeenagerModeTipDialog teenagerTip() {
        return popup(TeenagerModeTipDialog.class);
    }

    @Test
    public void aSignedInStartShowsTheFourTabsWithHomeFirst() {
        openMain();
        assertFalse(main.isFinishing());
        assertTrue(onlyShown() instanceof HomeFragment);
    }

    @Test
    public void theBottomNavigationSwitchesTabsAndBackReturnsHome() {
        openMain();
        click(view("navMomentClick"));
        assertFalse(onlyShown() instanceof HomeFragment);
        click(view("navImClick"));
        assertTrue(onlyShown() instanceof IMHomeFragment);
        click(view("navProfileClick"));
        assertTrue(onlyShown() instanceof ProfileFragment);
        // Each onBackPressed is followed by idling the main looper, so the work it posts has run
        // before the check.
        main.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onlyShown() instanceof HomeFragment);
        // Back on the home tab, one more back must leave the activity running.
        main.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
    }

    @Test
    public void theFirstStartShowsTheTeenagerTipThenGrantsFreeVideoTimeToUseInAVideoMatch() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        openMain();
        await(() -> teenagerTip() != null);
        // The discount popups come only after the teenager tip is closed through its tvOpen view.
        click(teenagerTip().mBinding.tvOpen);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("discount_free") != null);
        // Showing the free-video grant must record freeVideo among my done tasks.
        assertTrue(me.tasksDone.contains("freeVideo"));
        View free = main.getSupportFragmentManager().findFragmentByTag("discount_free").requireView();
        while (nextStarted() != null) ;
        // tv_confirm starts the video match, which goes through the same permission explanation
        // dialog as the greet menu's video entry.
        click(free.findViewById(main.getResources().getIdentifier("tv_confirm", "id", main.getPackageName())));
        DialogFragment explained = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        click(explained.getDialog().findViewById(ResourceIds.ViewIds.dialogConfirm));
        Intent call = awaitStarted();
        assertEquals(Router.findPage("/p2p_dispatch").getName(), call.getComponent().getClassName());
        assertEquals(2, call.getIntExtra("matching_type", 0));
    }

    @Test
    public void anUnpaidUserIsOfferedTheOneTimeDiscountWhichOrdersWhenItsClockRunsOut() {
        // With freeVideo already done, the chain skips the grant and shows the one-time discount
        // tagged discount_one instead.
        me.tasksDone.add("freeVideo");
        openMain();
        await(() -> teenagerTip() != null);
        click(teenagerTip().mBinding.tvOpen);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("discount_one") != null);
        // Sixty-one seconds of main-looper time are run, so that the discount popup's clock runs
        // out.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // An unpaid order for my uid in the store is the result expected once the clock has run
        // out.
        await(() -> inStore(() -> ApiServer.getStore().orders.values().stream().anyMatch(o -> o.uid == me.uid && !o.paid)));
    }

    @Test
    public void aMessageFromAPeerShowsOnTheChatTabsBadgeAndIsReported() {
        // Disconnecting first means the IM user id checked next comes from the connection that
        // openMain makes.
        ImConnection.INSTANCE.disconnect();
        openMain();
        await(() -> String.valueOf(me.uid).equals(ImStore.get().currentUserId()));
        Store.User peer = ApiServer.getStore().addUser("13780000010", "peer", 0, 22);
        ImStore.get().deliver(String.valueOf(peer.uid), Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                TextMessage.obtain("hi"), System.currentTimeMillis(), null);

        TextView badge = (TextView) view("navImRedPoint");
        // One delivered message must show as the text 1 on the visible chat-tab badge.
        await(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        // The unread count must also reach the server, landing on my info as imCount 1.
        await(() -> me.info.has("imCount") && me.info.get("imCount").getAsInt() == 1);
    }

    @Test
    public void theMainScreenConnectsTheUsersImAndSigningOutDropsItAndOpensLogin() {
        ImConnection.INSTANCE.disconnect();
        ImConnectionManager.INSTANCE.setConnected(false);
        // If this test runs first, signIns is already 1 here, so this adds 13720000151 named w1, a
        // gender 0 user distinct from the signed-in 13720000110.
        ApiServer.getStore().addUser("137200001" + (50 + signIns), "w" + signIns, 0, 22);
        openMain();
        await(() -> String.valueOf(me.uid).equals(ImStore.get().currentUserId()) && ImConnectionManager.INSTANCE.isConnected());
        // The home feed lands before signing out, so no row is bound for a signed-out user.
        RecyclerView feed = HomeFeedTest.recommendList(main);
        await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // One started intent is consumed here, so the awaitStarted below returns the one that
        // sign-out starts.
        nextStarted();
        LoginManager.logout();
        // Idling runs the work that sign-out posts before the connection and routing checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ImConnection.INSTANCE.isConnected());
        assertEquals(Router.findPage("/login").getName(), awaitStarted().getComponent().getClassName());
        // Signing out must also finish the main screen.
        assertTrue(main.isFinishing());
    }
}
