package chat.customsg

import android.view.View
import app.res.ResourceIds
import app.ui.view.loadWithRadius
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomImgDialogBinding
import item.BindingItem
import item.PositionedItem

/**
 * Dialog row for an image message. rowIndex defaults to 15, not the 3 used by the text and audio
 * rows.
 */
class CustomImageDialogItem(
    val message: CustomMessage,
    override var rowIndex: Int = 15,
) : BindingItem, PositionedItem {

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, or bind the item view once and cache it
        val viewBinding = vh.viewBinding as ItemCustomImgDialogBinding?
            ?: (ItemCustomImgDialogBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemCustomImgDialogBinding).apply {
                vh.viewBinding = this
            }
        // Null or empty content skips loading, so a reused holder keeps whatever image it showed
        // before.
        if (message.content?.isNotEmpty() == true) {
            // default_user_cover is the fallback drawable, and the 8f value passes through ConvertUtils.dp2px
            // before it is used as the radius.
            viewBinding.ivImage.loadWithRadius(
                message.content,
                ResourceIds.DrawableIds.default_user_cover,
                ConvertUtils.dp2px(8f)
            )
        }
    }
}
