/*
 * Shows the detail page for one moment: it reads the moment id from the launch intent, loads the
 * moment through MomentService, and renders it as the only row of a vertical list, with a two-page
 * pager of like and comment fragments beneath it. A successful moment load stores the author uid
 * in the view model and asks it to load likes and comments; the view model's LiveData then writes
 * the counts into the two tab titles. Sending a comment, changing the level and deleting each call
 * the service on the io scheduler and handle the result on the main thread. The more menu builds
 * its options from whether the viewer is a manager or the author, and its click handler maps
 * positions back to actions by that same order.
 */
package com.zebra.moment.detail

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView
import com.blankj.utilcode.util.KeyboardUtils
import com.zebra.biz_common.FragmentAdapter
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.VmVbActivity
import com.zebra.common.resource.ZbConfirmDialog
import com.zebra.common.ui.dialog.BottomSelectDialog
import com.zebra.moment.api.MomentService
import com.zebra.moment.databinding.ActivityMomentDetail1Binding
import com.zebra.moment.model.MomentComment
import com.zebra.moment.model.MomentCommentReq
import com.zebra.moment.model.MomentDetailReqBean
import com.zebra.moment.model.MomentInfo
import com.zebra.moment.model.MomentPostIdReqBean
import com.zebra.moment.model.UpdateLevelReqBean
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import text.SimpleTextWatcher
import prirodex.RouteBuilder
import router.Router
import route.Route as PageRoute
import router.ServiceFactory
import uikit.R
import app.network.ErrorMessages
import app.common.VerifyChecker
import app.service.RoomUserManager
import app.common.ToastUtil as AppToast
import app.AppContext
import bus.EventBusHelper as EventDispatcher
import com.zebra.login.UserSession
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import util.DimenUtil as SizeUtil
import event.Events
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils

/**
 * Serves as its own MomentActionListener for the list adapter; only delete and like-changed
 * callbacks do anything, while click, comment click and long press are empty.
 */
