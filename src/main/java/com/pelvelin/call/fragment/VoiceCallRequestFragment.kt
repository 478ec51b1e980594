package com.pelvelin.call.fragment

import android.os.Bundle
import android.os.CountDownTimer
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
import com.pelvelin.call.databinding.FragmentRequestVoiceCallBinding
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import router.Router

/**
 * The caller's waiting page: the call is opened on the server, then placed with the stream id in its extra.
 * The callee has 60 s to answer; hanging up or the timeout cancels the call.
 */
class VoiceCallRequestFragment : VmVbFragment<EmptyViewModel, FragmentRequestVoiceCallBinding>() {
    private val mCallViewModel: CallViewModel by activityViewModels()
    private var countDownTimer: CountDownTimer? = null

    override fun initViewBinding(): FragmentRequestVoiceCallBinding {
        return FragmentRequestVoiceCallBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.llHangup.setOnThrottledClickListener {
            hangup()
        }
        mBinding.tvRecharge.setOnThrottledClickListener {
            Router.navigate(requireActivity(), "/recharge")
        }
        mBinding.tvBalance.text = AmountFormatter.formatAmount(
            Router.getService(RoomUserManager::class.java)?.currentUser?.balance ?: 0.0
        )
        mBinding.llMic.setOnThrottledClickListener {
            mCallViewModel.micEnabled = !mCallViewModel.micEnabled
            CallSdkManager.setMicrophoneEnabled(mCallViewModel.micEnabled)
            mBinding.ivMic.setImageResource(if (mCallViewModel.micEnabled) DrawableIds.ic_call_voice_normal else DrawableIds.ic_call_voice_ban)
        }
        mBinding.llSpeaker.setOnThrottledClickListener {
            mCallViewModel.cameraEnabled = !mCallViewModel.cameraEnabled
            CallSdkManager.setSpeakerEnabled(mCallViewModel.cameraEnabled)
            mBinding.ivSpeaker.setImageResource(if (mCallViewModel.cameraEnabled) DrawableIds.ic_call_voice_speaker_open else DrawableIds.ic_call_voice_speaker_close)
        }
        mCallViewModel.startCall(mCallViewModel.userId, false)
    }

    override fun createObserver() {
        mCallViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            mBinding.ivAvatar.loadCroppedWithPlaceholder(it.portrait, DrawableIds.default_user_cover_circle)
            mBinding.tvName.text = it.nick
            if (mCallViewModel.payer) mBinding.balanceGroup.show() else mBinding.balanceGroup.hide()
        }
        mCallViewModel.streamIdLiveData.observe(viewLifecycleOwner) {
            // 0 means the server opened no call.
            if (it == null || it <= 0L) {
                requireActivity().finish()
                return@observe
            }
            CallSdkManager.requestCall(mCallViewModel.userId, false, GsonUtils.toJson(CallReqBean(it, "")))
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
                mBinding.tvCountdownTip.text = "${millisUntilFinished / 1000}s"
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
