// Stand-in for BRV's RecyclerView extensions (com.drake.brv.utils, not served by the registry): layout managers,
// dividers, the BindingAdapter set-up and its models.
package com.drake.brv.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    return this
}

/** Divides rows with a drawable, or with a blank gap when given a size in pixels instead of a drawable id. */
fun RecyclerView.divider(drawable: Int, orientation: DividerOrientation = DividerOrientation.HORIZONTAL): RecyclerView {
    // A value with a zero top byte is taken here as a gap size in pixels; BRV's divider always
    // treats its argument as a drawable resource id and leaves gaps to dividerSpace.
    if (drawable ushr 24 == 0) return dividerSpace(drawable, orientation)
    addItemDecoration(ListDivider(ContextCompat.getDrawable(context, drawable), 0, orientation))
    return this
}

fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation = DividerOrientation.HORIZONTAL): RecyclerView {
    addItemDecoration(ListDivider(null, space, orientation))
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/**
 * Gap or drawable between rows: HORIZONTAL puts it between rows stacked vertically, VERTICAL between columns,
 * GRID both ways.
 */
private class ListDivider(
    private val drawable: Drawable?,
    private val space: Int,
    private val orientation: DividerOrientation
) : RecyclerView.ItemDecoration() {

    private fun size(vertical: Boolean): Int {
        val d = drawable ?: return space
        val s = if (vertical) d.intrinsicHeight else d.intrinsicWidth
        return if (s > 0) s else 1
    }

    private fun gaps(view: View, parent: RecyclerView): Pair<Boolean, Boolean> {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val manager = parent.layoutManager
        val span = (manager as? GridLayoutManager)?.spanCount ?: 1
        val lastRow = position >= count - (if (count % span == 0) span else count % span)
        val lastColumn = (position + 1) % span == 0
        return when (orientation) {
            DividerOrientation.HORIZONTAL -> Pair(false, !lastRow)
            DividerOrientation.VERTICAL -> Pair(!lastColumn, false)
            DividerOrientation.GRID -> Pair(!lastColumn, !lastRow)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val (right, bottom) = gaps(view, parent)
        val horizontalList = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL &&
            parent.layoutManager !is GridLayoutManager
        if (horizontalList && orientation == DividerOrientation.HORIZONTAL) {
            if (bottom) outRect.right = size(false)
            return
        }
        if (right) outRect.right = size(false)
        if (bottom) outRect.bottom = size(true)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val (right, bottom) = gaps(child, parent)
            if (bottom) {
                d.setBounds(child.left, child.bottom, child.right, child.bottom + size(true))
                d.draw(c)
            }
            if (right) {
                d.setBounds(child.right, child.top, child.right + size(false), child.bottom)
                d.draw(c)
            }
        }
    }
}
