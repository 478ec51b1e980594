/*
 * Binds a verification tag in its compact form. The name is always set, and the icon is set when
 * its id is positive. The name color and background are styled by verifyType, but only outside the
 * alt flavor. This item ignores isVerify and the description, and caches its binding on the view
 * holder in the same way as the expanded tag.
 */
package app.profile.about

import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemProfileVerifyTagBigBinding
import app.AppContext
import config.AppConfig.FlavorCheck
import app.res.ResourceIds.ColorIds
import app.res.ResourceIds.DrawableIds
import item.BindingItem

/**
 * Tag标签item布局
 */
class ProfileVerifyTagItemModel(
    val data: ProfileVerifyTagBean
) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding: ItemProfileVerifyTagBigBinding
        if (vh.viewBinding == null) {
            binding = ItemProfileVerifyTagBigBinding.bind(vh.itemView)
            vh.viewBinding = binding
        } else {
            binding = vh.viewBinding as ItemProfileVerifyTagBigBinding
        }
        binding.tvName.text = data.name
        // A non-positive iconRes leaves the icon view showing its previous image.
        if (data.iconRes > 0) {
            binding.ivIcon.setImageResource(data.iconRes)
        }
        // In the alt flavor nothing is restyled, so the layout's own colors stay in place. Because
        // of this outer check, every isAltFlavor() choice inside the branches below takes its
        // non-alt value.
        if (!FlavorCheck.isAltFlavor()) {
            // Types outside 1 to 4 change no colors. For example, the default verifyType 0 keeps
            // the name color and background that the holder already has.
            when (data.verifyType) {
                1 -> {
                    binding.tvName.setTextColor(
                        AppContext.getContext().resources.getColor(
                            ColorIds.color_dd874c
                        )
                    )
                    binding.container.setBackgroundResource(
                        DrawableIds.bg_6dp_corner_fff5ef
                    )
                }

                2 -> {
                    binding.tvName.setTextColor(
                        AppContext.getContext().resources.getColor(
                            if (FlavorCheck.isAltFlavor()) ColorIds.color_ff64a4 else ColorIds.color_895ee7
                        )
                    )
                    binding.container.setBackgroundResource(
                        if (FlavorCheck.isAltFlavor()) DrawableIds.bg_6dp_corner_ffe0ed else DrawableIds.bg_6dp_corner_efecff
                    )
                }

                3 -> {
                    binding.tvName.setTextColor(
                        AppContext.getContext().resources.getColor(
                            if (FlavorCheck.isAltFlavor()) ColorIds.color_965ee1 else ColorIds.color_438de4
                        )
                    )
                    binding.container.setBackgroundResource(
                        if (FlavorCheck.isAltFlavor()) DrawableIds.bg_6dp_corner_f0e2ff else DrawableIds.bg_6dp_corner_e2f3ff
                    )
                }

                4 -> {
                    binding.tvName.setTextColor(
                        AppContext.getContext().resources.getColor(
                            if (FlavorCheck.isAltFlavor()) ColorIds.color_6c90ff else ColorIds.color_28a567
                        )
                    )
                    binding.container.setBackgroundResource(
                        if (FlavorCheck.isAltFlavor()) DrawableIds.bg_6dp_corner_def2ff  else DrawableIds.bg_6dp_corner_e6fff3
                    )
                }
            }
        }
    }
}
