/*
 * Shows a horizontal preview list of gifts and sends one unit of a gift when an item is tapped.
 * Creating the view inflates its layout, wires the gift button to giftOnClickListener and
 * immediately fetches the gift list. A successful response fills the list through refreshView.
 * Sending builds a SendGiftReq from streamId and targetUid, and SendGiftCallback then reports back
 * either to showGiftAnim or, for one error code, to openHalfRecharge. streamId and targetUid are
 * read when a gift is sent, so the host must set them before the user taps.
 */
package com.zebra.gift.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.ThrottleUtil
import app.gift.Resources2
import app.service.RoomView
import app.ui.view.setOnThrottledClickListener
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.model.GiftInfo
import com.zebra.common.resource.BottomSheet
import com.zebra.gift.GiftApi
import com.zebra.gift.GiftListInfo
import com.zebra.gift.GiftListReqBean
import com.zebra.gift.SendGiftReq
import com.zebra.gift.databinding.ViewGiftPreviewBinding
import app.model.GiftItemModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import json.JsonParser
import router.Router
import router.ServiceFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

public class GiftPreviewView : ConstraintLayout {
    private lateinit var binding: ViewGiftPreviewBinding
    private var mContext: Context? = null
    private var giftService: RoomView? = null
    private var giftData: GiftListInfo? = null
    var streamId: Long = 0
    var targetUid: Long = 0

    constructor(context: Context) : super(context) {
        initView(context)
    }

    fun destroy() {
    }

    var giftOnClickListener: View.OnClickListener? = null

    /**
     * The request runs on the io scheduler and its result arrives on the main thread, so
     * refreshView can touch views directly.
     */
    private fun initGiftData() {
        ServiceFactory.create(GiftApi::class.java).fetchGiftList(
            GiftListReqBean(1)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            ResponseCallback<GiftListInfo>() {
            override fun onResponseSucceed(data: GiftListInfo?) {
                super.onResponseSucceed(data)
                giftData = data
                refreshView(giftData)
            }

            override fun onResponseFailed(errorCode: Int, message: String?) {
                super.onResponseFailed(errorCode, message)
                // refreshView returns early on null, so a failed fetch leaves the list as it was.
                refreshView(null)
            }
        })
    }

    private fun initView(context: Context) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        binding = ViewGiftPreviewBinding.inflate(inflater, this, true)
        binding.giftBtn.setOnThrottledClickListener {
            // giftOnClickListener is read at click time, so it can be assigned after construction.
            giftOnClickListener?.onClick(binding.giftBtn)
        }
        initGiftData()
    }

    private fun refreshView(giftData: GiftListInfo?) {
        if(giftData?.list == null){
            return
        }
        binding.previewList?.linear(RecyclerView.HORIZONTAL)?.setup {
            addType<GiftItemModel>(Resources2.Layout.view_item_gift_preview)
            onClick(Resources2.Id.cl_content){
                sendGift(getModel<GiftItemModel>().giftInfo)
            }
        }
        binding.previewList?.models = giftData.list.map { GiftItemModel(it) }
    }

    internal fun openHalfRecharge() {
        if(ThrottleUtil.isThrottled(1000L)){
            return
        }
        // mContext must be a FragmentActivity, because any other context makes this cast throw.
        val fragmentView = BottomSheet(mContext!! as FragmentActivity)
        val fragmentObj =  Router.get(Fragment::class.java, "half_recharge")
        fragmentView.setBusinessFragment(fragmentObj)
        com.lxj.xpopup.XPopup.Builder(mContext)
            .setPopupCallback(PopupDismissListener())
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(fragmentView).show()
    }

    internal fun sendGift(giftInfo: GiftInfo?) {
        val req = SendGiftReq()
        giftInfo?.run {
            // Inside run, this is the GiftInfo, so giftId is its field and this@GiftPreviewView
            // names the view for the callback. A null giftInfo sends nothing.
            req.giftId = giftId
            req.rid = targetUid
            req.giftNum = 1
            req.streamId = streamId
            ServiceFactory.create(GiftApi::class.java).sendGift(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendGiftCallback(giftInfo, this@GiftPreviewView))
        }
    }

    internal fun showGiftAnim(giftInfo: GiftInfo) {
        // RoomView is looked up once and then cached. If the lookup gives null, it is retried on
        // the next call and setTitle is skipped.
        if (giftService == null) {
            giftService = Router.get(RoomView::class.java)
        }
        // The passed GiftInfo is changed in place: receiverUid is set before the object is
        // serialized to JSON for setTitle.
        giftInfo.receiverUid = targetUid
        giftService?.setTitle(JsonParser.toJson(giftInfo))
    }
}
