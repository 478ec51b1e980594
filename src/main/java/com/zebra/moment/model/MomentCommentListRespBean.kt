package com.zebra.moment.model

import androidx.annotation.Keep

/**
 * 动态评论列表返回参数
 */
@Keep
data class MomentCommentListRespBean(
    // 动态评论集合
    val list: List<MomentComment>
)
