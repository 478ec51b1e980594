/*
 * Binds a ProfileActionBean to one list row through ItemProfileActionBinding, keeping the binding
 * on the view holder so later binds of the same holder reuse it. bind sets the icon, name and red
 * dot, then chooses between the arrow and the tip text, and shows the tip icon only for positive
 * resource ids.
 */
package profile

import app.ui.view.hide
import app.ui.view.show
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemProfileActionBinding
import item.BindingItem

class ProfileActionModel(private val data: ProfileActionBean) :
    BindingItem {

    fun getData(): ProfileActionBean {
        return data
    }

    override fun bind(holder: BindingAdapter.BindingViewHolder) {

        // The binding is created only when holder.viewBinding is null, then handed to holder.viewBinding for
        // reuse.
        val itemBinding =
            if (holder.viewBinding == null) {
                val itemBinding =
                    ItemProfileActionBinding.bind(holder.itemView)
                holder.viewBinding = itemBinding
                itemBinding
            } else holder.viewBinding as ItemProfileActionBinding

        itemBinding.ivIcon.setImageResource(data.iconId)

        itemBinding.tvName.text = data.name

        if (data.showRedDot) {
            itemBinding.viewRedDot.show()
        } else {
            itemBinding.viewRedDot.hide()
        }

        // Only the verify-center row swaps its arrow for the fixed tip text, and only while its
        // red dot is off; with showRedDot true it falls back to the arrow like every other row.
        if (data.action == "action_verify_center") {
            if (!data.showRedDot) {
                itemBinding.ivArrow.hide()
                itemBinding.tvTip.show()
                itemBinding.tvTip.text = "已认证"
            } else {
                itemBinding.ivArrow.show()
                itemBinding.tvTip.hide()
            }
        } else {
            itemBinding.ivArrow.show()
            itemBinding.tvTip.hide()
        }

        itemBinding.tvTips.text = data.tips

        // Ids of zero or below, including the default -1, hide the icon instead of loading a
        // resource.
        if (data.tipsIconRes > 0) {
            itemBinding.ivTips.show()
            itemBinding.ivTips.setImageResource(data.tipsIconRes)
        } else {
            itemBinding.ivTips.hide()
        }
    }
}
