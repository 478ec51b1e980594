/*
 * Holds one profile row's data; a tipsIconRes of -1 hides the tip icon.
 */
package profile

data class ProfileActionBean(
    val action: String,
    val name: String,
    val iconId: Int,
    var showRedDot: Boolean = false,
    var tips: String = "",
    var tipsIconRes: Int = -1,
    var showArrow: Boolean = true
)
