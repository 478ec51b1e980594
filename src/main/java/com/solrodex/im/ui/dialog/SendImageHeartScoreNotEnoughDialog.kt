/*
 * Shows a centered popup with a message, two choice buttons and, when any uploaded image has state
 * 1, a list of those images to choose from. Each tap runs the matching callback the caller
 * assigned and then dismisses the popup. Tapping an image passes that image's id on as a Long.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import app.im.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.ui.view.setOnThrottledClickListener as onThrottledClick
import app.ui.view.show
import com.solrodex.im.databinding.DialogSendImageHeartScoreNotEnoughBinding
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.common.model.UploadImage
import gallery.GalleryImageItemModel

class SendImageHeartScoreNotEnoughDialog(
    val activity1: Activity,
    val content: String,
    val rid: Long,
    val photoList: List<UploadImage>,
) : CenterPopupView(activity1) {

    /**
     * All three callbacks default to empty lambdas, so an unassigned choice only closes the popup.
     */
    var textCallback: () -> Unit = {}
    var giftCallback: () -> Unit = {}
    var sendImgMsgCallback: (Long) -> Unit = {}

    override fun getImplLayoutId(): Int = R.layout.dialog_send_image_heart_score_not_enough

    override fun onCreate() {
        super.onCreate()
        DialogSendImageHeartScoreNotEnoughBinding.bind(popupImplView).run {
            tvContent.text = content

            tvText.onThrottledClick { textCallback.invoke(); dismiss() }
            tvGift.onThrottledClick { giftCallback.invoke(); dismiss() }

            rvImg.linear().setup {
                addType<GalleryImageItemModel>(R.layout.item_dialog_gallery_img)

                onClick(R.id.iv) {
                    val item = getModel<GalleryImageItemModel>()
                    // The picked model's data id is converted to Long before the callback, then
                    // the popup closes.
                    sendImgMsgCallback.invoke(item.data.id.toLong())
                    dismiss()
                }
            }

            // Only images whose state is 1 are offered for sending
            val list: List<GalleryImageItemModel> = photoList.filter { p -> p.state == 1 }.map { i -> GalleryImageItemModel(i) }
            // With no qualifying image, the title and list keep their layout visibility and get no
            // models.
            if (list.isNotEmpty()) {
                tvTitle.show()
                rvImg.show()
                rvImg.models = list
            }

        }
    }
}
