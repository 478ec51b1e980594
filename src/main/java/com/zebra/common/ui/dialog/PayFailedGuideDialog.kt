/*
 * A bottom popup with a button that runs rePayCallback and then dismisses, a close button, and an
 * avatar view filled from avatarList. The avatar loop starts one second after onCreate. onDismiss
 * cancels that pending start and stops any running loop.
 */
package com.zebra.common.ui.dialog

import androidx.fragment.app.FragmentActivity
import app.common.ResourceIds
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.databinding.DialogPayFailedGuideBinding
import logging.Logger

class PayFailedGuideDialog(private val activity: FragmentActivity, val avatarList: List<String>) : BottomPopupView(activity) {

    var mBinding: DialogPayFailedGuideBinding? = null

    var rePayCallback: () -> Unit = EmptyCallback

    /**
     * The Runnable is kept as one field so onDismiss can pass the same instance to
     * removeCallbacks, which matches by instance.
     */
    private val startLoopTask = Runnable { mBinding?.viewAvatar?.startLoop() }

    override fun getImplLayoutId(): Int {
        return ResourceIds.LayoutIds.dialog_pay_failed_guide
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogPayFailedGuideBinding.bind(popupImplView)

        mBinding?.tvBtn?.let { btn ->
            btn.setOnThrottledClickListener {
                rePayCallback.invoke()
                dismiss()
            }
        }

        mBinding?.ivClose?.let { ivClose ->
            ivClose.setOnThrottledClickListener {
                dismiss()
            }
        }

        // Any exception from setData or postDelayed is logged, and the popup still shows without
        // the loop.
        try {
            // With an empty list, no data is set and no loop is scheduled.
            if (avatarList.isNotEmpty()) {

                mBinding?.viewAvatar?.setData(avatarList)

                // The loop starts 1000 ms later. If the popup closes first, onDismiss removes this
                // pending task.
                mBinding?.viewAvatar?.postDelayed(startLoopTask, 1000)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    override fun onDismiss() {
        super.onDismiss()

        // Stops the avatar loop, and any pending start, when the popup closes.
        mBinding?.viewAvatar?.removeCallbacks(startLoopTask)
        mBinding?.viewAvatar?.stopLoop()

    }

    private object EmptyCallback : () -> Unit { override fun invoke() = Unit }

}
