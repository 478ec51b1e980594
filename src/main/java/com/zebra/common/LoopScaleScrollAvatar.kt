/*
 * Shows a row of five round avatars that shifts one slot left on every timer tick, with the middle
 * slot largest and drawn on top. setData fills the five slots from a list of image URLs, and
 * startLoop posts a delayed message to a weakly referenced handler. Each handled message runs one
 * shift animation and posts the next message. A shift appends a sixth view on the right, slides
 * and rescales the other five, and shrinks the leftmost. When that shrink ends, its listener
 * removes the leftmost view and returns it to the view pool.
 */
package com.zebra.common

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.view.loadWithRadiusAndSize
import com.blankj.utilcode.util.ConvertUtils
import logging.Logger
import res.R
import util.DimenUtil
import java.lang.ref.WeakReference
import kotlin.jvm.JvmOverloads

class LoopScaleScrollAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val TAG = "LoopScaleScrollAvatar"

    private val animDuration = 700L
    private val animIntervalTime = 1000L
    /**
     * Slot scales run 0.56, 0.75, 1, 0.75, 0.56 from left to right, and translationZ reuses the
     * scale so larger avatars draw above smaller ones.
     */
    private val scaleFrom = 0.56f
    private val scaleSec = 0.75f

    private val avatarSize = DimenUtil.dp2px(80f)
    /**
     * Slot left margins are 0, 30, 80, 130 and 160 dp, so neighbouring slots are 30 or 50 dp
     * apart, which is the distance each shift translates by.
     */
    private val dp30 = DimenUtil.dp2px(30f).toFloat()
    private val dp50 = DimenUtil.dp2px(50f).toFloat()
    private val dp80 = DimenUtil.dp2px(80f).toFloat()
    private val dp130 = DimenUtil.dp2px(130f).toFloat()
    private val dp160 = DimenUtil.dp2px(160f).toFloat()

    private var looping: Boolean = false

    private val res = ArrayList<String>()
    /**
     * Next position in res to load; it wraps so avatars repeat, for example with three URLs it
     * goes 0, 1, 2, 0.
     */
    private var index = 0

    // Pool of reusable image views; views leaving on the left are returned here.
    internal val ivCache = mutableListOf(
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView()
    )
    /**
     * Built on first use, so the handler binds to the looper of the thread that first calls
     * startLoop or stopLoop.
     */
    private val handler by lazy(HandlerFactory())

    private inner class HandlerFactory : () -> LoopHandler {
        override fun invoke(): LoopHandler {
            return LoopHandler(this@LoopScaleScrollAvatar)
        }
    }

    private fun createImageView(): ImageView {
        return ImageView(context)
    }

    private fun addImageView(position: Int) {
        try {
            // Takes the first pooled view, or a fresh one when the pool is empty.
            val iv = if (ivCache.size > 0) ivCache[0] else createImageView()
            ivCache.remove(iv)
            if (res.size > index) {
                iv.loadWithRadiusAndSize(res[index], R.drawable.default_user_cover, ConvertUtils.dp2px(40f), ConvertUtils.dp2px(2.5f), Color.WHITE)
            }
            index = (index + 1) % res.size
            val lp = LayoutParams(avatarSize, avatarSize)
            lp.leftMargin = when (position) {
                0 -> 0
                1 -> dp30.toInt()
                2 -> dp80.toInt()
                3 -> dp130.toInt()
                4 -> dp160.toInt()
                else -> 0
            }
            iv.layoutParams = lp
            val scale = when (position) {
                0 -> scaleFrom
                1 -> scaleSec
                2 -> 1f
                3 -> scaleSec
                4 -> scaleFrom
                else -> 1f
            }
            iv.scaleX = scale
            iv.scaleY = scale
            iv.translationZ = scale
            addView(iv)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun initView() {
        addImageView(0)
        addImageView(1)
        addImageView(2)
        addImageView(3)
        addImageView(4)
    }

    private fun sendLoopMsg() {
        // Ticks are 1700 ms apart, the 700 ms animation plus a 1000 ms pause, so each shift ends
        // before the next begins.
        handler.sendEmptyMessageDelayed(111, animIntervalTime + animDuration)
    }

    private fun startAnimMove() {
        try {
            addImageView(4)
            // The view just appended is child 5 because the five current slots are children 0 to
            // 4; removing the old leftmost child after its animation restores that numbering for
            // the next tick.
            getChildAt(5)?.let {
                it.scaleX = 0.2f
                it.scaleY = 0.2f
                it.translationZ = scaleFrom
                it.animate().setDuration(animDuration).scaleX(scaleFrom).scaleY(scaleFrom).start()
            }
            // Each existing view moves by the gap to the slot on its left and takes that slot's
            // scale; translationX adds to the unchanged leftMargin, so a view entering at 160 dp
            // reaches 0 dp after moves of 30, 50, 50 and 30.
            getChildAt(4)?.let {
                it.translationZ = scaleSec
                it.animate().translationXBy(-dp30).setDuration(animDuration).scaleX(scaleSec).scaleY(scaleSec).start()
            }
            getChildAt(3)?.let {
                it.translationZ = 1f
                it.animate().translationXBy(-dp50).setDuration(animDuration).scaleX(1f).scaleY(1f).start()
            }
            getChildAt(2)?.let {
                it.translationZ = scaleSec
                it.animate().translationXBy(-dp50).setDuration(animDuration).scaleX(scaleSec).scaleY(scaleSec).start()
            }
            getChildAt(1)?.let {
                it.translationZ = scaleFrom
                it.animate().translationXBy(-dp30).setDuration(animDuration).scaleX(scaleFrom).scaleY(scaleFrom).start()
            }
            // The leftmost view only shrinks, and its listener removes and recycles it when the
            // animation ends.
            getChildAt(0)?.let {
                it.animate()
                    .scaleX(0.2f)
                    .scaleY(0.2f)
                    .translationZ(0.2f)
                    .setListener(RecycleAnimatorListener(it, this))
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    class LoopHandler : Handler {
        /**
         * A weak reference keeps pending messages from holding the avatar view in memory.
         */
        var avatarRef: WeakReference<LoopScaleScrollAvatar>? = null

        constructor() {

        }

        constructor(loopScrollAvatar: LoopScaleScrollAvatar) {
            avatarRef = WeakReference(loopScrollAvatar)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Does nothing once the view is gone; otherwise each message runs one shift and
            // schedules the next, so the loop runs until stopLoop drops pending messages.
            avatarRef?.get()?.apply {
                try {
                    startAnimMove()
                    sendLoopMsg()
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }

    fun setData(list: List<String>) {
        try {
            res.clear()
            res.addAll(list)
            index = 0
            // Rebuilds the five slots from scratch so a new list starts at its first URL.
            removeAllViews()
            initView()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    fun startLoop() {
        // Prevents a second message chain from running alongside the first.
        if (looping) {
            throw Exception("startLoop cannot be called twice")
        }
        looping = true
        sendLoopMsg()
    }

    fun stopLoop() {
        looping = false
        // Clearing the flag allows startLoop again; animations already running still finish.
        handler.removeCallbacksAndMessages(null)
    }
}
