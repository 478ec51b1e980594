/*
 * Hosts the half-height recharge fragment, fetched from the router by its service key, in a bare
 * themed activity and follows its purchase flow. Once a product is preselected and three are
 * listed, pressing recharge must create an unpaid order for that product. The favorable-offer
 * dialog must then appear in the host's content frame. The other button opens the full recharge
 * activity.
 */
package com.zebra.account.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zebra.account.recharge.dialog.FavorableRechargeChanceDialog;
import com.zebra.account.recharge.ui.HalfRechargeFragment;
import com.zebra.account.recharge.ui.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import router.Router;

/** The half-height recharge sheet other screens host: three products, ordering, the favorable offer after an unfinished payment, "more". */
@RunWith(RobolectricTestRunner.class)
public class HalfRechargeFragmentTest extends AppTest {

    @Test
    public void theSheetOrdersAProductOffersTheFavorableChanceWhenUnpaidAndOpensTheWallet() {
        signIn("13760000101");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // activity is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        HalfRechargeFragment sheet = (HalfRechargeFragment) Router.getService(Fragment.class, "half_recharge");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();
        await(() -> sheet.mSelectedPurchase != null);
        assertEquals(3, sheet.rechargeRv.getAdapter().getItemCount());

        click(sheet.mRechargeBtn);
        Store.Order[] order = new Store.Order[1];
        // The first order belonging to this user is read inside inStore. It is written to a
        // one-element array so the awaited lambda can hand it out.
        await(() -> inStore(() -> (order[0] = ApiServer.getStore().orders.values().stream().filter(o -> o.uid == me.uid).findFirst().orElse(null)) != null));
        assertEquals(sheet.mSelectedPurchase.productId, order[0].productId);
        assertFalse(order[0].paid);
        await(() -> favorableOffer(host) != null);

        click(sheet.mOtherBtn);
        assertEquals(RechargeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Driving the controller through destroy tears down the host and its fragment before the
        // test ends.
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first favorable-offer dialog among the content frame's direct children, or null
     * if it has not been attached yet.
     */
    private static FavorableRechargeChanceDialog favorableOffer(AppCompatActivity host) {
        ViewGroup content = host.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof FavorableRechargeChanceDialog) return (FavorableRechargeChanceDialog) content.getChildAt(i);
        return null;
    }
}
