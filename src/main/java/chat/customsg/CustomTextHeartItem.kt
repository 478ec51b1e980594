/*
 * Binds one custom text message into a selectable list row. It shows the content and marks the row
 * selected when the message's customMsgId matches selectedMsgId. The binding is created
 * reflectively on the first bind and cached on the holder.
 */
package chat.customsg

import android.graphics.Color
import android.view.View
import app.res.ResourceIds
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomTextHeartBinding
import app.AppContext
import item.BindingItem

class CustomTextHeartItem(
    val message: CustomMessage,
    var selectedMsgId: Int
) : BindingItem {

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, or bind the item view once and cache it
        val viewBinding = vh.viewBinding as ItemCustomTextHeartBinding?
            ?: (ItemCustomTextHeartBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemCustomTextHeartBinding).apply {
                // Storing the binding here lets the cast above succeed the next time this holder
                // is bound.
                vh.viewBinding = this
            }
        viewBinding.tvContent.text = message.content
        // Each branch sets both the icon and the text colour, so reused holders are fully reset.
        // With selectedMsgId 7, a row with customMsgId 7 shows the selected icon in #ffd832, and
        // every other row shows the normal icon in the grey colour resource.
        if (message.customMsgId == selectedMsgId) {
            viewBinding.iv.setImageResource(ResourceIds.DrawableIds.ic_heart_chat_setting_text_tip)
            viewBinding.tvContent.setTextColor(Color.parseColor("#ffd832"))
        } else {
            viewBinding.iv.setImageResource(ResourceIds.DrawableIds.ic_heart_chat_setting_text_tip_normal_666666)
            viewBinding.tvContent.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_666666))
        }
    }
}
