/*
 * Shows a bottom sheet with both users' avatars, their current heart value and a fixed explanation
 * of how the value grows. Bottom padding is added when the navigation bar is visible.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Html
import app.res.ResourceIds as BaseResourceIds
import com.solrodex.im.databinding.DialogImHeartBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import app.im.ResourceIds
import app.ui.view.loadCenterCropWithSize

class ImHeartLevelDialog(
    private val activity: Activity,
    private val heartValue: Double,
    private val otherHeadUrl: String?,
    private val myHeadUrl: String?
) : BottomPopupView(activity) {

    public override fun getImplLayoutId() = ResourceIds.LayoutId.dialog_im_heart

    public override fun onCreate() {
        super.onCreate()

        val binding = DialogImHeartBinding.bind(popupImplView)
        // This only runs at creation, so the padding does not change if the navigation bar appears
        // or hides while the sheet is open.
        if (BarUtils.isNavBarVisible(activity)) {
            binding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }

        binding.run {
            // Both avatars use the same call. A null or failing URL falls back to
            // `default_user_cover_circle`, and the call is also given a pixel value for 2dp and
            // `Color.WHITE`.
            otherHeadIcon.loadCenterCropWithSize(
                otherHeadUrl,
                BaseResourceIds.DrawableIds.default_user_cover_circle,
                ConvertUtils.dp2px(2f),
                Color.WHITE
            )

            myHeadIcon.loadCenterCropWithSize(
                myHeadUrl,
                BaseResourceIds.DrawableIds.default_user_cover_circle,
                ConvertUtils.dp2px(2f),
                Color.WHITE
            )

            // Whole values lose their decimal part; for example, 12.0 becomes "12" and 12.5 stays
            // "12.5". Values that `Double.toString` writes in exponent form, such as 1.0E7, keep
            // the ".0" inside and are shown as they are.
            heartText.text = heartValue.toString().removeSuffix(".0")

            // The conversion rates shown here are written into the HTML markup and are not
            // computed from `heartValue`. Changing a rate means editing this string, where each
            // number sits in its own `font` tag and each line starts with `<br/>`.
            tipText.text = Html.fromHtml(
                "双方互动产生金币消耗即可增加心动值" +
                        "<br/><font color='#fd4186'>1</font> 金币 = <font color='#fd4186'>0.1</font> 心动值" +
                        "<br/><font color='#fd4186'>1</font> 张畅聊卡 = <font color='#fd4186'>0.1</font> 心动值" +
                        "<br/><font color='#fd4186'>1</font> 张视频卡 = <font color='#fd4186'>2</font> 心动值" +
                        "<br/>私信、语音、视频、礼物都可提升心动值"
            )

        }

    }
}
