/*
 * Stamps each outgoing OkHttp request with user and device headers, then passes it down the chain.
 * Device values are computed lazily on the first request and reused; the uid and token are read
 * anew for every request, so a changed login shows on the next call.
 */
package app.net

import app.common.DeviceIds
import router.Router
import app.service.RoomUserManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.zebra.login.UserSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds request headers: uid, Android ID, OAID, manufacturer, model, system version and token.
 */
class HeaderInterceptor : Interceptor {
    val androidid by lazy(DeviceIds::getAndroidId)
    val oaid by lazy(DeviceIds::getOaid)
    val manufacturer by lazy(DeviceUtils::getManufacturer)
    val model by lazy(DeviceUtils::getModel)
    val systemversion by lazy(DeviceUtils::getSDKVersionName)
    val appVersion by lazy(AppUtils::getAppVersionName)

    override fun intercept(chain: Interceptor.Chain): Response {
        // Stays empty when the router has no user service or no user is current, so the header is
        // still sent, with an empty value.
        var uid = ""
        val userManager = Router.getService(RoomUserManager::class.java)
        val currentUser = userManager?.getCurrentUser()
        if (currentUser != null) {
            val tmpUid = currentUser.uid.toString()
            if (tmpUid.isNotEmpty()) {
                // The current user is read again for the header value
                uid = userManager?.getCurrentUser()?.uid?.toString() ?: ""
            }
        }

        val builder = chain.request().newBuilder()
        // header() replaces any header of the same name already on the request.
        builder.header("uid", uid)
        builder.header("androidid", androidid)
        builder.header("oaid", oaid)
        builder.header("manufacturer", manufacturer)
        builder.header("model", model)
        builder.header("systemversion", systemversion)
        var token = UserSession.getSavedAuthToken()
        builder.header("token", token)
        val request = builder.build()
        return chain.proceed(request)
    }
}
