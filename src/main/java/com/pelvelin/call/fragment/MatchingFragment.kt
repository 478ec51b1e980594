/*
 * Shows the matching radar screen: initView loads the user's own avatar, starts two looping
 * animations and asks the activity-wide CallViewModel to start matching. Results come back through
 * two LiveData streams observed in createObserver: portraitsLiveData fills four avatar slots or,
 * on null, finishes the activity, and endMatchLiveData finishes it. The back button only asks the
 * view model to end matching; the activity closes when endMatchLiveData emits.
 */
package com.pelvelin.call.fragment

import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import app.res.ResourceIds
import app.service.RoomUserManager
import app.ui.view.loadCropped
import app.ui.view.setOnThrottledClickListener
import com.pelvelin.call.CallViewModel
import com.pelvelin.call.databinding.FragmentMatchingBinding
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import router.Router

/**
 * The matching radar: starts matching on the server for the screen's call type and shows the avatars it
 * answers with. The match itself arrives as an event (the activity then calls the matched user) or as an
 * incoming call; back ends matching.
 */
class MatchingFragment : VmVbFragment<EmptyViewModel, FragmentMatchingBinding>() {
    /**
     * Scoped to the activity, so the activity and this fragment share the same matching state.
     */
    private val mCallViewModel: CallViewModel by activityViewModels()

    override fun initViewBinding(): FragmentMatchingBinding {
        return FragmentMatchingBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivMyHead.loadCropped(Router.getService(RoomUserManager::class.java)?.currentUser?.portrait)
        mBinding.backBtn.setOnThrottledClickListener {
            mCallViewModel.endMatch()
        }
        startAnimations()
        // Passes true only when the shared callFlag equals 2.
        mCallViewModel.startMatch(mCallViewModel.callFlag == 2)
    }

    override fun createObserver() {
        mCallViewModel.portraitsLiveData.observe(viewLifecycleOwner) { portraits ->
            // null: matching could not start.
            if (portraits == null) {
                requireActivity().finish()
                return@observe
            }
            val views = arrayOf(mBinding.matchingUser1, mBinding.matchingUser2, mBinding.matchingUser3, mBinding.matchingUser4)
            // getOrNull lets the list be shorter than four: with two portraits, slots 1 and 2 get
            // them and slots 3 and 4 get null; any beyond the fourth are not shown.
            views.forEachIndexed { i, view -> view.loadCropped(portraits.getOrNull(i)) }
        }
        mCallViewModel.endMatchLiveData.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    private fun startAnimations() {
        val rotateAnim = AnimationUtils.loadAnimation(requireContext(), ResourceIds.AnimIds.anim_matching_rotate_radar).apply {
            interpolator = LinearInterpolator()
            // The duration set here replaces the one in the animation resource, so each cycle
            // lasts 4000 ms and repeats without end.
            duration = 4000
            repeatCount = Animation.INFINITE
        }
        mBinding.ivScan.startAnimation(rotateAnim)
        val breatheAnim = AnimationUtils.loadAnimation(requireContext(), ResourceIds.AnimIds.anim_matching_breathe_light).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 2000
            repeatCount = Animation.INFINITE
            // REVERSE plays each 2000 ms run back after it ends, so one forward-and-back pulse
            // takes 4000 ms.
            repeatMode = Animation.REVERSE
        }
        mBinding.ivBreatheLight.startAnimation(breatheAnim)
    }
}
