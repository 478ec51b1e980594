package com.zebra.moment.model

import android.os.Parcelable
import androidx.annotation.Keep
import ts.d_2

/**
 * Every field has a default, so it can be built with no arguments.
 */
@Keep
@d_2
data class RewardCenterBean(
    val coin: String = "",
    val bean: String = "",
    val tasks: List<TaskBean> = emptyList(),
    // 每日任务
    val tasksDay: List<TaskBean> = emptyList()
) : Parcelable
