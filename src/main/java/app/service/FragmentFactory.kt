/*
 * Contract for building the panel and message fragments, each given its own listener.
 */
package app.service

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun createPanelFragment(listener: LiveRoomListener): Fragment
    fun createMessageFragment(listener: MessageListener): Fragment
}
