/*
 * Binds a newcomer reward task to its card, with the title and description rendered as HTML
 * markup, a "+coin" label and the icon loaded through loadPlain. The ViewBinding is built once by
 * reflection and cached on the view holder. The description view is shown again on every bind, and
 * a null description renders empty.
 */
package reward.item

import android.text.Html
import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemRewardNewcomerBinding
import com.zebra.account.reward.model.TaskBean
import item.BindingItem
import app.ui.view.loadPlain
import app.ui.view.show

class NewcomerItem(
    val taskBean: TaskBean
) : BindingItem {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding: ItemRewardNewcomerBinding
        if (vh.viewBinding == null) {
            // 反射调用绑定类的静态绑定方法，并缓存到ViewHolder
            binding = ItemRewardNewcomerBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemRewardNewcomerBinding
            vh.viewBinding = binding
        } else {
            binding = vh.viewBinding as ItemRewardNewcomerBinding
        }
        binding.tvTaskName.text = Html.fromHtml(taskBean.task)
        binding.tvTaskDesc.show()
        binding.tvTaskDesc.text = Html.fromHtml(taskBean.taskDescribe ?: "")
        // A coin value of 20 shows as "+20", with no unit appended.
        binding.tvCoin.text = "+" + taskBean.coin
        binding.ivTaskIcon.loadPlain(taskBean.icon)
    }

}
