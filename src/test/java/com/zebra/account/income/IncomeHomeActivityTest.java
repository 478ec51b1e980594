/*
 * Covers the income screen: the diamond total, the cash and coin lists, exchanging diamonds for
 * coins, the withdraw path for verified and unverified users, single selection in the coin list
 * and the rules dialog. Every test starts from openIncome, which sets the user's diamonds and
 * verification flags and refetches the user through the app service. Only then does it open the
 * screen and wait for both lists. Dialogs are found by popup as views attached to the activity's
 * content frame.
 */
package com.zebra.account.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.DialogIncomeInstructionsNewBinding;
import com.zebra.account.databinding.FragmentInnerExchangeListBinding;
import com.zebra.account.databinding.ItemExchangeOptionsBinding;
import com.zebra.account.dialog.IncomeInstructionsDialog;
import com.zebra.account.withdraw.WithdrawActivity;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.verify.ui.VerifyCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.ResourceIds;
import app.service.RoomUserManager;
import apptest.AppTest;
import router.Router;

/** Income home: the two lists, exchanging diamonds for coins, the withdraw gate, the rules dialog. */
@RunWith(RobolectricTestRunner.class)
public class IncomeHomeActivityTest extends AppTest {

    /** Signs in, sets the server's figures and reloads the session user the way the app does. */
    private IncomeHomeActivity openIncome(String phone, double diamonds, boolean verified) {
        signIn(phone);
        me.income = diamonds;
        me.humanVerify = verified;
        me.nameVerify = verified;
        // A one-element array lets the callback lambda record completion, so the screen opens only
        // after the reload has finished.
        boolean[] loaded = {false};
        Router.getService(RoomUserManager.class).fetchCurrentUser(u -> loaded[0] = true);
        await(() -> loaded[0]);
        IncomeHomeActivity income = open("/income_activity", null);
        await(() -> income.viewModel.cnyItems.getValue() != null && income.viewModel.goldItems.getValue() != null);
        return income;
    }

    /**
     * Scans the direct children of the content frame and returns the first view of the given type,
     * or null. Dialogs attached anywhere else are not found.
     */
    private static <T> T popup(IncomeHomeActivity screen, Class<T> type) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++)
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        return null;
    }

    @Test
    public void theCoinTabExchangesTheChosenDiamondsForCoins() {
        IncomeHomeActivity income = openIncome("13760000001", 600, true);
        assertEquals("600", income.binding.incomeHomeValue.getText().toString());
        assertEquals(3, income.viewModel.goldItems.getValue().size());

        click(income.binding.tvExchangeCoin);
        assertEquals(1, income.binding.incomeVp.getCurrentItem());
        assertTrue(income.binding.exchangeBtn.isEnabled());
        // The preselected coin option is ex_100: it spends 100 diamonds for 100 coins, so 600
        // diamonds become 500 and the coin balance reaches 100.
        assertEquals("ex_100", income.coinItem.productId);
        click(income.binding.exchangeBtn);

        // The user's balance is awaited first, then the label, since the screen text refreshes
        // only after the exchange reply.
        await(() -> me.balance == 100);
        assertEquals(500, me.income, 0);
        await(() -> "500".equals(income.binding.incomeHomeValue.getText().toString()));
    }

    @Test
    public void anUnverifiedUserIsSentToTheVerifyCentreInsteadOfWithdrawing() {
        // 5000 diamonds are enough to withdraw, so the button is enabled and only the missing
        // verification blocks the withdrawal. Confirming the dialog routes to the verify centre
        // instead.
        IncomeHomeActivity income = openIncome("13760000002", 5000, false);
        assertTrue(income.binding.exchangeBtn.isEnabled());
        click(income.binding.exchangeBtn);

        ZbConfirmDialogKt ask = popup(income, ZbConfirmDialogKt.class);
        assertTrue(ask != null && ask.isShow());
        click(ask.findViewById(ResourceIds.ViewIds.dialogConfirm));
        Intent next = awaitStarted();
        assertEquals(VerifyCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aVerifiedUserWithEnoughDiamondsOpensTheWithdrawPage() {
        // With 1500 diamonds the preselected cash option is atm_100, which costs 1000 diamonds for
        // 100 yuan. These values must reach the withdraw page as extras, and the income screen
        // stays open beneath it.
        IncomeHomeActivity income = openIncome("13760000003", 1500, true);
        click(income.binding.exchangeBtn);

        Intent next = awaitStarted();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("atm_100", next.getStringExtra("productId"));
        assertEquals(100, next.getIntExtra("cny", 0));
        assertEquals(1000, next.getIntExtra("consume_diamond", 0));
        assertFalse(income.isFinishing());
    }

    @Test
    public void theBalanceShowsWhatIsLeftAfterAWithdrawal() {
        IncomeHomeActivity income = openIncome("13760000005", 1500, true);
        me.withdrawAccount.put("1.account", "zhangsan@example.com");
        click(income.binding.exchangeBtn);
        // The started intent builds a real withdraw page so its button can be pressed. The saved
        // account makes the account checkbox come up checked, which is awaited before withdrawing.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, awaitStarted()).setup().get();
        await(withdraw.binding.withdrawAlipayCb::isChecked);
        click(withdraw.binding.withdrawBtn);
        // 1500 minus the 1000 spent leaves 500, and the income screen underneath must refresh to
        // show it without being reopened.
        await(() -> me.income == 500);
        await(() -> "500".equals(income.binding.incomeHomeValue.getText().toString()));
    }

    @Test
    public void choosingAnotherCoinOptionLeavesOnlyThatOneChecked() {
        IncomeHomeActivity income = openIncome("13760000006", 600, true);
        click(income.binding.tvExchangeCoin);
        // The coin page is the pager adapter's item 1, and its list is reached through that
        // fragment's binding.
        RecyclerView coins = FragmentInnerExchangeListBinding.bind(income.adapter.getItem(1).requireView()).recyclerView;
        // Choosing row 1 and then row 0 checks that picking a row unchecks the earlier choice,
        // both its name and its value.
        click(ItemExchangeOptionsBinding.bind(laidOutRow(coins, 1)).tvBtn);
        click(ItemExchangeOptionsBinding.bind(laidOutRow(coins, 0)).tvBtn);
        assertTrue(ItemExchangeOptionsBinding.bind(laidOutRow(coins, 0)).exchangeName.isChecked());
        assertFalse(ItemExchangeOptionsBinding.bind(laidOutRow(coins, 1)).exchangeName.isChecked());
        assertFalse(ItemExchangeOptionsBinding.bind(laidOutRow(coins, 1)).exchangeValue.isChecked());
    }

    @Test
    public void theRulesDialogShowsTheServersRule() {
        IncomeHomeActivity income = openIncome("13760000004", 0, true);
        // The rule loads separately from the lists, so it is awaited before showInstructions
        // builds the dialog from it.
        await(() -> income.ruleBean != null);
        income.showInstructions();
        IncomeInstructionsDialog rules = popup(income, IncomeInstructionsDialog.class);
        DialogIncomeInstructionsNewBinding view = DialogIncomeInstructionsNewBinding.bind(rules.getPopupImplView());
        assertEquals("兑换规则", view.tvTitle.getText().toString());
        assertTrue(view.tvContent.getText().toString().startsWith("1000钻石可提现100元"));
        // Tapping the content area is expected to dismiss the dialog.
        click(view.clContent);
        assertFalse(rules.isShow());
    }
}
