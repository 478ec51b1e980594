/*
 * Shows a full-screen popup after signing in, with the earned coin count, the days still needed
 * and an icon. Its button sends the user to notification settings when notifications are off. All
 * values come from the constructor and are bound once in onCreate.
 */
package com.zebra.account.sign

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.AccountResources
import com.zebra.account.databinding.FragmentSignInSucBinding
import app.ui.view.loadPlain
import app.ui.view.setOnThrottledClickListener

class SignInSucDialog(
    private val activity: Activity,
    private val iconUrl: String = "",
    private val coin: Int = 0,
    private val day: Int = 0
) : FullScreenPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return AccountResources.LayoutRes.fragment_sign_in_suc
    }

    override fun onCreate() {
        super.onCreate()
        val binding = FragmentSignInSucBinding.bind(popupImplView)

        binding.tvNumber.text = coin.toString()
        // For example, day 5 gives "再连续签到 5 天参与抽大奖".
        binding.tvSignInTip.text = StringBuilder("再连续签到 ").append(day).append(" 天参与抽大奖").toString()
        binding.ivCoin.loadPlain(iconUrl)

        binding.btnNoticeMe.setOnThrottledClickListener {

            // Settings open only when notifications are disabled; the dialog dismisses either way.
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                } else {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    // Below API 26 only these extra keys carry the package name and uid.
                    intent.putExtra("app_package", activity.packageName)
                    intent.putExtra("app_uid", activity.applicationInfo.uid)
                }
                activity.startActivity(intent)
            }
            dismiss()
        }
    }
}
