/*
 * Bottom popup that shows a caller-supplied Fragment inside its content frame. setBusinessFragment
 * has to run before the popup is created, because onCreate reads mBizFragment once. If the
 * fragment is a BottomSheetFragment, onCreate first wires its listener back to this sheet's
 * dismiss and back handling, then adds it to the activity. With no fragment set, the sheet
 * dismisses itself. After dismissal the fragment is removed again.
 */
package com.zebra.common.resource

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FragmentUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.databinding.DialoBottomSheetBinding
import com.zebra.common.listener.CanBackListener
import app.common.ResourceIds
import app.ui.BackPressListener

class BottomSheet(private val fragmentActivity: FragmentActivity) : BottomPopupView(fragmentActivity) {
    private var mBizFragment: Fragment? = null

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // The fragment was added to the activity's manager, so it has to be removed here or it
        // would outlive the sheet.
        mBizFragment?.let { FragmentUtils.remove(it) }
    }

    override fun getImplLayoutId(): Int {
        return ResourceIds.LayoutIds.dialo_bottom_sheet
    }

    override fun onBackPressed(): Boolean {
        println("BottomSheet -> onBackPressed()")

        // A CanBackListener fragment decides alone: canBack() false returns true (consumed, sheet
        // stays), and canBack() true returns false without reaching the base handling.
        mBizFragment?.takeIf { it is CanBackListener }?.run {
            val canBack = (this as CanBackListener).canBack()
            val consumed = !canBack
            return consumed
        }

        return super.onBackPressed()
    }

    override fun onCreate() {
        super.onCreate()

        // Bound lazily to popupImplView, which is available once super.onCreate has run.
        val binding: DialoBottomSheetBinding by lazy { DialoBottomSheetBinding.bind(popupImplView) }

        if (mBizFragment != null) {
            if (mBizFragment is BottomSheetFragment) {
                (mBizFragment as BottomSheetFragment).bottomSheetDismissListener = object : BackPressListener {
                    override fun onDismiss() {
                        dismiss()
                    }

                    override fun onBackPressed(): Boolean {
                        return this@BottomSheet.onBackPressed()
                    }

                }
            }

            // The fragment goes into the activity's supportFragmentManager, placed in the
            // flContent frame of this popup's layout.
            FragmentUtils.add(fragmentActivity.supportFragmentManager, mBizFragment!!, binding.flContent.id)
        } else {
            dismiss()
        }
    }

    /**
     * Must be called before the popup is created; a later call is never read.
     */
    fun setBusinessFragment(fragment: Fragment) {
        mBizFragment = fragment
    }
}
