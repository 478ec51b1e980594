/*
 * Owns the Rong connection lifecycle and fans its outcomes out to registered ConnectionListeners.
 * init must run first so the SDK's status changes reach onConnectionStatusChanged. login then
 * starts a connect whose LoginCallback reports the result to the caller's lambda and to the same
 * listeners. isConnected is rewritten by status changes, login results and logout2, and listeners
 * can hear onConnected both from the CONNECTED status and from LoginCallback.onSuccess.
 */
package app.im2

import logging.Logger
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

object ImConnectionManager {
    /**
     * Holds each listener once; addListener and removeListener skip null and duplicates.
     */
    private val listeners = ArrayList<ConnectionListener>()
    /**
     * Kept in a field so registerConnectionStatusListener always installs this same instance.
     */
    private val connectionStatusListener =
        RongIMClient.ConnectionStatusListener { status -> onConnectionStatusChanged(status) }
    /**
     * Every connection status change, LoginCallback.onSuccess, LoginCallback.onError and logout2
     * update this; it is true only while connected.
     */
    var isConnected = false

    /**
     * 连接状态改变回调
     */
    fun onConnectionStatusChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
        Logger.info(
            "ImConnectionManager",
            "ConnectionStatusListener -> $status, ${status.name}, ${status.value}, ${status.message}"
        )
        // Any status other than CONNECTED, including those with no branch below, leaves
        // isConnected false.
        isConnected = status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
        when (status) {
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> {
                // 连接成功
                isConnected = true

                // Each call is wrapped, so one throwing listener does not stop the rest.
                for (listener in listeners) {
                    try {
                        listener.onConnected()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // This branch and the three after it call listeners without a catch. An exception in
            // one escapes this method, and the listeners after it are skipped.
            RongIMClient.ConnectionStatusListener.ConnectionStatus.TIMEOUT -> {
                // 链接超时
                listeners.forEach { it.onConnectTimeout() }
            }

            RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                // 账号在其他设备登陆
                listeners.forEach { it.onKicked() }
            }
            RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> {
                //用户token 过期 失效 Token不正确
                listeners.forEach { it.onTokenIncorrect() }
            }

            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED -> {
                //连接被拒绝
                listeners.forEach { it.onConnectionBlocked() }
            }

            else -> {
            }
        }
    }

    fun init() {
        registerConnectionStatusListener()
    }

    fun login(token: String?, callback: (Boolean) -> Unit) {
        // A null token returns at once and the callback is never invoked, so a caller waiting on
        // it hears nothing.
        if (token == null) return
        ImConfig.currentUser = token
        RongIM.connect(token, 0, LoginCallback(callback))
    }

    /**
     * 登出，断开融云链接
     */
    fun logout2() {
        isConnected = false
        RongIM.getInstance().logout()
    }

    /**
     * 添加连接监听
     */
    fun addListener(listener: ConnectionListener?) {
        if (listener == null) {
            return
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * 注册连接状态监听
     */
    fun registerConnectionStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener)
    }

    /**
     * 移除连接监听
     */
    fun removeListener(listener: ConnectionListener?) {
        if (listener == null) {
            return
        }
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    class LoginCallback(private val callback: (Boolean) -> Unit) : RongIMClient.ConnectCallback() {
        override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
            Logger.info("ImConnectionManager", "login onDatabaseOpened -> ${status?.value}, $status")
        }

        /**
         * Any error code, not only a timeout, reaches listeners as onConnectTimeout.
         */
        override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
            Logger.info("ImConnectionManager", "login onError -> ${errorCode?.value}, $errorCode")

            // The lambda runs before isConnected is updated, so inside it isConnected still holds
            // its previous value; onSuccess uses the same order.
            callback.invoke(false)
            // 连接失败
            isConnected = false
            for (listener in listeners) {
                try {
                    listener.onConnectTimeout()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onSuccess(userId: String?) {
            Logger.info("ImConnectionManager", "login onSuccess -> $userId")
            callback.invoke(true)

            // 连接成功
            isConnected = true
            for (listener in listeners) {
                try {
                    listener.onConnected()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
