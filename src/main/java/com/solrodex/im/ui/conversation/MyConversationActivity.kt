package com.solrodex.im.ui.conversation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import app.im.ResourceIds as ImResourceIds
import app.im2.ConversationManager
import app.im2.ImSdkManager
import app.res.ResourceIds
import app.service.RoomUserManager
import app.service.RoomView
import app.service.LiveRoomController as UnreadService
import app.ui.view.hide
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import com.solrodex.im.databinding.ActivityImMessageBinding
import com.solrodex.im.ui.member.GroupMemberViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.zebra.common.base.VmVbActivity
import com.zebra.common.model.UserInfo
import com.zebra.common.resource.ZbConfirmDialog
import com.lxj.xpopup.XPopup
import event.Events
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import logging.Logger
import netty.NettyClient
import netty.NettyMessageListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prirodex.RouteBuilder
import router.Router
import com.zebra.login.UserSession

/**
 * 聊天界面
 */
class MyConversationActivity: VmVbActivity<MyConversationViewModel, ActivityImMessageBinding>(), NettyMessageListener<Any> {

   private val groupMemberViewModel by lazy {
        ViewModelProvider(this)[GroupMemberViewModel::class.java]
    }

    private var roomView: RoomView? = null

    private var chatViewPreHeight = 0
    private var giftPanelShowing = false

    private val unreadCountListener = object : UnreadService.PermissionListener{
        override fun onResult(count: Int) {
            if (count > 0) {
                mBinding.unreadCountText.show()
                mBinding.unreadCountText.setText(count.toString())
            } else {
                mBinding.unreadCountText.hide()
            }
        }
    }
    override fun initViewBinding(): ActivityImMessageBinding {
        return ActivityImMessageBinding.inflate(layoutInflater)
    }

