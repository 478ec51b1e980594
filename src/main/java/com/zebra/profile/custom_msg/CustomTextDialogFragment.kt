/*
 * Shows the custom text messages in a dialog list, loaded through the view model with argument 1
 * and filtered to entries whose status is 0. Tapping an item's content passes its message to the
 * listener, and the add button opens the custom message screen and then asks the listener to
 * dismiss. Drag reordering goes to SortItemTouchCallback, and each result code posted by the view
 * model triggers a fresh load.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import app.service.MessageListener
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.Resources2
import com.zebra.profile.databinding.FragmentCustomTextDialogBinding
import chat.customsg.CustomTextDialogItem
import router.Router
import prirodex.RouteBuilder
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

class CustomTextDialogFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomTextDialogBinding>() {
    var iChatSettingCallback: MessageListener? = null
    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner) {
            if (it?.textList != null) {
                // Models are replaced only when textList is non-null, so a null list keeps the old
                // rows; for statuses 0, 1, 0 two rows are shown.
                mBinding.rv.models = it.textList.filter { text -> text.status == 0 }.map { CustomTextDialogItem(it) }
            }
            // The add button is only offered while the list is empty
            if (mBinding.rv.models.isNullOrEmpty()) {
                mBinding.addMsgBtn.show()
            } else {
                mBinding.addMsgBtn.hide()
            }
        }
        mViewModel.resultCodeLiveData.observe(viewLifecycleOwner) {
            // Any result code, whatever its value, reloads the list, so the rows follow the data
            // after a sort request.
            mViewModel.getChatSettingList(1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.addMsgBtn.setOnThrottledClickListener {
            Router.navigate(
                RouteBuilder(
                    ActivityUtils.getTopActivity(), "/custom_message"
                ).apply { withInt("index", 0) }
            )
            iChatSettingCallback?.dismiss()
        }
        mBinding.rv.linear().setup {
            addType<CustomTextDialogItem>(Resources2.Layouts.item_custom_text_dialog)
            onClick(Resources2.Ids.tv_content) {
                iChatSettingCallback?.onMessageHidden(getModel<CustomTextDialogItem>().message)
            }
            itemTouchHelper = ItemTouchHelper(SortItemTouchCallback(this@CustomTextDialogFragment))
        }
        mViewModel.getChatSettingList(1)
    }

    fun setChatSettingIntentCallback(l: MessageListener?) {
        iChatSettingCallback = l
    }

    override fun initViewBinding(): FragmentCustomTextDialogBinding {
        return FragmentCustomTextDialogBinding.inflate(layoutInflater)
    }
}
