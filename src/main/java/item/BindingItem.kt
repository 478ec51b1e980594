package item

import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind

/**
 * A list model that binds its own row. BRV calls onBind; models written against bind(vh) are
 * reached through it, so either override runs.
 */
interface BindingItem : ItemBind {

    fun bind(vh: BindingAdapter.BindingViewHolder) {}

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        bind(vh)
    }
}
