package item

import app.ui.view.loadCroppedWithPlaceholder
import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemInviteUserBinding
import com.zebra.profile.invite.bean.InviteUserBean

/** One invited user of the invite screen: avatar, nick and what the invitation earned. */
class UserItem(val data: InviteUserBean) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.viewBinding as? ItemInviteUserBinding ?: ItemInviteUserBinding.bind(vh.itemView)
        vh.viewBinding = binding
        binding.ivAvatar.loadCroppedWithPlaceholder(data.portrait)
        binding.tvContent.text = "${data.nick} ${data.taskDesc ?: ""} +${data.income}"
    }
}
