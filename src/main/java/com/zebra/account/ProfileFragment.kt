/*
 * Renders the signed-in user's own profile page and sends taps on it to other screens, sign-in
 * dialogs and avatar or verification guides. initView reads the current user from RoomUserManager.
 * Only when that user exists does it attach click listeners, draw the page through refreshUI and
 * set mViewInitiated, which later reloads require. After that, onResume, setMenuVisibility and
 * onHiddenChanged call reloadUserInfo, which fetches a fresh UserInfo, replaces mUserInfo and
 * redraws. The daily sign-in flow runs through the view model's signList2 and signResult LiveData
 * and one XPopup dialog kept in pop. EventBus events update the balance text and pass activity
 * results to the open avatar selector dialog.
 */
package com.zebra.account

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.AppContext
import app.banner.BannerStore
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.permissionx.guolindev.PermissionX
import com.zebra.account.contacts.ui.ContactsActivity
import com.zebra.account.databinding.FragmentProfileBinding
import com.zebra.account.dialog.GuideRealPersonVerifyDialog
import com.zebra.account.dialog.GuideUploadAvatarDialog
import com.zebra.account.dialog.GuideUploadAvatarSelectorDialog
import com.zebra.account.recharge.ui.RechargeActivity
import com.zebra.account.reward.TaskGuideFragment
import com.zebra.account.sign.MainSignInDialogNew
import com.zebra.account.visitor.ui.VisitorActivity
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.UserInfo
import com.zebra.common.resource.VerifyBadge
import com.zebra.common.system.SystemConfigManager
import app.common.AmountFormatter
import app.common.PermissionAlert
import app.common.WebUrls
import config.AppConfig
import bus.EventBusHelper
import core.PreferenceStore
import com.zebra.login.UserSession
import event.Events
import logging.Logger
import matching.MatchManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import profile.ProfileActionBean
import profile.ProfileActionModel
import app.res.ResourceIds
import router.Router
import rx.Subscription
import app.route2.UriRouter
import app.service.ResultCallback
import app.service.RoomUserManager
import toast.MemeToast
import app.ui.view.hide
import app.ui.view.preloadImage as loadDrawable
import app.ui.view.loadPlain
import app.ui.view.preloadImage
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import com.blankj.utilcode.util.ClipboardUtils as ClipboardUtil
import util.DimenUtil
import util.DrawableUtil as ShapeUtil

