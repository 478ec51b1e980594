/*
 * Cycles through a list of avatar URLs with two avatars visible, center and right, switching them
 * one slot left on a timer. setData lays out the two ImageViews, and startLoop queues a delayed
 * message for AnimHandler, which runs startAnimMove and then queues the next message. Each move
 * adds a third view that grows in from beyond the right edge and shifts the other two left. The
 * center avatar fades and shrinks as it leaves, and RecycleListener then removes it and returns it
 * to ivCache. Ticks stop once the context is not a live Activity.
 */
package com.zebra.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import app.ui.view.loadScaled
import logging.Logger
import res.R
import util.DimenUtil
import java.lang.ref.WeakReference

class LoopSwitchAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : RelativeLayout(context, attrs, style) {
    /**
     * Set by startLoop and cleared only by stopLoop; AnimHandler leaves it true when it stops
     * because the Activity is missing or destroyed.
     */
    private var looping = false
    private var index = 0
    private val animDuration = 700L
    private val animIntervalTime = 1000L
    /**
     * Start scale of the entering avatar and end scale of the leaving one; avatars at rest stay at
     * scale 1.
     */
    private val scaleFrom = 0.2f
    /**
     * Distance between the center and right slots, set in onSizeChanged; it stays 0 before the
     * first layout.
     */
    private var scrollLength = 0f
    private val avatarSize = DimenUtil.dpToPx(18f)
    private val res: ArrayList<String> = arrayListOf()
    /**
     * Three pooled views: the two visible ones plus the one entering during a move.
     */
    internal val ivCache: MutableList<ImageView> = arrayListOf(
        createImageView(),
        createImageView(),
        createImageView()
    )

    private fun addImageView(gravity: Int = RelativeLayout.ALIGN_PARENT_LEFT) {
        try {
            val imageView = if (ivCache.size > 0) ivCache[0] else createImageView()
            ivCache.remove(imageView)
            // res is read without a bounds check, so an empty list throws here; the catch logs it
            // and no view is added.
            imageView.loadScaled(
                res[index],
                R.drawable.default_user_cover,
                ConvertUtils.dp2px(9f),
                ConvertUtils.dp2px(1f),
                -1
            )
            // Example: with three URLs the index runs 0, 1, 2, 0, so the avatars repeat every
            // three moves.
            index = (index + 1) % res.size
            val params = LayoutParams(avatarSize, avatarSize)
            params.addRule(gravity)
            imageView.layoutParams = params
            // Resets any rotation on a reused view to upright.
            imageView.rotation = 0f
            addView(imageView)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    private fun createImageView(): ImageView {
        return ImageView(context)
    }

    private fun initView() {
        addImageView(RelativeLayout.CENTER_HORIZONTAL)
        addImageView(RelativeLayout.ALIGN_PARENT_RIGHT)
    }

    private fun sendLoopMsg() {
        handler.sendEmptyMessageDelayed(111, animIntervalTime + animDuration)
    }

    private fun startAnimMove() {
        try {
            // The new view becomes child 2 in the right slot.
            addImageView(RelativeLayout.ALIGN_PARENT_RIGHT)
            // Starts one slot past the right edge at scale 0.2 and alpha 0.6, then grows to full
            // size as it settles in the right slot. Example: a width of 120 px and an avatarSize
            // of 36 px give a scrollLength of 42, so it moves from translationX 42 to 0.
            getChildAt(2)?.let { view ->
                view.alpha = 0.6f
                view.scaleX = scaleFrom
                view.scaleY = scaleFrom
                view.translationX = scrollLength
                view.apply {
                    animate().translationXBy(-scrollLength)
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(animDuration).start()
                }
            }
            // The right avatar moves to the center at an unchanged scale.
            getChildAt(1)?.let { view ->
                view.animate().translationXBy(-scrollLength).setDuration(animDuration).start()
            }
            // The center avatar moves to the left edge while fading and shrinking. After it is
            // removed, the two remaining views are again children 0 and 1 for the next move.
            getChildAt(0)?.let { view ->
                view.animate().translationXBy(-scrollLength).alpha(0f)
                    .scaleX(scaleFrom)
                    .scaleY(scaleFrom)
                    .setDuration(animDuration)
                    .setListener(RecycleListener(view, this))
                    .start()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scrollLength = (width - avatarSize) / 2f//正好剩余的距离
    }

    /**
     * Restarts at the first URL and rebuilds both slots; a running loop keeps its queued tick.
     */
    fun setData(avatars: List<String>) {
        try {
            this.index = 0
            res.clear()
            res.addAll(avatars)
            removeAllViews()
            initView()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * A second call without a stopLoop in between throws; there is no check for an empty list.
     */
    @Throws(Exception::class)
    fun startLoop() {
        if (looping) {
            throw Exception("startLoop cannot be called twice")
        }
        looping = true
        sendLoopMsg()
    }

    fun stopLoop() {
        looping = false
        // Removes queued ticks only; a move already in progress finishes and still recycles its
        // view.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first reaches this property.
     */
    private val handler by lazy {
        AnimHandler(this)
    }

    class AnimHandler(
        avatar: LoopSwitchAvatar
    ) : Handler() {
        /**
         * Held weakly so a queued message does not keep the view alive.
         */
        private var avatarRef: WeakReference<LoopSwitchAvatar>? = WeakReference(avatar)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val avatar = avatarRef?.get() ?: return
            // If the context is not an Activity, or the Activity is destroyed, the chain ends
            // without queueing another tick.
            val activity = avatar.context as? Activity ?: return
            if (activity.isDestroyed) {
                return
            }
            try {
                avatar.startAnimMove()
                avatar.sendLoopMsg()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    class RecycleListener(
        private val view: View,
        private val avatar: LoopSwitchAvatar
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Clears the listener from the reused ViewPropertyAnimator so later moves of this view
            // don't recycle it again.
            view.animate().setListener(null)
            view.clearAnimation()
            // Resets the transforms so the pooled view starts clean when it is reused.
            view.translationX = 0f
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1f
            avatar.removeView(view)
            val ivCache = avatar.ivCache
            ivCache.add(view as ImageView)
        }
    }
}
