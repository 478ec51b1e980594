/*
 * Sends a request about a target user id through SollatixApi and handles the result on the main
 * thread. SollatixService is registered as the CountdownTimer router service. subscribeCountdown
 * builds the request, runs it on the io scheduler and passes the response to SollatixCallback. On
 * failure, the callback handles some error codes with navigation or events and shows the rest as
 * toasts. On success it marks the target's messages read, shows a toast, may raise a per-user
 * counter, and then reports back to the caller.
 */
package app.sollatix

import bus.EventBusHelper as EventBus
import core.PreferenceStore
import com.zebra.login.UserSession
import app.common.VerifyChecker
import app.AppContext
import event.Events
import router.Router
import app.network.ErrorMessages
import app.service.CountdownTimer
import app.service.GiftPanelCallback
import app.service.RoomUserManager
import com.blankj.utilcode.util.ActivityUtils
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.sollatix.SollatixApi
import com.zebra.common.sollatix.SollatixReq
import com.zebra.common.sollatix.SollatixResultBean
import com.zebra.common.system.SystemConfigManager
import router.ServiceFactory
import rx.Subscription
import toast.MemeToast
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@RouterService(interfaces = [CountdownTimer::class])
class SollatixService : CountdownTimer {
    override fun subscribeCountdown(userId: Long, callback: (Long, Boolean) -> Unit): Subscription? {
        // When the system config turns the feature off, no request is made, null is returned and
        // callback is never called.
        if (!SystemConfigManager.getInstance().isSollatixEnabled) {
            return null
        }
        // The returned Subscription lets the caller cancel the request. callback runs only on
        // success and is not called on failure.
        return ServiceFactory
                .create(SollatixApi::class.java)
                .sollatixUser(SollatixReq().also {
                    it.rid = userId
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SollatixCallback(userId, callback))
    }

    private class SollatixCallback(
            private val userId: Long,
            private val callback: (Long, Boolean) -> Unit) : ResponseCallback<SollatixResultBean>() {
        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            var finalMsg = ErrorMessages.format(code, msg)
            when (code) {
                // Code 20008 sends its message as a ToastEvent and clears finalMsg so the direct
                // toast below does not show it a second time. The other listed codes navigate or
                // run a check, and their formatted message is still shown as a toast.
                20008 -> {
                    EventBus.post(Events.ToastEvent(finalMsg))
                    finalMsg = ""
                }
                40005 -> {
                    Router.open(ActivityUtils.getTopActivity(), "/custom_message")
                }
                40006 -> {
                    VerifyChecker.checkVerifiedDefault()
                }
                // Uses a registered GiftPanelCallback when there is one; otherwise it opens the
                // recharge screen.
                60003 -> {
                    val c = Router.getService(GiftPanelCallback::class.java)
                    if (c != null) {
                        c.onEmpty()
                    } else {
                        Router.open(ActivityUtils.getTopActivity(), "/recharge")
                    }
                }
            }
            if (!finalMsg.isNullOrEmpty()) {
                MemeToast.showStringToast(AppContext.get(), finalMsg)
            }
        }

        override fun onResponseSucceed(response: SollatixResultBean) {
            super.onResponseSucceed(response)
            EventBus.post(Events.ReadMessagesEvent(arrayListOf(userId)))

            val toast = response.toast
            // A non-empty server toast replaces the fixed success text.
            if (!toast.isNullOrEmpty()) {
                MemeToast.showStringToast(AppContext.get(), toast.toString())
            } else {
                MemeToast.showStringToast(AppContext.get(), "打招呼成功")
            }

            val user = (Router.getService(RoomUserManager::class.java) as RoomUserManager).getCurrentUser()
            if (user != null && user.isWoman && user.isFullVerify) {
                // Counts successes only for users who are women and fully verified, under a
                // per-user key that starts at 0. For example, a stored 4 becomes 5 and
                // SollatixCountEvent(5) is posted.
                val times = PreferenceStore.getInstance().getInt("main_sollatix_time_" + UserSession.getUid(), 0) + 1
                PreferenceStore.getInstance().putInt("main_sollatix_time_" + UserSession.getUid(), times)
                EventBus.post(Events.SollatixCountEvent(times))
            }
            // Runs last, so the caller is told of success after the toasts and the counter update.
            callback.invoke(userId, true)
        }
    }
}
