package app.im2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.service.LiveRoomController
import com.sankuai.waimai.router.annotation.RouterService
import logging.Logger
import router.Router

/**
 * LiveRoomController for the app: init (the home tab's quick task entry) opens the task center,
 * joinRoom opens the private chat with that user, and the
 * permission members hand on the IM unread total of private chats (the main screen's badge).
 */
@RouterService(interfaces = [LiveRoomController::class], singleton = true)
class ImChatService : LiveRoomController {
    private var unreadCount = 0
    private val unreadCounter = object : LiveRoomController.PermissionListener {
        override fun onResult(result: Int) {
            unreadCount = result
        }
    }

    override fun init(context: Context) {
        Router.navigate(context, "/reward_center")
    }

    override fun requestPermission(activity: AppCompatActivity, listener: LiveRoomController.PermissionListener) {
        ConversationManager.addProvider(listener)
    }

    override fun showPermissionDialog(activity: AppCompatActivity) {
        ConversationManager.addProvider(unreadCounter)
        ImSdkManager.registerUnreadObserver()
    }

    override fun reportError(error: String) {
        Logger.error("ImChatService", error)
    }

    override fun getPermissionStatus(activity: AppCompatActivity): Int = unreadCount

    override fun release() {
        ImSdkManager.unregisterUnreadObserver()
    }

    override fun joinRoom(roomId: Long, context: Context) {
        ImSdkManager.openPrivateChat(context, roomId.toString())
    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun setPermissionListener(permissionListener: LiveRoomController.PermissionListener) {
        ConversationManager.addProvider(permissionListener)
    }
}
