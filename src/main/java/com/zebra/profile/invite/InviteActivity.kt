/*
 * Shows the invite screen at route "/invite": the user's invite code, reward and invite counters,
 * task and level lists, and a list of invited users. initView sets up the window insets, title,
 * the three lists, the click handlers and the two tabs, then asks the view model to load data. The
 * observer in createObserver fills the lists and counters each time inviteInfo emits a value.
 * Which tab is active is kept only in the visibility of the tab images and view groups.
 */
package com.zebra.profile.invite

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.BarUtils
import com.zebra.common.base.VmVbActivity
import com.zebra.profile.R
import com.zebra.profile.databinding.ActivityInviteBinding
import com.zebra.profile.invite.dialog.ShareDialog
import item.LevelItem
import item.TaskItem
import item.UserItem
import com.lxj.xpopup.XPopup
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.common.ResourceIds
import route.Route
import router.Router
import app.service.RoomUserManager
import app.common.ToastUtil
import app.ui.view.hide
import app.ui.view.setInvisible
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

@Route(path = "/invite")
class InviteActivity : VmVbActivity<InviteViewModel, ActivityInviteBinding>() {

    override fun initViewBinding(): ActivityInviteBinding {
        return ActivityInviteBinding.inflate(layoutInflater)
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createObserver() {
        viewModel.inviteInfo.observe(this) {
            // A null emission is skipped, so whatever was shown before stays on screen.
            it ?: return@observe
            // Each response list is wrapped in the item class registered for its RecyclerView in
            // initView, and assigning models replaces that list's contents.
            mBinding.rvTask1.models =
                it.basicList.map { item -> TaskItem(item) }
            mBinding.rvTask2.models =
                it.charmList.map { item -> LevelItem(item) }


            mBinding.tvIncomeTotal.text = "${it.totalReward}"
            mBinding.tvWeekIncomeTotal.text = "${it.weeklyReward}"
            mBinding.tvInviteTotal.text = "${it.totalInvite}"
            mBinding.tvWeekInviteTotal.text = "${it.weeklyTotalInvite}"

            mBinding.tvInviteTotalCompleteTask.text = "${it.totalInviteBasic}"
            mBinding.tvWeekInviteTotalCompleteTask.text = "${it.weeklyTotalInviteBasic}"

            mBinding.rvIncome.models =
                it.inviteList.map { item -> UserItem(item) }
        }
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Lets the content draw behind the system bars, so the insets listener below has to add
        // the padding for them itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Returning CONSUMED stops the insets from reaching child views, so this padding (the
        // status bar above the title, the navigation bar below) is the only inset handling on
        // this screen.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The top padding comes from the status bar inset. The bottom padding is the
            // navigation bar height only when BarUtils reports that bar visible, otherwise 0.
            mBinding.root.setPadding(0, top, 0, if (BarUtils.isNavBarVisible(this)) BarUtils.getNavBarHeight() else 0)
            WindowInsetsCompat.CONSUMED // Prevent default handling
        }
        // The back button and title come from shared ResourceIds; the !! makes a layout without
        // them fail with an exception.
        findViewById<View>(ResourceIds.ViewIds.backBtn)!!.setOnClickListener { finish() }
        findViewById<TextView>(ResourceIds.ViewIds.titleTv)!!.text = "邀请好友"
        // The task list is a three-column grid, and each list registers exactly one item type and
        // layout.
        mBinding.rvTask1.grid(3).setup {
            addType<TaskItem>(R.layout.item_invite_task)
        }
        mBinding.rvTask2.linear(0).setup {
            addType<LevelItem>(R.layout.item_invite_level)
        }
        mBinding.rvIncome.linear().setup {
            addType<UserItem>(R.layout.item_invite_user)
        }

        // This is null when the RoomUserManager service or its current user is missing.
        mBinding.tvInviteCode.text =
            Router.get(RoomUserManager::class.java)?.getCurrentUser()?.inviteCode

        mBinding.tvCopyInviteCode.setOnThrottledClickListener {
            // The code is read again at click time rather than taken from tvInviteCode, and the
            // toast shows regardless of the result.
            ClipboardUtils.copyText(Router.get(RoomUserManager::class.java)?.getCurrentUser()?.inviteCode)
            ToastUtil.showToast("复制成功")
        }


        // Clicking the tab that is already selected does nothing.
        mBinding.ivTabIncomeSelect.setOnThrottledClickListener { }
        // Switches to the income tab. Both tab handlers set the same seven views, so any view
        // added to a tab must be set in both. setInvisible keeps rvIncome's layout space.
        mBinding.ivTabIncomeUnselect.setOnThrottledClickListener {
            mBinding.ivTabIncomeUnselect.setInvisible()
            mBinding.ivTabInviteSelect.setInvisible()
            mBinding.ivTabIncomeSelect.show()
            mBinding.ivTabInviteUnselect.show()
            mBinding.rvIncome.setInvisible()
            mBinding.groupMyIncome.show()
            mBinding.groupMyInvite.hide()

        }
        mBinding.ivTabInviteSelect.setOnThrottledClickListener { }
        // Mirror of the income handler: this shows the invite tab, rvIncome and groupMyInvite.
        mBinding.ivTabInviteUnselect.setOnThrottledClickListener {
            mBinding.ivTabInviteUnselect.setInvisible()
            mBinding.ivTabIncomeSelect.setInvisible()
            mBinding.ivTabIncomeUnselect.show()
            mBinding.ivTabInviteSelect.show()
            mBinding.rvIncome.show()
            mBinding.groupMyIncome.hide()
            mBinding.groupMyInvite.show()
        }


        mBinding.ivInvite.setOnThrottledClickListener {
            openShareDialog()
        }

        // This is called last, so the lists are already set up; results come back through the
        // inviteInfo observer.
        viewModel.loadInviteInfo()
    }

    /**
     * Each click builds a new ShareDialog and shows it as a custom XPopup.
     */
    private fun openShareDialog() {
        val dialog = ShareDialog(this)
        XPopup.Builder(this)
            .asCustom(dialog)
            .show()
    }


}
