package account

import com.zebra.login.UserSession

/**
 * The signed-in account as the screens ask about it.
 */
object AppAccount {

    /** True when the signed-in user is male; false with no saved user. */
    fun isBoy(): Boolean = UserSession.getUserInfo()?.isMan() == true
}
