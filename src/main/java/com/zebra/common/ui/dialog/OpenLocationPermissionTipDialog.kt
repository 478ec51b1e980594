/*
 * A centered popup with a close button, an open button that runs openCallback and then dismisses,
 * the current user's portrait, and two endlessly repeating wave animations. onCreate binds the
 * inflated layout, wires the buttons, loads the portrait and starts both animations. onDismiss
 * clears the animations so they stop repeating. openCallback must be assigned before the user taps
 * open, or the tap only closes the popup.
 */
package com.zebra.common.ui.dialog

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import app.common.ResourceIds
import app.res.ResourceIds.AnimIds
import app.service.RoomUserManager
import app.ui.view.loadCenterCropWithPlaceholderAndError
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.common.databinding.DialogOpenLocationPermissionTipBinding
import router.Router

class OpenLocationPermissionTipDialog(private val activity: FragmentActivity) : CenterPopupView(activity) {

    var mBinding: DialogOpenLocationPermissionTipBinding? = null

    /**
     * Defaults to the shared no-op object, so invoking it is always possible.
     */
    var openCallback: () -> Unit = EmptyCallback

    override fun getImplLayoutId(): Int {
        return ResourceIds.LayoutIds.dialog_open_location_permission_tip
    }

    override fun onCreate() {
        super.onCreate()
        // The binding wraps popupImplView, the view inflated from getImplLayoutId.
        mBinding = DialogOpenLocationPermissionTipBinding.bind(popupImplView)

        // Each view is reached with ?.let, so any view that is null in the binding is skipped
        // without error.
        mBinding?.let { mBinding ->
            mBinding.ivClose?.let { ivClose ->
                ivClose.setOnThrottledClickListener {
                    dismiss()
                }
            }

            mBinding.tvOpen?.let { tvOpen ->
                tvOpen.setOnThrottledClickListener {
                    // The callback runs before dismiss, while the popup is still showing.
                    openCallback.invoke()
                    dismiss()
                }
            }

            mBinding.ivHead?.let { iv ->
                val roomUserManager = Router.getService(RoomUserManager::class.java)
                // A missing service or no current user makes the portrait argument null.
                val user = roomUserManager?.getCurrentUser()
                iv.loadCenterCropWithPlaceholderAndError(user?.portrait, ConvertUtils.dp2px(3f), -1)
            }


        }



        val wave_90 = AnimationUtils.loadAnimation(activity, AnimIds.anim_open_location_wave_90dp)
        var lin = AccelerateDecelerateInterpolator()
        wave_90.interpolator = lin
        // The duration is 1000 ms, and a repeatCount of -1 (Animation.INFINITE) repeats the
        // animation until onDismiss clears it.
        wave_90.duration = 1000
        wave_90.repeatCount = -1

        // If the binding is null, both animations are loaded but never started.
        mBinding?.viewWave90?.startAnimation(wave_90)

        val wave_120 = AnimationUtils.loadAnimation(activity, AnimIds.anim_open_location_wave_120dp)
        lin = AccelerateDecelerateInterpolator()
        wave_120.interpolator = lin
        wave_120.duration = 1000
        wave_120.repeatCount = -1

        mBinding?.viewWave120?.startAnimation(wave_120)

    }

    override fun onDismiss() {
        super.onDismiss()

        // clearAnimation is the only thing that ends the infinite repeats.
        mBinding?.viewWave90?.clearAnimation()
        mBinding?.viewWave120?.clearAnimation()
    }

    private object EmptyCallback : () -> Unit { override fun invoke() = Unit }

}
