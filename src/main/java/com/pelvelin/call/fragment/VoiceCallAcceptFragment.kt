package com.pelvelin.call.fragment

import com.pelvelin.call.databinding.FragmentAcceptVoiceCallBinding

/** The callee's ringing page of a voice call. */
class VoiceCallAcceptFragment : CallAcceptFragment<FragmentAcceptVoiceCallBinding>(
    FragmentAcceptVoiceCallBinding::inflate,
    { Views(ivAvatar, tvName, groupBalance, tvBalance, llAccept, llHangup, tvRecharge) }
)
