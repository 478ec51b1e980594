package com.zebra.profile.custom_msg

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.zebra.common.model.CustomMsgData
import com.zebra.profile.R
import chat.customsg.CustomImageHeartItem

/**
 * Greeting panel of the heart dialog for image greetings (list type 3): pick one, or choose random
 * / none.
 */
class CustomImageHeartFragment : CustomHeartFragment(3, 1) {

    override fun rows(data: CustomMsgData) = data.imageList.filter {
        it.status == 0
    }.map {
        CustomImageHeartItem(it, curId)
    }

    override fun setupList() {
        mBinding.rv.grid(3).setup {
            addType<CustomImageHeartItem>(R.layout.item_custom_img_heart)

            onClick(R.id.iv_image) {
                iChatSettingHeartCallback?.onPanelMessageHidden(getModel<CustomImageHeartItem>().message)
                iChatSettingHeartCallback?.dismiss(1)
            }
        }
    }
}
