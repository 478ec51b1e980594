package com.zebra.account.recharge.dialog

import android.content.Context
import android.widget.TextView
import app.common.AmountFormatter
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.R
import com.zebra.common.model.Purchase

/** The discounted offer of the selected coin pack, shown once when the recharge page closes without paying. "get" pays for it, "close" leaves. */
class FavorableRechargeChanceDialog(context: Context, private val purchase: Purchase, private val isAlipay: Boolean) : CenterPopupView(context) {
    var getCallback: () -> Unit = {}
    var closeCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int = R.layout.dialog_favorable_recharge_chance

    override fun onCreate() {
        super.onCreate()
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val tvCoin = findViewById<TextView>(R.id.tv_coin)
        tvPrice?.text = "${AmountFormatter.formatAmount(purchase.price)}元"
        tvCoin?.text = "${purchase.totalCoin}金币"
        findViewById<TextView>(R.id.tv_get)?.setOnThrottledClickListener {
            dismiss()
            getCallback()
        }
        findViewById<TextView>(R.id.iv_close)?.setOnThrottledClickListener {
            dismiss()
            closeCallback()
        }
    }
}
