/*
 * Shows a draggable list of voice custom messages, loaded through the view model's list request
 * with type 2. The observer keeps only entries with status 0, wraps each one with the current play
 * position, and shows the add button only when no rows remain. Tapping a row passes its message to
 * the listener. Dragging a row stops playback and asks the view model to swap sort values. Any
 * result code reloads the list.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import app.common.AudioPlayer
import chat.customsg.CustomAudioDialogItem
import app.service.MessageListener
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.CustomMessage
import com.zebra.profile.R
import com.zebra.profile.databinding.FragmentCustomTextDialogBinding
import prirodex.RouteBuilder
import router.Router
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show
import com.blankj.utilcode.util.ActivityUtils

class CustomAudioDialogFragment :
    VmVbFragment<ChatSettingViewModel, FragmentCustomTextDialogBinding>() {

    var iChatSettingCallback: MessageListener? = null
    /**
     * A value of -1 means nothing is playing; resetPlayState copies this value into every item's
     * selectedMsgId.
     */
    var curPlayPosition = -1

    override fun initViewBinding(): FragmentCustomTextDialogBinding {
        return FragmentCustomTextDialogBinding.inflate(layoutInflater)
    }

    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner) { response ->
            response?.let { resp ->
                resp.voiceList?.let {
                    val voiceList = arrayListOf<CustomMessage>()
                    for (voice in it) {
                        // Only entries with status 0 are shown. For example, voices with statuses
                        // 0, 1, 0 produce two rows.
                        if (voice.status == 0) {
                            voiceList.add(voice)
                        }
                    }
                    mBinding.rv.models = voiceList.map {
                        CustomAudioDialogItem(it, curPlayPosition)
                    }
                }
            }
            // This check also runs when the response or voiceList is null, so the button then
            // follows whatever models are already in the list.
            if (mBinding.rv.models.isNullOrEmpty()) {
                mBinding.addMsgBtn.show()
            } else {
                mBinding.addMsgBtn.hide()
            }
        }

        // Every result reloads type 2, whatever its value, so the list shows the order after a
        // drag.
        mViewModel.resultCodeLiveData.observe(viewLifecycleOwner) {
            mViewModel.getChatSettingList(2)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.addMsgBtn.setOnThrottledClickListener {
            // The route is built on the current top activity. The dialog is dismissed through the
            // listener only after the forward call.
            val builder = RouteBuilder(ActivityUtils.getTopActivity(), "/custom_message")
            builder.param("index", 1)
            Router.forward(builder)
            iChatSettingCallback?.dismiss()
        }

        mBinding.rv.linear().setup {
            addType<CustomAudioDialogItem>(R.layout.item_custom_audio_dialog)
            onClick(R.id.tv_content) {
                val item = getModel<CustomAudioDialogItem>()
                iChatSettingCallback?.onMessageClicked(item.message)
            }
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder,
                ) {
                    // Stop any playback before the list order changes
                    if (curPlayPosition != -1) {
                        AudioPlayer.getInstance().stop()
                        curPlayPosition = -1
                        resetPlayState()
                    }
                    // Passes the sort values of both rows, not their adapter positions.
                    mViewModel.sortChatSetting(
                        2,
                        (source.getModel<CustomAudioDialogItem>()).message.sort,
                        (target.getModel<CustomAudioDialogItem>()).message.sort
                    )
                }
            })
        }

        mViewModel.getChatSettingList(2)
    }

    /**
     * Stops playback when the fragment pauses, so audio does not keep going behind other screens.
     */
    override fun onPause() {
        super.onPause()
        if (curPlayPosition != -1) {
            AudioPlayer.getInstance().stop()
            curPlayPosition = -1
            resetPlayState()
        }
    }

    /**
     * Call this only after changing curPlayPosition. It writes that value into every non-null item
     * and then redraws the whole adapter.
     */
    fun resetPlayState() {
        mBinding.rv.models?.forEach {
            if (it == null) return@forEach

            (it as CustomAudioDialogItem).selectedMsgId = curPlayPosition
        }
        mBinding.rv.adapter?.notifyDataSetChanged()
    }

    fun setChatSettingIntentCallback(iChatSettingCallback: MessageListener?) {
        this.iChatSettingCallback = iChatSettingCallback
    }
}
