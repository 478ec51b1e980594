/*
 * Turns a string key and a JSON payload into one app action. The actions are opening a web page
 * with client and device parameters added, joining a room, starting a routed screen with extras,
 * posting event-bus events, showing a toast, or opening notification settings. route() picks the
 * action by key. The "route" key switches again on the payload's "name", and any name it does not
 * list goes to openPage. openPage copies the payload's "params" object into a Bundle through
 * putBundleValue. All of route runs inside one try block, so an exception such as a missing
 * required JSON field ends the call at that point and is only printed.
 */
package app.route2

import android.app.Activity
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Pair
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.FragmentActivity
import bus.EventBusHelper as EventBus
import app.common.DeviceIds
import app.common.PermissionRequester
import app.common.UrlUtils
import app.common.VerifyChecker
import config.AppConfig
import app.AppContext
import app.device.DeviceIdProvider
import event.Events
import app.info.BuildInfo
import logging.Logger
import router.Router
import app.service.LiveRoomController
import app.service.LoginStatus
import app.service.RoomUserManager
import app.service.SessionCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.DeviceUtils
import prirodex.RouteBuilder
import router.InfoConfig
import toast.MemeToast
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

object UriRouter {

    const val TYPE_ZERO = 0
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2
    const val TYPE_THREE = 3
    const val TYPE_FOUR = 4
    const val TYPE_FIVE = 5
    const val TYPE_SIX = 6

