/*
 * Keeps a process-wide list of quick reply messages fetched through QuickReplyService on the io
 * scheduler and hands out two random ones at a time. The callback replaces the list on success.
 * pickRandomMessages remembers the indexes it last returned so the next pick can avoid them.
 * loadIfEmpty fetches only while the list is empty.
 */
package quickreply

import app.network.ErrorMessages
import com.zebra.biz_common.response.ApiListResponse
import com.zebra.biz_common.response.BaseResponseCallback
import com.zebra.common.manager.quickreply.QuickReplyService
import router.ServiceFactory
import rx.schedulers.Schedulers

object QuickReplyManager {
    private val messages = mutableListOf<String>()
    /**
     * Indexes returned by the last two-message pick, compared against the current list size
     * because the list may have been replaced since.
     */
    private val recentIndexes = mutableListOf<Int>()

    fun loadQuickReplies() {
        ServiceFactory.create(QuickReplyService::class.java)
            .getManQuickReplyMessage()
            .subscribeOn(Schedulers.io())
            .subscribe(QuickReplyCallback())
    }

    fun pickRandomMessages(): List<String> {
        val source = messages
        if (source.isEmpty()) {
            return emptyList()
        }
        // A single message is returned alone as a new list, and recentIndexes is left unchanged.
        if (source.size == 1) {
            val result = mutableListOf<String>()
            result.addAll(source)
            return result
        }

        val result = mutableListOf<String>()
        val sourceSize = source.size
        val pickedIndexes = mutableListOf<Int>()
        // The previous picks are only skipped while at least two other entries remain
        val avoidRecent = recentIndexes.count { it < sourceSize } <= sourceSize - 2

        fun nextUniqueIndex(): Int {
            var candidate = kotlin.random.Random.Default.nextInt(0, sourceSize)
            while ((avoidRecent && recentIndexes.contains(candidate)) || pickedIndexes.contains(candidate) || candidate >= source.size) {
                candidate = kotlin.random.Random.Default.nextInt(0, sourceSize)
            }
            return candidate
        }

        // Exactly two distinct indexes are collected; nextUniqueIndex redraws until a candidate
        // passes every filter.
        while (pickedIndexes.size < 2) {
            val index = nextUniqueIndex()
            pickedIndexes.add(index)
            result.add(source[index])
        }

        recentIndexes.clear()
        recentIndexes.addAll(pickedIndexes)
        return result
    }

    fun loadIfEmpty() {
        if (messages.isEmpty()) {
            loadQuickReplies()
        }
    }

    private class QuickReplyCallback : BaseResponseCallback<String>() {

        override fun onResponseSucceed(response: ApiListResponse<String>?) {
            super.onResponseSucceed(response)
            if (response != null) {
                messages.clear()
                messages.addAll(response.list)
            }
        }

        override fun onResponseFailed(errcode: Int, msg: String) {
            super.onResponseFailed(errcode, msg)
            ErrorMessages.reportError(errcode, msg)
        }
    }
}
