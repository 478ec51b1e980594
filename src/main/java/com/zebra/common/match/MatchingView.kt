/*
 * A floating matching indicator that the user can drag inside its parent and that snaps to the
 * nearest side edge. The constructor inflates the layout into this view and sets up the close
 * button and the current user's avatar. Visibility first follows MatchManager.matching, then
 * MatchingStateChanged events, which arrive only while the view is attached. onTouchEvent works in
 * three steps: ACTION_DOWN caches the parent's size and top, ACTION_MOVE moves the view within
 * those bounds, and ACTION_UP animates it to an edge.
 */
package com.zebra.common.match

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import router.Router
import matching.MatchManager
import kotlin.math.sqrt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import bus.EventBusHelper as EventBus
import app.common.ResourceIds
import app.service.RoomUserManager
import event.Events
import app.ui.view.loadCenterCropWithPlaceholderAndError
import app.ui.view.setOnThrottledClickListener

class MatchingView : ConstraintLayout {

    /**
     * Parent size and window top, refreshed on each ACTION_DOWN; they stay 0 until the first press
     * inside a ViewGroup parent.
     */
    private var mRootMeasuredHeight: Int = 0
    private var mRootMeasuredWidth: Int = 0
    private var mRootTopY: Int = 0
    /**
     * Raw pointer position of the last accepted event; MOVE offsets are measured from it, and
     * ACTION_UP uses mLastRawX to choose the snap side.
     */
    private var mLastRawX: Float = 0f
    private var mLastRawY: Float = 0f
    private var customIsAttach: Boolean = true //靠边
    private var customIsDrag: Boolean = true //可拖动
    /**
     * Becomes true once a single MOVE step covers at least 2 px, and stays true until the next
     * ACTION_DOWN; while it is true, events are consumed so a drag is not also treated as a click.
     */
    private var isDrug: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // With attachToRoot true, inflate returns this view, so initView runs on the MatchingView
        // itself.
        val inflate = LayoutInflater.from(context)
            .inflate(ResourceIds.LayoutIds.layout_matching_view, this, true)
        inflate.initView()

    }

    private fun View.initView() {
        val ivClose = findViewById<View>(ResourceIds.ViewIds.iv_close)
        ivClose?.setOnThrottledClickListener {
            MatchManager.showCancelDialog()
        }

        // Starts visible only while a match is in progress; MatchingStateChanged toggles it afterwards.
        this@MatchingView.visibility =
            if (MatchManager.matching) View.VISIBLE else View.GONE

        // If there is no router entry, no user, or an empty portrait, iv_head is left as the
        // layout defines it.
        val user = Router.get(RoomUserManager::class.java)?.getCurrentUser()
        val avatar = user?.portrait
        if (avatar?.isNotEmpty() == true) {
            findViewById<ImageView>(ResourceIds.ViewIds.iv_head)
                .loadCenterCropWithPlaceholderAndError(
                    avatar,
                    ConvertUtils.dp2px(2f), Color.parseColor("#66FFFFFF")
                )
        }
    }

    /**
     * Reports every event as consumed, so the rest of a gesture keeps coming here even when
     * neither a child nor onTouchEvent handled ACTION_DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregister on detach, so state changes made while the view
        // is detached are not seen.
        EventBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.MatchingStateChanged) {
        this.visibility = if (event.matching) View.VISIBLE else View.GONE
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return if (isDrug) isDrug else super.onTouchEvent(event)
        }

        // When dragging is off, default handling is used unless a drag has already started.
        if (customIsDrag.not()) {
            return if (isDrug) isDrug else super.onTouchEvent(event)
        }

        val rawX = event.rawX
        val rawY = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDrug = false
                mLastRawX = rawX
                mLastRawY = rawY
                // If the parent is not a ViewGroup, the bounds from the previous press are kept,
                // or 0 initially.
                if (parent is ViewGroup) {
                    val parent = parent as ViewGroup
                    val array = IntArray(2)
                    parent.getLocationInWindow(array)
                    mRootMeasuredHeight = parent.measuredHeight
                    mRootMeasuredWidth = parent.measuredWidth
                    mRootTopY = array[1]
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Points outside the parent are ignored without updating mLastRawX, so the next
                // accepted point is measured from the last one inside.
                if (rawX < 0 || rawX > mRootMeasuredWidth) {
                    return if (isDrug) isDrug else super.onTouchEvent(event)
                }
                if (rawY < mRootTopY || rawY > (mRootTopY + mRootMeasuredHeight)) {
                    return if (isDrug) isDrug else super.onTouchEvent(event)
                }

                val offsetX = rawX - mLastRawX
                val offsetY = rawY - mLastRawY

                // For example, a step of 1 px right and 1 px down gives about 1.41, which is below
                // 2, so it is not yet a drag, although the view still moves by that step.
                if (!isDrug) {
                    isDrug = sqrt((offsetX * offsetX + offsetY * offsetY).toDouble()) >= 2
                }

                var moveX = this.x + offsetX
                var moveY = this.y + offsetY

                // Keeps the view fully inside the parent; with a parent 1080 wide and a view 200
                // wide, x is clamped to 0..880.
                val maxWidth = mRootMeasuredWidth - this.width
                val maxHeight = mRootMeasuredHeight - this.height

                moveX = when {
                    moveX < 0 -> 0f
                    moveX > maxWidth -> maxWidth.toFloat()
                    else -> moveX
                }

                moveY = when {
                    moveY < 0 -> 0f
                    moveY > maxHeight -> maxHeight.toFloat()
                    else -> moveY
                }

                this.x = moveX
                this.y = moveY

                mLastRawX = rawX
                mLastRawY = rawY
            }

            MotionEvent.ACTION_UP -> {
                // Only a real drag snaps; for example, with a parent 1080 wide, a last x of 500
                // (≤540) goes to x 0 and 600 goes to 1080 minus the width.
                if (customIsAttach && isDrug) {
                    if (mLastRawX <= mRootMeasuredWidth / 2) {
                        animate().setInterpolator(LinearInterpolator()).setDuration(100)
                            .x(0f).start()
                    } else {
                        animate().setInterpolator(LinearInterpolator()).setDuration(100)
                            .x((mRootMeasuredWidth - this.width).toFloat()).start()
                    }
                }
            }
        }

        // Consuming events during a drag keeps the default handling from firing a click.
        return if (isDrug) {
            isDrug
        } else {
            super.onTouchEvent(event)
        }
    }

}
