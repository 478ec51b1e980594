/*
 * Shows a popup attached to an anchor view with two actions for the chat partner `mUid`: report
 * and block. Report opens the `/report_user` route itself. Block is handed to the caller through
 * `blackCallback`.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.databinding.DialogImChatMoreBinding
import com.lxj.xpopup.core.AttachPopupView
import prirodex.RouteBuilder
import app.im.ResourceIds
import router.Router
import app.ui.view.setOnThrottledClickListener

class ImChatMoreDialog(
    val context: Activity,
    val mUid: Long,
    val black: Boolean = false
) : AttachPopupView(context) {
    /**
     * It receives the block state the popup was created with, not the new state, so the caller
     * must decide whether to block or unblock. It is a no-op unless assigned.
     */
    var blackCallback: (Boolean) -> Unit = {}

    public override fun getImplLayoutId() = ResourceIds.LayoutId.dialog_im_chat_more

    public override fun onCreate() {
        super.onCreate()

        val viewBinding = DialogImChatMoreBinding.bind(popupImplView)

        viewBinding.run {
            // The label reflects `black` from construction time. A popup built with a stale value
            // shows the wrong action.
            blackButton.text = if (black) "取消拉黑" else "拉黑"
            reportButton.setOnThrottledClickListener {
                doReport()
                dismiss()
            }

            blackButton.setOnThrottledClickListener {
                blackCallback.invoke(black)
                dismiss()
            }
        }
    }

    /**
     * The partner id goes to the report screen as a long extra named `uid`; the navigation itself
     * is done by `Router`.
     */
    private fun doReport() {
        val builder = RouteBuilder(context, "/report_user")
        builder.withLong("uid", mUid)
        Router.navigate(builder)
    }
}
