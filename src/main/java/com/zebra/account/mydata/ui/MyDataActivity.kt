/*
 * Screen that shows the personal data as a vertical list of card groups. initView wires the back
 * button and title, registers the parent item layout on the list and asks the view model to load.
 * createObserver then turns each result's groups into MyDataParentItemModel items and sets them as
 * the list's models. onDestroy removes every listener held in onlineWatchers from
 * OnlineStatusManager and empties the map.
 */
package com.zebra.account.mydata.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zebra.account.AccountResources
import com.zebra.account.databinding.ActivityMyDataBinding
import com.zebra.common.base.VmVbActivity

import common.R

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

import app.mydata.ui.MyDataParentItemModel

import route.Route as Page

import app.online.OnlineStatusListener
import app.online.OnlineStatusManager

/*
 * 个人数据
 * */
@Page(path = "/personal_data")
class MyDataActivity : VmVbActivity<MyDataViewModel, ActivityMyDataBinding>(){
    /**
     * Keyed by uid; each entry is unregistered from OnlineStatusManager in onDestroy.
     */
    val onlineWatchers = mutableMapOf<Long, OnlineStatusListener>()


    override fun isRegisterEventBus() = false

    override fun initViewBinding()  = ActivityMyDataBinding.inflate(layoutInflater)

    override fun createObserver() {
        viewModel.liveData.observe(this) { bean ->
            mBinding.rv.models = bean?.dataList?.map{ MyDataParentItemModel(it)}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The ?. calls skip the back button or title when the layout has no view with that id.
        findViewById<View>(R.id.backBtn)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.titleTv)?.text = "个人数据"

        mBinding.rv.linear().setup {
            addType<MyDataParentItemModel>(AccountResources.LayoutRes.item_my_data_parent)
        }

        viewModel.getPersonalData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (onlineWatchers.isNotEmpty()) {
            onlineWatchers.forEach { uid, onlineStateWatcher ->
                OnlineStatusManager.getInstance().removeListener(uid, onlineStateWatcher)
            }
            onlineWatchers.clear()
        }
    }
}
