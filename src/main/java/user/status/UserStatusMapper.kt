/*
 * Maps integer codes to UserStatus, with unknown codes falling back to DEFAULT.
 */
@file:JvmName("UserStatusMapper")

package user.status

fun fromCode(code: Int): UserStatus {
    return when (code) {
        1 -> UserStatus.ONLINE
        2 -> UserStatus.HEART
        else -> UserStatus.DEFAULT
    }
}
