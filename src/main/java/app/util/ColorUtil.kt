/*
 * Colour and size helpers. blendColor interpolates each ARGB channel between two colours, and
 * dpToPx turns density-independent pixels into rounded pixels.
 */
package app.util

import android.content.Context
import android.graphics.Color

internal object ColorUtil {

    /**
     * Blend value, [ratio] is clamped to 0..1
     */
    @JvmStatic
    fun blendColor(startColor: Int, endColor: Int, ratio: Float): Int {
        var r = ratio
        if (r > 1f) {
            r = 1f
        } else if (r < 0f) {
            r = 0f
        }
        // Per-channel differences may be negative; with the clamped ratio each result stays
        // between the two channel values. Example: red going from 0 to 255 at ratio 0.5 gives
        // 127.5, rounded to 128.
        val a = Color.alpha(endColor) - Color.alpha(startColor)
        val rVal = Color.red(endColor) - Color.red(startColor)
        val g = Color.green(endColor) - Color.green(startColor)
        val b = Color.blue(endColor) - Color.blue(startColor)
        return Color.argb(
            Math.round(Color.alpha(startColor).toFloat() + a * r),
            Math.round(Color.red(startColor).toFloat() + rVal * r),
            Math.round(Color.green(startColor).toFloat() + g * r),
            Math.round(Color.blue(startColor).toFloat() + b * r)
        )
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val r = context.resources
        // Adding 0.5 before toInt rounds to nearest for positive values: 10dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (dp * r.displayMetrics.density + 0.5f).toInt()
    }
}
