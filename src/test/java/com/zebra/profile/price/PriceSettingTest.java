/*
 * Robolectric test for the price-setting page. A woman with real-person verification and a message
 * price of 20 is prepared in the store. The page opens and shows 20. The price dialog's position
 * is then moved from 1 to 2 and confirmed. The store and the page must then both hold 50.
 */
package com.zebra.profile.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import com.zebra.profile.price.dialog.PriceSettingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apptest.AppTest;

/** A verified woman sets her message price on "/price_setting". */
@RunWith(RobolectricTestRunner.class)
public class PriceSettingTest extends AppTest {

    @Test
    public void chosenMessagePriceIsSaved() {
        me = ApiServer.getStore().users.get(signIn("13740000701").uid);
        // Gender 0 and real-person verification are set before the page opens. The page shows the
        // price of the user prepared this way.
        me.info.addProperty("gender", 0);
        me.humanVerify = true;
        me.imPrice = 20;
        me = ApiServer.getStore().users.get(signIn("13740000701").uid);
        PriceSettingActivity page = open("/price_setting", null);
        // Waits for the server's price to be bound before the dialog is opened.
        await(() -> "20".contentEquals(page.getMBinding().imPrice.getText()));

        // Tapping the price background adds a `PriceSettingDialog` under the content view. The
        // loop keeps the last one found.
        click(page.getMBinding().imBg);
        ViewGroup content = page.findViewById(android.R.id.content);
        PriceSettingDialog dialog = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof PriceSettingDialog) dialog = (PriceSettingDialog) content.getChildAt(i);
        }
        assertNotNull(dialog);
        // Position 1 matches the current price of 20. Moving to position 2 is expected to save 50.
        assertEquals(1, dialog.getCurPosition());
        dialog.setCurPosition(2);
        click(dialog.getMBinding().tvOk);
        // The store is checked first. The page label is then expected to show the same saved
        // value.
        await(() -> me.imPrice == 50);
        assertEquals("50", page.getMBinding().imPrice.getText().toString());
    }
}
