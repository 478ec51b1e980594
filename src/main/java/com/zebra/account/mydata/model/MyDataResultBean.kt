/*
 * The personal-data payload: a nullable list of card groups, each a MyDataParentBean.
 */
package com.zebra.account.mydata.model

import androidx.annotation.Keep

@Keep
data class MyDataResultBean (
    val dataList: List<MyDataParentBean>? = null,
)
