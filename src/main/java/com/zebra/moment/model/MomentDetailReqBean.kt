package com.zebra.moment.model

import androidx.annotation.Keep

/**
 * 动态详情请求Bean
 */
@Keep
data class MomentDetailReqBean(
    // 动态id
    val postsId: Long
)
