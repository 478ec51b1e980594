/*
 * Paging parameters for the invite request: page size and starting offset.
 */
package com.zebra.profile.invite.bean

import androidx.annotation.Keep

@Keep
data class InviteReqBean(
    val size: Int,
    val offset: Int,
)
