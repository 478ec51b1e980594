/*
 * Binds one custom audio message into a selectable list row that shows its remark. The icon and
 * text colour mark whether the message's customMsgId equals selectedMsgId. The view binding is
 * created reflectively on first use and then cached on the holder.
 */
package chat.customsg

import android.graphics.Color
import android.view.View
import app.res.ResourceIds
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomAudioHeartBinding
import app.AppContext
import item.BindingItem

class CustomAudioHeartItem(val message: CustomMessage, var selectedMsgId: Int, var rowIndex: Int) :
    BindingItem {

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, or bind the item view once and cache it
        val viewBinding = vh.viewBinding as ItemCustomAudioHeartBinding?
            ?: (ItemCustomAudioHeartBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemCustomAudioHeartBinding).apply {
                vh.viewBinding = this
            }
        viewBinding.tvRemark.text = message.remark
        // Both branches set the icon and the colour, so a recycled holder never keeps the previous
        // row's highlight. For example, with selectedMsgId 5, only the row whose customMsgId is 5
        // gets the selected icon and #ffd832 text.
        if (message.customMsgId == selectedMsgId) {
            viewBinding.iv.setImageResource(ResourceIds.DrawableIds.ic_heart_chat_setting_audio_tip)
            viewBinding.tvRemark.setTextColor(Color.parseColor("#ffd832"))
        } else {
            viewBinding.iv.setImageResource(ResourceIds.DrawableIds.ic_heart_chat_setting_audio_tip_normal_666666)
            // The unselected colour is read through the application context from AppContext.get(),
            // not from the row's view.
            viewBinding.tvRemark.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_666666))
        }
    }
}
