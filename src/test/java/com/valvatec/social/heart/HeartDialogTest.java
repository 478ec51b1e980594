/*
 * Robolectric tests of the greeting popups reached from MainActivity, run against the shared API
 * server through the base class's helpers. Before each test a new user signs in and one more user
 * is added to the store as someone who can be suggested. openMain then builds the main screen and
 * drains the main looper. Each test either opens HeartDialog through its trigger view and works
 * with its user list, or brings up the HeartDialog3 view by a touch or an event-bus post. It then
 * waits until the store records the expected greetings.
 */
package com.valvatec.social.heart;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.social.MainActivity;
import com.zebra.common.view.HeartMatchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;
import app.common.ResourceIds;
import app.config2.AppResources;
import apptest.AppTest;
import bus.EventBusHelper;
import event.Events;

/**
 * Greeting many at once from the main screen: suggested users, the next ones on change; a man sends to all of them;
 * the fate list popup, also from the home's heart-match view.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartDialogTest extends AppTest {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    private MainActivity main;
    private ActivityController<MainActivity> screen;

    /**
     * signIns is static and only grows, so each test signs in with a number no earlier test used:
     * "137200005" + 10 gives 13720000510, then 13720000511, and so on.
     */
    @Before
    public void signedIn() {
        signIn("137200005" + (10 + signIns++));
        ApiServer.getStore().addUser("13720000502", "w0502", 0, 22);
    }

    /**
     * Idling the main looper runs the posts queued during setup, so views that are filled
     * asynchronously are ready before the test acts on them.
     */
    private void openMain() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeMain() {
        screen.pause().stop().destroy();
    }

    /**
     * Resolves a view id from its resource name at run time. Returns null when the root has no
     * view with that id.
     */
    private View view(View root, String name) {
        return root.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
    }

    /**
     * Clicks the trigger on the main screen and picks the HeartDialog out of the fragment manager;
     * if there are several, the last one in the list wins. The test fails if the click added none.
     */
    private View openHeartDialog() {
        openMain();
        click(main.findViewById(ResourceIds.ViewIds.bgSollatixDefault));
        HeartDialog dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeartDialog) dialog = (HeartDialog) f;
        }
        assertNotNull(dialog);
        return dialog.requireView();
    }

    /**
     * Waits until the adapter has checked some users, then copies that list before the click. It
     * then waits until the store holds a greeting keyed "myUid:theirUid" for every checked user.
     */
    @Test
    public void aManGreetsEverySuggestedUserAtOnce() {
        View shown = openHeartDialog();
        HeartUserAdapter users = (HeartUserAdapter) ((RecyclerView) view(shown, "heartUserList")).getAdapter();
        await(() -> !users.getCheckedUserIds().isEmpty());
        List<Long> checked = users.getCheckedUserIds();
        click(shown.findViewById(AppResources.IdRes.heartBtn));
        await(() -> checked.stream().allMatch(uid -> ApiServer.getStore().greeted.contains(me.uid + ":" + uid)));
    }

    /**
     * Six more users are added so that a full batch is available. The first batch is copied before
     * the change, and the change counts as done once a new batch of six begins with a user that
     * was not in the first batch.
     */
    @Test
    public void changeBatchBringsTheNextSuggestedUsers() {
        for (int i = 0; i < 6; i++) ApiServer.getStore().addUser("1372000060" + i, "w060" + i, 0, 22);
        View shown = openHeartDialog();
        HeartUserAdapter users = (HeartUserAdapter) ((RecyclerView) view(shown, "heartUserList")).getAdapter();
        await(() -> users.users.size() == 6);
        List<HeartUser> first = List.copyOf(users.users);
        click(shown.findViewById(AppResources.IdRes.heartChangeBtn));
        await(() -> users.users.size() == 6 && first.stream().noneMatch(u -> u.id == users.users.get(0).id));
    }

    /** The fate list popup, once the main screen shows it (half a second after it is asked for). */
    private HeartDialog3 fateList() {
        // Advances the clock by 600 ms, past the half-second delay, before searching the content
        // frame's children. The one-element array lets the lambda keep the popup it finds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewGroup content = main.findViewById(android.R.id.content);
        HeartDialog3[] fate = new HeartDialog3[1];
        await(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof HeartDialog3) fate[0] = (HeartDialog3) content.getChildAt(i);
            }
            return fate[0] != null;
        });
        return fate[0];
    }

    /**
     * A down and an up 50 ms apart at (5, 5) deliver a tap through the view's own touch handling
     * rather than a performClick call.
     */
    @Test
    public void theHomesHeartMatchViewOpensTheFateList() {
        openMain();
        HeartMatchView heart = find(main.findViewById(android.R.id.content), HeartMatchView.class);
        long now = SystemClock.uptimeMillis();
        heart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        heart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertNotNull(fateList());
    }

    /**
     * Posting HeartDialogEvent asks the main screen for the popup. The read holds the store's lock
     * so that the greeted collection is not iterated while it is changing.
     */
    @Test
    public void theFateListGreetsTheUsersItShows() {
        openMain();
        EventBusHelper.post(new Events.HeartDialogEvent());
        click(view(fateList(), "tv_hello"));
        await(() -> {
            synchronized (ApiServer.getStore()) {
                return ApiServer.getStore().greeted.stream().anyMatch(g -> g.startsWith(me.uid + ":"));
            }
        });
    }
}
