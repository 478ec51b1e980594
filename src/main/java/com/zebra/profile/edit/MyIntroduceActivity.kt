package com.zebra.profile.edit

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import app.common.PicturePicker
import app.common.ToastUtil
import app.AppContext
import logging.Logger
import app.res.ResourceIds
import app.ui.view.loadWithRadius
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.common.model.UserInfoInterestTagUploadBean
import com.zebra.common.model.UserProfile
import com.zebra.profile.ProfileContract
import com.zebra.profile.databinding.ActivityMyIntroduceBinding
import toast.MemeToast
import java.util.regex.Pattern

@route.Route(path = "/my_introduce")
class MyIntroduceActivity : VmVbActivity<EmptyViewModel, ActivityMyIntroduceBinding>() {
    override fun initViewBinding(): ActivityMyIntroduceBinding {
        return ActivityMyIntroduceBinding.inflate(layoutInflater)
    }

    private var presenter: ProfileEditPresenter? = null
    private var imageChooser: PicturePicker? = null
    /**
     * Holds the picked image's Uri string. It stays empty until PicturePicker calls onComplete,
     * and the save check treats empty as no photo.
     */
    private var imageUrl = ""
    /**
     * The delayed forward of the latest activity result, kept so it can be cancelled when a newer
     * result arrives or the activity is destroyed.
     */
    private var pendingRunnable: Runnable? = null

    override fun isRegisterEventBus(): Boolean = false

    override fun initData2(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        val titleBinding = MergeCommonTitleBinding.bind(mBinding.root)
        // Moves the title bar down by the status bar height so it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(titleBinding.titleBg)
        titleBinding.titleTv.setText("自我介绍")
        titleBinding.backBtn.setOnClickListener {
            finish()
        }
        //输入框过滤
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend -> filterIntroduce(source, start, end, dest, dstart, dend) }
        // The character filter runs before the 300-character cap, so a rejected chunk never
        // reaches the length check.
        mBinding.etIntroduce?.filters = arrayOf(inputFilter, InputFilter.LengthFilter(300))
        //输入框监听
        mBinding.etIntroduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Counts the characters now in the field, e.g. 61 typed characters show "61/300";
                // the length filter keeps the count at 300 or less.
                mBinding.tvWords.text="${mBinding.etIntroduce.text.length}/300"
            }

        })
        //上传照片
        mBinding.ivImage.setOnThrottledClickListener {
            showImageChooser()
        }
        //保存
        mBinding.tvSave.setOnThrottledClickListener {
            // Text must be at least 60 characters, so with the cap the accepted range is 60 to
            // 300. The text is checked before the image, so an empty form shows only the text
            // prompt.
            if(mBinding.etIntroduce.text.length < 60){
                ToastUtil.showToast("请填写文字信息")
                return@setOnThrottledClickListener
            }
            if(imageUrl.isEmpty()){
                ToastUtil.showToast("请上传照片")
                return@setOnThrottledClickListener
            }
            ToastUtil.showToast("保存正在开发中")
        }
        presenter = ProfileEditPresenter(object : ProfileContract.ProfileView {
            override fun getLifecycle(): Lifecycle =
                this@MyIntroduceActivity.lifecycle

            override fun showRangeResult(
                total: String?,
                selfLimit: Int,
                maxCount: Int,
                singleKb: Int,
                maxSizeKb: Int
            ) {
                // Each range result leads to another unlockMedia(0) request.
                presenter?.unlockMedia(0)
            }

            override fun updateBasicInfo(avatarLimit: Int, avatarTotal: Int, avatarUsed: Int, msg: String?) {
                // Skips the toast once destroyed. Messages that mention "Stream", and null or
                // empty ones, are replaced by the fixed failure text, e.g. "InputStream closed";
                // other messages are shown as given.
                if(isDestroyed) return
                val text = if (msg != null && msg.contains("Stream")) "上传失败" else msg
                MemeToast.showStringToast(AppContext.get(), if (text.isNullOrEmpty()) "上传失败" else text)
            }

            override fun hideLoading() {
                MemeToast.makeTextResource(AppContext.get(), ResourceIds.StringIds.edit_failed).show()
            }

            override fun showEmptyState() {
                MemeToast.makeTextResource(AppContext.get(), ResourceIds.StringIds.delete_failed).show()
            }

            override fun updateExtras(map: Map<String, Any>) {
                // Each extras update also requests unlockMedia(0) again.
                presenter?.unlockMedia(0)
            }

            override fun onTagsUploaded(bean: UserInfoInterestTagUploadBean) {
            }

            override fun showTab(position: Int) {
            }

            override fun onBusinessSuccess(userProfile: UserProfile?) {
                super.onBusinessSuccess(userProfile)
            }

            override fun onBusinessFailed(msg: String?) {
                super.onBusinessFailed(msg)
            }
        })
        presenter?.unlockMedia(0)
    }
    private  fun filterIntroduce(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int):CharSequence? {
        // 正则表达式允许字母、数字、竖线和中文
        val pattern = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+")
        val matcher = pattern.matcher(source.toString())
        if (!matcher.matches()) {
            return ""
        }
        return null
    }
    /**
     * 选择图片
     */
    private fun showImageChooser() {
        // Builds a new picker on each tap and stores it, so onRequestPermissionsResult and the
        // delayed onActivityResult can reach it.
        PicturePicker(this, false).also { imageChooser = it }.showSelectDialog(object : PicturePicker.PickerCallback {
            override fun onComplete(result: Uri) {
                // Cleared on success and on error, which stops later results from being forwarded;
                // onCancel leaves it set.
                imageChooser = null
                imageUrl = result.toString()
                mBinding.ivImage.loadWithRadius(result, radiusPx = ConvertUtils.dp2px(10f))
            }

            override fun onError(error: String) {
                Logger.i("chooseImage error %s", error)
                MemeToast.makeTextResource(
                    AppContext.get(), ResourceIds.StringIds.upload_failed
                ).show()
                imageChooser = null
            }

            override fun onCancel() {
                Logger.i("chooseImage canceled")
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Works only while a picker is active. Any pending forward is removed and this result is
        // posted 300 ms later, so if two results arrive within that time only the second reaches
        // the picker.
        if (imageChooser != null) {
            removeDelayedRunnable(pendingRunnable)
            pendingRunnable = Runnable {
                dispatchActivityResult(requestCode, resultCode, data)
            }
            val handler = AppContext.get().executors().mainThread()
            handler.postDelayed(pendingRunnable!!, 300L)
        }
        // Request code 1000 triggers unlockMedia(0) whether or not a picker is active.
        if (requestCode == 1000) {
            presenter?.unlockMedia(0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only when a picker exists; otherwise the base handling is all that runs.
        imageChooser?.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
    /**
     * Reads imageChooser when the delayed runnable fires, so a result is dropped if the picker was
     * cleared in the meantime.
     */
    private fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imageChooser?.onActivityResult(requestCode, resultCode, data)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending forward so it does not run after the activity is destroyed.
        removeDelayedRunnable(pendingRunnable)
    }

    private fun removeDelayedRunnable(runnable: Runnable?) {
        // Null means nothing was ever posted, so there is nothing to remove.
        if (runnable == null) return
        AppContext.get().executors().mainThread().removeCallbacks(runnable)
    }

    override fun initListeners() {
    }
}
