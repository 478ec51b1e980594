/*
 * A titled group of cards; colNum defaults to 3 and cardList may be null.
 */
package com.zebra.account.mydata.model

import androidx.annotation.Keep

@Keep
data class MyDataParentBean (
    val title: String = "",
    val colNum: Int = 3,
    val cardList: List<MyDataChildBean>? = null,
)
