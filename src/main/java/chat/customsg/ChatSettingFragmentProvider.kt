/*
 * Registers with the router as a FragmentFactory and builds a new ChatSettingFragment on each
 * call. The message variant hands its listener to the fragment before returning it; the panel
 * variant returns the fragment as constructed.
 */
package chat.customsg

import androidx.fragment.app.Fragment
import app.service.FragmentFactory
import app.service.LiveRoomListener
import app.service.MessageListener
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.profile.custom_msg.ChatSettingFragment

@RouterService(interfaces = [FragmentFactory::class])
class ChatSettingFragmentProvider : FragmentFactory {
    override fun createMessageFragment(iChatSettingCallback: MessageListener): Fragment {
        val fragment = ChatSettingFragment()
        // The callback is set before the fragment is returned, so it is already attached when the
        // caller adds the fragment.
        fragment.setChatSettingIntentCallback(iChatSettingCallback)
        return fragment
    }

    override fun createPanelFragment(iChatSettingCallback: LiveRoomListener): Fragment {
        return ChatSettingFragment()
    }
}
