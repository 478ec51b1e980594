/*
 * Centered popup that tells the user about teenager mode, with isOpen choosing between the default
 * text and the "mode is on" variant. onCreate writes isOpen into GlobalFlag, binds the views,
 * lifts the bottom button above the navigation bar and wires both buttons. Changing the mode
 * always goes through TeenagerModeSetPwdDialog. Its result callback updates the per-user
 * preference and dismisses this popup. Callers assign knowCallback and showOpenedDialogCallback
 * before showing it; both default to doing nothing.
 */
package com.zebra.account.teenager

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import core.PreferenceStore
import com.zebra.login.UserSession
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogTeenagerModeTipYxBinding
import app.common.GlobalFlag
import com.lxj.xpopup.XPopup
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener

class TeenagerModeTipYxDialog(
    private val activity: Activity,
    var isOpen: Boolean = false,
) : CenterPopupView(activity) {

    lateinit var mBinding: DialogTeenagerModeTipYxBinding

    var knowCallback: () -> Unit = {}
    var showOpenedDialogCallback: () -> Unit = {}

    public override fun getImplLayoutId(): Int = R.layout.dialog_teenager_mode_tip_yx

    public override fun onCreate() {
        super.onCreate()
        // Runs on every creation, so the global flag matches isOpen before any password step takes
        // place.
        GlobalFlag.teenagerModeEnabled = isOpen
        mBinding = DialogTeenagerModeTipYxBinding.bind(popupImplView)
        // 底部安全区
        val marginBottom = ConvertUtils.dp2px(20f) + if (BarUtils.isNavBarVisible(activity)) BarUtils.getNavBarHeight() else 0
        // The cast needs tvOpen to sit in a ConstraintLayout. The bottom margin is 20dp plus the
        // nav bar height when the bar is visible: at density 3 with a 126px bar that is 60 + 126 =
        // 186px.
        val params = mBinding.tvOpen.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(ConvertUtils.dp2px(45f),
            0,
            ConvertUtils.dp2px(45f),
            marginBottom)
        mBinding.tvOpen.layoutParams = params
        // 设置点击事件
        mBinding.tvKnow.setOnThrottledClickListener { showSetPwdDialog() }
        // When isOpen is false, this button only acknowledges: it runs knowCallback and dismisses
        // without touching the flag or the preference.
        mBinding.tvOpen.setOnThrottledClickListener {
            if (isOpen) showSetPwdDialog()
            else {
                knowCallback()
                dismiss()
            }
        }
        // In the open state tvKnow is hidden, which leaves tvOpen, relabelled to close the mode,
        // as the only action.
        if (isOpen) {
            mBinding.tvKnow.hide()
            mBinding.tvOpen.text = "关闭青少年模式"
            mBinding.tvContent.text = "您已开启青少年模式，所有功能关闭使用。"
        }
    }

    /**
     * 显示设置密码弹窗
     */
    private fun showSetPwdDialog() {
        val pwdDialog = TeenagerModeSetPwdDialog(activity, isOpen)
        // isOpen is read when the callback fires. Closing clears both GlobalFlag and the
        // "teenager_mode_open_" + user id preference. Opening writes true to the preference only,
        // after showOpenedDialogCallback has run.
        pwdDialog.setPwdResultCallback = {
            if (isOpen) {
                GlobalFlag.teenagerModeEnabled = false
                PreferenceStore.getInstance().putBoolean("teenager_mode_open_" + UserSession.getUserId(), false)
                dismiss()
            } else {
                showOpenedDialogCallback()
                PreferenceStore.getInstance().putBoolean("teenager_mode_open_" + UserSession.getUserId(), true)
                dismiss()
            }
        }
        // The password dialog is stacked on top. This popup stays visible until the result
        // callback dismisses it.
        XPopup.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(pwdDialog).show()
    }

}
