/*
 * Pager indicator title that recolors on selection and, once setBold(true) is called, switches
 * between bold and regular typeface; setBold only takes effect on the next selection change, since
 * it triggers no redraw itself.
 */
package com.zebra.common.ui

import android.content.Context
import android.graphics.Typeface

import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView

/**
 * 选中时可将字体设为粗体的指示器标题，
 * 不再使用super的onSelected和onDeselected方法。
 */
class MySelectedBoldIndicatorTextView(context: Context?) : ScaleTransitionPagerTitleView(context) {
    private var isBold = false
    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(mSelectedColor)
        if(isBold)
            // With min scale 1.0 setTypeface is used; otherwise the paint's typeface is swapped
            // and the view invalidated to redraw.
            if (mMinScale == 1.0f)
                setTypeface(Typeface.DEFAULT_BOLD)
            else {
                if(paint != null) {
                    paint.typeface = Typeface.DEFAULT_BOLD
                    invalidate()
                }
            }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(mNormalColor)
        if(isBold)
            if (mMinScale == 1.0f)
                setTypeface(Typeface.DEFAULT)
            else
                if(paint != null) {
                    paint.typeface = Typeface.DEFAULT
                    invalidate()
                }
    }

    fun setBold(bold: Boolean) {
        isBold = bold
    }

}
