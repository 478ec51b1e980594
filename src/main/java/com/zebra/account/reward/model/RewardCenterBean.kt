/*
 * Parcelable response for the task list, kept under code shrinking; only tasks and allTask are
 * nullable, and tasksDay defaults to an empty list.
 */
package com.zebra.account.reward.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RewardCenterBean(
    val coin: String = "",
    val bean: String = "",
    val tasks: List<TaskBean>? = emptyList(),
    val tasksDay: List<TaskBean> = emptyList(),
    val allTask: TaskBean? = null
): Parcelable
