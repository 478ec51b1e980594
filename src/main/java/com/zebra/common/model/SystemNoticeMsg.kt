/*
 * Carries a system notice's title, content and button labels through a Parcel.
 */
package com.zebra.common.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SystemNoticeMsg(
    val title: String? = "",
    val content: String? = "",
    val confirmText: String? = "我知道了",
    val cancelText: String? = "取消",
    val showCancel: Boolean? = true
) : Parcelable {
    /**
     * A null showCancel counts as false.
     */
    fun isShowCancel() = showCancel == true
}
