/*
 * Shows one user's profile screen, either the viewer's own or someone else's. initData2 reads the
 * target uid from the launch intent, compares it with the session uid to set isMine, switches the
 * controls for that case, creates the photo gallery and wires a ProfilePresenter for greeting and
 * block results. Each onResume asks the view model to load the profile. Every emitted value
 * reaches bindProfile, which stores it in userProfile and rebuilds tabs, labels, gallery data and
 * the voice row. Most click handlers read that shared field and return early while it is still
 * null. Two main-thread subscriber methods keep the follow state and heart score in step with bus
 * events.
 */
package com.zebra.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.zebra.biz_common.BizRouter
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.sollatix.SollatixResultBean
import com.zebra.common.base.VmVbActivity
import com.zebra.common.model.UserProfile
import com.zebra.common.resource.CallButtonV3
import com.zebra.common.resource.ZbConfirmDialog
import com.zebra.common.system.SystemConfigManager
import com.zebra.common.ui.dialog.SetRemarkNameDialog
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView
import com.zebra.profile.databinding.ActivityProfile2Binding
import com.zebra.profile.fragment.ProfileAboutFragment
import com.zebra.profile.gallery.GalleryAdapter
import com.zebra.profile.gallery.IndicatorAdapter
import com.zebra.profile.model.ProfileMedia
import com.zebra.profile.report.Report1Dialog
import res.R as ResR
import app.online.OnlineStatusManager
import app.common.AudioPlayer
import app.common.UrlUtils
import app.common.VerifyChecker
import app.service.LiveRoomController
import app.service.RoomUserManager
import app.service.FragmentProvider
import app.ui.view.hide
import app.ui.view.loadPlain
import app.ui.view.setOnThrottledClickListener
import heart.HeartStats
import toast.MemeToast
import bus.EventBusHelper as EventPoster
import com.zebra.login.UserSession
import event.Events
import prirodex.RouteBuilder
import router.Router
import logging.Logger
import com.lxj.xpopup.XPopup
import app.common.WebUrls
import app.AppContext
import config.AppConfig
import util.DimenUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import route.Route

/**
 * The activity also serves as the gallery's media-click listener and as the one
 * View.OnClickListener shared by most buttons, so onClick branches on the view id.
 */
@Route(path = "/profile")
class Profile2Activity : VmVbActivity<ProfileViewModel, ActivityProfile2Binding>(), GalleryAdapter.OnMediaClickListener, View.OnClickListener {
    /**
     * Replaced on every bindProfile call, because initNavigator builds a new navigator each time.
     */
    private var mNavigator: CommonNavigator? = null
    /**
     * initViewPager creates a new adapter on every bind, and the navigator's title count and
     * titles are read from whichever adapter is current.
     */
    private var mAdapter: FragmentAdapter<Fragment>? = null
    /**
     * Both gallery adapters are created once in initGallery, before any profile arrives.
     * bindProfile only swaps their data.
     */
    private var mGalleryAdapter: GalleryAdapter? = null
    private var mIndicatorAdapter: IndicatorAdapter? = null
    /**
     * Kept so onDestroy can unregister the same callback instance from the gallery.
     */
    private var pageListener: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set once in initData2. It gates which controls are visible and whether the grade panels open
     * anything.
     */
    private var isMine = false

    /**
     * The two tab fragments are created only on first use and then reused, so later binds attach
     * the same instances to the new adapter.
     */
    private var aboutFragment: ProfileAboutFragment? = null
    private var dynamicFragment: Fragment? = null

    /**
     * Latest profile from the view model. It is null until the first load, or when the view model
     * emits null.
     */
    private var userProfile: UserProfile? = null
    /**
     * Target uid resolved from the intent. It stays 0 until initData2 runs.
     */
    private var userId: Long = 0
    private var presenter: ProfilePresenter? = null
    /**
     * While true, onMediaClick ignores every tap.
     */
    private var clickLocked = false
    /**
     * Filled lazily from AudioPlayer.getInstance on the first play, and stopped in onDestroy
     * through releaseAudio.
     */
    private var audioPlayer: AudioPlayer? = null

    override fun initViewBinding(): ActivityProfile2Binding {
        return ActivityProfile2Binding.inflate(layoutInflater)
    }

