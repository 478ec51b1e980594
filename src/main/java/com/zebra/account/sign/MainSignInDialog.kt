/*
 * Shows a full-screen popup with a seven-day sign-in calendar. Its button either starts a sign-in
 * or, once today is signed, sends the user to notification settings. The host supplies
 * signCallback, noticeCallback and closeCallback, and the dialog calls them before any settings
 * jump or dismissal. onCreate binds the views, sets the button label, flags days, and splits the
 * days over three grids. A result from setSignResult may arrive before or after onCreate: it is
 * kept in signResultBean and applied once the binding exists, which switches the dialog to a
 * success layout whose button routes, posts an event or opens notification settings.
 */
package com.zebra.account.sign

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import bus.EventBusHelper as EventDispatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.AccountResources
import com.zebra.account.ProfileSignBean
import com.zebra.account.ProfileSignResultBean
import com.zebra.account.databinding.DialogMainSignInBinding
import event.Events
import model.HomeSignInItem
import org.json.JSONObject
import app.res.ResourceIds
import app.route2.UriRouter
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

class MainSignInDialog(private val activity: Activity, private val profileSignBean: ProfileSignBean) : FullScreenPopupView(activity) {
    /**
     * Only assigned in onCreate, which is why setSignResult checks isInitialized before touching
     * views.
     */
    lateinit var mBinding: DialogMainSignInBinding
    var signCallback: () -> Unit = {}
    var noticeCallback: () -> Unit = {}
    var closeCallback: () -> Unit = {}
    /**
     * Keeps the last non-null result so onCreate can replay it when setSignResult ran before the
     * views existed.
     */
    private var signResultBean: ProfileSignResultBean? = null

