/*
 * Screen for editing the user's signature. It shows the signature passed in the launching intent
 * in an edit field, limits what can be typed, and sends the text to ProfileEditPresenter when save
 * is tapped. The presenter answers through the anonymous ProfileContract.ProfileView built in
 * initData2. hideLoading re-enables the save button, updateExtras confirms success and closes the
 * screen with RESULT_OK, and onBusinessSuccess replaces the field with the refreshed profile
 * signature. The save button is disabled on each tap, and only those callbacks turn it back on;
 * the callbacks that touch views first check isFinishing and isDestroyed.
 */
package com.zebra.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import app.common.ResourceIds
import app.AppContext
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.model.UserInfoInterestTagUploadBean
import com.zebra.common.model.UserProfile
import com.zebra.profile.ProfileContract
import com.zebra.profile.Resources2
import com.zebra.profile.databinding.ActivityEditSigntureBinding
import toast.MemeToast
import java.util.regex.Pattern

/**
 * 编辑个性签名页面
 */

@route.Route(path = "/edit_signature")
class EditSignActivity : VmVbActivity<EmptyViewModel, ActivityEditSigntureBinding>() {

    var presenter: ProfileEditPresenter? = null

    companion object {
        /**
         * Opens the screen with an empty signature, so the field starts blank.
         */
        fun start(context: Context) {
            startWithSignature(context, "")
        }

        /**
         * The signature travels in the "signature" extra; initData2 reads it back and falls back
         * to an empty string when the extra is missing.
         */
        fun startWithSignature(context: Context, signature: String) {
            val intent = Intent(context, EditSignActivity::class.java)
            intent.putExtra("signature", signature)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(): ActivityEditSigntureBinding {
        return ActivityEditSigntureBinding.inflate(layoutInflater)
    }
    
    override fun isRegisterEventBus(): Boolean = false

    override fun initData2(savedInstanceState: Bundle?) {
        // 处理 WindowInsets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(Resources2.Ids.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root view by the system bar insets so the content is not drawn under the
            // status or navigation bars.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // 设置返回按钮
        findViewById<View>(ResourceIds.ViewIds.backBtn)!!.setOnClickListener {
            finish()
        }

        // 设置标题
        val titleTv = findViewById<TextView>(ResourceIds.ViewIds.titleTv)!!
        titleTv.text = "个性签名"

        // 获取传入的签名
        val signature = intent?.getStringExtra("signature") ?: ""
        
        // 初始化 EditText
        mBinding.signatureEdit.setText(signature)

        // 设置输入过滤器
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            filterSignature(source, start, end, dest, dstart, dend)
        }
        // Filters run in array order, so the character check sees the raw input before the
        // 50-character cap trims it. The signature set above went in before the filters were
        // installed, so it was not checked. The refreshed signature is likewise set unfiltered.
        mBinding.signatureEdit?.filters = arrayOf(
            inputFilter,
            InputFilter.LengthFilter(50)
        )

        // 设置保存按钮点击事件
        mBinding.tvSave.setOnThrottledClickListener {
            // Disabled before the request so repeated taps cannot send duplicate saves;
            // hideLoading or onBusinessSuccess enable it again.
            mBinding.tvSave.isEnabled = false
            // Sends the field text as it stands, which is an empty string if the user cleared the
            // field.
            presenter?.setMySign(mBinding.signatureEdit.text.toString())
        }

        // 初始化 Presenter
        presenter = ProfileEditPresenter(object : ProfileContract.ProfileView {
            override fun getLifecycle(): Lifecycle =
                this@EditSignActivity.lifecycle

            override fun showRangeResult(
                total: String?,
                selfLimit: Int,
                maxCount: Int,
                singleKb: Int,
                maxSizeKb: Int
            ) {
                // no-op
            }

            override fun hideLoading() {
                // The guard keeps this from touching views if the presenter reports after the
                // activity is finishing or destroyed.
                if (!isFinishing && !isDestroyed) {
                    mBinding.tvSave.isEnabled = true
                }
            }

            override fun showEmptyState() {
                // no-op
            }

            override fun updateBasicInfo(avatarLimit: Int, avatarTotal: Int, avatarUsed: Int, msg: String?) {
                // no-op
            }

            override fun updateExtras(map: Map<String, Any>) {
                if (!isFinishing && !isDestroyed) {
                    // On success it shows a toast, hides the keyboard, reports RESULT_OK to the
                    // caller and closes the screen.
                    MemeToast.showStringToast(AppContext.get(), "修改成功")
                    KeyboardUtils.hideSoftInput(this@EditSignActivity)
                    setResult(RESULT_OK)
                    finish()
                }
            }

            override fun onTagsUploaded(bean: UserInfoInterestTagUploadBean) {
            }

            override fun showTab(position: Int) {
                // no-op
            }

            override fun onBusinessSuccess(userProfile: UserProfile?) {
                super.onBusinessSuccess(userProfile)
                if (!isFinishing && !isDestroyed) {
                    // 刷新用户信息后更新输入框内容
                    val savedFilters = mBinding.signatureEdit.filters
                    // Filters are emptied so the stored signature is shown whole, even if it has
                    // characters or a length they would reject. Putting the saved array back
                    // afterwards keeps later typing checked.
                    mBinding.signatureEdit.filters = arrayOf<InputFilter>()
                    mBinding.signatureEdit.setText(userProfile?.signature ?: "")
                    mBinding.signatureEdit.filters = savedFilters
                    mBinding.signatureEdit.requestFocus()
                    // Puts the cursor at the end of the refreshed text before the keyboard is
                    // shown.
                    mBinding.signatureEdit.setSelection(
                        mBinding.signatureEdit.text.length
                    )
                    KeyboardUtils.showSoftInput(mBinding.signatureEdit)
                    mBinding.tvSave.isEnabled = true
                }
            }
        })

        // Called only after presenter is assigned, so the view callbacks above are in place for
        // whatever it reports.
        presenter?.unlockMedia(0)
    }

    private fun filterSignature(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The pattern is compiled again on every edit.
        val pattern = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+")
        val matcher = pattern.matcher(source.toString())
        if (!matcher.matches()) {
            return ""
        }
        return null
    }

    override fun initListeners() {
        // 不需要额外的监听器
    }
}
