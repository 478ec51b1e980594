/*
 * Lists the text entries from CustomMsgData whose status is 0; tapping one passes its message to
 * the heart callback and then dismisses the panel.
 */
package com.zebra.profile.custom_msg

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zebra.common.model.CustomMsgData
import com.zebra.profile.R
import chat.customsg.CustomTextHeartItem
import res.R as ResR

class CustomTextHeartFragment : CustomHeartFragment(1, 0) {

    /**
     * Entries with any other status produce no row, and each row is built with the current curId.
     */
    override fun rows(data: CustomMsgData) = data.textList.filter {
        it.status == 0
    }.map {
        CustomTextHeartItem(it, curId)
    }

    override fun setupList() {
        mBinding.rv.linear().divider(ResR.drawable.divider_v_1dp_ffd6e5).setup {
            addType<CustomTextHeartItem>(R.layout.item_custom_text_heart)

            // The message is passed before dismiss(1) is called, and both calls are skipped when
            // the callback is null.
            onClick(R.id.tv_content) {
                iChatSettingHeartCallback?.onPanelMessageHidden(getModel<CustomTextHeartItem>().message)
                iChatSettingHeartCallback?.dismiss(1)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        System.out.println("onPause-----")
    }

}
