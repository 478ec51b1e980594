/*
 * Runs a chat page on top of the Rong IM conversation fragment. It swaps the input panel's actions
 * for paid sending of text, image and voice, plus call and gift entry points and its own click
 * handling. onViewCreated turns the target id into a Long uid, registers on the event bus, builds
 * the view models and the presenter, and wires the panel buttons; onResume installs the global
 * click handler and a message-expansion listener, and onDestroy removes them. The activity-scoped
 * MyConversationViewModel is the shared state: its isPending flag switches the page to a group
 * mode (moderation menus, a 150-character limit, enterGroup on start and leaveGroup2 on destroy),
 * and its uId and userInfo feed the send and call paths. Each send first calls payMessage on the
 * presenter, then adds a locally built message carrying the string that call returned, and scrolls
 * the list to the end.
 */
package com.solrodex.im.ui.conversation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import notifier.CallNotifier
import app.im2.ClickHandler
import app.im2.ConversationManager
import app.im2.ImSdkManager
import com.solrodex.im.ImPresenter
import com.solrodex.im.ZbImViewModel
import com.solrodex.im.ui.conversation.message.CallMessage
import com.solrodex.im.ui.dialog.CallMethodChooseDialog
import com.solrodex.im.ui.dialog.ConversationReportDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ConvertUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.zebra.common.model.UserInfo
import com.zebra.common.resource.BottomSheet
import com.zebra.common.resource.ZbConfirmDialogKt
import com.zebra.common.system.SystemConfigManager
import com.zebra.common.view.UserCardView
import app.common.GlideImageEngine
import app.common.PermissionAlert
import app.common.ThrottleUtil
import app.common.ToastUtil
import bus.EventBusHelper
import core.PreferenceStore
import com.zebra.login.UserSession
import event.Events
import app.ui.view.hide
import app.im.ImViewHost
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.event.uievent.ScrollToEndEvent
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.usermanage.ViewModelFactory
import io.rong.imkit.usermanage.friend.user.profile.UserProfileViewModel
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prirodex.RouteBuilder
import permission.PermissionUtils
import router.Router
import app.service.RoomUserManager
import com.blankj.utilcode.util.ClipboardUtils as ClipboardUtil
import com.zebra.biz_common.R as BizCommonR
import app.location.R as ImR
import resource.R as ResR
import com.blankj.utilcode.util.FileIOUtils
import top.zibin.luban.Luban
import com.permissionx.guolindev.PermissionX

/**
 * Extends ConversationFragment to reach the base class's rongExtension, mAdapter, mList and
 * mMessageViewModel; the nullable fields below stay null until onViewCreated fills them.
 */
