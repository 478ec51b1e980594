package matchprefs

import com.zebra.login.UserSession
import core.PreferenceStore

/**
 * The signed-in user's "system match" (系统牵线) choice, kept per account; on until turned off.
 */
object SystemMatchPrefs {

    private fun key() = "system_match_" + UserSession.getUserId()

    @JvmStatic
    fun isEnabled(): Boolean = PreferenceStore.getInstance().getBoolean(key(), true)

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        PreferenceStore.getInstance().putBoolean(key(), enabled)
    }
}
