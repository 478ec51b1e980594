/*
 * Shows the user's custom images as a three-column grid inside a dialog and passes chosen items to
 * a MessageListener. initView builds the grid and requests list type 3. createObserver then turns
 * each reply into grid models, and taps, drags and the add button all act on that list. The
 * listener must be set through setChatSettingIntentCallback, otherwise taps and dismiss requests
 * do nothing beyond the add button's navigation.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.R
import com.zebra.profile.databinding.FragmentCustomImgDialogBinding
import router.Router
import prirodex.RouteBuilder
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.models
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.service.MessageListener
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import chat.customsg.CustomImageDialogItem

class CustomImageDialogFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomImgDialogBinding>() {

  /**
   * Receives the tapped image and the dismiss request. Every call on it is null-safe, so with no
   * listener set those events are simply dropped.
   */
  var iChatSettingCallback: MessageListener? = null

  override fun createObserver() {
    mViewModel.customMsgLiveData.observe(viewLifecycleOwner) {
      mBinding.rv.apply {
        val add = mBinding.addMsgBtn
        // only images with status 0 are listed
        it?.imageList?.filter { image ->
          image.status == 0
        }?.map { image ->
          CustomImageDialogItem(image)
        }?.run {
          // Models are replaced only when both the reply and its imageList are non-null. Otherwise
          // the previous grid stays, and the emptiness check below reads that old list.
          models = this
        }
        // The add button shows only when the grid ends up empty, for example when a reply's images
        // all have a status other than 0.
        if (this.models.isNullOrEmpty()) {
          add.show()
        } else {
          add.hide()
        }
      }
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    mBinding.apply {
      addMsgBtn.setOnThrottledClickListener {
        // Opens the custom message screen with index 2, then asks the listener to close this
        // dialog.
        Router.navigate(RouteBuilder(ActivityUtils.getTopActivity(), "/custom_message").apply { withInt("index", 2) })
        iChatSettingCallback?.dismiss()
      }
      rv.grid(3).dividerSpace(ConvertUtils.dp2px(6f), DividerOrientation.GRID).setup {
        addType<CustomImageDialogItem>(R.layout.item_custom_img_dialog)
        onClick(R.id.uploadIv) {
          iChatSettingCallback?.onMessageReceived((getModel() as CustomImageDialogItem).message)
        }
        // Dropping one cell onto another asks the view model to sort list type 3, using the sort
        // values of the dragged image and the target image.
        itemTouchHelper = (ItemTouchHelper(object : DefaultItemTouchCallback() {
          override fun onDrag(
            source: BindingAdapter.BindingViewHolder,
            target: BindingAdapter.BindingViewHolder
          ) {
            mViewModel.sortChatSetting(
              3,
              (source.getModel() as CustomImageDialogItem).message.sort,
              (target.getModel() as CustomImageDialogItem).message.sort
            )
          }
        }))
      }
    }

    mViewModel.getChatSettingList(3)
  }

  override fun initViewBinding() = FragmentCustomImgDialogBinding.inflate(layoutInflater)

  fun setChatSettingIntentCallback(callback: MessageListener?) {
    iChatSettingCallback = callback
  }
}
