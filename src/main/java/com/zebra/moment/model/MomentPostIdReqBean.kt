/*
 * Request parameter holding only the id of one post.
 */
package com.zebra.moment.model

import androidx.annotation.Keep

@Keep
data class MomentPostIdReqBean(
    val postsId: Long
)
