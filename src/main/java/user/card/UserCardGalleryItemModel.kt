package user.card

import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.common.databinding.ItemUserCardGalleryBinding
import com.zebra.common.model.UploadImage
import app.ui.view.loadWithRadius
import item.BindingItem

/**
 * Each item wraps one UploadImage; binding only loads its url into the image view with rounded
 * corners.
 */
class UserCardGalleryItemModel(val data: UploadImage) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Bind reflectively on first use and cache the binding on the holder
        val vb: ItemUserCardGalleryBinding = if (vh.viewBinding == null) {
            (ItemUserCardGalleryBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemUserCardGalleryBinding).also { vh.viewBinding = it }
        } else {
            vh.viewBinding as ItemUserCardGalleryBinding
        }

        // The 8f radius goes through ConvertUtils.dp2px rather than being used as a raw value.
        vb.imageView.loadWithRadius(data.url, radiusPx = ConvertUtils.dp2px(8f))
    }
}
