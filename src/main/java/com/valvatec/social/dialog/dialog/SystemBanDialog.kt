/*
 * Shows a centred ban notice whose text is rendered from an HTML string. Both the close icon and
 * the contact-service text only dismiss the popup.
 */
package com.valvatec.social.dialog.dialog

import android.app.Activity
import android.text.Html
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.social.main.databinding.DialogSystemBanBinding
import res.R
import app.ui.view.setOnThrottledClickListener

class SystemBanDialog(activity: Activity, private val content: String? = "") : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_system_ban
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSystemBanBinding.bind(popupImplView)
        binding.ivClose.setOnThrottledClickListener {
            dismiss()
        }
        // A null content becomes an empty string, so Html.fromHtml never receives null. The
        // default argument is empty as well.
        binding.tvContent.text = Html.fromHtml(content ?: "")
        binding.tvContactService.setOnThrottledClickListener {
            dismiss()
        }
    }
}
