package com.zebra.profile.custom_msg

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.CustomMsgData
import com.zebra.profile.databinding.FragmentCustomTextHeartBinding
import prirodex.RouteBuilder
import router.Router
import app.service.LiveRoomListener
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

/**
 * Greeting panel of the heart dialog for the greetings of one list type: pick one, or choose random
 * / none; "add" opens the greeting screen at the tab of addIndex.
 */
abstract class CustomHeartFragment(private val listType: Int, private val addIndex: Int) : VmVbFragment<ChatSettingViewModel, FragmentCustomTextHeartBinding>() {
    var curId = -1
    var noChecked = false
    var randomChecked = false
    var iChatSettingHeartCallback: LiveRoomListener? = null

    /** The rows of this panel's greetings; only entries with status 0 are listed. */
    abstract fun rows(data: CustomMsgData): List<Any?>

    /** Lays out the list with its row type and what a row tap picks. */
    abstract fun setupList()

    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner, { it ->
            if (it?.textList != null) {
                // The list is replaced only when textList is non-null; otherwise the models
                // already shown stay and decide the visibility below.
                mBinding.rv.models = rows(it)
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
                    withInt("index", addIndex)
                }
            Router.navigate(route)
            iChatSettingHeartCallback?.dismiss(1, true)
        }

        setupList()

        // The result arrives through customMsgLiveData, observed in createObserver.
        mViewModel.getChatSettingList(listType)
    }

    override fun initViewBinding(): FragmentCustomTextHeartBinding {
        return FragmentCustomTextHeartBinding.inflate(layoutInflater)
    }
}
