/*
 * Shows a popup attached to an anchor view that lets the user pick one of three conversation sort
 * modes. The button for `curMode` is drawn as selected. Any tap closes the popup, but
 * `modeCallback` is only told about a mode that differs from `curMode`.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.databinding.DialogConversationSortModeBinding
import com.lxj.xpopup.core.AttachPopupView
import app.im.ResourceIds
import user.status.UserStatus
import app.ui.view.setOnThrottledClickListener

class ConversationSortModeDialog(
    val context: Activity,
    val curMode: UserStatus = UserStatus.DEFAULT
) : AttachPopupView(context) {
    /**
     * Starts as a no-op, so a caller must assign it before the popup is shown to receive the
     * choice. It runs on the UI thread from a click handler, at most once per popup, just before
     * `dismiss`.
     */
    var modeCallback: (UserStatus) -> Unit = {}

    public override fun getImplLayoutId() = ResourceIds.LayoutId.dialog_conversation_sort_mode

    public override fun onCreate() {
        super.onCreate()

        val viewBinding = DialogConversationSortModeBinding.bind(popupImplView)

        viewBinding.run {
            // Exactly one button is selected only when `curMode` is `DEFAULT`, `ONLINE` or
            // `HEART`; any other value leaves all three unselected.
            defaultButton.isSelected = curMode == UserStatus.DEFAULT
            onlineStatusButton.isSelected = curMode == UserStatus.ONLINE
            heartButton.isSelected = curMode == UserStatus.HEART

            defaultButton.setOnThrottledClickListener {
                // Picking the mode that is already active only closes the popup, so the caller
                // never gets a redundant callback.
                if (curMode != UserStatus.DEFAULT) modeCallback.invoke(UserStatus.DEFAULT)
                dismiss()
            }
            onlineStatusButton.setOnThrottledClickListener {
                if (curMode != UserStatus.ONLINE) modeCallback.invoke(UserStatus.ONLINE)
                dismiss()
            }
            heartButton.setOnThrottledClickListener {
                if (curMode != UserStatus.HEART) modeCallback.invoke(UserStatus.HEART)
                dismiss()
            }
        }
    }
}
