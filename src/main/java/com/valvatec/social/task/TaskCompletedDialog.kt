/*
 * Shows a full-screen popup for a completed task, filled from a TaskCompletedMsg once the layout
 * is created. Its first view shows the task name and the coin reward. Tapping the layout switches
 * once to a second group and reveals the friend description if the message has one. The close icon
 * dismisses the popup.
 */
package com.valvatec.social.task

import android.app.Activity
import androidx.core.view.isVisible
import app.config2.AppResources
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.common.model.TaskCompletedMsg
import com.zebra.social.main.databinding.DialogTaskCompletedBinding
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

class TaskCompletedDialog(activity: Activity, val taskCompletedMsg: TaskCompletedMsg) :
    FullScreenPopupView(activity) {

    override fun getImplLayoutId(): Int {
        // 获取包含弹窗内容的布局文件的资源ID
        return AppResources.LayoutRes.dialog_task_completed
    }

    override fun onCreate() {
        super.onCreate()
        //在这里做实际数据绑定
        var vb = DialogTaskCompletedBinding.bind(popupImplView)
        vb.tv1.text = "${taskCompletedMsg.taskName}任务奖励"
        vb.tvGot.text = "${taskCompletedMsg.taskName}任务奖励"
        // A coin value of 50 is shown as "+50".
        vb.tvMoney.text = "+${taskCompletedMsg.coin}"
        vb.ivClose.setOnThrottledClickListener {
            dismiss()
        }
        vb.constraintlayout.setOnThrottledClickListener {
            // Once groupFirst is hidden, later taps return here, so the switch to the second group
            // happens only once.
            if (!vb.groupFirst.isVisible) return@setOnThrottledClickListener
            vb.groupFirst.hide()
            vb.groupSecond.show()
            // A null or empty description leaves tvFriendDesc as the layout defines it.
            if (!taskCompletedMsg.taskFriendDesc.isNullOrEmpty()) {
                vb.tvFriendDesc.show()
                vb.tvFriendDesc.text = taskCompletedMsg.taskFriendDesc
            }
        }
    }
}
