/*
 * Holds one verification tag's name, icons, verified flag, type code, description and title color.
 */
package app.profile.about

import android.graphics.Color

data class ProfileVerifyTagBean(
    val iconRes: Int,
    val name: String,
    val isVerify: Boolean = false,
    val iconResNoVerify: Int = 0,
    val verifyType: Int = 0,
    val verifyDesc: String = "",
    val titleColor: Int = Color.WHITE
)
