/*
 * Runs a four-step profile setup after registration: gender, birthday, avatar plus nickname, then
 * interest tags, and submits the result through CompleteInfoPresenter. viewModel.stage records the
 * current step. The shared llStep button moves forward by stage, and onBackPressed moves back by
 * stage. Each show*Step method sets the stage, swaps which panels are visible and recomputes
 * whether llStep is enabled. Choices are stored on the view model (gender, birthDate, avatarUrl,
 * retryCount) and are read again at submit time. Presenter results come back through the callback
 * object built in initListeners. On success the system config is reset, then the app routes to the
 * main screen and this activity finishes.
 */
package com.zebra.login.complete

import android.graphics.Color
import android.icu.util.Calendar
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.AppContext
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.biz_common.response.ResponseData
import com.zebra.common.base.VmVbActivity
import com.zebra.common.model.UserInfo
import com.zebra.common.system.SystemConfig
import com.zebra.common.system.SystemConfigManager
import com.zebra.login.UserSession
import com.zebra.login.databinding.ActivityCompleteInfoBinding
import com.zebra.login.info_complete.CompleteInfoContract
import com.zebra.login.info_complete.CompleteInfoPresenter
import app.common.PicturePicker
import app.common.UnreadManager
import dialog.LoadingDialog
import app.network.ErrorMessages
import app.config.FeatureToggle
import app.ui.view.hide
import app.ui.view.loadCroppedWithPlaceholder
import app.ui.view.setInvisible
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import app.ui.Gender
import prirodex.RouteBuilder
import org.greenrobot.eventbus.EventBus
import org.jaaksi.pickerview.widget.BasePickerView
import org.jaaksi.pickerview.widget.PickerView
import org.jaaksi.pickerview.picker.TimePicker
import res.R
import route.Route
import router.Router
import toast.MemeToast
import java.lang.ref.SoftReference
import java.util.Random
import com.blankj.utilcode.util.ActivityUtils

/**
 * Hosts the whole setup flow. The layout's panels are shown and hidden in place rather than split
 * across separate screens.
 */
