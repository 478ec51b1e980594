/*
 * Shows one MyDataChildBean in a list row, with its title and content parsed as HTML. The view
 * binding is created once for each view holder and then reused.
 */
package app.mydata.ui

import android.text.Html
import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemMyDataChildBinding
import com.zebra.account.mydata.model.MyDataChildBean
import item.BindingItem

class MyDataChildItemModel(val data: MyDataChildBean) : BindingItem {

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the cached binding, otherwise bind the item view reflectively and cache it
        val binding = (vh.viewBinding ?: (ItemMyDataChildBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, vh.itemView) as ItemMyDataChildBinding).also {
            // Caching the binding on the holder lets later binds of a recycled row skip the
            // reflective lookup.
            vh.viewBinding = it
        }) as ItemMyDataChildBinding
        binding.tvTitle.text = Html.fromHtml(data.title)
        binding.tvContent.text = Html.fromHtml(data.content)
    }

}
