/*
 * One invited user in the invite list; portrait, task description and time may be null.
 */
package com.zebra.profile.invite.bean

import androidx.annotation.Keep

@Keep
data class InviteUserBean(
    val rid: Long,
    val nick: String,
    val portrait: String?,
    val taskDesc: String?,
    val itime: String?,
    val level: Int,
    val income: Double,
    val status: Int,
)
