/*
 * Runs the in-call video screen. It attaches local and remote video views from CallSdkManager,
 * shows the elapsed call time from a one-second timer, and overlays a gift panel and gift display
 * built by a RoomView service got from Router. The activity-scoped CallViewModel supplies the peer
 * id, stream id, payer role and hangup LiveData, whose observers stop the SDK call, clear the
 * video views and finish the activity. EventBus events update balance, income and the low-balance
 * tip between the end of initView and onDestroy. Netty gift messages are heard only between
 * onResume and onPause and are passed to the gift service.
 */
package com.pelvelin.call.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.lxj.xpopup.enums.PopupAnimation
import app.AppContext
import call.sdk.CallSdkManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.pelvelin.call.CallViewModel
import com.pelvelin.call.databinding.FragmentInVideoCallBinding
import com.pelvelin.call.dialog.CallGiftDialog
import com.pelvelin.call.dialog.UserCardDialog
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.UserInfo
import com.zebra.common.resource.BottomSheet
import com.zebra.common.resource.ZbConfirmDialogKt
import bus.EventBusHelper
import com.zebra.login.UserSession
import event.Events
import app.ui.view.hide
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import app.common.AmountFormatter
import logging.Logger
import netty.NettyClient
import netty.NettyMessageListener
import notifier.CallNotifier
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import app.res.ResourceIds
import router.Router
import app.service.RoomUserManager
import app.service.RoomView
import java.util.Timer
import java.util.TimerTask

