/*
 * Centered popup that explains teenager mode and leads into the password dialog. With isOpen
 * false, tvKnow starts password setup, while tvOpen runs knowCallback and closes. With isOpen
 * true, tvKnow is hidden, the texts change and tvOpen starts password verification. On success,
 * the callback passed to the password dialog writes the per-user open flag and dismisses this
 * popup.
 */
package com.zebra.account.teenager

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogTeenagerModeTipBinding
import app.common.GlobalFlag
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.XPopup
import core.PreferenceStore
import com.zebra.login.UserSession as SecurityUtils

class TeenagerModeTipDialog(
        private val activity: Activity,
        var isOpen: Boolean = false
) : CenterPopupView(activity) {

    var showOpenedDialogCallback: () -> Unit = {}
    var knowCallback: () -> Unit = {}

    lateinit var mBinding: DialogTeenagerModeTipBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenager_mode_tip
    }

    override fun onCreate() {
        super.onCreate()
        // Sets the global flag from isOpen each time the popup is created, before any button is
        // pressed.
        GlobalFlag.teenagerModeEnabled = isOpen
        mBinding = DialogTeenagerModeTipBinding.bind(popupImplView)
        mBinding.tvKnow.setOnThrottledClickListener {
            showSetPwdDialog()
        }

        mBinding.tvOpen.setOnThrottledClickListener {
            if (isOpen) {
                showSetPwdDialog()
            } else {
                knowCallback()
                dismiss()
            }
        }

        if (isOpen) {
            mBinding.tvKnow.hide()
            mBinding.tvOpen.text = "关闭青少年模式"
            mBinding.tvContent.text = "您已开启青少年模式，所有功能关闭使用。"
        }
    }

    private fun showSetPwdDialog() {
        TeenagerModeSetPwdDialog(activity, isOpen).apply {
            // Closing clears the global flag and stores false. Opening calls
            // showOpenedDialogCallback and stores true, leaving the global flag as onCreate set
            // it. isOpen is read when the callback runs.
            setPwdResultCallback = {
                if (this@TeenagerModeTipDialog.isOpen) {
                    GlobalFlag.teenagerModeEnabled = false
                    PreferenceStore.getInstance()
                            .putBoolean("teenager_mode_open_" + SecurityUtils.getUid(), false)
                    this@TeenagerModeTipDialog.dismiss()
                } else {
                    showOpenedDialogCallback()
                    PreferenceStore.getInstance()
                            .putBoolean("teenager_mode_open_" + SecurityUtils.getUid(), true)
                    this@TeenagerModeTipDialog.dismiss()
                }
            }
        }.apply {
            XPopup.Builder(activity).isLightStatusBar(true).isRequestFocus(true).asCustom(this)
                    .show()
        }
    }

}
