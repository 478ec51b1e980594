/*
 * Shows a recommendation settings screen with two switches, one stored per user in PreferenceStore
 * and one in SystemMatchPrefs. The fate-match switch saves its new value on every tap. The
 * system-match switch turns on at once through the view model, but turning it off first asks in a
 * confirmation popup and only changes state if the user agrees. Female users do not see the
 * fate-match row at all. Both fields are loaded from storage in initData2 before any click handler
 * can run.
 */
package com.valvatec.social.setting.recommend

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.valvatec.social.setting.SettingViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.common.resource.ZbConfirmDialogKt
import com.zebra.social.main.databinding.ActivityRecommendSettingBinding
import matchprefs.SystemMatchPrefs
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.res.ResourceIds
import route.Route
import router.Router
import core.PreferenceStore
import com.zebra.login.UserSession
import app.service.RoomUserManager
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.BarUtils

@Route(path = "/recommend_setting")
class RecommendSettingActivity : VmVbActivity<SettingViewModel, ActivityRecommendSettingBinding>() {

    /**
     * The true value is replaced by the stored value in initData2 before any click handler can
     * run.
     */
    var fateMatchEnabled = true
    var systemMatchEnabled = true

    override fun initViewBinding(): ActivityRecommendSettingBinding {
        return ActivityRecommendSettingBinding.inflate(layoutInflater)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        val titleBinding = MergeCommonTitleBinding.bind(mBinding.root)
        titleBinding.titleTv.text = "推荐设置"
        titleBinding.backBtn.setOnClickListener {
            finish()
        }

        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(titleBinding.titleBg)

        // 缘分匹配开关（默认开启）
        fateMatchEnabled = PreferenceStore.getInstance().getBoolean("fate_match_" + UserSession.getUserId(), true)
        // The key ends with the user id, so each account keeps its own value, and it defaults to
        // true when nothing has been saved yet.
        mBinding.ivSwitchFateMatch.setImageResource(
            if (fateMatchEnabled) ResourceIds.DrawableIds.ic_switch_on else ResourceIds.DrawableIds.ic_switch_off
        )

        // 系统牵线开关（关闭需二次确认 confirmDialog）
        systemMatchEnabled = SystemMatchPrefs.isEnabled()
        // The state comes from SystemMatchPrefs, the same store the click handler and the dialog
        // write to, so reopening the screen shows the last choice.
        mBinding.ivSwitchSystemMatch.setImageResource(
            if (systemMatchEnabled) ResourceIds.DrawableIds.ic_switch_on else ResourceIds.DrawableIds.ic_switch_off
        )

        // 缘分匹配开关点击
        mBinding.clFateMatch.setOnThrottledClickListener {
            fateMatchEnabled = !fateMatchEnabled
            // Saved right after the flip, so for user 42 turning the switch off stores false under
            // "fate_match_42".
            PreferenceStore.getInstance().putBoolean("fate_match_" + UserSession.getUserId(), fateMatchEnabled)
            mBinding.ivSwitchFateMatch.setImageResource(
                if (fateMatchEnabled) ResourceIds.DrawableIds.ic_switch_on else ResourceIds.DrawableIds.ic_switch_off
            )
        }

        // 系统牵线开关点击（关闭时二次确认）
        mBinding.clSystemMatch.setOnThrottledClickListener {
            if (systemMatchEnabled) {
                // While the switch is on, a tap changes nothing here; the popup decides whether it
                // turns off.
                showSystemMatchWarningDialog()
            } else {
                // Turning on needs no confirmation: the view model call comes first, then the
                // pref, the field and the icon are set to on.
                viewModel.switchLineOn()
                SystemMatchPrefs.setEnabled(true)
                systemMatchEnabled = true
                mBinding.ivSwitchSystemMatch.setImageResource(ResourceIds.DrawableIds.ic_switch_on)
            }
        }

        // 女性用户不显示缘分匹配
        val userService = Router.getService(RoomUserManager::class.java)
        // The == true check treats a missing service or user as not female, so the row stays
        // visible in that case.
        if (userService?.currentUser?.isWoman() == true) {
            mBinding.clFateMatch.hide()
        }

    }

    /**
     * ZbConfirmDialogKt「关闭将失去精准匹配」确认弹窗
     * 取消按钮：同意关闭；确认按钮：取消关闭操作。
     */
    private fun showSystemMatchWarningDialog() {
        // The popup is built on the activity at the top of the stack rather than explicitly on
        // this one.
        val activity = ActivityUtils.getTopActivity()
        val dialog = com.zebra.common.resource.ZbConfirmDialogKt(activity)
        dialog
            .setTitleVisible(false)
            .setMessage("关闭系统牵线后，您将失去精准匹配，请谨慎操作！")
            .setCancelButtonText("确定")
            .setCancelButtonVisible(true)
            .setCancelButtonTextTextColor(android.graphics.Color.parseColor("#373630"))
            .setConfirmButtonText("取消")
            .setConfirmButtonVisible(true)
            .setConfirmButtonTextTextColor(android.graphics.Color.parseColor("#f34541"))
            .setOnConfirmDialogListener(object : com.zebra.common.resource.ZbConfirmDialogKt.OnConfirmDialogListener {
                // The cancel button carries the "确定" label, so this callback is the accept path;
                // the confirm button, labelled "取消", has no override here and leaves the state
                // unchanged.
                override fun onCancel() {
                    super.onCancel()
                    // 同意关闭系统牵线
                    systemMatchEnabled = !systemMatchEnabled
                    SystemMatchPrefs.setEnabled(false)
                    mBinding.ivSwitchSystemMatch.setImageResource(
                        if (systemMatchEnabled) ResourceIds.DrawableIds.ic_switch_on else ResourceIds.DrawableIds.ic_switch_off
                    )
                    // Called last, after the pref, the field and the icon already show off.
                    viewModel.switchLineOff()
                }
            })
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(dialog)
            .show()
    }

    override fun initListeners() {
        // Listeners are set in initData2()
    }

    override fun isRegisterEventBus(): Boolean = false
}
