package app.profile.about

import item.BindingItem
import app.ui.view.loadWithPlaceholderAndRadius
import com.blankj.utilcode.util.v_2
import com.drake.brv.BindingAdapter
import com.zebra.common.model.UploadImage
import com.zebra.profile.databinding.ItemProfileAboutGalleryBinding
import androidx.recyclerview.widget.RecyclerView

class ProfileAboutGalleryItemModel(
    val data: UploadImage
) : BindingItem {
    /**
     * Reuses the binding held by the holder; only a holder without one binds itemView afresh.
     */
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding: ItemProfileAboutGalleryBinding
        if (vh.w() == null) {
            binding = ItemProfileAboutGalleryBinding.bind(vh.itemView)
            app.constants2.B(binding)
        } else {
            binding = vh.w() as ItemProfileAboutGalleryBinding
        }
        // 加载图片
        binding.galleryImage.loadWithPlaceholderAndRadius(data.url, corner = v_2.w(8f))
        // 处理间距
        val layoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
        // Only the outer edge of the first and last items gets a margin. Branches are checked in
        // order, so a single item gets only the left margin.
        when (vh.u()) {
            0 -> {
                layoutParams.leftMargin = v_2.w(16f)
                layoutParams.rightMargin = 0
            }

            vh.p().f0() - 1 -> {
                layoutParams.rightMargin = v_2.w(16f)
                layoutParams.leftMargin = 0
            }

            else -> {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
            }
        }
        // Assigning the params back makes the view lay out again with the new margins.
        binding.container.layoutParams = layoutParams
    }
}
