/*
 * Renders a verification tag in its expanded form. A verified tag shows its description, and its
 * name color and background come from verifyType and the app flavor. An unverified tag gets a grey
 * look and a hidden description. The binding is created on the first bind and cached on the view
 * holder for later binds.
 */
package app.profile.about

import app.ui.view.hide
import app.ui.view.show
import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemProfileVerifyTagExpanedBinding
import app.AppContext
import config.AppConfig.FlavorCheck
import app.res.ResourceIds.ColorIds
import app.res.ResourceIds.DrawableIds
import item.BindingItem

/**
 * Tag标签item布局
 */
class ProfileVerifyTagExpandedItemModel(
    val data: ProfileVerifyTagBean
) : BindingItem {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding: ItemProfileVerifyTagExpanedBinding
        // A holder that already has a binding is cast to this binding type, so it must only ever
        // be used with this item's layout.
        if (vh.viewBinding == null) {
            binding = ItemProfileVerifyTagExpanedBinding.bind(vh.itemView)
            vh.viewBinding = binding
        } else {
            binding = vh.viewBinding as ItemProfileVerifyTagExpanedBinding
        }
        binding.tvName.text = data.name
        if (data.isVerify) {
            // 认证
            if (data.iconRes > 0) {
                binding.ivIcon.setImageResource(data.iconRes)
            }
            binding.tvDesc.text = data.verifyDesc
            // Only types 1 to 4 restyle the name and background. Any other type, such as the
            // default 0, leaves the colors from an earlier bind of the holder. Type 1 uses the
            // same colors in both flavors, while types 2 to 4 pick their pair through
            // FlavorCheck.isAltFlavor().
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
            // The description is shown again because the unverified branch hides it, and this
            // holder may be reused for a tag from either branch.
            binding.tvDesc.show()
        } else {
            // 未认证
            if (data.iconResNoVerify > 0) {
                binding.ivIcon.setImageResource(data.iconResNoVerify)
            }
            // An unverified tag always gets the grey name color and light background, whatever its
            // verifyType.
            binding.tvName.setTextColor(AppContext.getContext().resources.getColor(ColorIds.color_666666))
            binding.container.setBackgroundResource(DrawableIds.bg_6dp_corner_f9f9f9)
            binding.tvDesc.hide()
        }
    }
}
