/*
 * Request body for the gift list fetch, where location defaults to 1.
 */
package com.zebra.gift

import androidx.annotation.Keep

@Keep
public data class GiftListReqBean(val location: Int = 1)
