package item

import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemInviteLevelBinding
import com.zebra.profile.invite.bean.InviteTaskBean

/** One charm-level invite task of the invite screen: its name and reward. */
class LevelItem(val data: InviteTaskBean) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.viewBinding as? ItemInviteLevelBinding ?: ItemInviteLevelBinding.bind(vh.itemView)
        vh.viewBinding = binding
        binding.tvName.text = data.taskName
        binding.tvPrice.text = "${data.amount}"
    }
}
