// Stand-in for BRV's PageRefreshLayout (com.drake.brv, not served by the registry): pull to refresh runs the
// onRefresh block, and scrolling a list inside it to its end runs the onLoadMore block while load-more is enabled.
// (Built on SwipeRefreshLayout: the served SmartRefreshLayout is compiled against the old support library.)
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var enableLoadMore = true
    private var hasMore = true
    private var loading = false

    init {
        setOnRefreshListener {
            hasMore = true
            onRefresh?.invoke(this)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
    }

    private fun loadMore() {
        if (!enableLoadMore || !hasMore || loading || isRefreshing) return
        val block = onLoadMore ?: onRefresh ?: return
        loading = true
        block.invoke(this)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    fun setEnableLoadMore(enabled: Boolean): PageRefreshLayout {
        enableLoadMore = enabled
        return this
    }

    /** Starts a refresh: shows the refresh indicator and runs the onRefresh block. */
    fun refresh() {
        isRefreshing = true
        hasMore = true
        onRefresh?.invoke(this)
    }

    fun finishRefresh(): PageRefreshLayout {
        isRefreshing = false
        return this
    }

    fun finishLoadMore(): PageRefreshLayout {
        loading = false
        return this
    }

    /** Ends loading with nothing to show (the stand-in has no empty-state view); load-more stops. */
    fun showEmpty(tag: Any? = null) {
        finish(true, false)
    }

    /** Ends loading with content shown; hasMore false stops further load-more. */
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finish(true, hasMore)
    }

    /** Ends the running refresh or load-more; hasMore false stops further load-more. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        isRefreshing = false
        loading = false
        this.hasMore = hasMore
    }
}
