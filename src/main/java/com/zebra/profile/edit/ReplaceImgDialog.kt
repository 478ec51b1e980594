/*
 * Bottom sheet that offers replace, delete and cancel for a picture. The caller assigns
 * replaceClickListener and deleteClickListener before showing it. Replace and delete each run
 * their callback and then dismiss the sheet, while cancel only dismisses.
 */
package com.zebra.profile.edit

import android.app.Activity
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.profile.Resources2
import com.zebra.profile.databinding.ReplaceGalleryConfirmBinding

class ReplaceImgDialog(private val activity: Activity) : BottomPopupView(activity) {

    /**
     * Both default to no-ops, so an action with no listener assigned just closes the sheet.
     */
    var replaceClickListener: () -> Unit = {}
    var deleteClickListener: () -> Unit = {}

    // 将布局文件设置进去
    override fun getImplLayoutId(): Int {
        return Resources2.Layouts.replace_gallery_confirm
    }

    override fun onCreate() {
        super.onCreate()
        val binding = ReplaceGalleryConfirmBinding.bind(popupImplView)
        // When the navigation bar is visible, adds bottom padding equal to its height to keep the
        // buttons above it.
        if (BarUtils.isNavBarVisible(activity)) {
            binding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }
        binding.replacePic.setOnThrottledClickListener {
            replaceClickListener.invoke()
            dismiss()
        }
        binding.deletePic.setOnThrottledClickListener {
            deleteClickListener.invoke()
            dismiss()
        }
        binding.bottomSheetCancel.setOnThrottledClickListener {
            dismiss()
        }
    }
}
