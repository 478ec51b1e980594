package com.zebra.moment.moment_list

import androidx.fragment.app.Fragment
import app.service.FragmentProvider
import com.sankuai.waimai.router.annotation.RouterService

/**
 * The "moments" tab of a profile: one user's moment list, found through FragmentProvider.
 */
@RouterService(interfaces = [FragmentProvider::class])
class MomentFragmentProvider : FragmentProvider {
    override fun createFragment(id: Long): Fragment {
        val fragment = MomentListFragment()
        fragment.setType(0)
        fragment.setRid(id)
        return fragment
    }
}
