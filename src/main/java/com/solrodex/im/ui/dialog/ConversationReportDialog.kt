package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.databinding.DialogConversationReportBinding
import com.lxj.xpopup.core.CenterPopupView
import resources.ResourceIds
import router.Router
import app.service.ChatApi
import app.ui.view.setOnThrottledClickListener

/**
 * Reports uid with a reason code chosen from seven fixed options.
 */
class ConversationReportDialog(val context: Activity, val uid: Long) : CenterPopupView(context) {
    public override fun getImplLayoutId() = ResourceIds.LayoutId.dialog_conversation_report

    public override fun onCreate() {
        super.onCreate()

        val viewBinding = DialogConversationReportBinding.bind(popupImplView)

        viewBinding.run {
            // Reason codes 1 to 7 follow the tv1 to tv7 order, so reordering these views changes
            // the code sent.
            tv1.setOnThrottledClickListener { report(1) }
            tv2.setOnThrottledClickListener { report(2) }
            tv3.setOnThrottledClickListener { report(3) }
            tv4.setOnThrottledClickListener { report(4) }
            tv5.setOnThrottledClickListener { report(5) }
            tv6.setOnThrottledClickListener { report(6) }
            tv7.setOnThrottledClickListener { report(7) }
        }
    }

    fun report(reason: Int) {
        Router.getService(ChatApi::class.java).fetchChatToken(uid, reason, ReportCallback())
        // Closing does not wait for the result; ReportCallback shows the outcome as a toast.
        dismiss()
    }
}
