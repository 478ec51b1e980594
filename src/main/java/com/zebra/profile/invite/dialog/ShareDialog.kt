/*
 * A bottom popup that shares the current user's invite link. onCreate binds the layout and builds
 * the link once from the invite code of the user that RoomUserManager returns through Router. It
 * then gives each share button a throttled click listener. Every listener shares or copies that
 * same link and then dismisses the popup.
 */
package com.zebra.profile.invite.dialog

import android.app.Activity
import app.common.ResourceIds
import app.common.ToastUtil
import app.res.ResourceIds as ResIds
import router.Router
import app.service.RoomUserManager
import app.share.ShareHelper
import app.ui.view.setOnThrottledClickListener
import app.util.ClipboardHelper
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.databinding.DialogShareBinding

class ShareDialog(private val context: Activity) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return ResourceIds.LayoutIds.dialog_share //设置弹窗的布局。
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogShareBinding.bind(popupImplView)
        // The link is fixed when the popup is created. If the service or the current user is null,
        // the safe calls leave a null, and the template inserts the text null.
        var inviteCode =
            "share.example/login.html?inviteCode=${Router.getService(RoomUserManager::class.java)?.getCurrentUser()?.inviteCode}"

        binding.tvWechat.setOnThrottledClickListener {
            // For the session share, a local drawable is converted to a bitmap to serve as the
            // thumbnail.
            val resource = ResourceUtils.getDrawable(ResIds.DrawableIds.ic_slogan_rect)
            ShareHelper.shareWebPage(
                "恋爱交友，就来得心！",
                "恋爱交友，就来得心！快速交友软件，全网超百万人都在用！",
                inviteCode, ConvertUtils.drawable2Bitmap(resource), ShareHelper.Scene.SESSION
            )
            dismiss()

        }

        binding.tvWechatCircle.setOnThrottledClickListener {
            // The timeline share passes an empty image URL rather than a bitmap.
            ShareHelper.shareWebPageWithImageUrl(
                "恋爱交友，就来得心！",
                "恋爱交友，就来得心！",
                inviteCode, "", ShareHelper.Scene.TIMELINE
            )
            dismiss()
        }

        binding.tvCopy.setOnThrottledClickListener {
            ClipboardHelper.copyText(inviteCode)
            ToastUtil.showToast("链接已复制，快发送给好友吧~")
            dismiss()
        }

        binding.tvImage.setOnThrottledClickListener {
            ClipboardHelper.copyText(inviteCode)
            ToastUtil.showToast("复制成功")
            dismiss()
        }
    }
}
