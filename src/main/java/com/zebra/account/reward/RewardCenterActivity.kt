/*
 * Shows a reward task screen with two lists, newcomer tasks and daily tasks, filled from the view
 * model's rewardLiveData. Tasks are fetched again on every resume, on pull to refresh, on a
 * RefreshEvent delivered on the main thread, and two seconds after notificationLiveData emits.
 * Tapping an unfinished task routes to its mroute with its extra as JSON. For the route
 * "notification_setting", a flag makes the next onResume check whether notifications are enabled
 * and report it, and a successful report then triggers the delayed refresh. Window insets are
 * applied by hand because decor fitting is turned off before the content view is set.
 */
package com.zebra.account.reward

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.BarUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.account.R
import com.zebra.account.databinding.ActivityRewardCenterBinding
import com.zebra.account.reward.model.TaskBean
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import event.Events
import app.route2.UriRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import route.Route
import router.Router
import reward.item.NewcomerItem
import reward.item.RewardDailyItem
import app.service.RoomUserManager

@Route(path = "/reward_center")
class RewardCenterActivity : VmVbActivity<RewardCenterViewModel, ActivityRewardCenterBinding>() {

    /**
     * The user lookup through Router runs on the first read of isMan, not at construction, and the
     * result is then kept for this activity instance.
     */
    private val isManLazy = lazy { Router.get(RoomUserManager::class.java).currentUser.isMan() }
    val isMan get() = isManLazy.value
    /**
     * Set only when a notification_setting task is opened and cleared by the next onResume, so the
     * permission check runs once per trip to settings.
     */
    private var pendingNotificationCheck = false

    override fun initViewBinding(): ActivityRewardCenterBinding =
        ActivityRewardCenterBinding.inflate(layoutInflater)

    override fun createObserver() {
        viewModel.rewardLiveData.observe(this) { rewardBean ->
            // 1. 设置新人奖励（有数据才显示，否则隐藏）
            val newcomerList = rewardBean.tasks
            // A null or empty task list hides the whole newcomer group instead of showing an empty
            // list.
            if (newcomerList.isNullOrEmpty()) {
                mBinding.groupNewcomer.visibility = View.GONE
            } else {
                mBinding.groupNewcomer.visibility = View.VISIBLE
                mBinding.rvNewcomer.models = newcomerList.map { NewcomerItem(it) }
            }

            // 2. 设置每日有礼
            mBinding.rvDaily.models = rewardBean.tasksDay.map { RewardDailyItem(it) }
        }

        // The emitted value is ignored; each emission schedules one refresh 2000 ms later.
        viewModel.notificationLiveData.observe(this) { onNotificationChanged(it) }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Insets must be handled here because setDecorFitsSystemWindows(false) lets the content
        // draw under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root, ::onApplyWindowInsets)

        MergeCommonTitleBinding.bind(mBinding.root).apply {
            titleTv.text = "任务中心"
            backBtn.setOnClickListener { finish() }
        }

        // 新人奖励列表
        mBinding.rvNewcomer.linear().setup {
            addType<NewcomerItem>(R.layout.item_reward_newcomer)
            // Both lists use the same click target id and the same handler; only the model type
            // read back differs.
            onClick(R.id.cl_content) {
                onTaskClick(getModel<NewcomerItem>().taskBean)
            }
        }

        // 每日有礼列表
        mBinding.rvDaily.linear().setup {
            addType<RewardDailyItem>(R.layout.item_reward_daily)
            onClick(R.id.cl_content) {
                onTaskClick(getModel<RewardDailyItem>().taskBean)
            }
        }

        mBinding.pageRefresh.onRefresh { onRefresh(this) }
        mBinding.pageRefresh.setEnableLoadMore(false)
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Runs before the content view is set, so the layout receives raw insets from the first
        // pass.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun onRefresh(refreshLayout: PageRefreshLayout) {
        // The spinner stops at once, before the request returns; the lists update later, when
        // rewardLiveData posts.
        refreshLayout.finishRefresh()
        viewModel.refreshTasks()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on first launch, so the initial data load happens here.
        viewModel.refreshTasks()
        // 从系统设置返回后，重新检测通知权限并上报
        if (pendingNotificationCheck) {
            // Only an enabled state is reported; if notifications stay off, nothing is sent, but
            // the flag is still cleared.
            val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (enabled) {
                viewModel.reportNotificationPermission()
            }
            pendingNotificationCheck = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.RefreshEvent) {
        viewModel.refreshTasks()
    }

    /**
     * 任务点击处理
     * - 已完成 → 不处理
     * - 未完成，route 非空 → 跳转对应页面
     * - 跳转通知设置时，记录 Activity 恢复时需要检测并上报的状态
     */
    private fun onTaskClick(task: TaskBean) {
        if (task.isCompleted()) return
        if (task.mroute.isEmpty()) return
        // An empty extra gives an empty JSONObject; a non-empty extra must be valid JSON, or the
        // JSONObject constructor throws JSONException.
        val extra = if (task.extra.isNotEmpty()) JSONObject(task.extra) else JSONObject()
        UriRouter.route(this@RewardCenterActivity, task.mroute, extra)
        // This is an exact string match, checked after routing has started.
        if (task.mroute == "notification_setting") {
            pendingNotificationCheck = true
        }
    }



    private fun onNotificationChanged(o: Any) {
        // For example, a report that succeeds at time t leads to refreshTasks running at t plus
        // 2000 ms.
        mainHandler.postDelayed(::refreshDelayed, 2000L)
    }

    private fun refreshDelayed() {
        viewModel.refreshTasks()
    }

    // 沉浸式
    private fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // A 72 px status bar, for example, gives topSpace a 72 px top margin.
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        (mBinding.topSpace.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBars.top

        // Bottom padding is set only when the navigation bar is visible; otherwise the root
        // padding is left as it was.
        if (BarUtils.isNavBarVisible(this)) {
            val height: Int = BarUtils.getNavBarHeight()
            mBinding.root.setPadding(0, 0, 0, height)
        }
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
