/*
 * Centered popup that guides the user toward real-person verification; tapping its upload button
 * runs the caller's callback and then closes the popup.
 */
package com.zebra.account.dialog

import androidx.fragment.app.FragmentActivity
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.AccountResources
import com.zebra.account.databinding.DialogGuideRealPersonVerifyBinding

class GuideRealPersonVerifyDialog(private val context: FragmentActivity) : CenterPopupView(context) {
    /**
     * Defaults to a no-op, so tapping works even if the caller never assigns it.
     */
    var callback: () -> Unit = {}

    public override fun getImplLayoutId(): Int = AccountResources.LayoutRes.dialog_guide_real_person_verify

    public override fun onCreate() {
        super.onCreate()

        val binding = DialogGuideRealPersonVerifyBinding.bind(popupImplView)

        // 绑定点击事件
        binding.run {
            tvUpload.setOnThrottledClickListener {
                callback()
                dismiss()
            }
        }
    }
}
