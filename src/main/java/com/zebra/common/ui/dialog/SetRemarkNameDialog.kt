/*
 * A bottom popup for editing a remark name. The field starts filled with remarkName, and nickName
 * is shown as a label. Save passes the entered text to saveCallback and dismisses, but does
 * nothing when the text is blank.
 */
package com.zebra.common.ui.dialog

import android.app.Activity
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.databinding.DialogSetRemarkNameBinding
import app.common.ResourceIds
import app.ui.view.setOnThrottledClickListener

class SetRemarkNameDialog(private val activity: Activity, val nickName: String, val remarkName: String) : BottomPopupView(activity) {

    /**
     * Defaults to a no-op, so saving without an assigned callback just closes the popup.
     */
    var saveCallback: (String) -> Unit = NoopNameCallback

    override fun getImplLayoutId(): Int {
        return ResourceIds.LayoutIds.dialog_set_remark_name
    }

    override fun onCreate() {
        super.onCreate()

        val binding: DialogSetRemarkNameBinding = DialogSetRemarkNameBinding.bind(popupImplView)

        // Bottom padding of BarUtils.getNavBarHeight() is added only when BarUtils.isNavBarVisible(activity) is true.
        if (BarUtils.isNavBarVisible(activity)) {
            binding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }

        with(binding) {

            etRemark.setText(remarkName)
            // Places the cursor after the prefilled text.
            etRemark.setSelection(remarkName.length)
            tvNick.setText("昵称：$nickName")

            tvSave.setOnThrottledClickListener {
                // Blank or whitespace-only input leaves the popup open and skips the callback.
                if (etRemark.text.toString().trim().length <= 0) {
                    return@setOnThrottledClickListener
                }

                // The untrimmed text is passed, so surrounding spaces reach the callback.
                saveCallback.invoke(etRemark.text.toString())
                dismiss()
            }
        }
    }

    private object NoopNameCallback : (String) -> Unit { override fun invoke(name: String) = Unit }

}
