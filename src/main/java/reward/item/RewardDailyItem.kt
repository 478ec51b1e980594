/*
 * Binds a daily reward task to its card, filling the same fields the newcomer card uses: HTML
 * title and description, a "+coin" label and the icon. The ViewBinding is built by reflection on
 * first bind and then reused from the view holder. The description view is shown on every bind,
 * and a null description renders as empty text.
 */
package reward.item

import android.text.Html
import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemRewardDailyBinding
import com.zebra.account.reward.model.TaskBean
import item.BindingItem
import app.ui.view.loadPlain
import app.ui.view.show

class RewardDailyItem(
    val taskBean: TaskBean
) : BindingItem {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding: ItemRewardDailyBinding
        if (vh.viewBinding == null) {
            // 反射调用绑定类的静态绑定方法，并缓存到ViewHolder
            binding = ItemRewardDailyBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemRewardDailyBinding
            vh.viewBinding = binding
        } else {
            binding = vh.viewBinding as ItemRewardDailyBinding
        }
        binding.tvTaskName.text = Html.fromHtml(taskBean.task)
        binding.tvTaskDesc.show()
        binding.tvTaskDesc.text = Html.fromHtml(taskBean.taskDescribe ?: "")
        // A coin value of 10 shows as "+10", with no unit appended.
        binding.tvCoin.text = "+" + taskBean.coin
        binding.ivTaskIcon.loadPlain(taskBean.icon)
    }

}
