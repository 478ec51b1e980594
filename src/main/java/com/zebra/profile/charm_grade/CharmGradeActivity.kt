/*
 * Shows the signed-in user's charm level with the avatar, a progress bar and level text. initData2
 * sets up insets, the title, the back button and the avatar, then calls viewModel.loadGrade(). The
 * observer set in initListeners fills the views each time the grade LiveData gets a value.
 */
package com.zebra.profile.charm_grade

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import router.Router
import route.Route
import app.res.ResourceIds
import app.service.RoomUserManager
import app.ui.view.loadCroppedWithPlaceholder
import com.blankj.utilcode.util.BarUtils
import com.zebra.common.base.VmVbActivity
import com.zebra.profile.databinding.ActivityCharmGradeBinding

@Route(path = "/charm_grade")
class CharmGradeActivity : VmVbActivity<CharmGradeViewModel, ActivityCharmGradeBinding>() {

    override fun initListeners() {
        viewModel.grade.observe(this) { grade->
            mBinding.progressBar.max=grade.nextLevelValue
            mBinding.progressBar.progress=grade.levelValue
            // A level of 3 shows as "LV.3".
            mBinding.tvLevel.text="LV."+grade.level
            mBinding.tvNextLevelDesc.text=grade.nextLevelDesc
        }
    }

    override fun initData2(mBundle: Bundle?) {
      ViewCompat.setOnApplyWindowInsetsListener(mBinding.root){ view, windowInsets->
          val systemBarInsets=windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
          val topSpaceLayoutParams=mBinding.topSpace.layoutParams as ViewGroup.MarginLayoutParams
          // The status-bar height becomes topSpace's top margin, so the content below starts under
          // the status bar.
          topSpaceLayoutParams.topMargin=systemBarInsets.top
          // Bottom padding is added only while a navigation bar is visible, so the layout keeps
          // clear of it.
          if (BarUtils.isNavBarVisible(this)){
              mBinding.root.setPadding(0,0,0, BarUtils.getNavBarHeight())
          }
          // Returning CONSUMED stops the insets from being passed on to child views.
          return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
      }
        mBinding.titleTv.text="魅力等级"
        mBinding.backBtn.setOnClickListener {
            finish()
        }
        // When the router gives no RoomUserManager or there is no current user, a null portrait is
        // passed on with the default circle cover.
        mBinding.ivAvatar.loadCroppedWithPlaceholder(Router.get(RoomUserManager::class.java)?.currentUser?.portrait,ResourceIds.DrawableIds.default_user_cover_circle)
        viewModel.loadGrade()
    }

    override fun initViewBinding(): ActivityCharmGradeBinding {
       return ActivityCharmGradeBinding.inflate(layoutInflater)
    }

    override fun isRegisterEventBus(): Boolean =false
}
