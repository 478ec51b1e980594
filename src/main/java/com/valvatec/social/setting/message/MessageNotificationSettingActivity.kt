/*
 * Shows three message-notification switches (sound, vibration, top) and stores each in
 * PreferenceStore under a fixed prefix plus the current user id. initData2 sets up the title bar,
 * reads each stored flag into its field, paints the matching switch image and attaches the click
 * listeners. Each click flips the field, writes it back and repaints the image, so the field, the
 * stored value and the icon stay in step.
 */
package com.valvatec.social.setting.message

import android.os.Bundle
import app.res.R
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.BarUtils
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.social.main.databinding.ActivityMessageNotificationSettingBinding
import core.PreferenceStore
import com.zebra.login.UserSession
import route.Route as RoutePath

@RoutePath(path = "/message_notification_setting")
class MessageNotificationSettingActivity :
    VmVbActivity<EmptyViewModel, ActivityMessageNotificationSettingBinding>() {

    /**
     * initData2 overwrites all three fields from PreferenceStore, so these starting values only
     * hold until it runs.
     */
    var soundOn = true
    var vibrateOn = false
    var topOn = false

    override fun initViewBinding(): ActivityMessageNotificationSettingBinding {
        return ActivityMessageNotificationSettingBinding.inflate(layoutInflater)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, -1)
        // The title views are bound from the root, so the layout must contain the common title
        // views. The back button just finishes the activity.
        mBinding.root.run {
            val common = MergeCommonTitleBinding.bind(this)
            BarUtils.addMarginTopEqualStatusBarHeight(common.titleBg)
            common.titleTv.text = "消息通知"
            common.backBtn.setOnClickListener {
                finish()
            }
        }
        // Keys are per user: with user id 42 the key is message_sound42, so each account keeps its
        // own switches. A key that was never written reads as true.
        soundOn = PreferenceStore.getInstance().getBoolean("message_sound" + UserSession.getUserId(), true)
        mBinding.ivSwitchNoticeVoice.setImageResource(
            if (soundOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off
        )

        vibrateOn = PreferenceStore.getInstance().getBoolean("message_vibrate" + UserSession.getUserId(), true)
        mBinding.ivSwitchVibration.setImageResource(
            if (vibrateOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off
        )

        topOn = PreferenceStore.getInstance().getBoolean("message_top" + UserSession.getUserId(), true)
        mBinding.ivSwitchTop.setImageResource(
            if (topOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off
        )

        mBinding.clNoticeVoice.setOnThrottledClickListener {
            // The new value is stored before the icon is repainted, so the next launch reads what
            // the icon shows.
            soundOn = !soundOn
            PreferenceStore.getInstance()
                .putBoolean("message_sound" + UserSession.getUserId(), soundOn)
            mBinding.ivSwitchNoticeVoice.setImageResource(
                if (soundOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off
            )
        }

        mBinding.clVibration.setOnThrottledClickListener {
            vibrateOn = !vibrateOn
            PreferenceStore.getInstance()
                .putBoolean("message_vibrate" + UserSession.getUserId(), vibrateOn)
            mBinding.ivSwitchVibration.setImageResource(
                if (vibrateOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off
            )
        }

        mBinding.clTop.setOnThrottledClickListener {
            topOn = !topOn
            PreferenceStore.getInstance()
                .putBoolean("message_top" + UserSession.getUserId(), topOn)
            mBinding.ivSwitchTop.setImageResource(
                if (topOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off
            )
        }
    }

    /**
     * Listeners are attached in initData2, so this stays empty.
     */
    override fun initListeners() {

    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
