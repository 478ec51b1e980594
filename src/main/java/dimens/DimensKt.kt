/*
 * Extension functions that convert dp and sp values to whole pixels and read screen dimensions
 * from an activity or fragment, all by delegating to ScreenUtils.
 */
package dimens

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.display.ScreenUtils

public fun Float.dpToPx(): Int {
    return ScreenUtils.dpToPx(this)
}

public fun Int.dpToPx(): Int {
    return ScreenUtils.dpToPx(this.toFloat())
}

fun AppCompatActivity.getActivityDisplayValue(): Int {
    return ScreenUtils.getScreenWidth(applicationContext)
}

/**
 * Unlike the other three screen helpers, this one returns the screen height; requireContext throws
 * if the fragment is not attached.
 */
fun Fragment.getFragmentDisplayValue(): Int {
    return ScreenUtils.getScreenHeight(requireContext())
}

fun AppCompatActivity.getActivityScreenValue(): Int {
    return ScreenUtils.getScreenWidth(applicationContext)
}

fun Fragment.getFragmentScreenValue(): Int {
    return ScreenUtils.getScreenWidth(requireContext())
}

public fun Float.spToPx(): Int {
    return ScreenUtils.spToPx(this)
}

public fun Int.spToPx(): Int {
    return ScreenUtils.spToPx(this.toFloat())
}

/** Dp to whole pixels, as dpToPx(). */
val Float.px: Int
    get() = dpToPx()
