/*
 * Shows a matching screen with a radar image that rotates endlessly, a light that pulses in and
 * out, and the current user's portrait taken from RoomUserManager. initData2 starts the animations
 * first and then loads the portrait.
 */
package com.pelvelin.call

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.pelvelin.call.databinding.ActivityMatchingBinding
import com.zebra.common.base.VmVbActivity
import app.ui.view.loadCropped
import app.res.ResourceIds
import router.Router
import app.service.RoomUserManager

class MatchingActivity : VmVbActivity<CallViewModel, ActivityMatchingBinding>() {
    private lateinit var userAvatars: Array<ImageView>
    private lateinit var avatarAnimators: Array<ViewPropertyAnimator?>
    private lateinit var avatarSetAnimators: Array<AnimatorSet?>
    override fun initData2(savedInstanceState: Bundle?) {
        startAnimations()

        mBinding.ivMyHead.loadCropped(
            Router.getService(RoomUserManager::class.java).getCurrentUser().portrait,
        )
    }

    override fun initListeners() {
    }

    override fun isRegisterEventBus(): Boolean = false

    override fun initViewBinding(): ActivityMatchingBinding {
        return ActivityMatchingBinding.inflate(layoutInflater)
    }

    private fun startAnimations() {
        // 1. 雷达旋转动画
        val rotateAnim = AnimationUtils.loadAnimation(
            this,
            ResourceIds.AnimIds.anim_matching_rotate_radar
        ).apply {
            interpolator = LinearInterpolator()
            // Each 4-second cycle runs at constant speed and repeats forever.
            duration = 4000
            repeatCount = Animation.INFINITE
        }
        mBinding.ivScan.startAnimation(rotateAnim)
        // 2. 光圈呼吸动画
        val breatheAnim = AnimationUtils.loadAnimation(
            this,
            ResourceIds.AnimIds.anim_matching_breathe_light
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 2000
            repeatCount = Animation.INFINITE
            // With REVERSE and infinite repeats, each 2-second pass alternates forward and
            // backward, so one full pulse in and out takes 4 seconds.
            repeatMode = Animation.REVERSE
        }
        mBinding.ivBreatheLight.startAnimation(breatheAnim)
        // Gathers the four matching avatar views so they can be handled by index.
        userAvatars = arrayOf(
            mBinding.matchingUser1,
            mBinding.matchingUser2,
            mBinding.matchingUser3,
            mBinding.matchingUser4
        )

        // One slot per avatar in userAvatars; both arrays are left null here.
        avatarAnimators = arrayOfNulls(4)
        avatarSetAnimators = arrayOfNulls(4)
    }
}
