package chat.customsg

import android.view.View
import app.common.R as CommonR
import app.res.ResourceIds
import app.ui.view.hide
import app.ui.view.loadWithRadius
import app.ui.view.show
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomImgHeartBinding
import item.BindingItem

/**
 * Image row whose selected marker appears only when this message's id equals selectedMsgId.
 */
class CustomImageHeartItem(
    val message: CustomMessage,
    var selectedMsgId: Int
) : BindingItem {

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, or bind the item view once and cache it
        val viewBinding = vh.viewBinding as ItemCustomImgHeartBinding?
            ?: (ItemCustomImgHeartBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemCustomImgHeartBinding).apply {
                vh.viewBinding = this
            }
        // Null or empty content clears the view, so a reused holder does not keep the previous
        // row's picture.
        if (message.content?.isNotEmpty() == true) {
            viewBinding.ivImage.loadWithRadius(
                message.content,
                ResourceIds.DrawableIds.default_user_cover,
                ConvertUtils.dp2px(8f)
            )
        } else {
            Glide.with(viewBinding.ivImage).clear(viewBinding.ivImage)
            viewBinding.ivImage.setTag(CommonR.id.keyImageView, null)
            viewBinding.ivImage.setImageDrawable(null)
        }
        // The marker is always explicitly shown or hidden, so reused holders match the current
        // selection.
        if (message.customMsgId == selectedMsgId) {
            viewBinding.ivSelected.show()
        } else {
            viewBinding.ivSelected.hide()
        }
    }
}
