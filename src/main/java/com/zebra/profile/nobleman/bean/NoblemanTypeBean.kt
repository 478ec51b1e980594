/*
 * Serializable value record for one nobleman type, where only selected can change after
 * construction.
 */
package com.zebra.profile.nobleman.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NoblemanTypeBean(
    val type: Int,
    val name: String,
    val coin7: Double,
    val coin30: Double,
    val coin90: Double,
    val rightCount: Int,
    val img: String = "",
    val endTime: String,
    var selected: Boolean = false
) : Serializable
