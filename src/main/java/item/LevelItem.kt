package item

import com.zebra.profile.databinding.ItemInviteLevelBinding
import com.zebra.profile.invite.bean.InviteTaskBean

/** One charm-level invite task of the invite screen: its name and reward. */
class LevelItem(data: InviteTaskBean) : InviteTaskItem<ItemInviteLevelBinding>(data, ItemInviteLevelBinding::bind) {
    override fun views(binding: ItemInviteLevelBinding) = binding.tvName to binding.tvPrice
}
