package dimens

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.display.ScreenUtils

/**
 * Both overloads round to whole pixels as an Int.
 */
public fun Float.dpToPx(): Int {
    return ScreenUtils.instance.dpToPx(this)
}

public fun Int.dpToPx(): Int {
    return ScreenUtils.instance.dpToPx(this)
}

fun AppCompatActivity.getActivityDisplayValue(): Int {
    return ScreenUtils.instance.getScreenWidth(applicationContext)
}

/**
 * Unlike the other three, this returns screen height. requireContext throws if the fragment is not
 * attached.
 */
fun Fragment.getFragmentDisplayValue(): Int {
    return ScreenUtils.instance.getScreenHeight(requireContext())
}

fun AppCompatActivity.getActivityScreenValue(): Int {
    return ScreenUtils.instance.getScreenWidth(applicationContext)
}

fun Fragment.getFragmentScreenValue(): Int {
    return ScreenUtils.instance.getScreenWidth(requireContext())
}

public fun Float.spToPx(): Int {
    return ScreenUtils.instance.spToPx(this)
}

public fun Int.spToPx(): Int {
    return ScreenUtils.instance.spToPx(this)
}

/** Dp to whole pixels, as dpToPx(). */
val Float.px: Int
    get() = dpToPx()
