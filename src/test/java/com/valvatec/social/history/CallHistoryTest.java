package com.valvatec.social.history;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import router.Router;

/** Call history, X10: the routed "/p2p_history" fragment lists the user's calls, or its empty state. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryTest extends AppTest {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    private Fragment history;

    @Before
    public void signedIn() {
        signIn("137200004" + (10 + signIns++));
    }

    private View view(String name) {
        return history.requireView().findViewById(history.getResources().getIdentifier(name, "id", history.requireContext().getPackageName()));
    }

    private void show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        history = Router.getFragment(Fragment.class, "/p2p_history");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        history.setUserVisibleHint(true);
    }

    @Test
    public void aCallShowsAsARow() {
        Store.User other = ApiServer.getStore().addUser("13720000402", "w0402", 0, 23);
        Store.Call call = new Store.Call();
        call.streamId = 940201;
        call.caller = me.uid;
        call.callee = other.uid;
        call.callType = 2;
        call.start = System.currentTimeMillis();
        ApiServer.getStore().calls.put(call.streamId, call);
        show();
        RecyclerView rows = (RecyclerView) view("p2pHistoryRv");
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, view("empty_view").getVisibility());
    }

    @Test
    public void noCallsShowTheEmptyStateWithRecommendedUsers() {
        ApiServer.getStore().addUser("13720000403", "w0403", 0, 24);
        show();
        RecyclerView more = (RecyclerView) view("rv_more_user");
        await(() -> more.getAdapter() != null && more.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, view("empty_view").getVisibility());
        assertEquals(0, ((RecyclerView) view("p2pHistoryRv")).getAdapter().getItemCount());
    }
}
