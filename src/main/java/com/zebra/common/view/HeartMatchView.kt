/*
 * A draggable floating entry that snaps to the nearer side edge when released. A barely moved
 * touch counts as a tap and posts a heart dialog event, and the view also drives a looping avatar
 * list inside its layout. DOWN stores the start point and the parent's bounds, MOVE shifts the
 * view by each step clamped to them, and UP compares the last and start points to tell a tap from
 * a drag. The avatar methods look up the loop view by id on every call and do nothing if it is
 * absent.
 */
package com.zebra.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ResourceIds
import bus.EventBusHelper as EventDispatcher
import com.zebra.common.LoopScrollAvatar1
import event.Events
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 描述：心动配对
 */
class HeartMatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mLastRawX = 0f
    private var mLastRawY = 0f
    private var mOriginalRawX = 0f
    private var mOriginalRawY = 0f
    private var mRootTopY = 0 //父View顶部纵坐标
    private var mRootMeasuredHeight = 0
    private var mRootMeasuredWidth = 0

    private var customIsDrag: Boolean = true // 是否允许拖拽
    private var customIsAttach: Boolean = true //默认贴边


    init {
        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.layout_heart_match, this, true)
        initView()
    }


    /**
     * Reset on DOWN and set by the first move step of at least 2 px. While it is true, every
     * return in onTouchEvent is true rather than the superclass result.
     */
    private var isDrug = false


    private fun initView() {

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Claiming every event keeps MOVE and UP arriving here even when no child takes the DOWN.
        super.dispatchTouchEvent(event)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //如果不满足拖拽的条件则不处理
        if (event == null || !customIsDrag) {
            return if (isDrug) isDrug else super.onTouchEvent(event)
        }

        val rawX = event.rawX
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDrug = false
                mLastRawX = rawX
                mLastRawY = rawY
                mOriginalRawX = rawX
                mOriginalRawY = rawY
                val parent = parent
                // 获取父组件高度的同时获得父view顶部所处e屏幕的绝对纵坐标
                if (parent is ViewGroup) {
                    val location = IntArray(2)
                    parent.getLocationInWindow(location)
                    mRootMeasuredHeight = parent.measuredHeight
                    mRootMeasuredWidth = parent.measuredWidth
                    mRootTopY =
                        location[1] //location[0]是左坐标
                }
            }

            MotionEvent.ACTION_MOVE -> {
                //不允许超出父组件边界
                if (rawX < 0 || rawX > mRootMeasuredWidth) {
                    // Returning before mLastRawX/Y update means the next in-bounds step's delta
                    // also carries the distance moved while outside.
                    return if (isDrug) isDrug else super.onTouchEvent(event)
                }

                if (rawY < mRootTopY || rawY > mRootTopY + mRootMeasuredHeight) {
                    return if (isDrug) isDrug else super.onTouchEvent(event)
                }

                val deltaX = rawX - mLastRawX
                val deltaY = rawY - mLastRawY
                if (!isDrug) {
                    // Sticky until the next DOWN. For example, a step of (2, 0) reaches the
                    // threshold exactly and counts as a drag.
                    isDrug = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()) >= 2
                }
                var nextX = x + deltaX
                var nextY = y + deltaY
                // With a parent width of 720 and a view width of 160, nextX is limited to 0..560,
                // so 600 becomes 560.
                val maxWidth = mRootMeasuredWidth - width
                val maxHeight = mRootMeasuredHeight - height
                if (nextX < 0) {
                    nextX = 0f
                } else if (nextX > maxWidth) {
                    nextX = maxWidth.toFloat()
                }
                if (nextY < 0) {
                    nextY = 0f
                } else if (nextY > maxHeight) {
                    nextY = maxHeight.toFloat()
                }
                this.x = nextX
                this.y = nextY
                mLastRawX = rawX
                mLastRawY = rawY
            }

            MotionEvent.ACTION_UP -> {
                //是否映射到父view边缘
                if (customIsAttach) {
                    val middle = mRootMeasuredWidth / 2
                    // Under 10 px from the start on both axes counts as a tap, measured at the
                    // last recorded move. It is only checked when attaching is on.
                    if ((abs((mLastRawX - mOriginalRawX).toDouble()) < 10
                                && abs((mLastRawY - mOriginalRawY).toDouble()) < 10)
                    ) {
                        //处理点击事件
                        EventDispatcher.post(Events.HeartDialogEvent())
                    }
                    if (mLastRawX <= middle) {


                        if (isDrug) {
                            animate()
                                .setInterpolator(LinearInterpolator())
                                .setDuration(100)
                                .x(0f)
                                .start()
                        }
                    } else {


                        if (isDrug) {
                            animate()
                                .setInterpolator(LinearInterpolator())
                                .setDuration(100)
                                .x((mRootMeasuredWidth - width).toFloat())
                                .start()
                        }
                    }
                }
            }
        }
        return if (isDrug) isDrug else super.onTouchEvent(event)
    }

    fun setAvatarData(data: List<String?>?) {
        if(data == null) return
        val avatar = findViewById<LoopScrollAvatar1>(ResourceIds.ViewIds.loop)
        // Null entries are dropped before the list is handed over. Stopping and then starting
        // restarts the loop with the new list.
        avatar?.setData(data.filterNotNull())
        stopLoop()
        startLoop()
    }

    fun startLoop()
    {
        val avatar = findViewById<LoopScrollAvatar1>(ResourceIds.ViewIds.loop)
        avatar?.startLoop()
    }


    fun stopLoop()
    {
        val avatar = findViewById<LoopScrollAvatar1>(ResourceIds.ViewIds.loop)
        avatar?.stopLoop()
    }

}
