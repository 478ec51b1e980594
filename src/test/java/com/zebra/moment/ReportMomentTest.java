/*
 * Exercises the report screen opened at "/report_moment" with either a moment id or a comment id
 * in its extras. The extra's key decides the title shown and the type sent: 1 for a moment and 2
 * for a comment. A reason is picked by clicking a row of the reasons list, and the report is read
 * back from the local API server's store of received reports. In the last test the session is
 * cleared before committing, and the commit button is expected to come back enabled with no report
 * stored and the screen still open.
 */
package com.zebra.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zebra.login.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apiserver.ApiServer;
import apptest.AppTest;

/** Reporting a moment or a comment on "/report_moment": a refused report leaves the screen open. */
@RunWith(RobolectricTestRunner.class)
public class ReportMomentTest extends AppTest {

    @Before
    public void signedIn() {
        // Every test runs signed in as the same phone.
        signIn("13800002001");
    }

    /**
     * The id goes in as a long extra under the given key, so the screen sees either momentId or
     * commentId, not both.
     */
    private ReportMomentActivity openReport(String key, long id) {
        Intent extras = new Intent();
        extras.putExtra(key, id);
        return open("/report_moment", extras);
    }

    private static void pickReason(ReportMomentActivity page, int index) {
        RecyclerView list = page.binding.rvReasons;
        // Rows exist only after a layout pass. Measuring at exactly 1080 wide, with the height
        // capped at 1920, and laying out once makes the children clickable. The pass is skipped
        // when rows are already attached.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        // index counts attached children, so it must fall among the rows that were laid out.
        click(list.getChildAt(index));
    }

    /**
     * before is the report count taken before committing; waiting until the list grows past it
     * makes the returned entry this test's report and not an earlier one.
     */
    private static JsonObject lastReport(int before) {
        List<JsonObject> reports = ApiServer.getStore().reports;
        await(() -> reports.size() > before);
        return reports.get(reports.size() - 1);
    }

    @Test
    public void reportsTheMomentWithTheChosenReasonCode() {
        ReportMomentActivity page = openReport("momentId", 42L);
        assertEquals("举报动态", page.binding.tvTitle.getText().toString());
        int before = ApiServer.getStore().reports.size();
        pickReason(page, 0);
        click(page.binding.reportCommit);
        JsonObject report = lastReport(before);
        assertEquals(1, report.get("type").getAsInt());
        assertEquals(42L, report.get("targetId").getAsLong());
        // The first reason row is sent as the string "4".
        assertEquals("4", report.get("reason").getAsString());
        await(page::isFinishing);
    }

    @Test
    public void reportsACommentAsTypeTwo() {
        ReportMomentActivity page = openReport("commentId", 7L);
        assertEquals("举报评论", page.binding.tvTitle.getText().toString());
        int before = ApiServer.getStore().reports.size();
        // The eighth row is sent as "8", so the codes sent are not the row indexes.
        pickReason(page, 7);
        click(page.binding.reportCommit);
        JsonObject report = lastReport(before);
        assertEquals(2, report.get("type").getAsInt());
        assertEquals(7L, report.get("targetId").getAsLong());
        assertEquals("8", report.get("reason").getAsString());
    }

    @Test
    public void aRefusedReportKeepsTheScreenOpen() {
        ReportMomentActivity page = openReport("momentId", 43L);
        int before = ApiServer.getStore().reports.size();
        // signed out meanwhile: the server refuses the report
        UserSession.clearSession();
        click(page.binding.reportCommit);
        // Waits until the commit button is enabled again after the refused request, then checks
        // that nothing was stored and that the page stayed open.
        await(() -> page.binding.reportCommit.isEnabled());
        assertEquals(before, ApiServer.getStore().reports.size());
        assertFalse(page.isFinishing());
    }
}