@Route(path = "/complete_info")
class CompleteInfoActivity :
    VmVbActivity<CompleteInfoViewModel, ActivityCompleteInfoBinding>() {
    /**
     * The activity only posts events (FeatureToggle after submit), so it does not need to
     * subscribe to EventBus.
     */
    override fun isRegisterEventBus(): Boolean = false

    /**
     * At most one loading dialog is kept; showLoading dismisses the previous one before creating
     * another.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Null until initListeners runs, so calls go through ?. and do nothing if it is missing.
     */
    var presenter: CompleteInfoPresenter? = null
    var callback: CompleteInfoContract.CompleteInfoView? = null
    /**
     * Filled from the cached config or by polling in initData2; hasCustomAvatar returns false
     * while it is null.
     */
    private var systemConfig: SystemConfig? = null

    /**
     * Created lazily by generateNickname, one generator for each half of the nickname.
     */
    private var firstNickRandom: Random? = null
    private var secondNickRandom: Random? = null

    /**
     * Read by hasCustomAvatar and as the uid source in onLoadFailed, which falls back to
     * UserSession.getUid() when it is null.
     */
    private var currentUser: UserInfo? = null

    /**
     * Kept while a pick is in progress and cleared once the pick completes or fails.
     */
    private var imagePicker: PicturePicker? = null

    override fun initViewBinding(): ActivityCompleteInfoBinding {
        return ActivityCompleteInfoBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        callback = object : CompleteInfoContract.CompleteInfoView {
            override fun onBusinessSuccess(response: ResponseData?) {
                super.onBusinessSuccess(response)
                dismissLoading()
                // Both config outcomes route to the main screen with "guide" true only for a
                // female user, post FeatureToggle(true) and finish. Only the failure branch also
                // marks unread state for the user's uid.
                SystemConfigManager.getInstance().reset(SoftReference(object : SystemConfigManager.ConfigListener {
                    override fun onConfigLoaded(config: SystemConfig) {
                        // The top activity is used as the route context, because this activity may
                        // already be finishing or be behind another screen when the callback
                        // fires.
                        Router.go(RouteBuilder(ActivityUtils.getTopActivity(), "/main_activity").apply {
                            putBoolean("guide", viewModel.gender == Gender.Female)
                        })
                        
                        EventBus.getDefault().post(FeatureToggle(true))
                        finish()
                    }

                    override fun onLoadFailed() {
                        UnreadManager.markRead(currentUser?.uid ?: UserSession.getUid())

                        Router.go(RouteBuilder(ActivityUtils.getTopActivity(), "/main_activity").apply {
                            putBoolean("guide", viewModel.gender == Gender.Female)
                        })

                        EventBus.getDefault().post(FeatureToggle(true))
                        finish()
                    }

                }))
            }

            override fun onBusinessFailed(s: String?) {
                super.onBusinessFailed(s)
                dismissLoading()
                // A null or empty server message falls back to a fixed registration-failed text.
                if (s.isNullOrEmpty()) {
                    MemeToast.makeTextString(AppContext.get(), "注册失败").show()
                } else {
                    MemeToast.makeTextString(AppContext.get(), s).show()
                }
            }

            override fun onPortraitFailed(code: Long, s: String?) {
                // The picker error path reports its message with code -1; no toast appears if the
                // formatted text is empty.
                val message = ErrorMessages.format(code.toInt(), s)
                if (!TextUtils.isEmpty(message)) {
                    MemeToast.showStringToast(AppContext.get(), message)
                }
            }

            override fun onPortraitChanged(code: Int, s: String?) {
                // A null upload result becomes an empty URL, which keeps llStep disabled. This is
                // the same rule the nickname TextWatcher applies: an avatar URL and a non-empty
                // nickname are both required.
                viewModel.avatarUrl = s ?: ""
                mBinding.llStep.isEnabled = viewModel.avatarUrl.isNotEmpty() && mBinding.tvNick.text.isNotEmpty()
            }

            // The presenter gets the activity's lifecycle so its work can follow the screen.
            override fun getLifecycle(): Lifecycle {
                return this@CompleteInfoActivity.lifecycle
            }
        }
        presenter = CompleteInfoPresenter(callback)
        // The observer is registered, but its body ignores the result.
        viewModel.completeInfoLiveData.observe(this) { result ->
        }
    }

    override fun onBackPressed() {
        // Back steps one stage down, e.g. stage 3 goes to showBirthdayStep, which clears the
        // chosen date again. Only at stage 1 does the default back behaviour leave the screen.
        when (viewModel.stage) {
            1 -> {
                super.onBackPressed()
            }
            2 -> {
                showGenderStep()
            }
            3 -> {
                showBirthdayStep()
            }
            4 -> {
                showAvatarStep()
            }
        }
    }

    /**
     * Choosing male pre-fills avatarUrl with the boy portrait from completeInfo, so a male user
     * starts the avatar step with a usable URL; female clears it.
     */
    private fun selectMale() {
        mBinding.ivManSelect.setImageResource(R.drawable.ic_complete_info_selected)
        mBinding.viewManBg.setBackgroundResource(R.drawable.bg_100dp_corner_trans_stroke_1dp_fedb43)
        mBinding.ivWomanSelect.setImageResource(R.drawable.ic_complete_info_unselect)
        mBinding.viewWomanBg.setBackgroundResource(R.drawable.bg_100dp_corner_trans_stroke_1dp_f0f0f0)

        mBinding.llStep.isEnabled = true

        viewModel.gender = Gender.Male
        viewModel.avatarUrl = viewModel.completeInfo?.boyPortrait ?: ""
    }

    private fun selectFemale() {
        mBinding.ivManSelect.setImageResource(R.drawable.ic_complete_info_unselect)
        mBinding.viewManBg.setBackgroundResource(R.drawable.bg_100dp_corner_trans_stroke_1dp_f0f0f0)
        mBinding.ivWomanSelect.setImageResource(R.drawable.ic_complete_info_selected)
        mBinding.viewWomanBg.setBackgroundResource(R.drawable.bg_100dp_corner_trans_stroke_1dp_fedb43)

        mBinding.llStep.isEnabled = true

        viewModel.gender = Gender.Female
        viewModel.avatarUrl = ""
    }

    /**
     * When returning from step 2, the next button stays enabled because gender is already set.
     */
    private fun showGenderStep() {
        viewModel.stage = 1
        mBinding.tvSelectInfoTitle.text = "选择你的性别"
        mBinding.tvSelectInfoSubTitle.text = "根据性别推荐异性朋友"
        mBinding.backBtn.setInvisible()
        mBinding.clGender.show()
        mBinding.clBirth.hide()
        mBinding.llStep.isEnabled = viewModel.gender != null
        mBinding.tvNext.show()
        mBinding.tvStep.text = "1/4"
    }

    /**
     * Every visit clears birthDate and rebuilds the picker, so llStep stays disabled until the
     * picker's selection callback runs again.
     */
    private fun showBirthdayStep() {
        viewModel.stage = 2
        mBinding.tvSelectInfoTitle.text = "选择你的生日"
        mBinding.tvSelectInfoSubTitle.text = "根据生日推荐适合年龄的朋友"
        mBinding.backBtn.show()
        mBinding.clGender.hide()
        mBinding.clAvatar.hide()
        mBinding.clBirth.show()
        mBinding.llStep.isEnabled = false
        mBinding.tvNext.show()
        mBinding.tvStep.text = "2/4"
        mBinding.tvJump.hide()
        viewModel.birthDate = null
        setupBirthdayPicker()
    }

    private fun setupBirthdayPicker() {
        // Removes any previous picker view so that repeated visits do not stack pickers.
        mBinding.llDate.removeAllViews()
        // 时间选择器
        val pvTime: TimePicker
        val selectedDate: Calendar = Calendar.getInstance()
        selectedDate.set(Calendar.YEAR, 1990)
        selectedDate.set(Calendar.MONTH, 0)
        selectedDate.set(Calendar.DAY_OF_MONTH, 1)
        // The selectable range runs from today minus 65 years to today minus 18 years; the initial
        // selection is January 1, 1990 (MONTH is zero-based).
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 65)
        val endDate: Calendar = Calendar.getInstance()
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 18)

        // These are static fields on the picker classes, so they change the look of every picker
        // created after this call, not only this one.
        BasePickerView.sDefaultItemSize = 60
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            PickerView.sCenterTypeface = resources.getFont(R.font.semi_bold)
        }
        PickerView.sOutTextSize = 18
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.parseColor("#FF9C4A")
        PickerView.sOutColor = Color.parseColor("#b0b0b0")
        PickerView.sShadowColors = intArrayOf(0, 0, 0)
        org.jaaksi.pickerview.widget.DefaultCenterDecoration.sDefaultLineWidth = 0f
        org.jaaksi.pickerview.widget.DefaultCenterDecoration.sDefaultLineColor = 0

        // The selection callback stores the date and enables llStep; the arguments to Builder are
        // passed through as given.
        pvTime = TimePicker.Builder(this, 7) { _, date ->
            //选中事件回调
            viewModel.birthDate = date

            mBinding.llStep.isEnabled = true
        }
            .setRangDate(startDate.getTimeInMillis(), endDate.getTimeInMillis())
            .setSelectedDate(selectedDate.timeInMillis)
            .setInterceptor { pickerView, _ ->
                pickerView.setVisibleItemCount(3)
                // Each column's tag holds its type; columns 2 and 4 use circular scrolling and
                // show three visible items.
                val tag = pickerView.tag as Int
                //月和日使用循环滚动样式
                if (tag == 2 || tag == 4) {
                    pickerView.setIsCirculation(true)
                }
            }
            .setFormatter(object : TimePicker.DefaultFormatter() {
                // Types 2 and 4 are zero-padded, e.g. num 5 gives "05" and 12 gives "12", each
                // followed by four spaces. Type 1 prints the plain number, and any other type uses
                // the default format.
                override fun format(picker: TimePicker, type: Int, position: Int, num: Long): CharSequence {
                    return when (type) {
                        1 -> num.toString()
                        // 月、日补足两位
                        2, 4 -> if (num < 10L) String.format("0%d    ", num) else String.format("%d    ", num)
                        else -> super.format(picker, type, position, num)
                    }
                }
            })
            .create()
        // The selected date is applied again after create, on the built picker.
        pvTime.setSelectedDate(selectedDate.timeInMillis)
        val dialogView = pvTime.view()
        // The picker view may already have a parent and must be detached before being added to
        // llDate. If it has no parent, the cast throws and the exception is only printed.
        try {
            (dialogView?.parent as ViewGroup).removeView(dialogView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.llDate.addView(dialogView)
    }

    /**
     * Stage 3 offers skip only to male users. llStep is disabled first, but setting the nickname
     * fires the TextWatcher, which re-enables it when avatarUrl is non-empty. With a preset boy
     * portrait, for example, the button is ready at once.
     */
    private fun showAvatarStep() {
        viewModel.stage = 3
        mBinding.tvSelectInfoTitle.text = "上传头像"
        mBinding.tvSelectInfoSubTitle.text = "真实头像更容易获得异性的青睐"
        mBinding.backBtn.show()
        mBinding.clBirth.hide()
        mBinding.rvInterest.hide()
        mBinding.clAvatar.show()
        mBinding.ivAvatarAdd.show()
        if (viewModel.gender == Gender.Male) {
            mBinding.tvJump.show()
        } else {
            mBinding.tvJump.hide()
        }
        mBinding.llStep.isEnabled = false

        mBinding.tvNick.setText(generateNickname())
        if (viewModel.avatarUrl.isNotEmpty()) {
            mBinding.ivAvatar.loadCroppedWithPlaceholder(viewModel.avatarUrl, R.drawable.ic_complete_info_avatar)
        } else {
            mBinding.ivAvatarAdd.show()
            mBinding.ivAvatar.setImageResource(R.drawable.ic_complete_info_avatar)
        }
        mBinding.tvNext.show()
        mBinding.tvStep.text = "3/4"
    }

    /**
     * Returns null when completeInfo is not loaded yet or the first list is empty. Otherwise it
     * joins one random entry from each list. Female uses the girl lists, and any other gender,
     * including null, uses the boy lists.
     */
    private fun generateNickname(): String? {
        val cacheSystemConfig = viewModel.completeInfo ?: return null
        if (firstNickRandom == null) {
            firstNickRandom = Random()
        }
        if (secondNickRandom == null) {
            secondNickRandom = Random()
        }
        val firstNickList = if (viewModel.gender == Gender.Female) cacheSystemConfig.girlNicks else cacheSystemConfig.boyNicks
        val secondNickList = if (viewModel.gender == Gender.Female) cacheSystemConfig.girlNicks2 else cacheSystemConfig.boyNicks2
        if (firstNickList.isEmpty()) return null
        return "${firstNickList[firstNickRandom?.nextInt(firstNickList.size) ?: 0]}${secondNickList[secondNickRandom?.nextInt(secondNickList.size) ?: 0]}"
    }

    /**
     * On success the preview is shown immediately, but avatarUrl changes only when the presenter
     * reports through onPortraitChanged. On error or denial, a user who is not male and has no
     * custom avatar sees the default girl portrait. The error path disables llStep, while the
     * denial path enables it.
     */
    private fun showAvatarPicker() {
        PicturePicker(this).also { imagePicker = it }
            .pick(object : PicturePicker.PickerCallback {
                override fun onComplete(uri: Uri?) {
                    if (uri == null) return
                    mBinding.ivAvatar.loadCroppedWithPlaceholder(uri, R.drawable.default_user_cover_circle)
                    mBinding.ivAvatarAdd.visibility = View.GONE
                    presenter?.uploadAvatar(uri)
                    imagePicker = null
                }

                override fun onError(message: String) {
                    callback?.onPortraitFailed(-1L, message)
                    imagePicker = null
                    if (!hasCustomAvatar() && viewModel.gender != Gender.Male) {
                        mBinding.ivAvatar.loadCroppedWithPlaceholder(
                            SystemConfigManager.getInstance().girlDefaultPortrait,
                            R.drawable.default_user_cover_gray
                        )
                        mBinding.llStep.isEnabled = false
                    }
                }

                override fun onCancel() {
                }

                override fun onDenied() {
                    if (!hasCustomAvatar() && viewModel.gender != Gender.Male) {
                        mBinding.ivAvatar.loadCroppedWithPlaceholder(
                            SystemConfigManager.getInstance().girlDefaultPortrait,
                            R.drawable.default_user_cover_gray
                        )
                        mBinding.llStep.isEnabled = true
                    }
                }
            })
    }

    /**
     * Every tag's choose flag is reset and retryCount, used here as the count of chosen tags,
     * starts at 0. llStep is therefore disabled until a tag is picked, and the next label is
     * hidden.
     */
    private fun showInterestStep() {
        viewModel.stage = 4
        mBinding.tvSelectInfoTitle.text = "选择标签"
        mBinding.tvSelectInfoSubTitle.text = "可以更精准地为你推荐异性"
        mBinding.backBtn.show()
        mBinding.clAvatar.hide()
        mBinding.rvInterest.show()
        mBinding.rvInterest.models = viewModel.completeInfo?.interestTags?.map {
            it.choose = false
            CompleteInfoInterestTagItemModel(it)
        }
        viewModel.retryCount = 0
        if (viewModel.gender == Gender.Male) {
            mBinding.tvJump.show()
        } else {
            mBinding.tvJump.hide()
        }
        mBinding.llStep.isEnabled = viewModel.retryCount > 0
        mBinding.tvNext.hide()
        mBinding.tvStep.text = "完成"
    }

    /**
     * Gathers the ids of chosen tags, or an empty list. Gender defaults to value 1 when unset,
     * spaces are stripped from the nickname, and birthDate is formatted as yyyy-MM-dd.
     */
    private fun submitCompleteInfo() {
        showLoading()
        val selectInterest = mBinding.rvInterest
            .models
            ?.filter { (it as CompleteInfoInterestTagItemModel).tag.choose }
            ?.map { (it as CompleteInfoInterestTagItemModel).tag.id } ?: emptyList()
        presenter?.submitInfo(
            viewModel.gender?.value ?: 1,
            viewModel.avatarUrl,
            mBinding.tvNick.text.toString().replace(" ", ""),
            TimeUtils.date2String(viewModel.birthDate, "yyyy-MM-dd"),
            mBinding.etInviteCode.text.toString(),
            selectInterest
        )
    }

    /**
     * Returns true only when the config is loaded, the user has an avatar, and its URL lacks the
     * system portrait path segment.
     */
    private fun hasCustomAvatar(): Boolean {
        if (systemConfig == null) return false
        val avatarUrl = currentUser?.avatar ?: return false
        return !avatarUrl.contains("/sys/icon/portrait/")
    }

    /**
     * Listeners are wired before the first step is shown; completeInfo is requested last.
     */
    override fun initData2(bundle: Bundle?) {
        mBinding.backBtn.setOnThrottledClickListener {
            onBackPressed()
        }
        mBinding.ivMan.setOnThrottledClickListener {
            selectMale()
        }
        mBinding.viewManBg.setOnThrottledClickListener {
            selectMale()
        }
        mBinding.ivWoman.setOnThrottledClickListener {
            selectFemale()
        }
        mBinding.viewWomanBg.setOnThrottledClickListener {
            selectFemale()
        }
        // 跳过 / 直接完成
        mBinding.tvJump.setOnThrottledClickListener {
            // Skipping at stage 3 submits with no avatar URL. Skipping at stage 4 clears the tag
            // flags on completeInfo before submitting.
            when(viewModel.stage) {
                3 -> {
                    viewModel.avatarUrl = ""
                }
                4 -> {
                    // 取消已选标签
                    viewModel.completeInfo?.interestTags?.forEach { it.choose = false }
                }
            }
            submitCompleteInfo()
        }
        // 选择头像
        mBinding.ivAvatar.setOnThrottledClickListener {
            showAvatarPicker()
        }
        // Regenerates the nickname; this click is not throttled, unlike the others.
        mBinding.ivNickRandom.setOnClickListener {
            mBinding.tvNick.setText(generateNickname())
        }
        mBinding.tvNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Writing the filtered text fires this method once more, but the text then has no
            // spaces, so it does not loop. The cursor moves to the end.
            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""
                if (input.contains(" ")) {
                    val filter = input.replace(" ", "")
                    mBinding.tvNick.setText(filter)
                    mBinding.tvNick.setSelection(filter.length)
                }
                mBinding.llStep.isEnabled = viewModel.avatarUrl.isNotEmpty() && mBinding.tvNick.text.toString().replace(" ", "").isNotEmpty()
            }
        })
        // 下一步
        mBinding.llStep.setOnThrottledClickListener {
            // At stage 1 the boy portrait is reapplied for male users, because selecting female in
            // between would have cleared avatarUrl.
            when (viewModel.stage) {
                1 -> {
                    if (viewModel.gender == Gender.Male) {
                        viewModel.avatarUrl = viewModel.completeInfo?.boyPortrait ?: ""
                    }
                    showBirthdayStep()
                }
                2 -> {
                    showAvatarStep()
                }
                3 -> {
                    showInterestStep()
                }
                4 -> {
                    submitCompleteInfo()
                }
            }
        }
        // Four-column grid with 6dp gaps; each item wraps one interest tag.
        mBinding.rvInterest.grid(4).dividerSpace(ConvertUtils.dp2px(6f), DividerOrientation.GRID).setup {
            addType<CompleteInfoInterestTagItemModel>(com.zebra.login.R.layout.item_complete_info_interest_tag)
            onClick(com.zebra.login.R.id.tv) {
                var model = getModel<CompleteInfoInterestTagItemModel>()
                val tag = model.tag
                // Adding a tag recounts the current selection first and ignores the tap once the
                // limit is reached. For example, with maxLength 3 and three tags chosen, a fourth
                // tap on an unchosen tag returns without change.
                if (!tag.choose) {
                    viewModel.retryCount = mBinding.rvInterest.models?.count { ((it as CompleteInfoInterestTagItemModel).tag.choose) } ?: 0
                    if (viewModel.retryCount >= viewModel.maxLength) return@onClick
                    viewModel.retryCount ++
                } else {
                    viewModel.retryCount --
                }
                // The button state uses the adjusted count. After the flip, the count is
                // recomputed from the models so that it always matches the chosen tags.
                mBinding.llStep.isEnabled = viewModel.retryCount > 0
                tag.choose = !tag.choose
                viewModel.retryCount = mBinding.rvInterest.models?.count { ((it as CompleteInfoInterestTagItemModel).tag.choose) } ?: 0
                notifyItemChanged(modelPosition)
            }
        }
        // The first step is shown before completeInfo arrives. Until it does, nicknames come out
        // null and the tag step has no items.
        showGenderStep()

        // The cached config is used when present; otherwise polling fills systemConfig later, and
        // a failure leaves it null.
        val cacheSystemConfig = SystemConfigManager.getInstance().config
        this.systemConfig = cacheSystemConfig
        if (cacheSystemConfig == null) {
            SystemConfigManager.getInstance().startPolling(SoftReference(object : SystemConfigManager.ConfigListener {
                override fun onConfigLoaded(config: SystemConfig) {
                    systemConfig = config
                }

                override fun onLoadFailed() {
                }
            }))
        }

        viewModel.fetchCompleteInfo()
    }

    /**
     * Dismisses any open dialog first, so repeated submits do not leave an earlier one showing.
     */
    fun showLoading() {
        dismissLoading()
        loadingDialog = LoadingDialog.create(this, false)
        loadingDialog?.show()
    }

    /**
     * Dismisses only a dialog that is showing; the reference is kept and replaced by the next
     * showLoading.
     */
    private fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
