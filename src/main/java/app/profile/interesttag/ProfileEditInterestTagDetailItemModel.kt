/*
 * Binds one interest tag to a list row, setting its name and showing the selected marker from the
 * tag's pick value.
 */
package app.profile.interesttag

import app.ui.view.hide
import app.ui.view.show
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.zebra.common.model.UserInfoInterestTagDetailBean
import com.zebra.profile.databinding.ItemProfileEditInterestTagDetailBinding

class ProfileEditInterestTagDetailItemModel(
    val data: UserInfoInterestTagDetailBean
) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val vb = vh.getBinding<ItemProfileEditInterestTagDetailBinding>()

        vb.tvName.text = data.name

        // Any pick value other than 0 counts as selected, so both 1 and 2 show the marker.
        if (data.pick == 0) vb.ivSelected.hide() else vb.ivSelected.show()
    }
}
