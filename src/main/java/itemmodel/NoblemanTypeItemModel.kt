package itemmodel

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemNoblemanTypeBinding
import com.zebra.profile.nobleman.bean.NoblemanTypeBean
import item.BindingItem

/** One nobleman type of the nobleman screen's name strip; the chosen one shows its indicator. */
class NoblemanTypeItemModel(val bean: NoblemanTypeBean) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.viewBinding as? ItemNoblemanTypeBinding ?: ItemNoblemanTypeBinding.bind(vh.itemView)
        vh.viewBinding = binding
        binding.tvName.text = bean.name
        binding.tvName.isSelected = bean.selected
        binding.ivIndicator.visibility = if (bean.selected) View.VISIBLE else View.INVISIBLE
    }
}
