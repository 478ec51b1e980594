/*
 * Shows one list of custom text messages, chosen by the "selectItem" argument, and lets the user
 * add entries through a popup dialog (at most 10) and delete them. initView reads selectItem,
 * wires the button, list and refresh layout, then starts a refresh whose handler asks the view
 * model for the list. The customMsgLiveData observer fills the list from the matching response
 * field. After any add or delete, the resultCodeLiveData observer reloads the same list type.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import app.res.ResourceIds.ColorIds
import app.ui.view.setOnThrottledClickListener
import app.AppContext
import chat.customsg.CustomTextItem
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.CustomMessage
import com.zebra.profile.R
import com.zebra.profile.custom_msg.dialog.CustomTextAddDialog
import com.zebra.profile.databinding.FragmentCustomTextBinding
import config.AppConfig
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import toast.MemeToast

class CustomTextFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomTextBinding>() {

     /**
      * A value of 2 selects imTextList and request type 4; any other value requests type 1. The
      * observer only shows data for 1 or 2, so the default 0 shows nothing.
      */
     var selectItem = 0
     private fun showAddDialog(customMessage: CustomMessage?=null) {
          // Prefills the dialog with the message content when one is given, otherwise with empty
          // text.
          val customTextAddDialog = CustomTextAddDialog(requireActivity(), customMessage?.content?:"")
          customTextAddDialog.setAddCallback { content ->
              mViewModel.addChatSetting(
                  content,
                  if (selectItem == 2) 4 else 1,
              )
          }
          // Back presses and outside taps do not dismiss the popup.
          XPopup.Builder(requireContext())
              .dismissOnBackPressed(false)
              .dismissOnTouchOutside(false)
              .enableDrag(true)
              .asCustom(customTextAddDialog)
              .show()
     }

     override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner) {resp->
            mBinding.refreshLayout.finishRefresh()
            val textList = resp?.textList
            val imTextList = resp?.imTextList
            // If the selected list is null, the adapter keeps its previous models.
            if (selectItem==1 && textList != null){
                mBinding.rv.models = textList.map { CustomTextItem(it) }
            }else if (selectItem==2 && imTextList != null){
                mBinding.rv.models = imTextList.map { CustomTextItem(it) }
            }
        }
        mViewModel.resultCodeLiveData.observe(viewLifecycleOwner){
            // Reloads on every emitted result, whatever its value.
            mViewModel.getChatSettingList(if (selectItem == 2) 4 else 1)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        selectItem = arguments?.getInt("selectItem", 0) ?: 0
        mBinding.addMsgBtn.setOnThrottledClickListener {
            if (selectItem == 1) {
                // Checks against the last loaded data; before any load the count is 0, so the
                // dialog opens.
                val currentList = mViewModel.customMsgLiveData.value?.textList?.size ?: 0
                if(currentList>=10){
                    MemeToast.showStringToast(AppContext.getContext(),"最多可设置 10 条文字招呼")
                    return@setOnThrottledClickListener
                }
            }
            if (selectItem == 2) {
                val currentList = mViewModel.customMsgLiveData.value?.imTextList?.size ?: 0
                if(currentList>=10){
                    MemeToast.showStringToast(AppContext.getContext(),"最多可设置 10 条文字招呼")
                    return@setOnThrottledClickListener
                }
            }
            showAddDialog()
        }
        mBinding.rv.linear().divider(ConvertUtils.dp2px(6f)).setup {
            addType<CustomTextItem>(R.layout.item_custom_text)
            onClick(R.id.tv_content) {

            }
            onClick(R.id.iv_delete) {
                // Deletes by the customMsgId of the tapped row's model.
                mViewModel.deleteChatSetting(getModel<CustomTextItem>().message.customMsgId)
            }
        }
        if(!AppConfig.isDefaultFlavor()){
            mBinding.addMsgBtn.text="添加文字招呼"
            mBinding.addMsgBtn.setColor(AppContext.getContext().getColor(ColorIds.color_ffd832))
            mBinding.addMsgBtn.setTextColor(AppContext.getContext().getColor(ColorIds.white))
            mBinding.addMsgBtn.setCornersRadius(ConvertUtils.dp2px(12f).toFloat())
        }
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.onRefresh {
            mViewModel.getChatSettingList(if (selectItem == 2) 4 else 1)
        }
        // Fires the onRefresh handler for the first load, so it must come after that handler is
        // registered.
        mBinding.refreshLayout.refresh()
    }

    override fun initViewBinding(): FragmentCustomTextBinding {
        return FragmentCustomTextBinding.inflate(layoutInflater)
    }


}
