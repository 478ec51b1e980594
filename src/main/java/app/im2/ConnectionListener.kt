/*
 * Callbacks that ImConnectionManager fires on connection outcomes; a failed login of any kind also
 * arrives as onConnectTimeout.
 */
package app.im2

interface ConnectionListener {

    /**
     * 连接成功
     */
    fun onConnected()

    /**
     * 超时
     */
    fun onConnectTimeout()

    /**
     * 被踢下线
     */
    fun onKicked()

    /**
     * 无效token
     */
    fun onTokenIncorrect()

    /**
     * 连接被屏蔽
     */
    fun onConnectionBlocked()
}
