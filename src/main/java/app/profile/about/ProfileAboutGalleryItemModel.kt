/*
 * Binds one uploaded image into a gallery list item with an 8dp corner radius. The first item gets
 * a 16dp left margin and the last item gets a 16dp right margin; items in between get no side
 * margins.
 */
package app.profile.about

import item.BindingItem
import app.ui.view.loadWithRadius
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.common.model.UploadImage
import com.zebra.profile.databinding.ItemProfileAboutGalleryBinding
import androidx.recyclerview.widget.RecyclerView

class ProfileAboutGalleryItemModel(
    val data: UploadImage
) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding: ItemProfileAboutGalleryBinding
        // The binding is created on the first bind of this holder and stored on it, so later binds
        // reuse it.
        if (vh.viewBinding == null) {
            binding = ItemProfileAboutGalleryBinding.bind(vh.itemView)
            vh.viewBinding = binding
        } else {
            binding = vh.viewBinding as ItemProfileAboutGalleryBinding
        }
        // 加载图片
        binding.galleryImage.loadWithRadius(data.url, radiusPx = ConvertUtils.dp2px(8f))
        // 处理间距
        val layoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
        // Every branch sets both margins because a recycled holder keeps the margins of its
        // previous position. With modelCount 1, position 0 matches the first branch, so a lone
        // item gets only the left margin.
        when (vh.modelPosition) {
            0 -> {
                layoutParams.leftMargin = ConvertUtils.dp2px(16f)
                layoutParams.rightMargin = 0
            }

            vh.adapter.modelCount - 1 -> {
                layoutParams.rightMargin = ConvertUtils.dp2px(16f)
                layoutParams.leftMargin = 0
            }

            else -> {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
            }
        }
        // Assigning the params back makes the container apply the changed margins.
        binding.container.layoutParams = layoutParams
    }
}
