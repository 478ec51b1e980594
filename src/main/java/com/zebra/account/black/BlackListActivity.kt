/*
 * Builds a blacklist screen: a shared title bar with back navigation, a linear RecyclerView filled
 * with six item models that use one row layout, and refresh and load-more callbacks that end their
 * indicators at once.
 */
package com.zebra.account.black

import android.graphics.Color
import android.os.Bundle
import blacklist.BlackListItemModel
import com.blankj.utilcode.util.BarUtils
import com.zebra.account.AccountResources
import com.zebra.account.databinding.ActivityBlackListBinding
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import app.common.ToastUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

@route.Route(path = "/black_list")
class BlackListActivity : VmVbActivity<EmptyViewModel, ActivityBlackListBinding>() {

    override fun initViewBinding(): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(layoutInflater)
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // MergeCommonTitleBinding.bind attaches to views already inside the activity's root, so
        // the title bar must be part of that layout.
        MergeCommonTitleBinding.bind(mBinding.root).run {
            titleTv.text = "黑名单"
            // Adds a top margin equal to the status bar height, so the title background sits below
            // the status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(titleBg)
            backBtn.setOnClickListener {
                finish()
            }
        }

        BarUtils.setStatusBarColor(this, Color.WHITE)

        mBinding.recyclerView.run {
            linear().setup {
                addType<BlackListItemModel>(AccountResources.LayoutRes.item_black_list)
                // A click on the iv_switch view in any row only shows a toast; the list itself is
                // left unchanged.
                onClick(AccountResources.IdRes.iv_switch) {
                    ToastUtil.showToast("取消拉黑")
                }
            }
        }

        mutableListOf(
            BlackListItemModel(""),
            BlackListItemModel(""),
            BlackListItemModel(""),
            BlackListItemModel(""),
            BlackListItemModel(""),
            BlackListItemModel("")
        ).run {
            // Assigning models replaces the adapter data with these six entries, each built from
            // an empty string.
            mBinding.recyclerView.models = this
        }

        mBinding.refreshLayout.run {
            // Both callbacks end their animation immediately without touching the list, so a pull
            // brings no new rows.
            onRefresh {
                finishRefresh()
            }
            onLoadMore {
                finishLoadMore()
            }
        }
    }

    override fun initListeners() {

    }

}