    override fun getImplLayoutId(): Int {
        return AccountResources.LayoutRes.dialog_main_sign_in
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogMainSignInBinding.bind(popupImplView)
        mBinding.tvGet.setOnThrottledClickListener {
            // While today is unsigned the dialog stays open after signCallback, so a later
            // setSignResult can swap in the success layout.
            if (!profileSignBean.isTodaySign()) {
                signCallback()
            } else {
                noticeCallback()
                val nm = NotificationManagerCompat.from(activity)
                if (!nm.areNotificationsEnabled()) {
                    //直接跳到通知设置界面（android 8.0）
                    val intent = Intent()
                    // From API 26 the package goes in EXTRA_APP_PACKAGE; below that the same
                    // action is set as a literal, and the app_package and app_uid extras are added
                    // in both cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    } else {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    }
                    intent.putExtra("app_package", activity.packageName)
                    intent.putExtra("app_uid", activity.applicationInfo.uid)
                    activity.startActivity(intent)
                }
                // Only this already-signed branch dismisses; the sign branch leaves the popup
                // showing.
                dismiss()
            }
        }
        mBinding.ivClose.setOnThrottledClickListener {
            closeCallback()
            dismiss()
        }
        if (!profileSignBean.isTodaySign()){
            mBinding.tvGet.text = "立即签到"
        }else{
            mBinding.tvGet.text = "明天提醒我"
        }


        // Span counts 4, 2 and 1 match the split of the seven days into indexes 0-3, 4-5 and 6
        // below.
        mBinding.rvTop.grid(4, 1).setup {
            addType<HomeSignInItem>(AccountResources.LayoutRes.item_home_sign_in)

        }
        mBinding.rvBottom.grid(2, 1).setup {
            addType<HomeSignInItem>(AccountResources.LayoutRes.item_home_sign_in)

        }
        mBinding.rvLast.grid(1, 1).setup {
            addType<HomeSignInItem>(AccountResources.LayoutRes.item_home_sign_in)

        }
        // The loop breaks at the first incomplete day, so only one item gets firstNoGet, and none
        // once today is signed; for example, days 0-2 complete and today unsigned flags index 3.
        for (item in profileSignBean.homeSign) {
            if (!profileSignBean.isTodaySign() && !item.isComplete()) {
                item.firstNoGet = true
                break
            }
        }

        // 0~6 7个
        if (profileSignBean.homeSign.size == 7) {
            if (profileSignBean.signDayCount<7) {
                profileSignBean.homeSign[profileSignBean.signDayCount].today = true
            }
            val homeSign1 = profileSignBean.homeSign.subList(0, 4)
            val homeSign2 = profileSignBean.homeSign.subList(4, 6)
            val homeSign3 = profileSignBean.homeSign[6]
            mBinding.rvTop.models = homeSign1.map { HomeSignInItem(it) }
            mBinding.rvBottom.models = homeSign2.map { HomeSignInItem(it) }
            mBinding.rvLast.models = listOf(HomeSignInItem(homeSign3))
        }
        // Counts outside 0..7 leave the image as the layout defines it.
        when (profileSignBean.signDayCount) {
            0 -> mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_days_0)
            1 -> mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_days_1)
            2 -> mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_days_2)
            3 -> mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_days_3)
            4 -> mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_days_4)
            5 -> mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_days_5)
            6 -> mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_days_6)
            7 -> mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_days_7)

        }
        // A result stored before the views were bound is applied now.
        setSignResult(signResultBean)
    }

    fun setSignResult(result: ProfileSignResultBean?) {
        if (result == null) return
        signResultBean = result
        // Before onCreate the result is only stored; the call at the end of onCreate applies it.
        if (!::mBinding.isInitialized) return
        mBinding.groupSignIn.hide()
        mBinding.groupSignSuc.show()
        // Reassigning layoutParams is what makes the view relayout at the new 189dp height,
        // converted to pixels by screen density.
        mBinding.viewBg.layoutParams = mBinding.viewBg.layoutParams.apply {
            this.height = SizeUtils.dp2px(189f)
        }
        mBinding.tvCoin.text = result.coin.toString()
        mBinding.btnNoticeMe.text =
            if (result.btnTitle != null && result.btnTitle!!.isNotEmpty()) result.btnTitle
            else "明天提醒我"
        mBinding.ivSignDays.setImageResource(ResourceIds.DrawableIds.ic_sign_in_suc)
        // Takes the first day flagged today, which onCreate sets from signDayCount; groupQishi
        // shows only when that day's label contains the character 7.
        val homeSign = profileSignBean.homeSign.filter { it.today }.get(0)
        if (homeSign.day?.contains("7") == true) {
            mBinding.groupQishi.show()
        } else {
            mBinding.groupQishi.hide()
        }
        mBinding.btnNoticeMe.setOnThrottledClickListener {
            noticeCallback()
            // A non-empty mroute wins: an extra containing customer_service posts an event instead
            // of routing; otherwise extra is parsed as JSON, an empty one giving an empty object.
            // Without mroute, settings open only if notifications are disabled.
            if (result.mroute != null && result.mroute!!.isNotEmpty()) {
                if (result.extra?.contains("customer_service") == true) {
                    EventDispatcher.post(Events.CustomerServiceEvent())
                } else
                    try {
                        // Routing starts from the current top activity, not the activity passed to
                        // the constructor.
                        val activity = ActivityUtils.getTopActivity()
                        val extra = result.extra
                        val json =
                            if (extra != null && extra.isNotEmpty()) JSONObject(extra)
                            else JSONObject()
                        UriRouter.route(activity, result.mroute, json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }else{
                val nm = NotificationManagerCompat.from(activity)
                if (!nm.areNotificationsEnabled()) {
                    //直接跳到通知设置界面（android 8.0）
                    val intent = Intent()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    } else {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    }
                    intent.putExtra("app_package", activity.packageName)
                    intent.putExtra("app_uid", activity.applicationInfo.uid)
                    activity.startActivity(intent)
                }

            }
            // Every branch of this click ends by dismissing the popup.
            dismiss()
        }
    }
}
