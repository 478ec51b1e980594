package itemmodel

import app.ui.view.loadPlain
import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemNoblemanRightBinding
import com.zebra.profile.nobleman.bean.NoblemanRightBean
import item.BindingItem

/** One privilege of the nobleman screen: its held or not-held picture, title and text. */
class NoblemanRightItemModel(val bean: NoblemanRightBean) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.viewBinding as? ItemNoblemanRightBinding ?: ItemNoblemanRightBinding.bind(vh.itemView)
        vh.viewBinding = binding
        binding.ivIcon.loadPlain(if (bean.selected) bean.haveImg else bean.noImg)
        binding.tvName.text = bean.title
        binding.tvDesc.text = bean.content
    }
}
