/*
 * Builds a mall screen whose setup all happens in initView. That method installs a window-insets
 * listener, wires the back, bag and more buttons, and makes three horizontal lists: avatar frames,
 * chat bubbles and numbers. Each list is set up with one item type and layout before seven models
 * are assigned to it. The insets listener moves the top spacer below the status bar and pads the
 * root above the navigation bar when that bar is visible.
 */
package com.zebra.account.mall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.account.R
import com.zebra.account.databinding.ActivityMallBinding
import com.zebra.common.base.VmVbActivity
import route.Route as d_2
import mall.MallAvatarItemModel
import mall.MallBubbleItemModel
import mall.MallNumberItemModel
import app.common.ToastUtil
import app.ui.view.setOnThrottledClickListener

@d_2(path = "/mall")
class MallActivity : VmVbActivity<MallViewModel, ActivityMallBinding>(){

    /***
     * 1.添加状态栏的高度
     * 2.添加虚拟按键栏的高度
     */
    companion object {

        /**
         * Copies the top of the status-bar insets into spaceTop's top margin, so a 24px status bar
         * gives a 24px margin.
         */
        fun applyStatusBarInsets(
            activity: MallActivity, v: View, windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // The cast requires spaceTop's parent to give it MarginLayoutParams; any other layout
            // params type throws ClassCastException here.
            val topSpace = activity.mBinding.spaceTop
            (topSpace.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.top
            // Bottom padding is set only when BarUtils.isNavBarVisible(activity) holds, and this call also resets the
            // other paddings to 0.
            if (BarUtils.isNavBarVisible(activity)) {
                activity.mBinding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            }
            // Returning CONSUMED stops these insets from being dispatched on to the root's child
            // views.
            return WindowInsetsCompat.CONSUMED
        }
    }

    override fun isRegisterEventBus() = false

    override fun initViewBinding(): ActivityMallBinding {
        return ActivityMallBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The listener can run on every insets dispatch, and each run overwrites the margin and
        // padding rather than adding to them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            applyStatusBarInsets(this@MallActivity, v, insets)
        }
        mBinding.ivBack.setOnThrottledClickListener {
            finish()
        }

        mBinding.tvBag.setOnThrottledClickListener {
            ToastUtil.showToast("道具背包")
        }
        mBinding.tvMore.setOnThrottledClickListener {
            ToastUtil.showToast("更多")
        }
        // The 6dp gap is converted to pixels for the current density, so a 3x screen gets 18px
        // between items.
        mBinding.rvAvatarFrames.linear(RecyclerView.HORIZONTAL).dividerSpace(ConvertUtils.dp2px(6f)).setup {
            addType<MallAvatarItemModel>(R.layout.item_mall_avatar_frame)

            onClick(R.id.cl_content) {
            }
        }


        mBinding.rvChatBubbles.linear(RecyclerView.HORIZONTAL).dividerSpace(ConvertUtils.dp2px(6f)).setup {
            addType<MallBubbleItemModel>(R.layout.item_mall_bubble)

            onClick(R.id.cl_content) {
            }
        }
        mBinding.rvNumbers.linear(RecyclerView.HORIZONTAL).dividerSpace(ConvertUtils.dp2px(6f)).setup {
            addType<MallNumberItemModel>(R.layout.item_mall_number)

            onClick(R.id.cl_content) {
            }
        }
        // Each models assignment replaces that list's whole data set with seven items.
        mBinding.rvAvatarFrames.models =
            listOf(
                MallAvatarItemModel(""), MallAvatarItemModel(""),
                MallAvatarItemModel(""), MallAvatarItemModel(""),
                MallAvatarItemModel(""), MallAvatarItemModel(""),
                MallAvatarItemModel("")
            )
        mBinding.rvChatBubbles.models =
            listOf(
                MallBubbleItemModel(""), MallBubbleItemModel(""),
                MallBubbleItemModel(""), MallBubbleItemModel(""),
                MallBubbleItemModel(""), MallBubbleItemModel(""),
                MallBubbleItemModel("")
            )
        mBinding.rvNumbers.models =
            listOf(
                MallNumberItemModel(""), MallNumberItemModel(""),
                MallNumberItemModel(""), MallNumberItemModel(""),
                MallNumberItemModel(""), MallNumberItemModel(""),
                MallNumberItemModel("")
            )
    }

    /**
     * All click listeners are already set in initView, so nothing is registered here.
     */
    override fun initListeners() {

    }
}
