/*
 * Hosts a two-page ViewPager, a TransactionFragment and an ExchangeRecordFragment, under two text
 * tabs (tvIncome, tvExchange), each with an indicator image. initData2 sets up the back button and
 * title, builds the adapter, picks the starting page from the "type" extra, and then keeps the tab
 * styling in step through a page-change listener. Tapping a tab only moves the pager, without
 * animation, and onPageSelected then restyles the tabs. highlightFirstTab and highlightSecondTab
 * mirror each other: the selected tab gets the dark color, a visible indicator and the medium
 * font, while the other gets the grey color, a hidden indicator and the default typeface.
 */
package com.zebra.account.income

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common.ResourceIds.ViewIds
import app.res.ResourceIds.ColorIds
import app.res.ResourceIds.FontIds
import com.zebra.account.databinding.ActivityIncomeHomeRecordBinding
import com.zebra.account.transaction.ExchangeRecordFragment
import com.zebra.account.transaction.TransactionFragment
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import route.Route as RoutePath

@RoutePath(path = "/income_home_record_activity")
class IncomeHomeRecordActivity : VmVbActivity<EmptyViewModel, ActivityIncomeHomeRecordBinding>() {
    private var pagerAdapter: FragmentAdapter<Fragment>? = null
    private var pageType: Int = 1

    override fun initViewBinding(): ActivityIncomeHomeRecordBinding =
        ActivityIncomeHomeRecordBinding.inflate(layoutInflater)

    override fun isRegisterEventBus(): Boolean = false

    override fun initData2(savedInstanceState: Bundle?) {
        findViewById<View>(ViewIds.backBtn)?.setOnClickListener { finish() }
        findViewById<TextView>(ViewIds.titleTv)?.text = "积分收益"
        // type 1 opens the first page, any other value the second
        pageType = intent?.getIntExtra("type", 1) ?: 1
        // The adapter must be set before currentItem, because the pager has no pages to select
        // until then.
        setupPagerAdapter()
        // The listener is added only after this first selection, so the starting tab has to be
        // styled here directly.
        if (pageType == 1) {
            highlightFirstTab()
            mBinding.contactsVp.currentItem = 0
        } else {
            highlightSecondTab()
            mBinding.contactsVp.currentItem = 1
        }
        mBinding.contactsVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only positions 0 and 1 exist, matching the two fragments added in
                // setupPagerAdapter.
                when (position) {
                    0 -> highlightFirstTab()
                    1 -> highlightSecondTab()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mBinding.tvIncome.setOnClickListener { mBinding.contactsVp.setCurrentItem(0, false) }
        mBinding.tvExchange.setOnClickListener { mBinding.contactsVp.setCurrentItem(1, false) }
    }

    override fun initListeners() {
    }

    private fun setupPagerAdapter() {
        pagerAdapter = FragmentAdapter<Fragment>(supportFragmentManager).apply {
            addFragment(TransactionFragment(), "好友")
            addFragment(ExchangeRecordFragment(), "关注")
        }
        mBinding.contactsVp.adapter = pagerAdapter
        // With two pages, this keeps both fragments alive, so swiping between them does not
        // rebuild either one.
        mBinding.contactsVp.offscreenPageLimit = 2
    }

    private fun highlightSecondTab() {
        mBinding.tvExchange.setTextColor(resources.getColor(ColorIds.color_373630))
        mBinding.ivExchange.visibility = View.VISIBLE
        // Resources.getFont needs API 26; on older devices the selected tab changes color and
        // indicator but keeps its current typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.tvExchange.typeface = resources.getFont(FontIds.medium)
        }

        mBinding.tvIncome.setTextColor(resources.getColor(ColorIds.color_6f6f6f))
        mBinding.ivIncome.visibility = View.GONE
        mBinding.tvIncome.typeface = Typeface.DEFAULT
    }

    private fun highlightFirstTab() {
        mBinding.tvIncome.setTextColor(resources.getColor(ColorIds.color_373630))
        mBinding.ivIncome.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.tvIncome.typeface = resources.getFont(FontIds.medium)
        }

        mBinding.tvExchange.setTextColor(resources.getColor(ColorIds.color_6f6f6f))
        mBinding.ivExchange.visibility = View.GONE
        mBinding.tvExchange.typeface = Typeface.DEFAULT
    }
}
