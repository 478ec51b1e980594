/*
 * Shows a privacy settings screen with two toggle rows, each flipping an in-memory flag and
 * redrawing its switch icon. The title bar comes from a shared merge layout: its text is set, the
 * back button finishes the activity, and it is pushed below a white status bar. Neither flag is
 * read from or written to storage in this class, so both start false whenever the activity is
 * created.
 */
package com.valvatec.social.setting.privacy

import android.graphics.Color
import android.os.Bundle
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.social.main.databinding.ActivityPrivacySettingBinding
import app.res.ResourceIds
import route.Route
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.BarUtils

@Route(path = "/privacy_setting")
class PrivacySettingActivity : VmVbActivity<EmptyViewModel, ActivityPrivacySettingBinding>() {

    /**
     * Changed only by the row click handler, which flips it and then redraws the icon from the new
     * value.
     */
    var hideProtectorEnabled = false
    var hideLevelEnabled = false

    override fun initViewBinding(): ActivityPrivacySettingBinding {
        return ActivityPrivacySettingBinding.inflate(layoutInflater)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // The title views are part of this activity's root layout, so they are bound from
        // mBinding.root and need no inflation of their own.
        val titleBinding = MergeCommonTitleBinding.bind(mBinding.root)
        titleBinding.titleTv.text = "隐私设置"
        titleBinding.backBtn.setOnClickListener {
            finish()
        }

        BarUtils.setStatusBarColor(this, Color.WHITE)
        // Adds a top margin equal to the status bar height so the title background is not drawn
        // under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(titleBinding.titleBg)

        mBinding.clHideProtector.setOnThrottledClickListener {
            // The flag is flipped before the icon is chosen, so the icon always shows the new
            // state: false becomes true and shows ic_switch_on.
            hideProtectorEnabled = !hideProtectorEnabled
            mBinding.ivSwitchHideProtector.setImageResource(
                if (hideProtectorEnabled) ResourceIds.DrawableIds.ic_switch_on else ResourceIds.DrawableIds.ic_switch_off
            )
        }

        mBinding.clHideLevel.setOnThrottledClickListener {
            hideLevelEnabled = !hideLevelEnabled
            mBinding.ivSwitchHideLevel.setImageResource(
                if (hideLevelEnabled) ResourceIds.DrawableIds.ic_switch_on else ResourceIds.DrawableIds.ic_switch_off
            )
        }
    }

    override fun initListeners() {
        // Listeners are set in initData2()
    }

    override fun isRegisterEventBus(): Boolean = false
}
