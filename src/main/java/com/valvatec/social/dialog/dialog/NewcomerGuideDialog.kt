/*
 * Shows a full-screen, two-step newcomer guide. A tap on the root layout replaces the first group
 * of views with the second. The get-now button opens the income activity route with a guide flag
 * and then closes the popup.
 */
package com.valvatec.social.dialog.dialog

import android.app.Activity
import androidx.core.view.isVisible
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.social.main.databinding.DialogNewcomerGuideBinding
import router.Router
import prirodex.RouteBuilder
import res.R
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

class NewcomerGuideDialog(private val context: Activity) : FullScreenPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_newcomer_guide

    override fun onCreate() {
        super.onCreate()

        val binding = DialogNewcomerGuideBinding.bind(popupImplView)
        binding.constraintlayout.setOnThrottledClickListener {
            // This check makes the swap one-way, so taps after the second group is showing do
            // nothing.
            if (binding.groupFirst.isVisible) {
                binding.groupFirst.hide()
                binding.groupSecond.show()
            }
        }
        binding.tvGetNow.setOnThrottledClickListener {
            Router.navigate(RouteBuilder(context, "/income_activity").apply {
                withBoolean("guide", true)
            })
            dismiss()
        }
    }
}
