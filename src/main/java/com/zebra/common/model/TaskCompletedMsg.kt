/*
 * Carries a completed task's name, coin reward and friend description as a Parcelable.
 */
package com.zebra.common.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TaskCompletedMsg(
    val taskName: String? = "",
    val coin: String? = "",
    val taskFriendDesc: String? = ""
) : Parcelable {
    /**
     * Needs both taskName and coin non-empty; taskFriendDesc is ignored.
     */
    fun isNotEmpty(): Boolean {
        return !taskName.isNullOrEmpty() && !coin.isNullOrEmpty()
    }
}
