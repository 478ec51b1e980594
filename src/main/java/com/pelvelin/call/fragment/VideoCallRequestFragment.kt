package com.pelvelin.call.fragment

import com.pelvelin.call.databinding.FragmentRequestVideoCallBinding

/** The caller's waiting page of a video call. */
class VideoCallRequestFragment : CallRequestFragment<FragmentRequestVideoCallBinding>(
    FragmentRequestVideoCallBinding::inflate, true,
    { Views(ivAvatar, tvName, groupBalance, tvBalance, llHangup, tvRecharge, tvCountdownTip) }
)