class MyConversationFragment : ConversationFragment() {
    private var mZbImViewModel: ZbImViewModel? = null
    /**
     * Provider scoped to this fragment; the presenter's ImViewHost hands it out through
     * getViewModelProvider, so it has to be set before initPayPresenter runs.
     */
    private var mViewModelProvider: ViewModelProvider? = null
    private var mUserProfileViewMode: UserProfileViewModel? = null
    /**
     * Created once in initPayPresenter and reused afterwards; every payMessage call in the send
     * methods and the enterGroup/leaveGroup2 calls go through it.
     */
    private var mPayPresenter: ImPresenter? = null
    /**
     * Numeric form of the conversation target id, 0 until onViewCreated sets it; it keys the
     * profile view model bundle and is the uid extra of the /profile route opened from the user
     * card.
     */
    var uid: Long = 0
    /**
     * Obtained with activityViewModels, so any fragment of the same activity that asks for it the
     * same way gets this very instance; isPending, userInfo, uId and userProfileLiveData are all
     * read from it.
     */
    val mMyConversationViewModel: MyConversationViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val targetId: String = conversationIdentifier.getTargetId()
        // toLong throws NumberFormatException when the target id is not a plain decimal number, so
        // this page needs a numeric target id to open at all.
        uid = targetId.toLong()
        // Paired with the unregister in onDestroy; while registered, onEvent gets AudioSendEvent
        // posts on the main thread.
        EventBusHelper.register(this@MyConversationFragment)
        mViewModelProvider = ViewModelProvider(this@MyConversationFragment)
        mZbImViewModel = mViewModelProvider!!.get(ZbImViewModel::class.java)
        // The profile view model gets a bundle whose KEY_USER_ID entry holds uid as text;
        // appending an empty string leaves that text unchanged, so 12345 becomes "12345".
        mUserProfileViewMode =
            ViewModelProvider(
                this@MyConversationFragment,
                ViewModelFactory(
                    Bundle().apply {
                        putString(
                            "KEY_USER_ID",
                            uid.toString() + ""
                        )
                    }
                ))
                .get(UserProfileViewModel::class.java)
        // Its outcome is not observed in this file; the header card below is fed by
        // userProfileLiveData of the shared view model instead.
        mUserProfileViewMode?.getUserProfile()
        // handleGroupUi reaches every view through safe calls on rongExtension, so any view it
        // cannot find is just left as it is.
        if (mMyConversationViewModel.isPending) {
            handleGroupUi()
        }
        // Runs after mViewModelProvider is set, because the presenter's host returns that field;
        // in group mode this call also sends enterGroup.
        initPayPresenter()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; null
        // values are skipped, and each non-null profile either creates the header card or updates
        // the one already shown.
        mMyConversationViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleUserCardHeaderView(it)
            }
        }
        // Replaces the panel's own send action: a zero-length text returns without sending, while
        // any other text, even only spaces, goes to sendTextMsg, which also clears the box.
        rongExtension?.inputPanel?.setOnSendBtnClickListener {
            val content: String = rongExtension?.inputPanel?.editText?.text.toString()
            if (content.length == 0) {
                // 输入空消息，不发送
                return@setOnSendBtnClickListener
            }
            sendTextMsg(content)
        }
        // Outside group mode the picker opens only if the partner's heartScore is strictly above
        // minImageMsgHeartScore, with a missing profile counting as 0.0. Example: minimum 20.0 and
        // score 20.0 fail the test, so the dialog reads "心动值达到20℃…" after removeSuffix(".0") and
        // no picker opens. In group mode the check is skipped.
        rongExtension?.inputPanel?.rootView?.findViewById<View>(ImR.id.iv_im_action_image)
            ?.setOnClickListener { _: View? ->
                if (!mMyConversationViewModel.isPending) {
                    val userInfo: UserInfo? = mMyConversationViewModel.userInfo
                    if (!((userInfo?.heartScore ?: 0.0) > SystemConfigManager.getInstance().minImageMsgHeartScore)) {
                        showHeartScoreNotEnoughDialog(
                            "心动值达到"
                                    + SystemConfigManager.getInstance().minImageMsgHeartScore.toString()
                                .removeSuffix(".0")
                                    + "℃解锁图片\n文字聊天和赠送礼物可以提高心动值哦~"
                        )
                        return@setOnClickListener
                    }
                }
                startSelectImage()
            }
        // The call, gift and emoji buttons have no guard here; showCallDialog makes its own
        // checks, and the gift button posts a gift event with no target user.
        rongExtension?.inputPanel?.rootView?.findViewById<View>(ImR.id.iv_im_action_call)
            ?.setOnClickListener { _: View? ->
                showCallDialog()
            }
        rongExtension?.inputPanel?.rootView?.findViewById<View>(ImR.id.iv_im_action_gift)
            ?.setOnClickListener { _: View? ->
                showGiftDialog()
            }
        rongExtension?.inputPanel?.rootView?.findViewById<View>(ImR.id.iv_im_action_emoji)
            ?.setOnClickListener { _: View? ->
                rongExtension?.inputPanel?.emojiBtnClick()
            }
    }

    /**
     * Picks the permission by SDK level: READ_MEDIA_IMAGES from Android 13 (TIRAMISU) on,
     * WRITE_EXTERNAL_STORAGE below it. When PermissionAlert.isNotEmpty(ss) returns true, an
     * explanation alert comes first and PermissionX asks only after the user confirms it;
     * otherwise the picker opens at once.
     */
    fun startSelectImage() {
        val ss: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ss = arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            ss = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (PermissionAlert.isNotEmpty(ss)) {
            PermissionAlert.showPermissionAlert(
                activity,
                getString(ResR.string.permission_alert_chat_image),
                object : PermissionAlert.ConfirmListener {
                    override fun onConfirm2() {
                        // If not every permission is granted, the denied-permission dialog gets a
                        // DeniedCallback; if that callback runs, startSelectImage starts over,
                        // alert and request included.
                        PermissionX.init(requireActivity())
                            .permissions(*ss)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    doStartSelectImage()
                                } else {
                                    PermissionUtils.getInstance()
                                        ?.showDeniedDialog(
                                            requireActivity(),
                                            DeniedCallback(this@MyConversationFragment),
                                            deniedList,
                                            getString(BizCommonR.string.permission_storage),
                                            getString(BizCommonR.string.permission_storage)
                                        )
                                }
                            }
                    }
                })
        } else {
            doStartSelectImage()
        }
    }

    /**
     * Holds the fragment only weakly; run does nothing once the fragment has been collected and
     * otherwise calls startSelectImage again.
     */
    private class DeniedCallback(context: MyConversationFragment?) : Runnable {
        private val mReference = WeakReference(context)

        override fun run() {
            val context = mReference.get()
            context?.startSelectImage()
        }
    }

    /**
     * Opens the image gallery with selection mode 1, three columns, GIF and WebP left out,
     * slide-in/slide-out animations and a camera tile whose text is one space at size 1. Chosen
     * files are copied into the app sandbox by the sandbox engine and compressed with Luban, and
     * the first result's available path goes to sendImgMsg.
     */
    internal fun doStartSelectImage() {
        val style: PictureSelectorStyle = PictureSelectorStyle()
        val infoAnimationStyle: PictureWindowAnimationStyle = PictureWindowAnimationStyle()
        infoAnimationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in)
        infoAnimationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out)
        style.setWindowAnimationStyle(infoAnimationStyle)
        val selectMainStyle: SelectMainStyle = style.getSelectMainStyle()
        selectMainStyle.setAdapterCameraDrawableTop(ResR.drawable.ic_camera)
        selectMainStyle.setAdapterCameraText(" ")
        selectMainStyle.setAdapterCameraTextSize(1)
        selectMainStyle.setAdapterCameraTextColor(Color.WHITE)
        selectMainStyle.setSelectText("完成")
        style.setSelectMainStyle(selectMainStyle)

        val builder = PictureSelector.create(this@MyConversationFragment)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(style)
            .setSelectionMode(1)
            .isPreviewFullScreenMode(false)
            .isGif(false)
            .isWebp(false)
            .isFilterSizeDuration(true)
            .isSelectZoomAnim(false)
            .setImageSpanCount(3)
            .setImageEngine(GlideImageEngine.getInstance())
            .setPermissionsInterceptListener(PermissionInterceptor())
            .setSandboxFileEngine { context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener? ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
        // Luban leaves files under the ignoreBy threshold of 100 (kilobytes in Luban)
        // uncompressed; the outcome goes to an ImageCompressCallback built around call.
        val engine: CompressFileEngine = CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100)
                .setCompressListener(ImageCompressCallback(call)).launch()
        }
        builder.setCompressEngine(engine).forResult(
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result sends nothing, and when more than one item comes back only
                    // the first is used.
                    if (!result.isEmpty()) {
                        val path = result.get(0).getAvailablePath()
                        sendImgMsg(path)
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**
     * Each lookup uses a safe call, so a layout without one of these views simply skips that
     * change; the pact tip is added at most once per day by handleCivilizationPactTipView.
     */
    private fun handleGroupUi() {
        //隐藏视频通话按钮
        rongExtension?.inputPanel?.rootView?.findViewById<View>(ImR.id.iv_im_action_call)?.hide()
        //图片按钮换成图库
        rongExtension?.inputPanel?.rootView?.findViewById<ImageView>(ImR.id.iv_im_action_image)
            ?.setImageResource(ResR.drawable.ic_im_action_group_image)
        //表情图标换成公聊样式
        rongExtension?.inputPanel?.rootView?.findViewById<ImageView>(ImR.id.iv_im_action_emoji)
            ?.setImageResource(ResR.drawable.ic_im_action_group_emoji)
        //公聊字数限制150字
        rongExtension?.inputPanel?.editText?.filters = arrayOf(InputFilter.LengthFilter(150))
        //显示公约View
        handleCivilizationPactTipView()
    }

    /**
     * The moderation handlers here and below forward straight to the shared view model, passing
     * the user id and the reason text exactly as given.
     */
    private fun handleBanSpeaking(userId: Long, reason: String) {
        mMyConversationViewModel.banSpeaking2(userId, reason)
    }

    private fun handleBanUser(userId: Long) {
        mMyConversationViewModel.banUser2(userId)
    }

    private fun handleBlackUser(userId: Long) {
        mMyConversationViewModel.blackUser2(userId)
    }

    /**
     * Copies to the clipboard and confirms with a toast; if anything throws, the stack trace is
     * printed and no toast appears.
     */
    private fun handleCopyMessage(msg: String) {
        try {
            ClipboardUtil.copyText(msg)
            ToastUtil.showToast("复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter uid is the message's UId from the SDK and hides the fragment's uid field
     * inside this method.
     */
    private fun handleDeleteIllMessage(userId: Long, uid: String) {
        mMyConversationViewModel.deleteMessage2(userId, uid)
    }

    /**
     * Builds the group-mode long-press menu. A current user whose isManager is true gets only the
     * five 24-hour and permanent moderation entries; anyone else gets the 10-minute ban or kick
     * entries when those permission checks pass, then gift, copy (text messages only) and report.
     * With no current user the second branch runs with just gift, copy and report.
     */
    private fun handleGroupOnMessageLongClick(
        context: Context?,
        view: View?,
        message: UiMessage
    ) {
        val option: MutableList<String> = java.util.ArrayList()
        val roomUserManager: RoomUserManager? =
            Router.getService(RoomUserManager::class.java)
        val currentUserInfo: UserInfo? =
            roomUserManager?.getCurrentUser()
        if (currentUserInfo != null && currentUserInfo.isManager) {
            option.add("删除违规消息")
            option.add("聊天室禁言24小时")
            option.add("踢出聊天室24小时")
            option.add("加入聊天室黑名单")
            option.add("封号")
        } else {
            if (currentUserInfo != null && currentUserInfo.hasBanSpeakingPermission()) {
                option.add("聊天室禁言10分钟")
            }
            if (currentUserInfo != null && currentUserInfo.hasKickOutPermission()) {
                option.add("踢出聊天室10分钟")
            }
            option.add("送TA礼物")
            if (message.content is TextMessage) {
                option.add("复制")
            }
            option.add("举报")
        }
        val popupView: View? = view
        com.lxj.xpopup.XPopup.Builder(context)
            .atView(popupView)
            .hasShadowBg(false)
            .asAttachList(
                option.toTypedArray(),
                null
            ) { _: Int, text: String ->
                if (text == "聊天室禁言10分钟") {
                    // Every action targets the sender's id parsed with toLong, which throws for a
                    // non-numeric sender id.
                    handleBanSpeaking(message.getSenderUserId().toLong(), "用户已禁言10分钟")
                } else if (text == "聊天室禁言24小时") {
                    handleBanSpeaking(message.getSenderUserId().toLong(), "用户已禁言24小时")
                } else if (text == "踢出聊天室10分钟") {
                    handleKickOutUser(message.getSenderUserId().toLong(), "用户已踢出聊天室10分钟")
                } else if (text == "踢出聊天室24小时") {
                    handleKickOutUser(message.getSenderUserId().toLong(), "用户已踢出聊天室24小时")
                } else if (text == "删除违规消息") {
                    handleDeleteIllMessage(
                        message.getSenderUserId().toLong(),
                        message.getMessage().getUId()
                    )
                } else if (text == "加入聊天室黑名单") {
                    handleBlackUser(message.getSenderUserId().toLong())
                } else if (text == "封号") {
                    handleBanUser(message.getSenderUserId().toLong())
                } else if (text == "送TA礼物") {
                    // A new UserInfo with only uid and portrait set goes out with the gift event,
                    // so this gift targets the message sender, whereas the panel's gift button
                    // posts null.
                    val userInfo: UserInfo =
                        UserInfo()
                    userInfo.uid = message.getSenderUserId().toLong()
                    userInfo.portrait = message.getUserInfo().getPortraitUri().toString()
                    showGiftDialog(userInfo)
                } else if (text == "举报") {
                    handleReportUser(message.getSenderUserId().toLong())
                } else if (text == "复制") {
                    // The cast fits because copy is only offered for TextMessage content; the
                    // catch prints any exception and leaves the clipboard untouched.
                    try {
                        val content: MessageContent? = message.getContent()
                        var conversationTitle = (content as TextMessage).getContent()
                        handleCopyMessage(conversationTitle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .show()
    }

    private fun handleKickOutUser(userId: Long, reason: String) {
        mMyConversationViewModel.kickOutUser2(userId, reason)
    }

    /**
     * Messages with null content and messages sent by the logged-in user get no menu; all others
     * go to the group or the single-chat menu by isPending. Ids are compared as strings, so sender
     * "42" matches user id 42.
     */
    private fun handleOnMessageLongClick(context: Context?, view: View?, message: UiMessage?) {
        if (message != null && message.getContent() != null) {
            if (message.getSenderUserId() == UserSession.getUserId().toString()) {
                return
            }
            if (mMyConversationViewModel.isPending) {
                handleGroupOnMessageLongClick(context, view, message)
            } else {
                handleSingleChatOnMessageLongClick(context, view, message)
            }
        }
    }

    private fun handleReportUser(userId: Long) {
        showReportDialog(userId)
    }

    /**
     * Single-chat menu: copy for text messages only, then delete for every message; delete hands
     * the UiMessage to ImSdkManager.deleteMessageAndCancelMedia.
     */
    private fun handleSingleChatOnMessageLongClick(
        context: Context?,
        view: View?,
        message: UiMessage
    ) {
        val option: MutableList<String> = java.util.ArrayList()
        if (message.getContent() is TextMessage) {
            option.add("复制")
        }
        option.add("删除")
        val popupView: View? = view
        com.lxj.xpopup.XPopup.Builder(context)
            .atView(popupView)
            .hasShadowBg(false)
            .asAttachList(
                option.toTypedArray(),
                null
            ) { _: Int, text: String ->
                if (text == "复制") {
                    try {
                        val content: MessageContent? = message.getContent()
                        var conversationTitle = (content as TextMessage).getContent()
                        handleCopyMessage(conversationTitle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (text == "删除") {
                    ImSdkManager.deleteMessageAndCancelMedia(message)
                }
            }
            .show()
    }

    /**
     * Shows the partner's profile as the list's first header. It returns early while the base
     * class's adapter or list is null. If a header already exists, header 0 is updated only when
     * it is a UserCardView. Otherwise a new card with a 10dp top margin is added, the whole
     * adapter is refreshed and the list scrolls by 500 pixels.
     */
    private fun handleUserCardHeaderView(userInfo: UserInfo) {
        if (mAdapter == null) return
        if (mList == null) return
        if (mAdapter.getHeadersCount() > 0) {
            val view = mAdapter.getHeadView(0)
            if (view != null && view is UserCardView) {
                view.setData(userInfo)
            }
        } else {
            val userCardView = UserCardView(requireContext())
            userCardView.setLayoutParams(
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        this.topMargin = ConvertUtils.dp2px(10.0f)
                    })
            // Tapping the card opens the /profile route with this page's uid as a Long extra.
            userCardView.setOnClickListener {
                val routeBuilder = RouteBuilder(requireContext(), "/profile")
                routeBuilder.withLong("uid", uid)
                Router.navigate(routeBuilder)
            }
            userCardView.setData(userInfo)
            addHeaderView(userCardView)
            mAdapter.notifyDataSetChanged()
            mList.scrollBy(0, 500)
        }
    }

    /**
     * Adds the pact tip header at most once per calendar day per logged-in user: the key includes
     * the user id and stores the last date shown as yyyy-MM-dd. Example: if today's string equals
     * the stored one, it returns at once; on the next day the strings differ, so the new date is
     * saved and the header is added.
     */
    private fun handleCivilizationPactTipView() {
        val userId: Long = UserSession.getUserId()
        val todayAutoShowKey = "civilization_pact_today_auto_show_date_$userId"
        val todayAutoShowDate = PreferenceStore.instance.getString(todayAutoShowKey)
        val todayDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        if (todayDate == todayAutoShowDate) {
            return
        }
        // The date is saved before the view is inflated, so even if adding the header goes wrong
        // later, the day still counts as shown.
        PreferenceStore.instance.putString(todayAutoShowKey, todayDate)


        // Inflated with a null parent, so its layout params are set by hand: ConstraintLayout
        // params with 16dp side margins and a 10dp top margin.
        val civilizationPactTipView: View? = LayoutInflater.from(getContext())
            .inflate(ImR.layout.item_group_civilization_pact_tip, null)
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = ConvertUtils.dp2px(16.0f)
        layoutParams.rightMargin = ConvertUtils.dp2px(16.0f)
        layoutParams.topMargin = ConvertUtils.dp2px(10.0f)
        civilizationPactTipView?.setLayoutParams(layoutParams)
        addHeaderView(civilizationPactTipView)
    }

    /**
     * The presenter is built only once per fragment instance; its host exposes this fragment's
     * provider and lifecycle, and refresh is empty. In group mode enterGroup runs on each call. On
     * failure, code 40059 opens showFullDialog with the message (empty when null); any other code
     * shows a non-empty message as a toast and finishes the activity. Success does nothing.
     */
    private fun initPayPresenter() {
        if (mPayPresenter == null) {
            mPayPresenter = ImPresenter(object : ImViewHost {
                override fun getViewModelProvider(): ViewModelProvider? {
                    return mViewModelProvider
                }

                override fun getLifecycle(): Lifecycle {
                    return this@MyConversationFragment.lifecycle
                }

                override fun refresh() {
                }
            })
        }
        if (mMyConversationViewModel.isPending) {
            mPayPresenter?.enterGroup(
                SoftReference<ImPresenter.ResultCallback>(object :
                    ImPresenter.ResultCallback {
                    override fun onFailed(code: Int, s: String?) {
                        if (code == 40059) {
                            showFullDialog(s ?: "")
                        } else {
                            if (s != null && s.isNotEmpty()) {
                                ToastUtil.showToast(s)
                            }
                            requireActivity().finish()
                        }
                    }

                    override fun onSuccess() {
                    }
                })
            )
        }
    }

    /**
     * Runs on the main thread for each AudioSendEvent while registered; null events, null or empty
     * paths and durations of 1 or less are dropped, so a duration of exactly 1 is never sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.AudioSendEvent?) {
        val strUri: String? = event?.path
        if (event != null && strUri != null && strUri.isNotEmpty() && event.duration > 1L) {
            sendAudioMsg(strUri, event.duration)
        }
    }

    /**
     * In group mode it leaves the group first; then it unregisters from the bus and sets the
     * global click handler to null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mMyConversationViewModel.isPending) {
            mPayPresenter?.leaveGroup2(null)
        }
        EventBusHelper.unregister(this@MyConversationFragment)
        ConversationManager.setClickHandler(null)
        // Another chat page may have resumed before this one is destroyed (back from a stacked chat); its listener
        // stays.
        if (expansionListenerOwner?.get() === this) {
            expansionListenerOwner = null
            // The no-op ignores both arguments and replaces the listener that reads this
            // fragment's view models.
            ImSdkManager.setMessageExpansionListener2 { _: Map<String, String>?, _: Message? -> }
        }
    }

    /**
     * Hides the keyboard first, then returns if ThrottleUtil reports a call within 1000 ms.
     * Otherwise it puts the fragment the router returns for half_recharge into a BottomSheet and
     * shows it as a non-draggable popup in view mode; the cast as Fragment throws if the router
     * returns null.
     */
    private fun openHalfRecharge() {
        KeyboardUtils.hideSoftInput(requireActivity())
        //节流
        if (ThrottleUtil.isThrottled(1000L)) return
        val bottomSheet = BottomSheet(requireActivity())
        val fragment: Fragment = Router.getFragment(Fragment::class.java, "half_recharge") as Fragment
        bottomSheet.setBusinessFragment(fragment)
        com.lxj.xpopup.XPopup.Builder(requireContext())
            .setPopupCallback(PopupShowEventListener())
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(bottomSheet)
            .show()
    }

    /**
     * Installs the global click handler on every resume, replacing whatever handler was there. A
     * message click is consumed only for CallMessage content, which starts a call to uId with kind
     * 2 when content.type is "2" and 1 otherwise; null message, context or content, and all other
     * content, return false.
     */
    override fun onResume() {
        super.onResume()
        ConversationManager.setClickHandler(object : ClickHandler {
            override fun onMessageClick(
                context: Context?,
                view: View?,
                message: Message?
            ): Boolean {
                if (message == null) {
                    return false
                }
                if (context == null) {
                    return false
                }
                val content: MessageContent? = message.getContent()
                if (content == null) {
                    return false
                }
                if (content is CallMessage) {
                    CallNotifier.notifyCall(
                        context,
                        mMyConversationViewModel.uId,
                        if ("2" == content.type) 2 else 1,
                        2,
                        "",
                        ""
                    )
                    return true
                }
                return false
            }

            // Any long press with content is consumed, even when handleOnMessageLongClick shows no
            // menu because the user sent the message.
            override fun onMessageLongClick(
                context: Context?,
                view: View?,
                message: UiMessage?
            ): Boolean {
                if (message == null || message.getContent() == null) {
                    return false
                }
                handleOnMessageLongClick(context, view, message)
                return true
            }

            // A long press on the user's own name is consumed with no action; in group mode the
            // user is added as a mention; otherwise the ClickHandler default runs.
            override fun onUserNameLongClick(
                context: Context?,
                userInfo: io.rong.imlib.model.UserInfo?,
                targetId: String?
            ): Boolean {
                if (targetId == UserSession.getUserId().toString()) {
                    //不能@自己
                    return true
                }
                if (mMyConversationViewModel.isPending) {
                    RongMentionManager.getInstance().mentionMember1(userInfo)
                    return true
                } else {
                    return super.onUserNameLongClick(context, userInfo, targetId)
                }
            }

            // Same rules as the name long-press: own id consumed, a mention in group mode, the
            // interface default otherwise.
            override fun onUserPortraitLongClick(
                context: Context?,
                userInfo: io.rong.imlib.model.UserInfo?,
                targetId: String?
            ): Boolean {
                if (targetId == UserSession.getUserId().toString()) {
                    //不能@自己
                    return true
                }
                if (mMyConversationViewModel.isPending) {
                    RongMentionManager.getInstance().mentionMember1(userInfo)
                    return true
                } else {
                    return super.onUserPortraitLongClick(context, userInfo, targetId)
                }
            }
        })
        // This replaces the expansion listener on every resume; onDestroy replaces it by a no-op while it is still
        // this fragment's.
        expansionListenerOwner = WeakReference(this)
        // An update is applied only when both arguments are non-null, the message's target id as a
        // Long equals uId, and the message is already in the loaded list; that UiMessage then
        // takes the new map and only its row is refreshed.
        ImSdkManager.setMessageExpansionListener2 { expansion: Map<String, String>?, message: Message? ->
            if (expansion == null) {
                return@setMessageExpansionListener2
            }
            if (message == null) {
                return@setMessageExpansionListener2
            }
            if (message.getTargetId().toLong() != mMyConversationViewModel.uId) {
                return@setMessageExpansionListener2
            }
            val uiMessage: UiMessage? = mMessageViewModel.findUIMessage(message.getMessageId())
            if (uiMessage == null) {
                return@setMessageExpansionListener2
            }
            uiMessage.setExpansion(expansion as HashMap<String, String>)
            mMessageViewModel.refreshSingleMessage(uiMessage)
        }
    }

    /**
     * Reads the whole file into memory and builds a data URI; for example, a file ending in .amr
     * gives "data:audio/amr;base64," followed by the Base64 of its bytes. This goes to payMessage
     * with the value 1 and the duration, targeting squareId in group mode and uId as text
     * otherwise. The voice bubble is then built locally with the returned string and added through
     * onLoadMoreMessage.
     */
    private fun sendAudioMsg(strUri: String?, duration: Long?) {
        val dataParam =
            "data:audio/" + FileUtils.getFileExtension(strUri) + ";base64,"
        val bytes: ByteArray? =
            FileIOUtils.readFile2BytesByStream(strUri)
        val encode: String = EncodeUtils.base64Encode2String(bytes)

        val payResult: String? = mPayPresenter?.payMessage(
            if (mMyConversationViewModel.isPending) SystemConfigManager.getInstance().squareId else mMyConversationViewModel.uId.toString(),
            mMyConversationViewModel.isPending,
            1,
            dataParam + encode,
            duration,
            SoftReference<ImPresenter.ResultCallback>(object : ImPresenter.ResultCallback {
                override fun onFailed(code: Int, s: String?) {
                    if (s != null && s.isNotEmpty()) {
                        ToastUtil.showToast(s)
                    }
                }

                override fun onSuccess() {
                }
            })
        )
        mMessageViewModel.onLoadMoreMessage(
            listOf(
                ImSdkManager.buildVoiceMessage(
                    mMyConversationViewModel.uId,
                    strUri!!,
                    duration!!,
                    payResult!!
                )
            )
        )
        mMessageViewModel.executePostPageEvent(ScrollToEndEvent())
    }

    /**
     * Works like sendAudioMsg, with the value 2 and duration 0. The file is decoded to a Bitmap
     * and re-encoded by ImageUtils.bitmap2Bytes before Base64, so the uploaded bytes differ from
     * the file's bytes; the MIME part still comes from the extension, e.g.
     * "data:image/jpg;base64,".
     */
    private fun sendImgMsg(uri: String) {
        val dataParam =
            "data:image/" + FileUtils.getFileExtension(uri) + ";base64,"
        val bitmap: Bitmap? = ImageUtils.getBitmap(uri)
        var encode: String = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap))

        val payResult: String? = mPayPresenter?.payMessage(
            if (mMyConversationViewModel.isPending) SystemConfigManager.getInstance().squareId else mMyConversationViewModel.uId.toString(),
            mMyConversationViewModel.isPending,
            2,
            dataParam + encode,
            0L,
            SoftReference<ImPresenter.ResultCallback>(object : ImPresenter.ResultCallback {
                override fun onFailed(code: Int, s: String?) {
                    if (s != null && s.isNotEmpty()) {
                        ToastUtil.showToast(s)
                    }
                }

                override fun onSuccess() {
                }
            })
        )
        mMessageViewModel.onLoadMoreMessage(
            listOf(
                ImSdkManager.buildImageMessage(
                    mMyConversationViewModel.uId,
                    uri,
                    payResult!!
                )
            )
        )
        mMessageViewModel.executePostPageEvent(ScrollToEndEvent())
    }

    /**
     * Sends the raw text with the value 0 and duration 0; the local message is added and the input
     * box cleared only after payMessage has returned, because both steps follow it.
     */
    private fun sendTextMsg(content: String) {
        val payResult: String? = mPayPresenter?.payMessage(
            if (mMyConversationViewModel.isPending) SystemConfigManager.getInstance().squareId else mMyConversationViewModel.uId.toString(),
            mMyConversationViewModel.isPending,
            0,
            content,
            0L,
            SoftReference<ImPresenter.ResultCallback>(object : ImPresenter.ResultCallback {
                override fun onFailed(code: Int, s: String?) {
                    if (s != null && s.isNotEmpty()) {
                        ToastUtil.showToast(s)
                    }
                }

                override fun onSuccess() {
                }
            })
        )
        val message: Message =
            ImSdkManager.buildTextMessage(
                mMyConversationViewModel.uId,
                content,
                payResult!!
            )
        mMessageViewModel.onLoadMoreMessage(listOf(message))
        rongExtension?.inputPanel?.editText?.setText("")
        mMessageViewModel.executePostPageEvent(ScrollToEndEvent())
    }

    /**
     * A user whose isMan is true can call on heart score alone; anyone else also needs isVerify.
     * Heart score uses >=, and a missing partner profile counts as 0.0. Example: minimum 10.0,
     * score 10.0, isMan false and isVerify true give a dialog that allows calls. With no current
     * user, both checks fail. Only a user whose isMan is false and isFullVerify is false gets the
     * verification tip; all others get the heart-score tip.
     */
    private fun showCallDialog() {
        val roomUserManager: RoomUserManager? =
            Router.getService(RoomUserManager::class.java)
        val currentUserInfo: UserInfo? =
            roomUserManager?.getCurrentUser()
        val isMan: Boolean = currentUserInfo != null && currentUserInfo.isMan()
        val userInfo: UserInfo? = mMyConversationViewModel.userInfo
        var userHeartScore: Double = 0.0
        if (userInfo != null) {
            userHeartScore = userInfo.heartScore
        }
        val minCallHeartScore: Double = SystemConfigManager.getInstance().minCallHeartScore
        var isEnoughFromHeartScore: Boolean = userHeartScore >= minCallHeartScore
        val minCallHeartScoreStr: String =
            minCallHeartScore.toString().removeSuffix(".0")

        var tip: String = ""
        var isCanCallFromHeartScore: Boolean = false
        if (isMan) {
            isCanCallFromHeartScore = isEnoughFromHeartScore
            tip = "心动值达到" + minCallHeartScoreStr + "℃解锁音视频通话\n文字聊天和赠送礼物可以提高心动值哦~"
        } else {
            val isVerifyFromAuth: Boolean =
                currentUserInfo != null && currentUserInfo.isVerify()
            isCanCallFromHeartScore = isVerifyFromAuth && isEnoughFromHeartScore
            if (currentUserInfo != null && !currentUserInfo.isFullVerify()) {
                tip = "完成真人认证\n解锁音视频通话"
            } else {
                tip = "心动值达到" + minCallHeartScoreStr + "℃解锁音视频通话\n文字聊天和赠送礼物可以提高心动值哦~"
            }
        }
        // The same negated flag fills both Boolean arguments of the dialog.
        val dialog = CallMethodChooseDialog(
            requireActivity(),
            !isCanCallFromHeartScore,
            !isCanCallFromHeartScore
        )
        // Both callbacks get "isMan, or no current user, or fully verified" as their isMan
        // argument; there a true value leads to the gift prompt and a false one to the verify
        // prompt, so only a user who is neither a man nor fully verified is sent to verification.
        dialog.setVideoCallback(
            MyConversationFragmentVideoCallback(
                isMan || currentUserInfo == null || currentUserInfo.isFullVerify(),
                this@MyConversationFragment,
                tip
            )
        )
        dialog.setVoiceCallback(
            MyConversationFragmentVoiceCallback(
                isMan || currentUserInfo == null || currentUserInfo.isFullVerify(),
                this@MyConversationFragment,
                tip
            )
        )
        com.lxj.xpopup.XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .asCustom(dialog)
            .show()
    }


    /**
     * onConfirm starts a call through CallNotifier with the fragment's activity, uId and kind 1
     * (the video callback uses 2), and returns once the fragment has been collected. onCancel
     * shows the gift or verify prompt with the stored tip.
     */
    private class MyConversationFragmentVoiceCallback(
        isMan: Boolean,
        fragment: MyConversationFragment,
        tip: String
    ) : CallMethodChooseDialog.Callback {
        private val isMan: Boolean = isMan
        private val mReference = WeakReference(fragment)
        private val tip: String = tip

        override fun onConfirm() {
            val context = mReference.get() ?: return
            CallNotifier.notifyCall(
                context.requireActivity(),
                context.mMyConversationViewModel.uId,
                1,
                2,
                "",
                ""
            )
        }

        override fun onCancel() {
            val context = mReference.get()
            // A true isMan flag leads to the gift prompt and a false one to the verify prompt,
            // whatever text tip holds.
            if (isMan) {
                context?.showCallHeartScoreNotEnoughOrNotAuthDialog(false, tip)
            } else {
                context?.showCallHeartScoreNotEnoughOrNotAuthDialog(true, tip)
            }
        }
    }


    /**
     * Same as the voice callback, except that onConfirm passes 2 as the call kind.
     */
    private class MyConversationFragmentVideoCallback(
        isMan: Boolean,
        fragment: MyConversationFragment,
        tip: String
    ) : CallMethodChooseDialog.Callback {
        private val mReference = WeakReference(fragment)
        private val isMan: Boolean = isMan
        private val tip: String = tip

        override fun onConfirm() {
            val context = mReference.get() ?: return
            CallNotifier.notifyCall(
                context.requireActivity(),
                context.mMyConversationViewModel.uId,
                2,
                2,
                "",
                ""
            )
        }

        override fun onCancel() {
            val context = mReference.get()
            if (isMan) {
                context?.showCallHeartScoreNotEnoughOrNotAuthDialog(false, tip)
            } else {
                context?.showCallHeartScoreNotEnoughOrNotAuthDialog(true, tip)
            }
        }
    }

    /**
     * Shows the confirm dialog on the top activity, not on this fragment's own activity, with tip
     * as its message. needVerify picks the confirm label and what ConfirmDialogListener does; the
     * listener's onCancel is empty.
     */
    internal fun showCallHeartScoreNotEnoughOrNotAuthDialog(
        needVerify: Boolean,
        tip: String
    ) {
        val topActivity: Activity = ActivityUtils.getTopActivity()
        val confirmDialog = ZbConfirmDialogKt(topActivity)
        confirmDialog
            .setConfirmButtonText(if (needVerify) "去认证" else "送礼物")
            .setConfirmButtonVisible(true)
            .setConfirmButtonTextTextColor(Color.parseColor("#ff9c4a"))
            .setTitleVisible(false)
            .setMessage(tip)
            .setCloseButtonVisible(false)
            .setCancelButtonText("去聊天")
            .setCancelButtonVisible(true)
            .setCancelButtonTextTextColor(Color.parseColor("#373630"))
            .setOnConfirmDialogListener(
                ConfirmDialogListener(
                    needVerify,
                    this@MyConversationFragment
                )
            )
        com.lxj.xpopup.XPopup.Builder(topActivity)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(confirmDialog)
            .show()
    }

    /**
     * Holds the fragment weakly; onConfirm returns once it has been collected, otherwise it opens
     * the /auth route when needVerify is true or posts a gift event with no target user when it is
     * false.
     */
    private class ConfirmDialogListener(needVerify: Boolean, fragment: MyConversationFragment) :
        ZbConfirmDialogKt.OnConfirmDialogListener {
        private val needVerify: Boolean = needVerify
        private val mReference = WeakReference(fragment)

        override fun onConfirm() {
            val fragment = mReference.get() ?: return
            if (needVerify) {
                Router.navigateTo(fragment.requireContext(), "/auth")
            } else {
                fragment.showGiftDialog()
            }
        }

        override fun onCancel() {

        }
    }

    /**
     * Posts GiftEventAction on the event bus; the default null leaves the event without a target
     * user, while the group menu passes the sender.
     */
    private fun showGiftDialog(userInfo: UserInfo? = null) {
        EventBusHelper.post(Events.GiftEventAction(userInfo))
    }

    /**
     * Same dialog layout as showCallHeartScoreNotEnoughOrNotAuthDialog, but always with the gift
     * action: confirm runs the listener's default onConfirm and then posts a gift event with null.
     */
    internal fun showHeartScoreNotEnoughDialog(tip: String) {
        val topActivity: Activity = ActivityUtils.getTopActivity()
        val confirmDialog = ZbConfirmDialogKt(topActivity)
        confirmDialog
            .setConfirmButtonText("送礼物")
            .setConfirmButtonVisible(true)
            .setConfirmButtonTextTextColor(Color.parseColor("#ff9c4a"))
            .setTitleVisible(false)
            .setMessage(tip)
            .setCloseButtonVisible(false)
            .setCancelButtonText("去聊天")
            .setCancelButtonVisible(true)
            .setCancelButtonTextTextColor(Color.parseColor("#373630"))
            .setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {

                override fun onConfirm() {
                    super.onConfirm()
                    showGiftDialog(null)
                }
            })
        com.lxj.xpopup.XPopup.Builder(topActivity)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(confirmDialog)
            .show()
    }

    /**
     * Shown when enterGroup fails with code 40059. Outside touches and the back key do not close
     * it. Cancel finishes the activity; confirm opens the /nobleman route and then finishes it.
     * Both use this fragment's activity, while the popup itself sits on the top activity.
     */
    fun showFullDialog(msg: String) {
        val topActivity: Activity = ActivityUtils.getTopActivity()
        val confirmDialog = ZbConfirmDialogKt(topActivity)
        confirmDialog
            .setSingleConfirmButtonText("再等等")
            .setTitle("取消匹配")
            .setMessage(msg)
            .setConfirmButtonText("开通贵族")
            .setCancelButtonText("稍后进入")
            .setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {
                override fun onCancel() {
                    requireActivity().finish()
                }

                override fun onConfirm() {
                    super.onConfirm()
                    Router.navigateTo(requireContext(), "/nobleman")
                    requireActivity().finish()
                }
            })
        com.lxj.xpopup.XPopup.Builder(topActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(confirmDialog)
            .show()
    }

    /**
     * Shows the report dialog for one user id as a custom popup on this fragment's context.
     */
    private fun showReportDialog(userId: Long) {
        val reportDialog = ConversationReportDialog(
            requireActivity(),
            userId
        )
        com.lxj.xpopup.XPopup.Builder(requireContext())
            .asCustom(reportDialog)
            .show()
    }

    /**
     * Kept in the companion so every instance sees the same owner; onResume sets it, and onDestroy
     * clears it only while it still points to the instance being destroyed.
     */
    companion object {
        /** The chat page whose expansion listener the SDK holds now. */
        private var expansionListenerOwner: WeakReference<MyConversationFragment>? = null
    }
}
