/*
 * Binds one number row in a horizontal-style list. It reuses or creates the holder's view binding,
 * shows the adapter position in both texts, and sets a 16 dp left margin on the first row and a 16
 * dp right margin on the last row.
 */
package mall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemMallNumberBinding
import item.BindingItem

class MallNumberItemModel(val data: Any) : BindingItem {
    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // The binding is created once per holder through its static bind method, looked up by name
        val itemMallNumberBinding: ItemMallNumberBinding = vh.viewBinding as ItemMallNumberBinding?
            ?: (ItemMallNumberBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemMallNumberBinding)
                .also { vh.viewBinding = it }
        itemMallNumberBinding.tvTitle.text = "靓号${vh.modelPosition}"
        itemMallNumberBinding.tvNumber.text = vh.modelPosition.toString()

        itemMallNumberBinding.layoutItem.layoutParams.let {
            val layoutParams = it as RecyclerView.LayoutParams
            // Branches are tried in order. With 5 items, row 0 gets a left margin, row 4 a right
            // margin, and rows 1 to 3 none. With one item, row 0 matches first and gets only the
            // left margin.
            when (vh.modelPosition) {
                0 -> {
                    layoutParams.leftMargin = SizeUtils.dp2px(16f)
                    layoutParams.rightMargin = 0
                }

                // modelCount is read on every bind, so the last row is found even as the list
                // grows.
                vh.adapter.modelCount - 1 -> {
                    layoutParams.rightMargin = SizeUtils.dp2px(16f)
                    layoutParams.leftMargin = 0
                }

                else -> {
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                }
            }

            // it is the same object that was cast and edited, and assigning it back triggers a
            // relayout.
            itemMallNumberBinding.layoutItem.layoutParams = it
        }
    }
}
