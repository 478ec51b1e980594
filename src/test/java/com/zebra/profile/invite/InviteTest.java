/*
 * Robolectric tests for the invite page, driven against the ApiServer store. Setup signs in a
 * fresh phone, gives that user an invite code, adds one invitee whose `invitedBy` holds the code,
 * opens "/invite" and waits until the page shows one invitee. The tests then check the figures and
 * code the page shows. They also check that the copy actions put the code, or a link ending in it,
 * on the clipboard.
 */
package com.zebra.profile.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import com.zebra.common.databinding.DialogShareBinding;
import com.zebra.profile.invite.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** The invite page on "/invite" and its share dialog. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppTest {

    /**
     * Static, so it keeps counting across the test instances JUnit creates. Each setup therefore
     * gets its own phone number and invite code.
     */
    private static int next;
    private InviteActivity page;
    private String code;

    @Before
    public void signedInWithOneInvitee() {
        // While the counter is under 100, `%02d` keeps the phone at 11 digits. For example, 0
        // gives "13740000600".
        String phone = String.format("137400006%02d", next++);
        // Takes the phone from index 7 on, so "13740000600" gives the code "INV0600".
        code = "INV" + phone.substring(7);
        // `me` is the store's own record for this user, so edits to it change what the server
        // answers.
        me = ApiServer.getStore().users.get(signIn(phone).uid);
        me.info.addProperty("inviteCode", code);
        // The invitee's account gets a fixed phone in every setup.
        Store.User invitee = ApiServer.getStore().addUser("13740000699", "newbie", 0, 20);
        invitee.info.addProperty("invitedBy", code);
        // With this income of 100, the test later expects the page's total income to read 10.0.
        invitee.income = 100;
        signIn(phone);
        page = open("/invite", null);
        // Setup is ready only once the invite total reads "1", which means the server's answer has
        // been bound. `contentEquals` is used because `getText` returns a `CharSequence`.
        await(() -> "1".contentEquals(page.getMBinding().tvInviteTotal.getText()));
    }

    /**
     * Reads the text of the first item of the primary clip. It fails if nothing has been copied
     * yet.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void statsAndCodeComeFromTheServerAndTheCodeCopies() {
        assertEquals("10.0", page.getMBinding().tvIncomeTotal.getText().toString());
        assertEquals(code, page.getMBinding().tvInviteCode.getText().toString());
        // One row, for the single invitee added in setup.
        assertEquals(1, page.getMBinding().rvIncome.getAdapter().getItemCount());
        click(page.getMBinding().tvCopyInviteCode);
        assertEquals(code, clipboard());
    }

    @Test
    public void shareDialogCopiesTheInviteLink() {
        // Tapping the invite image adds a `ShareDialog` under the activity's content view. The
        // loop keeps the last one found.
        click(page.getMBinding().ivInvite);
        ViewGroup content = page.findViewById(android.R.id.content);
        ShareDialog dialog = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ShareDialog) dialog = (ShareDialog) content.getChildAt(i);
        }
        assertNotNull(dialog);
        // The popup's inner view is bound with `DialogShareBinding` to reach its copy button.
        click(DialogShareBinding.bind(dialog.getPopupImplView()).tvCopy);
        // Only the end of the link is checked: it must carry the user's code as the `inviteCode`
        // parameter.
        assertTrue(clipboard().endsWith("inviteCode=" + code));
    }
}
