package blacklist

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemBlackListBinding
import item.BindingItem

/**
 * The data property is never read in bind; both texts are built from vh.modelPosition alone.
 */
class BlackListItemModel(val data: Any) : BindingItem {
    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // create the binding reflectively the first time the holder is bound
        val binding =
            vh.viewBinding as ItemBlackListBinding? ?: (ItemBlackListBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemBlackListBinding)
                .also { vh.viewBinding = it }
        binding.apply {
            tvTitle.text = "名字${vh.modelPosition}"
            tvDesc.text = vh.modelPosition.toString()
        }
    }
}
