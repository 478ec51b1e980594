/*
 * A Glide bitmap transformation that redraws the source into a same-size pooled bitmap through a
 * shader filling a rounded rectangle, then strokes an optional border along the same outline. The
 * three constructor values are the transform's whole identity: they go into the disk cache key and
 * into equals and hashCode, so Glide can reuse results cached for equal settings.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the bitmap's corners to radiusPx and draws a border of borderWidth in borderColor inside
 * its edge. No border is drawn when borderWidth is 0.
 */
class FilterTransform(
    private val radiusPx: Int,
    private val borderColor: Int,
    private val borderWidth: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The result has the source's size; outWidth and outHeight are not used. setHasAlpha keeps
        // the cut corners transparent.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP tiling over a rect the size of the bitmap paints the source pixel for pixel; only
        // the rounded corners are left out.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radiusPx.toFloat(), radiusPx.toFloat(), paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.color = borderColor
            border.strokeWidth = borderWidth.toFloat()
            // A stroke is centered on its path, so insetting by half the width keeps the whole
            // border inside the bitmap: width 4 on a 100-wide image strokes the line at 2 and 98,
            // covering pixels 0 to 4 and 96 to 100.
            rect.inset(borderWidth / 2f, borderWidth / 2f)
            canvas.drawRoundRect(rect, radiusPx.toFloat(), radiusPx.toFloat(), border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key text must change whenever any field does, or a result cached for other settings
        // would be reused.
        messageDigest.update("transform.FilterTransform($radiusPx,$borderColor,$borderWidth)".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is FilterTransform && other.radiusPx == radiusPx && other.borderColor == borderColor &&
            other.borderWidth == borderWidth

    override fun hashCode(): Int = (radiusPx * 31 + borderColor) * 31 + borderWidth
}