    override fun initListeners() {
        // Every value the view model emits, null included, goes through bindProfile. That is the
        // only place userProfile is replaced.
        viewModel.userProfile.observe(
            this
        ) { profile ->
            bindProfile(
                profile
            )
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Pushes topSpace and the tab indicator down by the status-bar height, so they sit below
        // the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, windowInsets ->
            val statusBars =
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            var params = mBinding.topSpace.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBars.top
            params = mBinding.indicator.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBars.top

            val systemBars =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 手动给根布局底部加 padding
            if (BarUtils.isNavBarVisible(this@Profile2Activity)) {
                mBinding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            }
            // Returning CONSUMED stops the insets from reaching child views, so this listener
            // alone handles the top margins and the bottom padding.
            WindowInsetsCompat.CONSUMED
        }


        mBinding.backBtn.setOnClickListener(this)
        mBinding.financialGradeBg.setOnClickListener(this)
        mBinding.charmGradeBg.setOnClickListener(this)
        mBinding.reportButton.setOnClickListener(this)
        mBinding.msgButton.setOnClickListener(this)
        // The message button always has the same label and Msg call type. Only its visibility
        // depends on isMine.
        mBinding.msgButton.setName("私信")
        mBinding.msgButton.setCallType(CallButtonV3.CallType.Msg)
        mBinding.followButton.setOnClickListener(this)
        mBinding.ivProtect.setOnClickListener(this)
        // 仅拦截点击
        mBinding.wait5sBgCover.setOnThrottledClickListener {  }

        val intent = intent
        // The uid extra may arrive as an Int or a Long. getIntExtra returns the -1 default both
        // when the extra is missing and when it was stored as a Long, so the String and Long reads
        // run next. With no extra at all, the page falls back to the current user's own profile.
        var uid = intent.getIntExtra("uid", -1).toLong()
        if (uid == -1L) {
            // Example: a Long extra of 42 gives -1 from getIntExtra and null from getStringExtra,
            // and getLongExtra then returns 42. A String extra of "42" is parsed directly.
            uid = intent.getStringExtra("uid")?.toLongOrNull() ?: intent.getLongExtra("uid", UserSession.getCurrentUid())
        }
        userId = uid
        isMine = userId == UserSession.getCurrentUid()
        // The view model receives the id and self flag here, before onResume triggers the first
        // loadProfile.
        viewModel.userId = userId
        viewModel.isSelf = isMine

        // Creating the adapters now means they already exist when the first profile reaches
        // bindProfile.
        initGallery()

        // Only the owner gets the edit action. For other users the label is also hidden just
        // below.
        if (isMine) {
            mBinding.editLabel.setOnClickListener(this)
        }

        // Own profile: the call, report, greet, message, follow, online-status and bottom areas
        // are hidden and the edit label is shown. For other users it is the reverse.
        mBinding.callGroup.visibility = if (isMine) View.GONE else View.VISIBLE
        mBinding.reportButton.visibility = if (isMine) View.GONE else View.VISIBLE
        mBinding.editLabel.visibility = if (isMine) View.VISIBLE else View.GONE
        mBinding.sollatixButton.visibility = if (isMine) View.GONE else View.VISIBLE
        mBinding.msgButton.visibility = if (isMine) View.GONE else View.VISIBLE
        mBinding.followButton.visibility = if (isMine) View.GONE else View.VISIBLE
        mBinding.onlineStatus.visibility = if (isMine) View.GONE else View.VISIBLE
        mBinding.bottomArea.visibility = if (isMine) View.GONE else View.VISIBLE

        // A woman who has already greeted this user is taken straight to chat instead of greeting
        // again. Everyone else goes through sollatix(), which also checks verification. onClick
        // repeats the same rule for the profileSollatix id.
        mBinding.sollatixButton.setOnThrottledClickListener {
         if(Router.getService<RoomUserManager?>(RoomUserManager::class.java)!!.currentUser.isWoman()
                 && userProfile !=null && !userProfile!!.isFirstSayHello()){
           sendMessage()
         }else{
             sollatix()
         }
        }
        // Tapping the backdrop of the greeting-success overlay just closes it.
        mBinding.sollatixSucBg.setOnThrottledClickListener {
            mBinding.groupSollatixSuc.visibility = View.GONE
        }

        // The overlay's go button opens the chat first and then hides the overlay.
        mBinding.sollatixSucGo.setOnThrottledClickListener {
            sendMessage()
            mBinding.groupSollatixSuc.visibility = View.GONE
        }

        // The anonymous view receives presenter results. Its getLifecycle returns this activity's
        // lifecycle.
        presenter = ProfilePresenter(object : ProfileContract.ProfileSollatixView {
            // Runs after a greeting succeeds. It posts a ReadMessagesEvent for this uid, shows
            // either the server's toast or a default one, and swaps the waiting tip for the
            // success overlay.
            override fun onBusinessSuccess(bean: SollatixResultBean?) {
                super.onBusinessSuccess(bean)
                // A result can arrive after the screen has closed, so nothing touches views or
                // toasts once the activity is finishing or destroyed.
                if(isFinishing || isDestroyed){
                    return
                }
                if(userProfile !=null){
                    val list = ArrayList<Long>()
                    list.add(userProfile!!.uid)
                    EventPoster.post(Events.ReadMessagesEvent(list))
                }
                // A non-empty toast from the server wins. A null bean or an empty toast falls back
                // to the fixed message.
                if (bean != null && bean.toast != null && bean.toast!!.length > 0) {
                    MemeToast.showStringToast(AppContext.get(), bean.toast)
                } else {
                    MemeToast.showStringToast(AppContext.get(), "打招呼成功")
                }
                // For a woman viewer, sayHello is set to 1 on the local profile. Later greet taps
                // can then take the chat branch through isFirstSayHello without waiting for a
                // reload.
                if(Router.getService<RoomUserManager?>(RoomUserManager::class.java)!!.currentUser.isWoman() && userProfile!=null){
                    userProfile!!.sayHello = 1
                    userProfile!!.isMan()
                }
                if(mBinding.groupWait5sTip.getVisibility() == View.VISIBLE){
                    mBinding.groupWait5sTip.visibility = View.GONE
                }
                if(mBinding.groupSollatixSuc.getVisibility() == View.GONE){
                    mBinding.groupSollatixSuc.visibility = View.VISIBLE
                }
            }

            // Copies the new block state into the profile, so the next report dialog opens with
            // it. It then shows a toast chosen by isBlack.
            override fun onVisibilityChanged(isBlack: Boolean) {
                super.onVisibilityChanged(isBlack)
                if(isFinishing || isDestroyed){
                    return
                }
                if(userProfile!=null){
                    userProfile!!.setBlack(isBlack)
                }
                val toast = MemeToast(
                    AppContext.get(),
                    if(isBlack) "拉黑成功" else "该用户已从黑名单移除",
                    Gravity.TOP,
                    0,
                    ScreenUtils.getScreenHeight() / 5 * 4
                )
                toast.show()
            }

            override fun getLifecycle(): Lifecycle {
                return this@Profile2Activity.lifecycle
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The profile is reloaded on every resume, so changes made on other screens show up when
        // the user comes back.
        viewModel.loadProfile(userId)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Stores the profile even when it is null, so the null-guarded handlers stop acting. A
     * non-null profile then rebuilds everything derived from it.
     */
    private fun bindProfile(profile: UserProfile?) {
        this.userProfile = profile
        if (profile == null) {
            return
        }

        // Passes the uid and heart score to HeartStats on every bind.
        HeartStats.record(userProfile!!.uid, userProfile!!.heartScore)

        // The tabs and navigator are rebuilt because the first tab's title depends on the
        // profile's gender.
        initViewPager()
        initNavigator(mBinding.indicator)
        if (isMine) {
            mBinding.onlineStatus.hide()
        } else {
            setOnlineStatus(userProfile!!.online)
        }
        mBinding.nickName.setText(userProfile!!.getFinalNickName())
        // gender == 1 is passed as the boolean flag. The age is passed as a string, so 25 becomes
        // "25".
        mBinding.genderAgeBadge.setGenderAge(userProfile!!.gender == 1, "" + userProfile!!.age)

        // The follow button's label and call type mirror isFollowed. onEvent(FollowEvent) updates
        // them later.
        if (userProfile!!.isFollowed()) {
            mBinding.followButton.setName("已关注")
            mBinding.followButton.setCallType(CallButtonV3.CallType.UnFollow)
        } else {
            mBinding.followButton.setName("关注")
            mBinding.followButton.setCallType(CallButtonV3.CallType.Follow)
        }

        // The greet button is shown again for other users only while isFirstSayHello holds.
        // Otherwise its visibility is left as it was.
        if (userProfile!!.isFirstSayHello()) {
            mBinding.sollatixButton.visibility = if (isMine) View.GONE else View.VISIBLE
        } else {
            userProfile!!.isMan()
        }

        // The level icon appears only for a male profile with a non-empty icon URL. In any other
        // case ivLevel keeps its existing visibility.
        if (userProfile!!.isMan() && !TextUtils.isEmpty(userProfile!!.levelIcon)) {
            mBinding.ivLevel.visibility = View.VISIBLE
            mBinding.ivLevel.loadPlain(userProfile!!.levelIcon)
        }
        // Example: wealth level 5 shows "Lv.5", with the level's name on the line below.
        mBinding.financialGrade.text = "Lv." + userProfile!!.wealthLevel.level
        mBinding.financialGradeDesc.text = userProfile!!.wealthLevel.name
        mBinding.charmGrade.text = "Lv." + userProfile!!.charmLevel.level
        mBinding.charmGradeDesc.text = userProfile!!.charmLevel.name

        var photos: List<String>?=null
        var thumPhotos: List<String>?=null
        // The owner sees all photos with their thumbnails. Others see only getAvailablePhotos,
        // which fills both the gallery and the thumbnail strip.
        if(UserSession.getCurrentUid() == userProfile!!.uid){
            photos = userProfile!!.getPhotos()
            thumPhotos = userProfile!!.thumPhotos
        }else {
             photos = userProfile!!.getAvailablePhotos()
             thumPhotos = userProfile!!.getAvailablePhotos()
        }

        // Each URL is wrapped in a ProfileMedia. A null list leaves its list empty, so the
        // matching adapter is cleared, not left stale.
        val pm: MutableList<ProfileMedia> = ArrayList()
        val tpm: MutableList<ProfileMedia> = ArrayList()
        if (photos != null) {
            for (photo in photos) {
                pm.add(ProfileMedia(photo))
            }
        }

        if (thumPhotos != null) {
            for (thumPhoto in thumPhotos) {
                tpm.add(ProfileMedia(thumPhoto))
            }
        }
        // The full-size list goes to the pager and the thumbnail list to the strip below it.
        if (mGalleryAdapter != null) {
            mGalleryAdapter!!.setMedia(pm)
        }
        if (mIndicatorAdapter != null) {
            mIndicatorAdapter!!.setMedia(tpm)
        }

        // Checked on every bind, so a banned profile (status 2) brings up the blocking dialog.
        showForbiddenDialog(this.userProfile)

        // bindVoice is skipped only when the Ali SDK is disabled and forceDefaultUrl is true. In
        // the other three combinations it runs.
        if (AppConfig.isAliSdkEnabled() || !AppConfig.isAliSdkEnabled() && !SystemConfigManager.forceDefaultUrl) {
            bindVoice()
        }
        checkOwnGender()
    }

    private fun initViewPager() {
        // A new adapter is made on each call. The fragments themselves are reused.
        mAdapter = FragmentAdapter<Fragment>(supportFragmentManager)

        if (aboutFragment == null) {
            aboutFragment = ProfileAboutFragment()
        }
        if (dynamicFragment == null) {
            // The second tab comes from the FragmentProvider service. If the service is absent,
            // dynamicFragment stays null and creation is tried again on the next bind.
            val provider = Router.getService<FragmentProvider?>(FragmentProvider::class.java)
            dynamicFragment = provider?.createFragment(userId)
        }

        // The first tab's title appends a pronoun picked by isMan. A null profile gets the second
        // pronoun.
        mAdapter?.addFragment(
            aboutFragment,
            "关于" + (if (userProfile != null && userProfile!!.isMan()) "他" else "她")
        )
        mAdapter?.addFragment(dynamicFragment, "动态")

        mBinding.viewPager.setAdapter(mAdapter)
        // With only two tabs, a limit of 1 keeps both pages alive while switching.
        mBinding.viewPager.setOffscreenPageLimit(1)
        mBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun initNavigator(indicator: MagicIndicator) {
        // Adjust mode spreads the titles evenly across the indicator's width.
        mNavigator = CommonNavigator(this)
        mNavigator!!.setAdjustMode(true)
        mNavigator!!.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reports zero tabs while no adapter exists, so getTitleView never calls
                // mAdapter!! before initViewPager has run.
                return if (mAdapter == null) 0 else mAdapter!!.getCount()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView: SelectedBoldIndicatorTextView = SelectedBoldIndicatorTextView(context)
                titleView.setPadding(DimenUtil.dp2px(7f))
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                titleView.setMinScale(1f)
                titleView.setNormalColor(resources.getColor(ResR.color.color_6f6f6f))
                titleView.setSelectedColor(resources.getColor(ResR.color.color_373630))
                titleView.setText(mAdapter!!.getPageTitle(index))
                // Tapping a title moves the pager to that index. ViewPagerHelper then moves the
                // indicator.
                titleView.setOnClickListener { v -> selectPage(index, v) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 16dp line, 3dp high with 2dp rounded corners,
                // whatever the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 16.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.setColors(resources.getColor(ResR.color.color_ffd832))
                return indicator
            }

            private fun selectPage(index: Int, v: View) {
                mBinding.viewPager.setCurrentItem(index)
            }
        })
        indicator.setNavigator(mNavigator)
        // Forwards the pager's scroll and selection events to the indicator, so swipes and title
        // taps stay in step.
        ViewPagerHelper.bind(indicator, mBinding.viewPager)
    }

    private fun initGallery() {
        // The gallery keeps three pages on each side of the current one.
        mBinding.gallery.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        mBinding.gallery.setOffscreenPageLimit(3)
        mGalleryAdapter = GalleryAdapter()
        mBinding.gallery.setAdapter(mGalleryAdapter)
        mGalleryAdapter!!.setClickListener(this)

        mBinding.indicatorList.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        mIndicatorAdapter = IndicatorAdapter()
        // Thumbnail taps go through onGalleryItemSelected, which either opens the media or moves
        // the gallery.
        mIndicatorAdapter!!.setClickListener { position, media, videoPosterClick ->
            onGalleryItemSelected(
                position,
                media,
                videoPosterClick
            )
        }
        mBinding.indicatorList.setAdapter(mIndicatorAdapter)

        // Keeps the thumbnail strip in step with the gallery. On a selection, and again once
        // scrolling goes idle, the strip scrolls to the current item and highlights it.
        pageListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.indicatorList.scrollToPosition(position)
                mIndicatorAdapter!!.select(position)
                onAboutTabChanged(position == 0)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The idle check re-reads getCurrentItem, so the strip catches up even if a drag
                // settles without a fresh onPageSelected.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val item = mBinding.gallery.getCurrentItem()
                    mBinding.indicatorList.scrollToPosition(item)
                    mIndicatorAdapter!!.select(item)
                    onAboutTabChanged(item == 0)
                }
            }
        }
        mBinding.gallery.registerOnPageChangeCallback(pageListener!!)
    }

