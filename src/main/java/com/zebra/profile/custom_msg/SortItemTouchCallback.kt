/*
 * Turns a drag of one list row onto another into a sort request on the fragment's view model,
 * passing argument 1 and the sort values of both messages rather than adapter positions.
 */
package com.zebra.profile.custom_msg

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import chat.customsg.CustomTextDialogItem

class SortItemTouchCallback(private val fragment: CustomTextDialogFragment) : DefaultItemTouchCallback() {
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        fragment.mViewModel.sortChatSetting(
            1,
            source.getModel<CustomTextDialogItem>().message.sort,
            target.getModel<CustomTextDialogItem>().message.sort
        )
    }
}
