package items

import android.widget.ImageView
import app.ui.view.loadImage
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.zebra.account.AccountResources
import com.zebra.account.reward.model.VisitorBean

/**
 * A recent visitor (item_visitor): the portrait, blurred for a visitor the user may not open.
 */
class VisitorItem(val user: VisitorBean) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        vh.findView<ImageView>(AccountResources.IdRes.itemCover)
            .loadImage(user.portrait, isCenterCrop = true, blurRadius = if (user.isBlur()) 25 else 0)
    }
}
