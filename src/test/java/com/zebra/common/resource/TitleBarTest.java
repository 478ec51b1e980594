/*
 * Opens each listed page in turn on an xxhdpi configuration and checks that the title and back
 * button sit no higher than the status bar height, and no higher than the bottom of any view
 * tagged TAG_STATUS_BAR in the content. It then taps back and accepts either the page finishing or
 * another screen being started.
 */
package com.zebra.common.resource;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.ResourceIds;
import apptest.AppTest;

/** The pages that lay themselves out under the status bar keep the common title bar below it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class TitleBarTest extends AppTest {

    @Test
    public void titleAndBackLieBelowTheStatusBarAndBackStillLeaves() {
        signIn("13760000090");
        String[] pages = {"/message_notification_setting", "/recommend_setting", "/privacy_setting", "/group_member",
                "/my_introduce", "/my_gallery", "/black_list", "/newcomer_guide", "/system_notice", "/price_setting", "/recharge"};
        for (String path : pages) {
            Activity page = open(path, null);
            // Waits for layout: until the title has a height, window positions are not final.
            await(() -> page.findViewById(ResourceIds.ViewIds.titleTv).getHeight() > 0);
            View bar = page.findViewById(android.R.id.content).findViewWithTag("TAG_STATUS_BAR");
            // With no tagged bar view the bound is 0, so only the system status bar height counts.
            int barBottom = bar == null ? 0 : bar.getBottom();
            for (int id : new int[]{ResourceIds.ViewIds.titleTv, ResourceIds.ViewIds.backBtn}) {
                int[] at = new int[2];
                page.findViewById(id).getLocationInWindow(at);
                // The path is the assertion message, so a failure names the page.
                assertTrue(path, at[1] >= BarUtils.getStatusBarHeight() && at[1] >= barBottom);
            }
            click(page.findViewById(ResourceIds.ViewIds.backBtn));
            // Back may close the page or start another screen; either passes.
            assertTrue(path, page.isFinishing() || nextStarted() != null);
        }
    }
}
