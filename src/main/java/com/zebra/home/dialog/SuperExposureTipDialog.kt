/*
 * Shows a centered popup built from the dialog_super_exposure layout; once created, it binds that
 * layout and dismisses itself when the bound tvSollatix view is clicked.
 */
package com.zebra.home.dialog

import android.app.Activity
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.home.databinding.DialogSuperExposureBinding
import `in`.R

class SuperExposureTipDialog(val context: Activity) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_super_exposure

    override fun onCreate() {
        super.onCreate()
        val viewBinding = DialogSuperExposureBinding.bind(popupImplView)
        viewBinding.tvSollatix.setOnThrottledClickListener {
            this.dismiss()
        }
    }
}
