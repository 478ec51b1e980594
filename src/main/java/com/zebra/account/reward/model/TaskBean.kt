/*
 * Parcelable description of one reward task, kept intact under code shrinking; extra defaults to
 * an empty JSON object string.
 */
package com.zebra.account.reward.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TaskBean (
    val task: String = "",
    val icon: String = "",
    val id: Int = 0,
    val coin: Int = 0,
    val girlScore: Int = 0,
    val complete: Int = 0, // 完成状态 1: 已完成，0: 未完成
    val mroute: String = "",
    val taskDescribe: String? = "",
    val taskSimp: String? = "",
    val taskDone: String = "",
    val taskCount: String = "",
    val taskCode: String = "",
    val taskAwardText: String? = "",
    val extra: String = "{}"
): Parcelable {

    /**
     * True only when complete is exactly 1; any other value, including unexpected codes, counts as
     * not done.
     */
    fun isCompleted(): Boolean {
        return complete == 1
    }
}