    override fun initData2(bundle: Bundle?) {
        val userId = intent.getStringExtra("targetId")
        // A missing "targetId" becomes -1, which onResume's `userId > 0` check treats as no peer,
        // so no profile is fetched. A non-numeric string throws here.
        viewModel.userId = userId?.toLong() ?: -1
        val conversation: ConversationIdentifier? =
            intent.getParcelableExtra("ConversationIdentifier")
        // Only a GROUP conversation sets isPending. Every group-versus-single branch below reads
        // this flag, including the gift panel mode and which events close the screen.
        viewModel.isPending = (conversation?.type == Conversation.ConversationType.GROUP)
        if(viewModel.isPending){
            BarUtils.setStatusBarLightMode(this, true)
            mBinding.imGroup.hide()
            mBinding.groupGroup.show()
            mBinding.titleBar.setBackgroundResource(ResourceIds.DrawableIds.bg_group)
            mBinding.backButton.setImageResource(ResourceIds.DrawableIds.ic_back_btn_white)
        }
        // The title background's top margin takes the status bar height. Bottom padding is added
        // only while the navigation bar is visible.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v: View?, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val h = mBinding.titleBg.getLayoutParams() as ViewGroup.MarginLayoutParams
            h.topMargin = insets.top
            if (BarUtils.isNavBarVisible(this)) {
                mBinding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            }
            // Return CONSUMED if you don't want want the window insets to keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        if(!viewModel.isPending){
            mBinding.avatarRight.loadCroppedWithPlaceholder(
                Router.getService(RoomUserManager::class.java)?.currentUser?.portrait,
                ResourceIds.DrawableIds.default_user_cover_circle
            )
        }
        mBinding.backButton.setOnClickListener {
            finish()
        }
        mBinding.moreIcon.setOnClickListener {
            val builder = RouteBuilder(this, "/im_setting")
            builder.put("uid", viewModel.userId)
            Router.open(builder)
        }
        mBinding.avatarLeft.setOnClickListener {
            val builder = RouteBuilder(this, "/profile")
            builder.put("uid", viewModel.userId)
            Router.open(builder)
        }
        mBinding.avatarRight.setOnClickListener {
            val builder = RouteBuilder(this, "/profile")
            builder.put("uid", UserSession.getUserId())
            Router.open(builder)
        }
        //芳心等级
        mBinding.heartScoreText.setOnThrottledClickListener {
            MyConversationActivity@this.showHeartLevelDialog()
        }
        //群成员列表
        mBinding.groupMembersIcon.setOnThrottledClickListener {
            Router.navigate(this, "/group_member")
        }
        ConversationManager.addProvider(unreadCountListener)
        ImSdkManager.registerUnreadObserver()
        addConversationFragment()
    }

    override fun initListeners() {
        viewModel.userProfileLiveData.observe(this) { userInfo: UserInfo? ->
            if(viewModel.isPending){
                return@observe
            }
            // A null profile closes the chat instead of showing an empty header.
            if (userInfo == null) {
                finish()
                return@observe
            }
            mBinding.avatarLeft.loadCroppedWithPlaceholder(
                userInfo.portrait,
                ResourceIds.DrawableIds.default_user_cover_circle
            )
            // For example, 36.0 becomes "36.0℃" and then "36℃", while 36.5 is shown as "36.5℃".
            mBinding.heartScoreText.setText(
                (userInfo.heartScore.toString() + "℃").replace(
                    ".0℃",
                    "℃",
                    false
                )
            )
            handleUserInfo(userInfo)
        }
        groupMemberViewModel.members.observe(this){ datas ->
            if(datas.isNullOrEmpty())return@observe
            // The current user is dropped from the recipients. If only the current user remains,
            // no panel opens.
            val sendAbles = arrayListOf<UserInfo>()
            datas.forEach {
                if(it.uid!=UserSession.getUserId()){
                    sendAbles.add(it)
                }
            }
            if(sendAbles.isNotEmpty()){
                showGiftPanel(sendAbles)
            }
        }
    }
    private fun addConversationFragment() {
        val conversationFragment = MyConversationFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // Using replace rather than add means that committing again swaps the fragment instead of
        // stacking a second one.
        transaction.replace(ImResourceIds.ViewId.container, conversationFragment)
        transaction.commit()
    }

    private fun showHeartLevelDialog(){
        // Before the profile loads, the dialog gets a score of 0.0 and an empty avatar.
        val userScore  = viewModel.userInfo?.heartScore?:0.0
        val otherAvatar = viewModel.userInfo?.portrait?:""
        val meAvatar = Router.getService(RoomUserManager::class.java)?.currentUser?.portrait
        XPopup.Builder(this).asCustom(
           com.solrodex.im.ui.dialog.ImHeartLevelDialog(this, userScore, otherAvatar, meAvatar)
        ).show()
    }

    private fun handleUserInfo(info:UserInfo){
        // Status 2 shows a dialog that cannot be cancelled. Its only button closes the chat. Any
        // exception from showing it is logged instead of crashing.
        if(info.status==2){
            try {
                val confirmDialog = ZbConfirmDialog()
                confirmDialog.setCloseButtonVisible(false).setCancelButtonVisible(false).setMessage("该用户因违规已被系统封禁")
                    .setMessageVisible(true)
                    .setConfirmButtonVisible(false)
                    .setSingleConfirmButtonVisible(true).setSingleConfirmButtonText("好的").setOnConfirmDialogListener(object : ZbConfirmDialog.ConfirmDialogListener{
                        override fun onConfirm() {
                            finish()
                        }
                    }).setCancelable(false)
                confirmDialog.show(supportFragmentManager, "forbidden_dialog")
            }catch (e:Exception){
                Logger.error(e)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.GiftEventAction) {
        // In a group, a gift aimed at a known user opens the panel for that user directly.
        // Otherwise the members are loaded, and the members2 observer opens the panel once they
        // arrive.
        if(viewModel.isPending){
            event.user?.let {
                showGiftPanel(listOf(it))
            }?:run {
                groupMemberViewModel.loadMembers()
            }
        }else{
            showGiftPanel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.RoomCloseEvent) {
        // Only group chats close when the room closes. Single chats stay open.
        if(viewModel.isPending){
            finish()
        }
    }

    /*礼物面板*/
    fun showGiftPanel(list: List<UserInfo> = emptyList()){
        // Showing a panel on a finishing or destroyed activity is skipped.
        if (isFinishing) {
            return
        }
        if (isDestroyed) {
            return
        }
        // The RoomView service is looked up once and cached. If no service is registered, every
        // gift operation silently does nothing.
        if (roomView == null) {
            roomView = Router.getService(RoomView::class.java)
        }
        val roomView = roomView ?: return
        // Any panel already open is dismissed before a new one is created, so two panels never
        // stack.
        roomView.dismiss()
        val fullGiftView = roomView.createMicView(
            this,
            viewModel.isPending,
            viewModel.userId,
            0,
            // 群聊为2，单聊为1
            if (viewModel.isPending) 2 else 1,
            list
        )
        if (fullGiftView == null) {
            return
        }
        try {
            // The soft keyboard is hidden first so it does not cover the panel.
            KeyboardUtils.hideSoftInput(this)
            showGiftPanelView(fullGiftView)
        } catch (e: Exception) {
            Logger.debug("MyChatP2PFragment", "onClickGift showPanel exception: $e")
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // The seat view is rebuilt on every resume, and onPause resets it.
        resumeGiftDisplay()
        if (viewModel.userId > 0 && !viewModel.isPending) {
            viewModel.getUserProfile()
        }
        //监听消息
        NettyClient.getInstance().addListener(
            1,
            "action_receive_gift",
            this
        )
    }

    private fun updateGiftMessage(text: String) {
        if (roomView == null) {
            roomView = Router.getService(RoomView::class.java)
        }
        val roomView = roomView ?: return
        roomView.setMessage(text)
    }

    private fun resetRoomView() {
        if (roomView == null) {
            roomView = Router.getService(RoomView::class.java)
        }
        val roomView = roomView ?: return
        roomView.reset()
    }

    private fun resumeGiftDisplay() {
        if (roomView == null) {
            roomView = Router.getService(RoomView::class.java)
        }
        val roomView = roomView ?: return
        // The view is reset before the seat view is created. The old child is also removed, so
        // repeated resumes never add a second seat view.
        roomView.reset()
        val seatView = roomView.createSeatView(this, viewModel.userId, 0)
        if (seatView == null) {
            return
        }
        try {
            mBinding.giftDisplay.removeAllViews()
            mBinding.giftDisplay.addView(seatView)
        } catch (e: Exception) {
            Logger.debug("MyChatP2PFragment", "resumeGiftDisplay exception: $e")
        }
    }

    override fun onPause() {
        super.onPause()
        resetRoomView()
        //移除监听
        NettyClient.getInstance()
            .removeListener(this)
    }

    private fun showGiftPanelView(view: View) {
        try {
            if (isFinishing) {
                return
            }
            if (isDestroyed) {
                return
            }
            view.setLayoutParams(
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
            mBinding.giftPanel.removeAllViews()
            mBinding.giftPanel.addView(view)
            // giftContainer acts as a backdrop while the panel is open, and tapping it closes the
            // panel.
            mBinding.giftContainer.setClickable(true)
            giftPanelShowing = true
            mBinding.giftContainer.setOnClickListener { _ ->
                hideGiftPanel()
            }
        } catch (e: java.lang.Exception) {
            Logger.debug("MyChatP2PFragment", "showGiftPanelView" + "exception: $e")
        }
    }

    private fun hideGiftPanel() {
        try {
            if (isFinishing) {
                return
            }
            if (isDestroyed) {
                return
            }
            Logger.debug("MyChatP2PFragment", "hideGiftPanelView start, chatViewPreHeight: $chatViewPreHeight")
            // Clearing the flag returns the back button to its normal behaviour.
            giftPanelShowing = false
            mBinding.giftContainer.setClickable(false)
            if (roomView != null) {
                roomView!!.dismiss()
            }
            mBinding.giftPanel.removeAllViews()
        } catch (e: Exception) {
            Logger.debug("MyChatP2PFragment", "hideGiftPanelView exception: $e")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the gift panel is open, back closes the panel instead of leaving the chat.
        if (giftPanelShowing) {
            hideGiftPanel()
        } else {
            super.onBackPressed()
        }
    }

    //芳心指数变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(heartScoreChangedEvent: Events.HeartScoreEvent) {
        if (heartScoreChangedEvent.heartScoreMsg == null) {
            return
        }
        val uid = heartScoreChangedEvent.heartScoreMsg.uid
        // Scores for other users are ignored. The cached userInfo is updated so the heart level
        // dialog shows the new score.
        if (viewModel.userId == uid) {
            viewModel.userInfo?.run {
                heartScore =heartScoreChangedEvent.heartScoreMsg.heartScore
            }
            mBinding.heartScoreText.setText(
                java.lang.StringBuilder()
                    .append(heartScoreChangedEvent.heartScoreMsg.heartScore)
                    .append('℃')
                    .toString()
                    .replace(
                        ".0℃",
                        "℃",
                        false))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This removes the provider that was added in initData2, so the listener never outlives
        // the activity.
        ConversationManager.removeProvider(unreadCountListener)
    }

    //监听礼物消息
    override fun onReceiveNettyText(
        msg: String,
        action: String?,
        module: Int,
        msgId: Long
    ) {
        if (action == null) {
            return
        }
        // Only gift actions are handled. Any other action on this module is ignored.
        when (action) {
            "action_receive_gift" -> {
                updateGiftMessage(msg)
            }
        }
    }
}
