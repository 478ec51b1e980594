package com.zebra.account.recharge.dialog

import android.content.Context
import android.widget.TextView
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.R

/** A recharge offer of one coin pack: its price and the coins it gives. "get" pays for it, "close" leaves. */
abstract class RechargeChanceDialog(context: Context, private val price: String, private val totalCoin: Int) : CenterPopupView(context) {
    var getCallback: () -> Unit = {}
    var closeCallback: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_price)?.text = "${price}元"
        findViewById<TextView>(R.id.tv_coin)?.text = "${totalCoin}金币"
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
