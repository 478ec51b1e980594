package chat.customsg

import android.view.View
import app.ui.view.hide
import app.ui.view.show
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomTextBinding
import config.AppConfig
import item.BindingItem

/**
 * Text row with an optional position label and a delete or review indicator that depends on
 * approval.
 */
class CustomTextItem(val message: CustomMessage) : BindingItem {
    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, or bind the item view once and cache it
        val viewBinding = vh.viewBinding as ItemCustomTextBinding?
            ?: (ItemCustomTextBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemCustomTextBinding).apply {
                vh.viewBinding = this
            }
        viewBinding.tvContent.text = message.content
        // The label is set only when IS_ZHIBO is false. Otherwise tvIndex keeps its layout
        // visibility.
        if (!AppConfig.FlavorCheck.IS_ZHIBO){
            viewBinding.tvIndex.show()
            // Adds one to vh.modelPosition, so 0 is shown as 第 1 条.
            viewBinding.tvIndex.text = "第 ${vh.modelPosition + 1} 条"
        }
        // Exactly one indicator is visible: delete when approved, review otherwise.
        if (message.isApproved()) {
            viewBinding.ivDelete.show()
            viewBinding.tvReview.hide()
        } else {
            viewBinding.ivDelete.hide()
            viewBinding.tvReview.show()
        }
    }
}
