/*
 * Checks the wealth and charm level pages reached by tapping their badges on one's own "/profile".
 * Wealth follows spending entries in the server ledger, and charm follows the income field on the
 * user's store record. Each test waits for the profile nick to load, taps the badge, and then
 * builds the started activity from the captured intent. Tapping the same badges on another user's
 * profile starts nothing.
 */
package com.zebra.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zebra.profile.charm_grade.CharmGradeActivity;
import com.zebra.profile.financial_grade.FinancialGradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** The wealth and charm level pages, opened from one's own profile. */
@RunWith(RobolectricTestRunner.class)
public class GradePagesTest extends AppTest {

    @Before
    public void signedIn() {
        // me is replaced by the store's own record of the signed-in user, so tests can change it
        // (such as its income) before the page loads.
        me = ApiServer.getStore().users.get(signIn("13740000401").uid);
    }

    private Profile2Activity ownProfile() {
        Profile2Activity page = open("/profile", null);
        // Waits until the stored nick is shown, so the profile data has loaded before any tap.
        await(() -> me.nick().contentEquals(page.getMBinding().nickName.getText()));
        return page;
    }

    @Test
    public void wealthLevelFollowsWhatTheUserSpent() {
        Store.Entry spend = new Store.Entry();
        spend.uid = me.uid;
        // A negative ledger amount counts as spending: -150 is expected to show LV.1 with progress
        // 150 out of a max of 300.
        spend.amount = -150;
        ApiServer.getStore().ledger.add(spend);
        click(ownProfile().getMBinding().financialGradeBg);
        Intent started = awaitStarted();
        FinancialGradeActivity page = Robolectric.buildActivity(FinancialGradeActivity.class, started).setup().get();
        await(() -> "LV.1".contentEquals(page.getMBinding().tvLevel.getText()));
        assertEquals(150, page.getMBinding().pb.getProgress());
        assertEquals(300, page.getMBinding().pb.getMax());
    }

    @Test
    public void charmLevelFollowsWhatTheUserEarned() {
        // Set on the store record before the profile opens: an income of 350 is expected to show
        // LV.2 with progress 350.
        me.income = 350;
        click(ownProfile().getMBinding().charmGradeBg);
        Intent started = awaitStarted();
        CharmGradeActivity page = Robolectric.buildActivity(CharmGradeActivity.class, started).setup().get();
        await(() -> "LV.2".contentEquals(page.getMBinding().tvLevel.getText()));
        assertEquals(350, page.getMBinding().progressBar.getProgress());
    }

    @Test
    public void anotherUsersLevelsOpenNothing() {
        Store.User other = ApiServer.getStore().addUser("13740000402", "cat", 0, 21);
        Intent extras = new Intent();
        extras.putExtra("uid", other.uid);
        Profile2Activity page = open("/profile", extras);
        await(() -> "cat".contentEquals(page.getMBinding().nickName.getText()));
        click(page.getMBinding().financialGradeBg);
        click(page.getMBinding().charmGradeBg);
        // Neither tap on another user's badges started an activity.
        assertNull(nextStarted());
    }
}
