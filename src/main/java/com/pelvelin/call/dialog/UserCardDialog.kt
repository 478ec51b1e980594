/*
 * Bottom popup showing a single user's card: it binds the dialog_call_user_card layout, builds a
 * UserCardView filled from the given UserInfo, and appends it to the content container.
 */
package com.pelvelin.call.dialog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.pelvelin.call.CallResources
import com.pelvelin.call.databinding.DialogCallUserCardBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.model.UserInfo
import com.zebra.common.view.UserCardView
import app.res.ResourceIds

class UserCardDialog(
    val context: Activity,
    val userInfo: UserInfo
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = CallResources.layout.dialog_call_user_card

    override fun onCreate() {
        super.onCreate()
        val viewBinding = DialogCallUserCardBinding.bind(popupImplView)
        // Extra bottom padding of BarUtils.getNavBarHeight() is applied only when BarUtils.isNavBarVisible(context) is true.
        if (BarUtils.isNavBarVisible(context)) {
            viewBinding.content.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }
        val userCardView = UserCardView(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card spans the full width and fits
        // its height, with 16dp converted to pixels below.
        val lp = LinearLayout.LayoutParams(-1, -2)
        lp.bottomMargin = ConvertUtils.dp2px(16f)
        userCardView.layoutParams = lp
        userCardView.setData(userInfo)
        // The !! throws if the card has no view with id main; that view's background is replaced
        // by a shared drawable.
        userCardView.findViewById<View>(CallResources.id.main)!!
            .setBackgroundResource(ResourceIds.DrawableIds.bg_10dp_corner_ffffff_stroke_1dp_efefef)
        viewBinding.content.addView(userCardView)
    }
}
