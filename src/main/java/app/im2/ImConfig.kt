/*
 * Applies Rong chat-kit settings and starts the SDK. init stores the app key, starts the push
 * plugin, then initialises RongIM with a default InitOption and turns on attaching user info to
 * messages. The configure and register methods write fixed values into RongConfigCenter.
 * GlideImageEngine gives both conversation-list and chat portraits a cropped load with a round
 * default-user placeholder.
 */
package app.im2

import app.extension.ExtensionConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.ImageView
import app.res.ResourceIds
import app.ui.view.loadCroppedWithPlaceholder
import io.rong.imkit.GlideKitImageEngine
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.Message
import io.rong.push.RongPushPlugin

object ImConfig {
    /**
     * Set only by init, and empty until then.
     */
    var appKey = ""
    /**
     * ImConnectionManager.login stores the connection token here, not a user id.
     */
    var currentUser = ""

    // 配置融云默认参数
    fun configureRongConfig() {
        RongUserInfoManager.getInstance().setDataSourceType(RongUserInfoManager.DataSourceType.INFO_MANAGEMENT)

        // 禁止发送引用消息
        RongConfigCenter.featureConfig().enableReference(false)

        // 会话列表刷新延时
        RongConfigCenter.conversationListConfig().delayRefreshTime = 100
        // 设置图片加载引擎
        RongConfigCenter.featureConfig().setKitImageEngine(GlideImageEngine())
        // 远程消息列表中显示删除
        RongConfigCenter.conversationConfig().isNeedDeleteRemoteMessage = true
    }

    // 设置会话列表Page大小
    fun setConversationListPageSize() {
        // Sets 100 conversations per page; it is separate from configureRongConfig, so the size
        // applies only when this is called.
        RongConfigCenter.conversationListConfig().countPerPage = 100
    }

    fun init(context: Context, appKey: String) {
        val option = InitOption.Builder().build()
        this.appKey = appKey
        RongPushPlugin.init(context)
        // The cast throws ClassCastException unless the context is the Application itself, so an
        // Activity must not be passed.
        RongIM.init(context as Application, appKey, option)
        RongIM.getInstance().setMessageAttachedUserInfo(true)
    }

    fun registerConversationActivity(c: Class<out Activity>?) {
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, c)

        // Besides registering the chat screen, this sets the local and remote history fetch counts
        // to 10 messages each. It also hides the receiver title, the more-click action and the
        // warning notification, installs ExtensionConfig for the input bar, and repeats the
        // delete-remote-message flag from configureRongConfig.
        RongConfigCenter.conversationConfig().setShowReceiverUserTitle(false)
        // 拉取底层消息数
        RongConfigCenter.conversationConfig().setConversationHistoryMessageCount(10)
        // 拉取远端消息数
        RongConfigCenter.conversationConfig().setConversationRemoteMessageCount(10)

        RongConfigCenter.conversationConfig().setNeedDeleteRemoteMessage(true)
        RongConfigCenter.conversationConfig().setShowMoreClickAction(false)
        RongConfigCenter.conversationConfig().rc_is_show_warning_notification = false
        // 设置输入扩展栏配置
        RongExtensionManager.getInstance().setExtensionConfig(ExtensionConfig())
    }

    /**
     * 图片加载引擎
     */
    class GlideImageEngine : GlideKitImageEngine() {
        override fun loadConversationListPortrait(
            context: Context, url: String, imageView: ImageView, uiConversation: Conversation?
        ) {
            // Both overrides ignore the context and the Conversation or Message, so every portrait
            // loads the same way whatever the chat type.
            imageView.loadCroppedWithPlaceholder(url, ResourceIds.DrawableIds.default_user_cover_circle)
        }

        override fun loadConversationPortrait(
            context: Context, url: String, imageView: ImageView, message: Message?
        ) {
            imageView.loadCroppedWithPlaceholder(url, ResourceIds.DrawableIds.default_user_cover_circle)
        }
    }
}
