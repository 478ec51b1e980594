/*
 * Base fragment for BottomSheet content that forwards dismiss and back-press requests to the
 * listener installed by its hosting BottomSheet.
 */
package com.zebra.common.resource

import androidx.fragment.app.Fragment
import app.ui.BackPressListener

open class BottomSheetFragment : Fragment() {
    var bottomSheetDismissListener: BackPressListener? = null

    fun dismiss() {
        bottomSheetDismissListener?.run {
            onDismiss()
        }
    }

    fun onBackPressed():Boolean  {
        bottomSheetDismissListener?.run {
            return onBackPressed()
        }
        // With no host listener, back press is reported as consumed.
        return true
    }
}
