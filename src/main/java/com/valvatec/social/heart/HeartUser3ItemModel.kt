package com.valvatec.social.heart

import android.graphics.Color
import android.view.View
import app.res.ResourceIds
import app.ui.view.loadWithRadiusAndSize
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.social.main.databinding.ItemHeartUser3Binding
import item.BindingItem

class HeartUser3ItemModel(val data: HeartDialog3.HeartUserBean): BindingItem {

    override fun bind(holder: BindingAdapter.BindingViewHolder) {
        // The binding is made once per holder by calling the static method "bind" on the item view
        // through reflection. It is then cached on the holder, so recycled holders skip the
        // reflection.
        val itemBinding = if (holder.viewBinding == null) {
            val method = ItemHeartUser3Binding::class.java.getMethod("bind", View::class.java)
            val result = method.invoke(null, holder.itemView)
            val binding = result as ItemHeartUser3Binding
            holder.viewBinding = binding
            binding
        } else {
            holder.viewBinding as ItemHeartUser3Binding
        }

        itemBinding.ivAvatar.loadWithRadiusAndSize(
            data.user.avatar,
            ResourceIds.DrawableIds.default_user_cover_circle, ConvertUtils.dp2px(35.0F),
            ConvertUtils.dp2px(2.0F), Color.parseColor("#FFE3E3")
        )

        // The icon follows the current flag. The dialog toggles it and then rebinds this row.
        if (data.selected) {
            itemBinding.ivSelect.setImageResource(ResourceIds.DrawableIds.ic_heart_dialog_selected)
        } else {
            itemBinding.ivSelect.setImageResource(ResourceIds.DrawableIds.ic_heart_dialog_unselect)
        }
    }
}
