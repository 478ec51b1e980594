/*
 * Binds one avatar-frame row in a list. It reuses the holder's cached view binding or creates one,
 * fills the title and number from the row's adapter position, and sets a 16 dp left margin on the
 * first row only.
 */
package mall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemMallAvatarFrameBinding
import item.BindingItem

class MallAvatarItemModel(val data: Any) : BindingItem {
    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // The binding is created once per holder through its static bind method, looked up by name
        val itemMallAvatarFrameBinding: ItemMallAvatarFrameBinding =
            vh.viewBinding as ItemMallAvatarFrameBinding?
                ?: (ItemMallAvatarFrameBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, vh.itemView) as ItemMallAvatarFrameBinding)
                    .also { vh.viewBinding = it }
        // Both texts come from the model position, so row 3 shows the fixed prefix followed by 3,
        // and the number 3.
        itemMallAvatarFrameBinding.tvTitle.text = "头像框${vh.modelPosition}"
        itemMallAvatarFrameBinding.tvNumber.text = vh.modelPosition.toString()

        val layoutParams = itemMallAvatarFrameBinding.layoutItem.layoutParams
        // The cast requires the row's params to be RecyclerView.LayoutParams; any other type
        // throws ClassCastException.
        val marginLayoutParams = layoutParams as RecyclerView.LayoutParams
        // Holders are recycled, so every other row must reset the margin to 0 or it could keep the
        // first row's 16 dp.
        if (vh.modelPosition == 0) {
            marginLayoutParams.leftMargin = SizeUtils.dp2px(16f)
        } else {
            marginLayoutParams.leftMargin = 0
        }
        // Assigning the params back requests a new layout so the margin change is applied.
        itemMallAvatarFrameBinding.layoutItem.layoutParams = marginLayoutParams
    }
}
