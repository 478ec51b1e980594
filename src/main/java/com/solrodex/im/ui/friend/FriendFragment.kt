/*
 * A fragment that only inflates its view binding; its view setup and observer hooks are empty, and
 * it pairs with an EmptyViewModel.
 */
package com.solrodex.im.ui.friend

import android.os.Bundle
import com.solrodex.im.databinding.FragmentFriendBinding
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment

class FriendFragment: VmVbFragment<EmptyViewModel, FragmentFriendBinding>() {

    override fun initViewBinding(): FragmentFriendBinding {
        return FragmentFriendBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

}
