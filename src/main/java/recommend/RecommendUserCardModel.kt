/*
 * Binds one recommended user card in a horizontal list and keeps its online dot current. onBind
 * caches the view binding, sets edge margins by position and fills avatar, name, age, gender,
 * location and the action button from the UserInfo. Attaching the view registers this model with
 * OnlineStatusManager under the user's uid, and detaching removes it again. onStatusChanged reuses
 * the cached binding to toggle the dot.
 */
package recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.item.ItemAttached
import com.drake.brv.item.ItemBind
import com.zebra.common.databinding.ItemRecommentUserCardBinding
import com.zebra.common.model.UserInfo
import app.online.OnlineStatusListener
import app.online.OnlineStatusManager
import res.R
import app.ui.view.hide
import app.ui.view.loadCropped
import app.ui.view.show
import app.AppContext
import config.AppConfig

class RecommendUserCardModel(
    val data: UserInfo,
    val position: Int
) : ItemBind, ItemAttached, OnlineStatusListener {

    /**
     * Set in onBind and read by onStatusChanged; it stays null until the first bind, so a status
     * change before that does nothing.
     */
    var binding: ItemRecommentUserCardBinding? = null

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        println("BindingViewHolder -> onViewDetachedFromWindow uid:${data.uid}")
        OnlineStatusManager.getInstance().removeListener(data.uid, this)
    }

    override fun onStatusChanged(uid: Long, status: Int) {
        super.onStatusChanged(uid, status)
        // Updates for any other uid are dropped.
        if (data.uid != uid) {
            return
        }
        binding?.let {
            it.onlineView.visibility = if (OnlineStatusManager.getInstance().isOnline(status)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onBind(vh: BindingViewHolder) {
        val binding = vh.getBinding<ItemRecommentUserCardBinding>().also {
            this.binding = it
        }

        //设置边距
        val layoutParams = binding.contentCard.layoutParams as RecyclerView.LayoutParams
        // First card: 16dp start margin and no end margin. Last card: 8dp start and 16dp end. All
        // others: 8dp start only. With 5 items, position 4 equals 5 - 1 and takes the last branch.
        // A single item takes the first branch, so it gets no end margin. Without an adapter the
        // count falls back to 0, and the last-card test compares against -1, which never matches.
        layoutParams.apply {
            if (vh.layoutPosition == 0) {
                marginStart = SizeUtils.dp2px(8f + 8f)
                marginEnd = 0
            } else if (vh.layoutPosition == (vh.bindingAdapter?.itemCount ?: 0) - 1) {
                marginStart = SizeUtils.dp2px(8f)
                marginEnd = SizeUtils.dp2px(8f + 8f)
            } else {
                marginStart = SizeUtils.dp2px(8f)
                marginEnd = 0
            }
        }
        // Assigning the params back makes the view apply the changed margins.
        binding.contentCard.layoutParams = layoutParams

        binding.avatarImage.loadCropped(data.getPortrait())
        binding.nameText.text = data.getNick()
        binding.ageText.text = data.age.toString()
        binding.actionButton.text = data.buttonTitle

        // Button type 3 shows 已关注 and is disabled once the user is followed. Every other type
        // keeps buttonTitle and is enabled, which also resets a recycled view that was disabled
        // earlier.
        if (data.button == 3) {
           binding.actionButton.text = if(data.isFollowed()){
               "已关注"
            }else{
                data.buttonTitle
            }
            binding.actionButton.isEnabled = !data.isFollowed()
        } else {
            binding.actionButton.isEnabled = true
        }

        if (!data.location.isNullOrEmpty()) {
            binding.locationSplit.show()
            binding.locationText.show()
            binding.locationText.text = data.location
        } else {
            binding.locationSplit.hide()
            binding.locationText.hide()
        }

        // Sets the first dot state from the stored online value; later changes arrive through
        // onStatusChanged.
        binding.onlineView.visibility = if (OnlineStatusManager.getInstance().isOnline(data.online)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.genderText.show()
        binding.genderSplit.show()
        binding.genderText.text = if (data.isMan()) "男" else "女"
        binding.locationText.setTextColor(AppContext.getContext().getColor(
            if (AppConfig.isPrimaryFlavor()) 
                R.color.color_6cc56d 
            else
               R.color.color_fb8046
        ))

        // Only the non-primary flavor rounds all four corners of the action button by 12dp.
        if (!AppConfig.isPrimaryFlavor()) {
            val radius = SizeUtils.dp2px(12f).toFloat()
            binding.actionButton.setCornersRadius(radius, radius, radius, radius)
        }

    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        println("BindingViewHolder -> onViewAttachedToWindow uid:${data.uid}")
        OnlineStatusManager.getInstance().addListener(data.uid, this)
    }

}
