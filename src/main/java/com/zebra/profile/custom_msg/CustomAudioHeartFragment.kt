/*
 * Voice-greeting panel of the heart dialog. It keeps the base panel's flow and supplies only the
 * rows and the list setup for voice entries.
 */
package com.zebra.profile.custom_msg

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zebra.common.model.CustomMsgData
import com.zebra.profile.R
import chat.customsg.CustomAudioHeartItem
import res.R as ResR

/**
 * Greeting panel of the heart dialog for voice greetings (list type 2): pick one, or choose random
 * / none.
 */
class CustomAudioHeartFragment : CustomHeartFragment(2, 1) {

    /**
     * Only entries with status 0 become rows, and index counts positions in the filtered list.
     * With statuses [0, 1, 0], the two rows get indexes 0 and 1.
     */
    override fun rows(data: CustomMsgData) = data.voiceList.filter {
        it.status == 0
    }.mapIndexed { index, msg ->
        CustomAudioHeartItem(msg, curId, index)
    }

    override fun setupList() {
        mBinding.rv.linear().divider(ResR.drawable.divider_v_1dp_ffd6e5).setup {
            addType<CustomAudioHeartItem>(R.layout.item_custom_audio_heart)

            // Tapping a row's remark view hands that row's message to the callback and closes the
            // dialog. The callback is optional; with none set, the tap does nothing.
            onClick(R.id.tv_remark) {
                iChatSettingHeartCallback?.onPanelMessageHidden(getModel<CustomAudioHeartItem>().message)
                iChatSettingHeartCallback?.dismiss(1)
            }
        }
    }
}
