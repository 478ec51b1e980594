package com.zebra.moment.model

import androidx.annotation.Keep

/**
 * 删除动态评论
 */
@Keep
data class DeleteCommentReqBean(
    // 动态id
    val postsId: Long,
    // 评论id
    val commentId: Long
)
