/*
 * Custom ViewGroup that shows up to nine images in a grid of square cells. setAdapter creates one
 * centre-cropped ImageView per item and binds each with the corner type that cornerTypeOf derives
 * from its neighbours. onMeasure and onLayout share cellSize, so the cell size and the view's
 * height follow its width. setSpanCount only re-lays out the cells; their corner types stay as the
 * last setAdapter set them.
 */
package com.zebra.common.ngv

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

/**
 * Lays out up to nine square images in rows of spanCount cells, separated by a small gap. The
 * cells on the outer corners of the grid are bound with the corner type they should round.
 */
class NineGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var spanCount = 3
    private val itemGap = ConvertUtils.dp2px(4f)
    private var adapter: ImageGridAdapter<*>? = null

    fun setSpanCount(spanCount: Int) {
        // A span below 1 becomes 1, which keeps the divisions in cellSize and cornerTypeOf away
        // from zero.
        this.spanCount = spanCount.coerceAtLeast(1)
        requestLayout()
    }

    fun setAdapter(adapter: ImageGridAdapter<*>?) {
        this.adapter = adapter
        // Old cells are removed first, so a repeated call replaces the grid instead of appending
        // to it; a null adapter leaves the grid empty.
        removeAllViews()
        val count = (adapter?.count ?: 0).coerceAtMost(MAX_COUNT)
        for (position in 0 until count) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView)
            adapter?.bind(imageView, position, cornerTypeOf(position, count))
        }
        requestLayout()
    }

    /** Which outer corners the cell at position takes: those with no cell beside them on both sides. */
    private fun cornerTypeOf(position: Int, count: Int): CornerType? {
        val row = position / spanCount
        val column = position % spanCount
        // A neighbour counts only inside the columns and before count. For example, with 5 images
        // in 3 columns, position 4 (row 1, column 1) has cells above and to the left but none to
        // the right or below, so it takes BOTTOM_RIGHT.
        fun exists(r: Int, c: Int) = r >= 0 && c >= 0 && c < spanCount && r * spanCount + c < count
        val up = exists(row - 1, column)
        val down = exists(row + 1, column)
        val left = exists(row, column - 1)
        val right = exists(row, column + 1)
        val topLeft = !up && !left
        val topRight = !up && !right
        val bottomLeft = !down && !left
        val bottomRight = !down && !right
        // The cases with more corners come first, so a lone image matches ALL before any partial
        // case.
        return when {
            topLeft && topRight && bottomLeft && bottomRight -> CornerType.ALL
            topLeft && topRight && bottomLeft -> CornerType.OTHER_BOTTOM_RIGHT
            topLeft && topRight && bottomRight -> CornerType.OTHER_BOTTOM_LEFT
            topLeft && bottomLeft && bottomRight -> CornerType.OTHER_TOP_RIGHT
            topRight && bottomLeft && bottomRight -> CornerType.OTHER_TOP_LEFT
            topLeft && topRight -> CornerType.TOP
            bottomLeft && bottomRight -> CornerType.BOTTOM
            topLeft && bottomLeft -> CornerType.LEFT
            topRight && bottomRight -> CornerType.RIGHT
            topLeft && bottomRight -> CornerType.DIAGONAL_FROM_TOP_LEFT
            topRight && bottomLeft -> CornerType.DIAGONAL_FROM_TOP_RIGHT
            topLeft -> CornerType.TOP_LEFT
            topRight -> CornerType.TOP_RIGHT
            bottomLeft -> CornerType.BOTTOM_LEFT
            bottomRight -> CornerType.BOTTOM_RIGHT
            else -> null
        }
    }

    /**
     * With width 320, no padding, 3 columns and a 12 px gap, the cell size is (320 - 24) / 3 = 98.
     * A width too narrow for the gaps gives 0 instead of a negative size.
     */
    private fun cellSize(width: Int): Int =
        ((width - paddingLeft - paddingRight - itemGap * (spanCount - 1)) / spanCount).coerceAtLeast(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val size = cellSize(width)
        // Ceiling division: 4 children in 3 columns give 2 rows.
        val rows = (childCount + spanCount - 1) / spanCount
        val cellSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(cellSpec, cellSpec)
        }
        // Gaps lie only between rows, so two rows of 98 with a 12 px gap make 208 before padding.
        val height = if (rows == 0) 0 else rows * size + (rows - 1) * itemGap
        setMeasuredDimension(width, height + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val size = cellSize(r - l)
        for (i in 0 until childCount) {
            val left = paddingLeft + (i % spanCount) * (size + itemGap)
            val top = paddingTop + (i / spanCount) * (size + itemGap)
            getChildAt(i).layout(left, top, left + size, top + size)
        }
    }

    companion object {
        private const val MAX_COUNT = 9
    }
}
