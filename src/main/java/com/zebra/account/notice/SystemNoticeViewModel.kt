/*
 * Keeps the notice list and the tab list as LiveData and fetches both on creation. refresh reloads
 * the first page and the tabs. loadNotices requests the next page, using the list's size as the
 * offset, and prepends the older results. A generation counter lets only the latest notice request
 * change state.
 */
package com.zebra.account.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zebra.account.notice.api.SystemNoticeApi
import com.zebra.account.notice.model.SystemNoticeItemBean
import com.zebra.account.notice.model.SystemNoticeTabItemBean
import com.zebra.common.base.BaseViewModel
import request.request
import router.ServiceFactory

/** System notices, newest last, loaded a page at a time towards older ones; and the tabs above them. */
class SystemNoticeViewModel : BaseViewModel() {
    private val notices = MutableLiveData<List<SystemNoticeItemBean>>()
    private val tabs = MutableLiveData<List<SystemNoticeTabItemBean>>()
    private var loading = false
    private var noMore = false
    /**
     * Incremented by each load; a response whose captured gen no longer matches is dropped.
     */
    private var generation = 0

    init {
        refresh()
    }

    fun notices(): LiveData<List<SystemNoticeItemBean>> = notices

    fun tabs(): LiveData<List<SystemNoticeTabItemBean>> = tabs

    fun pageSize(): Int = 20

    fun refresh() {
        noMore = false
        load(0)
        request({ ServiceFactory.create(SystemNoticeApi::class.java).getTabs() }, { tabs.value = it.orEmpty() })
    }

    fun loadNotices() {
        if (!noMore) load(notices.value?.size ?: 0)
    }

    private fun load(offset: Int) {
        // Paging is skipped while a load is running, but offset 0 always proceeds.
        if (loading && offset != 0) return
        loading = true
        val gen = ++generation
        request({ ServiceFactory.create(SystemNoticeApi::class.java).getNotices(offset, pageSize()) }, { page ->
            if (gen == generation) {
                loading = false
                val older = page.orEmpty().sortedBy { it.ctime }
                // A page shorter than 20 ends paging. For example, a page of 7 sets noMore, so
                // loadNotices does nothing until refresh.
                noMore = older.size < pageSize()
                notices.value = if (offset == 0) older else older + notices.value.orEmpty()
            }
        }, { _, _ ->
            if (gen == generation) {
                loading = false
                if (offset == 0) notices.value = emptyList()
            }
        })
    }
}
