/*
 * Customizes a Rong IM conversation list: it loads extra user data for the listed conversations,
 * caches it and routes taps and long presses. Each emission of the conversation list LiveData
 * sends the numeric target ids, except "1", to the view model's loadHeartScores. Results arrive on
 * heartScoresLiveData, are cached in ImMsgManager.userInfoCache and refresh the adapter. A
 * behavior listener set on RongIM in onViewCreated sends target "1" to the system notice route,
 * opens profiles for other portraits and shows an option dialog on long press.
 */
package com.solrodex.im.ui.conversation

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.enums.PopupAnimation
import com.solrodex.im.ui.dialog.ConversationListLongClickOptionDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.common.manager.im.ImMsgManager
import com.zebra.common.resource.ZbConfirmDialogKt
import app.im2.ImSdkManager
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import prirodex.RouteBuilder
import com.lxj.xpopup.XPopup
import app.im.ResourceIds
import router.Router
import app.common.ToastUtil

class MyConversationListFragment : ConversationListFragment() {
    /**
     * Owned by this fragment through ViewModelProvider(this) and created lazily on first access,
     * which happens in onViewCreated.
     */
    val mViewModel by lazy {
        ViewModelProvider(this)[MyConversationViewModel::class.java]
    }

    /**
     * Builds a header row of full screen width and a fixed 74dp height, converted to pixels, and
     * adds it above the list. Tapping it only shows a toast.
     */
    private fun handleAddLikeMeHeaderView() {
        val headerView = LayoutInflater.from(context)
            .inflate(ResourceIds.LayoutId.item_conversation_header_like_me, null)
        headerView.setOnClickListener {
            ToastUtil.showToast("喜欢我的人")
        }
        headerView.layoutParams = ConstraintLayout.LayoutParams(
            ScreenUtils.getScreenWidth(),
            ConvertUtils.dp2px(74f)
        )
        addHeaderView(headerView)
    }

    /**
     * Built against the current top activity rather than this fragment's context. History is
     * cleared only from onConfirm, after the base onConfirm has run.
     */
    private fun showClearAllHistoryDialog() {
        val topActivity = ActivityUtils.getTopActivity()
        val confirmDialog = ZbConfirmDialogKt(topActivity)
        confirmDialog
            .setConfirmButtonText("确认清除")
            .setConfirmButtonVisible(true)
            .setConfirmButtonTextTextColor(Color.parseColor("#f34541"))
            .setTitleVisible(false)
            .setMessage("请确认，是否清除聊天列表所有消息")
            .setCloseButtonVisible(false)
            .setCancelButtonText("我在想想")
            .setCancelButtonVisible(true)
            .setCancelButtonTextTextColor(Color.parseColor("#373630"))
            .setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {
                override fun onConfirm() {
                    super.onConfirm()
                    ImSdkManager.clearAllConversationHistory()
                }
            })
        XPopup.Builder(topActivity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(confirmDialog)
            .show()
    }

