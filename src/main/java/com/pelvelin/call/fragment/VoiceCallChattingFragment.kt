/*
 * Drives the screen of an ongoing voice call: it shows the peer's avatar and name, a running call
 * timer and mic and speaker toggles, and it shows the balance or the call and gift income
 * depending on whether the user is the payer. It also hosts a gift panel supplied by a RoomView
 * service. State lives in the activity-scoped CallViewModel, whose hangup LiveData end the call
 * through CallSdkManager and finish the activity. Live updates come from EventBus events,
 * registered in initView and removed in onDestroy, and from a Netty gift listener attached only
 * between onResume and onPause.
 */
package com.pelvelin.call.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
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
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.pelvelin.call.CallViewModel
import com.pelvelin.call.databinding.FragmentInVoiceCallBinding
import com.pelvelin.call.dialog.CallGiftDialog
import com.pelvelin.call.dialog.UserCardDialog
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.UserInfo
import com.zebra.common.resource.BottomSheet
import com.zebra.common.resource.ZbConfirmDialogKt
import app.common.AmountFormatter
import app.res.ResourceIds
import app.res.ResourceIds.DrawableIds
import app.service.RoomUserManager
import app.service.RoomView
import app.ui.view.hide
import app.ui.view.loadImage
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import call.sdk.CallSdkManager
import router.Router
import logging.Logger
import netty.NettyMessageListener
import netty.NettyClient
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import bus.EventBusHelper as EventBusUtils
import notifier.CallNotifier
import event.Events
import com.lxj.xpopup.XPopup

