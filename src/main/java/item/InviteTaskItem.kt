package item

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.zebra.profile.invite.bean.InviteTaskBean

/** One invite task of the invite screen on its row's binding B, made once per row: its name and reward. */
abstract class InviteTaskItem<B : ViewBinding>(val data: InviteTaskBean, private val bind: (View) -> B) : BindingItem {

    /** The row's name and reward views. */
    abstract fun views(binding: B): Pair<TextView, TextView>

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        @Suppress("UNCHECKED_CAST")
        val binding = vh.viewBinding as B? ?: bind(vh.itemView).also { vh.viewBinding = it }
        val (name, price) = views(binding)
        name.text = data.taskName
        price.text = "${data.amount}"
    }
}