class VideoCallChattingFragment : VmVbFragment<EmptyViewModel, FragmentInVideoCallBinding>(),
    NettyMessageListener<Any> {
    
    /**
     * Shared with the hosting activity, so the peer id, stream id, role and hangup signals are the
     * same objects the activity and other fragments use.
     */
    private val mCallViewModel: CallViewModel by activityViewModels()
    /**
     * Task and timer are always replaced or cleared together by callTime and cancelStartTimeTask.
     */
    private var mStartTimeTask: TimerTask? = null
    private var mStartTimeTimer: Timer? = null

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun callTime() {
        cancelStartTimeTask()
        // Runs on the Timer's background thread each second and posts to the UI thread, because
        // the binding may only be touched there.
        mStartTimeTask = object : TimerTask() {
            override fun run() {
                ThreadUtils.runOnUiThread {
                    // A roomId of 0 means there is no start time yet, so the label is left
                    // unchanged.
                    if (mCallViewModel.roomId == 0L) {
                        return@runOnUiThread
                    }
                    // roomId is read as a start time in milliseconds. An example: 3,725,000 ms ago
                    // gives l = 3725, shown as 1:02:05, while l = 125 is shown as 02:05.
                    val l = (System.currentTimeMillis() - mCallViewModel.roomId) / 1000
                    try {
                        if (l >= 3600) {
                            mBinding.tvDuration.text =
                                "" + String.format(
                                    "%d:%02d:%02d",
                                    l / 3600,
                                    l % 3600 / 60,
                                    l % 60
                                )
                        } else {
                            mBinding.tvDuration.text =
                                "" + String.format("%02d:%02d", l % 3600 / 60, l % 60)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Schedules with no delay, so the label fills in at once and then every 1000 ms.
        mStartTimeTimer = Timer().apply {
            schedule(mStartTimeTask, 0, 1000)
        }
    }

    /**
     * Used both before a new timer is started and in onDestroy, so at most one timer ticks and
     * none outlives the fragment.
     */
    private fun cancelStartTimeTask() {
        mStartTimeTask?.cancel()
        mStartTimeTask = null
        mStartTimeTimer?.cancel()
        mStartTimeTimer = null
    }

    /**
     * Fetched lazily from Router by every gift method and then reused. It stays null if Router
     * returns nothing, and then those methods do nothing.
     */
    private var giftService: RoomView? = null
    /**
     * Set only by showGiftPanelView and hideGiftPanelView.
     */
    private var isGiftPanelShowing = false
    private fun hideGiftPanelView() {
        try {
            if (isRemoving || isDetached) return
            Logger.log(
                "MyChatP2PFragment",
                "hideGiftPanelView start, chatViewPreHeight: "
            )

            isGiftPanelShowing = false
            // Turns the outer container's tap-to-close off again; showGiftPanelView turns it back
            // on.
            mBinding.containerGift.isClickable = false
            giftService?.dismiss()
            mBinding.containerGiftPanel.removeAllViews()
        } catch (e: Exception) {
            Logger.log("MyChatP2PFragment", "hideGiftPanelView exception: $e")
        }
    }

    private fun onClickGift(buyGuards: List<UserInfo> = emptyList()) {
        if (isRemoving || isDetached) return

        // The gift service is fetched only once; later calls reuse the cached instance.
        if (giftService == null) {
            giftService = Router.getService(RoomView::class.java)
        }
        val giftService = giftService ?: return
        // Dismisses any panel still open before a new one is built, so a second tap does not stack
        // two panels.
        giftService.dismiss()

        // Passes the peer's user id and stream id, with 0 when the stream id is null. If the
        // service returns no view, no panel is shown.
        val giftView = giftService.createMicView(
            requireActivity(),
            true,
            mCallViewModel.userId,
            mCallViewModel.streamId ?: 0L,
            1,
            buyGuards
        ) ?: return

        try {
            showGiftPanelView(giftView)
        } catch (e: Exception) {
            Logger.log("MyChatP2PFragment", "onClickGift showPanel exception: $e")
        }
    }

    /**
     * Called for each Netty "action_receive_gift" message and hands the raw text to the gift
     * service unchanged.
     */
    private fun onReceiveActionGift(message: String) {
        if (giftService == null) {
            giftService = Router.getService(RoomView::class.java)
        }
        val giftService = giftService ?: return
        giftService.setMessage(message)
    }

    /**
     * Shows the routed "half_recharge" fragment inside a bottom sheet that can be dragged or
     * dismissed by touching outside it.
     */
    private fun openHalfRecharge() {
        val activity = requireContext() as FragmentActivity
        val bottomSheet = BottomSheet(activity)
        // 从路由获取半屏充值 Fragment
        val halfRechargeFragment = Router.getFragment(
            Fragment::class.java,
            "half_recharge"
        )
        bottomSheet.setBusinessFragment(halfRechargeFragment)
        XPopup.Builder(requireContext()).setPopupCallback(object : SimpleCallback() {})
            .dismissOnTouchOutside(true)
            .enableDrag(true).asCustom(bottomSheet).show()
    }

    /**
     * Paired with resumeGiftDisplay through onPause and onResume.
     */
    private fun pauseGiftDisplay() {
        if (giftService == null) {
            giftService = Router.getService(RoomView::class.java)
        }
        val giftService = giftService ?: return
        giftService.reset()
    }

    private fun resumeGiftDisplay() {
        if (giftService == null) {
            giftService = Router.getService(RoomView::class.java)
        }
        val giftService = giftService ?: return
        // Resets before building a new seat view, so each resume starts from a fresh display.
        giftService.reset()

        val giftDisplayView = giftService.createSeatView(
            requireActivity(),
            mCallViewModel.userId,
            mCallViewModel.streamId ?: 0L
        ) ?: return

        try {
            // Any old display view is removed first, so the container holds at most one.
            mBinding.containerGiftDisplay.removeAllViews()
            mBinding.containerGiftDisplay.addView(giftDisplayView)
        } catch (e: Exception) {
            Logger.log("MyChatP2PFragment", "resumeGiftDisplay exception: $e")
        }
    }

    /**
     * Each video container is cleared before its SDK view is added, so calling this again never
     * leaves two views. The camera is turned on only after the local view is attached.
     */
    private fun setupLocalVideo() {
        val ctx = AppContext.getApplication()
        val localViewContainer: View = CallSdkManager.createLocalVideoView(ctx)
        mBinding.flLocal.removeAllViews()
        mBinding.flLocal.addView(localViewContainer)
        CallSdkManager.setCameraEnabled(true)
    }

    private fun setupRemoteVideo() {
        val ctx = AppContext.getApplication()
        val remoteViewContainer: View =
            CallSdkManager.createRemoteVideoView(ctx, mCallViewModel.userId)
        mBinding.flRemote.removeAllViews()
        mBinding.flRemote.addView(remoteViewContainer)
    }

    private fun showGiftDialog() {
        val activity = requireActivity()
        val giftDialog = CallGiftDialog(activity, mCallViewModel.userId, 0L)
        XPopup.Builder(requireContext()).dismissOnBackPressed(false)
            .asCustom(giftDialog).show()
    }

    private fun showGiftPanelView(view: View) {
        try {
            if (isRemoving || isDetached) return
            // Full width, height wrapped to content, inside the panel container.
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mBinding.containerGiftPanel.removeAllViews()
            mBinding.containerGiftPanel.addView(view)
            // The outer container becomes clickable and closes the panel when tapped.
            mBinding.containerGift.isClickable = true
            isGiftPanelShowing = true
            mBinding.containerGift.setOnClickListener { hideGiftPanelView() }
        } catch (e: Exception) {
            Logger.log("MyChatP2PFragment", "showGiftPanelViewexception: $e")
        }
    }

    private fun showHangupTipDialog() {
        val activity: Activity = ActivityUtils.getTopActivity()
        val zbConfirmDialog = ZbConfirmDialogKt(activity)
        // Callers see a plain confirmation. A callee whose call income still reads "0" is also
        // warned that ending now brings no income.
        val isPayer: Boolean = mCallViewModel.payer
        zbConfirmDialog.setConfirmButtonText("确定")
            .setConfirmButtonVisible(true)
            .setConfirmButtonTextTextColor(
            Color.parseColor("#f34541")
        ).setTitleVisible(false)
            .setMessage(
                if (isPayer.not() && mBinding.tvCallIncome.text.toString() == "0") "现在结束聊天<font color='#f34541'>无收益</font><br/>确定挂断当前通话吗？"
                else "确定挂断当前通话吗？"
            ).setCloseButtonVisible(false).setCancelButtonText("取消").setCancelButtonVisible(true)
            .setCancelButtonTextTextColor(
                Color.parseColor("#373630")
            ).setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {
                override fun onConfirm() {
                    super.onConfirm()
                    // A matched call ends through hangupMatch, and any other call through
                    // hangupCall with the reason "over".
                    if (mCallViewModel.matched) {
                        mCallViewModel.hangupMatch()
                    } else {
                        mCallViewModel.hangupCall("over")
                    }
                }
            })
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(zbConfirmDialog)
            .show()
    }

    override fun createObserver() {
        // Both hangup streams stop the SDK call with the view model's tip text, remove the video
        // views and finish the activity.
        mCallViewModel.hangupLiveData.observe(viewLifecycleOwner) {
            CallSdkManager.hangup(mCallViewModel.tipText)
            callEnded()
            requireActivity().finish()
        }
        mCallViewModel.hangupMatchLiveData.observe(viewLifecycleOwner) {
            CallSdkManager.hangup(mCallViewModel.tipText)
            callEnded()
            requireActivity().finish()
            // Only the matched-call path also sends this notification, after finish has been
            // requested.
            CallNotifier.notifyCall(requireContext(), -1L, 2, 1, "", "")
        }
        mCallViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            mBinding.ivAvatar.loadCroppedWithPlaceholder(
                it.portrait,
                ResourceIds.DrawableIds.default_user_cover_circle
            )
            mBinding.tvName.text = it.nick

            // Payers see only their balance; the other party sees call income and gift income
            // instead.
            if (mCallViewModel.payer) {
                mBinding.groupCallIncome.hide()
                mBinding.groupGiftIncome.hide()
                mBinding.groupBalance.show()
            } else {
                mBinding.groupCallIncome.show()
                mBinding.groupGiftIncome.show()
                mBinding.groupBalance.hide()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the top spacer a top margin equal to the status bar height, so content starts
        // below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val layoutParams = mBinding.spaceTop.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBarInsets.top
            windowInsets
        }

        // When the navigation bar shows, bottom padding keeps the gift panel above it.
        if (BarUtils.isNavBarVisible(requireActivity())) {
            mBinding.containerGift.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }

        mBinding.viewBgAvatar.setOnThrottledClickListener {
            tryShowUserCardDialog()
        }
        mBinding.tvRecharge.setOnThrottledClickListener {
            Router.navigate(requireActivity(), "/recharge")
        }
        mBinding.llHangup.setOnThrottledClickListener {
            showHangupTipDialog()
        }
        mBinding.llSwitchCamera.setOnThrottledClickListener {
            CallSdkManager.switchCamera()
        }
        mBinding.llGift.setOnThrottledClickListener {
            onClickGift()
        }
        mBinding.tvBalanceNotEnoughRecharge.setOnThrottledClickListener {
            openHalfRecharge()
        }
        // The balance starts at 0.0 when there is no RoomUserManager or current user, until a
        // BalanceEvent arrives.
        mBinding.tvBalance.text = AmountFormatter.formatAmount(
            Router.getService(RoomUserManager::class.java)?.currentUser?.balance ?: 0.0
        )

        setupLocalVideo()
        setupRemoteVideo()
        callTime()

        // Registration comes after the views are set up, because sticky events may be delivered at
        // once and write to the binding.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // Clears the sticky income and low-balance events, so a later screen that registers does
        // not receive this call's values.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(Events.IncomeEvent::class.java)
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(Events.InsufficientBalanceEvent::class.java)
        cancelStartTimeTask()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.BalanceEvent) {
        if (view == null || mBinding == null) return
        // A balance of -1.0 is ignored and the shown balance stays as it is.
        if (event.balance != -1.0) {
            mBinding.tvBalance.text = AmountFormatter.formatAmount(event.balance)
        }
    }

    override fun onPause() {
        super.onPause()
        pauseGiftDisplay()
        NettyClient.getInstance().removeListener(this)
    }

    override fun onReceiveNettyText(msg: String, action: String?, code: Int, timestamp: Long) {
        // Only "action_receive_gift" is handled; any other or null action is dropped.
        if (action == null) return
        when (action) {
            "action_receive_gift" -> {
                onReceiveActionGift(msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeGiftDisplay()
        // Registered with the same action filter that onPause removes, so gift messages reach this
        // fragment only while it is resumed.
        NettyClient.getInstance().addListener(1, "action_receive_gift", this)
    }

    /**
     * Clears both video containers, turns the camera off and removes the SDK's video views for the
     * local user and the peer.
     */
    fun callEnded() {
        mBinding.flLocal.removeAllViews()
        mBinding.flRemote.removeAllViews()
        CallSdkManager.setCameraEnabled(false)
        CallSdkManager.removeRemoteVideoViews(UserSession.getUserId(), mCallViewModel.userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: Events.InsufficientBalanceEvent) {
        if (view == null) return
        // A value of -1 leaves the tip hidden. Any other value shows the tip with that number.
        if (event.callNextConsume != -1) {
            mBinding.llBalanceNotEnoughTip.show()
            mBinding.tvBalanceNotEnoughDuration.text = event.callNextConsume.toString()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.InsufficientBalanceHangupEvent) {
        if (view == null) return
        // Ends the call with the reason "insufficient_balance" without asking for confirmation.
        mCallViewModel.hangupCall("insufficient_balance")
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: Events.IncomeEvent) {
        if (view == null) return
        // A field is overwritten only while it still reads "0" or when the new value is positive.
        // An example: text "3.5" and an event income of 0 leave "3.5" in place, while an income of
        // 2 replaces it.
        if (mBinding.tvCallIncome.text.toString() == "0" || event.data.income > 0) {
            mBinding.tvCallIncome.text = AmountFormatter.formatAmount(event.data.income)
        }
        if (mBinding.tvGiftIncome.text.toString() == "0" || event.data.giftIncome > 0) {
            mBinding.tvGiftIncome.text = AmountFormatter.formatAmount(event.data.giftIncome)
        }
    }

    fun tryShowUserCardDialog() {
        // Does nothing until the view model has a current user.
        if (mCallViewModel.currentUser == null) return
        val userCardDialog = UserCardDialog(requireActivity(), mCallViewModel.currentUser!!)
        XPopup.Builder(requireActivity()).dismissOnBackPressed(false).asCustom(userCardDialog)
            .show()
    }

    override fun initViewBinding(): FragmentInVideoCallBinding {
        return FragmentInVideoCallBinding.inflate(layoutInflater)
    }
}
