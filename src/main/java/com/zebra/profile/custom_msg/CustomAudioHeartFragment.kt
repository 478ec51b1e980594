package com.zebra.profile.custom_msg

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.R
import com.zebra.profile.databinding.FragmentCustomTextHeartBinding
import chat.customsg.CustomAudioHeartItem
import prirodex.RouteBuilder
import res.R as ResR
import router.Router
import app.service.LiveRoomListener
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

/**
 * Greeting panel of the heart dialog for voice greetings (list type 2): pick one, or choose random
 * / none.
 */
class CustomAudioHeartFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomTextHeartBinding>() {
    var curId = -1
    var noChecked = false
    var randomChecked = false
    var iChatSettingHeartCallback: LiveRoomListener? = null


    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner, { it ->
            if (it?.textList != null) {
                // The list is replaced only when textList is non-null; otherwise the models
                // already shown stay and decide the visibility below.
                mBinding.rv.models = it.voiceList.filter {
                    // Only entries with status 0 are listed.
                    it.status == 0
                }.mapIndexed { index, msg ->
                    CustomAudioHeartItem(msg, curId, index)
                }
            }

            // Null or empty models both count as no entries: the add button shows and both check
            // boxes are dimmed and disabled.
            if (mBinding.rv.models != null && mBinding.rv.models?.isEmpty() != true) {
                mBinding.tvAdd.hide()
                mBinding.cbRandom.show()
                mBinding.cbNo.show()
            } else {
                mBinding.tvAdd.show()
                //不显示的时候禁用关闭随机文本和不开启评论
                mBinding.cbRandom.isEnabled = false //false表示禁用
                mBinding.cbNo.isEnabled = false
                mBinding.cbRandom.alpha = 0.3f //这里用于控制透明度
                mBinding.cbNo.alpha = 0.3f
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, curId stays -1 and both flags stay false.
        curId = arguments?.getInt("curId", -1) ?: -1
        noChecked = arguments?.getBoolean("noChecked", false) ?: false
        randomChecked = arguments?.getBoolean("randomChecked", false) ?: false

        // Checked states are set before the listeners are attached, so restoring them from the
        // arguments fires no callback.
        mBinding.cbNo.isChecked = noChecked
        mBinding.cbRandom.isChecked = randomChecked
        // isChecked is ignored, so checking and unchecking make the same calls.
        mBinding.cbNo.setOnCheckedChangeListener { buttonView, isChecked ->
            iChatSettingHeartCallback?.setChatEnabled(true)
            iChatSettingHeartCallback?.dismiss(1)
        }

        mBinding.cbRandom.setOnCheckedChangeListener { buttonView, isChecked ->
            iChatSettingHeartCallback?.setVoiceEnabled(true)
            iChatSettingHeartCallback?.dismiss(1)
        }

        mBinding.tvAdd.setOnThrottledClickListener {
            val route = RouteBuilder(ActivityUtils.getTopActivity(), "/custom_message")
                .apply {
                    withInt("index", 1)
                }
            Router.navigate(route)
            iChatSettingHeartCallback?.dismiss(1, true)
        }


        mBinding.rv.linear().divider(ResR.drawable.divider_v_1dp_ffd6e5).setup {
            addType<CustomAudioHeartItem>(R.layout.item_custom_audio_heart)

            onClick(R.id.tv_remark) {
                iChatSettingHeartCallback?.onPanelMessageHidden(getModel<CustomAudioHeartItem>().message)
                iChatSettingHeartCallback?.dismiss(1)
            }

        }

        // The result arrives through customMsgLiveData, observed in createObserver.
        mViewModel.getChatSettingList(2)


    }

    override fun initViewBinding(): FragmentCustomTextHeartBinding {
        return FragmentCustomTextHeartBinding.inflate(layoutInflater)
    }

}
