/*
 * An image view that clips its drawing to a rounded rectangle, with the corner radius taken from
 * the rci_radius attribute or a 10dp default. Layout records the view's width and height, and
 * drawing builds the clip path from those recorded values. The clip therefore fits the view only
 * after a layout pass. The size setters can replace the recorded values, but the next layout
 * overwrites them.
 */
package com.zebra.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.common.ResourceIds
import com.blankj.utilcode.util.SizeUtils

class RoundCornerImageView : AppCompatImageView {
    private var viewHeight = 0f
    private var viewWidth = 0f
    /**
     * The radius is in pixels. Changing it does not call invalidate, so a new value shows only on
     * the next redraw.
     */
    var radius: Int = SizeUtils.dp2px(10.0f)

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.RoundCornerImageView)
        // getDimensionPixelSize returns the current radius when the attribute is absent, so the
        // 10dp default holds. The TypedArray must be recycled after reading.
        radius = typedArray.getDimensionPixelSize(ResourceIds.StyleableIds.RoundCornerImageView_rci_radius, radius)
        typedArray.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Clip everything drawn afterwards to a rounded rectangle of the view's size
        val path = Path()
        // The rect uses the recorded size, not width and height. While both are still 0, the rect
        // is empty and the clip hides the whole image.
        val rf = RectF(0f, 0f, viewWidth, viewHeight)
        // Both corner radii are the same, so a radius of 30 gives 30px circular corners on each
        // side.
        path.addRoundRect(rf, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The size is read after super.onLayout, and it replaces any value passed to setWidth or
        // setHeight.
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
    }

    fun getViewWidth(): Float {
        return viewWidth
    }

    /**
     * Changes only the clip width used in onDraw, not the view's measured size. It does not
     * trigger a redraw.
     */
    fun setWidth(vw: Float) {
        viewWidth = vw
    }

    fun getViewHeight(): Float {
        return viewHeight
    }

    fun setHeight(vh: Float) {
        viewHeight = vh
    }
}
