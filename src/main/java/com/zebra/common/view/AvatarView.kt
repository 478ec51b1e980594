/*
 * Shows a user's portrait with an optional frame on top, where the frame is either a Lottie
 * animation loaded from a URL or a plain cropped image. The constructor inflates the layout into
 * this view and then looks up the three child views. setData is the only public entry point, and
 * on each call it decides which frame view, if any, is visible.
 */
package com.zebra.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ResourceIds
import app.ui.view.hide
import app.ui.view.loadCropped
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.show
import app.res.ResourceIds as BaseResourceIds
import com.airbnb.lottie.LottieAnimationView
import com.zebra.common.model.AvatarBean

/**
 * 描述：头像及头像框
 */
class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come first, because the lookups in initView search this view's children.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.view_avatar, this, true)
        initView()
    }

    private var ivAvatar: ImageView? = null
    private var ivFrame: ImageView? = null
    private var lottieFrame: LottieAnimationView? = null

    private fun initView() {
        ivAvatar = findViewById(ResourceIds.ViewIds.iv_avatar)
        ivFrame = findViewById(ResourceIds.ViewIds.iv_frame)
        lottieFrame = findViewById(ResourceIds.ViewIds.lottie_frame)
    }

    fun setData(bean: AvatarBean?) {
        // A null bean leaves whatever the view showed before untouched.
        if (bean == null) return
        ivAvatar?.loadCroppedWithPlaceholder(
            bean.portrait,
            BaseResourceIds.DrawableIds.default_user_cover_circle
        )
        // 先隐藏两个视图
        ivFrame?.hide()
        // Hiding both frame views first means a reused view never keeps the frame of the previous
        // bean.
        lottieFrame?.hide()
        
        val frameIsLottie = bean.frameIsLottie()
        // The animation path needs all three conditions. For example, a Lottie frame with no
        // lottie view falls to the else branch, which loads the same photoFrame as a static image.
        if (frameIsLottie && !bean.photoFrame.isNullOrEmpty() && lottieFrame != null) {
            // 显示Lottie动画
            lottieFrame?.run {
                // photoFrame作为URL加载
                setAnimationFromUrl(bean.photoFrame)
                playAnimation()
                show()
            }
            ivFrame?.hide()
        } else {
            // Lottie为null或photoFrame为空时，隐藏Lottie
            lottieFrame?.hide()
            // 显示普通图片
            if (!bean.photoFrame.isNullOrEmpty()) {
                ivFrame?.run {
                    loadCropped(bean.photoFrame)
                    show()
                }
            } else {
                ivFrame?.hide()
            }
        }
    }

}
