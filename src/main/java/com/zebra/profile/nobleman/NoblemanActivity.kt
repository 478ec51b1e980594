/*
 * Shows the nobleman tiers held in the view model's list response, lets the user pick a tier and a
 * 7, 30 or 90 day period, and opens a purchase dialog. Tier taps and every listLiveData refresh
 * both go through selectType, which saves the choice in the view model and redraws the whole page.
 * Confirming the dialog calls viewModel.open, and a successful openResult reloads the list and
 * closes the dialog. Balance events from EventBus are passed to the dialog while it is showing.
 */
package com.zebra.profile.nobleman

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BasePopupView
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.profile.R
import com.zebra.profile.databinding.ActivityNoblemanBinding
import com.zebra.profile.nobleman.bean.NoblemanTypeBean
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import event.Events
import app.common.AmountFormatter
import itemmodel.NoblemanRightItemModel
import itemmodel.NoblemanTypeItemModel
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import route.Route as RoutePath
import app.ui.view.hide
import app.ui.view.loadPlain
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

@RoutePath(path = "/nobleman")
class NoblemanActivity :
    VmVbActivity<NoblemanViewModel, ActivityNoblemanBinding>() {

    /**
     * Holds the dialog that is currently shown. It is cleared on dismiss and after a successful
     * open, so balance updates only reach a live dialog.
     */
    var noblemanDialog: NoblemanOpenDialog? = null


    /**
     * Returns without any change until a list response exists. Otherwise it highlights the tier
     * whose type matches bean's type and refills the name list, icon, expiry block, privilege grid
     * and prices from bean.
     */
    private fun selectType(bean: NoblemanTypeBean?, selectedIndex: Int) {
        val resp = viewModel.noblemanListResp ?: return
        viewModel.currentType = bean
        viewModel.selectedIndex = selectedIndex
        resp.noblemanTypeList?.forEach {
            it.selected = it.type == bean?.type
        }
        mBinding.rvName.models =
            resp.noblemanTypeList.map { NoblemanTypeItemModel(it) }
        mBinding.rvName.scrollToPosition(selectedIndex)

        mBinding.ivIcon.loadPlain(bean?.img)

        // A non-empty endTime marks an opened tier, so the expiry fields replace the description;
        // otherwise the description shows instead.
        if (!bean?.endTime.isNullOrEmpty()) {
            mBinding.tvEndTime.text = bean?.endTime
            mBinding.tvOpenedTip.show()
            mBinding.tvEndTime.show()
            mBinding.tvEndTimeDesc.show()
            mBinding.tvDesc.hide()
        } else {
            mBinding.tvOpenedTip.hide()
            mBinding.tvEndTime.hide()
            mBinding.tvEndTimeDesc.hide()
            mBinding.tvDesc.show()
        }

        // For example, a rightCount of 5 with 12 privileges in the list shows "5 / 12".
        mBinding.tvExclusivePrivilegeNumber.text =
            "${bean?.rightCount} / ${resp.noblemanRightList.size}"
        // Marks the first rightCount privileges as selected. With rightCount 3, indices 0 to 2 are
        // selected and the rest are not; a null bean gives 0, so none are selected.
        resp.noblemanRightList.forEachIndexed { index, rightBean ->
            val rightCount = bean?.rightCount ?: 0
            rightBean.selected = index < rightCount
        }
        mBinding.rvExclusivePrivilege.models =
            resp.noblemanRightList.map { NoblemanRightItemModel(it) }

        // A missing price is formatted as 0.0.
        mBinding.tvPrice7.text = AmountFormatter.formatAmount(bean?.coin7 ?: 0.0)
        mBinding.tvPrice30.text = AmountFormatter.formatAmount(bean?.coin30 ?: 0.0)
        mBinding.tvPrice90.text = AmountFormatter.formatAmount(bean?.coin90 ?: 0.0)
    }


    /**
     * Requires a non-null currentType. Every caller only reaches this inside currentType?.let.
     */
    private fun showOpenDialog(days: Int, coin: Double) {
        val typeBean = viewModel.currentType!!
        val dialog = NoblemanOpenDialog(
            this@NoblemanActivity,
            typeBean,
            days,
            coin
        )

        noblemanDialog = dialog
        // On confirm, the request sends the tier that is current at that moment together with the
        // days captured here.
        dialog.openCallback = {
            viewModel.open(viewModel.currentType!!.type, days)
        }

        XPopup.Builder(this@NoblemanActivity)
            .hasNavigationBar(BarUtils.isNavBarVisible(this@NoblemanActivity))
            .setPopupCallback(object : SimpleCallback() {
                // Dropping the reference on dismiss keeps later balance events and open results
                // away from a closed dialog.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    noblemanDialog = null
                }
            })
            .asCustom(dialog)
            .show()
    }


    override fun initListeners() {
        // Only a success reacts, so after a failure the dialog stays open.
        viewModel.openResult.observe(this) { isSuccess ->
            if (isSuccess) {
                viewModel.getNoblemanList()
                noblemanDialog?.dismiss()
                noblemanDialog = null
            }
        }
        // Redraws with the stored currentType and selectedIndex, so a reload keeps the user's
        // chosen tier.
        viewModel.listLiveData.observe(this) {
            if (viewModel.noblemanListResp != null) {
                selectType(viewModel.currentType, viewModel.selectedIndex)
            }
        }
    }


    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Lets the content draw behind the system bars. The insets listener in initData2 then
        // makes room for them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }


    override fun initData2(savedInstanceState: Bundle?) {

        // Moves topSpace below the status bar and, when the navigation bar is visible, pads the
        // bottom by its height. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            (mBinding.topSpace.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBar.top
            if (BarUtils.isNavBarVisible(this@NoblemanActivity)) {
                mBinding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            }
            WindowInsetsCompat.CONSUMED
        }


        val titleMerge = MergeCommonTitleBinding.bind(mBinding.root)
        titleMerge.titleTv.text = "贵族中心"
        titleMerge.backBtn.setOnClickListener {
            finish()
        }
        BarUtils.setStatusBarLightMode(this, false)

        // A tapped tier passes its adapter position as selectedIndex, which selectType then
        // scrolls to.
        mBinding.rvName.linear(orientation = RecyclerView.HORIZONTAL).setup {
            addType<NoblemanTypeItemModel>(R.layout.item_nobleman_type)

            onClick(R.id.cl_content) {
                val model = getModel<NoblemanTypeItemModel>()
                val bean = model.bean
                selectType(bean, modelPosition)
            }
        }

        mBinding.rvExclusivePrivilege.grid(spanCount = 3).setup {
            addType<NoblemanRightItemModel>(R.layout.item_nobleman_right)
        }


        // The click is throttled and does nothing until a tier is selected.
        mBinding.cl7.setOnThrottledClickListener {
            viewModel.currentType?.let { typeBean ->
                showOpenDialog(7, typeBean.coin7)
            }
        }

        mBinding.cl30.setOnThrottledClickListener {
            viewModel.currentType?.let { typeBean ->
                showOpenDialog(30, typeBean.coin30)
            }
        }

        mBinding.cl90.setOnThrottledClickListener {
            viewModel.currentType?.let { typeBean ->
                showOpenDialog(90, typeBean.coin90)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.BalanceEvent) {
        // Skips events that arrive while the activity is finishing or already destroyed.
        if (isDestroyed || isFinishing) {
            return
        }

        // 更新余额
        if (event.balance != -1.0) {
            // Updates the dialog only while it is showing.
            if (noblemanDialog?.isShow == true) {
                noblemanDialog?.balanceUpdate()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first. The resulting listLiveData change is what
        // draws the page initially.
        viewModel.getNoblemanList()
    }


    override fun initViewBinding(): ActivityNoblemanBinding {
        return ActivityNoblemanBinding.inflate(layoutInflater)
    }


    /**
     * Registers this activity with EventBus, so onEvent receives BalanceEvent on the main thread.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
