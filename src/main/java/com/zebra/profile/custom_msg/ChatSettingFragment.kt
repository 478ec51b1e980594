/*
 * Hosts a dialog-style pager of greeting pages that report choices through a MessageListener. It
 * always has a text page, and it adds a common-images page only for a woman user. The listener is
 * handed to each page while initView builds them, so setChatSettingIntentCallback has to be called
 * before the view is created. initViewPager must run before initIndicator because the tab adapter
 * reads mFragmentAdapter with !!. The modify button opens the selector route with the current page
 * as index and then asks the listener to dismiss.
 */
package com.zebra.profile.custom_msg

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.databinding.FragmentChatSettingDialogBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import prirodex.RouteBuilder
import app.res.ResourceIds
import route.Route
import router.Router
import app.service.MessageListener
import app.service.RoomUserManager
import app.ui.view.setOnThrottledClickListener

@Route(path = "/custom_message_dialog")
class ChatSettingFragment : VmVbFragment<ChatSettingViewModel, FragmentChatSettingDialogBinding>() {

    private var mFragmentAdapter: FragmentAdapter<Fragment>? = null
    private var mCommonNavigator: CommonNavigator? = null
    /**
     * Nullable; when it is null, the pages receive no listener and the modify button skips the
     * dismiss call.
     */
    var iChatSettingCallback : MessageListener? = null

    override fun initViewBinding(): FragmentChatSettingDialogBinding {
        return FragmentChatSettingDialogBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()

        initIndicator(mBinding.indicator)

        // Always opens on the first page, the text page.
        mBinding.viewPager.currentItem = 0

        mBinding.tvModify.setOnThrottledClickListener {
            // Uses the top activity as the context. This route is ChatSettingSelectorActivity,
            // which receives index but no selectItem, so selectItem stays 0 and that screen does
            // not forward on its own.
            val builder = RouteBuilder(ActivityUtils.getTopActivity(),"/custom_message")
            builder.withInt("index",mBinding.viewPager.currentItem)

            Router.navigate(builder)

            // Dismissal is left to the listener, after navigation has been started.
            iChatSettingCallback?.dismiss()
        }
    }

    private fun initIndicator(indicatorView: MagicIndicator) {
        mCommonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, each tab takes its own width, and the 12dp paddings add space at
        // both ends of the strip.
        mCommonNavigator?.isAdjustMode = false
        mCommonNavigator?.leftPadding = ConvertUtils.dp2px(12f)
        mCommonNavigator?.rightPadding = ConvertUtils.dp2px(12f)
        mCommonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // One or two tabs, matching the pages added in initViewPager.
                return mFragmentAdapter!!.getCount()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                simplePagerTitleView.minScale = 1f
                simplePagerTitleView.normalColor = resources.getColor(ResourceIds.ColorIds.color_666666)
                simplePagerTitleView.selectedColor = resources
                    .getColor(ResourceIds.ColorIds.color_ffd832)
                simplePagerTitleView.text = mFragmentAdapter!!.getPageTitle(index)
                simplePagerTitleView.setOnClickListener {
                    onTabClick(this@ChatSettingFragment, index, it)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No underline, so the selected tab shows only by its colour.
                return null
            }
        }

        indicatorView.navigator = mCommonNavigator
        ViewPagerHelper.bind(indicatorView, mBinding.viewPager)
    }


    override fun createObserver() {

    }

    private fun initViewPager() {
        // childFragmentManager ties the pages to this fragment's lifecycle.
        mFragmentAdapter = FragmentAdapter<Fragment>(childFragmentManager)
        // 文本
        val customTextDialogFragment = CustomTextDialogFragment()
        // Passes the value the field holds right now, so a listener set later does not reach this
        // page.
        customTextDialogFragment.setChatSettingIntentCallback(iChatSettingCallback)
        mFragmentAdapter!!.addFragment(customTextDialogFragment, "打招呼")

        // 图片
        val roomUserManager = Router.getService(
            RoomUserManager::class.java
        )
        val currentUser = roomUserManager?.currentUser
        val isWoman = roomUserManager != null && currentUser != null && currentUser.isWoman
        // Same gender check as the detail activity; a missing service or user gives false and
        // leaves out the image page.
        if (isWoman) {
            val customImageDialogFragment = CustomImageDialogFragment()
            customImageDialogFragment.setChatSettingIntentCallback(iChatSettingCallback)
            mFragmentAdapter!!.addFragment(customImageDialogFragment, "常用图片")
        }

        mBinding.viewPager.adapter = mFragmentAdapter
        mBinding.viewPager.offscreenPageLimit = 0
        // currentItem is set to 0 here and again in initView.
        mBinding.viewPager.currentItem = 0
    }

    private fun onTabClick(
        v: ChatSettingFragment,
        index: Int,
        view: View
    ) {
        mBinding.viewPager.currentItem = index
    }

    /**
     * Stores the listener; it reaches the pages only if this is called before initView runs.
     */
    fun setChatSettingIntentCallback(iChatSettingCallback : MessageListener){
        this.iChatSettingCallback = iChatSettingCallback
    }
}
