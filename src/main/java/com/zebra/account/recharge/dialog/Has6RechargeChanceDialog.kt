package com.zebra.account.recharge.dialog

import android.content.Context
import com.zebra.account.R
import com.zebra.common.model.Purchase

/** The first-recharge offer of the selected coin pack: its price and the coins it gives. "get" pays for it, "close" leaves. */
class Has6RechargeChanceDialog(context: Context, price: String, totalCoin: Int, private val purchase: Purchase, private val isAlipay: Boolean) :
    RechargeChanceDialog(context, price, totalCoin) {

    override fun getImplLayoutId(): Int = R.layout.dialog_has_6_recharge_chance
}
