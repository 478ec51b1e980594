/*
 * Robolectric tests for the nobleman page. Each test sets the user's coin balance in the store,
 * opens "/nobleman", selects the first of three ranks and taps a duration option. The tests then
 * look for the purchase dialog on the content view and confirm it. With enough coins, the store
 * shows the rank bought and the coins taken. With too few, the recharge page is started and no
 * rank is set.
 */
package com.zebra.profile.nobleman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apptest.AppTest;

/** The nobleman centre on "/nobleman": pick a rank and buy days of it. */
@RunWith(RobolectricTestRunner.class)
public class NoblemanTest extends AppTest {

    /**
     * Signs in, puts `balance` into the store, opens the page and returns it with the first rank
     * already tapped.
     */
    private NoblemanActivity openWithBalance(String phone, double balance) {
        me = ApiServer.getStore().users.get(signIn(phone).uid);
        me.balance = balance;
        // `me` is read again after the second sign-in, so later assertions look at the record the
        // store holds from then on.
        me = ApiServer.getStore().users.get(signIn(phone).uid);
        NoblemanActivity page = open("/nobleman", null);
        RecyclerView ranks = page.getMBinding().rvName;
        // The rank list is filled only after the server answers, so the test waits for exactly
        // three items.
        await(() -> ranks.getAdapter() != null && ranks.getAdapter().getItemCount() == 3);
        // Robolectric runs no layout pass here, so the list is measured at 1080 px wide and at
        // most 400 px high, then laid out. Without this, `getChildAt(0)` would have no row to
        // click.
        ranks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        ranks.layout(0, 0, 1080, ranks.getMeasuredHeight());
        click(ranks.getChildAt(0).findViewById(R.id.cl_content));
        return page;
    }

    /**
     * Searches from the last child down, so the most recently added `NoblemanOpenDialog` is
     * returned. Returns null when none is shown.
     */
    private static NoblemanOpenDialog openDialog(NoblemanActivity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof NoblemanOpenDialog) return (NoblemanOpenDialog) content.getChildAt(i);
        }
        return null;
    }

    @Test
    public void sevenDaysOfTheFirstRankAreBoughtWithCoins() {
        NoblemanActivity page = openWithBalance("13740000501", 1000);
        click(page.getMBinding().cl7);
        NoblemanOpenDialog dialog = openDialog(page);
        assertNotNull(dialog);
        click(dialog.getPopupImplView().findViewById(R.id.tv_open));
        // 86,400,000 ms is one day. The expiry must be more than six days ahead, which a seven-day
        // purchase made just now satisfies.
        await(() -> me.noblemanUntil > System.currentTimeMillis() + 6 * 86_400_000L);
        assertEquals(1, me.noblemanType);
        // Starting from 1000 coins, 300 are left, so seven days of the first rank cost 700.
        assertEquals(300, me.balance, 0.001);
        // The end-time label appears only after the purchase result reaches the page.
        await(() -> page.getMBinding().tvEndTime.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tooFewCoinsLeadToRecharge() {
        NoblemanActivity page = openWithBalance("13740000502", 100);
        click(page.getMBinding().cl30);
        click(openDialog(page).getPopupImplView().findViewById(R.id.tv_open));
        // With 100 coins, the 30-day option leads to the recharge activity being started instead
        // of a purchase.
        assertEquals("com.zebra.account.recharge.ui.RechargeActivity", awaitStarted().getComponent().getClassName());
        // The rank type stays 0 because nothing was bought.
        assertEquals(0, me.noblemanType);
    }
}
