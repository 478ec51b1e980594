/*
 * Parcelable reward-center data: coin and bean strings with two task lists.
 */
package com.zebra.moment.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, so no-argument construction works.
 */
@Keep
@Parcelize
data class RewardCenterBean(
    val coin: String = "",
    val bean: String = "",
    val tasks: List<TaskBean> = emptyList(),
    // 每日任务
    val tasksDay: List<TaskBean> = emptyList()
) : Parcelable
