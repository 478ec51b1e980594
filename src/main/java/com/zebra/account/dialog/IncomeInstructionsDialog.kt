/*
 * Centered popup that shows the title and content of an exchange rule; tapping the content area
 * dismisses it.
 */
package com.zebra.account.dialog

import androidx.fragment.app.FragmentActivity
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.AccountResources
import com.zebra.account.databinding.DialogIncomeInstructionsNewBinding
import com.zebra.account.income.model.ExchangeRuleBean

class IncomeInstructionsDialog(private val context: FragmentActivity, private val mExchangeRuleBean: ExchangeRuleBean) : CenterPopupView(context) {

    var callback: () -> Unit = {}

    public override fun getImplLayoutId(): Int = AccountResources.LayoutRes.dialog_income_instructions_new

    public override fun onCreate() {
        super.onCreate()

        val binding = DialogIncomeInstructionsNewBinding.bind(popupImplView)

        // 绑定点击事件
        binding.run {
            // The whole content container closes the popup, so a tap anywhere inside it dismisses
            // the popup.
            clContent.setOnThrottledClickListener {
                dismiss()
            }
            // Text is set once at creation, so later changes to the bean are not shown.
            tvTitle.text = mExchangeRuleBean.title
            tvContent.text = mExchangeRuleBean.content
        }
    }
}
