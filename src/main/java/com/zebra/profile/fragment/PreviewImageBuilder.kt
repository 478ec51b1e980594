/*
 * Collects the gallery rows of a BindingAdapter into a full-screen dialog pager. The extension at
 * the end runs the configuring block first and then show, so every setting is in place before show
 * reads it. show returns without a dialog if list was never set or the adapter holds no gallery
 * row. Tapping any page dismisses the dialog.
 */
package com.zebra.profile.fragment

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.profile.about.ProfileAboutGalleryItemModel
import app.ui.view.loadPlain
import com.drake.brv.BindingAdapter
import com.zebra.common.model.UploadImage

/**
 * Full-screen preview of the pictures of a gallery list, opened from a row tap: [list] maps each
 * row model to its picture, [index] is the page shown first, and [itemCall] names the tapped row's
 * image view, whose picture shows until the large one has loaded.
 */
class PreviewImageBuilder(private val vh: BindingAdapter.BindingViewHolder) {
    /**
     * A position among the gallery models only, not an adapter position. With models [header, g0,
     * g1], tapping g1 means index 1.
     */
    var index = 0
    private var mapper: ((ProfileAboutGalleryItemModel) -> Any?)? = null
    private var item: (PreviewItem.() -> Unit)? = null

    fun list(block: (ProfileAboutGalleryItemModel) -> Any?) {
        mapper = block
    }

    fun itemCall(block: PreviewItem.() -> Unit) {
        item = block
    }

    class PreviewItem(private val itemView: View) {
        var previewView: ImageView? = null

        fun <T : View> findViewById(id: Int): T? = itemView.findViewById<T>(id)
    }

    internal fun show() {
        val map = mapper ?: return
        // UploadImage results are replaced by their url. Every other mapped value, null included,
        // goes to loadPlain unchanged.
        val images = vh.adapter.models.orEmpty().filterIsInstance<ProfileAboutGalleryItemModel>()
            .map { map(it) }.map { if (it is UploadImage) it.url else it }
        if (images.isEmpty()) return
        // itemCall runs against the tapped row's itemView, so findViewById there searches that
        // row. previewView stays null if the block sets nothing.
        val preview = PreviewItem(vh.itemView).apply { item?.invoke(this) }.previewView
        val context = vh.itemView.context
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { dialog.dismiss() }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val image = holder.itemView as ImageView
                // Only the page at index gets the row's current drawable first, so it shows a
                // picture while loadPlain fetches the full image. A null preview clears the image
                // instead.
                if (position == index) image.setImageDrawable(preview?.drawable)
                image.loadPlain(images[position])
            }

            override fun getItemCount(): Int = images.size
        }
        pager.setBackgroundColor(Color.BLACK)
        // images has at least one entry here, so the range 0..size-1 is valid. An index of 5 with
        // 3 images starts on page 2. The adapter is set before this call, because ViewPager2
        // ignores setCurrentItem while it has no adapter.
        pager.setCurrentItem(index.coerceIn(0, images.size - 1), false)
        dialog.setContentView(pager)
        dialog.show()
    }
}

fun BindingAdapter.BindingViewHolder.previewImageBuilder(block: PreviewImageBuilder.() -> Unit) {
    PreviewImageBuilder(this).apply(block).show()
}
