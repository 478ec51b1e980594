/*
 * One card in a group: a title and its text, both defaulting to empty strings.
 */
package com.zebra.account.mydata.model

import androidx.annotation.Keep

@Keep
data class MyDataChildBean (
    val title: String = "",
    val content: String ="",
)
