package itemmodel

import app.ui.view.loadCenterCrop
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.zebra.account.cardbag.model.CardBagBean
import com.zebra.account.databinding.ItemCardBagBinding

/**
 * A card of the card bag (item_card_bag). The expiry line (tvDesc) is filled by the list's
 * payload updates, which tick every second.
 */
class CardBagItemModel(val bean: CardBagBean) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.getBinding<ItemCardBagBinding>()
        binding.ivIcon.loadCenterCrop(bean.icon)
        binding.tvTitle.text = bean.title
        binding.tvTip.text = bean.tip
        binding.tvAction.text = bean.btnText
        binding.tvAction1.text = bean.btnText
    }
}
