package com.zebra.moment.model

import androidx.annotation.Keep

/**
 * 获取动态消息列表请求参数
 */
@Keep
data class GetMomentMsgListReqBean(
    // offset
    val offset: Int,
    // size
    val size: Int
)
