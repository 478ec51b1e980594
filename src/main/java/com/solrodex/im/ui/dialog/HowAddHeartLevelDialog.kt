/*
 * Shows a full-screen sheet explaining how to raise the heart level. Its title, warning and rule
 * text come straight from a `HeartScoreRuleBean`, and a close icon dismisses it.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.databinding.DialogImHeartHowAddBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.common.model.HeartScoreRuleBean
import app.im.ResourceIds
import app.ui.view.setOnThrottledClickListener

class HowAddHeartLevelDialog(
    activity: Activity,
    private val heartScoreRuleBean: HeartScoreRuleBean
) : FullScreenPopupView(activity) {

    public override fun getImplLayoutId() = ResourceIds.LayoutId.dialog_im_heart_how_add

    public override fun onCreate() {
        super.onCreate()

        val viewBinding = DialogImHeartHowAddBinding.bind(popupImplView)

        viewBinding.run {
            ivClose.setOnThrottledClickListener {
                dismiss()
            }

            // The three fields are assigned as given, with no formatting or fallback. Whatever the
            // bean holds, including null, is what `TextView.setText` receives.
            tvHowAddTip.text = heartScoreRuleBean.title
            tvWarningTip.text = heartScoreRuleBean.remind
            tvRule.text = heartScoreRuleBean.detail

        }

    }
}