class ProfileFragment : VmVbFragment<ProfileViewModel, FragmentProfileBinding>(),
    View.OnClickListener {

    // 我的页面基础信息
    private var mUserService: RoomUserManager? = null
    /**
     * Set once in initView and again by each successful reloadUserInfo. refreshUI and the guide
     * checks read it, so a null value leaves the page undrawn and shows no guides.
     */
    private var mUserInfo: UserInfo? = null
    /**
     * Becomes true only at the end of initView after a user was found. Until then onResume and
     * setMenuVisibility skip reloading, so a fetch result never reaches refreshUI before the
     * bindings are wired.
     */
    private var mViewInitiated = false
    /**
     * The sign-in dialog that is showing, if any. openSignInSucDialog checks it to decide between
     * updating the open dialog and creating a new one, and the dialog's onDismiss callback sets it
     * back to null.
     */
    var pop: MainSignInDialogNew? = null

    // 请求信号记录，防止多次请求
    private var mUserInfoRequest: Subscription? = null
    /**
     * Latest sign-in state from signList2. Both handleSignIn and showSignInDialog do nothing while
     * it is null, so tapping the sign-in icon has no effect until the first list has loaded.
     */
    private var profileSignBean: ProfileSignBean? = null
    /**
     * Mirrors the last value passed to onHiddenChanged.
     */
    private var hidden = true
    /**
     * Held so that onEvent(ActivityResultEvent) can pass camera or gallery results to the
     * selector. It is cleared on dismiss and after a finished upload, so results that arrive after
     * that are dropped.
     */
    var mGuideUploadAvatarSelectorDialog: GuideUploadAvatarSelectorDialog? = null


    /**
     * Keys stored in ProfileActionBean.action. The item click handler in refreshUI matches them to
     * choose which screen to open.
     */
    companion object {

        const val ACTION_INVITE = "action_invite"
        const val ACTION_REWARD_CENTER = "action_reward_center"
        const val ACTION_VERIFY_CENTER = "action_verify_center"
        const val ACTION_CHAT_SETTING = "action_chat_setting"
        const val ACTION_PRICE_SETTING = "action_price_setting"
        const val ACTION_MY_DATA = "action_my_data"
        const val ACTION_NEWCOMER_GUIDE = "action_newcomer_guide"
        const val ACTION_SETTING = "action_setting"
        const val ACTION_FEEDBACK = "action_feedback"
        const val ACTION_GODDESS_LEVEL = "action_goddess_level"
        const val ACTION_CARD_BAG = "action_card_bag"
        const val ACTION_BEAUTY = "action_beauty"
    }

    /**
     * Builds a new sign-in dialog from the current profileSignBean. The bean argument, when given,
     * carries a fresh sign-in result. The dialog's sign button calls the view model again, and the
     * result comes back through the signResult observer. Back press and outside taps do not close
     * the dialog.
     */
    private fun showSignInDialog(bean: ProfileSignResultBean? = null) {
        if (profileSignBean == null) {
            return
        }
        // The `?: return` only guards the smart cast. The null check above has already returned
        // when there is no bean.
        pop = MainSignInDialogNew(requireActivity(), profileSignBean ?: return, bean)
        pop?.signCallback = {
            mViewModel.signIn()
        }
        pop?.noticeCallback = {
        }
        pop?.closeCallback = {
        }

        XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // Clearing pop on dismiss makes the next sign-in result open a new dialog instead
                // of updating one that is gone.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    pop = null
                }
            })
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(pop)
            .show()
    }

    /**
     * A balance of -1.0 is ignored, so an event with that value keeps the amount refreshUI last
     * drew. The view and binding checks skip events that arrive when there is no view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.BalanceEvent) {
        if (view != null && mBinding != null && event.balance != -1.0) {
            mBinding.balanceCountText.text = AmountFormatter.formatAmount(event.balance)
        }
    }

    /**
     * Fires when a parent FragmentManager shows or hides this fragment. Each time it becomes
     * visible the user is reloaded and the daily guides are checked again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden) {
            reloadUserInfo()
            checkNeedShowGuide()
        }
    }

    /**
     * Reloads on every resume after setup, so counts and balance changed on other screens show
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (mViewInitiated) {
            reloadUserInfo()
        }
    }

    /**
     * Covers pagers that switch pages through menu visibility instead of hide and show. This path
     * reloads but does not check the guides.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && mViewInitiated) {
            reloadUserInfo()
        }
    }

    /**
     * Shows at most one guide per day for each user id. It does this by storing today's date under
     * a key built from the uid and comparing the stored value with it. The check is skipped when
     * mUserInfo is still null.
     */
    private fun checkNeedShowGuide() {
        val userInfo = mUserInfo
        // A man sees the avatar guide only when his portrait is empty or is a path under
        // /sys/icon/portrait/. Any other portrait returns before the date key is read or written.
        if (userInfo != null && userInfo.isMan) {
            val avatar = userInfo.portrait
            val isPortrait = avatar?.contains("/sys/icon/portrait/") == true
            if (!isPortrait && !TextUtils.isEmpty(avatar)) {
                return
            }
            val now = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            val key = "man_upload_avatar_guide_show_" + UserSession.currentUid()
            val last = PreferenceStore.getInstance().getString(key, "")
            // The date is saved right after the dialog is shown, so a second check on the same day
            // finds an equal string and shows nothing.
            if (last != now) {
                showGuideUploadAvatarDialog()
                PreferenceStore.getInstance().putString(key, now)
            }
        } else if (userInfo != null && userInfo.isWoman) {
            // A woman sees the real-person guide only while isFullVerify is false. Its date key is
            // separate, so the two guides never share a daily limit.
            if (!userInfo.isFullVerify) {
                val now = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                val key = "woman_real_person_guide_show_" + UserSession.currentUid()
                val last = PreferenceStore.getInstance().getString(key, "")
                if (last != now) {
                    showGuideRealPersonVerifyDialog()
                    PreferenceStore.getInstance().putString(key, now)
                }
            }
        }
    }

    /**
     * Wires the sign-in observers and then starts the first sign-in list load. A null list leaves
     * profileSignBean as it was.
     */
    override fun createObserver() {
        mViewModel.signList2.observe(this) { bean ->
            profileSignBean = bean ?: return@observe
            if (!bean.profileImage.isNullOrEmpty()) {
                mBinding.signInIcon.show()
                // On success the drawable is posted to the icon and set only while the fragment is
                // not detached or being removed. On load failure the icon is hidden, so a broken
                // image is never left showing.
                preloadImage(mBinding.signInIcon.context, bean.profileImage, { drawable ->
                    if (drawable == null) return@preloadImage
                    if (!isDetached && !isRemoving) {
                        mBinding.signInIcon.post {
                            mBinding.signInIcon.setImageDrawable(drawable)
                        }
                    }
                }, {
                    mBinding.signInIcon.hide()
                })
            } else {
                mBinding.signInIcon.hide()
            }
        }
        // Each sign-in result reloads the list so the icon and isTodaySign state update. A null
        // result reloads the list but opens no dialog.
        mViewModel.signResult.observe(this) { bean ->
            mViewModel.loadSignList()
            openSignInSucDialog(bean ?: return@observe)
        }
        BannerStore.banners.observe(viewLifecycleOwner) {
            this
        }
        mViewModel.loadSignList()
    }

    /**
     * If today's sign-in is still open, a tap signs in at once and the result opens the dialog. If
     * the user already signed in today, the dialog opens with no result, only to show the state.
     */
    private fun handleSignIn() {
        val signBean = profileSignBean ?: return
        if (!signBean.isTodaySign()) {
            mViewModel.signIn()
        } else {
            showSignInDialog()
        }
    }

    /**
     * When a dialog is already open, for example one started from its own sign button, the result
     * is passed into it. Otherwise any stale reference is dropped and a new dialog shows the
     * result.
     */
    private fun openSignInSucDialog(bean: ProfileSignResultBean) {
        val popView = pop
        if (popView != null && popView.isShow) {
            pop?.setSignResult(bean)
        } else {
            pop = null
            showSignInDialog(bean)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Applies the status bar height as the top margin of profileTopSpace so the header sits
        // below the status bar. The insets are returned unchanged so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, windowInsets ->
            val safeInsetsTop =
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val lp = mBinding.profileTopSpace.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = safeInsetsTop
            windowInsets
        }
        Logger.info("ProfileFragment", "initView -> " + (savedInstanceState == null))
        // Registration happens before the early return below, so onDestroyView's unregister always
        // has a matching register.
        EventBusHelper.register(this)
        mUserService = Router.getService(RoomUserManager::class.java)
        if (mUserService != null) {
            mUserInfo = mUserService?.currentUser
        }
        // Without a current user no listener is attached and mViewInitiated stays false, so later
        // lifecycle calls never reload.
        if (mUserInfo == null) {
            return
        }
        mBinding.profileCompleteInfoBg.setOnClickListener(this)
        mBinding.profileHeader.setOnClickListener(this)
        mBinding.userNameText.setOnClickListener(this)
        mBinding.profileEditIcon.setOnClickListener(this)
        mBinding.editProfileLayout.setOnClickListener(this)
        mBinding.editProfileArrow.setOnClickListener(this)
        mBinding.userIdText.setOnClickListener(this)
        mBinding.friendCount.setOnClickListener(this)
        mBinding.friendTag.setOnClickListener(this)
        mBinding.fansContainer.setOnClickListener(this)
        mBinding.visitorContainer.setOnClickListener(this)
        mBinding.followCount.setOnClickListener(this)
        mBinding.followTag.setOnClickListener(this)
        mBinding.balanceItem.setOnClickListener(this)
        mBinding.scoreItem.setOnClickListener(this)
        mBinding.signInIcon.setOnClickListener(this)
        mBinding.levelIcon.setOnClickListener(this)
        mBinding.vipBackgroundView.setOnClickListener(this)
        // This cover uses a throttled listener, so quick repeated taps do not stack several avatar
        // guide dialogs.
        mBinding.portraitUploadCoverMan.setOnThrottledClickListener {
            showGuideUploadAvatarDialog()
        }
        refreshUI()
        mViewInitiated = true
    }

    override fun initViewBinding(): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.ProfileEvent) {
        if (view != null && !isDetached && !isRemoving) {
            // no action is taken for this event
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.ActivityResultEvent) {
        if (view != null && !isDetached && !isRemoving) {
            mGuideUploadAvatarSelectorDialog?.setOnActivityResult(
                event.requestCode,
                event.resultCode,
                event.data
            )
        }
    }

    private fun goCompleteInfo() {
        Router.navigate(activity, "/edit_profile")
    }

    private fun openProfileActivity() {
        Router.navigate(activity, "/profile")
    }

    private fun openVisitorList() {
        startActivity(Intent(activity, VisitorActivity::class.java))
    }

    private fun openFriendList() {
        // The friend, follow and fans lists open the same ContactsActivity. They differ only in
        // the value of the "type" extra.
        val intent = Intent(activity, ContactsActivity::class.java)
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    private fun openFollowList() {
        val intent = Intent(activity, ContactsActivity::class.java)
        intent.putExtra("type", 2)
        startActivity(intent)
    }

    private fun openFansList() {
        val intent = Intent(activity, ContactsActivity::class.java)
        intent.putExtra("type", 3)
        startActivity(intent)
    }

    private fun openBalance() {
        startActivity(Intent(activity, RechargeActivity::class.java))
    }

    private fun openIncome() {
        Router.navigate(activity, "/income_activity")
    }

    private fun openNoblemanActivity() {
        Router.navigate(activity, "/nobleman")
    }

    private fun openManLevel() {
    }

    /**
     * Opens the web route with a title and a link. The link gets the current millisecond time as a
     * timemills query parameter, so each visit has a different URL.
     */
    private fun openGoddessLevel() {
        activity?.let {
            val params = JSONObject()
            params.put("link", WebUrls.getFemaleRankUrl() + "?timemills=" + TimeUtils.getNowMills())
            params.put("title", "女神等级")
            UriRouter.route(it, "web", params)
        }
    }

    private fun openMyData() {
        Router.navigate(activity, "/personal_data")
    }

    private fun openNewcomerGuide() {
        Router.navigate(activity, "/newcomer_guide")
    }

    /**
     * Users whose isFullVerify is true are never routed. Both the verify action row and the
     * real-person guide's callback do nothing for them.
     */
    private fun openVerifyCenterSetting() {
        if (mUserInfo?.isFullVerify == true) {
            return
        }
        Router.navigate(activity, "/verify_center")
    }

    private fun openReward() {
        Router.navigate(activity, "/reward_center")
    }

    private fun openTeamSetting() {
    }

    private fun openOrderManager() {
    }

    private fun openInvitation() {
        Router.navigate(activity, "/invite")
    }

    private fun openCardBagActivity() {
        Router.navigate(activity, "/card_bag")
    }

    private fun openSayHiSetting() {
        Router.navigate(activity, "/complete_info")
    }

    /**
     * When PermissionAlert.isNotEmpty reports the camera permission, an explanation alert comes
     * first. Its confirm action requests CAMERA through PermissionX and continues only if it is
     * granted. A denial ends the flow with nothing shown.
     */
    private fun openBeautySetting() {
        if (activity == null) {
            return
        }
        if ((PermissionAlert.isNotEmpty(arrayOf("android.permission.CAMERA")))) {
            val text = getString(ResourceIds.StringIds.permission_alert_beauty_setting)
            PermissionAlert.showPermissionAlert(activity, text) {
                PermissionX.init(this)
                    .permissions("android.permission.CAMERA")
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // During an active match the request goes to MatchManager instead of
                            // opening the settings screen. The branch without the alert makes the
                            // same choice.
                            if (MatchManager.matching) {
                                MatchManager.sendPrepareRequest()
                            } else {
                                Router.navigate(requireActivity(), "/beauty_settings")
                            }
                        }
                    }
            }
        } else {
            if (MatchManager.matching) {
                MatchManager.sendPrepareRequest()
            } else {
                Router.navigate(requireActivity(), "/beauty_settings")
            }
        }
    }

    private fun openSettings() {
        Router.navigate(activity, "/setting")
    }

    /**
     * First step of the avatar flow: the guide's callback opens the picker dialog, which yields
     * the Uri that is uploaded.
     */
    private fun showGuideUploadAvatarDialog() {
        val guideDialog = GuideUploadAvatarDialog(requireActivity())
        guideDialog.callback = {
            showGuideUploadAvatarSelectorDialog()
        }
        XPopup.Builder(requireContext())
            .asCustom(guideDialog)
            .show()
    }

    /**
     * The picker is stored in a field, not a local, so activity results that EventBus delivers can
     * reach it. It can be dragged to close, and closing it clears the field.
     */
    private fun showGuideUploadAvatarSelectorDialog() {
        mGuideUploadAvatarSelectorDialog = GuideUploadAvatarSelectorDialog(requireActivity())
        mGuideUploadAvatarSelectorDialog?.callback = {
            it?.let { uri ->
                tryUploadAvatar(uri)
            }
        }
        XPopup.Builder(requireContext())
            .enableDrag(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    mGuideUploadAvatarSelectorDialog = null
                }
            })
            .asCustom(mGuideUploadAvatarSelectorDialog)
            .show()
    }

    /**
     * After the view model reports the upload done, the user is fetched again so the new portrait
     * and verifying state appear. The picker is then closed and released.
     */
    private fun tryUploadAvatar(uri: Uri) {
        mViewModel.uploadAvatar(uri) {
            reloadUserInfo()
            mGuideUploadAvatarSelectorDialog?.dismiss()
            mGuideUploadAvatarSelectorDialog = null
        }
    }

    private fun showGuideRealPersonVerifyDialog() {
        val guideDialog = GuideRealPersonVerifyDialog(requireActivity())
        guideDialog.callback = {
            openVerifyCenterSetting()
        }
        XPopup.Builder(requireContext())
            .asCustom(guideDialog)
            .show()
    }

    /**
     * Maps view ids to actions. Several header views all open the profile page, and the count and
     * label of each list share a target.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.profileCompleteInfoBg -> openProfileActivity()
            R.id.profileHeader -> openProfileActivity()
            R.id.userNameTv -> openProfileActivity()
            R.id.profileEdit -> openProfileActivity()
            R.id.ll_edit_profile -> openProfileActivity()
            R.id.tv_arrow_edit_profile -> openProfileActivity()
            R.id.userIdTv -> onCopyIDClick()
            R.id.friendCountTv, R.id.friendTag -> openFriendList()
            R.id.followCountTv, R.id.followTag -> openFollowList()
            R.id.clFans -> openFansList()
            R.id.clVisitor -> openVisitorList()
            R.id.balanceItem -> openBalance()
            R.id.scoreItem -> openIncome()
            R.id.iv_sign_in -> handleSignIn()
            R.id.iv_level -> openManLevel()
            R.id.view_vip_bg -> openNoblemanActivity()
        }
    }

    /**
     * Redraws the whole page from mUserInfo and can be called any number of times. It sets every
     * view each time, and the action list adapter is built only once.
     */
    private fun refreshUI() {
        val userInfo = mUserInfo
        if (userInfo == null) {
            return
        }
        if (userInfo.isMan) {
            // The level icon is only ever shown for men with an icon URL, and a failed or null
            // load leaves the view without a new drawable.
            if (!userInfo.levelIcon.isNullOrEmpty()) {
                mBinding.levelIcon.show()
                loadDrawable(mBinding.levelIcon.context, userInfo.levelIcon ?: "", { drawable ->
                    if (drawable == null) return@loadDrawable
                    if (!isDetached && !isRemoving) {
                        mBinding.levelIcon.setImageDrawable(drawable)
                    }
                })
            }
        }
        mBinding.userNameText.text = userInfo.nick
        // A colour string that Color.parseColor rejects throws, and the exception is caught. The
        // name then keeps whatever colour it had before. An empty colour falls back to the fixed
        // resource colour.
        if (!TextUtils.isEmpty(userInfo.nickColor)) {
            try {
                mBinding.userNameText.setTextColor(Color.parseColor(userInfo.nickColor))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mBinding.userNameText.setTextColor(
                getResources().getColor(
                    ResourceIds.ColorIds.color_373630
                )
            )
        }
        if (!TextUtils.isEmpty(userInfo.nobleIcon)) {
            mBinding.nobleIcon.visibility = View.VISIBLE
            mBinding.nobleIcon.loadPlain(userInfo.nobleIcon)
        } else {
            mBinding.nobleIcon.visibility = View.GONE
        }
        mBinding.genderAgeBadge.setGenderAge(userInfo.isMan, userInfo.age.toString() + "")
        mBinding.genderAgeBadge.setVerifyType(if (userInfo.isMan) VerifyBadge.VerifyBadgeType.GenderMale else VerifyBadge.VerifyBadgeType.GenderFemale)

        // The name-verify badge is shown only when isNameVerify is true. In that state it is also
        // disabled, so its listener cannot fire.
        mBinding.namedVerifyBadge.setVerifyType(if (userInfo.isNameVerify) VerifyBadge.VerifyBadgeType.NamedVerifyIcon else VerifyBadge.VerifyBadgeType.NamedVerifyNone)
        mBinding.namedVerifyBadge.isEnabled = !userInfo.isNameVerify
        mBinding.namedVerifyBadge.setOnClickListener(this)
        mBinding.namedVerifyBadge.visibility = if (userInfo.isNameVerify) View.VISIBLE else View.GONE

        mBinding.userIdText.text = userInfo.uid.toString()
        mBinding.friendCount.text = userInfo.friendCount.toString()
        mBinding.followCount.text = userInfo.followCount.toString()
        mBinding.fansCount.text = userInfo.fansCount.toString()
        mBinding.visitorCount.text = userInfo.visitNum.toString()
        // A null balance is shown as the formatted 0.0.
        mBinding.balanceCountText.text = AmountFormatter.formatAmount(userInfo.balance ?: 0.0)
        mBinding.scoreCount.text = AmountFormatter.formatAmount(userInfo.incomeValue)

        // The task guide is considered only for men when the flavour enables tasks.
        // handleTaskGuide prevents the fragment from being added twice.
        if (userInfo.isMan && AppConfig.FlavorCheck.isTaskEnabled()) {
            handleTaskGuide()
        }

        // 是否正在认证中
        val verifying = userInfo.isPortraitVerifying
        if (verifying) {
            // The rounded corner radius depends on the flavour: 12dp in compact mode, otherwise
            // 35dp.
            mBinding.portraitUploadCover.background =
                ShapeUtil.roundRect(1291845632, DimenUtil.dp2px(if (AppConfig.FlavorCheck.isCompactMode()) 12f else 35f))
        }

        mBinding.portraitCoverGroup.visibility = if (verifying) View.VISIBLE else View.GONE
        // The upload prompt over the portrait needs three things: the portrait is not being
        // verified, portraitTask is non-empty and tasks are enabled. It is never shown together
        // with the verifying cover.
        mBinding.portraitCoverUploadGroup.visibility =
            if (!verifying && !userInfo.portraitTask.isNullOrEmpty() && AppConfig.FlavorCheck.isTaskEnabled()) View.VISIBLE else View.GONE
        mBinding.profileHeader.setData(userInfo.portraitDecoration)

        // 新增粉丝数与未读访客数
        if (userInfo.newFansCount > 0) {
            mBinding.unreadFansPop.visibility = View.VISIBLE
            mBinding.unreadFansPop.text = "+${userInfo.newFansCount}"
        } else {
            mBinding.unreadFansPop.visibility = View.GONE
        }
        if (userInfo.visitUnReadNum > 0) {
            mBinding.badgeVisitor.visibility = View.VISIBLE
            mBinding.badgeVisitor.text = "+${userInfo.visitUnReadNum}"
        } else {
            mBinding.badgeVisitor.visibility = View.GONE
        }
        mBinding.gardenView.visibility = if (SystemConfigManager.getInstance().isGardenShow()) View.VISIBLE else View.GONE

        // Rebuilt on every refresh, so the invite row can appear or vanish as the system config
        // changes. The list holds five rows, or six with invite, in a fixed order.
        val actions = ArrayList<ProfileActionBean>()
        if (SystemConfigManager.getInstance().isInviteShow()) {
            actions.add(
                ProfileActionBean(
                    ACTION_INVITE,
                    "邀请好友",
                    ResourceIds.DrawableIds.ic_profile_action_discount,
                    tips = "领现金红包",
                    tipsIconRes = ResourceIds.DrawableIds.ic_profile_tip_icon_red_pkg
                )
            )
        }
        actions.add(
            ProfileActionBean(
                ACTION_REWARD_CENTER,
                "任务中心",
                ResourceIds.DrawableIds.ic_profile_action_reward_center,
                tips = "免费领金币",
                tipsIconRes = ResourceIds.DrawableIds.ic_coin_12dp,
            )
        )
        // A red dot on the verify row marks a user who is not fully verified. It disappears on the
        // next refresh after verification.
        actions.add(
            ProfileActionBean(
                ACTION_VERIFY_CENTER,
                "真人认证",
                ResourceIds.DrawableIds.ic_profile_action_verify_center,
                showRedDot = !userInfo.isFullVerify,
            )
        )

        actions.add(
            ProfileActionBean(
                ACTION_NEWCOMER_GUIDE,
                "新人指南",
                ResourceIds.DrawableIds.ic_profile_action_newcomer_guide
            )
        )

        actions.add(
            ProfileActionBean(
                ACTION_FEEDBACK,
                "帮助反馈",
                ResourceIds.DrawableIds.ic_profile_action_help_center,
            )
        )

        actions.add(
            ProfileActionBean(
                ACTION_SETTING,
                "设置",
                ResourceIds.DrawableIds.ic_profile_action_setting,
            )
        )

        // The adapter and click handler are created once. Later refreshes only replace the models
        // below, so handlers are never registered twice.
        if (mBinding.actionList.adapter == null) {
            mBinding.actionList.linear().setup {
                addType<ProfileActionModel>(R.layout.item_profile_action)
            }.onClick(R.id.cl_content) {
                // The handler reads the tapped row's action key and dispatches on it. Keys that
                // match no branch do nothing.
                when (getModel<ProfileActionModel>().getData().action) {
                    ACTION_GODDESS_LEVEL -> openGoddessLevel()
                    ACTION_MY_DATA -> openMyData()
                    ACTION_PRICE_SETTING -> openOrderManager()
                    ACTION_REWARD_CENTER -> openReward()
                    ACTION_VERIFY_CENTER -> openVerifyCenterSetting()
                    ACTION_INVITE -> openInvitation()
                    ACTION_CARD_BAG -> openCardBagActivity()
                    ACTION_CHAT_SETTING -> openSayHiSetting()
                    ACTION_BEAUTY -> {
                        openBeautySetting()
                        // Clears the dot in the tapped row's own model and redraws only that
                        // position. The change lasts until the next refresh rebuilds the models.
                        if (getModel<ProfileActionModel>().getData().showRedDot) {
                            getModel<ProfileActionModel>().getData().showRedDot = false
                            mBinding.actionList.adapter?.notifyItemChanged(modelPosition)
                        }
                    }
                    ACTION_SETTING -> openSettings()
                    ACTION_FEEDBACK -> openHelper()
                    ACTION_NEWCOMER_GUIDE -> openNewcomerGuide()
                }
            }
        }
        // Replacing the models gives the list the rows just built for this refresh.
        mBinding.actionList.models = actions.map { ProfileActionModel(it) }
    }

    /**
     * The frame's visibility acts as the marker that the guide was added. It is set to VISIBLE
     * before the fragment is added, so repeated refreshUI calls add only one TaskGuideFragment.
     * Compact mode never adds it.
     */
    private fun handleTaskGuide() {
        val userService = Router.getService(RoomUserManager::class.java)
        if (userService?.currentUser?.isMan == true && mBinding.taskGuideFrame.visibility == View.GONE && !AppConfig.FlavorCheck.isCompactMode()) {
            val guideFragment = TaskGuideFragment()
            mBinding.taskGuideFrame.visibility = View.VISIBLE
            FragmentUtils.add(childFragmentManager, guideFragment, R.id.fl_task_guide)
        }
    }

    private fun openHelper() {
        Router.navigate(activity, "/feedback_activity")
    }

    /**
     * Cancels a fetch still in flight so its callback cannot touch views after this point, then
     * stops EventBus delivery.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mUserInfoRequest != null && mUserInfoRequest?.isUnsubscribed == false) {
            mUserInfoRequest?.unsubscribe()
        }
        EventBusHelper.unregister(this)
    }

    /**
     * 请求完成后的回调只需要刷新UI
     */
    private fun reloadUserInfo() {
        // Does nothing when no RoomUserManager was found in initView. Any earlier fetch is
        // cancelled first, so only the latest request can update the page.
        if (mUserService != null) {
            if (mUserInfoRequest != null) {
                if (mUserInfoRequest?.isUnsubscribed == false) {
                    mUserInfoRequest?.unsubscribe()
                }
            }
            mUserInfoRequest = mUserService?.fetchCurrentUser(object : ResultCallback<UserInfo> {
                override fun onResult(info: UserInfo?) {
                    // Results that arrive after the view is gone, or null results, are dropped and
                    // mUserInfo keeps its last value.
                    if (view != null && info != null) {
                        mUserInfo = info
                        refreshUI()
                    }
                }
            })
        }
    }

    private fun onCopyIDClick() {
        // The `!!` relies on the ID view getting its listener only after initView has found a
        // non-null mUserInfo. No code path sets the field back to null.
        ClipboardUtil.copyText(mUserInfo!!.uid.toString())
        MemeToast.makeText(
            AppContext.getContext(),
            "复制成功",
            Toast.LENGTH_SHORT
        ).show()
    }
}
