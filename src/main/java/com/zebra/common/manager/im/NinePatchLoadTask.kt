/*
 * Background task that fetches an image file through Glide and decodes it to a Bitmap. On success
 * it turns a nine-patch bitmap into a drawable for the callback and caches the bitmap in
 * ImMsgManager.bitmapCache. Failures deliver null, and cancellation delivers nothing.
 */
package com.zebra.common.manager.im

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class NinePatchLoadTask(private val path: String, private val callback: ((Drawable?) -> Unit)) :
    ThreadUtils.Task<Bitmap>() {
    override fun doInBackground(): Bitmap {
        // Blocks until the file is available, so this stays in doInBackground; a thrown error
        // reaches onFail, which calls callback with null.
        val bitmap = ImageUtils.getBitmap(
            Glide.with(ActivityUtils.getTopActivity()).asFile().load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL).submit().get()
        )
        return bitmap
    }

    override fun onSuccess(result: Bitmap?) {
        // A null result reports null once and stops.
        result ?: callback.invoke(null)
        result ?: return
        // 检查是否为NinePatchChunk
        val ninePatchChunk = result.ninePatchChunk
        if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
            //应用Chunk构建NinePatchDrawable
            val ninePatchDrawable =
                NinePatchDrawable(result, ninePatchChunk, Rect(), null)
            // Only bitmaps with a valid chunk are cached, so paths that are not nine-patch are
            // fetched again on each load.
            ImMsgManager.bitmapCache[path] = result
            ThreadUtils.runOnUiThread { callback.invoke(ninePatchDrawable) }
        } else {
            callback.invoke(null)
        }
    }

    /**
     * The callback is not invoked on cancel.
     */
    override fun onCancel() {
        // ignore
    }

    override fun onFail(t: Throwable?) {
        callback.invoke(null)
    }
}