    fun onAboutTabChanged(selectAbout: Boolean) {
    }

    private fun toggleFollow() {
        // The button does not change here. The label and isFollow change only in
        // onEvent(FollowEvent).
        if (userProfile == null) {
            return
        }

        val roomUserManager = Router.getService<RoomUserManager?>(RoomUserManager::class.java)
        if (userProfile!!.isFollowed()) {
            // Follow is a toggle: an already-followed profile is unfollowed, and any other profile
            // is followed.
            roomUserManager?.unfollowUser(userProfile!!.uid)
        } else {
            roomUserManager?.followUser(userProfile!!.uid)
        }
    }

    private fun openProtect(){
        // WebUrls.isNewVersion decides which base URL is used. userId is added as the rid
        // parameter, and the link opens from the current top activity.
        val url = if (WebUrls.isNewVersion())
            WebUrls.getNewUrl()
        else
            WebUrls.getOldUrl()

        val link = UrlUtils.appendParams(url,
            Pair.create("rid", userId.toString())
        )
        UrlUtils.openWebLinkEvent(ActivityUtils.getTopActivity(), link)
    }

    /**
     * A video item opens VideoListActivity with a VideoInfo built from the profile's video fields.
     * A photo opens ProfileGalleryActivity on the photo that was tapped.
     */
    override fun onMediaClick(media: ProfileMedia) {
        if (clickLocked) {
            return
        }
        if (userProfile == null) {
            return
        }
        if (media.isVideo) {
            val intent = Intent(this, VideoListActivity::class.java)
            val videoInfo = VideoInfo()
            videoInfo.setId(userProfile!!.videoId)
            videoInfo.setUrl(userProfile!!.video)
            videoInfo.videoLiked = userProfile!!.videoLiked
            videoInfo.videoLikeNum = userProfile!!.videoLikeNum
            videoInfo.setUserInfo(userProfile)
            BizRouter.getInstance().attachDetail(videoInfo, intent)
            startActivity(intent)
        } else {
            if (mGalleryAdapter == null || mGalleryAdapter!!.getData() == null) {
                return
            }
            // Only non-video items go into the list, so the index counts photos only. Example: for
            // [video, A, B], tapping B gives photos [A, B] and index 1. If content matches more
            // than once, the last match wins. With no match the index stays 0.
            val photos: ArrayList<ProfileMedia> = ArrayList<ProfileMedia>()
            var index = 0
            for (ii in mGalleryAdapter!!.getData()) {
                if (!ii!!.isVideo) {
                    if (TextUtils.equals(
                            ii.content,
                            media.content
                        )
                    ) {
                        index = photos.size
                    }
                    photos.add(ii)
                }
            }

            val intent = Intent(this, ProfileGalleryActivity::class.java)
            intent.putExtra("uid", userProfile!!.uid)
            intent.putExtra("photo_index", index)
            // photo_type is always 0 from this screen. The whole photo list goes along as a
            // parcelable extra.
            intent.putExtra("photo_type", 0)
            intent.putParcelableArrayListExtra("photo_list", photos)

            BizRouter.getInstance().attachDetail(userProfile, intent)

            startActivity(intent)
        }
    }

