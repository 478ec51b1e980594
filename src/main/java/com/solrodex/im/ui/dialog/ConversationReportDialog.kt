/*
 * Shows a centered report dialog for the user `uid`, with seven reason buttons. A tap on any
 * button sends that button's reason code through `report`. `report` hands the code to `ChatApi`
 * together with a `ReportCallback`, then closes the dialog.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.databinding.DialogConversationReportBinding
import com.lxj.xpopup.core.CenterPopupView
import app.im.ResourceIds
import router.Router
import app.service.ChatApi
import app.ui.view.setOnThrottledClickListener

class ConversationReportDialog(val context: Activity, val uid: Long) : CenterPopupView(context) {
    public override fun getImplLayoutId() = ResourceIds.LayoutId.dialog_conversation_report

    public override fun onCreate() {
        super.onCreate()

        // The binding wraps `popupImplView`, which is inflated from `getImplLayoutId`, so it is
        // only valid from `onCreate` on.
        val viewBinding = DialogConversationReportBinding.bind(popupImplView)

        viewBinding.run {
            // Reason codes 1 to 7 follow the option1Button to option7Button order, so reordering these views changes
            // the code sent.
            option1Button.setOnThrottledClickListener { report(1) }
            option2Button.setOnThrottledClickListener { report(2) }
            option3Button.setOnThrottledClickListener { report(3) }
            option4Button.setOnThrottledClickListener { report(4) }
            option5Button.setOnThrottledClickListener { report(5) }
            option6Button.setOnThrottledClickListener { report(6) }
            option7Button.setOnThrottledClickListener { report(7) }
        }
    }

    /**
     * The dialog closes right after the call is made and does not wait for a result.
     * `ReportCallback` holds no reference to this dialog, so its toast does not depend on the
     * dialog still being open.
     */
    fun report(reason: Int) {
        Router.getService(ChatApi::class.java).fetchChatToken(uid, reason, ReportCallback())
        dismiss()
    }
}
