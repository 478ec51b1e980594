package com.zebra.gift.view

import android.view.View
import app.ui.view.loadCropped
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.zebra.common.model.UserInfo
import com.zebra.gift.databinding.ViewItemUserHeaderBinding

/**
 * One receiver in the gift panel's header row: the avatar, and the check mark when chosen. With a single
 * receiver the check mark is not shown.
 */
class GiftPanelHeadItemModel(val user: UserInfo, val singleTarget: Boolean) : ItemBind {
    var isChecked = singleTarget

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val vb = vh.getBinding<ViewItemUserHeaderBinding>()
        vb.avatarImage.loadCropped(user.portrait)
        vb.checkedImage.visibility = if (isChecked && !singleTarget) View.VISIBLE else View.GONE
        vb.bgView.isSelected = isChecked
    }
}
