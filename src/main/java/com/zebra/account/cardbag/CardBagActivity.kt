/*
 * Shows a tabbed card-bag screen. initView asks the view model to load data, and when tabLiveData
 * emits a non-empty list, one CardBagFragment per tab is added to a FragmentAdapter on the
 * ViewPager, with its title passed in a "title" argument. A MagicIndicator navigator is then built
 * from that same adapter and the stored tab count. Because the navigator reads count and titles
 * from fragmentAdapter, initFragments must run before initIndicator. Going back and destroying the
 * activity clear pending messages on mainHandler.
 */
package com.zebra.account.cardbag

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView
import com.zebra.account.cardbag.model.CardBagTabBean
import com.zebra.account.databinding.ActivityCardBagBinding
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.base.VmVbActivity
import app.common.ResourceIds
import config.AppConfig
import dimens.px
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import app.res.ResourceIds as ThemeResources
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@route.Route(path = "/card_bag")
class CardBagActivity : VmVbActivity<CardBagViewModel, ActivityCardBagBinding>() {

    private var navigatorAdapter: CommonNavigatorAdapter? = null
    private var fragmentAdapter: FragmentAdapter<Fragment>? = null
    private var tabCount = 0

    override fun initListeners() {
        // An empty list is ignored and earlier tabs stay. Any exception is printed and swallowed,
        // so if initIndicator fails, the pager can keep its fragments with no navigator.
        viewModel.tabLiveData.observe(this, Observer {
            if (it.list.isNotEmpty()) {
                // Set before initIndicator, which reads it to choose adjust mode.
                tabCount = it.list.size
                try {
                    initFragments(it.list)
                    mBinding.magicIndicator.initIndicator()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun initFragments(result: MutableList<CardBagTabBean>) {
        // A new adapter is made on every emission, so a second emission rebuilds all pages instead
        // of appending to them.
        fragmentAdapter = FragmentAdapter(supportFragmentManager)
        result.forEach {
            val fragment: Fragment = CardBagFragment()
            val arguments = Bundle()
            arguments.putString("title", it.title)
            fragment.arguments = arguments
            fragmentAdapter?.addFragment(fragment, it.title)
        }
        // Keeps one page on each side of the current one alive.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.adapter = fragmentAdapter
    }

    private var commonNavigator: CommonNavigator? = null

    override fun initViewBinding(): ActivityCardBagBinding {
        return ActivityCardBagBinding.inflate(layoutInflater)
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Safe calls skip these views when the layout lacks them.
        findViewById<View>(ResourceIds.ViewIds.backBtn)?.setOnClickListener { finish() }
        findViewById<TextView>(ResourceIds.ViewIds.titleTv)?.text = "我的卡包"
        // Results come back through tabLiveData, which initListeners observes.
        viewModel.loadData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A null token removes every pending callback and message on mainHandler.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun MagicIndicator.initIndicator() {
        commonNavigator = CommonNavigator(this@CardBagActivity)
        commonNavigator!!.run {
            // Adjust mode spreads the tabs evenly across the width. With 4 tabs it is off, so
            // titles keep their own width and the strip scrolls.
            isAdjustMode = tabCount <= 3
            navigatorAdapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The non-null assertion depends on initFragments having set fragmentAdapter
                    // first.
                    return fragmentAdapter!!.count
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed lineWidth: 20 dp wide, 3 dp
                        // high, with 1.5 dp corners.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                        setColors(this@CardBagActivity.resources.getColor(ThemeResources.ColorIds.color_ffd832))
                    }
                }

                override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                    val badgePagerTitleView = BadgePagerTitleView(context).apply {
                        // Badges stay visible when their tab is selected.
                        isAutoCancelBadge = false
                    }

                    val colorTransitionPagerTitleView = SelectedBoldIndicatorTextView(context).apply {
                        setPadding(16f.px)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        minScale = if (AppConfig.isTypeHot) 1f else 1f
                        normalColor = this@CardBagActivity.resources.getColor(ThemeResources.ColorIds.color_666666)
                        // Only the selected colour depends on AppConfig.isTypeHot; the normal
                        // colour is fixed.
                        selectedColor = if (AppConfig.isTypeHot) {
                            this@CardBagActivity.resources.getColor(ThemeResources.ColorIds.color_ffd832)
                        } else {
                            this@CardBagActivity.resources.getColor(ThemeResources.ColorIds.color_373630)
                        }
                        text = fragmentAdapter!!.getPageTitle(position)
                        // A tapped title moves the pager to its position, and the pager then
                        // updates the indicator.
                        setOnClickListener {
                            mBinding.viewPager.currentItem = position
                        }
                    }
                    badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView

                    return badgePagerTitleView
                }
            }
            adapter = navigatorAdapter
        }

        this.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the line and title
        // colours follow swipes.
        ViewPagerHelper.bind(this, mBinding.viewPager)
    }

}
