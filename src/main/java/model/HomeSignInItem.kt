package model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.zebra.account.ProfileSignItemBean
import com.zebra.account.R
import item.BindingItem

/**
 * One day of the seven-day sign-in grid: the day, its reward icon and coins, a mark once signed,
 * today's tile selected.
 */
class HomeSignInItem(val item: ProfileSignItemBean) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val view = vh.itemView
        view.findViewById<TextView>(R.id.tv_day)!!.text = item.day
        view.findViewById<TextView>(R.id.tv_number)!!.text = "+" + item.coin
        val icon = view.findViewById<ImageView>(R.id.iv_icon)!!
        if (item.icon.isNotEmpty()) Glide.with(icon).load(item.icon).into(icon)
        view.findViewById<View>(R.id.iv_get_suc)!!.visibility = if (item.isComplete()) View.VISIBLE else View.GONE
        view.isSelected = item.today || item.firstNoGet
    }
}
