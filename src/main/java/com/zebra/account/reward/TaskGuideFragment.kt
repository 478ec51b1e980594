/*
 * Shows a guide view whose tap opens the reward center, and animates two coin images flying
 * outward once the fragment is unhidden. onHiddenChanged cancels any running coin sets, then
 * startCoinFlyOutAnim builds one looping AnimatorSet per coin and records it in coinAnimators.
 * Because every set loops forever, hiding the fragment and onDestroy both cancel and empty that
 * list.
 */
package com.zebra.account.reward

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import com.zebra.account.databinding.FragmentTaskGuideBinding
import com.zebra.common.base.VmVbFragment
import router.Router
import app.service.RoomUserManager
import app.ui.view.setOnThrottledClickListener

class TaskGuideFragment: VmVbFragment<RewardCenterViewModel, FragmentTaskGuideBinding>() {

    private val isMan: Boolean by lazy {
        val service = Router.getService(RoomUserManager::class.java) as RoomUserManager
        service.getCurrentUser().isMan()
    }

    /**
     * Holds each coin AnimatorSet started and not yet cancelled; these loop endlessly, so
     * cancelling through this list is what stops them.
     */
    private val coinAnimators = mutableListOf<AnimatorSet>()

    private fun cancelCoinAnims() {
        coinAnimators.forEach { it.cancel() }
        coinAnimators.clear()
    }

    override fun initViewBinding(): FragmentTaskGuideBinding {
        return FragmentTaskGuideBinding.inflate(layoutInflater)
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tapping the layout view routes the host activity to the reward center page.
        mBinding.layout.setOnThrottledClickListener {
            Router.navigate(activity, "/reward_center")
        }
    }

    override fun onDestroy() {
        cancelCoinAnims()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        try {
            if (hidden) {
                cancelCoinAnims()
                mBinding.ivNewTaskCompleteCoinLeft.clearAnimation()
                mBinding.ivNewTaskCompleteCoinRight.clearAnimation()
            } else {
                // Cancelling before restarting means showing again never leaves two sets animating
                // the same coin.
                cancelCoinAnims()
                mBinding.ivNewTaskCompleteCoinLeft.clearAnimation()
                mBinding.ivNewTaskCompleteCoinRight.clearAnimation()
                // The left coin moves 40 px left and 40 px up, and the right coin 30 px right and
                // 30 px up, relative to its laid-out position.
                startCoinFlyOutAnim(mBinding.ivNewTaskCompleteCoinLeft, -40, -40)
                startCoinFlyOutAnim(mBinding.ivNewTaskCompleteCoinRight, 30, -30)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startCoinFlyOutAnim(
        imageView: ImageView?, x: Int, y: Int
    ) {
        val
                aliveAnimator =
                ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1f)
        val alivetAnimator =
            ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1f)
        // Twelve even keyframes give eleven steps: six at full opacity, then five fading to 0.
        // Under the accelerate curve (progress = t²), 6/11 of the progress is reached near 886 of
        // 1200 ms, so the coin fades in the last 314 ms.
        val alphaAnimator = ObjectAnimator.ofFloat(
            imageView,
            "alpha",
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            0.8f,
            0.6f,
            0.4f,
            0.2f,
            0f
        )
        val tranAnimatorX =
            ObjectAnimator.ofFloat(imageView, "translationX", 0f, x.toFloat())
        val tranAnimatorY =
            ObjectAnimator.ofFloat(imageView, "translationY", 0f, y.toFloat())
        val animatorSet = AnimatorSet()
        animatorSet.play(aliveAnimator).with(alivetAnimator).with(alphaAnimator)
            .with(tranAnimatorX).with(tranAnimatorY)
        // With RESTART, each 1200 ms cycle snaps the coin back to its origin at full opacity, so
        // the set never ends.
        alphaAnimator.repeatCount = ObjectAnimator.INFINITE // 次数
        alphaAnimator.repeatMode = ValueAnimator.RESTART // 重复模式
        tranAnimatorX.repeatCount = ObjectAnimator.INFINITE // 次数
        tranAnimatorX.repeatMode = ValueAnimator.RESTART // 重复模式
        tranAnimatorY.repeatCount = ObjectAnimator.INFINITE // 次数
        tranAnimatorY.repeatMode = ValueAnimator.RESTART // 重复模式
        alivetAnimator.repeatCount = ObjectAnimator.INFINITE // 次数
        alivetAnimator.repeatMode = ValueAnimator.RESTART // 重复模式
        aliveAnimator.repeatCount = ObjectAnimator.INFINITE // 次数
        aliveAnimator.repeatMode = ValueAnimator.RESTART // 重复模式
        animatorSet.setDuration(1200)
        animatorSet.setInterpolator(AccelerateInterpolator())
        coinAnimators.add(animatorSet)
        animatorSet.start()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
