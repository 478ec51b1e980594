/*
 * Shows a row of circular avatars that slides one slot to the left on a timer, cycling through a
 * list of image URLs. setData fills the list and lays out three ImageViews at the left, center and
 * right slots. startLoop queues a delayed message for AnimHandler, which runs startAnimMove and
 * then queues the next message. Each move adds a fourth view and animates all four one slot left.
 * RecycleListener then removes the leftmost view and returns it to ivCache when its fade ends, and
 * the ticks continue only while the context is a live Activity.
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
import config.AppConfig
import app.ui.view.loadScaled
import logging.Logger
import res.R
import util.DimenUtil
import java.lang.ref.WeakReference

class LoopScrollAvatar1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : RelativeLayout(context, attrs, style) {
    /**
     * Set by startLoop and cleared by stopLoop or by AnimHandler when the Activity is gone; it
     * keeps startLoop from starting a second message chain.
     */
    private var looping = false
    /**
     * Position in res of the next URL to load; it wraps to 0 after the last entry, so the avatars
     * repeat endlessly.
     */
    private var index = 0
    /**
     * Each tick is queued animDuration + animIntervalTime = 1700 ms after the previous one, so
     * every 700 ms slide is followed by a 1000 ms pause.
     */
    private val animDuration = 700L
    private val animIntervalTime = 1000L
    /**
     * Scale of the side avatars, while the center one is drawn at 1; scaleSec is the start scale
     * of the entering avatar and is the same 0.85.
     */
    private val scaleFrom = 0.85f
    private val scaleSec = 0.85f
    /**
     * Distance between neighbouring slots, set in onSizeChanged; it stays 0 until the first
     * layout, so a move before then animates in place.
     */
    private var scrollLength = 0f

    init {
        AppConfig.ensureInit()
    }

    private val avatarSize = DimenUtil.dpToPx(26f)
    private val res: ArrayList<String> = arrayListOf()
    /**
     * Pool of reusable ImageViews: addImageView takes from it and RecycleListener returns views to
     * it. Four views cover the three visible ones plus the one entering during a move.
     */
    internal val ivCache: MutableList<ImageView> = arrayListOf(
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView()
    )

    val isLooping: Boolean
        get() {
            return looping
        }

    /**
     * type picks the start scale: 0 and 2 give scaleFrom, 3 and 4 give scaleSec, and anything else
     * gives full size 1. translationZ gets the same value, so the larger center avatar draws above
     * its smaller neighbours.
     */
    private fun addImageView(gravity: Int = RelativeLayout.ALIGN_PARENT_LEFT, type: Int) {
        try {
            val imageView = if (ivCache.size > 0) ivCache[0] else createImageView()
            ivCache.remove(imageView)
            // Loads only when index is in range; with an empty list the modulo below divides by
            // zero, the catch logs it and no view is added.
            if (res.size > index) {
                imageView.loadScaled(
                    res[index],
                    R.drawable.default_user_cover_circle,
                    avatarSize / 2,
                    ConvertUtils.dp2px(1f),
                    -1
                )
            }
            index = (index + 1) % res.size
            // Before any animation, the alignment rule alone decides which slot the view sits in;
            // translationX then shifts it from there.
            val params = LayoutParams(avatarSize, avatarSize)
            params.addRule(gravity)
            imageView.layoutParams = params
            val scale = when (type) {
                0, 2 -> scaleFrom
                3, 4 -> scaleSec
                else -> 1f
            }
            imageView.scaleX = scale
            imageView.scaleY = scale
            imageView.translationZ = scale
            addView(imageView)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    private fun createImageView(): ImageView {
        return ImageView(context)
    }

    private fun initView() {
        addImageView(RelativeLayout.ALIGN_PARENT_LEFT, 0)
        addImageView(RelativeLayout.CENTER_HORIZONTAL, 1)
        addImageView(RelativeLayout.ALIGN_PARENT_RIGHT, 2)
    }

    private fun sendLoopMsg() {
        handler.sendEmptyMessageDelayed(111, animIntervalTime + animDuration)
    }

    private fun startAnimMove() {
        try {
            // The new view is appended as child 3 in the right slot; the type-0 scale set here is
            // overwritten just below.
            addImageView(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            // Starts one slot past the right edge at reduced alpha and slides into the right slot.
            // Example: a width of 300 px and an avatarSize of 78 px give a scrollLength of 111, so
            // it moves from translationX 111 to 0.
            getChildAt(3)?.let { view ->
                view.alpha = 0.6f
                view.scaleX = scaleSec
                view.scaleY = scaleSec
                view.translationZ = scaleSec
                view.translationX = scrollLength
                view.apply {
                    animate().translationXBy(-scrollLength)
                        .alpha(scaleFrom)
                        .translationZ(scaleFrom)
                        .scaleX(scaleFrom)
                        .scaleY(scaleFrom)
                        .setDuration(animDuration).start()
                }
            }
            // The center avatar shrinks to scaleFrom while it moves to the left slot.
            getChildAt(1)?.let { view ->
                view.translationZ = scaleFrom
                view.alpha = 1f
                view.animate().translationZ(scaleFrom)
                    .alpha(1f)
                    .scaleX(scaleFrom)
                    .scaleY(scaleFrom)
                    .translationXBy(-scrollLength).setDuration(animDuration).start()
            }
            // The right avatar grows to full size and moves into the center slot.
            getChildAt(2)?.let { view ->
                view.translationZ = 1f
                view.animate().translationZ(1f)
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationXBy(-scrollLength).setDuration(animDuration).start()
            }
            // The left avatar slides off while fading out. Its listener removes it when the
            // animation ends, so the child count drops back to three, and children 0 to 2 again
            // map to left, center and right for the next tick.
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
        // Recomputed on every size change; moves already running keep the distance they started
        // with.
        scrollLength = (width - avatarSize) / 2f//正好剩余的距离
    }

    /**
     * Restarts at the first URL and rebuilds the three slots; queued loop messages are kept, so a
     * running loop carries on with the new list.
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
     * Returns without effect when already looping or when there are no URLs.
     */
    fun startLoop() {
        if (looping) {
            return
        }
        if (res.isEmpty()) {
            return
        }
        looping = true
        sendLoopMsg()
    }

    fun stopLoop() {
        looping = false
        // Drops every queued tick; animations already started run to their end and still recycle
        // their view.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first reaches this property,
     * through sendLoopMsg or stopLoop.
     */
    private val handler by lazy {
        AnimHandler(this)
    }

    class AnimHandler(
        avatar: LoopScrollAvatar1
    ) : Handler() {
        /**
         * Held weakly so a queued message does not keep the view alive; once the view is
         * collected, the chain ends.
         */
        private var avatarRef: WeakReference<LoopScrollAvatar1>? = WeakReference(avatar)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val avatar = avatarRef?.get() ?: return
            // Unless the context is itself a live Activity, the tick returns without rescheduling,
            // which ends the loop and clears the looping flag.
            val activity = avatar.context as? Activity
            if (activity == null || activity.isDestroyed) {
                avatar.looping = false
                return
            }
            try {
                // Each tick animates one move and queues the next one; if either call throws, the
                // exception is logged and no further tick is queued.
                avatar.startAnimMove()
                avatar.sendLoopMsg()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    class RecycleListener(
        private val view: View,
        private val avatar: LoopScrollAvatar1
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // The view's ViewPropertyAnimator is reused by later moves, so the listener is cleared
            // to keep it from recycling this view again.
            view.animate().setListener(null)
            view.clearAnimation()
            // Undoes the move's transforms so the view starts clean when addImageView takes it
            // from the pool again.
            view.translationX = 0f
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1f
            avatar.removeView(view)
            val ivCache = avatar.ivCache
            // The cast holds because every child is created by createImageView.
            ivCache.add(view as ImageView)
        }
    }
}
