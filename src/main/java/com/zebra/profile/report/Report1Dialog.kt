/*
 * Shows a bottom sheet of actions on user mUid: remark, blacklist toggle, ban, report and cancel.
 * onCreate binds the layout, sets labels and visibility, then wires throttled clicks. Remark and
 * blacklist call callbacks the caller must set before showing; ban and report navigate with mUid.
 * Each action dismisses the sheet.
 */
package com.zebra.profile.report

import android.app.Activity
import app.service.RoomUserManager
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.profile.R
import com.zebra.profile.databinding.ConfirmBottomSheetBinding
import router.Router
import prirodex.RouteBuilder
import com.zebra.login.UserSession

/**
 * black picks the button label and is passed unchanged to blackCallback, so the caller decides
 * which way to toggle.
 */
class Report1Dialog(context: Activity, var black: Boolean = false, var mUid: Long = 0L) : BottomPopupView(context) {
    var blackCallback: (Boolean) -> Unit = {}
    var setRemarkCallback: () -> Unit = {}

    val mActivity: Activity = context

    override fun getImplLayoutId(): Int {
        return R.layout.confirm_bottom_sheet
    }

    override fun onCreate() {
        super.onCreate()
        val binding = ConfirmBottomSheetBinding.bind(popupImplView)
        // Bottom padding is added only when the nav bar shows, keeping buttons above it.
        if (BarUtils.isNavBarVisible(mActivity)){
            binding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())//重要 全面屏
        }
        binding.dialogBlock.text = if (black) "取消拉黑" else "拉黑"
        val roomUser: RoomUserManager? = Router.getService(RoomUserManager::class.java)
        val info = roomUser?.getCurrentUser()
        // A missing service or current user counts as not a manager, so ban stays as the layout
        // set it.
        val isManager = info?.isManager == true
        if (isManager) {
            binding.dialogBan.show()
        }
        // No remark option when the target is the signed-in user.
        if (mUid == UserSession.getUid()) {
            binding.dialogRemark.hide()
        }

        binding.dialogRemark.setOnThrottledClickListener() {
            setRemarkCallback.invoke()
            dismiss()
        }
        binding.dialogBlock.setOnThrottledClickListener() {
            blackCallback.invoke(black)
            dismiss()
        }
        binding.dialogBan.setOnThrottledClickListener() {
            doBan()
        }
        binding.dialogReport.setOnThrottledClickListener() {
            doReport()
        }
        binding.bottomSheetCancel.setOnThrottledClickListener() {
            dismiss()
        }
    }

    private fun doBan() {
        Router.navigate(RouteBuilder(mActivity, "/ban_user").apply {
            withLong("uid", mUid)
        })
        dismiss()
    }

    private fun doReport() {
        Router.navigate(RouteBuilder(mActivity, "/report_user").apply {
            withLong("uid", mUid)
        })
        dismiss()
    }
}
