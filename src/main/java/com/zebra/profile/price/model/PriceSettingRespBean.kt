/*
 * Holds three default prices and three PriceSettingBean lists; the lists become empty when the
 * constructor gets no value for them.
 */
package com.zebra.profile.price.model

import androidx.annotation.Keep

@Keep
data class PriceSettingRespBean(
    val imPrice: Int,//自定义默认私信价格
    val voicePrice: Int,//自定义默认语音通话价格
    val videoPrice: Int,//自定义默认视频通话价格
    val imPrices: List<PriceSettingBean> = listOf(),//自定义私信价格列表
    val voicePrices: List<PriceSettingBean> = listOf(),//自定义语音通话价格列表
    val videoPrices: List<PriceSettingBean> = listOf(),//自定义视频通话价格列表
)
