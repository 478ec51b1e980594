package com.pelvelin.call.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.activityViewModels
import app.common.AmountFormatter
import app.res.ResourceIds.DrawableIds
import app.service.RoomUserManager
import app.ui.view.hide
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import call.sdk.CallSdkManager
import com.blankj.utilcode.util.GsonUtils
import com.pelvelin.call.CallViewModel
import com.pelvelin.call.bean.CallReqBean
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import router.Router

/**
 * The caller's waiting page: the call is opened on the server, then placed with the stream id in its extra.
 * The callee has 60 s to answer; hanging up or the timeout cancels the call.
 * The video and voice pages share it, each over its own binding; views picks the binding's views.
 */
abstract class CallRequestFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val isVideo: Boolean,
    private val views: VB.() -> Views
) : VmVbFragment<EmptyViewModel, VB>() {
    class Views(
        val ivAvatar: ImageView, val tvName: TextView, val groupBalance: View, val tvBalance: TextView,
        val llHangup: View, val tvRecharge: View, val tvCountdownTip: TextView
    )

    protected val mCallViewModel: CallViewModel by activityViewModels()
    private var countDownTimer: CountDownTimer? = null
    private lateinit var v: Views

    override fun initViewBinding(): VB = inflate(layoutInflater).also { v = it.views() }

    override fun initView(savedInstanceState: Bundle?) {
        v.llHangup.setOnThrottledClickListener {
            hangup()
        }
        v.tvRecharge.setOnThrottledClickListener {
            Router.navigate(requireActivity(), "/recharge")
        }
        v.tvBalance.text = AmountFormatter.formatAmount(
            Router.getService(RoomUserManager::class.java)?.currentUser?.balance ?: 0.0
        )

        // The flags live in the activity's view model, which outlives a recreated activity: CallActivity puts a
        // fresh request page in on every create, so a flag kept by the page itself would open the call again.
        if (!mCallViewModel.callStarted) {
            mCallViewModel.callStarted = true
            mCallViewModel.startCall(mCallViewModel.userId, isVideo)
        }
    }

    override fun createObserver() {
        mCallViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            v.ivAvatar.loadCroppedWithPlaceholder(it.portrait, DrawableIds.default_user_cover_circle)
            v.tvName.text = it.nick
            if (mCallViewModel.payer) v.groupBalance.show() else v.groupBalance.hide()
        }
        mCallViewModel.streamIdLiveData.observe(viewLifecycleOwner) {
            // 0 means the server opened no call.
            if (it == null || it <= 0L) {
                requireActivity().finish()
                return@observe
            }
            if (it != mCallViewModel.placedStreamId) {
                mCallViewModel.placedStreamId = it
                CallSdkManager.requestCall(mCallViewModel.userId, isVideo, GsonUtils.toJson(CallReqBean(it, "")))
            }
            startCountdown()
        }
        mCallViewModel.hangupLiveData.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    private fun startCountdown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(TIMEOUT_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                v.tvCountdownTip.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                hangup()
            }
        }.start()
    }

    private fun hangup() {
        countDownTimer?.cancel()
        // tipText holds the call id once the call is placed.
        if (mCallViewModel.tipText.isNotEmpty()) {
            CallSdkManager.hangup(mCallViewModel.tipText)
        }
        if (mCallViewModel.streamId == null) {
            requireActivity().finish()
        } else {
            mCallViewModel.hangupCall()
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val TIMEOUT_MS = 60_000L
    }
}
