/*
 * Binds one interest-tag category row: its name plus a chip for each label the user picked. The
 * chips are inflated from a shared layout and styled with the category's colours, so every chip in
 * a row looks the same.
 */
package app.profile.interesttag

import android.graphics.Color
import android.view.LayoutInflater
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.zebra.common.model.UserInfoInterestTagListBean
import com.zebra.common.ui.MySleTextButton
import com.zebra.profile.R
import com.zebra.profile.databinding.ItemProfileEditInterestTagBinding

class ProfileEditInterestTagItemModel(
    val data: UserInfoInterestTagListBean
) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val vb = vh.getBinding<ItemProfileEditInterestTagBinding>()

        vb.tvName.text = data.name

        // The adapter reuses rows, so old chips are cleared first; without this, each rebind would
        // append duplicate chips.
        vb.llTags.removeAllViews()
        // Only the labels the user picked are shown
        data.labels?.filter { it.pick == 1 }?.forEach {
            // A null labels list adds no chips and leaves only the category name.
            val view = LayoutInflater.from(vb.container.context).inflate(
                R.layout.item_interest_tag_container, null
            )
            val tv: MySleTextButton = view.findViewById<MySleTextButton>(R.id.tv)!!
            // Parsing stops at the first bad colour, so any colour set before it stays applied.
            try {
                tv.setTextColor(Color.parseColor(data.textColor))
                tv.color = Color.parseColor(data.bgColor)
                tv.setStroke(strokeColor = Color.parseColor(data.strokeColor))
            } catch (e: Exception) {
                // Missing or malformed colors leave the button's default style
            }
            // init() is called after the colour attempt, whether or not it succeeded.
            tv.init()
            tv.text = it.name
            vb.llTags.addView(view)
        }
    }
}
