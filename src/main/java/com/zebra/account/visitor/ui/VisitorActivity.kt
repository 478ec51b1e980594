/*
 * Shows a paged list of recent visitors, reloading the first page on every resume and appending on
 * load-more, with the paging offset taken from the size of the last delivered list. The view
 * model's live data drives the screen: each emission toggles the empty view, stops both refresh
 * spinners, diffs the new models into the adapter and re-registers one online-status listener per
 * distinct uid. Those listeners patch the online flag of matching rows in place and notify just
 * those rows. All listeners are removed on the next emission and in onDestroy. Tapping a row's
 * content or cover opens the profile route unless the user is blurred.
 */
package com.zebra.account.visitor.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zebra.account.AccountResources
import com.zebra.account.databinding.ActivityVisitorBinding
import com.zebra.common.base.VmVbActivity
import app.common.ResourceIds
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import items.VisitorItem
import com.drake.brv.listener.ItemDifferCallback
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.drake.brv.utils.models
import com.drake.brv.utils.linear
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import app.online.OnlineStatusListener
import app.online.OnlineStatusManager
import prirodex.RouteBuilder
import route.Route

/**
 * 最近访客
 */
@Route(path = "/visitor")
class VisitorActivity : VmVbActivity<VisitorViewModel, ActivityVisitorBinding>() {

    /**
     * Size of the last list delivered, used as the offset for the next load-more; for example,
     * after a list of 20 arrives, load-more calls loadVisitors(20).
     */
    var loadedCount = 0
    /**
     * Listeners registered with OnlineStatusManager, keyed by uid, so each can be removed later
     * with the same instance it was added with.
     */
    val onlineWatchers = mutableMapOf<Long, OnlineStatusListener>()

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initViewBinding(): ActivityVisitorBinding = ActivityVisitorBinding.inflate(layoutInflater)

    override fun createObserver() {
        viewModel.getLiveData().observe(this) { list ->
            loadedCount = list.size
            updateEmptyView(loadedCount == 0)
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Diffing uses the itemDifferCallback set in initView: rows with equal uid are the
            // same item, and they are redrawn only if visitNum changed.
            mBinding.commonRecyclerview.bindingAdapter.setDifferModels(list.map { VisitorItem(it) })
            // Old listeners are removed before new ones are added, so a uid is never watched twice
            // across emissions.
            onlineWatchers.forEach { uid, watcher ->
                OnlineStatusManager.getInstance().removeListener(uid, watcher)
            }
            onlineWatchers.clear()
            // distinctBy gives one listener per uid; that listener still updates every row
            // carrying that uid.
            list.distinctBy { it.uid }.forEach { user ->
                val watcher = object : OnlineStatusListener {
                    override fun onStatusChanged(uid: Long, status: Int) {
                        super.onStatusChanged(uid, status)
                        // Walks the adapter's current models rather than the captured list, so
                        // rows replaced by later diffs are still found.
                        mBinding.commonRecyclerview.models?.forEachIndexed { index, item ->
                            if (item != null) {
                                val model = item as VisitorItem
                                if (uid == model.user.uid) {
                                    // status 1 means online
                                    model.user.online = if (status == 1) 1 else 0
                                    mBinding.commonRecyclerview.adapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
                OnlineStatusManager.getInstance().addListener(user.uid, watcher)
                onlineWatchers[user.uid] = watcher
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(ResourceIds.ViewIds.backBtn)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(ResourceIds.ViewIds.titleTv)?.text = "最近访客"
        mBinding.commonRecyclerview.linear().setup {
            val itemId = AccountResources.LayoutRes.item_visitor

            // register the item layout for the model type; interface types use a separate pool
            if (Modifier.isInterface(VisitorItem::class.java.modifiers)) {
                interfacePool[typeOf<VisitorItem>()] = { itemId }
            } else {
                typePool[typeOf<VisitorItem>()] = { itemId }
            }

            onClick(AccountResources.IdRes.cl_content) {
                val item = getModel<VisitorItem>()
                // Blurred users are not navigable, so the click is ignored.
                if (item.user.isBlur()) {
                    return@onClick
                }
                val builder = RouteBuilder(itemView.context, "/profile")
                builder.withLong("uid", item.user.uid)
                builder.navigate()
            }

            onClick(AccountResources.IdRes.itemCover) {
                val item = getModel<VisitorItem>()
                if (item.user.isBlur()) {
                    return@onClick
                }

                val builder = RouteBuilder(itemView.context, "/profile")
                builder.withLong("uid", item.user.uid)
                builder.navigate()
            }

            // Because only visitNum counts as content, a change in online alone does not redraw a
            // row through the diff; the listener's notifyItemChanged covers that.
            itemDifferCallback = (object : ItemDifferCallback {
                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                    (oldItem as VisitorItem).user.visitNum == (newItem as VisitorItem).user.visitNum

                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                    (oldItem as VisitorItem).user.uid == (newItem as VisitorItem).user.uid
            })
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadVisitors(loadedCount)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here means no listener outlives the activity.
        if (onlineWatchers.isNotEmpty()) {
            onlineWatchers.forEach { userUid, watcher ->
                OnlineStatusManager.getInstance().removeListener(userUid, watcher)
            }
            onlineWatchers.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        // Resetting first makes refresh and resume always request offset 0.
        loadedCount = 0
        viewModel.loadVisitors(loadedCount)
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        // Any exception while toggling the empty view is printed instead of propagating out of the
        // live-data observer.
        try {
            mBinding.run {
                emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
