/*
 * Binds one custom audio message into a dialog list row, showing only its remark text. On the
 * first bind of a holder, the row binding is created by calling the generated bind method through
 * reflection, then cached on the holder so later binds skip that lookup.
 */
package chat.customsg

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomAudioDialogBinding
import item.BindingItem
import item.PositionedItem

class CustomAudioDialogItem(
    val message: CustomMessage,
    var selectedMsgId: Int,
    override var rowIndex: Int = 3,
) : BindingItem, PositionedItem {

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, or bind the item view once and cache it
        val viewBinding = vh.viewBinding as ItemCustomAudioDialogBinding?
            ?: (ItemCustomAudioDialogBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemCustomAudioDialogBinding).apply {
                vh.viewBinding = this
            }
        viewBinding.tvRemark.text = message.remark
    }
}
