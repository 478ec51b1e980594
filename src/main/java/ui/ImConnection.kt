package ui

import app.im2.ImConnectionManager
import call.sdk.CallSdkManager
import com.zebra.login.UserSession
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient

/**
 * The IM connection of the signed-in user: whether it is up, and (re)connecting it and the call SDK with the saved IM
 * token or dropping it.
 */
object ImConnection {

    fun isConnected(): Boolean =
        RongCoreClient.getInstance().currentConnectionStatus ==
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED

    fun connect() {
        ImConnectionManager.login(UserSession.getSavedImToken()) {}
        UserSession.getSavedImToken()?.let { CallSdkManager.connect(it) }
    }

    fun disconnect() {
        ImConnectionManager.logout2()
    }
}
