/*
 * Shows a full-screen sign-in popup and connects its main and close buttons to callbacks the
 * caller supplies. If a result bean is passed to the constructor, the result view is drawn at
 * once. Otherwise the sign prompt is drawn, and a result can arrive later through setSignResult,
 * which swaps the view and rebinds the button. After a result, the button fires noticeCallback,
 * then either routes through handleRoute or falls back to handleNotification, then dismisses.
 * setSignResult may be called before onCreate: the bean is kept in signResultBean and applied once
 * the binding exists.
 */
package com.zebra.account.sign

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.Html
import androidx.core.app.NotificationManagerCompat
import bus.EventBusHelper as EventPoster
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.AccountResources
import com.zebra.account.ProfileSignBean
import com.zebra.account.ProfileSignResultBean
import com.zebra.account.databinding.DialogMainSignInNewBinding
import event.Events
import org.json.JSONObject
import app.route2.UriRouter
import app.ui.view.hide
import app.ui.view.loadImage
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

class MainSignInDialogNew(private val activity: Activity,
                          private val profileSignBean: ProfileSignBean,
                          private val profileSignResultBean: ProfileSignResultBean? = null) :
    FullScreenPopupView(activity) {
    /**
     * Bound in onCreate; setSignResult checks isInitialized before touching it.
     */
    lateinit var mBinding: DialogMainSignInNewBinding
    /**
     * Holds a result received before the view was bound, so onCreate can apply it.
     */
    private var signResultBean: ProfileSignResultBean? = null

    /**
     * The callbacks default to no-ops; callers assign them before the dialog is shown.
     */
    var signCallback: () -> Unit = {}
    var noticeCallback: () -> Unit = {}
    var closeCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return AccountResources.LayoutRes.dialog_main_sign_in_new
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogMainSignInNewBinding.bind(popupImplView)

        // With a preset result only the result layout is drawn, and the pre-sign button handler
        // below is never set.
        if (profileSignResultBean != null) {
            setSignResult(profileSignResultBean)
            mBinding.ivBtnBg.loadImage(profileSignResultBean.buttonImage)
            mBinding.ivTop.loadImage(profileSignResultBean.topImage)
            mBinding.ivBg.loadImage(profileSignResultBean.backGround ?: "")
        } else {

            mBinding.ivTop.loadImage(profileSignBean.topImage ?: "")

            mBinding.ivCenter.loadImage(profileSignBean.signImage ?: "")
            mBinding.ivBtnBg.loadImage(profileSignBean.buttonImage ?: "")
            mBinding.tvButton.text = if (profileSignBean.buttonText.isNullOrEmpty()) "明天提醒我" else profileSignBean.buttonText

            mBinding.ivBg.loadImage(profileSignBean.backGround ?: "")

            mBinding.ivBtnBg.setOnThrottledClickListener {
                // When isTodaySign is false the caller does the signing and can then call
                // setSignResult; otherwise the tap acts like the result button.
                if (!profileSignBean.isTodaySign()) {
                    signCallback()
                } else {
                    noticeCallback()
                    if (!profileSignBean.mroute.isNullOrEmpty()) handleRoute(profileSignBean.mroute,profileSignBean.extra)
                    else handleNotification()
                    dismiss()
                }
            }
            // Applies a result that came in before onCreate; does nothing when none was stored.
            setSignResult(signResultBean)
        }

        mBinding.ivClose.setOnThrottledClickListener {
            closeCallback()
            dismiss()
        }

    }

    /**
     * Null input is ignored and leaves any earlier result in place.
     */
    fun setSignResult(signResult: ProfileSignResultBean?) {
        if (signResult == null) return
        signResultBean = signResult
        // Before onCreate only the stored bean is updated, and onCreate applies it later.
        if (!::mBinding.isInitialized) return

        mBinding.ivCenter.hide()
        mBinding.groupResult.show()
        mBinding.ivResultTip.loadImage(signResult.signImage)
        // With no title, a text is built from needDays, e.g. needDays 3 gives "再连续签到 3 天参与抽大奖";
        // otherwise the title is parsed as HTML.
        mBinding.tvResultTitle.text = if (signResult.title.isNullOrEmpty()) "再连续签到 ${signResult.needDays} 天参与抽大奖"
            else Html.fromHtml(signResult.title)

        mBinding.tvButton.text = if (signResult.buttonText.isNullOrEmpty()) "明天提醒我" else signResult.buttonText

        mBinding.ivBg.loadImage(signResult.backGround ?: "")

        // Replaces the earlier listener, so a later tap no longer reaches signCallback.
        mBinding.ivBtnBg.setOnThrottledClickListener {
            noticeCallback()
            if (!signResult.mroute.isNullOrEmpty()) handleRoute(signResult.mroute,signResult.extra)
            else handleNotification()
            dismiss()
        }
    }


    /**
     * Opens the system notification settings for this app only when notifications are off; when
     * they are on, nothing happens.
     */
    private fun handleNotification(){
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            }

            intent.putExtra("app_package", activity.packageName)
            intent.putExtra("app_uid", activity.applicationInfo.uid)
            activity.startActivity(intent)
        }
    }

    private fun handleRoute(route: String?, extra:String?){
        // Any extra containing "customer_service" posts an event instead of routing.
        if(extra != null && extra.contains("customer_service"))
            EventPoster.post(Events.CustomerServiceEvent())
        else{
            try {
                // Routes from the current top activity, not from the one passed to the
                // constructor.
                val activity = ActivityUtils.getTopActivity()
                // Malformed JSON in extra throws, and the catch below skips the route.
                val extraData = if(extra.isNullOrEmpty()) JSONObject() else JSONObject(extra)
                UriRouter.route(activity, route ?: "", extraData)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
}
