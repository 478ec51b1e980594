/*
 * Holds three integer prices named for im, voice and video.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
//用户支付信息的实体
data class UserPayInfoBean(
    val imPrice : Int,
    val voicePrice : Int,
    val videoPrice : Int
)