@PageRoute(path = "/moment_detail")
class MomentDetailActivity1 : VmVbActivity<MomentDetailViewModel, ActivityMomentDetail1Binding>(),
    MomentDetailAdapter.MomentActionListener {
    /**
     * Rebuilt on each initViewPager call; the indicator's count and titles read it, so it must
     * exist before initIndicator runs.
     */
    private var pagerAdapter: FragmentAdapter<Fragment>? = null
    private var likeFragment: MomentLikeFragment? = null
    private var commentFragment: MomentCommentFragment? = null
    /**
     * Kept in a field so the LiveData observers can reach title views 0 and 1 and write counts
     * into them.
     */
    private var navigator: CommonNavigator? = null

    private var momentAdapter: MomentDetailAdapter? = null
    /**
     * Null until the first load succeeds; sendComment and showMoreMenu return without doing
     * anything while it is null.
     */
    private var moment: MomentInfo? = null
    /**
     * Zero means no usable id arrived, and initData then finishes the activity.
     */
    private var momentId = 0L
    private var fromComment = false

    private var page = 0
    /**
     * Backing list shared with momentAdapter; after each successful load it holds exactly one
     * element, the loaded MomentInfo.
     */
    private val items: MutableList<Any> = ArrayList()

    override fun initViewBinding(): ActivityMomentDetail1Binding {
        return ActivityMomentDetail1Binding.inflate(layoutInflater)
    }

    /**
     * The add order fixes page 0 as likes and page 1 as comments, which initListeners relies on
     * when it picks title views by index.
     */
    fun initViewPager() {
        pagerAdapter = FragmentAdapter(supportFragmentManager)
        // Fragment instances are reused if this runs again, though the adapter itself is new each
        // time.
        if (likeFragment == null) {
            likeFragment = MomentLikeFragment()
        }
        if (commentFragment == null) {
            commentFragment = MomentCommentFragment()
        }
        pagerAdapter?.addFragment(likeFragment, "赞")
        pagerAdapter?.addFragment(commentFragment, "评论")
        mBinding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 1 keeps both fragments alive whichever one is showing.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // The pager must be built before the indicator, whose adapter reads pagerAdapter; initData
        // runs last because a load result touches momentAdapter and items.
        initViewPager()
        val indicator = mBinding.indicator
        initIndicator(indicator)
        bindInputListeners()
        mBinding.backBtn.setOnClickListener { v: View ->
            finish()
        }
        mBinding.moreBtn.setOnClickListener { v: View ->
            this.showMoreMenu()
        }
        momentAdapter = MomentDetailAdapter(items)
        momentAdapter!!.setListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = momentAdapter
        // Without an animator, the notifyDataSetChanged after each reload swaps the single row
        // without a change animation.
        mBinding.recyclerView.itemAnimator = null
        initData()
    }

    override fun initListeners() {
        // Each new likes list rewrites title 0 as the label plus its size, so three likes gives "赞
        // 3"; the nullable cast skips the update when the navigator or its view is absent.
        viewModel.likesLiveData.observe(this) { t ->
            val title = navigator?.getPagerTitleView(0) as ScaleTransitionPagerTitleView?
            title?.setText("赞 " + t.size)
        }
        viewModel.commentsLiveData.observe(this) { t ->
            val title = navigator?.getPagerTitleView(1) as ScaleTransitionPagerTitleView?
            title?.setText("评论 " + t.size)
        }
    }

    fun initData() {
        // the id may arrive as an int or a long extra
        momentId = intent.getIntExtra("moment_id", -1).toLong()
        // Example: an id put as a long 42 makes getIntExtra return its default -1, so the long
        // read yields 42; with no extra at all the long read yields 0 and the activity finishes.
        if (momentId == -1L) {
            momentId = intent.getLongExtra("moment_id", 0)
        }
        fromComment = intent.getBooleanExtra("from_comment", false)
        if (momentId == 0L) {
            finish()
        } else {
            // The view model keeps its own copy, which onLikeChanged later reads when reloading
            // likes.
            viewModel.postsId = momentId
            refresh()
        }
    }

    override fun onMomentClick(moment: MomentInfo?) {
    }

    override fun onMomentDelete(moment: MomentInfo?) {
        showDeleteConfirm()
    }

    override fun onCommentClick() {
    }

    /**
     * Reloads only the likes, passing the same true flag that loadMomentInfo2 uses, so the tab
     * count follows the change.
     */
    override fun onLikeChanged() {
        viewModel.loadLikes(viewModel.postsId, true)
    }

    override fun onCommentLongPress(comment: MomentComment?) {
    }

    fun refresh() {
        page = 0
        loadMomentInfo2()
    }

    /**
     * Fetches the moment on the io scheduler and handles the result on the main thread; success
     * replaces the list row and starts the likes and comments loads.
     */
    private fun loadMomentInfo2() {
        val request = MomentDetailReqBean(momentId)
        ServiceFactory.create(MomentService::class.java)
            .loadMomentInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<MomentInfo>() {
                override fun onResponseSucceed(response: MomentInfo) {
                    super.onResponseSucceed(response)
                    moment = response
                    // Clearing before adding keeps the list at one element across reloads caused
                    // by comments, level changes or refresh.
                    items.clear()
                    items.add(response)
                    momentAdapter?.notifyDataSetChanged()
                    // The author uid is set before likes and comments are requested, and falls
                    // back to 0 when the response has no user info.
                    viewModel.rid = moment?.userInfo?.uid ?: 0L
                    viewModel.loadLikes(momentId, true)
                    viewModel.loadComments(momentId, true)
                }

                override fun onResponseFailed(responseCode: Int, responseMessage: String) {
                    super.onResponseFailed(responseCode, responseMessage)
                    // On failure only a toast is shown; the list keeps its previous content, which
                    // is empty on the first load.
                    val msg = ErrorMessages.getMessage(responseCode, responseMessage)
                    AppToast.showStringToast(
                        AppContext.get(),
                        msg
                    )
                }
            })
    }

    fun initIndicator(indicator: MagicIndicator) {
        navigator = CommonNavigator(this)
        navigator!!.setAdjustMode(false)
        navigator?.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reports 0 pages until pagerAdapter exists, so no titles are built before the
                // pager is ready.
                return if (pagerAdapter == null) 0 else pagerAdapter!!.count
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // The line sits 3 dp below, is 1 dp tall and 12 dp wide, each converted to pixels
                // for this context.
                indicator.setYOffset(UIUtil.dip2px(context, 3.0).toFloat())
                indicator.setLineHeight(UIUtil.dip2px(context, 1.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 12.0).toFloat())
                indicator.setRoundRadius(0f)
                indicator.setColors(resources.getColor(R.color.color_373630))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = ScaleTransitionPagerTitleView(context)
                title.setPadding(SizeUtil.dp(16f), 0, SizeUtil.dp(16f), 0)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                title.setMinScale(1f)
                title.setNormalColor(resources.getColor(R.color.color_999999))
                title.setSelectedColor(resources.getColor(R.color.color_373630))
                // The starting title comes from the pager adapter and is later replaced with a
                // counted label by the observers in initListeners.
                title.setText(pagerAdapter!!.getPageTitle(index))
                // Tapping a title moves the pager; the bind call below keeps the indicator in step
                // with swipes in the other direction.
                title.setOnClickListener { v: View? ->
                    mBinding.viewPager.setCurrentItem(
                        index
                    )
                }
                return title
            }
        })
        indicator.setNavigator(navigator)
        ViewPagerHelper.bind(indicator, mBinding.viewPager)
    }

    fun bindInputListeners() {
        mBinding.etComment.addTextChangedListener(object : SimpleTextWatcher() {
            public override fun afterTextChanged(editable: Editable) {
                // The send button is enabled once the field holds at least one character,
                // whitespace included.
                mBinding.sendButton.isEnabled = editable.length > 0
            }
        })
        mBinding.sendButton.setOnClickListener { v: View? ->
            this.sendComment()
        }
    }

    fun sendComment() {
        // Commenting needs a loaded moment; before the first load succeeds a tap does nothing.
        if (moment == null) {
            return
        }
        val content = mBinding.etComment.text.toString()
        val req = MomentCommentReq()
        req.momentId = momentId
        req.content = content
        ServiceFactory.create(MomentService::class.java)
            .commentMoment(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<MomentComment>() {
                override fun onResponseSucceed(response: MomentComment) {
                    super.onResponseSucceed(response)
                    mBinding.etComment.setText("")
                    KeyboardUtils.hideSoftInput(mBinding.etComment)
                    // The whole moment is reloaded rather than just the comments, which also
                    // resets the list row and reloads both likes and comments.
                    loadMomentInfo2()
                }

                override fun onResponseFailed(responseCode: Int, responseMessage: String) {
                    super.onResponseFailed(responseCode, responseMessage)
                    val msg = ErrorMessages.getMessage(responseCode, responseMessage)
                    AppToast.showStringToast(
                        AppContext.get(),
                        msg
                    )
                    // these codes ask the user to verify before commenting
                    if (responseCode == 40006 || responseCode == 60004) {
                        VerifyChecker.checkVerifiedDefault()
                        // The keyboard is hidden on whatever activity is on top after the verify
                        // check, not through etComment.
                        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
                    }
                }
            })
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    fun showDeleteConfirm() {
        val dialog = ZbConfirmDialog()
        // Only the confirm callback acts, calling deleteMoment3; closing the dialog leaves the
        // moment untouched.
        dialog.setCloseButtonVisible(true)
            .setTitleVisible(false)
            .setMessageVisible(true)
            .setMessage("确认删除这条动态吗")
            .setMessageGravity(Gravity.CENTER)
            .setOnConfirmDialogListener(object : ZbConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    deleteMoment3()
                }
            })
        dialog.show(supportFragmentManager, "delete_confirm")
    }

    private fun deleteMoment3() {
        val request = MomentPostIdReqBean(momentId)
        ServiceFactory.create(MomentService::class.java)
            .deleteMoment(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Void?>() {
                override fun onResponseSucceed(response: Void?) {
                    super.onResponseSucceed(response)
                    AppToast.showStringToast(
                        AppContext.get(),
                        "删除成功"
                    )
                    // The deleted id is posted on the event bus before the activity finishes; this
                    // activity itself does not register for bus events.
                    EventDispatcher.post(Events.MomentDeletedEvent(momentId))
                    finish()
                }

                override fun onResponseFailed(responseCode: Int, responseMessage: String) {
                    super.onResponseFailed(responseCode, responseMessage)
                    val msg = ErrorMessages.getMessage(responseCode, responseMessage)
                    AppToast.showStringToast(
                        AppContext.get(),
                        msg
                    )
                }
            })
    }

    fun showMoreMenu() {
        // The menu depends on the author's info, so nothing is shown until a moment with user info
        // has loaded.
        val currentUser = if (moment == null) null else moment!!.userInfo
        if (currentUser == null) {
            return
        }
        val uid = UserSession.currentUid()
        // The viewer counts as the author only when the session uid equals the moment's user uid.
        val isSelf = uid == currentUser.uid
        val options: MutableList<String> = ArrayList()
        val roomService = Router.getService(RoomUserManager::class.java)
        // Anyone is treated as a non-manager when the room service or its current user is missing.
        val isManager = roomService?.getCurrentUser()?.isManager ?: false
        // Managers get the three levels, delete, report and cancel. Everyone else gets one action, delete when it is
        // their own moment and report otherwise, followed by cancel.
        if (isManager) {
            options.add("设为精选")
            options.add("设为优质")
            options.add("设为普通")
            options.add("删除")
            options.add("举报")
            options.add("取消")
        } else {
            if (isSelf) {
                options.add("删除")
            } else {
                options.add("举报")
            }
            options.add("取消")
        }
        // Example: a non-manager viewing someone else's moment gets ["举报", "取消"], so position 0
        // opens the report page and position 1 only closes the dialog.
        val optionArr = options.toTypedArray<String>()
        val dialog: BottomSelectDialog = BottomSelectDialog(
            this,
            optionArr,
            DialogInterface.OnClickListener { dialog, which -> onMoreOptionSelected(isManager, isSelf, dialog, which) })
        XPopup.Builder(this)
            .hasNavigationBar(BarUtils.isNavBarVisible(this))
            .asCustom(dialog)
            .show()
    }

    /**
     * Positions must match the order built in showMoreMenu: for managers 0, 1 and 2 send levels 2,
     * 1 and 0, 3 asks to delete, 4 reports, and 5, cancel, only dismisses; for others only
     * position 0 acts.
     */
    private fun onMoreOptionSelected(isManager: Boolean, isSelf: Boolean, dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        if (isManager) {
            when (which) {
                0 -> {
                    updateLevel2(2)
                    return
                }

                1 -> {
                    updateLevel2(1)
                    return
                }

                2 -> {
                    updateLevel2(0)
                    return
                }

                3 -> {
                    this.showDeleteConfirm()
                    return
                }

                4 -> {
                    openReport()
                    return
                }
            }
        } else when (which) {
            0 -> {
                if (isSelf) {
                    this.showDeleteConfirm()
                } else {
                    this.openReport()
                }
                return
            }
        }
    }

    fun updateLevel2(level: Int) {
        // The level is sent as given; success shows a toast and calls refresh, which reloads the
        // moment with its likes and comments, while failure only shows the error toast.
        val request = UpdateLevelReqBean(momentId, level)
        ServiceFactory.create(MomentService::class.java)
            .updateLevel(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Void?>() {
                override fun onResponseSucceed(response: Void?) {
                    super.onResponseSucceed(response)
                    AppToast.showStringToast(
                        AppContext.get(),
                        "更新成功"
                    )
                    refresh()
                }

                override fun onResponseFailed(responseCode: Int, responseMessage: String) {
                    super.onResponseFailed(responseCode, responseMessage)
                    val msg = ErrorMessages.getMessage(responseCode, responseMessage)
                    AppToast.showStringToast(
                        AppContext.get(),
                        msg
                    )
                }
            })
    }

    fun openReport() {
        val builder = RouteBuilder(this, "/report_moment")
        builder.withLong("momentId", momentId)
        // The author uid is passed boxed as a Serializable and is null when the moment or its user
        // info has not loaded.
        builder.withSerializable("uid", moment?.userInfo?.uid)
        Router.navigate(builder)
    }

}
