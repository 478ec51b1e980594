/*
 * Pairs a charm level's display name with its numeric level.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class UserCharmLevelBean(val name: String, val level: Int)
