/*
 * One entry of the basic or charm task lists in the invite response.
 */
package com.zebra.profile.invite.bean

import androidx.annotation.Keep

@Keep
data class InviteTaskBean(
    val id: Int,
    val taskType: Int,
    val taskName: String,
    val charmLevel: Int,
    val amount: Double,
)
