/*
 * Binds one custom text message into a dialog list row by writing its content into tvContent. The
 * view binding is obtained once through the generated bind method and stored on the holder for
 * reuse.
 */
package chat.customsg

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomTextDialogBinding
import item.BindingItem
import item.PositionedItem

class CustomTextDialogItem(
    val message: CustomMessage,
    override var rowIndex: Int = 3,
) : BindingItem, PositionedItem {

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, or bind the item view once and cache it
        val viewBinding = vh.viewBinding as ItemCustomTextDialogBinding?
            ?: (ItemCustomTextDialogBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemCustomTextDialogBinding).apply {
                vh.viewBinding = this
            }
        // A null content leaves the row's text empty.
        viewBinding.tvContent.text = message.content
    }
}
