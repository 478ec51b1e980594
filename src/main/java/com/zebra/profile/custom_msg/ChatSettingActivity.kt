/*
 * Shows the chat-setting detail screen as a ViewPager with a row of tabs. It always has a text
 * page, and it adds an image page only when the intent's selectItem is 1 and the current user is a
 * woman. initData2 reads the intent extras first, then builds the pages in initViewPager, then the
 * tabs in initIndicator, whose adapter reads the page adapter and so must come after it. The
 * starting page depends on index and the user's gender, and activity results are passed to the
 * second page while it is showing.
 */
package com.zebra.profile.custom_msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.base.VmVbActivity
import com.zebra.profile.databinding.ActivityChatSettingBinding
import config.AppConfig
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.res.ResourceIds
import route.Route
import router.Router
import app.service.RoomUserManager
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Reached through this path, as ChatSettingSelectorActivity's navigateToDetail does with index and
 * selectItem extras.
 */
@Route(path = "/custom_message_detail")
class ChatSettingActivity : VmVbActivity<ChatSettingViewModel, ActivityChatSettingBinding>() {

    /**
     * Page the caller asked for; it is used only for a woman user and only when it is 0 or 1.
     */
    private var index = 0
    /**
     * Choice made on the selector screen; 1 adds the image page, and the value is also handed to
     * the text page in its arguments.
     */
    private var selectItem = 0
    private var commonNavigator: CommonNavigator? = null
    private var fragmentAdapter: FragmentAdapter<Fragment>? = null

    override fun initViewBinding(): ActivityChatSettingBinding {
        return ActivityChatSettingBinding.inflate(layoutInflater)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // White status bar with dark icons; titleBar keeps the title bar from sitting under the
        // status bar.
        ImmersionBar.with(this)
            .statusBarColor(ResourceIds.ColorIds.white)
            .statusBarDarkFont(true)
            .titleBar(mBinding.titleBar)
            .init()

        mBinding.closeBtn.setOnClickListener {
            finish()
        }

        // Both extras fall back to 0 when they are absent, and the elvis also covers a null
        // intent.
        index = intent?.getIntExtra("index", 0) ?: 0
        selectItem = intent?.getIntExtra("selectItem", 0) ?: 0

        // Must run before initIndicator, whose adapter reads fragmentAdapter with !!.
        initViewPager()

        initIndicator(mBinding.indicator)

        val roomUserManager = Router.getService(RoomUserManager::class.java)
        val currentUser = roomUserManager?.currentUser
        // False whenever the service or its current user is missing, so an unknown user is handled
        // like a man.
        val isWoman = roomUserManager != null && currentUser != null && currentUser.isWoman

        if (isWoman) {
            // Example: a woman with index 1 starts on page 1, and with index 3 she falls back to
            // page 0; any other user starts on page 0.
            if (index > 1) {
                mBinding.viewPager.currentItem = 0
            } else {
                mBinding.viewPager.currentItem = index
            }
        } else {
            mBinding.viewPager.currentItem = 0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 获取当前显示的 fragment
        val currentIndex = mBinding.viewPager.currentItem
        // Only the second page receives results, and only while it is the visible page.
        if (currentIndex == 1) { // 假设图片 fragment 的 index 为 1
            val fragment = fragmentAdapter?.getFragment(1) // 通过 index 获取 fragment
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initIndicator(indicatorView: MagicIndicator) {
        commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator?.isAdjustMode = true
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // One tab per page added in initViewPager, so one or two.
                return fragmentAdapter!!.getCount()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                simplePagerTitleView.minScale = 1f
                simplePagerTitleView.normalColor = resources.getColor(ResourceIds.ColorIds.color_666666)
                simplePagerTitleView.selectedColor = resources
                    .getColor(ResourceIds.ColorIds.color_373630)
                simplePagerTitleView.text = fragmentAdapter!!.getPageTitle(index)
                // Tapping a tab moves the pager to that page; swipes reach the tabs through
                // ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener {
                    onTabClick(this@ChatSettingActivity, index, it)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // When this is not the main flavor, the tabs have no underline and mark the
                // selection by colour only.
                if (!AppConfig.isMainFlavor()) {
                    return null
                }
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 22dp lineWidth instead of the tab
                // width; the 1dp radius rounds the ends of the 2dp line.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setYOffset(0f)
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 22.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.setColors(resources.getColor(ResourceIds.ColorIds.color_ffd832))
                return indicator
            }
        }

        indicatorView.navigator = commonNavigator
        // Passes the pager's scroll and selection events to the indicator, so the selected tab
        // follows swipes.
        ViewPagerHelper.bind(indicatorView, mBinding.viewPager)
    }

    override fun initListeners() {

    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    private fun initViewPager()    {
        fragmentAdapter = FragmentAdapter(supportFragmentManager)
        // 文本
        val customTextFragment = CustomTextFragment()
        val bundle = Bundle()
        bundle.putInt("selectItem", selectItem)
        customTextFragment.arguments = bundle
        // The title depends on the flavor; the text page is always page 0.
        fragmentAdapter?.addFragment(customTextFragment, if (AppConfig.isMainFlavor()) "文字招呼" else "文字")

        // 图片
        val roomUserManager = Router.getService(
            RoomUserManager::class.java
        )
        val currentUser = roomUserManager?.currentUser
        val isWoman = roomUserManager != null && currentUser != null && currentUser.isWoman
        // The image page is added only in this case, so with any other selectItem the pager holds
        // just the text page.
        if (selectItem == 1 && isWoman) {
            fragmentAdapter?.addFragment(CustomImageFragment(), if (AppConfig.isMainFlavor()) "图片招呼" else "图片")
        }

        // With at most two pages, both stay retained while off-screen.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = fragmentAdapter
    }

    private fun onTabClick(
        v: ChatSettingActivity,
        index: Int,
        view: View
    ) {
        // The first two parameters are not read; only index is used.
        mBinding.viewPager.currentItem = index
    }
}
