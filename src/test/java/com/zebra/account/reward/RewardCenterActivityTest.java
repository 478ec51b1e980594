/*
 * Tests the task centre and the new-tasks strip. The centre lists five newcomer and three daily
 * tasks, and tapping the notification task opens the system notification settings. Resuming
 * afterwards must report that task as done. A task already done starts nothing when tapped, and
 * claiming its reward credits ten coins once. The strip comes from the UI fragment provider, lists
 * the same five tasks and opens the centre.
 */
package com.zebra.account.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.zebra.account.R;
import com.zebra.account.reward.model.TaskBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.service.UiFragmentProvider;
import apptest.AppTest;
import router.Router;
import reward.item.NewcomerItem;

/** Task centre: newcomer and daily tasks, a task's route, the notice-permission report, claiming; the new-tasks strip. */
@RunWith(RobolectricTestRunner.class)
public class RewardCenterActivityTest extends AppTest {

    /**
     * Searches the adapter's models in order by task code and returns -1 when none matches. Every
     * model must be a NewcomerItem, or the cast throws.
     */
    private static int indexOf(RecyclerView rv, String code) {
        BindingAdapter adapter = (BindingAdapter) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (((NewcomerItem) adapter.getModel(i)).getTaskBean().getTaskCode().equals(code)) return i;
        return -1;
    }

    @Test
    public void theNoticeTaskOpensSettingsAndIsReportedOnReturn() {
        signIn("13760000061");
        // The activity is built with a controller rather than open so the test can pause and
        // resume it later.
        ActivityController<RewardCenterActivity> controller = Robolectric.buildActivity(RewardCenterActivity.class).setup();
        RewardCenterActivity tasks = controller.get();
        RecyclerView newcomer = tasks.mBinding.rvNewcomer;
        await(() -> newcomer.getAdapter().getItemCount() == 5 && tasks.mBinding.rvDaily.getAdapter().getItemCount() == 3);

        click(laidOutRow(newcomer, indexOf(newcomer, "notify")));
        Intent settings = awaitStarted();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        // Pausing and resuming stands in for returning from the settings screen; the done report
        // is expected on resume.
        controller.pause().resume();
        await(() -> me.tasksDone.contains("notify"));
    }

    @Test
    public void aDoneTasksRewardIsClaimedOnce() {
        signIn("13760000062");
        me.tasksDone.add("notify");
        RewardCenterActivity tasks = open("/reward_center", null);
        RecyclerView newcomer = tasks.mBinding.rvNewcomer;
        await(() -> newcomer.getAdapter().getItemCount() == 5);
        TaskBean notify = ((NewcomerItem) ((BindingAdapter) newcomer.getAdapter()).getModel(indexOf(newcomer, "notify"))).getTaskBean();
        assertTrue(notify.isCompleted());
        click(laidOutRow(newcomer, indexOf(newcomer, "notify")));
        // A completed task's row must start no activity when tapped.
        assertEquals(null, nextStarted());

        tasks.getViewModel().claimTaskReward("notify");
        // The refresh value being set marks the end of the first claim, after which the ten coins
        // are credited.
        await(() -> tasks.getViewModel().getRefreshLiveData().getValue() != null);
        assertEquals(10, me.balance, 0);
        tasks.getViewModel().claimTaskReward("notify");
        await(() -> me.tasksDone.contains("claimed:notify"));
        // The balance is still 10 after the second claim, so a repeated claim pays nothing.
        assertEquals(10, me.balance, 0);
    }

    @Test
    public void theNewTasksStripListsTheNewcomerTasksAndOpensTheCentre() {
        signIn("13760000063");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment strip = Router.getService(UiFragmentProvider.class).createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, strip).commitNow();
        RecyclerView rv = strip.requireView().findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 5);
        click(strip.requireView());
        assertEquals(RewardCenterActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
