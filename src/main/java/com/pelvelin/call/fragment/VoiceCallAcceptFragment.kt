package com.pelvelin.call.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.common.AmountFormatter
import app.res.ResourceIds.DrawableIds
import app.service.RoomUserManager
import app.ui.view.hide
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import call.sdk.CallSdkManager
import com.pelvelin.call.CallViewModel
import com.pelvelin.call.databinding.FragmentAcceptVoiceCallBinding
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import router.Router

/**
 * The callee's ringing page. Accepting answers on the server first, then accepts the call (the activity moves
 * to chatting when the SDK confirms); declining rejects on the server and hangs the call up.
 */
class VoiceCallAcceptFragment : VmVbFragment<EmptyViewModel, FragmentAcceptVoiceCallBinding>() {
    private val mCallViewModel: CallViewModel by activityViewModels()

    override fun initViewBinding(): FragmentAcceptVoiceCallBinding {
        return FragmentAcceptVoiceCallBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.llAccept.setOnThrottledClickListener {
            mCallViewModel.answerCall()
        }
        mBinding.llHangup.setOnThrottledClickListener {
            // tipText holds the incoming call's id (the "source" extra).
            CallSdkManager.hangup(mCallViewModel.tipText)
            mCallViewModel.rejectCall()
        }
        mBinding.tvRecharge.setOnThrottledClickListener {
            Router.navigate(requireActivity(), "/recharge")
        }
        mBinding.tvBalance.text = AmountFormatter.formatAmount(
            Router.getService(RoomUserManager::class.java)?.currentUser?.balance ?: 0.0
        )
    }

    override fun createObserver() {
        mCallViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            mBinding.ivAvatar.loadCroppedWithPlaceholder(it.portrait, DrawableIds.default_user_cover_circle)
            mBinding.tvName.text = it.nick
            if (mCallViewModel.payer) mBinding.groupBalance.show() else mBinding.groupBalance.hide()
        }
        mCallViewModel.answerLiveData.observe(viewLifecycleOwner) {
            if (it) {
                CallSdkManager.accept(mCallViewModel.tipText)
            } else {
                CallSdkManager.hangup(mCallViewModel.tipText)
                requireActivity().finish()
            }
        }
        mCallViewModel.rejectLiveData.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }
}
