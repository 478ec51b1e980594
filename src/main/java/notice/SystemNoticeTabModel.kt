/*
 * Binds a tab item into a list row by writing its title into the tab layout's text view. The
 * binding is created once and then reused from the view holder on later binds.
 */
package notice

import android.view.View
import item.BindingItem
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemSystemNoticeTabBinding
import com.zebra.account.notice.model.SystemNoticeTabItemBean

class SystemNoticeTabModel(val data:SystemNoticeTabItemBean):BindingItem{
    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // the binding's static bind method is looked up by name
        val binding = (vh.viewBinding ?: (ItemSystemNoticeTabBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, vh.itemView) as ItemSystemNoticeTabBinding)
            .also { vh.viewBinding = it }) as ItemSystemNoticeTabBinding
        binding.tvTitle.text = data.title
    }

}
