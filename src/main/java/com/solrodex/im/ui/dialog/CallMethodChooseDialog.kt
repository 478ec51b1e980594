/*
 * Shows a bottom sheet with video call, voice call and cancel choices, marking each locked call
 * type with a lock icon. A tap on a call row passes that row's lock flag to its callback and then
 * dismisses. setVideoCallback and setVoiceCallback wrap a Callback so that a locked tap calls
 * onCancel and an unlocked tap calls onConfirm.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.databinding.DialogCallMethodChooseBinding
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BottomPopupView
import app.im.ResourceIds
import app.res.ResourceIds as SharedResourceIds
import app.ui.view.setOnThrottledClickListener

class CallMethodChooseDialog(val context: Activity, val videoLock: Boolean, val voiceLock: Boolean) :
    BottomPopupView(context) {

    /**
     * Receives the lock flag fixed at construction, not a fresh state; the no-op default means an
     * unset callback just dismisses.
     */
    var videoCallback: (lock: Boolean) -> Unit = {}
    var voiceCallback: (lock: Boolean) -> Unit = {}

    /** onConfirm for an unlocked call, onCancel for a locked one. */
    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    fun setVideoCallback(callback: Callback) {
        // Replaces any lambda assigned earlier; with videoLock true, a tap calls onCancel.
        videoCallback = { lock -> if (lock) callback.onCancel() else callback.onConfirm() }
    }

    fun setVoiceCallback(callback: Callback) {
        voiceCallback = { lock -> if (lock) callback.onCancel() else callback.onConfirm() }
    }

    override fun getImplLayoutId(): Int = ResourceIds.LayoutId.dialog_call_method_choose

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCallMethodChooseBinding.bind(popupImplView)
        val rootView = binding.container
        if (BarUtils.isNavBarVisible(context)) {
            // Bottom padding of the navigation bar height keeps the options above a visible
            // navigation bar.
            rootView.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }

        if (videoLock) {
            // The drawable goes to the left side of the text; the zeros leave the other three
            // sides empty.
            binding.videoCallText.setCompoundDrawablesWithIntrinsicBounds(
                SharedResourceIds.DrawableIds.ic_im_call_lock, 0, 0, 0
            )
        }

        if (voiceLock) {
            binding.voiceCallText.setCompoundDrawablesWithIntrinsicBounds(
                SharedResourceIds.DrawableIds.ic_im_call_lock, 0, 0, 0
            )
        }

        binding.videoCallLayout.setOnThrottledClickListener {
            // The callback runs before dismiss, so it still sees the dialog as shown.
            videoCallback.invoke(videoLock)
            dismiss()
        }

        binding.voiceCallLayout.setOnThrottledClickListener {
            voiceCallback.invoke(voiceLock)
            dismiss()
        }

        binding.cancelLayout.setOnThrottledClickListener {
            dismiss()
        }
    }
}
