/*
 * Shows a bottom sheet whose input starts with initial and returns the edited text through a
 * callback. The confirm click reads addCallback only when it is tapped, so setAddCallback may be
 * called at any time before that.
 */
package com.zebra.profile.custom_msg.dialog

import android.app.Activity
import android.widget.EditText
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.profile.Resources2
import toast.MemeToast

/**
 * Bottom sheet to write a greeting text, starting from [initial]; confirm hands the text to the
 * add callback and closes the sheet.
 */
class CustomTextAddDialog(private val activity: Activity, private val initial: String) : BottomPopupView(activity) {

    /**
     * A no-op by default, so confirming without a callback only closes the sheet.
     */
    private var addCallback: (String) -> Unit = {}

    fun setAddCallback(callback: (String) -> Unit) {
        addCallback = callback
    }

    override fun getImplLayoutId(): Int {
        return Resources2.Layouts.dialog_custom_text_add
    }

    override fun onCreate() {
        super.onCreate()
        val input = popupImplView.findViewById<EditText>(Resources2.Ids.et_content)!!
        input.setText(initial)
        popupImplView.findViewById<android.view.View>(Resources2.Ids.tv_cancel)!!.setOnThrottledClickListener {
            dismiss()
        }
        popupImplView.findViewById<android.view.View>(Resources2.Ids.tv_ok)!!.setOnThrottledClickListener {
            // The text is trimmed before the check, so input made only of spaces counts as empty:
            // a toast is shown and the sheet stays open.
            val content = input.text.toString().trim()
            if (content.isEmpty()) {
                MemeToast.showStringToast(activity, "请输入招呼内容")
                return@setOnThrottledClickListener
            }
            addCallback.invoke(content)
            dismiss()
        }
    }
}
