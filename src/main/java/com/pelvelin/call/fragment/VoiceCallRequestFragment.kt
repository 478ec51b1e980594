/*
 * Adds two toggle buttons to the caller's voice-call waiting page. Each one flips a flag kept in
 * the shared call view model, pushes it to CallSdkManager and swaps its icon, and then the base
 * request page runs its own setup.
 */
package com.pelvelin.call.fragment

import android.os.Bundle
import app.res.ResourceIds.DrawableIds
import app.ui.view.setOnThrottledClickListener
import call.sdk.CallSdkManager
import com.pelvelin.call.databinding.FragmentRequestVoiceCallBinding

/** The caller's waiting page of a voice call, with mic and speaker toggles. */
class VoiceCallRequestFragment : CallRequestFragment<FragmentRequestVoiceCallBinding>(
    FragmentRequestVoiceCallBinding::inflate, false,
    { Views(ivAvatar, tvName, balanceGroup, tvBalance, llHangup, tvRecharge, tvCountdownTip) }
) {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.llMic.setOnThrottledClickListener {
            mCallViewModel.micEnabled = !mCallViewModel.micEnabled
            CallSdkManager.setMicrophoneEnabled(mCallViewModel.micEnabled)
            // The icon follows the new state: enabled shows the normal voice icon, disabled the
            // ban icon.
            mBinding.ivMic.setImageResource(if (mCallViewModel.micEnabled) DrawableIds.ic_call_voice_normal else DrawableIds.ic_call_voice_ban)
        }
        mBinding.llSpeaker.setOnThrottledClickListener {
            mCallViewModel.cameraEnabled = !mCallViewModel.cameraEnabled
            CallSdkManager.setSpeakerEnabled(mCallViewModel.cameraEnabled)
            mBinding.ivSpeaker.setImageResource(if (mCallViewModel.cameraEnabled) DrawableIds.ic_call_voice_speaker_open else DrawableIds.ic_call_voice_speaker_close)
        }
        super.initView(savedInstanceState)
    }
}