    /**
     * Nothing is shown for a null conversation. The dialog gets the conversation's isTop flag so
     * it can show the pin state.
     */
    private fun showLongClickDialog(uiConversation: BaseUiConversation?, view: View?) {
        if (uiConversation == null) return
        val topActivity = ActivityUtils.getTopActivity()
        val dialog = ConversationListLongClickOptionDialog(
            topActivity,
            uiConversation.currentConversation("").isTop
        )
        // isTop is read again when the callback fires and its inverse is sent. For example, a
        // pinned conversation (isTop true) leads to setConversationTop(id, false). targetId must
        // parse as a Long, or toLong throws inside the callback.
        dialog.topCallback = {
            ImSdkManager.setConversationTop(
                uiConversation.currentConversation("").targetId.toLong(),
                !uiConversation.currentConversation("").isTop
            ) { }
        }
        dialog.deleteCallback = {
            ImSdkManager.deleteConversation(
                uiConversation.currentConversation("").targetId.toLong()
            ) { }
        }
        // Unlike the pin and delete callbacks, this call takes no id from uiConversation.
        dialog.clearUnreadCallback = {
            ImSdkManager.clearAllConversationUnreadCount()
        }
        // History is not cleared here. This only opens the confirmation dialog.
        dialog.clearHistoryCallback = {
            showClearAllHistoryDialog()
        }
        XPopup.Builder(topActivity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(dialog)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each returned user is cached by uid so list rows can read it, and the adapter is
        // refreshed for each user. Status 2 also deletes that user's conversation.
        mViewModel.heartScoresLiveData.observe(viewLifecycleOwner) {
            it?.forEach { userInfo ->
                ImMsgManager.userInfoCache.put(userInfo.uid, userInfo)
                mAdapter.notifyDataSetChanged()
                if (userInfo.status == 2) {
                    // 删除会话
                    ImSdkManager.deleteConversation(userInfo.uid) { }
                }
            }
        }
        // Target "1" is removed before toLong. For example, ids ["1", "1001", "1002"] become
        // [1001, 1002]. Any other non-numeric id makes toLong throw; the catch only logs it, so
        // nothing is loaded for that emission.
        mConversationListViewModel.getConversationListLiveData()
            .observe(viewLifecycleOwner) {
                try {
                    mViewModel.loadHeartScores(
                        it.filter { data ->
                            data.mCore.targetId != "1"
                        }.map { data ->
                            data.mCore.targetId.toLong()
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // The listener is registered on RongIM itself rather than on this fragment's views.
        RongIM.setConversationListBehaviorListener(object : ConversationListBehaviorListener {
            override fun onConversationClick(
                context: Context?,
                view: View?,
                conversation: BaseUiConversation?
            ): Boolean {
                // For target "1", the system notice route opens and unread status is cleared as a
                // PRIVATE conversation, whatever the clicked type is. Both results of the clear
                // call are ignored. Returning false lets every other conversation keep the SDK's
                // default click handling.
                if ("1" == conversation?.mCore?.targetId) {
                    Router.navigate(ActivityUtils.getTopActivity(), "/system_notice")
                    (RongIM.getInstance()).clearMessagesUnreadStatus(
                        Conversation.ConversationType.PRIVATE,
                        "1",
                        object : RongIMClient.ResultCallback<Boolean>() {
                            override fun onSuccess(result: Boolean?) {
                            }

                            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            }
                        }
                    )
                    return true
                }
                return false
            }

            override fun onConversationLongClick(
                context: Context?,
                view: View?,
                conversation: BaseUiConversation?
            ): Boolean {
                // Target "1" gets no dialog. true is returned on both paths, so long presses are
                // always reported as handled.
                if ("1" == conversation?.mCore?.targetId) {
                    return true
                }
                showLongClickDialog(conversation, view)
                return true
            }

            override fun onConversationPortraitClick(
                context: Context?,
                type: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                // Handles target "1" the same way as onConversationClick.
                if ("1" == targetId) {
                    Router.navigate(ActivityUtils.getTopActivity(), "/system_notice")
                    (RongIM.getInstance()).clearMessagesUnreadStatus(
                        Conversation.ConversationType.PRIVATE,
                        "1",
                        object : RongIMClient.ResultCallback<Boolean>() {
                            override fun onSuccess(result: Boolean?) {
                            }

                            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            }
                        }
                    )
                    return true
                }
                // If the SDK passes a null context, context!! throws; a non-numeric targetId makes
                // toLong throw. Both are caught and only logged, and true is still returned. A
                // null targetId passes a null uid.
                try {
                    Router.start(
                        RouteBuilder(context!!, "/profile").apply {
                            withValue("uid", targetId?.toLong())
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onConversationPortraitLongClick(
                context: Context?,
                type: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                // A long press on a portrait behaves exactly like a tap, both for target "1" and
                // for opening profiles.
                if ("1" == targetId) {
                    Router.navigate(ActivityUtils.getTopActivity(), "/system_notice")
                    (RongIM.getInstance()).clearMessagesUnreadStatus(
                        Conversation.ConversationType.PRIVATE,
                        "1",
                        object : RongIMClient.ResultCallback<Boolean>() {
                            override fun onSuccess(result: Boolean?) {
                            }

                            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            }
                        }
                    )
                    return true
                }
                try {
                    Router.start(
                        RouteBuilder(context!!, "/profile").apply {
                            withValue("uid", targetId?.toLong())
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        })
    }
}
