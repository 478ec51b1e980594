/*
 * Covers the group member list and the plaza screen, each opened by route path. Setup signs in and
 * adds one member to the store's square set, so the member list contains at least that user. The
 * member test lays the list out, finds the member's index in the adapter models by uid, scrolls to
 * it and taps its row. It then expects a started intent that carries the member's uid.
 */
package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import java.util.List;

import model.MemberItemModel;

import com.solrodex.im.ui.member.GroupMemberActivity;
import com.solrodex.im.ui.plaza.PlazaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** The group side screens: the group member list → profile, and the plaza screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupAndPlazaTest extends AppTest {
    private static int next;
    private Store.User member;

    @Before
    public void signedInWithAMemberInTheSquare() {
        signIn(String.format("1397%07d", next++));
        // Each setup advances the counter twice, giving me and the member distinct number strings.
        member = ApiServer.getStore().addUser(String.format("1398%07d", next++), "member", 0, 22);
        ApiServer.getStore().square.add(member.uid);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tappingAListedMemberOpensTheirProfile() {
        GroupMemberActivity screen = open("/group_member", null);
        RecyclerView list = screen.mBinding.memberList;
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        // The BindingAdapter's models are the row items; each is read as a MemberItemModel to
        // compare uids.
        List<Object> models = (List<Object>) ((BindingAdapter) list.getAdapter()).getModels();
        int at = 0;
        while (((MemberItemModel) models.get(at)).getUser().uid != member.uid) at++;
        list.scrollToPosition(at);
        // After scrolling, a fresh layout pass is needed before the target position has a view
        // holder. Otherwise findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(at).itemView);
        Intent profile = awaitStarted();
        assertEquals(member.uid, ((Number) profile.getExtras().get("uid")).longValue());
    }

    @Test
    public void thePlazaBackButtonClosesIt() {
        PlazaActivity plaza = open("/plaza", null);
        click(plaza.mBinding.backBtn);
        // The back button must start finishing the activity.
        assertTrue(plaza.isFinishing());
    }
}
