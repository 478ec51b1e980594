/*
 * Shows a centered long-press menu for a conversation list item with pin toggle, delete, clear
 * unread and clear history. Each button calls its callback and then dismisses, and an unset
 * callback does nothing.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.databinding.DialogConversationListLongClickOptionBinding
import com.lxj.xpopup.core.CenterPopupView
import app.im.ResourceIds
import app.ui.view.setOnThrottledClickListener

class ConversationListLongClickOptionDialog(val context: Activity, val isTop: Boolean) :
    CenterPopupView(context) {

    var topCallback: () -> Unit = {}
    var deleteCallback: () -> Unit = {}
    var clearUnreadCallback: () -> Unit = {}
    var clearHistoryCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int = ResourceIds.LayoutId.dialog_conversation_list_long_click_option

    override fun onCreate() {
        super.onCreate()
        val binding = DialogConversationListLongClickOptionBinding.bind(popupImplView)
        // isTop only picks the pin button's label; topCallback gets no flag, so the caller must
        // know which way the toggle goes.
        val topErrMsg = if (isTop) "取消置顶" else "置顶消息"
        binding.topButton.text = topErrMsg
        binding.topButton.setOnThrottledClickListener {
            // The callback runs before dismiss, the same order as the other three buttons.
            topCallback.invoke()
            dismiss()
        }
        binding.deleteButton.setOnThrottledClickListener {
            deleteCallback.invoke()
            dismiss()
        }
        binding.clearUnreadButton.setOnThrottledClickListener {
            clearUnreadCallback.invoke()
            dismiss()
        }
        binding.clearHistoryButton.setOnThrottledClickListener {
            clearHistoryCallback.invoke()
            dismiss()
        }
    }
}
