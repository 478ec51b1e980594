/*
 * Seeds the test server's store with one ledger income, one ledger spending and one exchange for
 * the signed-in user. It then opens the wallet record, income detail and exchange record screens
 * and reads back the first row of each list. Rows only exist once the RecyclerView has been
 * measured and laid out by hand, so `first` does that before asking for the holder at position 0.
 * Each test signs in with its own phone number and tags its entries with that user's uid.
 */
package com.zebra.account.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.income.IncomeHomeRecordActivity;
import com.zebra.account.recharge.ui.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.ResourceIds;
import apptest.AppTest;

/** Money records: wallet records, income detail with its two tabs, exchange records. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends AppTest {

    private void seed(String phone) {
        signIn(phone);
        Store store = ApiServer.getStore();
        // The two ledger entries have opposite signs, so a list limited to income or to spending
        // keeps exactly one of them.
        store.ledger.add(entry(1, "礼物收入", 50, "钻石", null));
        store.ledger.add(entry(2, "私信消费", -20, "金币", null));
        // Only the exchange carries an account, which the exchange record row shows.
        store.exchanges.add(entry(2, "提现", 100, "元", "a@example.com"));
    }

    /**
     * Builds an entry owned by the signed-in user with a fixed status and the current time; the
     * account may be null.
     */
    private Store.Entry entry(int type, String title, double amount, String unit, String account) {
        Store.Entry e = new Store.Entry();
        e.uid = me.uid;
        e.type = type;
        e.title = title;
        e.amount = amount;
        e.unit = unit;
        e.status = "审核中";
        e.account = account;
        e.time = System.currentTimeMillis();
        return e;
    }

    private static RecyclerView list(View root) {
        return root.findViewById(ResourceIds.ViewIds.common_recyclerview);
    }

    /**
     * Measures and lays out into a 1000 by 2000 box so the adapter binds its first rows; without a
     * layout pass, findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView.ViewHolder first(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(0);
    }

    /**
     * Chooses the binding by holder class: TransactionAdapter rows for wallet and income lists,
     * ExchangeRecordAdapter rows otherwise; any other holder type fails the cast.
     */
    private static String firstTitle(RecyclerView rv) {
        RecyclerView.ViewHolder row = first(rv);
        return row instanceof TransactionAdapter.TransactionVh
                ? ((TransactionAdapter.TransactionVh) row).binding.titleTv.getText().toString()
                : ((ExchangeRecordAdapter.ExchangeRecordVh) row).binding.titleTv.getText().toString();
    }

    @Test
    public void theWalletsRecordLinkListsOnlyTheSpending() {
        seed("13760000021");
        RechargeActivity wallet = open("/recharge", null);
        click(wallet.binding.rechargeRecordBtn);
        // The click only records a started intent, so the records page is built by hand from it on
        // the next step.
        Intent next = awaitStarted();
        assertEquals(TransactionActivity.class.getName(), next.getComponent().getClassName());

        TransactionActivity records = Robolectric.buildActivity(TransactionActivity.class, next).setup().get();
        RecyclerView rv = list(records.getWindow().getDecorView());
        // A count of 1 shows that the income entry was left out of the wallet's list.
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("私信消费", firstTitle(rv));
    }

    @Test
    public void incomeDetailShowsIncomeAndExchangeTabs() {
        seed("13760000022");
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        IncomeHomeRecordActivity detail = open("/income_home_record_activity", new Intent().putExtras(extras));
        java.util.List<Fragment> pages = detail.getSupportFragmentManager().getFragments();
        // Two fragments, read in order as the income page and then the exchange page.
        assertEquals(2, pages.size());
        RecyclerView income = list(pages.get(0).requireView());
        RecyclerView exchange = list(pages.get(1).requireView());
        await(() -> income.getAdapter().getItemCount() == 1 && exchange.getAdapter().getItemCount() == 1);
        assertEquals("礼物收入", firstTitle(income));
        assertEquals("提现", firstTitle(exchange));
    }

    @Test
    public void exchangeRecordsListTheWithdrawalWithItsAccount() {
        seed("13760000023");
        ExchangeRecordActivity records = open("/exchange_record", null);
        RecyclerView rv = list(records.getWindow().getDecorView());
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("提现", firstTitle(rv));
        ExchangeRecordAdapter.ExchangeRecordVh row = (ExchangeRecordAdapter.ExchangeRecordVh) first(rv);
        assertEquals("a@example.com", row.binding.accountTv.getText().toString());
        // The time is checked by shape only, yyyy-MM-dd HH:mm:ss, since the stored time is the
        // clock at seeding.
        assertTrue(row.binding.exchangeTimeTv.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }
}
