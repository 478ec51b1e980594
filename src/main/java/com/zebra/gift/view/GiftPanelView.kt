/*
 * Shows a two-tab panel (gifts and bag) where the user picks a gift and sends it to a target, and
 * also shows the user's balance with a shortcut to recharge. Setup inflates the layout, builds the
 * paged gift adapter and the optional recipient header list, wires every click, then loads the
 * gift tab. Each tab click clears the selection and requests its list. A response is drawn by
 * refreshView only while curTab still matches its tab. The selection fields are shared by the
 * adapter listener, refreshView and the tab handlers, and sendGift reads them. The balance label
 * is updated by refreshBalance and by BalanceEvent messages, which arrive only while the view is
 * attached.
 */
package com.zebra.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.AppContext
import bus.EventBusHelper
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.model.GiftInfo
import com.zebra.common.model.UserInfo
import com.zebra.common.resource.BottomSheet
import com.zebra.gift.GiftApi
import com.zebra.gift.GiftListInfo
import com.zebra.gift.GiftListReqBean
import com.zebra.gift.SendGiftReq
import com.zebra.gift.adapter.GiftPageAdapter
import com.zebra.gift.databinding.ViewGiftPanelBinding
import app.network.ErrorMessages
import event.Events
import json.JsonParser
import router.ServiceFactory as ApiFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.res.ResourceIds
import router.Router
import app.service.RoomUserManager
import app.service.RoomView
import toast.MemeToast
import user.R as UserR
import app.common.ThrottleUtil
import app.common.ToastUtil
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.blankj.utilcode.util.ActivityUtils

/**
 * darkMode picks the colours in refreshDarkMode, the tab labels and the adapter. A non-empty
 * userList turns on the recipient header picker, and location is sent with both the list request
 * and the send request.
 */
