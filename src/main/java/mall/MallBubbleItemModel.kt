/*
 * Binds one bubble-frame row in a list. It reuses or creates the holder's view binding, labels the
 * title and number with the row's adapter position, and gives a 16 dp left margin only to the
 * first row.
 */
package mall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemMallBubbleBinding
import item.BindingItem

class MallBubbleItemModel(val data: Any) : BindingItem {
    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // The binding is created once per holder through its static bind method, looked up by name
        val itemMallBubbleBinding: ItemMallBubbleBinding = vh.viewBinding as ItemMallBubbleBinding?
            ?: (ItemMallBubbleBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemMallBubbleBinding)
                .also { vh.viewBinding = it }
        // For row 5 the title is the fixed prefix followed by 5, and the number reads 5.
        itemMallBubbleBinding.tvTitle.text = "气泡框${vh.modelPosition}"
        itemMallBubbleBinding.tvNumber.text = vh.modelPosition.toString()

        val layoutParams = itemMallBubbleBinding.layoutItem.layoutParams
        // This cast throws ClassCastException if the row's params are not
        // RecyclerView.LayoutParams.
        val marginLayoutParams = layoutParams as RecyclerView.LayoutParams
        // The else branch clears any margin a recycled holder kept from row 0.
        if (vh.modelPosition == 0) {
            marginLayoutParams.leftMargin = SizeUtils.dp2px(16f)
        } else {
            marginLayoutParams.leftMargin = 0
        }
        itemMallBubbleBinding.layoutItem.layoutParams = marginLayoutParams
    }
}
