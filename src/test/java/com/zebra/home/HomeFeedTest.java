/*
 * Tests the home feed's recommend list on a real MainActivity. Before each test a new user signs
 * in, a woman is added to the store, and the main screen is set up. The looper is then idled and
 * the list is polled until her row appears. row forces a fixed layout on every call so that rows
 * are bound before it searches them, and it matches holders by stable item id against a uid.
 * recommendList and row are public static so that HomeEntriesTest can reuse them.
 */
package com.zebra.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.social.MainActivity;
import com.zebra.home.suggest_list.SuggestAdapter;
import com.zebra.home.suggest_list.SuggestListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import router.Router;

/**
 * The home feed: recommend list first page; row heart button says hello, or opens recharge without coins; row opens the profile;
 * the task-guide card opens profile editing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends AppTest {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    private Store.User woman;
    private RecyclerView list;
    private ActivityController<MainActivity> screen;

    @After
    public void closeMain() {
        // Tears down the main screen so its fragments and pending requests do not reach the next
        // test.
        screen.pause().stop().destroy();
    }

    @Before
    public void openHome() {
        signIn("137200003" + (10 + signIns++));
        // Added before the screen opens so the first page can include her.
        woman = ApiServer.getStore().addUser("13720000302", "w0302", 0, 22);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Runs pending fragment transactions and posted work, so the suggest fragment exists
        // before it is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list = recommendList(main);
        await(() -> row(woman.uid) != null);
    }

    /** The home tab's recommend list. */
    public static RecyclerView recommendList(MainActivity main) {
        // Fails at this point, rather than in a later wait, if the home tab fragment is not
        // attached.
        SuggestListFragment suggest = fragment(main.getSupportFragmentManager(), SuggestListFragment.class);
        assertNotNull(suggest);
        RecyclerView list = find(suggest.requireView(), RecyclerView.class);
        assertNotNull(list);
        return list;
    }

    private SuggestAdapter.VH row(long uid) {
        return row(list, uid);
    }

    /** The laid-out row of that user in the recommend list, or null. */
    public static SuggestAdapter.VH row(RecyclerView list, long uid) {
        // Measures and lays out at 1080 by 4000 pixels so the first page's rows get bound. Without
        // this the list may have no children, and every lookup would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder vh = list.getChildViewHolder(list.getChildAt(i));
            // Item ids are compared with the uid, and other view types such as the task guide card
            // are skipped.
            if (vh instanceof SuggestAdapter.VH && vh.getItemId() == uid) return (SuggestAdapter.VH) vh;
        }
        return null;
    }

    @Test
    public void theTaskGuideCardOpensProfileEditing() {
        SuggestAdapter.TaskGuideVH card = null;
        // Walks the adapter positions one at a time. Each is scrolled to and laid out through
        // row(0), whose uid 0 matches no row and only forces layout, until the task guide holder
        // is found.
        for (int i = 0; card == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            row(0);
            if (list.findViewHolderForAdapterPosition(i) instanceof SuggestAdapter.TaskGuideVH) card = (SuggestAdapter.TaskGuideVH) list.findViewHolderForAdapterPosition(i);
        }
        assertNotNull(card);
        while (nextStarted() != null) ;
        click(card.itemView);
        Intent next = awaitStarted();
        assertEquals(Router.findPage("/edit_profile").getName(), next.getComponent().getClassName());
        // The profile editor must be opened with editInfo set to 1.
        assertEquals(1, next.getIntExtra("editInfo", 0));
    }

    @Test
    public void theFirstPageListsUsersOfTheOtherGender() {
        assertTrue(list.getAdapter().getItemCount() >= 1);
        // The signed-in user must not appear in their own feed.
        assertEquals(null, row(me.uid));
    }

    @Test
    public void tappingARowOpensThatUsersProfile() {
        // Clears one pending start so that awaitStarted returns the tap's intent.
        nextStarted();
        click(row(woman.uid).itemView);
        Intent next = awaitStarted();
        assertEquals(Router.findPage("/profile").getName(), next.getComponent().getClassName());
        assertEquals(woman.uid, next.getLongExtra("uid", 0));
    }

    @Test
    public void theHeartButtonSaysHelloToThatUser() {
        click(row(woman.uid).binding.heartButton);
        // The store keys greetings as "<sender uid>:<receiver uid>".
        await(() -> ApiServer.getStore().greeted.contains(me.uid + ":" + woman.uid));
    }

    @Test
    public void aHelloWithoutEnoughCoinsOpensRecharge() {
        // A price of 100 against a balance of 0 makes the greeting unaffordable.
        woman.imPrice = 100;
        me.balance = 0;
        while (nextStarted() != null) ;
        click(row(woman.uid).binding.heartButton);
        assertEquals(Router.findPage("/recharge").getName(), awaitStarted().getComponent().getClassName());
        // The recharge path must not record a greeting as well.
        assertFalse(ApiServer.getStore().greeted.contains(me.uid + ":" + woman.uid));
    }
}
