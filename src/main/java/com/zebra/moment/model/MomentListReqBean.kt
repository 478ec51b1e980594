package com.zebra.moment.model

import androidx.annotation.Keep

/**
 * 获取动态列表
 */
@Keep
data class MomentListReqBean(
    // 类型
    val type: Int,
    val rid: Long,
    // offset
    val offset: Int,
    // size
    val size: Int
)
