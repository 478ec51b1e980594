/*
 * Full-screen popup shown while teenager mode is on. Its only action, tvClose, opens
 * TeenagerModeSetPwdDialog in verify mode. When the user enters the saved password, this popup's
 * callback clears the global flag, stores false under the per-user open key and dismisses this
 * popup. mBinding is bound in onCreate, so it must not be used before that.
 */
package com.zebra.account.teenager

import android.app.Activity
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogTeenagerModeOpenedBinding
import app.common.GlobalFlag
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.XPopup
import core.PreferenceStore
import com.zebra.login.UserSession as SecurityUtils

class TeenagerModeOpenedDialog(private val activity: Activity) : FullScreenPopupView(activity) {

    lateinit var mBinding: DialogTeenagerModeOpenedBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenager_mode_opened
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogTeenagerModeOpenedBinding.bind(popupImplView)

        mBinding.tvClose.setOnThrottledClickListener {
            showSetPwdDialog()
        }
    }

    private fun showSetPwdDialog() {
        TeenagerModeSetPwdDialog(activity, true).apply {
            // Runs only after the set-password dialog matched the saved password. It runs before
            // that dialog sends the off request and dismisses itself.
            setPwdResultCallback = {
                GlobalFlag.teenagerModeEnabled = false
                PreferenceStore.getInstance()
                        .putBoolean("teenager_mode_open_" + SecurityUtils.getUid(), false)
                this@TeenagerModeOpenedDialog.dismiss()
            }
        }.apply {
            // In this second apply, this is the set-password dialog, so that dialog is the one
            // shown, not this popup.
            XPopup.Builder(activity).isLightStatusBar(true).isRequestFocus(true).asCustom(this)
                    .show()
        }
    }

}
