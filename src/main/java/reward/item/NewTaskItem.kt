/*
 * Binds one task to a row cell that shows its short description and either its diamond reward or a
 * completed label. The ViewBinding is created once by reflection and cached on the view holder, so
 * recycled holders reuse it. Completed tasks show the check icon and dim both texts to 0.7 alpha,
 * and unfinished ones restore full alpha. The connecting bars on each side are hidden at the ends
 * of the adapter.
 */
package reward.item

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemNewTaskBinding
import com.zebra.account.reward.model.TaskBean
import item.BindingItem
import app.ui.view.hide
import app.ui.view.show

class NewTaskItem(
    val taskBean: TaskBean,
    val highlighted: Boolean,
) : BindingItem {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding: ItemNewTaskBinding
        if (vh.viewBinding == null) {
            // 反射调用绑定类的静态绑定方法，并缓存到ViewHolder
            binding = ItemNewTaskBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemNewTaskBinding
            vh.viewBinding = binding
        } else {
            binding = vh.viewBinding as ItemNewTaskBinding
        }

        // A null short description shows as an empty string.
        binding.tvTaskDesc.text = taskBean.taskSimp ?: ""
        // A task with coin 50 shows "+50钻石"; a completed task shows "已完成" whatever its coin value.
        binding.tvCoin.text = if (taskBean.isCompleted()) "已完成" else "+" + taskBean.coin + "钻石"
        // Both branches set every state-dependent view, so a recycled holder keeps nothing from
        // its previous task.
        if (taskBean.isCompleted()) {
            binding.ivComplete.show()
            binding.tvTaskDesc.alpha = 0.7f
            binding.tvCoin.alpha = 0.7f
        } else {
            binding.ivComplete.hide()
            binding.tvTaskDesc.alpha = 1f
            binding.tvCoin.alpha = 1f
        }
        // When vh.modelPosition is 0 the left bar is hidden; when it equals itemCount - 1 the right bar is
        // hidden, so a single item hides both.
        if (vh.modelPosition == 0) {
            binding.viewBarLeft.hide()
        } else {
            binding.viewBarLeft.show()
        }
        if (vh.adapter.itemCount - 1 == vh.modelPosition) {
            binding.viewBarRight.hide()
        } else {
            binding.viewBarRight.show()
        }
    }

}
