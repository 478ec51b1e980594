/*
 * A bottom popup that confirms opening a nobleman tier for a given day count and coin price.
 * onCreate fills the views from the bean and caches the current user's balance. The open button
 * goes to the recharge page when the price is above the cached balance, and otherwise calls
 * openCallback. balanceUpdate refreshes the cached balance and its label, and it needs onCreate to
 * have run first because mBinding is lateinit.
 */
package com.zebra.profile.nobleman

import android.app.Activity
import app.common.AmountFormatter
import router.Router
import app.service.RoomUserManager
import app.ui.view.loadPlain
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.profile.Resources2
import com.zebra.profile.databinding.DialogNoblemanOpenBinding
import com.zebra.profile.nobleman.bean.NoblemanTypeBean

class NoblemanOpenDialog(
    val context: Activity,
    val noblemanTypeBean: NoblemanTypeBean,
    val day: Int,
    val dayCoin: Double
) : BottomPopupView(context) {

    lateinit var mBinding: DialogNoblemanOpenBinding
    /**
     * This defaults to a no-op, so an affordable purchase does nothing unless it is replaced.
     */
    var openCallback: () -> Unit = {

    }

    private var balance = 0.0

    override fun getImplLayoutId(): Int {
        return Resources2.Layouts.dialog_nobleman_open //设置弹窗的布局。
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogNoblemanOpenBinding.bind(popupImplView)
        if (BarUtils.isNavBarVisible(context)) {
            // Pads the bottom by the navigation bar height so that the bar does not cover the
            // content.
            mBinding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }
        balance = Router.getService(RoomUserManager::class.java)?.getCurrentUser()?.balance ?: 0.0
        mBinding.tvBalance.text = AmountFormatter.formatAmount(balance)

        mBinding.ivNobleman.loadPlain(noblemanTypeBean.img)
        mBinding.tvName.text = "${noblemanTypeBean.name}特权"
        mBinding.tvDay.text = day.toString()
        mBinding.tvOpen.text = AmountFormatter.formatAmount(dayCoin) + "金币  立即开通"

        mBinding.tvOpen.setOnThrottledClickListener {
            // For example, a dayCoin of 100.0 with a balance of 80.0 goes to recharge, while equal
            // values call openCallback.
            if (dayCoin > balance) {
                Router.navigate(context,"/recharge")
            } else {
                openCallback()
            }
        }

        mBinding.viewBalance.setOnThrottledClickListener {
            Router.navigate(context,"/recharge")
        }
    }

    fun balanceUpdate() {
        balance = Router.getService(RoomUserManager::class.java)?.getCurrentUser()?.balance ?: 0.0
        mBinding.tvBalance.text = AmountFormatter.formatAmount(balance)
    }
}
