/*
 * Resets and recycles the leftmost avatar once its shrink animation ends, removing it from the
 * layout and returning it to the view pool.
 */
package com.zebra.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class RecycleAnimatorListener(private val view: View, private val avatar: LoopScaleScrollAvatar) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Detached so later animations of the reused view do not recycle it again.
        view.animate().setListener(null)
        view.clearAnimation()
        view.translationX = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        avatar.removeView(view)
        avatar.ivCache.add(view as ImageView)
    }
}
