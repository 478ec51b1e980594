/*
 * Registered with the router as a UiFragmentProvider; each createFragment call returns a new
 * NewTasksFragment instance.
 */
package profile

import androidx.fragment.app.Fragment
import app.service.UiFragmentProvider
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.account.reward.NewTasksFragment

@RouterService(interfaces = [UiFragmentProvider::class])
class ProfileFragmentProvider : UiFragmentProvider {
    override fun createFragment(): Fragment {
        return NewTasksFragment()
    }
}
