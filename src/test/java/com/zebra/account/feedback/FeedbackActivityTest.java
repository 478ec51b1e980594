/*
 * Checks the feedback screen's submit gate and the record it sends. The button stays disabled for
 * empty or whitespace-only text and enables once real text is typed. The stored record, found at
 * the index taken before the click, must carry the issue, the trimmed contact and the signed-in
 * uid.
 */
package com.zebra.account.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apptest.AppTest;

/** Help and feedback: the submit gate and sending an issue. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends AppTest {

    @Test
    public void blankIssueCannotBeSentAndATypedOneIsSentWithItsContact() {
        signIn("13811150001");
        FeedbackActivity page = open("/feedback_activity", null);
        assertFalse(page.submitButton.isEnabled());
        page.issueEdit.setText("   ");
        assertFalse(page.submitButton.isEnabled());

        page.issueEdit.setText("voice call drops");
        page.contactEdit.setText(" wx-42 ");
        assertTrue(page.submitButton.isEnabled());
        int before = ApiServer.getStore().feedback.size();
        click(page.submitButton);
        // The issue field clearing after a successful send signals that the record has reached the
        // store.
        await(() -> page.issueEdit.getText().length() == 0);
        JsonObject sent = ApiServer.getStore().feedback.get(before);
        assertEquals("voice call drops", sent.get("issue").getAsString());
        assertEquals("wx-42", sent.get("contact").getAsString());
        assertEquals(me.uid, sent.get("uid").getAsLong());
    }
}
