package com.zebra.common.ui

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.ConvertUtils
import com.freddy.silhouette.widget.button.SleTextButton

/**
 * A SleTextButton whose stroke colour can be set on its own; the stroke keeps the last width set
 * (1dp until then). Call init() after the setters to redraw the shape.
 */
class MySleTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SleTextButton(context, attrs, defStyleAttr) {

    private var strokeWidthPx = ConvertUtils.dp2px(1f)

    /** Declared here so that callers can name the argument. */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
    }

    override fun setStroke(width: Int, color: Int) {
        strokeWidthPx = width
        super.setStroke(width, color)
    }

    fun setStroke(color: Int) {
        super.setStroke(strokeWidthPx, color)
    }

    fun setStroke(strokeColor: Int, strokeWidth: Int? = null) {
        setStroke(strokeWidth ?: strokeWidthPx, strokeColor)
    }
}
