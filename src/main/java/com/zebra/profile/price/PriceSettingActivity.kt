/*
 * Shows and edits the signed-in user's prices for messages, voice and video. initView wires the
 * title bar, a link to the charm grade screen and three rows, then asks the view model to load
 * settings. Each row opens a PriceSettingDialog built from the matching list in
 * viewModel.priceSettingBean, but only once that bean has loaded and the list is non-empty.
 * Picking an option with status 1 updates the row text at once and calls viewModel.setPrice.
 * Whenever priceLiveData emits, the three rows are refilled from the bean.
 */
package com.zebra.profile.price

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.zebra.common.base.VmVbActivity
import com.zebra.profile.databinding.ActivityPriceSettingBinding
import com.zebra.profile.price.dialog.PriceSettingDialog
import com.zebra.profile.price.model.PriceSettingBean
import prirodex.RouteBuilder
import com.lxj.xpopup.XPopup
import app.common.ResourceIds
import route.Route
import router.Router
import com.zebra.login.UserSession
import app.ui.view.setOnThrottledClickListener

@Route(path = "/price_setting")
class PriceSettingActivity : VmVbActivity<PriceSettingViewModel, ActivityPriceSettingBinding>() {

    override fun isRegisterEventBus() = false

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        // Pushes the title background down by the status bar height so the header sits below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<View>(ResourceIds.ViewIds.titleBg)!!)
        findViewById<View>(ResourceIds.ViewIds.backBtn)!!.setOnClickListener { finish() }
        findViewById<TextView>(ResourceIds.ViewIds.titleTv)!!.text = "收费设置"
        mBinding.seeMyLevel.setOnThrottledClickListener {
            // Opens the charm grade screen for the current user's own uid.
            val builder = RouteBuilder(this, "/charm_grade")
            builder.put("uid", UserSession.getUid())
            Router.navigate(builder)
        }
        mBinding.imBg.setOnThrottledClickListener {
            if (viewModel.priceSettingBean != null) {
                if (viewModel.priceSettingBean?.imPrices?.isNotEmpty() == true) {
                    // Preselects the option whose price equals the current imPrice, e.g. prices
                    // [10, 20, 30] with imPrice 20 give index 1. With no match the index stays 0,
                    // and with duplicate prices the last match wins.
                    var selectedIndex = 0
                    viewModel.priceSettingBean?.imPrices?.forEachIndexed { i, item ->
                        if (item.price == viewModel.priceSettingBean?.imPrice) {
                            selectedIndex = i
                        }
                    }
                    // Labels keep the order of imPrices, so a dialog index maps straight back to
                    // an imPrices entry. Entries with status 0 get an extra marker after the price
                    // text.
                    val options = viewModel.priceSettingBean?.imPrices?.map {
                        "${it.price} 金币 / 条${if (it.status == 0) " 未解锁" else ""}"
                    } ?: emptyList()
                    showImPriceDialog("消息价格设置", selectedIndex, options)
                }
            }
        }
        // Same flow as the message row, but driven by voicePrices and voicePrice.
        mBinding.voiceBg.setOnThrottledClickListener {
            if (viewModel.priceSettingBean != null) {
                if (viewModel.priceSettingBean?.voicePrices?.isNotEmpty() == true) {
                    var selectedIndex = 0
                    viewModel.priceSettingBean?.voicePrices?.forEachIndexed { i, item ->
                        if (item.price == viewModel.priceSettingBean?.voicePrice) {
                            selectedIndex = i
                        }
                    }
                    val options = viewModel.priceSettingBean?.voicePrices?.map {
                        "${it.price} 金币 / 条${if (it.status == 0) " 未解锁" else ""}"
                    } ?: emptyList()
                    showVoicePriceDialog("语音价格设置", selectedIndex, options)
                }
            }
        }
        // Same flow as the message row, but driven by videoPrices and videoPrice.
        mBinding.videoBg.setOnThrottledClickListener {
            if (viewModel.priceSettingBean != null) {
                if (viewModel.priceSettingBean?.videoPrices?.isNotEmpty() == true) {
                    var selectedIndex = 0
                    viewModel.priceSettingBean?.videoPrices?.forEachIndexed { i, item ->
                        if (item.price == viewModel.priceSettingBean?.videoPrice) {
                            selectedIndex = i
                        }
                    }
                    val options = viewModel.priceSettingBean?.videoPrices?.map {
                        "${it.price} 金币 / 条${if (it.status == 0) " 未解锁" else ""}"
                    } ?: emptyList()
                    showVideoPriceDialog("视频价格设置", selectedIndex, options)
                }
            }
        }

