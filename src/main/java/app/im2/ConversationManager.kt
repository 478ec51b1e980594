/*
 * Keeps a process-wide provider registry and wires an app ClickHandler into the Rong chat kit.
 * setClickHandler wraps the handler in a private adapter and installs it on IMCenter, replacing
 * any listener set before; null removes it. The adapter maps each kit callback onto the handler,
 * narrowing user events to the user id and forwarding only the context for read-receipt taps. The
 * lists are plain ArrayLists with no locking.
 */
package app.im2

import android.content.Context
import android.view.View
import app.service.LiveRoomController
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

object ConversationManager {
    val connectionListeners = ArrayList<ConnectionListener>()
    /**
     * Holds each provider once. addProvider skips null and any provider equal to one already in
     * the list, and removeProvider skips null and absent ones.
     */
    val providers = mutableListOf<LiveRoomController.PermissionListener>()

    fun addProvider(provider: LiveRoomController.PermissionListener?) {
        if (provider == null) {
            return
        }
        if (!providers.contains(provider)) {
            providers.add(provider)
        }
    }

    fun setClickHandler(clickHandler: ClickHandler?) {
        if (clickHandler == null) IMCenter.setConversationClickListener(null)
        else IMCenter.setConversationClickListener(ConversationClickAdapter(clickHandler))
    }

    fun removeProvider(provider: LiveRoomController.PermissionListener?) {
        if (provider == null) {
            return
        }
        if (providers.contains(provider)) {
            providers.remove(provider)
        }
    }

    /**
     * Each user callback passes info?.userId rather than targetId. When the kit supplies no
     * UserInfo, the handler sees a null id and the ClickHandler defaults return false.
     */
    private class ConversationClickAdapter(
        private val clickHandler: ClickHandler,
    ) : ConversationClickListener {

        /**
         * 消息单击事件
         */
        override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
            return clickHandler.onMessageClick(context, view, message)
        }

        /**
         * 消息长按事件
         */
        override fun
                onMessageLongClick(context: Context?, view: View?, message: UiMessage): Boolean {
            return clickHandler.onMessageLongClick(context, view, message)
        }

        /**
         * 阅读回执状态点击事件:
         * 1. 双聊阅读回执已读/未读点击事件
         * 2. 群聊阅读回执详情点击事件
         */
        override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
            // The tapped Message is dropped, so the handler only learns that a read receipt was
            // tapped.
            return clickHandler.onReadReceiptClick(context)
        }

        /**
         * 用户名称点击事件
         *
         * @param targetId 被操作的用户id，被@用户、被通知用户、被阅读或未读的用户
         */
        override fun onUserNameClick(
            context: Context?,
            type: Conversation.ConversationType?,
            info: UserInfo?,
            targetId: String?,
        ): Boolean {
            return clickHandler.onUserNameClick(context, info?.userId)
        }

        /**
         * 用户名称长按事件
         *
         * @param targetId 被操作的用户id，被@用户、被通知用户、被阅读或未读的用户
         */
        override fun onUserNameLongClick(
            context: Context?,
            type: Conversation.ConversationType?,
            info: UserInfo?,
            targetId: String?,
        ): Boolean {
            return clickHandler.onUserNameLongClick(
                context, info, info?.userId
            )
        }

        /**
         * 用户头像点击事件
         *
         * @param targetId 被操作的用户id，被@用户、被通知用户、被阅读或未读的用户
         */
        override fun onUserPortraitClick(
            context: Context?,
            type: Conversation.ConversationType?,
            info: UserInfo?,
            targetId: String?,
        ): Boolean {
            return clickHandler.onUserPortraitClick(context, info?.userId)
        }

        /**
         * 用户头像长按事件
         *
         * @param targetId 被操作的用户id，被@用户、被通知用户、被阅读或未读的用户
         */
        override fun onUserPortraitLongClick(
            context: Context?,
            type: Conversation.ConversationType?,
            info: UserInfo?,
            targetId: String?,
        ): Boolean {
            return clickHandler.onUserPortraitLongClick(context, info, info?.userId)
        }

        /**
         * 消息链接点击事件
         *
         * @param link    URL地址
         * @param message 消息
         */
        override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
            // Returns true without asking the handler, so under the true-means-handled rule every
            // link tap is consumed and the kit's own link action does not run.
            return true
        }
    }
}
