/*
 * Pairs a price in coins with a type code; @Keep prevents shrinking.
 */
package com.zebra.profile.price.model

import androidx.annotation.Keep

@Keep
data class SetPriceReqBean (
    val price: Int,//价格（金币）
    val type: Int,//类型(0 语音通话，1视频通话，2私信，3礼物)
)
