/*
 * One right entry: two image strings, text defaulting to empty, and a mutable selected flag.
 */
package com.zebra.profile.nobleman.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NoblemanRightBean(
    val haveImg: String,
    val noImg: String,
    val title: String = "",
    val content: String = "",
    var selected: Boolean = false
) : Serializable
