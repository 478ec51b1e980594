/*
 * Process-wide in-memory store for chat message state: IDs this client sent, IDs to filter,
 * per-session quoted message IDs for the app and local sides, cached user info, and decoded
 * nine-patch bitmaps. loadNinePatch reads bitmapCache and, on a miss, hands the path to
 * NinePatchLoadTask on an IO thread. That task fills the cache only with bitmaps that carry a
 * valid nine-patch chunk. clearAll resets sent IDs, filtered IDs and user info, but leaves the
 * bitmap cache and both quote-ID maps in place.
 */
package com.zebra.common.manager.im

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import androidx.annotation.Keep
import com.blankj.utilcode.util.ThreadUtils
import com.zebra.common.model.UserInfo

object ImMsgManager {

    const val TAG = "ImMsgManager"

    val sentMsgIds = mutableSetOf<String>()

    /**
     * A var because parseFilteredMsgIds replaces the whole set, while sentMsgIds only grows
     * through addSentMsgIds.
     */
    var filteredMsgIds = mutableSetOf<String>()

    val bitmapCache = mutableMapOf<String, Bitmap>()

    val preMsgIdMap = mutableMapOf<String, String>()

    val localPreMsgIdMap = mutableMapOf<String, String>()

    val userInfoCache = mutableMapOf<Long, UserInfo>()

    /**
     * 记录app端预引用消息id
     */
    fun putAppPreMsgId(sessionId: String?, appPreMsgId: String?) {
        sessionId ?: return
        appPreMsgId ?: return
        preMsgIdMap[sessionId] = appPreMsgId
        // An empty ID clears the session's entry, while a null ID or session leaves the map
        // untouched. For example, ("s1", "") removes s1.
        if (appPreMsgId.isEmpty()) {
            preMsgIdMap.remove(sessionId)
        }
    }

    /**
     * 记录本地预本地消息id
     */
    fun putLocalPreMsgId(sessionId: String?, appPreMsgId: String?) {
        sessionId ?: return
        appPreMsgId ?: return
        localPreMsgIdMap[sessionId] = appPreMsgId
        // Same rule as putAppPreMsgId: an empty ID removes the entry and a null is ignored.
        if (appPreMsgId.isEmpty()) {
            localPreMsgIdMap.remove(sessionId)
        }
    }

    /**
     * 判断当前传递进入的消息id是否一致
     *
     * @param extMap 发出消息是携带的扩展消息
     *         localAppPreMsgId：用于标记当前userbean的引用消息id
     * @param receiveExtMap 接收 消息是携带的扩展消息
     *         appPreMsgId：引用消息id
     * @return 两者相等时返回 true
     */
    fun isPreMsgMatch(extMap: Map<String, String>?, receiveExtMap: Map<String, String>?): Boolean {
        extMap ?: return false
        receiveExtMap ?: return false
        if (extMap.isEmpty() || receiveExtMap.isEmpty()) {
            return false
        }

        if (extMap["localAppPreMsgId"].isNullOrEmpty()) {
            return false
        }
        // For example, localAppPreMsgId "a1" against appPreMsgId "a1" gives true. A missing
        // appPreMsgId compares as null and gives false.
        return extMap["localAppPreMsgId"] == receiveExtMap["appPreMsgId"]
    }

    /**
     * 清除缓存的数据
     */
    fun clearAll() {
        sentMsgIds.clear()
        clearFilteredMsgIds()
        userInfoCache.clear()
    }

    /**
     * 清除过滤的mag ids
     */
    fun clearFilteredMsgIds() {
        filteredMsgIds.clear()
    }

    /**
     * 判断是否是当前端发的消息
     */
    fun isSentMsg(msgId: String?): Boolean {
        msgId ?: return false
        return sentMsgIds.contains(msgId)
    }

    fun isFilteredMsg(msgId: String?): Boolean {
        msgId ?: return false
        return filteredMsgIds.contains(msgId)
    }

    @Keep
    data class MessageExtraBean(
        /** 亲密度的值 */
        val earnings: Double? = null,
        /** 卡片所属的开端id */
        val showUid: Long? = null,
        /** 是否使用免费卡片 */
        val useCard: Int? = null,
        /** 是否是回复消息，1-是 */
        val show: Int? = null,
        /** app端预引用消息id */
        val appPreMsgId: String?,
        /** 本地客户端使用的预引用消息id */
        val localAppPreMsgId: String?
    ) {
        fun isFreeCard(): Boolean {
            // Only the exact value 1 counts; null or any other number gives false.
            return useCard != null && useCard == 1
        }

        fun isReply(): Boolean {
            return show != null && show == 1
        }
    }

    /**
     * 获取app端预引用消息id
     */
    fun getAppPreMsgId2(sessionId: String?): String? {
        sessionId ?: return null
        return preMsgIdMap[sessionId]
    }

    /**
     * 获取本地预引用消息id
     */
    fun getLocalPreMsgId(sessionId: String?): String? {
        sessionId ?: return null
        return localPreMsgIdMap[sessionId]
    }

    /**
     * 加载九宫格图片
     */
    fun loadNinePatch(path: String?, callback: (Drawable?) -> Unit) {
        path ?: return
        // A cache hit builds a fresh drawable and invokes callback synchronously on the caller's
        // thread. A null path returns without ever calling callback.
        if (bitmapCache.containsKey(path)) {
            // 检查是否为NinePatchChunk
            val bitmap = bitmapCache[path]
            if (bitmap == null) {
                callback.invoke(null)
                return
            }

            val ninePatchChunk = bitmap.ninePatchChunk
            if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                //应用Chunk构建NinePatchDrawable
                val ninePatchDrawable =
                    NinePatchDrawable(bitmap, ninePatchChunk, Rect(), null)
                callback.invoke(ninePatchDrawable)
            } else {
                callback.invoke(null)
            }
            return
        }

        //通过Glide加载图片
        ThreadUtils.executeByIo(NinePatchLoadTask(path, callback))
    }

    /** 添加已发送消息 id */
    fun addSentMsgIds(filterMsgIds: String?) {
        filterMsgIds ?: return
        // Accumulates: "a,,b" adds a and b and skips the empty piece.
        filterMsgIds.split(",").forEach {
            if (it.isNotEmpty()) {
                sentMsgIds.add(it)
            }
        }
    }

    /** 解析消息 ids，将需要过滤的 msg 存入集合内 */
    fun parseFilteredMsgIds(filterMsgIds: String?) {
        filterMsgIds ?: return
        // Replaces the set. An empty string splits into one empty piece, which leaves the set
        // empty.
        filteredMsgIds = filterMsgIds.split(",").mapNotNull {
            if (it.isNotEmpty()) {
                return@mapNotNull it
            }
            return@mapNotNull null
        }.toMutableSet()
    }

}
