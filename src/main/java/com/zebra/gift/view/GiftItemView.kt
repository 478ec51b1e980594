/*
 * Shows one gift as a selectable list item with its name, icon, price line and a checkbox for its
 * selected state. Every constructor inflates the layout into this ConstraintLayout, and bind fills
 * the views from a GiftInfo each time the item is shown. setDarkMode stores a flag that bind reads
 * to pick the name color and the checkbox background. Bag gifts show an owned count. Other gifts
 * show either a single price or a discounted price next to a struck-through original.
 */
package com.zebra.gift.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ResourceIds
import app.ui.view.hide
import app.ui.view.loadPlain
import app.ui.view.show
import com.zebra.common.base.ViewWrapper
import com.zebra.common.model.GiftInfo
import com.zebra.gift.databinding.ViewItemGiftBinding
import app.AppContext
import config.AppConfig

class GiftItemView : ConstraintLayout, ViewWrapper.Binder<GiftInfo> {
    private lateinit var binding: ViewItemGiftBinding
    private var giftInfo: GiftInfo? = null

    /**
     * This flag is read only inside bind, so it must be set before bind runs. Changing it later
     * has no visible effect until the next bind.
     */
    private var darkMode = false

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initViews(context)
    }

    fun setDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    /**
     * A null item is stored but leaves every view unchanged, so the views keep whatever the
     * previous bind put there.
     */
    override fun bind(data: GiftInfo?) {
        giftInfo = data
        if (data == null) {
            return
        }

        binding.nameText.text = data.name
        binding.icon.loadPlain(data.url)
        if (darkMode) {
            binding.nameText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.white))
        } else {
            binding.nameText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_373630))
        }
        if (darkMode) {
            binding.tvPrice.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_6f6f6f))
        } else {
            binding.tvPrice.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_6f6f6f))
        }
        if(darkMode){
            binding.tvDiscountPrice.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_6f6f6f))
        }else{
            binding.tvDiscountPrice.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_6f6f6f))
        }

        if(darkMode){
            binding.tvOriginalPrice.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_6f6f6f))
        }else{
            binding.tvOriginalPrice.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_6f6f6f))
        }
        // Strike-through is added to the existing paint flags, so the others stay set.
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.giftCheckBox.isChecked = data.giftSelected

        if (darkMode) {
            binding.giftCheckBox.setBackgroundResource(ResourceIds.DrawableIds.btn_gift_dark_selector)
        } else {
            binding.giftCheckBox.setBackgroundResource(ResourceIds.DrawableIds.btn_gift_selector)
        }

        // Bag gifts show the owned count instead of a price. The corner icon and the discount and
        // original price views are hidden on this path.
        if (data.bag) {
            // Every branch below sets the visibility of all three price views and the corner icon,
            // so a view that is bound again never keeps visibility left over from a different kind
            // of gift.
            binding.tvPrice.show()
            binding.tvDiscountPrice.hide()
            binding.tvOriginalPrice.hide()
            binding.cornerIcon.visibility = GONE
            // For giftNum 3 the text is "3" followed by the fixed suffix character.
            binding.tvPrice.text = data.giftNum.toString() + "\u4e2a"
            binding.tvPrice.setCompoundDrawables(null, null, null, null)
        } else {
            // TextUtils.isEmpty treats both null and "" as empty. The corner icon therefore needs
            // a non-empty cornerUrl and an enabled flavor check, and is hidden otherwise.
            if (!TextUtils.isEmpty(data.cornerUrl) && AppConfig.FlavorCheck.isEnabled()) {
                binding.cornerIcon.loadPlain(data.cornerUrl)
                binding.cornerIcon.visibility = VISIBLE
            } else {
                binding.cornerIcon.visibility = GONE
            }

            // Exact equality picks the layout. Coin 100 with originalCoin 100 shows a single
            // "100", while coin 80 with originalCoin 100 shows "80" as the discount price and
            // "100" struck through.
            if (data.coin == data.originalCoin) {
                binding.tvDiscountPrice.hide()
                binding.tvOriginalPrice.hide()
                binding.tvPrice.show()
                binding.tvPrice.text = data.coin.toInt().toString()
            } else {
                binding.tvDiscountPrice.show()
                binding.tvOriginalPrice.show()

                binding.tvPrice.hide()
                binding.tvOriginalPrice.text = data.originalCoin.toInt().toString()
                binding.tvDiscountPrice.text = data.coin.toInt().toString()
            }
        }
    }


    /**
     * Inflating with attachToParent true makes the layout's views children of this view. Every
     * constructor calls this, so binding is initialized before bind can run.
     */
    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = ViewItemGiftBinding.inflate(inflater, this, true)
    }
}
