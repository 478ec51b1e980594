package com.zebra.common.ngv

import android.widget.ImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The images of a NineGridView: the items, and the function that loads one item into its cell,
 * given the cell's position and which of its corners lie on the grid's outer corners (null for
 * none).
 */
class ImageGridAdapter<T>(
    val items: List<T>?,
    private val binder: (ImageView, T, Int, RoundedCornersTransformation.CornerType?) -> Unit
) {

    val count: Int
        get() = items?.size ?: 0

    fun bind(imageView: ImageView, position: Int, cornerType: RoundedCornersTransformation.CornerType?) {
        val list = items ?: return
        binder(imageView, list[position], position, cornerType)
    }
}
