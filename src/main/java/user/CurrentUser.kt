package user

import com.zebra.login.UserSession

/**
 * The signed-in user's id, for keys kept per account.
 */
object CurrentUser {
    @JvmStatic
    fun id(): Long = UserSession.getUserId()
}
