package item

import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemInviteTaskBinding
import com.zebra.profile.invite.bean.InviteTaskBean

/** One basic invite task of the invite screen: its name and reward. */
class TaskItem(val data: InviteTaskBean) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.viewBinding as? ItemInviteTaskBinding ?: ItemInviteTaskBinding.bind(vh.itemView)
        vh.viewBinding = binding
        binding.tvName.text = data.taskName
        binding.tvPrice.text = "${data.amount}"
    }
}
