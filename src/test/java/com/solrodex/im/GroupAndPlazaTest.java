package com.solrodex.im;

import static org.junit.Assert.assertTrue;

import com.solrodex.im.ui.member.GroupMemberActivity;
import com.solrodex.im.ui.plaza.PlazaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** The group side screens: jobs I30 (group member list) and I31 (plaza screen). */
@RunWith(RobolectricTestRunner.class)
public class GroupAndPlazaTest extends AppTest {
    private static int next;
    private Store.User member;

    @Before
    public void signedInWithAMemberInTheSquare() {
        signIn(String.format("1397%07d", next++));
        member = ApiServer.getStore().addUser(String.format("1398%07d", next++), "member", 0, 22);
        ApiServer.getStore().square.add(member.uid);
    }

    @Test
    public void theGroupMemberScreenListsTheSquaresMembers() {
        GroupMemberActivity screen = open("/group_member", null);
        await(() -> screen.mBinding.memberList.getAdapter() != null && screen.mBinding.memberList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void thePlazaBackButtonClosesIt() {
        PlazaActivity plaza = open("/plaza", null);
        click(plaza.mBinding.backBtn);
        assertTrue(plaza.isFinishing());
    }
}
