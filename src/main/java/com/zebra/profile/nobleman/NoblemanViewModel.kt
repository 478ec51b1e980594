/*
 * Fetches the nobleman list and submits open requests through NoblemanApi, publishing outcomes in
 * LiveData for observers. getNoblemanList caches the response and picks currentType before posting
 * listLiveData, while open posts true or false to openResult. On failure, both show a toast only
 * when ErrorMessages returns a non-empty message.
 */
package com.zebra.profile.nobleman

import androidx.lifecycle.MutableLiveData
import app.network.ErrorMessages
import com.zebra.common.base.BaseViewModel
import com.zebra.profile.nobleman.api.NoblemanApi
import com.zebra.profile.nobleman.bean.NoblemanListRespBean
import com.zebra.profile.nobleman.bean.NoblemanOpenReqBean
import com.zebra.profile.nobleman.bean.NoblemanTypeBean
import request.request
import router.ServiceFactory
import app.AppContext
import app.common.ToastUtil as AppToast

class NoblemanViewModel : BaseViewModel() {
    var noblemanListResp: NoblemanListRespBean? = null
    var currentType: NoblemanTypeBean? = null
    var selectedIndex = 0
    val listLiveData = MutableLiveData<NoblemanListRespBean?>()
    val openResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 获取贵族列表
     */
    fun getNoblemanList() {
        request({
            ServiceFactory.create(NoblemanApi::class.java).getNoblemanList()
        }, {
            noblemanListResp = it
            // On the first load, default to the first type, then switch to the last type whose
            // endTime is non-empty; if none has one, the first stays. For example, types A, B (end
            // set) and C (end set) give C.
            if (currentType == null) {
                currentType = it?.noblemanTypeList?.firstOrNull()
                // prefer the last type that still has an end time
                val aliveType = it?.noblemanTypeList?.findLast {
                    !it.endTime.isNullOrEmpty()
                }
                if (aliveType != null) {
                    currentType = aliveType
                }
            } else {
                // On a reload, find the previous choice again by its type field in the fresh list;
                // if it is gone, currentType becomes null and the next load uses the first-load
                // rule.
                currentType = it?.noblemanTypeList?.filter {
                    it.type == currentType?.type
                }?.firstOrNull()
                currentType?.selected = true
            }
            // Posted last so observers read the updated currentType.
            listLiveData.value = it
        }, { code: Int, error: String ->
            listLiveData.value = null
            val message = ErrorMessages.getErrorMessage(code, error)
            if (!message.isNullOrEmpty()) AppToast.showStringToast(AppContext.context, message)
        })
    }

    fun open(type: Int, day: Int) {
        request({
            ServiceFactory.create(NoblemanApi::class.java).open(NoblemanOpenReqBean(type, day))
        }, {
            openResult.value = true
        }, { code: Int, error: String ->
            openResult.value = false
            val message = ErrorMessages.getErrorMessage(code, error)
            if (!message.isNullOrEmpty()) AppToast.showStringToast(AppContext.context, message)
        })
    }
}
