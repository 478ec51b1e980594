/*
 * Shows one tab of card-bag entries in a list and runs a per-item countdown that ticks once a
 * second on the main handler. The tab result observer picks the tab whose title matches the
 * "title" argument, wraps its beans as item models and restarts the tick. Each tick lowers every
 * positive countdown, redraws only the description text through a payload, and asks the view model
 * to reload when a countdown reaches zero. Reloads also happen on resume and on pull-to-refresh,
 * and pending ticks are cleared when the view goes away.
 */
package com.zebra.account.cardbag

import android.os.Bundle
import android.text.Html
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.route2.UriRouter
import app.ui.view.hide
import app.ui.view.show
import com.zebra.account.AccountResources
import com.zebra.account.R
import com.zebra.account.cardbag.model.CardBagBean
import com.zebra.account.databinding.FragmentCardBagBinding
import com.zebra.account.databinding.ItemCardBagBinding
import com.zebra.common.base.VmVbFragment
import itemmodel.CardBagItemModel
import org.json.JSONObject
import kotlin.math.abs

class CardBagFragment : VmVbFragment<CardBagViewModel, FragmentCardBagBinding>() {


    private var title = ""

    /**
     * Walks every model on each tick, then always reposts itself, so ticking goes on until the
     * handler's callbacks are removed.
     */
    val countDownRunnable = Runnable {
        mBinding.rv.models?.forEachIndexed { index, any ->
            if (mBinding.rv.models?.get(index) != null) {
                val bean = (mBinding.rv.models?.get(index) as CardBagItemModel).bean
                if (bean.countDown > 0) {
                    //剩余秒数减1
                    bean.countDown--
                    mBinding.rv.bindingAdapter.notifyItemChanged(index, 0)
                    // For example, a countdown of 1 drops to 0 on this tick and triggers one
                    // reload; later ticks skip it because it is no longer positive.
                    if (bean.countDown <= 0) {
                        //一个卡包结束就请求一次接口
                        mViewModel.refresh()
                    }
                }
            }
        }
        refreshOneSecondLater()
    }

    private fun refreshOneSecondLater() {
        mMainHandler.postDelayed(countDownRunnable, 1000)
    }

    /**
     * Does nothing when mroute is null or empty. A non-empty extra must be valid JSON text, since
     * JSONObject throws on bad input.
     */
    internal fun route(bean: CardBagBean) {
        if (bean.mroute.isNullOrEmpty().not()) {
            val activity = ActivityUtils.getTopActivity()
            val extra = if (bean.extra.isNullOrEmpty().not()) {
                JSONObject(bean.extra)
            } else {
                JSONObject()
            }
            UriRouter.route(activity, bean.mroute, extra)
        }
    }

    override fun createObserver() {
        mViewModel.tabResult().observe(viewLifecycleOwner) {
            mBinding.refresh.finishRefresh()
            if (it.list.isEmpty()) {
                return@observe
            }
            // Results for other tabs are ignored, so a missing title leaves the current list as it
            // is.
            val listBean = it.list.firstOrNull { it.title == title } ?: return@observe
            mBinding.refresh.finishRefresh()
            this.mBinding.refresh.showEmpty(listBean.list?.isEmpty())
            if (!listBean.list.isNullOrEmpty()) {
                mBinding.refresh.showContent(false)
            }
            mBinding.rv.models = listBean.list?.map {
                // Negative countdowns are made positive, so -30 counts down from 30 like 30 would.
                it.countDown = abs(it.countDown)
                CardBagItemModel(it)
            }
            // Removes any pending tick before posting a new one, so each result leaves only one
            // tick chain running.
            mMainHandler.removeCallbacksAndMessages(null)
            refreshOneSecondLater()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        title = arguments?.getString("title") ?: ""
        mBinding.rv.linear().divider(SizeUtils.dp2px(10F)).setup {

            addType<CardBagItemModel>(R.layout.item_card_bag)
            R.id.tv_action.onClick {
                route(getModel<CardBagItemModel>().bean)
            }
            R.id.tv_action_1.onClick {
                route(getModel<CardBagItemModel>().bean)
            }
            // Handles only payload updates from the tick; normal binding is done through the
            // layout.
            onPayload {
                if (it.isEmpty()) {
                    return@onPayload
                }
                val bean = getModel<CardBagItemModel>().bean
                val databinding = getBinding<ItemCardBagBinding>()
                if (bean.countDown > 0) {
                    val countDown = AccountResources.formatCountDown(bean.countDown)
                    databinding.tvDesc.show()
                    // A "####" placeholder in expiredTimeText is filled with the formatted
                    // remaining time; otherwise the time is followed by suffix.
                    if (!bean.expiredTimeText.isNullOrEmpty() && bean.expiredTimeText.contains("####")) {
                        databinding.tvDesc.text =
                            Html.fromHtml(bean.expiredTimeText.replace("####", countDown))
                    } else {
                        databinding.tvDesc.text = Html.fromHtml(countDown + bean.suffix)
                    }
                } else if (!bean.expiredTimeText.isNullOrEmpty()) {
                    // Once the countdown is over, the plain expiry text is shown as HTML.
                    databinding.tvDesc.show()
                    databinding.tvDesc.text = Html.fromHtml(bean.expiredTimeText)
                } else {
                    databinding.tvDesc.hide()
                }
            }
        }
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.onRefresh {
            mViewModel.refresh()
        }
    }

    override fun onDestroyView() {
        // Stops ticks before the binding is released, because the runnable reads mBinding.
        mMainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment returns to the foreground, which also restarts the
        // countdown from fresh values.
        mViewModel.refresh()
    }

    override fun initViewBinding(): FragmentCardBagBinding {
        return FragmentCardBagBinding.inflate(layoutInflater)
    }

    override fun hasEvents(): Boolean {
        return false
    }
}
