package app.im2

import app.service.Disconnectable
import com.sankuai.waimai.router.annotation.RouterService

/**
 * Disconnectable for the login screens: ends the IM connection of the signed-out user.
 */
@RouterService(interfaces = [Disconnectable::class], singleton = true)
class ImDisconnectService : Disconnectable {
    override fun disconnect() {
        ImConnectionManager.logout2()
    }
}
