/*
 * Shows one MyDataParentBean in a list row, with an HTML title and a nested grid of its cards.
 * Each card is drawn by MyDataChildItemModel. The binding is cached on the view holder. The nested
 * adapter is set up before its models are assigned.
 */
package app.mydata.ui

import android.text.Html
import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.account.AccountResources
import com.zebra.account.databinding.ItemMyDataParentBinding
import com.zebra.account.mydata.model.MyDataParentBean
import item.BindingItem
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class MyDataParentItemModel(val data: MyDataParentBean) : BindingItem {

    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the cached binding, otherwise bind the item view reflectively and cache it
        val binding = (vh.viewBinding ?: (ItemMyDataParentBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, vh.itemView) as ItemMyDataParentBinding).also {
            vh.viewBinding = it
        }) as ItemMyDataParentBinding
        binding.tvTitle.text = Html.fromHtml(data.title)

        // The span count comes from data.colNum, so each parent can show its cards in its own
        // number of columns.
        binding.rv.grid(data.colNum).setup {
            val layoutId = AccountResources.LayoutRes.item_my_data_child
            // Interfaces go to the interface pool, concrete classes to the type pool
            if (Modifier.isInterface(MyDataChildItemModel::class.java.modifiers)) {
                interfacePool[typeOf<MyDataChildItemModel>()] = { layoutId }
            } else {
                // MyDataChildItemModel is a class, so this type-pool branch is the one taken.
                typePool[typeOf<MyDataChildItemModel>()] = { layoutId }
            }
        }
        // A null cardList gives null here rather than an empty list.
        binding.rv.models = data.cardList?.map { MyDataChildItemModel(it) }
    }

}