@SuppressLint("ViewConstructor")
class GiftPanelView(
    context: Context,
    var darkMode: Boolean,
    val userList: List<UserInfo>,
    val location: Int
) : ConstraintLayout(context) {

    private lateinit var binding: ViewGiftPanelBinding

    private var mContext: Context? = null

    private var mBalance = 0.0

    /**
     * Holds TAB_GIFT or TAB_BAG. Network callbacks check it so that a late response for one tab
     * never redraws the other tab.
     */
    private var curTab = TAB_GIFT

    private var giftData: GiftListInfo? = null

    private var giftBagData: GiftListInfo? = null

    /**
     * Looked up from the Router the first time showGiftAnim needs it, then reused.
     */
    private var giftService: RoomView? = null

    // 送礼目标人员
    var targetUid = 0L

    private var giftAdapter: GiftPageAdapter? = null
    /**
     * Index of the page in the pager that holds the selected gift.
     */
    private var selectPagePosition = 0
    /**
     * Index of the selected gift within its page. The value -1 means nothing is selected.
     */
    private var selectPosition = 0
    private var selectedGift: GiftInfo? = null

    /**
     * Sent with each gift. When it is non-zero, openHalfRecharge navigates to the recharge route
     * instead of opening the bottom sheet.
     */
    var streamId = 0L

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        this.mContext = context
        val inflater = LayoutInflater.from(context)
        binding = ViewGiftPanelBinding.inflate(inflater, this, true)

        refreshDarkMode()
        giftAdapter = GiftPageAdapter(context, darkMode)
        binding.pager.adapter = giftAdapter
        binding.indicator.setViewPager(binding.pager)
        // Moves the highlight to the new gift. The old gift on its stored page is unmarked first,
        // and only if a selection existed. Then the new indices are stored and the new gift is
        // marked.
        giftAdapter?.setOnGiftSelectedListener { giftInfo, selectPosition, selectPagePosition ->
            if (this.selectedGift != null && this.selectPosition != -1 && this.selectPagePosition != -1) {
                // Looking up the page can fail on a bad index or cast. The exception is printed
                // and skipped, so the new selection is still recorded.
                try {
                    val pageView = giftAdapter?.viewList?.get(this.selectPagePosition) as GiftPageView?
                    val previousGift = this.selectedGift
                    previousGift?.giftSelected = false
                    pageView?.updateData(previousGift, this.selectPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            selectedGift = giftInfo
            this.selectPosition = selectPosition
            this.selectPagePosition = selectPagePosition

            // Send becomes usable once any gift has been tapped.
            binding.tvSend.isEnabled = true

            try {
                val pageView = giftAdapter?.viewList?.get(this.selectPagePosition) as GiftPageView?
                val currentGift = this.selectedGift
                currentGift?.giftSelected = true
                pageView?.updateData(currentGift, this.selectPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.rvHeader.run {
            // Sets a horizontal layout (0 is RecyclerView's horizontal orientation) for the
            // recipient avatars.
            linear(0)
            setup {
                addType<GiftPanelHeadItemModel>(UserR.layout.view_item_user_header)
                // Keeps at most one header checked. Tapping an unchecked header checks it and
                // unchecks every other one. Tapping a checked header leaves it checked, and the
                // list is redrawn either way.
                onClick(UserR.id.cl_content) {
                    val userInfo = getModel<GiftPanelHeadItemModel>()
                    val selected = userInfo.isChecked
                    if (!selected) {
                        userInfo.isChecked = true
                        binding.rvHeader.models?.forEachIndexed { index, any ->
                            (any as GiftPanelHeadItemModel).also {
                                if (index != modelPosition && it.isChecked) {
                                    it.isChecked = false
                                }
                            }
                        }
                    }
                    binding.rvHeader.adapter?.notifyDataSetChanged()
                }
            }
        }

        if (userList.isNotEmpty()) {
            binding.groupHeaders.show()
            val singleTarget = userList.size == 1
            // Each header model is told whether exactly one recipient exists.
            binding.rvHeader.models = userList.map { GiftPanelHeadItemModel(it, singleTarget) }
        }

        binding.tvBalance.setOnThrottledClickListener {
            openHalfRecharge()
        }

        binding.ivBalanceArrow.setOnThrottledClickListener {
            openHalfRecharge()
        }

        // Nothing is sent when no gift is selected. With a header list, the first checked header's
        // uid becomes targetUid, and no send happens when none is checked. Without a header list,
        // the targetUid set by the caller is used.
        binding.tvSend.setOnThrottledClickListener {
            if (selectedGift == null) {
                return@setOnThrottledClickListener
            }

            if (userList.isNotEmpty()) {
                val targetUser = binding.rvHeader.models?.filter { (it as GiftPanelHeadItemModel).isChecked }
                if (targetUser.isNullOrEmpty()) {
                    return@setOnThrottledClickListener
                }
                targetUid = (targetUser[0] as GiftPanelHeadItemModel).user.uid
            }
            sendGift()
        }

        binding.tvGift.setOnThrottledClickListener {
            binding.tvGift.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ffd832))
            binding.tvBag.setTextColor(
                AppContext.get().getColor(
                    if (darkMode) ResourceIds.ColorIds.white else ResourceIds.ColorIds.color_666666
                )
            )
            // Clearing the selection makes refreshView select the first gift of the newly loaded
            // list.
            selectedGift = null
            selectPosition = -1
            selectPagePosition = 0
            curTab = TAB_GIFT
            binding.tvGift.typeface = Typeface.DEFAULT_BOLD
            binding.tvBag.typeface = Typeface.DEFAULT
            // The empty hint belongs only to the bag tab, so it is hidden when switching back to
            // gifts.
            binding.tvDataEmpty.hide()
            initGiftData()
        }

        binding.tvBag.setOnThrottledClickListener {
            binding.tvBag.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ffd832))
            binding.tvGift.setTextColor(
                AppContext.get().getColor(
                    if (darkMode) ResourceIds.ColorIds.white else ResourceIds.ColorIds.color_666666
                )
            )
            // Opening the bag tab clears its red dot and posts a BagTab event.
            binding.viewBagDot.hide()
            selectedGift = null
            selectPosition = -1
            selectPagePosition = 0
            curTab = TAB_BAG
            binding.tvGift.typeface = Typeface.DEFAULT
            binding.tvBag.typeface = Typeface.DEFAULT_BOLD
            initBagData()
            EventBusHelper.post(Events.BagTab())
        }

        // The panel opens on the gift tab.
        initGiftData()
    }

    private fun openHalfRecharge() {
        // With a stream id, the recharge page opens by route right away. That path skips the
        // throttle and the refresh on dismiss.
        if (streamId != 0L) {
            Router.navigate(ActivityUtils.getTopActivity(), "/recharge")
            return
        }

        // Repeat calls within 1000 ms are ignored.
        if (ThrottleUtil.isThrottled(1000)) {
            return
        }

        // The sheet needs mContext to be a FragmentActivity, and the cast throws otherwise.
        val activity = mContext!! as FragmentActivity
        val sheet = BottomSheet(activity)
        val fragment = Router.instance(Fragment::class.java, "half_recharge")
        sheet.setBusinessFragment(fragment)
        com.lxj.xpopup.XPopup.Builder(mContext)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                // When the sheet closes, RechargeDone is posted and the balance is reloaded.
                // BalanceRefresh is posted only if the fetched balance is still zero.
                override fun onDismiss(view: BasePopupView?) {
                    super.onDismiss(view)
                    EventBusHelper.post(Events.RechargeDone())
                    refreshBalance(object : RefreshCallback {
                        override fun onRefresh() {
                            EventBusHelper.post(Events.BalanceRefresh())
                        }
                    })
                }
            })
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(sheet)
            .show()
    }

    /**
     * Shows the cached user balance first. A fresh fetch happens only when that balance is zero.
     * For example, cached 0.0 and fetched 12.5 shows 12.5 and skips the callback. Fetched 0.0
     * shows 0.0 and calls onRefresh.
     */
    private fun refreshBalance(callback: RefreshCallback? = null) {
        val userManager: RoomUserManager? = Router.service(RoomUserManager::class.java)
        mBalance = userManager?.currentUser?.balance ?: 0.0
        binding.tvBalance.text = mBalance.toString()
        if (mBalance == 0.0 && userManager != null) {
            userManager.fetchCurrentUser {
                mBalance = it?.balance ?: 0.0
                binding.tvBalance.text = mBalance.toString()
                if (mBalance == 0.0) {
                    callback?.onRefresh()
                }
            }
        }
    }

    interface RefreshCallback {
        fun onRefresh()
    }

    /**
     * Loads the bag list and flags every item as a bag gift before caching it. On failure while
     * the bag tab is shown, the empty state is drawn.
     */
    private fun initBagData() {
        ApiFactory.create(GiftApi::class.java)
            .fetchBagGiftList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<GiftListInfo?>() {
                override fun onResponseSucceed(data: GiftListInfo?) {
                    super.onResponseSucceed(data)
                    giftBagData = data
                    giftBagData?.list?.forEach {
                        it.bag = true
                    }
                    if (curTab == TAB_BAG) {
                        refreshView(giftBagData)
                    }
                }

                override fun onResponseFailed(errCode: Int, errString: String?) {
                    super.onResponseFailed(errCode, errString)
                    if (curTab == TAB_BAG) {
                        refreshView(null)
                    }
                }
            })
    }

    /**
     * Loads the gift list for this location and refreshes the balance each time. The response
     * shows the bag dot when asked, but never hides it here, and it shows or hides the bag tab
     * label.
     */
    private fun initGiftData() {
        ApiFactory.create(GiftApi::class.java)
            .fetchGiftList(GiftListReqBean(location))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<GiftListInfo?>() {
                override fun onResponseSucceed(data: GiftListInfo?) {
                    super.onResponseSucceed(data)
                    giftData = data
                    if (data?.showBagDot() == true) {
                        binding.viewBagDot.show()
                    }
                    // Hide or Show bagText
                    if (data?.showBag() == true) {
                        binding.tvBag.show()
                    } else {
                        binding.tvBag.hide()
                    }
                    if (curTab == TAB_GIFT) {
                        refreshView(giftData)
                    }
                }

                override fun onResponseFailed(errCode: Int, errString: String?) {
                    super.onResponseFailed(errCode, errString)
                    if (curTab == TAB_GIFT) {
                        refreshView(null)
                    }
                }
            })

        refreshBalance()
    }

    /**
     * Applied once during setup, before the adapter exists. The adapter receives darkMode on its
     * own.
     */
    private fun refreshDarkMode() {
        binding.tvBalance.setTextColor(if (darkMode) Color.parseColor("#FFFFFF") else Color.parseColor("#373630"))
        binding.backgroundLayout.setBackgroundColor(binding.backgroundLayout.context.getColor(if (darkMode) ResourceIds.ColorIds.black_85 else ResourceIds.ColorIds.white))
        binding.indicator.setBlockColor(if (darkMode) Color.parseColor("#B3FFFFFF") else Color.parseColor("#000000"))
        binding.indicator.setPageColor(if (darkMode) Color.parseColor("#4CFFFFFF") else Color.parseColor("#4C000000"))
        binding.tvBag.setTextColor(
            AppContext.get().getColor(
                if (darkMode) ResourceIds.ColorIds.white else ResourceIds.ColorIds.color_666666
            )
        )
    }

    /**
     * Redraws the pager for one list and keeps the selection when possible. An earlier selection
     * is matched by giftId. If it is missing, the first gift is chosen, and the flags are then
     * reset so only the match is marked. With no prior selection, only the first gift is marked.
     */
    private fun refreshView(giftListInfo: GiftListInfo?) {
        val listCount = giftListInfo?.list?.size ?: 0
        if (listCount > 0) {
            binding.pager.visibility = View.VISIBLE
            binding.indicator.visibility = View.VISIBLE
            giftListInfo?.list?.let {
                if (selectedGift == null) {
                    it[0].giftSelected = true
                    selectedGift = it[0]
                    selectPosition = 0
                    selectPagePosition = 0
                } else {
                    val matchIndex = it.indexOfFirst { info -> info.giftId == selectedGift?.giftId }
                    if (matchIndex < 0) {
                        selectedGift = it[0]
                        selectPosition = 0
                        selectPagePosition = 0
                    } else {
                        selectedGift = it[matchIndex]
                        // The flat list index is split into page and slot. For example, if
                        // PAGE_SIZE were 8, index 10 gives page 1, slot 2.
                        selectPosition = matchIndex % GiftPageAdapter.PAGE_SIZE
                        selectPagePosition = matchIndex / GiftPageAdapter.PAGE_SIZE
                    }
                    it.forEach { info ->
                        info.giftSelected = selectedGift?.giftId == info.giftId
                    }
                }
                giftAdapter?.updateData(it)
                binding.indicator.postInvalidate()
                // The indicator stays hidden when the adapter reports no pages.
                binding.indicator.visibility = if ((giftAdapter?.count ?: 0) <= 0) View.GONE else View.VISIBLE
            }
            if (curTab == TAB_BAG) {
                binding.tvDataEmpty.hide()
            }
        } else {
            // INVISIBLE keeps the pager's space in the layout. The cleared selection means a later
            // list starts again at its first gift.
            binding.pager.visibility = View.INVISIBLE
            binding.indicator.visibility = View.INVISIBLE
            selectedGift = null
            selectPosition = -1
            selectPagePosition = 0
            if (curTab == TAB_BAG) {
                binding.tvDataEmpty.show()
            }
        }
    }

    /**
     * Always sends a quantity of one, to targetUid, with the current stream and location. The gift
     * captured here is used in the success callback even if the selection changes before the
     * reply.
     */
    private fun sendGift() {
        val req = SendGiftReq()
        selectedGift?.also {
            req.giftId = it.giftId
            req.rid = targetUid
            req.giftNum = 1
            req.streamId = streamId
            req.location = location

            ApiFactory.create(GiftApi::class.java)
                .sendGift(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseCallback<Void?>() {
                    override fun onResponseSucceed(data: Void?) {
                        // This uses the gift that was selected when the request was made.
                        showGiftAnim(it)
                        // A bag send may change the bag, so the bag list is reloaded.
                        if (curTab == TAB_BAG) {
                            initBagData()
                        }

                        if (userList.isNotEmpty()) {
                            ToastUtil.showToast("送礼物成功")
                        }
                    }

                    override fun onResponseFailed(errCode: Int, errString: String?) {
                        super.onResponseFailed(errCode, errString)
                        val error = ErrorMessages.getMessage(errCode, errString)
                        if (error != null && error.isNotEmpty()) {
                            MemeToast.showStringToast(AppContext.get(), error ?: "code:$errCode")
                        }

                        // Error code 60003 additionally opens the recharge flow after any message
                        // is shown.
                        if (errCode == 60003) {
                            openHalfRecharge()
                        }
                    }
                })
        }
    }

    /**
     * Does nothing when there is a header list. Otherwise it stamps the receiver on the gift,
     * serialises the gift to JSON and passes it to RoomView.setTitle.
     */
    private fun showGiftAnim(info: GiftInfo) {
        if (userList.isNotEmpty()) {
            return
        }
        if (giftService == null) {
            giftService = Router.service(RoomView::class.java)
        }
        info.receiverUid = targetUid
        giftService?.setTitle(JsonParser.toJson(info))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregistering on detach, so events arrive only while the
        // view is in a window.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    /**
     * Runs on the main thread and writes the pushed balance straight to the label, without
     * fetching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.BalanceEvent?) {
        event?.also {
            mBalance = it.balance
            binding.tvBalance.text = "${it.balance}"
        }
    }

    fun destroy() {
    }

    /**
     * Values stored in curTab to tell which tab's response may be drawn.
     */
    companion object {
        const val TAB_GIFT = 0
        const val TAB_BAG = 1
    }
}
