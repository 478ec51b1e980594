package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zebra.account.databinding.DialogMainSignInBinding;
import com.zebra.account.sign.MainSignInDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The daily sign-in popup over the main screen: the seven-day grid shown when a man opens the moment tab,
 * signing in turns it to its success state; the account service's sign list and sign calls.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInPopupTest extends MainScreenTestBase {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    @Before
    public void signedIn() {
        signIn("137210002" + (10 + signIns++));
    }

    private boolean done(View tile) {
        return tile.findViewById(main.getResources().getIdentifier("iv_get_suc", "id", main.getPackageName())).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aManOnTheMomentTabSignsInForTheFourthDayOfHisRun() {
        me.signDays = 3;
        me.lastSignDay = LocalDate.now().minusDays(1).toString();
        openMain();
        click(view("navMomentClick"));
        await(() -> popup(MainSignInDialog.class) != null);
        DialogMainSignInBinding grid = popup(MainSignInDialog.class).getMBinding();
        assertEquals("立即签到", grid.tvGet.getText().toString());
        assertEquals(4, grid.rvTop.getAdapter().getItemCount());
        assertTrue(done(laidOutRow(grid.rvTop, 2)));
        assertTrue(!done(laidOutRow(grid.rvTop, 3)) && laidOutRow(grid.rvTop, 3).isSelected());

        click(grid.tvGet);
        await(() -> grid.groupSignSuc.getVisibility() == View.VISIBLE);
        assertEquals("20", grid.tvCoin.getText().toString());
        assertEquals(4, me.signDays);
    }
}
