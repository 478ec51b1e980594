/*
 * Binds one uploaded image into a list item: it creates the view binding by reflection once and
 * caches it on the holder, gives only position zero a left margin, and loads the thumbnail with
 * rounded corners.
 */
package gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.ui.view.loadWithRadius
import com.solrodex.im.databinding.ItemDialogGalleryImgBinding
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import item.BindingItem

class GalleryImageItemModel(val data: com.zebra.common.model.UploadImage) : BindingItem {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        // Bind the item view once and cache the binding on the holder.
        val item = holder.viewBinding as ItemDialogGalleryImgBinding? ?: run {
            // Calls the generated static bind(View) reflectively, so invoke takes null as its
            // receiver; caching the result lets later rebinds of this holder skip reflection.
            val method = ItemDialogGalleryImgBinding::class.java.getMethod(
                "bind", View::class.java
            )
            val item = method.invoke(null, holder.itemView) as ItemDialogGalleryImgBinding
            holder.viewBinding = item
            item
        }
        val lp = item.layout.layoutParams as RecyclerView.LayoutParams
        // Only the first item gets a left margin.
        if (holder.modelPosition == 0) {
            lp.leftMargin = ConvertUtils.dp2px(20f)
        } else {
            lp.leftMargin = 0
        }
        item.layout.layoutParams = lp
        item.iv.loadWithRadius(data.getThum(),
            ResourceIds.DrawableIds.default_user_cover,
            ConvertUtils.dp2px(6f))
    }

}
