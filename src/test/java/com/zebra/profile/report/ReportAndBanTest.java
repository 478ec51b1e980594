/*
 * Robolectric tests for the report and ban pages, both opened with the other user's uid as an
 * extra. A report is checked by reading the newest entry the store records and comparing its
 * target, reporter, reason code, text and image URLs. A ban must mark the other user banned and
 * close the page for a user whose info has `admin` set. Without that flag, the page must stay open
 * with the other user unbanned.
 */
package com.zebra.profile.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** Reporting a user on "/report_user" and a manager's ban on "/ban_user". */
@RunWith(RobolectricTestRunner.class)
public class ReportAndBanTest extends AppTest {

    /**
     * Static, so each test in the run signs in with a different phone number.
     */
    private static int next;
    private Store.User other;

    @Before
    public void signedInWithAnotherUser() {
        me = ApiServer.getStore().users.get(signIn(String.format("137400003%02d", next++)).uid);
        // The user being reported or banned, created with a fixed phone in every setup.
        other = ApiServer.getStore().addUser("13740000399", "bob", 1, 30);
    }

    /**
     * Both pages read the target as the "uid" extra.
     */
    private Intent aboutOther() {
        Intent extras = new Intent();
        extras.putExtra("uid", other.uid);
        return extras;
    }

    /**
     * A manual measure and layout of 1080 px wide and up to 1920 px high. Without it, the list has
     * no child views to click under Robolectric.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void reportCarriesTheChosenReasonCodeAndText() {
        ReportUserActivity page = open("/report_user", aboutOther());
        layOut(page.binding.reportReasonRv);
        // Taps the third reason row (index 2). The assertions below expect it to send reason code
        // "1".
        click(page.binding.reportReasonRv.getChildAt(2));
        page.binding.reportInputEt.setText("asked for money");
        List<JsonObject> reports = ApiServer.getStore().reports;
        // The count before submitting lets the wait detect the new report. The last entry in the
        // list is then taken as that report.
        int before = reports.size();
        click(page.binding.reportCommit);
        await(() -> reports.size() > before);
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals(other.uid, report.get("targetId").getAsLong());
        assertEquals(me.uid, report.get("reporter").getAsLong());
        assertEquals("1", report.get("reasons").getAsString());
        assertEquals("asked for money", report.get("content").getAsString());
        // After a successful submit, the page finishes itself.
        await(page::isFinishing);
    }

    @Test
    public void pickedPictureIsUploadedAndSentWithTheReport() throws Exception {
        ReportUserActivity page = open("/report_user", aboutOther());
        // Starts the picker for the first image slot. The picker's callback is invoked directly
        // below.
        click(page.binding.addImage1);
        java.io.File file = new java.io.File(page.getCacheDir(), "evidence.png");
        // Writes a real 8×8 PNG into the cache folder, so the upload has a file to read.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        page.mediaPicker.callback.onComplete(android.net.Uri.fromFile(file));
        // The upload is finished once the page holds exactly one returned URL.
        await(() -> page.imageUrls.size() == 1);
        List<JsonObject> reports = ApiServer.getStore().reports;
        int before = reports.size();
        click(page.binding.reportCommit);
        await(() -> reports.size() > before);
        JsonObject report = reports.get(reports.size() - 1);
        // The report must carry the very URL the upload returned.
        assertEquals(page.imageUrls.get(0), report.getAsJsonArray("images").get(0).getAsString());
    }

    @Test
    public void managerBansTheUser() {
        // The `admin` flag is set on the store record before the page opens. The ban goes through
        // only for such a user.
        me.info.addProperty("admin", 1);
        BanUserActivity page = open("/ban_user", aboutOther());
        click(page.binding.reportCommit);
        await(() -> other.banned);
        await(page::isFinishing);
    }

    @Test
    public void banRefusedByTheServerKeepsThePageOpen() {
        BanUserActivity page = open("/ban_user", aboutOther());
        click(page.binding.reportCommit);
        // The wait ends once the commit button is enabled again after the refused request.
        await(() -> page.binding.reportCommit.isEnabled());
        assertFalse(other.banned);
        assertFalse(page.isFinishing());
        assertTrue(page.binding.reportCommit.isEnabled());
    }
}
