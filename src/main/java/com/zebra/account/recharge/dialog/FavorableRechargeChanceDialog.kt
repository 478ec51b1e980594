package com.zebra.account.recharge.dialog

import android.content.Context
import app.common.AmountFormatter
import com.zebra.account.R
import com.zebra.common.model.Purchase

/** The discounted offer of the selected coin pack, shown once when the recharge page closes without paying. "get" pays for it, "close" leaves. */
class FavorableRechargeChanceDialog(context: Context, private val purchase: Purchase, private val isAlipay: Boolean) :
    RechargeChanceDialog(context, AmountFormatter.formatAmount(purchase.price), purchase.totalCoin) {

    override fun getImplLayoutId(): Int = R.layout.dialog_favorable_recharge_chance
}
