/*
 * Renders the "about" section of a user profile: photo gallery, info rows, interest tags,
 * signature and verification badges. Data arrives from the activity-scoped ProfileViewModel, whose
 * observer hands each profile to handleProfile. handleProfile stores the profile, works out
 * whether it belongs to the session user, and then rebuilds each section in turn. The info and
 * interest sections are rebuilt by removing the views named in their flow helpers' referencedIds
 * and adding new ones. The verification list switches between a four-column badge grid and an
 * expanded vertical list through tvVerifyInfoExpand, and the edit-style clicks only navigate when
 * the profile is the user's own.
 */
package com.zebra.profile.fragment

import com.zebra.login.UserSession
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.UserProfile
import com.zebra.common.ui.MySleTextButton
import com.zebra.profile.ProfileViewModel
import com.zebra.profile.Resources2
import com.zebra.profile.databinding.FragmentProfileAboutBinding
import app.profile.about.ProfileAboutGalleryItemModel
import app.profile.about.ProfileVerifyTagBean
import app.profile.about.ProfileVerifyTagExpandedItemModel
import app.profile.about.ProfileVerifyTagItemModel
import app.res.ResourceIds
import router.Router
import util.DimenUtil
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

/**
 * Profile data comes from the activity-scoped ProfileViewModel, so sibling fragments in the same
 * activity share it; the fragment's own view-model type parameter is EmptyViewModel.
 */
class ProfileAboutFragment : VmVbFragment<EmptyViewModel, FragmentProfileAboutBinding>() {

    companion object {

        /**
         * These verify-type values are stored in ProfileVerifyTagBean.verifyType by both the
         * collapsed grid and the expanded list, so each badge kind keeps the same number in both
         * modes.
         */
        const val VERIFY_PHONE = 1

        const val VERIFY_AVATAR = 2

        const val VERIFY_GENDER = 3

        const val VERIFY_NAME = 4
    }

    /**
     * Set by handleProfile when a non-null profile arrives and false until then; a null profile
     * leaves the previous value in place. Every edit and gallery click listener checks it first.
     */
    var mIsSelf = false

    private val mProfileViewModel by activityViewModels<ProfileViewModel>()

    /**
     * The latest profile from the observer, including null; while it is null, the expand toggle
     * does nothing.
     */
    private var mResult: UserProfile? = null

    /**
     * Tracks which layout rvProfileVerifyTag shows; handleProfile resets it to false on every
     * non-null profile.
     */
    private var verifyExpanded: Boolean = false

    /**
     * Builds one interest chip from a layout, colors it from hex strings, attaches it to container
     * and returns it so the caller can register it with the flow helper. The three color calls
     * share one try: a null or unparsable textColor makes parseColor throw before the background
     * and stroke are set, and the catch leaves the chip with the layout's defaults.
     */
    private fun createInterestTagView(
        container: ViewGroup,
        textColor: String?,
        bgColor: String?,
        strokeColor: String?,
        text: String?
    ): View {
        // With a null root, the layout's root layout attributes are not applied; the view gets its
        // parent only through container.addView below.
        val tagView = LayoutInflater.from(container.context)
            .inflate(Resources2.Layouts.item_interest_tag_container, null)
        val tagTextView = tagView.findViewById<MySleTextButton>(com.zebra.common.R.id.tv)!!
        try {
            tagTextView.setTextColor(color = Color.parseColor(textColor))
            tagTextView.setColor(Color.parseColor(bgColor))
            tagTextView.setStroke(color = Color.parseColor(strokeColor))
        } catch (e: Exception) {

        }
        tagTextView.init()
        tagTextView.text = text
        // The flow helper refers to its children by id, and parseInterestTags later removes these
        // chips by the same ids, so each chip needs a unique one.
        tagView.id = View.generateViewId()
        // Add the tag view to the group
        container.addView(tagView)
        tagTextView.setOnThrottledClickListener {
            if (mIsSelf) {
                editProfile()
            }
        }
        return tagView
    }