        // Starts loading the settings; the rows are filled when priceLiveData emits, not here.
        viewModel.getPriceSetting()
    }

    private fun showImPriceDialog(title: String, index: Int, options: List<String>) {
        val dialog = PriceSettingDialog(this, title, index, options)
        // The dialog reports the chosen index i, which is looked up again in the current imPrices
        // list rather than taken from the label.
        dialog.okCallback = setOkCallback@{ i, item ->
            if (viewModel.priceSettingBean == null) return@setOkCallback
            val priceInfo: PriceSettingBean? = viewModel.priceSettingBean?.imPrices?.get(i)
            if (priceInfo == null) return@setOkCallback
            // only prices with status 1 are applied
            if (priceInfo.status != 1) {
                return@setOkCallback
            }
            try {
                val bindingNew: ActivityPriceSettingBinding = mBinding
                // The row shows the new price before setPrice has any result; the next
                // priceLiveData emission rewrites it from the bean.
                bindingNew.imPrice.text = priceInfo.price.toString()
                // Sends the entry's own type along with its price, so the request carries the type
                // stored on that entry.
                viewModel.setPrice(priceInfo.price, priceInfo.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    private fun showVoicePriceDialog(title: String, index: Int, options: List<String>) {
        val dialog = PriceSettingDialog(this, title, index, options)
        // Same rules as the message dialog, applied to voicePrices and the voice row.
        dialog.okCallback = setOkCallback@{ i, item ->
            if (viewModel.priceSettingBean == null) return@setOkCallback
            val priceInfo: PriceSettingBean? = viewModel.priceSettingBean?.voicePrices?.get(i)
            if (priceInfo == null) return@setOkCallback
            // only prices with status 1 are applied
            if (priceInfo.status != 1) {
                return@setOkCallback
            }
            try {
                val bindingNew: ActivityPriceSettingBinding = mBinding
                bindingNew.voicePrice.text = priceInfo.price.toString()
                viewModel.setPrice(priceInfo.price, priceInfo.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    private fun showVideoPriceDialog(title: String, index: Int, options: List<String>) {
        val dialog = PriceSettingDialog(this, title, index, options)
        // Same rules as the message dialog, applied to videoPrices and the video row.
        dialog.okCallback = setOkCallback@{ i, item ->
            if (viewModel.priceSettingBean == null) return@setOkCallback
            val priceInfo: PriceSettingBean? = viewModel.priceSettingBean?.videoPrices?.get(i)
            if (priceInfo == null) return@setOkCallback
            // only prices with status 1 are applied
            if (priceInfo.status != 1) {
                return@setOkCallback
            }
            try {
                val bindingNew: ActivityPriceSettingBinding = mBinding
                bindingNew.videoPrice.text = priceInfo.price.toString()
                viewModel.setPrice(priceInfo.price, priceInfo.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    override fun initListeners() {
        // The emitted value is ignored; each emission re-reads all three prices from
        // priceSettingBean, and a null price shows as "-".
        viewModel.priceLiveData.observe(this) {
            // Before the bean exists the rows keep whatever text they already had.
            if (viewModel.priceSettingBean != null) {
                mBinding.imPrice.text = viewModel.priceSettingBean?.imPrice?.toString() ?: "-"
                mBinding.voicePrice.text = viewModel.priceSettingBean?.voicePrice?.toString() ?: "-"
                mBinding.videoPrice.text = viewModel.priceSettingBean?.videoPrice?.toString() ?: "-"
            }
        }

    }

    override fun initViewBinding(): ActivityPriceSettingBinding {
        // The binding created here is the one the rest of this screen reaches through mBinding.
        return ActivityPriceSettingBinding.inflate(layoutInflater)
    }

}