    private fun onVoiceButtonClick(v: View) {
        playVoice()
    }

    /**
     * Works as a toggle on the shared player. If it is playing, playback stops and the icon goes
     * back to play. Otherwise the icon switches to stop, and the callback restores play when
     * playback stops or finishes.
     */
    private fun playVoice() {
        if (userProfile == null) {
            return
        }

        if (!TextUtils.isEmpty(userProfile!!.voice)) {
            if (audioPlayer == null) {
                audioPlayer = AudioPlayer.getInstance()
            }
            // Any failure from the player is logged, so a bad voice URL cannot crash the screen.
            try {
                if (audioPlayer!!.isPlaying) {
                    audioPlayer!!.stop()
                    mBinding.ivAudioStatus.setImageResource(ResR.drawable.ic_audio_play)
                } else {
                    if (!TextUtils.isEmpty(userProfile!!.voice)) {
                        mBinding.ivAudioStatus.setImageResource(ResR.drawable.ic_audio_stop)
                        audioPlayer?.play(
                            userProfile!!.voice,
                            object : AudioPlayer.AudioPlayCallback {
                                override fun onPlayStopped() {
                                    mBinding.ivAudioStatus.setImageResource(ResR.drawable.ic_audio_play)
                                }

                                override fun onAudioRecordFinished(aBoolean: Boolean?) {
                                    mBinding.ivAudioStatus.setImageResource(ResR.drawable.ic_audio_play)
                                }
                            })
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    /**
     * Opens the report dialog with the profile's current block flag and uid. Block changes go
     * through the presenter.
     */
    private fun showReportDialog() {
        if (userProfile == null) {
            return
        }

        val dialog = Report1Dialog(this, userProfile!!.black(), userProfile!!.getUid())

        // The callback gets the current block state. true leads to unblockUser and false to
        // hideMedia, both for this profile's uid.
        dialog.blackCallback = (object : (Boolean) -> Unit {
            override fun invoke(isBlack: Boolean) {
                if (isBlack) {
                    if (presenter != null) {
                        presenter!!.unblockUser(userProfile!!.getUid())
                    }
                } else {
                    if (presenter != null) {
                        presenter!!.hideMedia(userProfile!!.getUid())
                    }
                }
            }
        })

        // The dialog's remark option opens the remark editor below.
        dialog.setRemarkCallback = (object : () -> Unit {
            override fun invoke() {
                this@Profile2Activity.showRemarkDialog()
            }
        })
        XPopup.Builder(this).asCustom(dialog).show()
    }

    private fun showRemarkDialog() {
        if (userProfile == null) {
            return
        }

        // The editor starts with the profile's nickname and current remark.
        val setRemarkNameDialog = SetRemarkNameDialog(
            this,
            userProfile!!.getNick(),
            userProfile!!.getRemark()
        )

        setRemarkNameDialog.saveCallback = (object : (String) -> Unit {
            override fun invoke(remarkName: String) {
                val roomUserManager =
                    Router.getService<RoomUserManager?>(RoomUserManager::class.java)
                if (roomUserManager != null) {
                    // The manager's callback returns the saved remark. It replaces the shown name
                    // only if it is non-empty and the activity is still alive.
                    roomUserManager.setRemark(
                        userProfile!!.uid,
                        remarkName
                    ) { remark ->
                        if (!isFinishing() && !isDestroyed()) {
                            if (remark.length > 0) {
                                userProfile!!.remark = remark
                                mBinding.nickName.setText(remark)
                            }
                        }
                    }
                }
            }
        })
        XPopup.Builder(this).asCustom(setRemarkNameDialog).show()
    }

    /**
     * Greeting needs a loaded profile and a passing VerifyChecker, which receives the fragment
     * manager. If either check fails, nothing is sent.
     */
    private fun sollatix() {
        if (userProfile == null) {
            return
        }
        if(!VerifyChecker.checkVerified(supportFragmentManager)){
            return
        }
        if (presenter != null) {
            presenter!!.showMedia(userProfile?.getUid()?:0)
        }

    }

    private fun sendMessage() {
        if (userProfile == null) {
            return
        }
        try {
            // The chat opens through the LiveRoomController service with this activity. A missing
            // service does nothing, and any exception is printed.
            val chatLauncher: LiveRoomController? = Router.getService<LiveRoomController?>(LiveRoomController::class.java)
            if (chatLauncher != null) {
                chatLauncher.joinRoom(userProfile!!.uid, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the shared player only if it is still playing. onDestroy calls it.
     */
    private fun releaseAudio() {
        if (audioPlayer != null) {
            if (audioPlayer!!.isPlaying) {
                audioPlayer!!.stop()
                audioPlayer = null
            }
        }
    }

    private fun setOnlineStatus(online: Int) {
        // OnlineStatusManager decides from the raw online value whether the user counts as online.
        // That selects the text and the green or grey colour.
        if (OnlineStatusManager.getInstance().isOnline(online)) {
            mBinding.onlineStatus.text = "在线"
            mBinding.onlineStatus.setTextColor(
                getColor(
                    ResR.color.color_6cc56d
                )
            )
        } else {
            mBinding.onlineStatus.text = "离线"
            mBinding.onlineStatus.setTextColor(
                getColor(
                    ResR.color.color_999999
                )
            )
            // When offline, a non-empty onlineDesc replaces the default offline text and keeps the
            // grey colour.
            if (userProfile != null && userProfile!!.onlineDesc != null && userProfile!!.onlineDesc
                    .length > 0
            ) {
                mBinding.onlineStatus.text = userProfile?.onlineDesc
            }
        }
    }

    private fun editProfile() {
        Router.open(this, "/edit_profile")
    }

    private fun bindVoice() {
        if (userProfile == null) {
            return
        }

        // The audio row needs both a non-empty voice URL and a positive length. Example:
        // voiceLength 12 shows 12", and tapping the row calls playVoice.
        if (!TextUtils.isEmpty(userProfile!!.voice) && userProfile!!.voiceLength > 0) {
            mBinding.groupAudio.visibility = View.VISIBLE
            mBinding.audioStatusText.text = if (userProfile!!.voiceLength > 0)
                userProfile!!.voiceLength.toString() + "\""
            else
                ""
            mBinding.bgAudio.setOnClickListener { v -> onVoiceButtonClick(v) }
        } else {
            mBinding.groupAudio.visibility = View.GONE
        }
    }

    private fun showForbiddenDialog(userInfo: UserProfile?) {
        try {
            // Status 2 brings up a dialog with no close or cancel button that cannot be cancelled.
            // Its only button finishes the activity.
            if (userInfo!!.status == 2) {
                val confirmDialog = ZbConfirmDialog()
                confirmDialog.setCloseButtonVisible(false)
                    .setCancelButtonVisible(false)
                    .setMessage("该用户因违规已被系统封禁")
                    .setMessageVisible(true)
                    .setConfirmButtonVisible(false)
                    .setSingleConfirmButtonVisible(true)
                    .setSingleConfirmButtonText("好的")
                    .setOnConfirmDialogListener(object :
                        ZbConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            finish()
                        }
                    })
                    .setCancelable(false)
                confirmDialog.show(supportFragmentManager, "forbidden_dialog")
            }
        } catch (e: Exception) {
            // Failures while building or showing the dialog are logged, not thrown.
            Logger.error(e)
        }
    }

    private fun checkOwnGender() {
        if (isMine) {
            return
        }

        try {
            if (userProfile != null) {
                val roomUserManager: RoomUserManager? = Router.getService<RoomUserManager?>(RoomUserManager::class.java)
                if (roomUserManager == null) {
                    return
                }
                val user = roomUserManager.getCurrentUser()
                if (user != null) {
                    val gender = userProfile!!.gender
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * One dispatcher serves all buttons registered with this listener. The follow action answers
     * to either of two ids.
     */
    override fun onClick(v: View?) {
        val id = v!!.getId()
        if (id == R.id.backBtn) {
            finish()
        } else if (id == R.id.profileReport) {
            showReportDialog()
        } else if(id == R.id.view_financial_grade_bg) {
            // The wealth-grade page opens only for the owner. On someone else's profile the tap is
            // ignored.
            if (!isMine) {
                return
            }
            val builder = RouteBuilder(this, "/financial_grade")
            builder.putLong("uid", userId)
            Router.navigate(builder)
        }else if(id == R.id.view_charm_grade_bg) {
            // Same rule for the charm-grade page: it opens with the uid only on the owner's
            // profile.
            if (!isMine) {
                return
            }
            val builder = RouteBuilder(this, "/charm_grade")
            builder.putLong("uid", userId)
            Router.navigate(builder)
        } else if (id == R.id.profileEdit) {
            editProfile()
        } else if (id == R.id.profileMsg) {
            sendMessage()
        } else if (id == R.id.profileSollatix) {
            if(Router.getService<RoomUserManager?>(RoomUserManager::class.java)!!.currentUser.isWoman()
                && userProfile !=null && !userProfile!!.isFirstSayHello()){
              sendMessage()
            }else{
                sollatix()
            }

        } else if (id == R.id.profileFollow
            || id == R.id.profileFollowButton) {
            toggleFollow()
        } else if (id == R.id.iv_protect) {
            openProtect()
        }
    }

    /**
     * A tap on a video poster in the strip opens the media directly. Any other tap moves the
     * gallery, whose page callback then highlights the thumbnail.
     */
    private fun onGalleryItemSelected(position: Int, media: ProfileMedia?, videoPosterClick: Boolean) {
        if (videoPosterClick && media != null) {
            onMediaClick(media)
        } else {
            mBinding.gallery.setCurrentItem(position)
            onAboutTabChanged(position == 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending callback and message from mainHandler, so nothing posted runs
        // after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        if (pageListener != null) {
            // The page callback is unregistered and audio released after super.onDestroy. Both
            // still use the same binding and player fields.
            mBinding.gallery.unregisterOnPageChangeCallback(pageListener!!)
        }
        releaseAudio()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.FollowEvent) {
        if (userProfile != null) {
            if (event.uid == userProfile!!.uid) {
                if (event.isFollow) {
                    userProfile!!.isFollow = 1
                    mBinding.followButton.setName("已关注")
                    mBinding.followButton.setCallType(CallButtonV3.CallType.UnFollow)
                } else {
                    userProfile!!.isFollow = 0
                    MemeToast.makeTextString(AppContext.get(), "已取消关注").show()
                    mBinding.followButton.setName("关注")
                    mBinding.followButton.setCallType(CallButtonV3.CallType.Follow)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.HeartScoreEvent) {
        if (userId == event.heartScoreMsg.uid) {
            if(userProfile != null){
                userProfile!!.heartScore = event.heartScoreMsg.heartScore
            }
        }
    }
}
