/*
 * Callback contract for a gift panel's show and hide events, loaded gift list, refresh and empty
 * states.
 */
package app.service

import com.zebra.common.model.GiftInfo

interface GiftPanelCallback {
    fun onShow()
    fun onHide()

    fun onGiftsLoaded(gifts: List<GiftInfo>?)
    fun onRefresh()
    fun onEmpty()
}
