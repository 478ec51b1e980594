/*
 * A floating entry that the user can drag inside its parent. On release it snaps to the nearer
 * left or right edge, and a touch that barely moved opens a web page. DOWN stores the start point
 * and the parent's size and top. MOVE shifts the view by each step's delta, clamped to those
 * bounds. UP uses the last and start points to tell a tap from a drag, so MOVE and UP depend on
 * what DOWN stored.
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
import app.common.UrlUtils
import com.blankj.utilcode.util.ActivityUtils
import garden.GardenLinks
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 描述：可拖拽、贴边的花园入口
 */
class GardenView @JvmOverloads constructor(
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
        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.layout_garden_view, this, true)
        initView()
    }

    /**
     * Picks the primary or the fallback link as GardenLinks decides, appends the common params,
     * and opens the link from the current top activity.
     */
    private fun goGarden(){
        val links = GardenLinks
        if(links.usePrimaryUrl()){
            UrlUtils.openWebLinkEvent(
                ActivityUtils.getTopActivity(),
                UrlUtils.appendParams(links.primaryUrl())
            )
        }else{
            UrlUtils.openWebLinkEvent(
                ActivityUtils.getTopActivity(),
                UrlUtils.appendParams(links.fallbackUrl())
            )
        }
    }

    /**
     * Cleared on each DOWN and set on the first move step of 2 px or more. While it is true,
     * onTouchEvent returns true instead of the superclass result.
     */
    private var isDrug = false


    private fun initView() {

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning true whatever super reports keeps the rest of the gesture coming to this view,
        // even when nothing inside consumes the DOWN.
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
                    // Out-of-bounds steps return before mLastRawX/Y are updated, so the next
                    // in-bounds step's delta includes the skipped distance.
                    return if (isDrug) isDrug else super.onTouchEvent(event)
                }

                if (rawY < mRootTopY || rawY > mRootTopY + mRootMeasuredHeight) {
                    return if (isDrug) isDrug else super.onTouchEvent(event)
                }

                val deltaX = rawX - mLastRawX
                val deltaY = rawY - mLastRawY
                if (!isDrug) {
                    // Once true, it stays true until the next DOWN. For example, a step of (1.5,
                    // 1.5) measures about 2.12 px and starts the drag. The view still moves on
                    // every step, even below this threshold.
                    isDrug = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()) >= 2
                }
                var nextX = x + deltaX
                var nextY = y + deltaY
                // Keeps the view fully inside the parent. With a parent width of 1080 and a view
                // width of 200, a nextX of 900 becomes 880.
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
                    // A tap means less than 10 px from the DOWN point on both axes, judged by the
                    // last recorded move rather than the UP position. It is checked only when edge
                    // attaching is on.
                    if ((abs((mLastRawX - mOriginalRawX).toDouble()) < 10
                                && abs((mLastRawY - mOriginalRawY).toDouble()) < 10)
                    ) {
                        goGarden()
                    }
                    // A single 5 px step both sets isDrug and stays under 10 px, so such a touch
                    // opens the link and also snaps.
                    if (mLastRawX <= middle) {


                        if (isDrug) {
                            animate()
                                .setInterpolator(LinearInterpolator())
                                .setDuration(100)
                                .x(0f)
                                .start()
                        }
                    } else {


                        // Snaps to the parent width minus the view width, the same right limit
                        // that the MOVE clamp uses.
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

}
