/*
 * Shows the chat-setting selector with two entries, and each opens the detail route with its own
 * selectItem, 1 or 2, together with the incoming index. When the intent already carries a non-zero
 * selectItem, the screen opens the detail route at once and does not finish itself, so pressing
 * back returns here.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zebra.common.base.VmVbActivity
import com.zebra.profile.databinding.ActivityChatSettingSelectorBinding
import app.common.ResourceIds
import prirodex.RouteBuilder
import route.Route
import router.Router
import app.ui.view.setOnThrottledClickListener

@Route(path = "/custom_message")
class ChatSettingSelectorActivity : VmVbActivity<ChatSettingViewModel, ActivityChatSettingSelectorBinding>() {

    private var index = 0
    private var selectItem = 0

    override fun initViewBinding(): ActivityChatSettingSelectorBinding {
        return ActivityChatSettingSelectorBinding.inflate(layoutInflater)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Back button and title come from views looked up by id; !! throws if the layout does not
        // contain them.
        findViewById<View>(ResourceIds.ViewIds.backBtn)!!.setOnClickListener {
            finish()
        }
        findViewById<TextView>(ResourceIds.ViewIds.titleTv)!!.text = "聊天设置"

        index = intent?.getIntExtra("index", 0) ?: 0
        selectItem = intent?.getIntExtra("selectItem", 0) ?: 0

        mBinding.llSollatix.setOnThrottledClickListener {
            selectItem = 1
            navigateToDetail()
        }

        mBinding.llIm.setOnThrottledClickListener {
            selectItem = 2
            navigateToDetail()
        }

        // Callers that pass only index, such as ChatSettingFragment, leave selectItem at 0, so the
        // user stays on this screen.
        if (selectItem != 0) {
            navigateToDetail()
        }
    }

    override fun initListeners() {

    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    private fun navigateToDetail() {
        // index is passed on unchanged, and selectItem is the value last tapped or received.
        val builder = RouteBuilder(this, "/custom_message_detail")
        builder.withInt("index", index)
        builder.withInt("selectItem", selectItem)
        Router.navigate(builder)
    }
}
