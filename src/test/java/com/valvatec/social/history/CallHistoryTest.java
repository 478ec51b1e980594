package com.valvatec.social.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.ResourceIds;
import apptest.AppTest;
import router.Router;

/**
 * Call history: the routed "/p2p_history" fragment lists the user's calls (a row opens the caller's profile, its
 * call icon calls again), or its empty state with recommended users (a card opens that user's profile).
 */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryTest extends AppTest {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    private Fragment history;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void signedIn() {
        signIn("137200004" + (10 + signIns++));
    }

    @After
    public void closeHost() {
        host.pause().stop().destroy();
    }

    private View view(String name) {
        return history.requireView().findViewById(history.getResources().getIdentifier(name, "id", history.requireContext().getPackageName()));
    }

    private void show() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        history = Router.getFragment(Fragment.class, "/p2p_history");
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        history.setUserVisibleHint(true);
    }

    /** Taps the first row of a list (or the view of that row with the given id) and answers the page it opened. */
    private Intent tapFirstRow(RecyclerView rows, String part) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        View row = rows.getChildAt(0);
        while (nextStarted() != null) ;
        click(part == null ? row : row.findViewById(history.getResources().getIdentifier(part, "id", history.requireContext().getPackageName())));
        Intent next = awaitStarted();
        assertEquals(Router.findPage("/profile").getName(), next.getComponent().getClassName());
        return next;
    }

    /** The list of the user's video calls with another user, shown. */
    private RecyclerView videoCallsWith(Store.User other, int count) {
        for (int i = 0; i < count; i++) {
            Store.Call call = new Store.Call();
            call.streamId = 940201 + 10 * signIns + i;
            call.caller = me.uid;
            call.callee = other.uid;
            call.callType = 2;
            call.start = System.currentTimeMillis();
            ApiServer.getStore().calls.put(call.streamId, call);
        }
        show();
        RecyclerView rows = (RecyclerView) view("p2pHistoryRv");
        await(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    @Test
    public void aCallShowsAsARowThatOpensTheOtherSidesProfile() {
        Store.User other = ApiServer.getStore().addUser("13720000402", "w0402", 0, 23);
        RecyclerView rows = videoCallsWith(other, 1);
        assertEquals(View.GONE, view("empty_view").getVisibility());
        assertEquals(other.uid, tapFirstRow(rows, null).getLongExtra("uid", 0));
    }

    @Test
    public void theCallIconOfARowCallsTheOtherSideAgain() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Store.User other = ApiServer.getStore().addUser("13720000404", "w0404", 0, 23);
        View row = laidOutRow(videoCallsWith(other, 1), 0);
        while (nextStarted() != null) ;
        click(row.findViewById(history.getResources().getIdentifier("iv_call", "id", history.requireContext().getPackageName())));
        DialogFragment explained = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        click(explained.getDialog().findViewById(ResourceIds.ViewIds.dialogConfirm));
        Intent call = awaitStarted();
        assertEquals(Router.findPage("/p2p_dispatch").getName(), call.getComponent().getClassName());
        assertEquals(other.uid, call.getLongExtra("uid", 0));
        assertEquals(2, call.getIntExtra("calling_type", 0));
    }

    /** The list is scrolled while a pull to refresh waits for its reply: no crash, and the rows come back. */
    @Test
    public void scrollingTheListWhileAPullToRefreshWaitsDoesNotCrashAndTheRowsComeBack() {
        Store.User other = ApiServer.getStore().addUser("13720000405", "w0405", 0, 23);
        RecyclerView rows = videoCallsWith(other, 4);
        // A list two rows high, so a scroll brings in rows not yet shown.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 100);
        ((OnRefreshListener) history).onRefresh((RefreshLayout) view("refreshView"));
        rows.scrollBy(0, 200);
        await(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals(other.uid, tapFirstRow(rows, null).getLongExtra("uid", 0));
    }

    @Test
    public void noCallsShowTheEmptyStateWithRecommendedUsersWhoseCardsOpenTheirProfile() {
        ApiServer.getStore().addUser("13720000403", "w0403", 0, 24);
        show();
        RecyclerView more = (RecyclerView) view("rv_more_user");
        await(() -> more.getAdapter() != null && more.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, view("empty_view").getVisibility());
        assertEquals(0, ((RecyclerView) view("p2pHistoryRv")).getAdapter().getItemCount());
        long uid = tapFirstRow(more, "cl_content").getLongExtra("uid", 0);
        assertNotEquals(0, uid);
        assertNotEquals(me.uid, uid);
    }
}
