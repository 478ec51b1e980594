package com.zebra.account.notice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apptest.AppTest;
import router.Router;

/** System notices: the list, its route button and the tabs above it. Job A42. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeActivityTest extends AppTest {

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theWelcomeNoticeAndTheTabsOpenTheirPages() {
        signIn("13760000041");
        SystemNoticeActivity notices = open("/system_notice", null);
        RecyclerView list = notices.mBinding.rvList;
        RecyclerView tabs = notices.mBinding.rvTabs;
        await(() -> list.getAdapter().getItemCount() == 1 && tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);

        click(row(list, 0).findViewById(R.id.tv_go));
        Intent next = awaitStarted();
        assertEquals(Router.findPage("/complete_info").getName(), next.getComponent().getClassName());

        click(row(tabs, 0).findViewById(R.id.tv_title));
        assertEquals(Router.findPage("/reward_center").getName(), awaitStarted().getComponent().getClassName());
    }
}
