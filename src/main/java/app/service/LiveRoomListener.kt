/*
 * Callback contract between a live-room panel and its host: panel messages report receive, click
 * and hide events, and the setters switch voice, video, gift, chat, follow and landscape
 * orientation.
 */
package app.service

import com.zebra.common.model.CustomMessage

interface LiveRoomListener {
    fun onPanelMessageReceived(message: CustomMessage)
    fun onPanelMessageClicked(message: CustomMessage)
    fun onPanelMessageHidden(message: CustomMessage)


    fun setVoiceEnabled(enabled: Boolean)

    fun setVideoEnabled(enabled: Boolean)
    fun setGiftEnabled(enabled: Boolean)

    fun setChatEnabled(enabled: Boolean)

    fun setFollowEnabled(enabled: Boolean)

    fun dismiss(count: Int, visible: Boolean = false)

    fun setLandscape(boolean: Boolean)
}
