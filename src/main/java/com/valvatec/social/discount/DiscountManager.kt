/*
 * Asks the config service for discount info for a source string and, if the requesting activity is
 * still alive, shows one of two dialog fragments: a free-video-time dialog or a one-time discount
 * dialog. Each dialog is rate-limited by a timestamp in shared preferences, and the one-discount
 * dialog is also capped by a per-user count. Closing a dialog either routes to the award's target
 * URI or reports result 2 to the session callback service. Calling registerLifecycleCallbacks
 * installs the activity tracker at most once.
 */
package com.valvatec.social.discount

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.AppContext
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.zebra.account.recharge.ui.RechargeActivity
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.model.AwardFreeTimeMsg
import com.zebra.common.model.DiscountInfo
import com.zebra.common.system.ConfigService
import rx.android.schedulers.AndroidSchedulers
import logging.Logger
import router.Router
import org.json.JSONException
import org.json.JSONObject
import rx.schedulers.Schedulers
import router.ServiceFactory
import app.service.RoomUserManager
import app.service.SessionCallback
import app.route2.UriRouter
import user.CurrentUser

object DiscountManager {
    const val TAG = "DiscountManager"
    /**
     * This flag is set after the first registration, so later calls return early instead of adding
     * a second tracker.
     */
    private var callbacksRegistered = false

    fun registerLifecycleCallbacks() {
        if (callbacksRegistered) return
        AppContext.getApplication().registerActivityLifecycleCallbacks(ActivityTracker())
        callbacksRegistered = true
    }

    /**
     * The request runs on the IO scheduler and the callback is delivered on the main thread, so
     * the dialogs and the listener are called from the main thread.
     */
    fun checkDiscount(sourceStr: String, source: FragmentActivity, listener: DiscountListener?) {
        Logger.log(TAG, "check -- start source:$source")
        ServiceFactory.create(ConfigService::class.java)
            .checkDiscountInfo(sourceStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<DiscountInfo>() {
                override fun onResponseSucceed(response: DiscountInfo?) {
                    super.onResponseSucceed(response)

                    Logger.log(TAG, "check -- onResponse:$response")
                    // The activity may have finished while the request was in flight. In that case
                    // neither a dialog nor the listener is invoked.
                    if (source.isFinishing || source.isDestroyed) {
                        Logger.log(TAG, "check -- onResponse return for source is Destroyed")
                        return
                    }
                    // A null response skips the dialog, but the listener still receives
                    // onSucceeded with null.
                    response?.let {
                        showDiscountDialog(source, response)
                    }
                    listener?.onSucceeded(response)
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                    Logger.log(TAG, "check -- onFailure -- $code, $msg")
                    if (source.isFinishing || source.isDestroyed) {
                        return
                    }
                    listener?.onFailed(code, msg)
                }
            })
    }

    fun checkTopActivity() {
        ActivityUtils.getTopActivity()
    }

