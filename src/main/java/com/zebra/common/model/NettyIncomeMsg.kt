/*
 * Mutable message with two income amounts, both defaulting to zero.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class NettyIncomeMsg(
    var income: Double = 0.0,

    var giftIncome: Double = 0.0,
)