class VoiceCallChattingFragment : VmVbFragment<EmptyViewModel, FragmentInVoiceCallBinding>(),
    NettyMessageListener<Any> {
    /**
     * Shared with the host activity through activityViewModels, so mic and speaker flags, user ids
     * and hangup LiveData outlive this fragment's view.
     */
    private val mCallViewModel: CallViewModel by activityViewModels()

    /**
     * The task and its timer are both kept so cancelStartTimeTask can stop them; a cancelled
     * java.util.Timer cannot schedule again, so callTime builds a fresh one each time.
     */
    private var mStartTimeTask: TimerTask? = null
    private var mStartTimeTimer: Timer? = null

    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun callTime() {
        // Stops any earlier timer first, so repeated calls never leave two tasks writing the
        // label.
        cancelStartTimeTask()
        mStartTimeTask = object : TimerTask() {
            override fun run() {
                // Timer runs the task on its own background thread, so the label update is posted
                // to the UI thread.
                ThreadUtils.runOnUiThread {
                    // While roomId is zero the label is left as it is.
                    if (mCallViewModel.roomId == 0L)
                        return@runOnUiThread
                    val now = System.currentTimeMillis()
                    // Elapsed whole seconds since roomId, read as a millisecond timestamp; for
                    // example, a gap of 3,725,000 ms gives 3725 s.
                    val timestamp = (now - mCallViewModel.roomId) / 1000
                    try {  // h:mm:ss or mm:ss
                        // From one hour up, an hours field is added, so 3725 s shows 1:02:05;
                        // below one hour, 125 s shows 02:05.
                        if (timestamp >= 3600) {
                            mBinding.tvDuration.text =
                                "" + String.format(
                                    "%d:%02d:%02d",
                                    timestamp / 3600,
                                    timestamp % 3600 / 60,
                                    timestamp % 60
                                )
                        } else {
                            mBinding.tvDuration.text =
                                "" + String.format(
                                    "%02d:%02d",
                                    timestamp % 3600 / 60,
                                    timestamp % 60
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

        mStartTimeTimer = Timer().apply {
            // The first run has a delay of 0, so the label fills at once, and then it repeats
            // every 1000 ms.
            schedule(mStartTimeTask, 0, 1000)
        }
    }

    /**
     * Null fields are skipped, so this can run from both callTime and onDestroy without error.
     */
    fun cancelStartTimeTask() {
        mStartTimeTask?.cancel()
        mStartTimeTask = null
        mStartTimeTimer?.cancel()
        mStartTimeTimer = null
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner, so callbacks stop once the view is destroyed; a hangup
        // ends the SDK call with the view model's tipText and closes the activity.
        mCallViewModel.hangupLiveData.observe(viewLifecycleOwner) { it: Boolean ->
            CallSdkManager.hangup(mCallViewModel.tipText)
            requireActivity().finish()
        }

        // Same teardown as a normal hangup, followed by CallNotifier.launch; the context is read
        // after finish(), which only schedules the activity's teardown.
        mCallViewModel.hangupMatchLiveData.observe(viewLifecycleOwner) { it: Boolean ->
            CallSdkManager.hangup(mCallViewModel.tipText)
            requireActivity().finish()
            val context: Context = requireContext()
            CallNotifier.launch(context, -1, 1, 1, "", "")
        }

        // Each profile update reloads the avatar and name and switches the figure groups: a payer
        // sees the balance, and the other side sees call and gift income.
        mCallViewModel.userProfileLiveData.observe(viewLifecycleOwner) { it ->
            mBinding.ivAvatar.loadImage(
                it.portrait,
                ResourceIds.DrawableIds.default_user_cover_circle
            )
            mBinding.tvName.setText(it.nick)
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
        // Pushes spaceTop down by the status bar height; returning windowInsets unconsumed lets
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot()) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            (mBinding.spaceTop.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                insets.top
            windowInsets
        }
        // Pads the gift container by the navigation bar height when that bar is visible, so the
        // panel sits above it.
        if (BarUtils.isNavBarVisible(requireActivity())) {
            mBinding.containerGift.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }

        // Re-applies the stored mic and speaker flags to the SDK and to the icons, so a recreated
        // view matches the current call; cameraEnabled is the flag used for the speaker.
        CallSdkManager.setMicrophoneEnabled(mCallViewModel.micEnabled)
        CallSdkManager.setSpeakerEnabled(mCallViewModel.cameraEnabled)
        mBinding.ivMic.setImageResource(if (mCallViewModel.micEnabled) DrawableIds.ic_call_voice_normal else DrawableIds.ic_call_voice_ban)
        mBinding.ivSpeaker.setImageResource(if (mCallViewModel.cameraEnabled) DrawableIds.ic_call_voice_speaker_open else DrawableIds.ic_call_voice_speaker_close)

        mBinding.ivAvatar.setOnThrottledClickListener {
            tryShowUserCardDialog()
        }
        mBinding.tvRecharge.setOnThrottledClickListener {
            Router.navigate(requireActivity(), "/recharge")
        }
        mBinding.llHangup.setOnThrottledClickListener {
            showHangupTipDialog()
        }
        mBinding.llMic.setOnThrottledClickListener {
            // Flips the flag, pushes it to the SDK and then syncs the icon, so the view model, the
            // SDK and the icon stay in step.
            mCallViewModel.micEnabled = !mCallViewModel.micEnabled
            CallSdkManager.setMicrophoneEnabled(mCallViewModel.micEnabled)
            mBinding.ivMic.setImageResource(if (mCallViewModel.micEnabled) DrawableIds.ic_call_voice_normal else DrawableIds.ic_call_voice_ban)
        }
        mBinding.llSpeaker.setOnThrottledClickListener {
            mCallViewModel.cameraEnabled = !mCallViewModel.cameraEnabled
            CallSdkManager.setSpeakerEnabled(mCallViewModel.cameraEnabled)
            mBinding.ivSpeaker.setImageResource(if (mCallViewModel.cameraEnabled) DrawableIds.ic_call_voice_speaker_open else DrawableIds.ic_call_voice_speaker_close)
        }

        mBinding.ivGift.setOnThrottledClickListener {
            onClickGift()
        }
        mBinding.tvBalanceNotEnoughRecharge.setOnThrottledClickListener {
            openHalfRecharge()
        }

        // Started here and cancelled in onDestroy.
        callTime()

        // Initial balance comes from RoomUserManager, with 0.0 when the service or the current
        // user is missing; later values arrive through BalanceEvent.
        mBinding.tvBalance.text =
            AmountFormatter.formatAmount(
                Router.getService(RoomUserManager::class.java)?.getCurrentUser()?.balance ?: 0.0
            )

        // Paired with unregister in onDestroy; any sticky InsufficientBalanceEvent or IncomeEvent
        // already posted is delivered right after registration.
        EventBusUtils.register(this)
    }

    /**
     * Fetched lazily from Router by each gift method and reused afterwards; each caller returns
     * early if Router has none.
     */
    private var giftService: RoomView? = null
    /**
     * Set to true by showGiftPanelView and to false by hideGiftPanelView.
     */
    private var isGiftPanelShowing: Boolean = false

    private fun showGiftDialog() {
        val giftDialog = CallGiftDialog(requireActivity(), mCallViewModel.userId, 0)
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .asCustom(giftDialog)
            .show()
    }

    /**
     * Bails out while the fragment is being removed or detached, then dismisses any open panel
     * before creating a fresh one for the peer's userId and streamId (0 when null).
     */
    private fun onClickGift(selectedUsers: List<UserInfo> = emptyList()) {
        if (isRemoving || isDetached) {
            return
        }

        if (giftService == null) {
            giftService = Router.getService(RoomView::class.java)
        }
        giftService ?: return

        giftService?.dismiss()
        val giftPanelView = giftService?.createMicView(
            requireActivity(),
            true,
            mCallViewModel.userId,
            mCallViewModel.streamId
                ?: 0,
            1,
            selectedUsers
        )
        giftPanelView ?: return
        // A failure to attach the panel is logged rather than thrown.
        try {
            showGiftPanelView(giftPanelView)
        } catch (e: java.lang.Exception) {
            Logger.log(
                TAG,
                "onClickGift showPanel exception: $e"
            )
        }
    }

    /**
     * Forwards the raw Netty gift payload to the gift service; nothing happens if Router has no
     * RoomView.
     */
    private fun onReceiveActionGift(message: String) {
        if (giftService == null) {
            giftService = Router.getService(RoomView::class.java)
        }
        giftService ?: return
        giftService?.setMessage(message)
    }

    private fun openHalfRecharge() {
        // Hosts the fragment registered under half_recharge inside a bottom sheet with dragging
        // turned off; the cast requires the context to be a FragmentActivity.
        val dialog = BottomSheet(requireContext() as FragmentActivity)
        dialog.setBusinessFragment(Router.getServiceByName(Fragment::class.java, "half_recharge") as Fragment)
        XPopup.Builder(requireContext())
            .setPopupCallback(HalfRechargeListener())
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * 隐藏礼物板
     */
    private fun hideGiftPanelView() {
        try {
            if (isRemoving || isDetached) {
                return
            }
            Logger.log(
                TAG, "hideGiftPanelView start, chatViewPreHeight: "
            )
            isGiftPanelShowing = false
            // The flag and clickability are cleared before dismiss, so taps pass through the
            // container again even if dismiss throws.
            mBinding.containerGift.setClickable(false)
            giftService?.dismiss()
            mBinding.containerGiftPanel.removeAllViews()
        } catch (e: java.lang.Exception) {
            Logger.log(
                TAG,
                "hideGiftPanelView exception: $e"
            )
        }
    }

    /**
     * 显示礼物版
     */
    private fun showGiftPanelView(giftPanelView: View) {
        try {
            if (isRemoving || isDetached) {
                return
            }
            // Full width and wrap-content height, so the panel takes only its own height inside
            // the FrameLayout.
            giftPanelView.setLayoutParams(
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            // Clearing first keeps at most one panel in the container.
            mBinding.containerGiftPanel.removeAllViews()
            mBinding.containerGiftPanel.addView(giftPanelView)
            //添加clickIntercept, 拦截dismiss的clickListener
            mBinding.containerGift.setClickable(true)
            isGiftPanelShowing = true
            // A tap that reaches the container closes the panel through hideGiftPanelView.
            mBinding.containerGift.setOnClickListener {
                hideGiftPanelView()
            }
        } catch (e: java.lang.Exception) {
            Logger.log(
                TAG,
                "showGiftPanelViewexception: $e"
            )
        }
    }

    private val TAG = "MyChatP2PFragment"

    /**
     * 恢复礼物展示
     */
    private fun resumeGiftDisplay() {
        // Called from onResume: it resets the service, then builds a new seat view for the current
        // peer and stream and swaps it into containerGiftDisplay.
        if (giftService == null) {
            giftService = Router.getService(RoomView::class.java)
        }
        giftService ?: return
        giftService?.reset()

        val giftDisplayView = giftService?.createSeatView(
            requireActivity(),
            mCallViewModel.userId,
            mCallViewModel.streamId
                ?: 0
        )
        giftDisplayView ?: return
        try {
            mBinding.containerGiftDisplay.removeAllViews()
            mBinding.containerGiftDisplay.addView(giftDisplayView)
        } catch (e: java.lang.Exception) {
            Logger.log(
                TAG,
                "resumeGiftDisplay exception: $e"
            )
        }
    }

    /**
     * 暂停礼物展示
     */
    private fun pauseGiftDisplay() {
        // Counterpart run in onPause; it only resets the service and leaves the seat view attached
        // until the next resume replaces it.
        if (giftService == null) {
            giftService = Router.getService(RoomView::class.java)
        }
        giftService ?: return
        giftService?.reset()
    }

    /**
     * Only messages tagged action_receive_gift are handled; null or any other source is ignored,
     * which matches the single tag registered in onResume.
     */
    override fun onReceiveNettyText(content: String, source: String?, dp: Int, time: Long) {
        when (source) {
            null -> return
            "action_receive_gift" -> {
                onReceiveActionGift(content)
            }
        }
    }

    private fun showHangupTipDialog() {
        // The message is chosen from the label text: a non-payer whose call income still reads "0"
        // gets an extra HTML-coloured warning line about having no earnings.
        var isPayer = mCallViewModel.payer
        // The dialog is built on the top activity from ActivityUtils, which need not be this
        // fragment's host.
        var activity: Activity = ActivityUtils.getTopActivity()
        val dialog = ZbConfirmDialogKt(activity)
        dialog.setConfirmButtonText("确定")
            .setConfirmButtonVisible(true)
            .setConfirmButtonTextTextColor(Color.parseColor("#f34541"))
            .setTitleVisible(false)
            .setMessage(
                if (!isPayer && mBinding.tvCallIncome.text.toString() == "0") {
                    "现在结束聊天<font color='#f34541'>无收益</font><br/>确定挂断当前通话吗？"
                } else "确定挂断当前通话吗？"
            )
            .setCloseButtonVisible(false)
            .setCancelButtonText("取消")
            .setCancelButtonVisible(true)
            .setCancelButtonTextTextColor(Color.parseColor("#373630"))
            .setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {
                override fun onConfirm() {
                    super.onConfirm()
                    // Matched calls end through hangupMatch, and all others through hangupCall
                    // with the reason "over".
                    if (mCallViewModel.matched) {
                        mCallViewModel.hangupMatch()
                    } else {
                        mCallViewModel.hangupCall("over")
                    }
                }
            })

        XPopup.Builder(activity)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(dialog)
            .show()
    }

    override fun onResume() {
        super.onResume()
        resumeGiftDisplay()
        // Because the listener is added only while resumed, gift messages that arrive while paused
        // are not delivered here.
        NettyClient.getInstance().addListener(1, "action_receive_gift", this)
    }

    override fun onPause() {
        super.onPause()
        pauseGiftDisplay()
        NettyClient.getInstance().removeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        // Sticky events stay in EventBus after delivery; removing these stops a later call screen
        // from showing this call's income or low-balance tip.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(Events.IncomeEvent::class.java)
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(Events.InsufficientBalanceEvent::class.java)
        cancelStartTimeTask()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateLoginStatus: Events.BalanceEvent) {
        // Events can arrive after the view is gone, so mBinding is only touched while a view
        // exists.
        view ?: return
        // A balance of -1.0 is skipped and the label keeps its value.
        if (updateLoginStatus.balance != -1.0) {
            mBinding.tvBalance.text =
                AmountFormatter.formatAmount(updateLoginStatus.balance)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: Events.InsufficientBalanceEvent) {
        view ?: return
        // A callNextConsume of -1 leaves the tip as it is; any other value shows the tip with that
        // number, and nothing here hides it again.
        if (event.callNextConsume != -1) {
            mBinding.llBalanceNotEnoughTip.show()
            mBinding.tvBalanceNotEnoughDuration.setText(event.callNextConsume.toString())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.InsufficientBalanceHangupEvent) {
        view ?: return
        // Ends the call with the reason insufficient_balance instead of over.
        mCallViewModel.hangupCall("insufficient_balance")
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: Events.IncomeEvent) {
        view ?: return
        // Each field is overwritten when it still reads "0" or the new value is positive: with
        // "12" shown, an event with income 0 keeps "12", while a giftIncome of 3 still updates its
        // own field.
        if (mBinding.tvCallIncome.text.toString() == "0" || event.data.income > 0) {
            mBinding.tvCallIncome.text = AmountFormatter.formatAmount(event.data.income)
        }
        if (mBinding.tvGiftIncome.text.toString() == "0" || event.data.giftIncome > 0) {
            mBinding.tvGiftIncome.text = AmountFormatter.formatAmount(event.data.giftIncome)
        }
    }

    fun callEnded() {

    }

    fun tryShowUserCardDialog() {
        // No card is shown without currentUser; the !! below relies on this check.
        mCallViewModel.currentUser ?: return
        XPopup.Builder(
            requireActivity()
        )
            .hasShadowBg(false)
            .asCustom(
                UserCardDialog(
                    requireActivity(), mCallViewModel.currentUser!!
                )
            )
            .show()
    }

    override fun initViewBinding(): FragmentInVoiceCallBinding {
        return FragmentInVoiceCallBinding.inflate(layoutInflater)
    }
}
