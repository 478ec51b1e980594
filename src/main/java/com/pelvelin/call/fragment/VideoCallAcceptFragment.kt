package com.pelvelin.call.fragment

import com.pelvelin.call.databinding.FragmentAcceptVideoCallBinding

/** The callee's ringing page of a video call. */
class VideoCallAcceptFragment : CallAcceptFragment<FragmentAcceptVideoCallBinding>(
    FragmentAcceptVideoCallBinding::inflate,
    { Views(ivAvatar, tvName, groupBalance, tvBalance, llAccept, llHangup, tvRecharge) }
)
