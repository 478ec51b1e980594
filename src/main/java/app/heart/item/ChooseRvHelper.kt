/*
 * Fills a RecyclerView with one of three kinds of custom-message choices (text, audio or image),
 * wrapping each message with the same selectId. Each bind method first sets the layout and
 * installs a BRV adapter with one item type and a click handler, then assigns the mapped models. A
 * click reports the item's message to the LiveRoomListener and closes the panel.
 */
package app.heart.item

import androidx.recyclerview.widget.RecyclerView
import app.common.R as CommonR
import app.heart.R as HeartR
import app.service.LiveRoomListener
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.model.CustomMessage
import com.zebra.profile.R

object ChooseRvHelper {

    fun bindText(
        rv: RecyclerView,
        customMessages: List<CustomMessage>?,
        selectId: Int,
        callback: LiveRoomListener
    ) {
        rv.linear().divider(CommonR.drawable.divider_1_half_eaeaea).setup {
            addType<CustomTextHeartItem>(HeartR.layout.item_custom_text_heart_dialog)
            // Text clicks report through onPanelMessageHidden, while audio uses
            // onPanelMessageClicked and image uses onPanelMessageReceived.
            onClick(R.id.tv_content) {
                callback.onPanelMessageHidden(getModel<CustomTextHeartItem>().message)
                // Each panel passes its own index to dismiss: 1 here, 2 for audio and 3
                // for image, always with false after a click.
                callback.dismiss(1, false)
            }
        }
        // A null message list gives null models, and every item gets the same selectId.
        rv.models = customMessages?.map {
            CustomTextHeartItem(it, selectId)
        }
    }

    fun bindAudio(rv: RecyclerView, customMessages: List<CustomMessage>?, selectId: Int, callback: LiveRoomListener) {
        rv.linear().divider(CommonR.drawable.divider_1_half_eaeaea).setup {
            addType<CustomAudioHeartItem>(HeartR.layout.item_custom_audio_heart_dialog)
            onClick(R.id.tv_content) {
                callback?.onPanelMessageClicked(getModel<CustomAudioHeartItem>().message)
                callback.dismiss(2, false)
            }
        }
        rv.models = customMessages?.map {
            CustomAudioHeartItem(it, selectId)
        }
    }

    fun bindImage(rv: RecyclerView, customMessages: List<CustomMessage>?, selectId: Int, callback: LiveRoomListener) {
        // Images sit three per row with no divider, and clicks come from the uploadIv view rather
        // than tv_content.
        rv.grid(spanCount = 3).setup {
            addType<CustomImageHeartItem>(HeartR.layout.item_custom_img_heart_dialog)
            onClick(R.id.uploadIv) {
                callback?.onPanelMessageReceived(getModel<CustomImageHeartItem>().message)
                callback.dismiss(3, false)
            }
        }
        rv.models = customMessages?.map {
            CustomImageHeartItem(it, selectId)
        }
    }

}
