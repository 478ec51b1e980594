/*
 * Full-screen entry of a four-character password, working in one of two modes chosen by isOpen. In
 * verify mode it loads the user's saved password, and a match calls setPwdResultCallback, sends
 * the off request and dismisses. In setup mode the code is typed twice; a match saves it per user,
 * calls the callback, sends the on request and dismisses. The pwd field carries state between
 * entries.
 */
package com.zebra.account.teenager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogTeenagerModeSetPwdBinding
import com.zebra.account.teenager.api.TeenagerModeApi
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import core.PreferenceStore
import com.zebra.login.UserSession as SecurityUtils
import rx.schedulers.Schedulers
import router.ServiceFactory

class TeenagerModeSetPwdDialog(
        private val activity: Activity,
        val isOpen: Boolean = false
) : FullScreenPopupView(activity) {

    lateinit var mBinding: DialogTeenagerModeSetPwdBinding

    /**
     * Holds the saved password in verify mode, or the first entry in setup mode. Empty in setup
     * mode means the first entry is still pending.
     */
    private var pwd = ""
    var setPwdResultCallback: () -> Unit = {}
    /**
     * Posted in onCreate and removed in onDismiss, so focus is not requested on a closed dialog.
     */
    private val focusRunnable = Runnable { mBinding.etPwd.requestFocus() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenager_mode_set_pwd
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogTeenagerModeSetPwdBinding.bind(popupImplView)

        // Pushes the title bar below the status bar, because the popup covers the full screen.
        val layoutParams = mBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.titleBar.layoutParams = layoutParams

        if (isOpen) {
            mBinding.tvTitle.text = "输入密码"
            // Falls back to an empty string when nothing is stored, so no four-character entry can
            // match.
            pwd = PreferenceStore.getInstance()
                    .getString("teenager_mode_pwd_" + SecurityUtils.getUid(), "")
        }

        mBinding.backBtn.setOnThrottledClickListener {
            if (isOpen) {
                dismiss()
            } else {
                // After a first entry, back returns to the first step instead of closing. It
                // restores the titles and clears both the field and pwd.
                if (pwd.isNotEmpty()) {
                    mBinding.tvTitle.text = "设置密码"
                    mBinding.tvDesc.text = "此密码为关闭青少年模式密码"
                    mBinding.etPwd.setText("")
                    pwd = ""
                } else {
                    dismiss()
                }
            }
        }

        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val length = s.length

                // Any edit in verify mode hides the error tip from a wrong attempt.
                if (isOpen && mBinding.tvErrorTip.visibility == View.VISIBLE) {
                    mBinding.tvErrorTip.hide()
                }

                // Acts only at exactly four characters. For example, in setup mode 1234 then 1234
                // saves; 1234 then 5678 does nothing and leaves 5678 in the field.
                if (length == 4) {
                    if (isOpen) {
                        if (pwd == s.toString()) {
                            setPwdResultCallback()
                            handleClose()
                            dismiss()
                        } else {
                            mBinding.tvErrorTip.show()
                        }
                    } else {
                        // The first entry is kept, the second one must match it
                        if (pwd.isEmpty()) {
                            pwd = s.toString()
                            mBinding.tvTitle.text = "确认密码"
                            mBinding.tvDesc.text = "请确保两次密码一致"
                            // Clearing the field calls afterTextChanged again with length 0, which
                            // changes nothing.
                            mBinding.etPwd.setText("")
                        } else {
                            if (pwd == s.toString()) {
                                PreferenceStore.getInstance()
                                        .putString("teenager_mode_pwd_" + SecurityUtils.getUid(), pwd)
                                setPwdResultCallback()
                                handleOpen()
                                dismiss()
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Focuses the field after 500 ms instead of at once.
        mBinding.etPwd.postDelayed(focusRunnable, 500)
    }

    /**
     * Subscribes on the IO scheduler with TeenagerModeOnObserver and returns immediately. The
     * dialog is dismissed without waiting for the response.
     */
    fun handleOpen() {
        ServiceFactory.create(TeenagerModeApi::class.java).on()
                .subscribeOn(Schedulers.io())
                .subscribe(TeenagerModeOnObserver())
    }

    fun handleClose() {
        ServiceFactory.create(TeenagerModeApi::class.java).off()
                .subscribeOn(Schedulers.io())
                .subscribe(TeenagerModeOffObserver())
    }

    /**
     * Cancels the pending focus request if the dialog closes within the 500 ms delay.
     */
    override fun onDismiss() {
        super.onDismiss()
        mBinding.etPwd.removeCallbacks(focusRunnable)
    }

}
