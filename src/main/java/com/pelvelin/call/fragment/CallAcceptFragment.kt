package com.pelvelin.call.fragment

import android.os.Bundle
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
import com.pelvelin.call.CallViewModel
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import router.Router

/**
 * The callee's ringing page. Accepting answers on the server first, then accepts the call (the activity moves
 * to chatting when the SDK confirms); declining rejects on the server and hangs the call up.
 * The video and voice pages share it, each over its own binding; views picks the binding's views.
 */
abstract class CallAcceptFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val views: VB.() -> Views
) : VmVbFragment<EmptyViewModel, VB>() {
    class Views(
        val ivAvatar: ImageView, val tvName: TextView, val groupBalance: View, val tvBalance: TextView,
        val llAccept: View, val llHangup: View, val tvRecharge: View
    )

    private val mCallViewModel: CallViewModel by activityViewModels()
    private lateinit var v: Views

    override fun initViewBinding(): VB = inflate(layoutInflater).also { v = it.views() }

    override fun initView(savedInstanceState: Bundle?) {
        v.llAccept.setOnThrottledClickListener {
            mCallViewModel.answerCall()
        }
        v.llHangup.setOnThrottledClickListener {
            // tipText holds the incoming call's id (the "source" extra).
            CallSdkManager.hangup(mCallViewModel.tipText)
            mCallViewModel.rejectCall()
        }
        v.tvRecharge.setOnThrottledClickListener {
            Router.navigate(requireActivity(), "/recharge")
        }
        v.tvBalance.text = AmountFormatter.formatAmount(
            Router.getService(RoomUserManager::class.java)?.currentUser?.balance ?: 0.0
        )
    }

    override fun createObserver() {
        mCallViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            v.ivAvatar.loadCroppedWithPlaceholder(it.portrait, DrawableIds.default_user_cover_circle)
            v.tvName.text = it.nick
            if (mCallViewModel.payer) v.groupBalance.show() else v.groupBalance.hide()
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
