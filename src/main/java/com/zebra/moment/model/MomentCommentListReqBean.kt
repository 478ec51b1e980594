package com.zebra.moment.model

import androidx.annotation.Keep

/**
 * 动态评论列表请求参数
 */
@Keep
data class MomentCommentListReqBean(
    // 动态id
    val postsId: Long,
    // offset
    val offset: Int,
    // size
    val size: Int
)
