package com.zebra.login.complete

import android.graphics.Color
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.zebra.login.R
import com.zebra.login.complete.bean.CompleteInfoInterestTagBean

/**
 * An interest tag in the profile wizard's grid (item_complete_info_interest_tag): its name, highlighted when chosen.
 */
class CompleteInfoInterestTagItemModel(val tag: CompleteInfoInterestTagBean) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val tv = vh.findView<TextView>(R.id.tv)
        tv.text = tag.name
        tv.isSelected = tag.choose
        tv.setBackgroundColor(if (tag.choose) Color.parseColor("#FFD832") else Color.parseColor("#F0F0F0"))
    }
}
