/*
 * Measures the window's usable width and height, and converts dp and sp values to pixels. Android
 * 11 (R) and newer measure through WindowMetrics, and older versions read the default display's
 * metrics. The object keeps no state: each call reads the system service or the system resources
 * afresh.
 */
package app.display

import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics

object ScreenUtils {
    fun getScreenWidth(context: Context): Int {
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On R and newer the bounds cover the whole window, so the left and right system bar
        // insets are subtracted; getInsetsIgnoringVisibility subtracts them even while the bars
        // are hidden.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    fun getScreenHeight(context: Context): Int {
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Same split as the width, but subtracting the top and bottom system bar insets.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    fun dpToPx(dp: Float): Int {
        // Uses the system density rather than the density of any context.
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp * density + 0.5f).toInt()
    }

    fun spToPx(sp: Float): Int {
        // toInt drops the fraction without rounding, so a result of 38.5 returns 38.
        return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    sp,
                    Resources.getSystem().getDisplayMetrics()
                ).toInt()
    }
}
