/*
 * Binds a custom message's content text into a list row, colouring it color_ffd832 when its
 * customMsgId matches selectedId and color_666666 otherwise.
 */
package app.heart.item

import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.social.main.databinding.ItemCustomTextHeartDialogBinding
import app.res.ResourceIds.ColorIds
import item.BindingItem
import app.AppContext

/**
 * selectedId is mutable, so the highlight can move by updating it and rebinding rather than
 * rebuilding the item.
 */
class CustomTextHeartItem(
    val data: CustomMessage,
    var selectedId: Int
) : BindingItem {
    val message: CustomMessage get() = data

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.getBinding<ItemCustomTextHeartDialogBinding>()
        binding.contentText.text = data.content
        if (data.customMsgId == selectedId) {
            binding.contentText.setTextColor(AppContext.get().getColor(ColorIds.color_ffd832))
        } else {
            binding.contentText.setTextColor(AppContext.get().getColor(ColorIds.color_666666))
        }
    }
}
