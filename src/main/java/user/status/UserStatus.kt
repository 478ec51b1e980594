/*
 * Lists the user states, each carrying the integer code it maps from.
 */
package user.status

/**
 * 用户状态
 */
enum class UserStatus(val code: Int) {
    DEFAULT(0),
    ONLINE(1),
    HEART(2);
}
