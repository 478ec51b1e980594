/*
 * Shows a group's members in a list and opens a member's profile on tap. Setup styles the title
 * bar, registers the row type and asks GroupMemberViewModel to load. The observer from
 * initListeners wraps each UserInfo in a MemberItemModel for the adapter.
 */
package com.solrodex.im.ui.member

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solrodex.im.databinding.ActivityGroupMemberBinding
import com.blankj.utilcode.util.BarUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.VmVbActivity
import common.R
import model.MemberItemModel
import prirodex.RouteBuilder
import route.Route

@Route(path = "/group_member")
class GroupMemberActivity : VmVbActivity<GroupMemberViewModel, ActivityGroupMemberBinding>() {

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // The non-null assertions throw if the inflated layout lacks these shared title-bar views.
        findViewById<View>(R.id.backBtn)!!.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.titleTv)!!.text = "成员列表"

        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<View>(R.id.titleBg)!!)

        mBinding.memberList.linear().setup {
            addType<MemberItemModel>(app.location.R.layout.item_group_member)
            // Reads the model bound to the tapped row and passes its user's uid as a long under
            // "uid" to the "/profile" route.
            onClick(R.id.cl_content) {
                val userInfo = getModel<MemberItemModel>().user
                val builder = RouteBuilder(itemView.context, "/profile")
                builder.withLong("uid", userInfo.uid)
                builder.navigate()
            }
        }

        viewModel.loadMembers()
    }

    override fun initListeners() {
        viewModel.members.observe(this) { list ->
            val items = list?.map { MemberItemModel(it) }
            mBinding.memberList.models = items
        }

    }

    override fun initViewBinding(): ActivityGroupMemberBinding {
        return ActivityGroupMemberBinding.inflate(layoutInflater)
    }

}
