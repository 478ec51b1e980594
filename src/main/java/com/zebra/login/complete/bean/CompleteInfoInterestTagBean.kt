/*
 * Holds one selectable interest tag; choose is mutable and starts false.
 */
package com.zebra.login.complete.bean

import androidx.annotation.Keep

@Keep
data class CompleteInfoInterestTagBean(
    val id: Int,
    val name: String,
    var choose: Boolean = false
)
