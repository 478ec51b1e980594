/*
 * Pairs a financial level's display name with its numeric level.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class UserFinancialLevelBean(val name: String, val level: Int)
