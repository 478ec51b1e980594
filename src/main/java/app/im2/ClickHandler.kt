/*
 * Decides what happens when chat-screen items are tapped. Each method returns true to stop the
 * chat kit's built-in handling, or false to let it run. Message taps and long presses must be
 * implemented, and the rest have defaults. The four name and portrait defaults share one path:
 * they open the "/profile" route with the id parsed as a Long. Text, read-receipt and quick-reply
 * taps fall through with false. ConversationManager.setClickHandler adapts an implementation onto
 * IMCenter.
 */
package app.im2

import android.content.Context
import android.view.View
import router.Router
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import prirodex.RouteBuilder

interface ClickHandler {
    /**
     * 处理聊天界面点击url事件
     * @param url
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onUserTextClick(context: Context?, url: String?): Boolean {
        // Returning false leaves URL taps to the kit's own handling.
        return false
    }

    /**
     * 处理聊天界面用户名称长按事件
     * @param bean   用户信息
     * @param userId 用户id
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onUserNameLongClick(context: Context?, bean: UserInfo?, userId: String?): Boolean {
        // A null context or id returns false so the kit's default handling runs; the other three
        // profile defaults use the same guard.
        if (context == null || userId == null) return false

        val builder = RouteBuilder(context, "/profile")
        try {
            // toLong throws for a non-numeric id such as "abc". The catch prints it and no page
            // opens, yet the method still returns true, so the kit's own handling stays
            // suppressed.
            builder.param("uid", userId.toLong())
            Router.open(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * 处理聊天界面用户头像长按事件
     * @param bean   用户信息
     * @param userId 用户id
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onUserPortraitLongClick(context: Context?, bean: UserInfo?, userId: String?): Boolean {
        if (context == null || userId == null) return false

        val builder = RouteBuilder(context, "/profile")
        try {
            builder.param("uid", userId.toLong())
            Router.open(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * 点击用户阅读状态
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onReadReceiptClick(context: Context?): Boolean {
        return false
    }

    /**
     * 处理用户头像点击事件
     * @param userId 用户id
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onUserPortraitClick(context: Context?, userId: String?): Boolean {
        if (context == null || userId == null) return false
        val builder = RouteBuilder(context, "/profile")
        try {
            builder.param("uid", userId.toLong())
            Router.open(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * 处理用户名称点击事件
     * @param userId 用户id
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onUserNameClick(context: Context?, userId: String?): Boolean {
        if (context == null || userId == null) return false

        val builder = RouteBuilder(context, "/profile")
        try {
            builder.param("uid", userId.toLong())
            Router.open(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * 处理消息点击事件
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean

    /**
     * 处理消息长按事件
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onMessageLongClick(context: Context?, view: View?, message: UiMessage?): Boolean

    /**
     * 处理用户消息回复点击事件
     * @return false继续执行已有的点击事件，true不再执行已有的点击事件
     */
    fun onQuickReplyClick(context: Context?): Boolean {
        return false
    }
}
