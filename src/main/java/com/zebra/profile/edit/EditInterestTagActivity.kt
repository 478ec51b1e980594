/*
 * Lets the user pick at most three labels for one interest tag type and save them back into the
 * user's profile. The tag type, title and profile come from the launching intent. The label list
 * is built only when the presenter calls back with uploaded tags, which sets selectedTag. Saving
 * writes the picked labels of selectedTag back into the profile's tag list and hands that list to
 * the presenter. A successful update reports through updateExtras, which returns RESULT_OK and
 * closes the screen.
 */
package com.zebra.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import app.AppContext
import app.common.ResourceIds
import app.profile.interesttag.ProfileEditInterestTagDetailItemModel
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.biz_common.BizRouter
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.model.UserInfoInterestTagListBean
import com.zebra.common.model.UserInfoInterestTagUploadBean
import com.zebra.common.model.UserProfile
import com.zebra.profile.ProfileContract
import com.zebra.profile.Resources2
import com.zebra.profile.databinding.ActivityEditInterestTagBinding
import route.Route as d_2
import toast.MemeToast
import app.common.ToastUtil

@d_2(path = "/edit_interest_tag")
class EditInterestTagActivity : VmVbActivity<EmptyViewModel, ActivityEditInterestTagBinding>() {

    /**
     * Key matched against each tag's type, both when choosing the loaded tag and when replacing it
     * in the profile on save.
     */
    var tagType: String = ""
    var presenter: ProfileEditPresenter? = null
    var userProfile: UserProfile? = null
    /**
     * Set only in onTagsUploaded, to the first tag whose type equals tagType. It stays null when
     * no such tag arrives, and then the save button does nothing.
     */
    var selectedTag: UserInfoInterestTagListBean? = null

    override fun initViewBinding() =
        ActivityEditInterestTagBinding.inflate(layoutInflater)

    override fun initData2(savedInstanceState: Bundle?) {
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(Resources2.Ids.main)!!) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        val name = intent?.getStringExtra("name") ?: ""
        tagType = intent?.getStringExtra("type") ?: ""
        // Null when the router finds no profile extra, which also disables saving.
        userProfile = BizRouter.getInstance().getExtra(intent, true) as UserProfile?

        findViewById<View>(ResourceIds.ViewIds.backBtn)!!.setOnClickListener {
            finish()
        }

        findViewById<TextView>(ResourceIds.ViewIds.titleTv)!!.text = name

        mBinding.saveButton.setOnThrottledClickListener {
            // Without a profile or a loaded tag of this type there is no tag list to save.
            if (userProfile == null || selectedTag == null) return@setOnThrottledClickListener
            // Keep only the picked labels of the edited tag type before saving
            userProfile?.interestTags?.let {
                // Every entry of this type is replaced. For example, with tags typed [a, b, a] and
                // tagType a, indexes 0 and 2 both receive selectedTag, whose labels are reduced to
                // picked ones on the first match.
                for ((i, tag) in it.withIndex()) {
                    if (tag.type == tagType) {
                        selectedTag?.labels = selectedTag?.labels?.filter {
                            it.pick == 1
                        }
                        userProfile?.interestTags?.set(i, selectedTag)
                    }
                }
            }
            // Sends the whole tag list, not just the edited tag.
            presenter?.saveInterestTags(userProfile?.interestTags)
        }

        presenter =
            ProfileEditPresenter(object :
                ProfileContract.ProfileView {

                override fun showTab(position: Int) {
                }

                // Gives the presenter this activity's lifecycle.
                override fun getLifecycle(): Lifecycle =
                    this@EditInterestTagActivity.lifecycle

                override fun updateBasicInfo(position: Int, year: Int, month: Int, hometown: String?) {
                }

                override fun showRangeResult(type: String?, idx: Int, value: Int, minRange: Int, maxRange: Int) {
                }

                override fun showEmptyState() {
                }

                override fun updateExtras(jsonParams: Map<String, Any>) {
                    // Callbacks can arrive after the screen has started closing; in that case the
                    // toast, result and finish are skipped.
                    if (isFinishing || isDestroyed) return
                    MemeToast.showStringToast(AppContext.getContext(), "修改成功")

                    KeyboardUtils.hideSoftInput(this@EditInterestTagActivity)
                    // Tells the caller the profile changed so it can refresh.
                    setResult(RESULT_OK)
                    finish()
                }

                override fun hideLoading() {
                    if (isFinishing || isDestroyed) return
                }

                override fun onTagsUploaded(userInfoInterestTagListBean: UserInfoInterestTagUploadBean) {
                    userInfoInterestTagListBean.interestTags?.let { list ->
                        val data = list.filter {
                            it.type == tagType
                        }
                        if (data.isNotEmpty()) //而且必须有一条数据
                            selectedTag = data[0]
                    }

                    // The adapter is set up again on every upload callback, and each row uses the
                    // detail item layout.
                    mBinding.tagList.linear().setup {
                        addType<ProfileEditInterestTagDetailItemModel>(
                            Resources2.Layouts.item_profile_edit_interest_tag_detail
                        )
                        onClick(ResourceIds.ViewIds.cl_content) {
                            val detail = getModel<ProfileEditInterestTagDetailItemModel>().data
                            // A tap toggles pick between 0 and 1. Only turning a label on is
                            // limited.
                            if (detail.pick == 0) {
                                val selectedTags = selectedTag?.labels?.filter {
                                    it.pick == 1
                                }
                                // The limit counts picks among selectedTag's labels before this
                                // tap. With 2 picked the tap makes 3. With 3 picked a fourth is
                                // refused with a toast and the row is left unchanged.
                                if ((selectedTags?.size ?: 0) >= 3) {
                                    ToastUtil.showToast(
                                        AppContext.getContext(),
                                        "最多设置3个标签"
                                    )
                                    return@onClick
                                }
                                detail.pick = 1
                                // Only the tapped row is rebound, so its picked state redraws
                                // without reloading the list.
                                mBinding.tagList.bindingAdapter
                                    .notifyItemChanged(modelPosition)
                            } else {
                                detail.pick = 0
                                mBinding.tagList.bindingAdapter
                                    .notifyItemChanged(modelPosition)
                            }
                        }
                    }
                    // Rows wrap the tag's labels in their current order. The list receives null
                    // when no matching tag was found.
                    mBinding.tagList.models = selectedTag?.labels?.map { detail ->
                        ProfileEditInterestTagDetailItemModel(detail)
                    }
                }
            })
        // Passes the edited tag type to the presenter. The list stays empty until onTagsUploaded
        // runs.
        presenter?.setBirthday(tagType)
    }

    override fun initListeners() {
    }

    override fun isRegisterEventBus(): Boolean = false
}
