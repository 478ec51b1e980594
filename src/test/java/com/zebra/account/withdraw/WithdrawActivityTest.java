/*
 * Exercises the withdraw page as the income screen's reward tab opens it, for a signed-in user
 * holding 1500 diamonds whose verification flags each test chooses. The bind and verify pages are
 * started for result; the test captures them from the shadow activity and, for binding, builds the
 * page and hands its result back with receiveResult. Submitted withdrawals land in the store's
 * exchanges list. The chosen payment type is kept in preferences under a per-user key and
 * preselects the method on the next open.
 */
package com.zebra.account.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.zebra.login.UserSession;
import com.zebra.verify.ui.VerifyCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.ResourceIds;
import app.service.RoomUserManager;
import apptest.AppTest;
import core.PreferenceStore;
import router.Router;

/** Withdraw a reward: methods, binding an account, submitting, the remembered choice. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest extends AppTest {

    /**
     * Sets income, both verification flags and the ID-card name on the server record. It then
     * refreshes the app's current user and waits for the callback, so the page opens with these
     * values. The name is what the bind page later shows as account holder.
     */
    private void signInWithDiamonds(String phone, boolean verified) {
        signIn(phone);
        me.income = 1500;
        me.humanVerify = verified;
        me.nameVerify = verified;
        me.info.addProperty("idCardName", "张三");
        boolean[] loaded = {false};
        Router.getService(RoomUserManager.class).fetchCurrentUser(u -> loaded[0] = true);
        await(() -> loaded[0]);
    }

    /** Opens the page the way the income screen's reward tab does, for its first product. */
    private WithdrawActivity openWithdraw() {
        // This product costs 1000 diamonds for 100 yuan, so a successful submit takes income from
        // 1500 to 500.
        Bundle extras = new Bundle();
        extras.putString("productId", "atm_100");
        extras.putInt("cny", 100);
        extras.putInt("consume_diamond", 1000);
        extras.putString("exchangeStr", "100");
        WithdrawActivity withdraw = open("/withdraw_activity", new Intent().putExtras(extras));
        // Waits until both account lookups have answered, so the checkboxes and the bind button
        // texts reflect the bound accounts.
        await(() -> withdraw.viewModel.alipayInfo.getValue() != null && withdraw.viewModel.bankInfo.getValue() != null);
        return withdraw;
    }

    /**
     * Scans the whole exchanges list and keeps the last entry for this user, or null when there is
     * none.
     */
    private Store.Entry lastRequest() {
        Store.Entry last = null;
        for (Store.Entry e : ApiServer.getStore().exchanges) if (e.uid == me.uid) last = e;
        return last;
    }

    @Test
    public void bindingAnAlipayAccountThenSubmittingFilesTheWithdrawal() {
        signInWithDiamonds("13760000011", true);
        WithdrawActivity withdraw = openWithdraw();
        assertEquals("100元", withdraw.binding.exchangeTv.getText().toString());
        assertEquals("添加", withdraw.binding.withdrawBindAlipay.getText().toString());

        // With no Alipay account bound, ticking the box leaves it unticked and starts the bind
        // page for a result.
        click(withdraw.binding.withdrawAlipayCb);
        assertFalse(withdraw.binding.withdrawAlipayCb.isChecked());
        ShadowActivity.IntentForResult bindPage = Shadows.shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(BindBankActivity.class.getName(), bindPage.intent.getComponent().getClassName());
        BindBankActivity bind = Robolectric.buildActivity(BindBankActivity.class, bindPage.intent).setup().get();
        assertEquals("张三", bind.binding.bankAccountNameTv.getText().toString());
        bind.binding.accountNumEt.setText("zhangsan@example.com");
        assertTrue(bind.binding.bindConfirmBtn.isEnabled());
        click(bind.binding.bindConfirmBtn);
        await(bind::isFinishing);
        // The Alipay account is saved under "1.account"; the bank test below uses "2.account" for
        // a card.
        assertEquals("zhangsan@example.com", me.withdrawAccount.get("1.account"));

        ShadowActivity bound = Shadows.shadowOf(bind);
        assertEquals(Activity.RESULT_OK, bound.getResultCode());
        // Robolectric does not deliver activity results by itself, so the bind page's result is
        // fed back by hand, which ticks the Alipay box.
        Shadows.shadowOf(withdraw).receiveResult(bindPage.intent, bound.getResultCode(), bound.getResultIntent());
        assertTrue(withdraw.binding.withdrawAlipayCb.isChecked());

        click(withdraw.binding.withdrawBtn);
        // 1500 minus the 1000-diamond cost leaves 500.
        await(() -> me.income == 500);
        assertEquals("zhangsan@example.com", lastRequest().account);
        await(() -> withdraw.getSupportFragmentManager().findFragmentByTag("withdraw_success") != null);
        DialogFragment done = (DialogFragment) withdraw.getSupportFragmentManager().findFragmentByTag("withdraw_success");
        click(done.requireView().findViewById(ResourceIds.ViewIds.dialogSingleConfirm));
        // After the success dialog is confirmed, the Alipay type is stored as the last payment and
        // the page finishes.
        assertEquals(WithdrawActivity.ALIPAY_TYPE, PreferenceStore.getInstance().getInt(UserSession.getUserId() + "_last_withdraw_payment", 0));
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void anUnverifiedUserIsSentToTheVerifyCentreBeforeBinding() {
        signInWithDiamonds("13760000012", false);
        WithdrawActivity withdraw = openWithdraw();
        click(withdraw.binding.withdrawBindBank);
        ShadowActivity.IntentForResult next = Shadows.shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(VerifyCenterActivity.class.getName(), next.intent.getComponent().getClassName());
        // The verify centre is started with the bank type constant as its request code.
        assertEquals(WithdrawActivity.BANK_TYPE, next.requestCode);
    }

    @Test
    public void theLastUsedBoundBankCardIsPreselectedAndAServerRefusalFilesNothing() {
        signInWithDiamonds("13760000013", true);
        // Presets bank as the last payment and a bound card, so the page opens with bank selected
        // and the bind button reads as edit.
        PreferenceStore.getInstance().putInt(UserSession.getUserId() + "_last_withdraw_payment", WithdrawActivity.BANK_TYPE);
        me.withdrawAccount.put("2.account", "6222000011112222");
        WithdrawActivity withdraw = openWithdraw();
        assertTrue(withdraw.binding.withdrawBankCb.isChecked());
        assertFalse(withdraw.binding.withdrawAlipayCb.isChecked());
        // The label shows the card's last four digits: 6222000011112222 gives 2222.
        assertEquals("银行卡（2222）", withdraw.binding.bankNameTv.getText().toString());
        assertEquals("修改", withdraw.binding.withdrawBindBank.getText().toString());

        // 10 diamonds is below the 1000 cost, so the server refuses: a result arrives, but nothing
        // is filed and no success dialog appears.
        me.income = 10;
        click(withdraw.binding.withdrawBtn);
        await(() -> withdraw.viewModel.withdrawResult.getValue() != null);
        assertNull(lastRequest());
        assertNull(withdraw.getSupportFragmentManager().findFragmentByTag("withdraw_success"));
    }
}
