package app.model

import app.gift.Resources2
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.zebra.common.model.GiftInfo
import com.zebra.gift.view.GiftItemView

/**
 * A gift in a list whose row (view_item_gift_preview) holds a GiftItemView.
 */
class GiftItemModel(val giftInfo: GiftInfo?) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        vh.findView<GiftItemView>(Resources2.Id.gift_item_view).bind(giftInfo)
    }
}
