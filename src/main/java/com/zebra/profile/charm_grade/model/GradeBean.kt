/*
 * Holds one level entry from the level info call; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.zebra.profile.charm_grade.model

import androidx.annotation.Keep

@Keep
data class GradeBean(val type: Int,
                     val level: Int,
                     val levelValue: Int,
                     val nextLevelValue: Int,
                     val nextLevel: Int,
                     val nextLevelDesc: String)