    /**
     * Builds one info row: a gray label holding text, then a darker value holding text2. The row
     * is attached to container and returned for profileTagFlow to reference by id.
     */
    private fun createTagView(container: ViewGroup, text: String, text2: String): View {
        val paddingStartInDp = 12 // 转为dp
        val paddingEndInDp = 16 // 转为dp
        // The names are swapped relative to their use: paddingEndInPx (16dp) becomes the left
        // padding of the label and paddingStartInPx (12dp) the left padding of the value.
        val paddingStartInPx = DimenUtil.dp(paddingStartInDp.toFloat())
        val paddingEndInPx = DimenUtil.dp(paddingEndInDp.toFloat())

        val tagLinearLayout = LinearLayout(container.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL

            // Each row takes half of the width left after 50dp, so two rows fit side by side. For
            // example, ScreenUtils.getAppScreenWidth() = 1080 and dp(50f) = 150 gives 465px per row.
            val screenWidth = ScreenUtils.getAppScreenWidth()
            val horizontalPadding = DimenUtil.dp(50f)
            val contentWidth = screenWidth - horizontalPadding
            val textViewWidth = contentWidth / 2

            layoutParams =
                LinearLayout.LayoutParams(textViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val textView1 = TextView(container.context).apply {
            textSize = 14f
            setTextColor(Color.parseColor("#B0B0B0"))
            this.text = text
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(paddingEndInPx, 0, 0, 0)
        }
        tagLinearLayout.addView(textView1)

        val textView2 = TextView(container.context).apply {
            textSize = 14f
            setTextColor(Color.parseColor("#373630"))
            this.text = text2
            gravity = Gravity.START
            // Resources.getFont needs API 26; on older devices the value keeps the default
            // typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = this@ProfileAboutFragment.resources.getFont(ResourceIds.FontIds.medium)
            }
            setPadding(paddingStartInPx, 0, 0, 0)
        }
        tagLinearLayout.addView(textView2)

        // The id is what profileTagFlow stores in referencedIds, and parseTags relies on it to
        // find and remove the row on the next profile.
        tagLinearLayout.id = View.generateViewId()
        container.addView(tagLinearLayout)

        tagLinearLayout.setOnThrottledClickListener {
            if (mIsSelf) {
                editProfile()
            }
        }
        return tagLinearLayout
    }

    /**
     * The single edit target for the tags, signature and section headers; every caller checks
     * mIsSelf before calling it.
     */
    private fun editProfile() {
        Router.navigate(requireActivity(), "/edit_profile")
    }

    /**
     * A null profile is stored but returns before any view changes, so the screen keeps showing
     * the previous profile while the expand toggle stops working. Otherwise the sections are
     * rebuilt in a fixed order.
     */
    private fun handleProfile(result: UserProfile?) {
        mResult = result
        if (result == null) {
            return
        }
        // This must run before parseInterestTags, which decides the empty-interest case from
        // mIsSelf.
        mIsSelf = result.uid == UserSession.currentUserId()
        if (mIsSelf) {
            mBinding.groupGallery.show()
            // mResult is the same object as result here, having just been assigned.
            if (!mResult?.photos.isNullOrEmpty()) {
                mBinding.rvGallery.show()
                mBinding.rvGallery.models = mResult?.photos?.map { photo ->
                    ProfileAboutGalleryItemModel(photo)
                }
            } else {
                mBinding.rvGallery.hide()
            }
        } else {
            // Other users' profiles hide the whole gallery group whether or not they have photos.
            mBinding.groupGallery.hide()
        }

        // tags
        parseTags(result)

        //interests
        parseInterestTags(result)

        // signature
        if (!result.signature.isNullOrEmpty()) {
            mBinding.profileSignature.text = result.signature
        } else {
            // The fallback text picks its pronoun from isWoman().
            mBinding.profileSignature.text = "${if (result.isWoman()) "她" else "他"}还没有发表个性签名"
        }

        // verify
        verifyExpanded = false
        mBinding.tvVerifyInfoExpand.text = "展开"
        mBinding.tvVerifyInfoExpand.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            ResourceIds.DrawableIds.ic_profile_verify_tag_arrow_down,
            0
        )
        handleVerifyNormalStatus(result)
    }

