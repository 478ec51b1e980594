/*
 * Centered popup prompting the user to upload an avatar. It shows the current user's portrait
 * cropped to a circle, and its upload button runs the callback and then dismisses the popup.
 */
package com.zebra.account.dialog

import androidx.fragment.app.FragmentActivity
import app.res.ResourceIds
import app.service.RoomUserManager
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.AccountResources
import com.zebra.account.databinding.DialogGuideUploadAvatarBinding
import router.Router

class GuideUploadAvatarDialog(private val context: FragmentActivity) : CenterPopupView(context) {
    var callback: () -> Unit = {}

    public override fun getImplLayoutId(): Int = AccountResources.LayoutRes.dialog_guide_upload_avatar

    public override fun onCreate() {
        super.onCreate()

        val binding = DialogGuideUploadAvatarBinding.bind(popupImplView)

        // 加载头像圆形裁剪图
        binding.run {
            // If the service or the current user is missing, a null URL is passed along with the
            // circular default placeholder.
            val userManager = Router.getService(RoomUserManager::class.java)
            val userInfo = userManager?.currentUser
            val avatarUrl = userInfo?.portrait
            ivAvatar.loadCroppedWithPlaceholder(avatarUrl, ResourceIds.DrawableIds.default_user_cover_circle)
        }

        // 绑定点击事件
        binding.run {
            tvUpload.setOnThrottledClickListener {
                // The callback runs before dismiss is called, so the caller acts while the popup
                // is still showing.
                callback()
                dismiss()
            }

        }
    }
}
