/*
 * Invite data: invited users, overall and weekly reward and invite totals, two task lists and an
 * invite code.
 */
package com.zebra.profile.invite.bean

import androidx.annotation.Keep

@Keep
data class InviteRespBean(
    val inviteList: MutableList<InviteUserBean>,
    val totalReward: Double,
    val weeklyReward: Double,
    val basicList: MutableList<InviteTaskBean>,
    val charmList: MutableList<InviteTaskBean>,
    val totalInvite: Int,
    val totalInviteBasic: Int,
    val weeklyTotalInvite: Int,
    val weeklyTotalInviteBasic: Int,
    val inviteCode: String,
)