    /**
     * Shows four rows in a vertical list, always in this order: phone, avatar, gender, real name.
     * Phone is always marked verified; the other three all follow isFullVerify(), so they are
     * either all verified or all unverified.
     */
    private fun handleVerifyExpandedStatus(result: UserProfile) {
        // linear() replaces the four-column grid that handleVerifyNormalStatus installed, and the
        // models assigned below use this setup's expanded item type.
        mBinding.rvProfileVerifyTag.linear().setup {
            addType<ProfileVerifyTagExpandedItemModel>(
                Resources2.Layouts.item_profile_verify_tag_expaned
            )
        }
        val items = arrayListOf<ProfileVerifyTagBean>()
        items.add(
            ProfileVerifyTagBean(
                iconRes = ResourceIds.DrawableIds.ic_profile_verify_phone,
                name = "手机已认证",
                isVerify = true,
                iconResNoVerify = ResourceIds.DrawableIds.ic_profile_verify_phone_no,
                verifyType = VERIFY_PHONE,
                verifyDesc = "用户手机号码已通过认证"
            )
        )
        items.add(
            ProfileVerifyTagBean(
                iconRes = ResourceIds.DrawableIds.ic_profile_verify_avatar,
                name = "头像" + "${if (result.isFullVerify()) "已" else "未"}认证",
                isVerify = result.isFullVerify(),
                iconResNoVerify = ResourceIds.DrawableIds.ic_profile_verify_avatar_no,
                verifyType = VERIFY_AVATAR,
                verifyDesc = "用户头像已通过认证，是本人照片"
            )
        )
        // The gender description reads mResult rather than result; isMan() == true gives the male
        // text, and any other case, including a null mResult, gives the female text.
        items.add(
            ProfileVerifyTagBean(
                iconRes = ResourceIds.DrawableIds.ic_profile_verify_gender,
                name = "性别" + "${if (result.isFullVerify()) "已" else "未"}认证",
                isVerify = result.isFullVerify(),
                iconResNoVerify = ResourceIds.DrawableIds.ic_profile_verify_gender_no,
                verifyType = VERIFY_GENDER,
                verifyDesc = "用户性别已通过认证，是${if (mResult?.isMan() == true) "男" else "女"}生"
            )
        )
        items.add(
            ProfileVerifyTagBean(
                iconRes = ResourceIds.DrawableIds.ic_profile_verify_name,
                name = "实名" + "${if (!result.isFullVerify()) "未" else "已"}认证",
                isVerify = result.isFullVerify(),
                iconResNoVerify = ResourceIds.DrawableIds.ic_profile_verify_name_no,
                verifyType = VERIFY_NAME,
                verifyDesc = "用户身份证信息已通过认证"
            )
        )
        mBinding.rvProfileVerifyTag.models = items.map { item ->
            ProfileVerifyTagExpandedItemModel(item)
        }

    }

    /**
     * Shows the collapsed four-column badge grid. The phone badge is always present. The other
     * three are added only when isFullVerify() is true, so the grid holds either 1 or 4 badges.
     */
    private fun handleVerifyNormalStatus(result: UserProfile) {
        mBinding.rvProfileVerifyTag.grid(4).setup {
            addType<ProfileVerifyTagItemModel>(
                Resources2.Layouts.item_profile_verify_tag_big
            )
        }
        val items = arrayListOf<ProfileVerifyTagBean>()
        items.add(
            ProfileVerifyTagBean(
                iconRes = ResourceIds.DrawableIds.ic_profile_verify_phone_big,
                name = "手机认证",
                isVerify = true,
                verifyType = VERIFY_PHONE
            )
        )
        if (result.isFullVerify()) {
            items.add(
                ProfileVerifyTagBean(
                    iconRes = ResourceIds.DrawableIds.ic_profile_verify_avatar_big,
                    name = "头像认证",
                    isVerify = true,
                    verifyType = VERIFY_AVATAR
                )
            )
            items.add(
                ProfileVerifyTagBean(
                    iconRes = ResourceIds.DrawableIds.ic_profile_verify_gender_big,
                    name = "性别认证",
                    isVerify = true,
                    verifyType = VERIFY_GENDER
                )
            )
            items.add(
                ProfileVerifyTagBean(
                    iconRes = ResourceIds.DrawableIds.ic_profile_verify_name_big,
                    name = "实名认证",
                    isVerify = true,
                    verifyType = VERIFY_NAME
                )
            )
        }
        mBinding.rvProfileVerifyTag.models = items.map { item ->
            ProfileVerifyTagItemModel(item)
        }
    }

    /**
     * The first pass only asks whether any group has a label with pick == 1, and the flag stops
     * changing once it is true. With no picked labels, the user's own profile keeps the section
     * visible with the flow hidden, and another user's profile hides the section.
     */
    private fun parseInterestTags(result: UserProfile) {
        var hasInterestTag = false
        result.interestTags.forEach {
            if (!hasInterestTag) {
                hasInterestTag = it.labels?.filter { label ->
                    label.pick == 1
                }?.isNotEmpty() == true
            }
        }
        if (!hasInterestTag) {
            if (mIsSelf) {
                mBinding.clInterest.show()
                mBinding.profileInterestFlow.hide()
                return
            }
            mBinding.clInterest.hide()
            return
        } else {
            mBinding.clInterest.show()
            mBinding.profileInterestFlow.show()
            mBinding.profileInterestTag.show()
        }
        // Removes the chips added for the previous profile and clears the helper's id list, so
        // repeated profile updates do not stack duplicate chips.
        if (mBinding.profileInterestFlow.referencedIds.isNotEmpty()) {
            mBinding.profileInterestFlow.referencedIds.forEach {
                val view = mBinding.clInterest.findViewById<View>(it)
                mBinding.clInterest.removeView(view)
            }
            mBinding.profileInterestFlow.referencedIds = intArrayOf()
        }
        hasInterestTag = false
        result.interestTags.forEach {
            // Each picked label becomes one chip; the colors come from its group (it), so all
            // labels in a group share the same colors.
            it?.labels?.filter { label ->
                label.pick == 1
            }?.forEach { label ->
                mBinding.profileInterestFlow.addView(
                    createInterestTagView(
                        mBinding.clInterest,
                        it.textColor,
                        it.bgColor,
                        it.strokeColor,
                        label.name
                    )
                )
                hasInterestTag = true
            }
        }
        if (!hasInterestTag) {
            mBinding.profileInterestTag.hide()
            mBinding.profileInterestFlow.hide()
        }

    }

