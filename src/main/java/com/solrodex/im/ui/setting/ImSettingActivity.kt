/*
 * Shows the chat settings for one conversation partner: their profile, follow buttons, blacklist
 * switch, pin-to-top switch, remark, history clearing and report. initData2 reads the uid and asks
 * the view model to fetch the profile. The observer set up in initListeners then fills the views
 * and caches the profile in mResult, which most click handlers need before they act. Follow and
 * blacklist clicks change nothing locally; FollowEvent and BlackEvent from EventBus update mResult
 * and the views. The pin-to-top state is read from and written to ImSdkManager and tracked in
 * blacklisted, and async callbacks check isFinishing and isDestroyed before touching views.
 */
package com.solrodex.im.ui.setting

import android.os.Bundle
import com.solrodex.im.databinding.ActivityImSettingBinding
import com.blankj.utilcode.util.ActivityUtils
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.common.model.UserInfo
import com.zebra.common.resource.ZbConfirmDialogKt
import com.zebra.common.ui.dialog.SetRemarkNameDialog
import router.Router
import route.Route
import prirodex.RouteBuilder
import app.res.R
import org.greenrobot.eventbus.ThreadMode
import com.zebra.login.UserSession
import app.common.ToastUtil
import app.service.RoomUserManager
import event.Events
import app.im2.ImSdkManager
import app.ui.view.hide
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import org.greenrobot.eventbus.Subscribe

@Route(path = "/im_setting")
class ImSettingActivity : VmVbActivity<ImSettingViewModel, ActivityImSettingBinding>() {
    /**
     * Latest profile delivered by the view model. It is null until the fetch answers, and the
     * handlers that check it return early while it is null.
     */
    private var mResult: UserInfo? = null
    /**
     * Partner uid used for the IM SDK calls and the report route. It is set once in initData2.
     */
    private var uid: Long = 0L
    /**
     * Whether the conversation is pinned to top, as last confirmed by ImSdkManager. It stays false
     * until isConversationTop answers.
     */
    private var blacklisted = false

