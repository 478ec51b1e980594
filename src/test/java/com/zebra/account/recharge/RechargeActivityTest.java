/*
 * Tests the coin wallet: the balance label and preselected product, placing an order from the
 * recharge button, and a balance pushed from the server. Each test first waits for the embedded
 * recharge fragment to select a purchase, since the products arrive after the screen opens.
 */
package com.zebra.account.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zebra.account.recharge.ui.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.PushRoutes;
import apiserver.Store;
import apptest.AppTest;

/** Coin wallet: balance, products, ordering, the pushed balance. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest extends AppTest {

    /**
     * Holds the store's monitor while scanning orders, so the scan never overlaps other code
     * synchronized on the store. It returns this user's first order, or null.
     */
    private Store.Order myOrder() {
        synchronized (ApiServer.getStore()) {
            return ApiServer.getStore().orders.values().stream().filter(o -> o.uid == me.uid).findFirst().orElse(null);
        }
    }

    @Test
    public void walletShowsBalanceAndPreselectsAProduct() {
        signIn("13811130001");
        me.balance = 120;
        RechargeActivity wallet = open("/recharge", null);
        await(() -> wallet.rechargeFragment.mSelectedPurchase != null);
        await(() -> wallet.binding.balanceTv.getText().toString().startsWith("120"));
    }

    @Test
    public void rechargeButtonPlacesAnUnpaidOrderForTheChosenProduct() {
        signIn("13811130002");
        RechargeActivity wallet = open("/recharge", null);
        await(() -> wallet.rechargeFragment.mSelectedPurchase != null);
        String product = wallet.rechargeFragment.mSelectedPurchase.productId;

        click(wallet.binding.rechargeBtn);
        await(() -> myOrder() != null);
        assertEquals(product, myOrder().productId);
        assertFalse(myOrder().paid);
        // An unpaid order credits no coins, so the balance stays at zero.
        assertEquals(0, me.balance, 0);
    }

    @Test
    public void aPushedBalanceChangeShowsOnTheWallet() {
        signIn("13760000131");
        RechargeActivity wallet = open("/recharge", null);
        await(() -> wallet.rechargeFragment.mSelectedPurchase != null);
        // The push sits inside the polled condition, so it is resent on every check until the
        // label shows 66. This covers a push that arrives before the screen is listening.
        await(() -> {
            PushRoutes.push(me.uid, "change_balance", "{\"type\":\"coin\",\"balance\":66}");
            return wallet.binding.balanceTv.getText().toString().startsWith("66");
        });
    }
}
