package com.zebra.moment.model

import androidx.annotation.Keep

/**
 * 动态消息列表返回
 */
@Keep
data class MomentMessageListRespBean(
    // 消息列表
    val list: List<MomentMsg>
)