    override fun initViewBinding(): ActivityImSettingBinding {
        return ActivityImSettingBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        // Runs for every posted profile, including null. A null profile leaves the name empty,
        // shows the follow button, hides unfollow and turns the blacklist switch off.
        viewModel.userProfileLiveData.observe(this) { userInfo ->
            mResult = userInfo
            mBinding.nameText.text = userInfo?.finalNickName
            mBinding.avatarIcon.loadCroppedWithPlaceholder(
                userInfo?.portrait,
                R.drawable.default_user_cover_circle
            )

            if (userInfo?.isFollowed == true) {
                mBinding.unfollowButton.show()
                mBinding.followButton.hide()
            } else {
                mBinding.unfollowButton.hide()
                mBinding.followButton.show()
            }

            // An isBlack value of 2 is the blacklisted state here, and the BlackEvent handler and
            // blackButton use the same value.
            mBinding.switchBlackIcon.setImageResource(
                if (userInfo?.isBlack == 2) R.drawable.ic_switch_on
                else R.drawable.ic_switch_off
            )
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initData2(bundle: Bundle?) {
        MergeCommonTitleBinding.bind(mBinding.root).apply {
            titleTv.text = "聊天设置"
            backBtn.setOnClickListener { finish() }
        }

        // The uid extra may arrive as an Int or as a Long
        uid = intent.getIntExtra("uid", -1).takeIf { it != -1 }?.toLong()
            ?: intent.getLongExtra("uid", UserSession.currentUid())

        // userId must be set before getUserProfile, because the fetch reads it.
        viewModel.userId = uid
        viewModel.getUserProfile()

        mBinding.profileView.setOnThrottledClickListener {
            val builder = RouteBuilder(this, "/profile")
            // The view model's userId holds the same value as uid.
            builder.withLong("uid", viewModel.userId)
            Router.navigate(builder)
        }

        mBinding.setRemarkButton.setOnThrottledClickListener {
            // Ignores the click until the profile has arrived, because the dialog is filled from
            // its nick and remark.
            if (mResult == null) return@setOnThrottledClickListener
            val dialog = SetRemarkNameDialog(
                this,
                mResult!!.nick,
                mResult!!.getRemark()
            )
            dialog.saveCallback = { remarkName ->
                Router.get(RoomUserManager::class.java)?.setRemark(mResult!!.uid, remarkName) { remark ->
                    if (!isFinishing && !isDestroyed) {
                        // If the returned remark is empty, the displayed name and the cached
                        // remark stay unchanged.
                        if (remark.isNotEmpty()) {
                            mResult!!.remark = remark
                            mBinding.nameText.text = remark
                        }
                    }
                }
            }
            com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(dialog)
                .show()
        }

        mBinding.clearHistoryButton.setOnThrottledClickListener {
            // The dialog is attached to whatever activity is currently on top, which is not
            // necessarily this one.
            val topActivity = ActivityUtils.getTopActivity()
            val dialog = ZbConfirmDialogKt(topActivity)
            dialog.setConfirmButtonText("确认")
                .setConfirmButtonVisible(true)
                .setTitleVisible(false)
                .setMessage("确定要删除聊天记录吗？")
                .setCloseButtonVisible(false)
                .setCancelButtonText("取消")
                .setCancelButtonVisible(true)
                .setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {
                    override fun onConfirm() {
                        super.onConfirm()
                        // Runs only after the user confirms; the toast is skipped if this activity
                        // is already finishing.
                        ImSdkManager.clearMessageHistory(uid) { result ->
                            if (!isFinishing && !isDestroyed) {
                                ToastUtil.showToast(if (result == true) "清除成功" else "清除失败")
                            }
                        }
                    }

                })

            com.lxj.xpopup.XPopup.Builder(topActivity)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }

        mBinding.topButton.setOnThrottledClickListener {
            // Requests the opposite of the current pinned state. Example: if the flag is false, it
            // requests true. A true result gives true != false, so the switch turns on and the
            // flag flips to true; a failure gives false != false, so the switch turns off.
            // Starting from true, a success shows off and a failure keeps it on.
            ImSdkManager.setConversationTop(uid, !blacklisted) { result ->
                if (!isFinishing && !isDestroyed) {
                    mBinding.switchTopIcon.setImageResource(
                        if ((result == true) != blacklisted) R.drawable.ic_switch_on
                        else R.drawable.ic_switch_off
                    )
                    if (result == true) {
                        // The flag flips only on success, so after a failure the next click
                        // requests the same change again.
                        blacklisted = !blacklisted
                    }
                }
            }
        }

        mBinding.blackButton.setOnThrottledClickListener {
            val topActivity = ActivityUtils.getTopActivity()
            val dialog = ZbConfirmDialogKt(topActivity)
            dialog.setConfirmButtonText("确认")
                .setConfirmButtonVisible(true)
                .setTitleVisible(false)
                .setMessage("拉黑后，你将不再收到对方任何消息，并无法给对方发送任何消息")
                .setCloseButtonVisible(false)
                .setCancelButtonText("取消")
                .setCancelButtonVisible(true)
                .setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {
                    override fun onConfirm() {
                        super.onConfirm()
                        // Does nothing if the profile has not loaded. The result comes back only
                        // through BlackEvent, which updates mResult and the switch.
                        if (mResult == null) return
                        val roomUserManager = Router.get(RoomUserManager::class.java)
                        // Toggles the state: a user at 2 is removed from the blacklist, and any
                        // other value leads to blockUser.
                        if (mResult!!.isBlack == 2) {
                            roomUserManager?.removeFromBlacklist(mResult!!.uid)
                        } else {
                            roomUserManager?.blockUser(mResult!!.uid)
                        }
                    }

                })

            com.lxj.xpopup.XPopup.Builder(topActivity)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }

        mBinding.followButton.setOnThrottledClickListener {
            if (mResult == null) return@setOnThrottledClickListener
            val roomUserManager = Router.get(RoomUserManager::class.java)
            // The visible buttons are swapped later by the FollowEvent handler, not here.
            if (mResult!!.isFollowed) {
                roomUserManager?.unfollowUser(mResult!!.uid)
            } else {
                roomUserManager?.followUser(mResult!!.uid)
            }
        }

        mBinding.unfollowButton.setOnThrottledClickListener {
            val roomUserManager = Router.get(RoomUserManager::class.java)
            if (mResult!!.isFollowed) {
                roomUserManager?.unfollowUser(mResult!!.uid)
            } else {
                roomUserManager?.followUser(mResult!!.uid)
            }
        }

        mBinding.reportButton.setOnThrottledClickListener {
            val builder = RouteBuilder(this, "/report_user")
            builder.withLong("uid", uid)
            Router.navigate(builder)
        }

        // Check conversation top status
        ImSdkManager.isConversationTop(uid) { result ->
            if (!isFinishing && !isDestroyed) {
                // Sets the starting value so that the first topButton click requests the opposite
                // state.
                blacklisted = result == true
                mBinding.switchTopIcon.setImageResource(
                    if (result == true) R.drawable.ic_switch_on
                    else R.drawable.ic_switch_off
                )
            }
        }
    }

    /**
     * Ignores events for other uids, and stores the follow state in isFollow as 1 or 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.FollowEvent) {
        if (mResult != null && event.uid == mResult!!.uid) {
            if (event.isFollow) {
                mResult!!.isFollow = 1
                mBinding.followButton.hide()
                mBinding.unfollowButton.show()
            } else {
                mResult!!.isFollow = 0
                mBinding.followButton.show()
                mBinding.unfollowButton.hide()
            }
        }
    }

    /**
     * Sets isBlack to 2 or 0 so that the next blackButton click goes the other way, then redraws
     * the switch from that value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.BlackEvent) {
        if (mResult != null && event.uid == mResult!!.uid) {
            if (event.isBlack) {
                mResult!!.isBlack = 2
                ToastUtil.showToast("该用户已成功拉黑")
            } else {
                mResult!!.isBlack = 0
                ToastUtil.showToast("该用户已成功移出黑名单")
            }
            mBinding.switchBlackIcon.setImageResource(
                if (mResult?.isBlack == 2) R.drawable.ic_switch_on
                else R.drawable.ic_switch_off
            )
        }
    }
}
