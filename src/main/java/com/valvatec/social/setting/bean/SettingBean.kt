/*
 * Kept data holder carrying a single integer id.
 */
package com.valvatec.social.setting.bean

import androidx.annotation.Keep

@Keep
data class SettingBean(
    val id: Int,
)
