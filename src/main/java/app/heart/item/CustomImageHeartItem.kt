package app.heart.item

import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomImgHeartBinding
import app.res.ResourceIds.DrawableIds
import app.ui.view.hide
import app.ui.view.loadWithRadius
import app.ui.view.show
import item.BindingItem

/**
 * selectedId is mutable and only read during bind.
 */
class CustomImageHeartItem(
    val data: CustomMessage,
    var selectedId: Int
) : BindingItem {
    val message: CustomMessage get() = data

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.getBinding<ItemCustomImgHeartBinding>()
        if (!data.content.isNullOrEmpty()) {
            binding.ivImage.loadWithRadius(data.content, DrawableIds.default_user_cover, ConvertUtils.dp2px(8f))
        }
        // The marker is shown or hidden on every bind, since a reused view may still carry the
        // previous row's selection.
        if (data.customMsgId == selectedId) {
            binding.ivSelected.show()
        } else {
            binding.ivSelected.hide()
        }
    }
}
