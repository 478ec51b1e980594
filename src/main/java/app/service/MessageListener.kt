/*
 * Callback contract for message receive, click and hide events, plus a dismiss action.
 */
package app.service

import com.zebra.common.model.CustomMessage

interface MessageListener {
    fun onMessageReceived(message: CustomMessage)
    fun onMessageClicked(message: CustomMessage)
    fun onMessageHidden(message: CustomMessage)

    fun dismiss()
}
