package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.AppContext

/**
 * This device's identifiers for request headers and player traces, and the navigation bar height.
 */
object DeviceIds {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String =
        Settings.Secure.getString(AppContext.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The advertising id that vendor devices give through their id service; this build has none. */
    @JvmStatic
    fun getOaid(): String = ""

    @JvmStatic
    fun getDeviceId(): String = getAndroidId()

    @JvmStatic
    fun getTraceId(): String = getDeviceId()

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int {
        val resources = (context ?: AppContext.getContext()).resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
