/*
 * Runs a carousel of round avatars loaded from URL strings. setData stores the URLs and places
 * three image views, and startLoop queues a Handler message that animates one step and then queues
 * the next. Each step appends a new avatar that grows in, slides the others left, and shrinks the
 * oldest; once its animation ends, the oldest is removed and kept in ivCache for reuse. The steps
 * address avatars by child index 0 to 3, so the order of children matters.
 */
package com.zebra.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import resource.R
import app.ui.view.loadScaled
import com.blankj.utilcode.util.ConvertUtils
import logging.Logger
import util.DimenUtil
import java.lang.ref.WeakReference

/**
 * 轮播头像，初始设置了4个
 */
class LoopHomeScaleScrollAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {
    private var looping = false
    private var scrollLength = 0f
    private val TAG = "LoopScaleScrollAvatar"
    private val animDuration: Long = 700
    private val animIntervalTime: Long = 1000
    private var index = 0

    private val scaleFrom = 0.7f
    private val scaleSec = 0.75f

    private val avatarSize = DimenUtil.dp2px(28f)

    /**
     * The view is held only weakly, so a queued message does not keep a detached view alive, and
     * once the view is collected no further step is queued.
     */
    private val handler: AvatarHandler by lazy {
        AvatarHandler(this)
    }
    private val res = ArrayList<String>()

    /**
     * 避免重复创建view造成不必要的对象创建与回收
     */
    internal val ivCache = mutableListOf(createImageView(), createImageView(), createImageView(), createImageView())

    class AvatarHandler() : Handler() {
        var avatarRef: WeakReference<LoopHomeScaleScrollAvatar>? = null

        constructor(loopScrollAvatar: LoopHomeScaleScrollAvatar) : this() {
            this.avatarRef = WeakReference(loopScrollAvatar)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            avatarRef?.get()?.let {
                try {
                    it.startAnimMove()
                    it.sendLoopMsg()
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }
        }
    }

    /**
     * The position picks the starting scale: 0 and 4 give 0.7, 1 gives 0.75, and 2 gives full
     * size. translationZ copies the scale so that larger avatars draw above smaller ones. The URL
     * cursor wraps around res, so with two URLs the first three views show URLs 0, 1, 0.
     */
    private fun addImageView(position: Int) {
        try {
            val iv = if (ivCache.size > 0) {
                ivCache[0]
            } else {
                createImageView()
            }
            ivCache.remove(iv)
            if (res.size > index) {
                iv.loadScaled(res[index], R.drawable.default_user_cover, this.avatarSize / 2, ConvertUtils.dp2px(1f), -1)
            }
            index = (index + 1) % res.size

            iv.layoutParams = LayoutParams(avatarSize, avatarSize)

            val scale = when (position) {
                0 -> scaleFrom
                4 -> scaleFrom
                3 -> scaleSec
                1 -> scaleSec
                else -> 1f
            }
            iv.scaleX = scale
            iv.scaleY = scale
            iv.translationZ = scale
            this.addView(iv)
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    private fun createImageView(): ImageView {
        val iv = ImageView(this.context)
        return iv
    }

    // 首次初始化是将前3个item添加到界面上
    private fun initView() {
        addImageView(0)
        addImageView(1)
        addImageView(2)
    }

    /**
     * For example, a 200 px wide view with an 84 px avatar (28 dp at density 3) moves each avatar
     * 58 px per step.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 每次滑动的距离：宽度减去头像尺寸后的一半
        scrollLength = (this.width - avatarSize) / 2f
    }

    /**
     * The delay adds the animation time to the pause, so each step starts 1700 ms after the
     * previous one, which is 1000 ms after its animation ends.
     */
    private fun sendLoopMsg() {
        handler.sendEmptyMessageDelayed(111, animIntervalTime + animDuration)
    }

    private fun startAnimMove() {
        try {
            // Position 4 appends the new view as child 3, which is then shrunk to 0.2 and grows to
            // 0.7.
            addImageView(4)
            getChildAt(3)?.let {
                it.scaleX = 0.2f
                it.scaleY = 0.2f
                it.translationZ = scaleFrom
                it.animate()
                        .setDuration(animDuration)
                        .scaleX(scaleFrom)
                        .scaleY(scaleFrom)
                        .start()
            }

            getChildAt(2)?.let {
                it.translationZ = scaleSec
                it.animate()
                        .translationXBy(-scrollLength)
                        .setDuration(animDuration)
                        .scaleX(scaleSec)
                        .scaleY(scaleSec)
                        .start()
            }

            getChildAt(1)?.let {
                it.translationZ = scaleFrom
                it.animate()
                        .translationXBy(-scrollLength)
                        .setDuration(animDuration)
                        .scaleX(scaleFrom)
                        .scaleY(scaleFrom)
                        .start()
            }

            // Child 0 is not translated, so it shrinks in place; removing it shifts the remaining
            // children down one index for the next step.
            getChildAt(0)?.let {
                it.animate()
                        .scaleX(0.2f)
                        .scaleY(0.2f)
                        .translationZ(0.2f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // A view reuses its animator, so the listener is cleared to keep
                                // it from firing when this recycled view animates again.
                                it.animate().setListener(null)
                                it.clearAnimation()
                                it.translationX = 0f // 动画结束后，item0移除掉了，将它x坐标初始化
                                it.scaleX = 1f
                                it.scaleY = 1f
                                removeView(it)
                                ivCache.add(it as ImageView)
                            }
                        })
            }

        } catch (e: Exception) {
            Logger.logError(e)
        }
    }


    /**
     * Replaces the URLs, restarts the cursor at the first URL and rebuilds the three starting
     * avatars.
     */
    fun setData(list: List<String>) {
        try {
            res.clear()
            res.addAll(list)
            index = 0
            removeAllViews()
            initView()
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    /**
     * Calling startLoop again before stopLoop throws; the first step runs 1700 ms after the call.
     */
    fun startLoop() {
        if (looping) throw Exception("startLoop cannot be called twice")
        looping = true
        sendLoopMsg()
    }

    /**
     * Removes every pending message so no further step is queued, but an animation already running
     * still finishes.
     */
    fun stopLoop() {
        looping = false
        handler.removeCallbacksAndMessages(null)
    }
}
