/*
 * A ConstraintLayout card that shows one user's avatar, nickname, verification badge, a horizontal
 * photo gallery and up to three tag chips. The constructor inflates the layout, caches the child
 * views and sets up the gallery adapter once. After that, setData fills everything in from a
 * UserInfo and keeps it in a field that the gallery click handler reads when tapped. Tag chips are
 * TextViews added to the main layout and placed by a Flow helper; each setData call removes the
 * old chips before adding new ones.
 */
package com.zebra.common.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import user.card.UserCardGalleryItemModel
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.common.model.UserInfo
import router.Router
import prirodex.RouteBuilder
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.common.R
import util.DimenUtil
import app.ui.view.hide
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.show

class UserCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The Flow's referencedIds hold the ids of the tag chips currently shown, which is how
     * parseTags finds them again to remove them.
     */
    private var flow: Flow? = null
    private var main: ConstraintLayout? = null
    private var ivAvatar: ImageView? = null
    private var tvAuth: TextView? = null
    private var tvNick: TextView? = null
    private var tvNoGalleryTip: TextView? = null
    private var groupGallery: Group? = null
    private var rvGallery: RecyclerView? = null

    /**
     * The click handler reads this at tap time, so a tap opens the profile of whichever user was
     * last passed to setData.
     */
    var userInfo: UserInfo? = null

    init {
        // The layout is attached to this view before initView runs, because the findViewById
        // lookups need the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_user_card, this, true)
        initView()
    }

    private fun initView() {
        main = findViewById(R.id.main)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvNick = findViewById(R.id.tv_nick)
        tvAuth = findViewById(R.id.tv_auth)
        tvNoGalleryTip = findViewById(R.id.tv_no_gallery_tip)
        rvGallery = findViewById(R.id.rv_gallery)
        flow = findViewById(R.id.flow)
        // This sets up a horizontal list with a 6dp gap between items and one item type bound to
        // the gallery item layout.
        rvGallery?.linear(RecyclerView.HORIZONTAL)?.dividerSpace(ConvertUtils.dp2px(6f))
            ?.setup {
                addType<UserCardGalleryItemModel>(R.layout.item_user_card_gallery)
                // Tapping a gallery image opens the user's profile
                onClick(R.id.iv) {
                    RouteBuilder(
                        itemView.context, "/profile"
                    ).apply {
                        // The uid is null if setData has not been called yet.
                        put("uid", userInfo?.uid)
                    }.also { Router.navigate(it) }
                }
            }
    }

    /**
     * This builds one chip and adds it to parent. The generated id is what lets the Flow reference
     * the chip.
     */
    private fun createTagView(parent: ViewGroup, tag: String): View {
        return TextView(parent.context).apply {
            setBackgroundResource(app.res.R.drawable.bg_10dp_corner_stroke_e5e5e5_03dp)

            val horizontal = DimenUtil.dpToPx(7f)
            val vertical = DimenUtil.dpToPx(2f)
            setPadding(horizontal, vertical, horizontal, vertical)

            // The medium sans-serif typeface is applied only on API 26 and above; older devices
            // keep the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
            }
            setTextColor(parent.resources.getColor(app.res.R.color.color_9c9c9c))
            text = tag
            id = View.generateViewId()
            textSize = 14f
            includeFontPadding = false
        }.also {
            parent.addView(it)
        }
    }

    /**
     * Clearing the old chips first stops repeated setData calls from piling up tags. Flow.addView
     * records each new chip's id in referencedIds.
     */
    private fun parseTags(userInfo: UserInfo) {
        main?.let { main ->
            flow?.let { flow ->
                if (flow.referencedIds.isNotEmpty()) {
                    flow.referencedIds.forEach {
                        main.removeView(main.findViewById(it))
                    }
                    flow.referencedIds = intArrayOf()
                }
                // At most three tags are shown
                userInfo.userCardTags?.let { tags ->
                    (if (tags.size > 2) tags.subList(0, 3) else tags).forEach { flow.addView(createTagView(main, it)) }
                }
            }
        }
    }

    fun setData(userInfo: UserInfo) {
        this.userInfo = userInfo
        ivAvatar.loadCroppedWithPlaceholder(userInfo.portrait, app.res.R.drawable.default_user_cover_circle)
        tvNick?.text = userInfo.finalNickName
        if (userInfo.isFullVerify) {
            tvAuth?.show()
        } else {
            tvAuth?.hide()
        }
        // Only photos whose state is 1 count. For example, photos with states 1, 0 and 1 give two
        // gallery items; a null list, or one with no state-1 photo, shows the tip instead.
        if ((userInfo.photos?.filter { it.state == 1 }?.isNotEmpty() == true)) {
            rvGallery?.models = userInfo.photos?.filter { it.state == 1 }?.map { UserCardGalleryItemModel(it) }
            tvNoGalleryTip?.hide()
            rvGallery?.show()
        } else {
            tvNoGalleryTip?.show()
            rvGallery?.hide()
        }
        parseTags(userInfo)

    }


}
