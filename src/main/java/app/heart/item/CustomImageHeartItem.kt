package app.heart.item

import app.common.R as CommonR
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.social.main.databinding.ItemCustomImgHeartDialogBinding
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
        val binding = vh.getBinding<ItemCustomImgHeartDialogBinding>()
        if (!data.content.isNullOrEmpty()) {
            binding.uploadIv.loadWithRadius(data.content, DrawableIds.default_user_cover, ConvertUtils.dp2px(8f))
        } else {
            // Cancel the previous row's pending load and forget its loaded URL, so neither its
            // late result lands here nor a later bind of that URL is skipped as already shown.
            Glide.with(binding.uploadIv).clear(binding.uploadIv)
            binding.uploadIv.setTag(CommonR.id.keyImageView, null)
            binding.uploadIv.setImageDrawable(null)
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
