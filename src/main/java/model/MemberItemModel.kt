/*
 * Binds a group member row to the name from getFinalNickName.
 */
package model

import com.drake.brv.BindingAdapter
import com.solrodex.im.databinding.ItemGroupMemberBinding
import com.zebra.common.model.UserInfo
import item.BindingItem

/**
 * One row of the group member list: the member's name.
 */
class MemberItemModel(val user: UserInfo) : BindingItem {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        // The first bind of a holder makes the ItemGroupMemberBinding and stores it on the holder,
        // so later binds reuse it instead of binding again.
        val item = holder.viewBinding as ItemGroupMemberBinding? ?: ItemGroupMemberBinding.bind(holder.itemView).also {
            holder.viewBinding = it
        }
        item.nameText.text = user.getFinalNickName()
    }
}
