package app.gift

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.service.RoomView
import com.google.gson.JsonObject
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.common.model.GiftInfo
import com.zebra.common.model.UserInfo
import com.zebra.gift.view.GiftDisplayView
import com.zebra.gift.view.GiftPanelView
import com.zebra.gift.view.GiftPreviewView
import json.JsonParser

/**
 * The gift module behind RoomView: builds the gift panel (mic view), the gift strip (action view) and the
 * full-screen display (seat view), and plays the gifts it is handed: one sent here (setTitle, a GiftInfo as
 * JSON) or one received over the long connection (setMessage, the message with the gift as its data).
 */
@RouterService(interfaces = [RoomView::class], singleton = true)
class GiftRoomView : RoomView {
    private var displayView: GiftDisplayView? = null
    private var panelView: GiftPanelView? = null

    override fun show2(activity: FragmentActivity?) {
        displayView?.show()
    }

    override fun setTitle(room: String?) {
        play(JsonParser.fromJson(room, GiftInfo::class.java))
    }

    override fun setMessage(msg: String?) {
        val json = JsonParser.fromJson(msg, JsonObject::class.java) ?: return
        val data = json.get("data")
        play(JsonParser.fromJson(if (data != null && data.isJsonObject) data.toString() else json.toString(), GiftInfo::class.java))
    }

    private fun play(gift: GiftInfo?) {
        gift ?: return
        displayView?.appendGift(gift)
    }

    override fun createSeatView(activity: FragmentActivity, uid: Long, position: Long): View {
        displayView?.onDestroy()
        val view = GiftDisplayView(activity)
        view.show()
        displayView = view
        return view
    }

    override fun hide() {
        displayView?.hide()
    }

    override fun dismiss() {
        panelView?.destroy()
        panelView = null
    }

    override fun createMicView(
        context: FragmentActivity, onSeat: Boolean, myUid: Long, roomId: Long, position: Int, micList: List<UserInfo>?
    ): View {
        val view = GiftPanelView(context, onSeat, micList ?: emptyList(), position)
        view.targetUid = myUid
        view.streamId = roomId
        panelView = view
        return view
    }

    override fun reset() {
        displayView?.onDestroy()
        displayView = null
    }

    override fun createActionView(
        context: FragmentActivity, onSeat: Boolean, myUid: Long, roomId: Long, actionListener: View.OnClickListener?
    ): View {
        val view = GiftPreviewView(context)
        view.targetUid = myUid
        view.streamId = roomId
        view.giftOnClickListener = actionListener
        return view
    }
}
