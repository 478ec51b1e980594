/*
 * Shows the current user's grade screen. initData2 fits the layout to the system bars, sets the
 * title, back button and avatar, then asks the view model to load the grade. The observer in
 * initListeners redraws the progress bar and level labels each time gradeLiveData gets a value.
 */
package com.zebra.profile.financial_grade

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.res.ResourceIds
import app.service.RoomUserManager
import app.ui.view.loadCroppedWithPlaceholder
import com.blankj.utilcode.util.BarUtils
import com.zebra.common.base.VmVbActivity
import com.zebra.profile.databinding.ActivityFinancialGradeBinding
import route.Route as d_2
import router.Router

@d_2(path = "/financial_grade")
class FinancialGradeActivity : VmVbActivity<FinancialGradeViewModel, ActivityFinancialGradeBinding>() {

    override fun isRegisterEventBus(): Boolean = false

    override fun initViewBinding(): ActivityFinancialGradeBinding = ActivityFinancialGradeBinding.inflate(layoutInflater)

    override fun initData2(bundle: Bundle?) {
        // The top spacer's margin follows the status bar height, and bottom padding is added only
        // while the navigation bar is visible. Returning CONSUMED stops the insets from being
        // passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, windowInsetsCompat ->
            val statusBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
            val layoutParams = mBinding.topSpace.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBars.top
            if (BarUtils.isNavBarVisible(this)) {
                mBinding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            }
            WindowInsetsCompat.CONSUMED
        }

        mBinding.titleTv.text = "财富等级"
        mBinding.backBtn.setOnClickListener { finish() }
        // The safe-call chain passes a null portrait when the user service or current user is
        // missing.
        mBinding.ivAvatar.loadCroppedWithPlaceholder(Router.getService(RoomUserManager::class.java)?.currentUser?.portrait, ResourceIds.DrawableIds.default_user_cover_circle)

        viewModel.loadGrade()
    }

    override fun initListeners() {
        viewModel.gradeLiveData.observe(this) { gradeBean ->
            mBinding.pb.max = gradeBean.nextLevelValue
            mBinding.pb.progress = gradeBean.levelValue
            mBinding.tvLevel.text = "LV.${gradeBean.level}"
            mBinding.tvNextLevelDesc.text = gradeBean.nextLevelDesc
        }
    }
}
