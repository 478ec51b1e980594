/*
 * Full-screen popup that lets the user pick an avatar from the camera or the gallery. Each tap
 * starts a permission request on a PicturePicker built in onCreate, and the picked image's Uri
 * comes back through callback. The host activity must pass its activity results to
 * setOnActivityResult, because this is the only way the picker receives them.
 */
package com.zebra.account.dialog

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.common.PicturePicker
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.AccountResources
import com.zebra.account.databinding.DialogGuideUploadAvatarSelectBinding

class GuideUploadAvatarSelectorDialog(private val context: FragmentActivity) : FullScreenPopupView(context) {
    var picturePicker: PicturePicker? = null
    var callback: (Uri?) -> Unit = {}

    public override fun getImplLayoutId(): Int = AccountResources.LayoutRes.dialog_guide_upload_avatar_select

    public override fun onCreate() {
        super.onCreate()

        val binding = DialogGuideUploadAvatarSelectBinding.bind(popupImplView)

        // 适配底部有虚拟按键，避免导航栏遮挡View
        binding.root.post {
            if (BarUtils.isNavBarVisible(context)) {
                binding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            }
        }

        // 初始化图片选择器
        picturePicker = PicturePicker(context).apply {
            callback = object : PicturePicker.PickerCallback {
                override fun onComplete(uri: Uri?) {
                    // 选择图片成功回调（相机拍照成功或者相册选择成功）
                    this@GuideUploadAvatarSelectorDialog.callback(uri)
                }

                // Errors are dropped here, so the outer callback is invoked only from onComplete,
                // and that Uri may still be null.
                override fun onError(s: String?) {
                    // 选择图片失败
                }
            }
        }

        // 绑定点击事件
        binding.run {
            viewBg.setOnThrottledClickListener {
                dismiss()
            }
            rlCamera.setOnThrottledClickListener {
                picturePicker?.requestCameraPermission(context)
            }
            rlGallery.setOnThrottledClickListener {
                picturePicker?.requestStoragePermission(context)
            }
            rlCancel.setOnThrottledClickListener {
                dismiss()
            }
        }
    }

    /**
     * picturePicker stays null until onCreate runs, so any result that arrives earlier is dropped.
     */
    fun setOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        picturePicker?.onActivityResult(requestCode, resultCode, data)
    }
}
