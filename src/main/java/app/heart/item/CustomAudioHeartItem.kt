/*
 * Binds a custom message's remark into a list row, tinting it color_ffd832 when its customMsgId
 * equals selectedId and color_666666 otherwise.
 */
package app.heart.item

import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.social.main.databinding.ItemCustomAudioHeartDialogBinding
import app.res.ResourceIds.ColorIds
import item.BindingItem
import app.AppContext

class CustomAudioHeartItem(
    val data: CustomMessage,
    var selectedId: Int
) : BindingItem {
    val message: CustomMessage get() = data

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.getBinding<ItemCustomAudioHeartDialogBinding>()
        binding.tvContent.text = data.remark
        // Setting a colour in both branches keeps a recycled row from showing the previous item's
        // highlight.
        if (data.customMsgId == selectedId) {
            binding.tvContent.setTextColor(AppContext.get().getColor(ColorIds.color_ffd832))
        } else {
            binding.tvContent.setTextColor(AppContext.get().getColor(ColorIds.color_666666))
        }
    }
}
