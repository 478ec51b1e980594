package com.zebra.moment.model

import androidx.annotation.Keep

/**
 * 动态点赞请求bean
 */
@Keep
data class LikeMomentReqBean(
    // 动态id
    val postsId: Long,
    // 点赞状态
    val like: Boolean
)
