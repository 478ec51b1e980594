/*
 * Shows a chat-style list of system notices above a row of tab shortcuts, both fed by LiveData
 * from SystemNoticeViewModel. A pull-to-refresh, a NoticeChanged bus event or scrolling to the
 * first item asks the view model for data through refresh or loadNotices. The observers in
 * initListeners then rebuild the whole list and end the refresh state. A tap on a notice's button
 * or text, or on a tab title, goes through navigateToRoute. That method ignores empty routes,
 * turns extras that mention customer_service into a bus event, and otherwise opens the route with
 * the extra parsed as JSON.
 */
package com.zebra.account.notice

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventBusHelper as EventPoster
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.account.R
import com.zebra.account.databinding.ActivitySystemNoticeBinding
import com.zebra.account.notice.model.SystemNoticeItemBean
import com.zebra.account.notice.model.SystemNoticeTabItemBean
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import event.Events
import notice.SystemNoticeItemModel
import notice.SystemNoticeTabModel as SystemNoticeTabItemModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import route.Route
import app.route2.UriRouter
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener

@Route(path = "/system_notice")
class SystemNoticeActivity : VmVbActivity<SystemNoticeViewModel, ActivitySystemNoticeBinding>() {

    override fun initViewBinding(): ActivitySystemNoticeBinding {
        return ActivitySystemNoticeBinding.inflate(layoutInflater)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        val titleBinding = MergeCommonTitleBinding.bind(mBinding.root)
        titleBinding.titleTv.text = "系统通知"
        titleBinding.backBtn.setOnThrottledClickListener { finish() }
        
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(titleBinding.titleBg)
        // Load-more is turned off because older notices are fetched by the scroll listener below
        // when the first item becomes fully visible.
        mBinding.refreshLayout
            .setEnableLoadMore(false)
            .setOnRefreshListener {
                viewModel.refresh()
            }

        // Setup notice list
        val noticeListSetup: (BindingAdapter, RecyclerView) -> Unit = { adapter, _ ->
            adapter.addType<SystemNoticeItemModel>(R.layout.item_system_notice_list)
            adapter.onClick(R.id.tv_go) {
                val noticeBean = getModel<SystemNoticeItemModel>().data
                navigateToRoute(noticeBean.mroute, noticeBean.extra)
            }
            adapter.onClick(R.id.tv_msg_content) {
                val noticeBean = getModel<SystemNoticeItemModel>().data
                navigateToRoute(noticeBean.mroute, noticeBean.extra)
            }
        }
        
        mBinding.rvList.linear().dividerSpace(ConvertUtils.dp2px(10.0f)).setup(noticeListSetup)

        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because linear() above installed a LinearLayoutManager on this
                // list.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Reaching the top of the list loads older notices
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    viewModel.loadNotices()
                }
            }
        })
    }

    //region ——————————————————②、绑定监听——————————————————

    override fun initListeners() {
        // Observe notices data
        viewModel.notices().observe(this) { notices: List<SystemNoticeItemBean> ->
            var millis = 0L

            // Each notice is compared with the previous one, and millis starts at 0, so the first
            // item shows its time whenever its ctime exceeds 300000. For example, with ctimes
            // 1000000, 1200000 and 1400000, the second gap is 200000, so the time is hidden. The
            // third item is compared with 1200000, not 1000000, so its gap is also 200000 and its
            // time is hidden too.
            val models = notices.mapIndexed { index, noticeBean ->
                val noticeItemModel = SystemNoticeItemModel(
                    noticeBean,
                    showTime = noticeBean.ctime - millis > 300000,
                    showTopSpace = index == 0,
                    showBottomSpace = index == notices.size - 1,
                )
                millis = noticeBean.ctime
                noticeItemModel
            }
            mBinding.rvList.models = models
            // When the list holds no more than one page, it jumps to the last item. For example,
            // with a page size of 20 and 15 notices, it scrolls to index 14. Larger lists keep
            // their scroll position.
            if (models.size <= viewModel.pageSize()) {
                mBinding.rvList.scrollToPosition(models.size - 1)
            }
            mBinding.refreshLayout.finish(true, false)
        }

        // Observe tabs data
        viewModel.tabs().observe(this) { tabList: List<SystemNoticeTabItemBean> ->
            val rvTabs = mBinding.rvTabs
            if (tabList.isEmpty()) {
                rvTabs.hide()
            } else {
                // The grid gets one column per tab, so every tab sits in a single row.
                rvTabs.grid(tabList.size)
                    .divider(baseres.R.drawable.divider_1_half_eaeaea, DividerOrientation.VERTICAL)
                    .setup {
                        addType<SystemNoticeTabItemModel>(R.layout.item_system_notice_tab)
                        onClick(R.id.tv_title) {
                            val tabBean = getModel<SystemNoticeTabItemModel>().data
                            navigateToRoute(tabBean.mroute, tabBean.extra)
                        }
                    }.models = tabList.map {
                        SystemNoticeTabItemModel(it)
                    }
            }
        }
    }

    //endregion ——————————————————②、绑定监听——————————————————

    //region ——————————————————③、事件处理——————————————————

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.NoticeChanged) {
        // A changed notice reloads the list the same way a pull-down does.
        viewModel.refresh()
    }

    //endregion ——————————————————③、事件处理——————————————————

    //region ——————————————————④、私有方法——————————————————

    private fun navigateToRoute(routeUri: String?, extra: String?) {
        // A null or empty route makes the tap do nothing, even when the extra mentions
        // customer_service.
        if (routeUri == null || routeUri.isEmpty()) {
            return
        }
        // This is a plain substring test, so any extra that contains customer_service anywhere,
        // JSON or not, posts the event instead of routing.
        if (extra != null && extra.contains("customer_service")) {
            EventPoster.post(Events.CustomerServiceEvent())
            return
        }
        // An extra that is not valid JSON makes the JSONObject constructor throw. The exception is
        // caught along with any routing failure and only printed, so the tap does nothing.
        try {
            UriRouter.route(
                this,
                routeUri,
                if (extra == null || extra.isEmpty()) JSONObject() else JSONObject(extra)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion ——————————————————④、私有方法——————————————————
}