    /**
     * Rebuilds the info rows the same way, removing the old ids from clInfo first. Each getTags()
     * entry becomes one row, with the key as the label and the value as the value, in the map's
     * iteration order. A null or empty map leaves the flow empty but does not change the section's
     * visibility.
     */
    private fun parseTags(result: UserProfile) {
        if (mBinding.profileTagFlow.referencedIds.isNotEmpty()) {
            mBinding.profileTagFlow.referencedIds.forEach {
                val view = mBinding.clInfo.findViewById<View>(it)
                mBinding.clInfo.removeView(view)
            }
            mBinding.profileTagFlow.referencedIds = intArrayOf()
        }
        val tags = result.getTags()
        if (!tags.isNullOrEmpty()) {
            for (entry in tags) {
                val text = entry.key
                val text2 = entry.value
                mBinding.profileTagFlow.addView(
                    createTagView(
                        mBinding.clInfo,
                        text, text2
                    )
                )
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, so updates stop when the view is destroyed. A recreated view's new
     * observer receives the latest value again and re-renders through handleProfile.
     */
    override fun createObserver() {
        mProfileViewModel.userProfile.observe(viewLifecycleOwner) {
            handleProfile(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Switches between the expanded list and the collapsed grid, redrawing the recycler and
        // swapping the label and arrow to match the new state.
        mBinding.tvVerifyInfoExpand.setOnClickListener {
            val result = mResult ?: return@setOnClickListener
            // handleProfile always redraws the collapsed grid and resets this flag and the label.
            verifyExpanded = !verifyExpanded
            if (verifyExpanded) {
                handleVerifyExpandedStatus(result)
                mBinding.tvVerifyInfoExpand.text = "收起"
                mBinding.tvVerifyInfoExpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    ResourceIds.DrawableIds.ic_profile_verify_tag_arrow_up,
                    0
                )
            } else {
                handleVerifyNormalStatus(result)
                mBinding.tvVerifyInfoExpand.text = "展开"
                mBinding.tvVerifyInfoExpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    ResourceIds.DrawableIds.ic_profile_verify_tag_arrow_down,
                    0
                )
            }
        }
        mBinding.profileGalleryTag.setOnThrottledClickListener {
            if (mIsSelf) {
                Router.navigate(requireActivity(), "/my_gallery")
            }
        }
        // This listener is on the RecyclerView itself; taps on a gallery item's iv go to the
        // preview set up below.
        mBinding.rvGallery.setOnThrottledClickListener {
            if (mIsSelf) {
                editProfile()
            }
        }
        mBinding.profileInfoTag.setOnThrottledClickListener {
            if (mIsSelf) {
                editProfile()
            }
        }
        mBinding.profileSignTag.setOnThrottledClickListener {
            if (mIsSelf) {
                editProfile()
            }
        }
        mBinding.profileIntroduceTag.setOnThrottledClickListener {
            if (mIsSelf) {
                editProfile()
            }
        }

        mBinding.profileInterestTag.setOnThrottledClickListener {
            if (mIsSelf) {
                editProfile()
            }
        }

        mBinding.profileSignature.setOnThrottledClickListener {
            if (mIsSelf) {
                editProfile()
            }
        }

        // A horizontal gallery with 6dp gaps between items. A fast click on an item's iv opens a
        // preview that takes data from every gallery model, starts at the tapped position, and
        // gives each entry its item's iv as its preview view.
        mBinding.rvGallery.linear(RecyclerView.HORIZONTAL)
            .divider(
                ConvertUtils.dp2px(6f)
            )
            .setup {
                addType<ProfileAboutGalleryItemModel>(Resources2.Layouts.item_profile_about_gallery)

                onFastClick(Resources2.Ids.iv) {
                    previewImageBuilder {
                        list { model -> model.data }
                        index = modelPosition
                        itemCall {
                            previewView = findViewById<ImageView>(Resources2.Ids.iv)
                        }
                    }
                }
            }

    }

    /**
     * Inflated without a parent; the base class receives the binding through this method.
     */
    override fun initViewBinding(): FragmentProfileAboutBinding {
        return FragmentProfileAboutBinding.inflate(layoutInflater)
    }

}
