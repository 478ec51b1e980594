/*
 * Keeps a paged list of visitors: loadVisitors fetches one page of pageSize entries, merges it
 * into the shared visitors list, publishes that list through the lazily created LiveData, and
 * passes each visitor's online flag to OnlineStatusManager. Page 0 replaces the list, while later
 * pages append to it.
 */
package com.zebra.account.visitor.ui

import androidx.lifecycle.MutableLiveData
import app.AppContext
import app.online.OnlineStatusManager
import com.zebra.account.reward.model.VisitorBean
import com.zebra.account.visitor.api.VisitorApi
import com.zebra.common.base.BaseViewModel
import com.zebra.common.online.OnlineRep
import request.request
import router.ServiceFactory
import toast.MemeToast as ToastUtils

class VisitorViewModel : BaseViewModel() {

    fun getVisitors(): MutableList<VisitorBean> {
        return visitors
    }

    fun getLiveData()  : MutableLiveData<List<VisitorBean>> {
        return liveData.value
    }

    fun loadVisitors(page: Int) {
        request({ ServiceFactory.create(VisitorApi::class.java).getVisitorList(page, pageSize, 1) }, fun(data) {
            if (page == 0) {
                getVisitors().clear()
            }

            getVisitors().addAll(data.list)
            // The LiveData receives the same mutable visitors list object that later pages keep
            // adding to.
            getLiveData().value = getVisitors()

            val list = data.list.map { OnlineRep(it.uid, it.online) }
            OnlineStatusManager.getInstance().dispatchStatuses(list)
        }, { _, message ->
            getLiveData().value = if (page == 0) emptyList() else getVisitors()
            if (message.isNotEmpty()) {
                ToastUtils.showStringToast(AppContext.getContext(), message)
            }
        })
    }

    private val pageSize = 20
    private val visitors = mutableListOf<VisitorBean>()
    private val liveData = lazy { MutableLiveData<List<VisitorBean>>() }
}