    /**
     * Free time takes precedence: when gotNewFreeVideoTime is true, oneDiscount is ignored.
     * clearUsers still runs even when the free dialog is suppressed by its five-minute limit.
     * Exceptions are logged rather than passed back into the Rx callback.
     */
    private fun showDiscountDialog(context: FragmentActivity, discountInfo: DiscountInfo) {
        try {
            if (discountInfo.gotNewFreeVideoTime) {
                showFreeDialog(context, null)
                Router.getService(RoomUserManager::class.java).clearUsers()
            } else {
                discountInfo.oneDiscount?.let { oneDiscount ->
                    showOneDiscountDialog(context, oneDiscount)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * With a non-empty route, extra is parsed as a JSON object (empty extra gives an empty object)
     * and handed to UriRouter; no close notification is sent on that path. Malformed extra is
     * caught, so nothing is routed and nothing is notified. A null award or an empty route falls
     * back to notifyDialogClosed. The cast relies on showFreeDialog passing only a
     * FragmentActivity.
     */
    private fun routeAward(award: AwardFreeTimeMsg?, context: Activity) {
        award?.let {
            if (it.mroute?.isNotEmpty() == true) {
                try {
                    val param = if (it.extra.isNullOrEmpty()) JSONObject() else JSONObject(it.extra)
                    UriRouter.route(context, it.mroute!!, param, 0)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                notifyDialogClosed(context as FragmentActivity)
            }
        } ?: notifyDialogClosed(context as FragmentActivity)
    }

    private fun onDialogDismissed(context: Activity) {
        notifyDialogClosed(context as FragmentActivity)
    }

    /**
     * The notification is skipped for a finishing or destroyed activity. A null service is
     * tolerated, and any exception from onResult is only logged.
     */
    private fun notifyDialogClosed(context: FragmentActivity) {
        if (!context.isFinishing && !context.isDestroyed) {
            try {
                Router.getService(SessionCallback::class.java)?.onResult(2)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }


    /**
     * show free dialog
     */
    fun showFreeDialog(context: FragmentActivity?, award: AwardFreeTimeMsg?) {
        var ctx: Activity? = context
        try {
            // Rate-limit example: if the dialog was last shown at 1,000,000 ms, a call at
            // 1,200,000 gives 200,000 < 300,000 (five minutes) and returns, while a call at
            // 1,300,000 proceeds. A missing key reads as 0, so the first call passes.
            val currTime = SPUtils.getInstance()
                .getLong("last_discount_free_timestamp", 0)
            val time = System.currentTimeMillis()
            if (time - currTime < 300000L) {
                Logger.log(TAG, "showFreeDialog return for 5 min, lastTime:$currTime")
                return
            }
            // The timestamp is saved before the activity check, so a call that finds no
            // FragmentActivity still starts a new five-minute window.
            SPUtils.getInstance()
                .put("last_discount_free_timestamp", time)
            Logger.log(TAG, "showFreeDialog")
            // A null context falls back to the current top activity. The dialog is shown only if
            // that activity is a FragmentActivity, because a dialog fragment needs its
            // supportFragmentManager.
            if (ctx == null)
                ctx = ActivityUtils.getTopActivity()
            if (ctx != null && ctx is FragmentActivity) {
                val activity = ctx
                val dialog = DiscountFreeDialog()
                dialog.setAwardFreeTimeMsg(award)
                // On close, the award decides whether to route to its target or send the close
                // notification.
                dialog.setListener {
                    routeAward(award, activity)
                }
                dialog.show(ctx.supportFragmentManager, "discount_free")
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }



    /**
     * show one discount dialog
     */
    private fun showOneDiscountDialog(context: FragmentActivity?, discount: DiscountInfo.OneDiscount) {
        var ctx: Activity? = context
        try {
            // This uses its own timestamp key, so its five-minute window is independent of the
            // free dialog's window.
            val currTime = SPUtils.getInstance()
                .getLong("last_discount_one_timestamp", 0)
            val time = System.currentTimeMillis()
            if (time - currTime < 300000L) {
                Logger.log(TAG, "showOneDiscountDialog return for 5 min, lastTime:$currTime")
                return
            }
            // The counter is keyed by user id and is not reset in this object. Once times has gone
            // 0→1→2, that user gets no more one-discount dialogs.
            val uid = CurrentUser.id()
            val key = "discount_one_times_$uid"
            var times = SPUtils.getInstance()
                .getInt(key, 0)
            if (times == 2) {
                Logger.log(TAG, "showOneDiscountDialog return for 2 times, lastTime:$currTime")
                return
            }
            // Both the timestamp and the count are written before the dialog is created, so a
            // missing FragmentActivity still uses up one of the two showings.
            SPUtils.getInstance()
                .put("last_discount_one_timestamp", time)
            SPUtils.getInstance()
                .put(key, ++times)
            Logger.log(TAG, "showOneDiscountDialog")

            if (ctx == null)
                ctx = ActivityUtils.getTopActivity()
            if (ctx is FragmentActivity) {
                val activity = ctx
                val dialog = DiscountOneDialog()
                dialog.setOneDiscount(discount)
                // Dismissal always leads to the close notification, with no routing, unlike the
                // free dialog.
                dialog.setListener {
                    onDialogDismissed(activity)
                }
                dialog.show(ctx.supportFragmentManager, "discount_one")
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * This listener is called on the main thread and only while the source activity is neither
     * finishing nor destroyed.
     */
    interface DiscountListener {
        fun onSucceeded(response: DiscountInfo?)
        fun onFailed(code: Int, msg: String)
    }

    /**
     * rechargePaused becomes true when a RechargeActivity pauses. Every other callback except
     * save-state resets it, so it stays true only until the next lifecycle event of any activity.
     */
    private class ActivityTracker : Application.ActivityLifecycleCallbacks {
        private var pending = false
        private var rechargePaused = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            rechargePaused = false
        }

        override fun onActivityStarted(activity: Activity) {
            rechargePaused = false
        }

        override fun onActivityResumed(activity: Activity) {
            rechargePaused = false
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity is RechargeActivity) {
                rechargePaused = true
            }
        }

        override fun onActivityStopped(activity: Activity) {
            rechargePaused = false
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            rechargePaused = false
        }
    }
}
