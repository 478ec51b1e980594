/*
 * Opens the system notice screen and waits for one notice and two tabs. It then taps the notice's
 * go button, expecting the complete-info page, and the first tab's title, expecting the reward
 * centre. Each started intent is compared with the class the router maps that path to.
 */
package com.zebra.account.notice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apptest.AppTest;
import router.Router;

/** System notices: the list, its route button and the tabs above it. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeActivityTest extends AppTest {

    @Test
    public void theWelcomeNoticeAndTheTabsOpenTheirPages() {
        signIn("13760000041");
        SystemNoticeActivity notices = open("/system_notice", null);
        RecyclerView list = notices.mBinding.rvList;
        RecyclerView tabs = notices.mBinding.rvTabs;
        // The tab adapter may be attached later than the notice list loads, so it is null-checked
        // before its count is read.
        await(() -> list.getAdapter().getItemCount() == 1 && tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);

        click(laidOutRow(list, 0).findViewById(R.id.tv_go));
        Intent next = awaitStarted();
        assertEquals(Router.findPage("/complete_info").getName(), next.getComponent().getClassName());

        click(laidOutRow(tabs, 0).findViewById(R.id.tv_title));
        assertEquals(Router.findPage("/reward_center").getName(), awaitStarted().getComponent().getClassName());
    }
}