    /**
     * @param activity current activity
     * @param uri router key
     * @param uid target user id
     */
    fun route(activity : Activity, uri : String, data : JSONObject, uid : Long = 0L) {
        Logger.info("AppRoute", "route[$activity, $uri, $data, $uid]")
        try {
            // A key that matches no branch does nothing. Most fields are read with opt getters,
            // which give empty or default values for missing fields, so an absent field usually
            // skips the action instead of throwing.
            when (uri) {
                "web" -> {
                    val link = data.optString("link")
                    if (!TextUtils.isEmpty(link)) {
                        val info = Router.getService(InfoConfig::class.java) as InfoConfig
                        val rum = Router.getService(RoomUserManager::class.java)
                        // This local uid hides the parameter. It is the logged-in user's id as
                        // text, or empty when the RoomUserManager service or its current user is
                        // missing.
                        val uid = rum?.getCurrentUser()?.let { it.uid.toString() } ?: ""
                        // If the link already contains "uid=", the own id is sent as "uidMyself"
                        // so the existing parameter keeps its meaning. For example,
                        // ".../page?uid=7" gains uidMyself=<own id>, while ".../page" gains
                        // uid=<own id>.
                        var withdrawJumpConfig = arrayOf(
                            Pair.create(if (link.contains("uid=")) "uidMyself" else "uid", uid),
                            Pair.create("platform", "android"),
                            Pair.create("authInfo", info.getAuthInfo()),
                            Pair.create("sign", info.getSign()),
                            Pair.create("version", (Router.getService(BuildInfo::class.java) as BuildInfo).getVersionName()),
                            Pair.create("appChannel", info.getAppChannel()),
                            Pair.create("channel", info.getChannel()),
                            Pair.create("clientIp", info.getClientIp()),
                            Pair.create("deviceId", Router.getService(DeviceIdProvider::class.java).getDeviceId()),
                            Pair.create("androidid", DeviceIds.getAndroidId()),
                            Pair.create("oaid", DeviceIds.getOaid()),
                            Pair.create("manufacturer", DeviceUtils.getManufacturer()),
                            Pair.create("model", DeviceUtils.getModel()),
                            Pair.create("systemversion", DeviceUtils.getSDKVersionName()),
                            Pair.create("appversionname", AppUtils.getAppVersionName()),
                            Pair.create("appversioncode", DeviceUtils.getSDKVersionCode().toString()),
                            Pair.create("timemills", TimeUtils.getNowMills().toString())
                        )
                        // UrlUtils appends every pair to the link. The page opens on the top
                        // activity, not on the activity passed in.
                        val link2 = UrlUtils.appendParams(link, *withdrawJumpConfig)
                        UrlUtils.openWebPage(ActivityUtils.getTopActivity(), link2)
                    }
                }
                "chat" -> {
                    // uid stays at its default 0 unless the caller passes one, so a chat key
                    // without a positive uid does nothing.
                    if (uid > 0) {
                        // Only a FragmentActivity gets the verification check. When the check
                        // fails, return leaves route entirely and no room is joined.
                        if (activity is FragmentActivity && !VerifyChecker.checkVerified(activity.supportFragmentManager)) return
                        Router.getService(LiveRoomController::class.java)?.joinRoom(uid, activity)
                    }
                }
                "profile" -> {
                    // Unlike chat, 0 passes this test, so a call with the default uid opens the
                    // profile screen with uid 0.
                    if (uid >= 0) {
                        val builder = RouteBuilder(activity, "/profile")
                        builder.putLong("uid", uid)
                        Router.start(builder)
                    }
                }
                "route" -> {
                    // optString gives an empty string for a missing name, and the else branch
                    // below then ignores it.
                    val routeName = data.optString("name")
                    when (routeName) {
                        "/chat" -> {
                            if (activity is FragmentActivity && !VerifyChecker.checkVerified(activity.supportFragmentManager)) return
                            val params = data.optJSONObject("params")
                            val tmpUid = if (params != null) {
                                // getLong throws when params has no uid or a non-numeric one. The
                                // outer catch then ends route without joining.
                                params.getLong("uid")
                            } else {
                                0L
                            }
                            if (tmpUid > 0) {
                                Router.getService(LiveRoomController::class.java)?.joinRoom(tmpUid, activity)
                            }
                        }
                        "/main_activity" -> {
                            EventBus.post(Events.TabSwitchEvent("home"))
                            Router.open(activity, "/main_activity")
                        }
                        "/heart_dialog" -> {
                            // This nested "/heart_dialog" also posts HeartDialogEvent. The
                            // top-level "heart_dialog" key further down posts only the tab switch.
                            EventBus.post(Events.TabSwitchEvent("home"))
                            EventBus.post(Events.HeartDialogEvent())
                            Router.open(activity, "/main_activity")
                        }
                        "/p2p_dispatch" -> {
                            // Only passes 2 to SessionCallback.onResult and opens no screen.
                            // Because of this, route never hands "/p2p_dispatch" to openPage.
                            Router.getService(SessionCallback::class.java)?.onResult(2)
                        }
                        "/customer_service" -> {
                            EventBus.post(Events.CustomerServiceEvent())
                        }
                        else -> {
                            val loginStatus = Router.getService(LoginStatus::class.java)
                            // Any other non-empty name is treated as a router path and opened only
                            // while logged in. When logged out, it is dropped without notice.
                            if (!TextUtils.isEmpty(routeName) && loginStatus.isLoggedIn) {
                                openPage(activity, routeName, data)
                            }
                        }
                    }
                }
                "main_tab" -> {
                    val tabStr = data.optString("tab_str")
                    // The main activity always opens. The tab event is posted only when tab_str is
                    // non-empty.
                    if (!TextUtils.isEmpty(tabStr)) {
                        EventBus.post(Events.TabSwitchEvent(tabStr))
                    }
                    Router.open(activity, "/main_activity")
                }
                "posts_detail" -> {
                    // A missing posts_id defaults to -1. Only positive ids open the detail screen,
                    // so 0 is ignored as well.
                    val postsId = data.optLong("posts_id", -1)
                    if (postsId > 0) {
                        AppConfig.FlavorCheck.check()
                        val builder = RouteBuilder(activity, "/moment_detail")
                        builder.putLong("moment_id", postsId)
                        Router.start(builder)
                    }
                }
                "notification_setting" -> {
                    val intent = Intent()
                    // Both branches set the same action. On API 26 and above the package is also
                    // put under the platform's extra key. The two extras after the when are added
                    // on every version.
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                        }
                        else -> {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        }
                    }
                    intent.putExtra("app_package", activity.packageName)
                    intent.putExtra("app_uid", activity.applicationInfo.uid)
                    activity.startActivity(intent)
                }
                "chat_setting" -> {
                    Router.open(activity, "/custom_message")
                }
                "edit_profile" -> {
                    Router.open(activity, "/edit_profile")
                }
                "toast" -> {
                    val toast = data.optString("toast")
                    if (!TextUtils.isEmpty(toast)) {
                        // Uses the application context, so the toast does not depend on the
                        // activity given.
                        MemeToast.showStringToast(AppContext.get(), toast)
                    }
                }
                "sign_in_dialog" -> {
                    EventBus.post(Events.LoginStateEvent(true))
                    EventBus.post(Events.TabSwitchEvent("posts"))
                    Router.open(activity, "/main_activity")
                }
                "heart_dialog" -> {
                    EventBus.post(Events.TabSwitchEvent("home"))
                    Router.open(activity, "/main_activity")
                }
                "reward_center_activity" -> {
                    Router.open(activity, "/reward_center")
                }
                "publish_moment" -> {
                    // The publish screen opens only when the default verification check returns
                    // true.
                    if (VerifyChecker.checkVerifiedDefault()) {
                        Router.open(activity, "/moment_publish")
                    }
                }
                "verify_center" -> {
                    Router.open(activity, "/verify_center")
                }
            }
        } catch (ex : Exception) {
            // Exceptions are only printed, so the caller gets no sign that routing failed.
            ex.printStackTrace()
        }
    }

    /**
     * Opens any router path with the payload's params as extras. For a current user whose isWoman
     * is true, "/p2p_dispatch" is swapped for "/p2p_prepare_matching". Each params key is copied
     * into one Bundle. For "/p2p_dispatch", the start waits for the call-permission request on the
     * top activity; every other path starts at once.
     */
    fun openPage(activity : Activity, routeName : String, data : JSONObject) {
        val rum = Router.getService(RoomUserManager::class.java)
        val user = rum?.getCurrentUser()
        var builder = if (user?.isWoman == true && "/p2p_dispatch" == routeName) {
            RouteBuilder(activity, "/p2p_prepare_matching")
        } else {
            RouteBuilder(activity, routeName)
        }
        val params = data.optJSONObject("params")
        if (params != null) {
            builder.also { it2 ->
                val bundle = Bundle()
                val iterator = params.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = params[key]
                    // A value whose type putBundleValue does not list is skipped, so that key is
                    // missing from the extras.
                    bundle.putBundleValue(key, value)
                }
                it2.setExtras(bundle)
            }
        }
        if ("/p2p_dispatch" == routeName) {
            PermissionRequester<Any>().requestCallPermissions(ActivityUtils.getTopActivity(), true) {
                // openRequest starts the built route and does not read the value passed to it.
                openRequest(builder, it)
            }
        } else {
            Router.start(builder)
        }
    }

    private fun openRequest(request: RouteBuilder, error: Int) {
        Router.start(request)
    }

    /**
     * Stores value with the typed put call of the first branch that matches. Because branches are
     * checked in order, a String goes to putCharSequence and an Integer to putInt before the
     * Serializable branch can take them. JSONObject and JSONArray are stored as their JSON text,
     * e.g. {"a":1} becomes the string {"a":1}. null and types not listed add nothing.
     */
    fun Bundle.putBundleValue(key : String, value : Any?) {
        when (value) {
            is Byte -> this.putByte(key, value)
            is Char -> putChar(key, value)
            is Short -> this.putShort(key, value)
            is Float -> putFloat(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is Size -> putSize(key, value)
            is SizeF -> putSizeF(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
            is JSONObject, is JSONArray -> putString(key, value.toString())
            is Serializable -> putSerializable(key, value)
            is ByteArray -> putByteArray(key, value)
            is ShortArray -> putShortArray(key, value)
            is CharArray -> putCharArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Bundle -> putBundle(key, value)
            is Binder -> putBinder(key, value)
        }
    }
}
