package item

import com.zebra.profile.databinding.ItemInviteTaskBinding
import com.zebra.profile.invite.bean.InviteTaskBean

/** One basic invite task of the invite screen: its name and reward. */
class TaskItem(data: InviteTaskBean) : InviteTaskItem<ItemInviteTaskBinding>(data, ItemInviteTaskBinding::bind) {
    override fun views(binding: ItemInviteTaskBinding) = binding.tvName to binding.tvPrice
}
